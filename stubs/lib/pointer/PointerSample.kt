// Stand-in for androidx.compose.ui.input.pointer.PointerInputEventData: one pointer of an input event (offsets packed in longs).
package pointer

class PointerSample(
    val id: Long, val uptime: Long, val positionOnScreen: Long, val position: Long, val down: Boolean,
    val pressure: Float, val type: Int, val historical: Any?, val scrollDelta: Long, val originalPosition: Long,
)
