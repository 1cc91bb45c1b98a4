// Stand-in for androidx.compose.ui.graphics.drawscope.Fill (minified n0.h_2): a = the instance.
package n0

import androidx.compose.ui.graphics.drawscope.DrawStyle

class h_2 private constructor() : DrawStyle() {
    companion object {
        @JvmField
        val a = h_2()
    }
}
