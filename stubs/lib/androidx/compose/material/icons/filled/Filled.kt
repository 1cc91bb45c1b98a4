// Stand-in for the material icons Icons.Filled.Close, Warning and Add (androidx.compose.material.icons.filled): their 24-dp paths.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.Close: ImageVector
    get() = CloseIcon

val Icons.Filled.Warning: ImageVector
    get() = WarningIcon

val Icons.Filled.Add: ImageVector
    get() = AddIcon

/** The Close icon, also reached by compiled code (I3.d_2.v). */
internal val CloseIcon: ImageVector by lazy {
    icon("Filled.Close") {
        h(19f, 6.41f); f(17.59f, 5f); f(12f, 10.59f); f(6.41f, 5f); f(5f, 6.41f); f(10.59f, 12f)
        f(5f, 17.59f); f(6.41f, 19f); f(12f, 13.41f); f(17.59f, 19f); f(19f, 17.59f); f(13.41f, 12f); b()
    }
}

internal val WarningIcon: ImageVector by lazy {
    icon("Filled.Warning") {
        h(1f, 21f); e(22f); f(12f, 2f); f(1f, 21f); b()
        h(13f, 18f); e(-2f); j(-2f); e(2f); j(2f); b()
        h(13f, 14f); e(-2f); j(-4f); e(2f); j(4f); b()
    }
}

/** The Add icon, also reached by compiled code (k3.a_2.D). */
internal val AddIcon: ImageVector by lazy {
    icon("Filled.Add") {
        h(19f, 13f); e(-6f); j(6f); e(-2f); j(-6f); f(5f, 13f); j(-2f); e(6f); f(11f, 5f); e(2f); j(6f); e(6f); j(2f); b()
    }
}

private fun icon(name: String, path: S.n0_2.() -> Unit): ImageVector {
    val builder = r0.e_2(name, 24f, 24f, 24f, 24f, 0L, 0, false, 96)
    val p = S.n0_2(2).apply(path)
    r0.e_2.a(builder, p.d, l0.X_2(l0.v_2.b))
    return builder.b()
}
