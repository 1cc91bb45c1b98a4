// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSourceImpl (minified z.j_2): accepted by clickable; no interactions are reported.
package z

class j_2 {
    /** tryEmit(interaction): nothing listens, so it is taken. */
    @Suppress("UNUSED_PARAMETER")
    fun b(interaction: i): Boolean = true
}
