/*
 * Builds a column that switches on isUnlocked.value between a purchase section and a redeem
 * section, then always ends with a fixed note and a terms link. Every click handler follows one
 * pattern: the object G() returns is used as it is, unless a change check on its inputs is true or
 * it is the same object as S.l_2.a. In that case a new handler is built and passed to a0 first.
 */
package app.emailsettings

import P.B1_2
import app.actions.CallbackAction
import app.actions.StateCallbackAction
import app.auth.OpenLinkAction
import app.auth.RegisterActionHandler
import app.auth.InputFilter as StateUpdateAction
import app.compose.CardControls

/**
 * 一次性买断解锁卡。付费方式列表非空时逐个渲染支付按钮（微信/支付宝判别，未知类型用通用文案），
 * 为空则回落到统一的"去支付"按钮（onPayClick）。isUnlocked 为真时改为显示兑换码输入。
 * 始终附带购买说明与《服务条款》链接。
 */
internal class PurchaseCard(
  private val trialEnded: Boolean,
  private val productName: String,
  private val paymentMethods: List<String>,
  private val onPayClick: (String) -> Unit,
  private val payEnabled: Boolean,
  private val payHint: String,
  private val onRedeemClick: (String) -> Unit,
  private val redeemEnabled: Boolean,
  private val redeemHint: String,
  private val termsLink: E0.m0_2,
  private val isUnlocked: S.c0_2<Boolean>,
  private val redeemCode: S.c0_2<String>,
) : (S.m_2, Int) -> Unit {
  override fun invoke(composer: S.m_2, changed: Int) {
    // Here the mask uses the low two bits. A value of 2 may skip everything through x() and L(),
    // while 0, 1 or 3 always draw the card.
    if ((changed and 3) == 2 && (composer as S.q).x()) {
      (composer as S.q).L()
    } else {
      val modifier = e0.l_2.a
      val columnPolicy = A.x_2.a(A.k_2.c, e0.b_2.o, composer, 0)
      val composerImpl = composer as S.q
      val keyHash = composerImpl.P
      val locals = composerImpl.m()
      val materialized = e0.a_2.c(composer, modifier)
      val nodeFactory = D0.i.b
      composerImpl.U()
      if (composerImpl.O) {
        composerImpl.l(nodeFactory)
      } else {
        composerImpl.d0()
      }
      S.d_2.Q(composer, D0.i.e, columnPolicy)
      S.d_2.Q(composer, D0.i.d, locals)
      val setKeyHash = D0.i.f
      if (composerImpl.O || composerImpl.G() != keyHash) {
        androidx.camera.core.impl.g_2.r(keyHash, composerImpl, keyHash, setKeyHash)
      }
      S.d_2.Q(composer, D0.i.c, materialized)
      val showRedeem = isUnlocked.value
      val empty = S.l_2.a
      if (!showRedeem) {
        // Purchase mode: payment buttons
        composerImpl.Q(-23434601)
        composerImpl.Q(2077453777)
        // The trial notice and its 10f spacer appear only when trialEnded is true. The
        // Q(2077453777) and p(false) pair around them runs either way.
        if (trialEnded) {
          B1_2.b("\u514d\u8d39\u8bd5\u7528\u5df2\u7ed3\u675f\uff0c\u9632\u5237\u77ed\u89c6\u9891\u5f00\u5173\u5df2\u81ea\u52a8\u5173\u95ed\u3002\n\u5b9a\u65f6\u9501\u5c4f\u3001\u65e5\u8bb0\u7b49\u5176\u4ed6\u529f\u80fd\u4e0d\u53d7\u5f71\u54cd\uff0c\u7167\u5e38\u514d\u8d39\u3002",
              null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
          A.c_2.b(composer, androidx.compose.foundation.layout.d_2.c(modifier, 10f))
        }
        composerImpl.p(false)
        B1_2.b(productName + " \u4e00\u6b21\u4e70\u65ad\uff0c\u6c38\u4e45\u89e3\u9501", null, 0L, 0L, R0.k_2.i, 0L,
            0L, 0, false, 0, 0, null, composer, 196608, 0, 131038)
        A.c_2.b(composer, androidx.compose.foundation.layout.d_2.c(modifier, 12f))
        val methods = paymentMethods
        val noMethods = methods.isEmpty()
        val payClick = onPayClick
        // With an empty paymentMethods list a single button is drawn. Its handler is built by
        // CallbackAction from payClick alone, with no method string.
        if (noMethods) {
          composerImpl.Q(-23012629)
          composerImpl.Q(2077469051)
          val payChanged = composerImpl.f(payClick)
          var action = composerImpl.G()
          if (payChanged || action === empty) {
            action = CallbackAction(1, payClick)
            composerImpl.a0(action)
          }
          val onClick = action as () -> Unit
          composerImpl.p(false)
          CardControls.actionButton("\u53bb\u652f\u4ed8", onClick, null, payEnabled, false, composer, 6, 20)
          composerImpl.p(false)
        } else {
          composerImpl.Q(-22885746)
          // The loop draws one button per entry in list order, duplicates included. Every button,
          // the last too, is followed by an 8f spacer before payHint.
          for (method in methods) {
            // Only the exact strings "wechat" and "alipay" get their own labels. Any other value,
            // such as "WeChat" or "", gets the same label as the empty-list button.
            val label = if (method == "wechat") "\u5fae\u4fe1\u652f\u4ed8"
                else if (method == "alipay") "\u652f\u4ed8\u5b9d\u652f\u4ed8"
                else "\u53bb\u652f\u4ed8"
            composerImpl.Q(-1132642116)
            // RegisterActionHandler is built from both payClick and this entry's method, so either
            // failing its check rebuilds it.
            val argsChanged = composerImpl.f(payClick) or composerImpl.f(method)
            var action = composerImpl.G()
            if (argsChanged || action === empty) {
              action = RegisterActionHandler(payClick, 5, method)
              composerImpl.a0(action)
            }
            val onClick = action as () -> Unit
            composerImpl.p(false)
            CardControls.actionButton(label, onClick, null, payEnabled, false, composer, 0, 20)
            A.c_2.b(composer, androidx.compose.foundation.layout.d_2.c(modifier, 8f))
          }
          composerImpl.p(false)
        }
        CardControls.hintText(payHint, null, composer, 0)
        composerImpl.p(false)
      } else {
        // Redeem mode: code input and redeem button
        composerImpl.Q(-22240543)
        B1_2.b("\u8f93\u5165\u5151\u6362\u7801\uff0c\u6fc0\u6d3b\u540e\u6c38\u4e45\u89e3\u9501", null, 0L, 0L,
            null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
        val spacing = 10f
        A.c_2.b(composer, androidx.compose.foundation.layout.d_2.c(modifier, spacing))
        val code = redeemCode
        val value = code.value
        composerImpl.Q(2077497801)
        var valueChange = composerImpl.G()
        // This handler is built only when G() returns empty. No change check on code is made here.
        if (valueChange === empty) {
          valueChange = StateUpdateAction(code as S.c0_2<Any>, 7)
          composerImpl.a0(valueChange)
        }
        val onValueChange = valueChange as (String) -> Unit
        composerImpl.p(false)
        CardControls.codeField(value, onValueChange, "\u5151\u6362\u7801\uff08\u5982 XXXX-XXXX-XXXX\uff09", null, false, 0, false, composer,
            432, 120)
        A.c_2.b(composer, androidx.compose.foundation.layout.d_2.c(modifier, spacing))
        composerImpl.Q(2077506526)
        val redeemClick = onRedeemClick
        val redeemChanged = composerImpl.f(redeemClick)
        var action = composerImpl.G()
        if (redeemChanged || action === empty) {
          // StateCallbackAction receives the redeemCode holder itself, not its current text, and
          // is rebuilt only when the check on redeemClick is true.
          action = StateCallbackAction(redeemClick, code, 2)
          composerImpl.a0(action)
        }
        val onClick = action as () -> Unit
        composerImpl.p(false)
        // The fifth argument is true only if the code has a non-whitespace character. For example,
        // "" and "   " give false while "AB" gives true. The payment buttons always pass false
        // there.
        val hasCode = !code.value.isBlank()
        CardControls.actionButton("\u5151\u6362", onClick, null, redeemEnabled, hasCode, composer, 6, 4)
        CardControls.hintText(redeemHint, null, composer, 0)
        composerImpl.p(false)
      }
      A.c_2.b(composer, androidx.compose.foundation.layout.d_2.c(modifier, 10f))
      val noteSize = Y0.f_2.D(11)
      val noteLineHeight = Y0.f_2.D(15)
      // The note colour (.s) and the link colour (.a) both come from the value k returns for
      // P.K_2.a, cast to P.I_2.
      val colorSchemeLocal: S.Y0_2<*> = P.K_2.a
      B1_2.b("\u4e00\u6b21\u6027\u4e70\u65ad\u7684\u865a\u62df\u5546\u54c1\uff1a\u975e\u8ba2\u9605\u3001\u65e0\u81ea\u52a8\u6263\u8d39\uff1b\u89e3\u9501\u540e\uff08\u542b\u5151\u6362\u7801\u6fc0\u6d3b\uff09\u4e0d\u652f\u6301\u9000\u6b3e\uff0c\u53ef\u5148\u7528 7 \u5929\u514d\u8d39\u8bd5\u7528\u5145\u5206\u4f53\u9a8c\uff1b\u672a\u6210\u5e74\u4eba\u8bf7\u5728\u76d1\u62a4\u4eba\u540c\u610f\u4e0b\u8d2d\u4e70\u3002",
          null, (composerImpl.k(colorSchemeLocal) as P.I_2).s, noteSize, null, 0L, noteLineHeight, 0, false, 0, 0, null, composer, 3078, 6, 130034)
      val linkSize = Y0.f_2.D(11)
      val linkColor = (composerImpl.k(colorSchemeLocal) as P.I_2).a
      composerImpl.Q(2077532975)
      val link = termsLink
      // The terms handler is checked with h rather than f. It is rebuilt with OpenLinkAction when
      // that check on termsLink is true or G() returns empty.
      val linkChanged = composerImpl.h(link)
      var openTerms = composerImpl.G()
      if (linkChanged || openTerms === empty) {
        openTerms = OpenLinkAction(link, 4)
        composerImpl.a0(openTerms)
      }
      val onTermsClick = openTerms as () -> Unit
      composerImpl.p(false)
      // The terms text is drawn in both modes, after the note, with its handler attached through
      // a_2.e on the bare modifier.
      B1_2.b("\u300a\u670d\u52a1\u6761\u6b3e\u300b", androidx.compose.foundation.a_2.e(modifier, false, null, onTermsClick, 7), linkColor,
          linkSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131056)
      composerImpl.p(true)
    }
  }
}
