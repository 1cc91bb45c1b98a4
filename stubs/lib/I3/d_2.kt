// Stand-in for androidx.compose.ui.res.PainterResources_androidKt (minified I3.d_2): y = painterResource(id); v = Icons.Filled.Close (R8-merged here).
package I3

object d_2 {
    /** throwIllegalArgumentException(message) (R8-merged here). */
    @JvmStatic
    fun B(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun y(composer: S.m_2, id: Int): q0.b_2 = q0.b_2(id)

    /** Icons.Filled.Close. */
    @JvmStatic
    fun v(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.filled.CloseIcon
}
