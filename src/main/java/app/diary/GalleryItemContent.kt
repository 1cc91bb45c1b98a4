/*
 * Builds a tile whose modifier chain starts from 72f and passes through an 8f clip, then a_2.b
 * with aggregationUpdater, then a border in Color at 0.3f. A click modifier with !actionClass as
 * its second argument comes last. Inside the box, actionClass chooses between M0_2.a at 24f and
 * the icon from k3.a_2.D(). Each choice sits under its own Q key and is closed by p(false) before
 * the final p(true).
 */
package app.diary

import P.M0_2

/**
 * "Add photo" tile; shows a progress indicator and ignores clicks while [actionClass] is set.
 */
class GalleryItemContent(
    val aggregationUpdater: Long,
    val Color: Long,
    val actionClass: Boolean,
    val onClick: () -> Any?,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        o: Any?,
        o1: Any?,
        o2: Any?,
    ): Any? {
        val itemScope = o as B.d_2
        val composer = o1 as S.m_2
        val changed = (o2 as Number).toInt()
        // Three-argument callbacks mask with 0x11. Values 16 or 18 leave 16 and, with x() true,
        // skip to L(). A value of 17 leaves 17 and builds the tile.
        if ((changed and 0x11) == 16 && (composer as S.q).x()) {
            (composer as S.q).L()
        } else {
            val modifierCompanion = e0.l_2.a
            val sized = androidx.compose.foundation.layout.d_2.i(modifierCompanion, 72f)
            val cornerRadius = 8f
            val clipped = Y0.f_2.j(sized, G.e_2.a(cornerRadius))
            val rectangleShape = l0.P_2.a
            val bordered =
                Y0.c_2.i(
                    androidx.compose.foundation.a_2.b(clipped, aggregationUpdater, rectangleShape),
                    1f,
                    l0.v_2.b(this.Color, 0.3f),
                    G.e_2.a(cornerRadius),
                )
            val busy = this.actionClass
            // onClick is passed in both states. When busy is true the second argument becomes
            // false; when busy is false it is true.
            val clickable = androidx.compose.foundation.a_2.e(bordered, !busy, null, onClick, 6)
            val boxPolicy = A.p_2.e(e0.b_2.h, false)
            val composerImpl = composer as S.q
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val boxModifier = e0.a_2.c(composer, clickable)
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
            val color = this.Color
            if (busy) {
                // The two branches use different Q keys, so toggling busy changes which key is
                // entered here.
                composerImpl.Q(-1222067491)
                M0_2.a(androidx.compose.foundation.layout.d_2.i(modifierCompanion, 24f), color, 0.0f, 0L, 0, composer, 6, 28)
                composerImpl.p(false)
            } else {
                composerImpl.Q(-1221944700)
                // Color is used as-is here, whereas the border above uses it at 0.3f.
                P.o0_2.a(k3.a_2.D(), "添加照片", null, color, composer, 48, 4)
                composerImpl.p(false)
            }
            composerImpl.p(true)
        }
        return Unit
    }
}
