// Stand-in for androidx.compose.runtime.Composer.Companion (minified S.l_2): a = Composer.Empty, the value of a slot never written.
package S

object l_2 {
    @JvmField
    val a: U_2 = U_2
}
