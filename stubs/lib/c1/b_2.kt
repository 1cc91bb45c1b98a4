// Stand-in for androidx.compose.ui.window AndroidPopup's lambdas (minified c1.b_2): h = the popup's semantics block (popup()).
package c1

object b_2 {
    @JvmField
    val h: Function1<Any?, Any?> = { Unit }
}
