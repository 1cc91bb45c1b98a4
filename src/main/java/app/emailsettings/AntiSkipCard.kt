/*
 * Draws a settings row with a shield icon, a column holding a fixed title, a fixed description and
 * an optional link line, and a switch on the right. The card is a function object taking a scope,
 * a composer and a change mask. The switch shows checked, sends toggles to onClick and receives
 * enabled. The link line appears only when linkText is non-null, and onLinkClick is attached only
 * when it is also set.
 */
package app.emailsettings

import P.B1_2
import P.O0_2
import P.v1_2
import com.dravalix.android.R

/**
 * Every field is a private val read afresh on each invoke, so showing a different checked state or
 * link needs a new instance.
 */
internal class AntiSkipCard(
  private val enabled:Boolean,
  private val onClick:(Boolean) -> Unit,
  private val checked:Boolean,
  private val linkText:String?,
  private val onLinkClick:(() -> Unit)?
) : (A.A_2, S.m_2, Int) -> Unit {
  override fun invoke(
    scope: A.A_2,
    composer: S.m_2,
    changed: Int
  ) {
    // With changed = 0x10 the mask gives 16, so if x() also returns true only L() runs and nothing
    // is drawn. Values 0x11 or 0x01 give 17 or 1 and always draw the full row.
    if ((changed and 0x11) == 16 && (composer as S.q).x()) {
      (composer as S.q).L()
    } else {
      // Row: icon, title/description column, switch
      val modifier = e0.l_2.a
      val rowModifier = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.d_2.b(modifier, 1.0f), 18f)
      val verticalAlignment = e0.b_2.n
      val rowPolicy = A.g0_2.a(A.k_2.a, verticalAlignment, composer, 48)
      val composerImpl = composer as S.q
      val rowKeyHash = composerImpl.P
      val rowLocals = composerImpl.m()
      val rowMaterialized = e0.a_2.c(composer, rowModifier)
      val nodeFactory = D0.i.b
      composerImpl.U()
      // Exactly one of l(nodeFactory) or d0() runs, picked by the flag O. The column below repeats
      // this sequence with its own policy, locals and modifier.
      if (composerImpl.O) {
        composerImpl.l(nodeFactory)
      } else {
        composerImpl.d0()
      }
      val setMeasurePolicy = D0.i.e
      S.d_2.Q(composer, setMeasurePolicy, rowPolicy)
      val setLocals = D0.i.d
      S.d_2.Q(composer, setLocals, rowLocals)
      val setKeyHash = D0.i.f
      if (composerImpl.O || composerImpl.G() != rowKeyHash) {
        androidx.camera.core.impl.g_2.r(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
      }
      val setModifier = D0.i.c
      S.d_2.Q(composer, setModifier, rowMaterialized)
      NightTheme.featureIcon(I3.d_2.y(composer, R.drawable.ic_shield), NightTheme.antiSkipIconColors(), 0.0f, 0.0f, composer, 0, 12)
      A.c_2.b(composer, androidx.compose.foundation.layout.d_2.l(15f))
      // Column with title, description and optional link
      val columnModifier = A.j0_2.a()
      val columnPolicy = A.x_2.a(A.k_2.c, e0.b_2.o, composer, 0)
      val columnKeyHash = composerImpl.P
      val columnLocals = composerImpl.m()
      val columnMaterialized = e0.a_2.c(composer, columnModifier)
      composerImpl.U()
      if (composerImpl.O) {
        composerImpl.l(nodeFactory)
      } else {
        composerImpl.d0()
      }
      S.d_2.Q(composer, setMeasurePolicy, columnPolicy)
      S.d_2.Q(composer, setLocals, columnLocals)
      if (composerImpl.O || composerImpl.G() != columnKeyHash) {
        androidx.camera.core.impl.g_2.r(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
      }
      S.d_2.Q(composer, setModifier, columnMaterialized)
      B1_2.b("\u9632\u5237\u77ed\u89c6\u9891", null, NightTheme.titleColor, Y0.f_2.D(17), R0.k_2.i, 0L, 0L, 0, false, 0, 0,
          null, composer, 200070, 0, 131026)
      val spacing = 3f
      A.c_2.b(composer, androidx.compose.foundation.layout.d_2.c(modifier, spacing))
      B1_2.b("\u8fde\u7eed\u5237\u77ed\u89c6\u9891\uff08\u6296\u97f3/\u89c6\u9891\u53f7/\u5c0f\u7ea2\u4e66/\u5feb\u624b\uff09\u4f1a\u88ab\u5f3a\u5236\u9501\u5c4f 5 \u5206\u949f\uff0c\u5c61\u72af\u4f1a\u66f4\u5feb\u88ab\u9501",
          null, NightTheme.bodyColor, Y0.f_2.D(13), null, 0L, Y0.f_2.D(18), 0, false, 0, 0, null, composer, 3462, 6, 130034)
      // The link block sits between Q(1515348987) and p(false), so both calls run whether or not
      // linkText is null. A null linkText also drops the spacer above the link.
      composerImpl.Q(1515348987)
      val text = linkText
      if (text != null) {
        A.c_2.b(composer, androidx.compose.foundation.layout.d_2.c(modifier, spacing))
        val linkColor = NightTheme.accent
        val fontSize = Y0.f_2.D(13)
        val lineHeight = Y0.f_2.D(18)
        val linkClick = onLinkClick
        // When onLinkClick is null the text keeps the bare modifier, so it is drawn with no
        // handler attached through a_2.e.
        B1_2.b(text, if (linkClick != null) androidx.compose.foundation.a_2.e(modifier, false, null, linkClick, 7) else modifier, linkColor, fontSize, null, 0L,
            lineHeight, 0, false, 0, 0, null, composer, 3456, 6, 130032)
      }
      composerImpl.p(false)
      // This p(true) ends the column begun by the second U(), so the spacer and switch that follow
      // sit in the row, as the row comment describes.
      composerImpl.p(true)
      A.c_2.b(composer, androidx.compose.foundation.layout.d_2.l(12f))
      val white = l0.v_2.d
      val accent = NightTheme.accent
      val transparent = l0.v_2.g
      val switchColors: v1_2 = O0_2.i(white, accent, transparent, white, l0.P_2.c(872415231), transparent, white, l0.v_2.b(accent, 0.4f), transparent,
          l0.v_2.b(white, 0.7f), l0.P_2.c(536870911), transparent, composer)
      // enabled is passed apart from checked, so the switch shows either state whatever enabled
      // is.
      androidx.compose.material3.a_2.a(checked, onClick, null, enabled, switchColors, composer, 0)
      composerImpl.p(true)
    }
  }

}
