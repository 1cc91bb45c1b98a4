// Stand-in for androidx.compose.ui.input.pointer.PointerInputChangeEventProducer.PointerInputData: a pointer's last uptime, screen offset and down state.
package pointer

class PointerSnapshot(val uptime: Long, val positionOnScreen: Long, val down: Boolean)
