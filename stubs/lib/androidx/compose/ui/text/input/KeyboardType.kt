// Stand-in for androidx.compose.ui.text.input.KeyboardType: the value class on Compose's ints (1 Text, 3 Number, 6 Email).
package androidx.compose.ui.text.input

@JvmInline
value class KeyboardType(val value: Int) {
    companion object {
        val Text = KeyboardType(1)
        val Number = KeyboardType(3)
        val Email = KeyboardType(6)
    }
}
