// Stand-in for androidx.compose.ui.geometry.Offset: x and y packed in one Long.
package geometry

class PackedOffset(val packed: Long)
