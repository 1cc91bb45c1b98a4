// Stand-in for androidx.compose.ui.graphics.vector.PathNode.ArcTo: an elliptical arc to (arcStartX, arcStartY).
package path

data class ArcTo(
    val horizontalEllipseRadius: Float, val verticalEllipseRadius: Float, val theta: Float,
    val isMoreThanHalf: Boolean, val isPositiveArc: Boolean, val arcStartX: Float, val arcStartY: Float,
)
