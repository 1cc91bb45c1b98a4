// Stand-in for the type of androidx.compose.runtime.Composer.Empty (minified S.U_2).
package S

object U_2 {
    override fun toString() = "Empty"
}
