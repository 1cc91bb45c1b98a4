// Stand-in for androidx.compose.ui.unit.TextUnit: Compose's packed long (unit type in the high 32 bits, 1 = sp; float bits below).
package androidx.compose.ui.unit

@JvmInline
value class TextUnit(val packedValue: Long) {
    companion object {
        val Unspecified = TextUnit(0L)
    }
}

val Int.sp: TextUnit
    get() = TextUnit(Y0.f_2.D(this))
