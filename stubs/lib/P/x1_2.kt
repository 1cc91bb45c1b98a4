// Stand-in for androidx.compose.material3.TextFieldColors (minified P.x1_2): handed on to the container; the stand-in draws no container.
package P

class x1_2
