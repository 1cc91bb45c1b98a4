// Stand-in for androidx.compose.ui.input.pointer.PositionCalculator: turns a packed screen offset into a local one.
package layout

interface PositionCalculator {
    fun screenToLocal(positionOnScreen: Long): Long
}
