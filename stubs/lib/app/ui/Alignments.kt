// Stand-in for androidx.compose.ui.Alignment.Companion under the invented name app.ui.Alignments: START, CENTER_VERTICALLY (e0.b_2).
package app.ui

object Alignments {
    @JvmField
    val START = e0.b_2.o

    @JvmField
    val CENTER_VERTICALLY = e0.b_2.n
}
