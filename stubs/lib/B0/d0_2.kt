// Stand-in for androidx.compose.ui.layout.SubcomposeMeasureScope (minified B0.d0_2): S = subcompose(slotId, content), the measurables of the content.
package B0

interface d0_2 {
    fun S(slotId: Any?, content: Any?): List<Any?>
}
