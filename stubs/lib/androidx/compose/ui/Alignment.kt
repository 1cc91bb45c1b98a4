// Stand-in for androidx.compose.ui.Alignment: an Android Gravity value.
package androidx.compose.ui

import android.view.Gravity

interface Alignment {
    val gravity: Int

    interface Horizontal {
        val gravity: Int
    }

    interface Vertical {
        val gravity: Int
    }

    companion object {
        val TopStart: Alignment = Spec(Gravity.TOP or Gravity.START)
        val Center: Alignment = Spec(Gravity.CENTER)
        val Top: Vertical = Spec(Gravity.TOP)
        val CenterVertically: Vertical = Spec(Gravity.CENTER_VERTICAL)
        val Start: Horizontal = Spec(Gravity.START)
        val CenterHorizontally: Horizontal = Spec(Gravity.CENTER_HORIZONTAL)
        val TopCenter: Alignment = Spec(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        val TopEnd: Alignment = Spec(Gravity.TOP or Gravity.END)
    }

    private class Spec(override val gravity: Int) : Alignment, Horizontal, Vertical
}
