// Stand-in for androidx.compose.runtime.Composer.Companion (minified S.l_2): a = Composer.Empty, the value of a slot never written.
package S

object l_2 {
    @JvmField
    val a: Any = object {
        override fun toString() = "Empty"
    }
}
