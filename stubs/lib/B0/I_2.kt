// Stand-in for androidx.compose.ui.layout.MeasurePolicy as compiled code calls it (minified B0.I_2): measure(scope, measurables, constraints).
package B0

interface I_2 {
    fun measure_3p2s80s(scope: Any?, measurables: List<Any?>, constraints: Long): Any
}
