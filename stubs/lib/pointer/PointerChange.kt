// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange: a pointer's current and previous state (offsets packed in longs).
package pointer

class PointerChange(
    val id: Long, val uptime: Long, val position: Long, val down: Boolean, val pressure: Float,
    val previousUptime: Long, val previousPosition: Long, val previousDown: Boolean, val type: Int,
    val historical: Any?, val scrollDelta: Long, val originalPosition: Long,
)
