// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo: an elliptical arc by (arcStartDx, arcStartDy).
package path

data class RelativeArcTo(
    val horizontalEllipseRadius: Float, val verticalEllipseRadius: Float, val theta: Float,
    val isMoreThanHalf: Boolean, val isPositiveArc: Boolean, val arcStartDx: Float, val arcStartDy: Float,
)
