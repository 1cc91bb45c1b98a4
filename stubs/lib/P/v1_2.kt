// Stand-in for androidx.compose.material3.SwitchColors (minified P.v1_2): the colours are kept and not drawn.
package P

class v1_2(val colors: List<Long>)
