// Stand-in for androidx.compose.runtime.RecomposeScopeImplKt under the invented name app.support.ComposeHelper: changedFlags = updateChangedFlags.
package app.support

object ComposeHelper {
    /** The stand-in never skips, so the flags pass through. */
    @JvmStatic
    fun changedFlags(flags: Int): Int = flags
}
