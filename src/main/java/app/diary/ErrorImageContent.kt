/*
 * Builds a fixed-size box with a vector icon tinted by iconColor and emits it through the
 * four-argument callback b. The icon path is built only while v0.c_2.e is null. The built image is
 * then written back to v0.c_2.e, so later calls from any instance reuse it. The box is set up in a
 * fixed order: P and m() are read from composerImpl before U(), stored through S.d_2.Q after the O
 * branch, and the icon comes last before p(true).
 */
package app.diary

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

/**
 * Broken-image icon shown when a thumbnail fails to load.
 */
class ErrorImageContent(
    val iconColor: Long,
) : i3.g_2 {
    /**
     * The four arguments arrive untyped and are cast in order: scope, error state, composer, then
     * an Int of change flags. A value of the wrong type at any position throws ClassCastException.
     */
    override fun b(
        o: Any?,
        o1: Any?,
        o2: Any?,
        o3: Any?,
    ): Any? {
        val scope = o as SubcomposeAsyncImageScope
        val error = o1 as AsyncImagePainter.State.Error
        val composer = o2 as S.m_2
        val changed = (o3 as Number).toInt()
        // The mask test needs bit 7 set and bit 0 clear, plus x() returning true. For example,
        // changed 130 masks to 128 and qualifies, while 129 masks to 129 and does not. When it
        // qualifies, L() runs and nothing is emitted.
        if ((changed and 0x81) == 128 && (composer as S.q).x()) {
            (composer as S.q).L()
        } else {
            val modifierCompanion = e0.l_2.a
            val sized = androidx.compose.foundation.layout.d_2.i(modifierCompanion, 72f)
            val boxPolicy = A.p_2.e(e0.b_2.h, false)
            val composerImpl = composer as S.q
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val boxModifier = e0.a_2.c(composer, sized)
            val constructor = D0.i.b
            composerImpl.U()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.d0()
            }
            S.d_2.Q(composer, D0.i.e, boxPolicy)
            S.d_2.Q(composer, D0.i.d, localMap)
            val setCompositeKeyHash = D0.i.f
            if (composerImpl.O || composerImpl.G() != compositeKeyHash) {
                androidx.camera.core.impl.g_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            S.d_2.Q(composer, D0.i.c, boxModifier)
            // The icon vector is built once and cached
            var brokenImage = v0.c_2.e
            if (brokenImage == null) {
                // The builder gets 24.0f for all four size values. The path below is added to it
                // together with the fill from l0.X_2.
                val builder = r0.e_2("Filled.BrokenImage", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = l0.X_2(l0.v_2.b)
                val path = S.n0_2(2)
                path.h(21.0f, 5.0f)
                path.j(6.59f)
                path.g(-3.0f, -3.01f)
                path.g(-4.0f, 4.01f)
                path.g(-4.0f, -4.0f)
                path.g(-4.0f, 4.0f)
                path.g(-3.0f, -3.01f)
                path.f(3.0f, 5.0f)
                path.c(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
                path.e(14.0f)
                path.c(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
                path.b()
                path.h(18.0f, 11.42f)
                path.g(3.0f, 3.01f)
                path.f(21.0f, 19.0f)
                path.c(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
                path.f(5.0f, 21.0f)
                path.c(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
                path.j(-6.58f)
                path.g(3.0f, 2.99f)
                path.g(4.0f, -4.0f)
                path.g(4.0f, 4.0f)
                path.g(4.0f, -3.99f)
                path.b()
                r0.e_2.a(builder, path.d, fill)
                brokenImage = builder.b()
                v0.c_2.e = brokenImage
            }
            // The icon's 20f modifier is built from modifierCompanion, not from sized, so it stays
            // apart from the box's 72f.
            P.o0_2.a(
                brokenImage,
                "加载失败",
                androidx.compose.foundation.layout.d_2.i(modifierCompanion, 20f),
                iconColor,
                composer,
                432,
                0,
            )
            // Every non-skipped pass ends here, after the icon, following the single U() above.
            composerImpl.p(true)
        }
        return Unit
    }
}
