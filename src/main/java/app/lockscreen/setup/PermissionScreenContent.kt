/*
 * Builds the permission setup page inside the given padding: a column with an intro line, five
 * PermissionRow entries and a trailing CheckerContent block. Each row reads one flag from the
 * current PermissionUiState in state and pairs it with an action object that is reused across
 * calls until callbacks, context or checker change. The four constructor values are vals, so every
 * invocation sees the same inputs.
 */
package app.lockscreen.setup

import A.b0_2
import P.B1_2
import P.K_2
import P.O0_2
import P.X1_2
import P.Y1_2
import S.c0_2
import S.m_2
import android.content.Context
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.d_2
import app.lockscreen.common.CheckerContent
import app.lockscreen.common.LaunchAction
import app.lockscreen.ui.PermissionRow

// 权限设置页内容：逐项列出所需权限的状态与开启入口
class PermissionScreenContent: Function3<b0_2, m_2, Int, Unit> {

    /**
     * Only the notification row's LaunchAction uses it, and it is checked with impl.h before that
     * action is reused.
     */
    private val callbacks: c.f_2

    private val context: Context

    /**
     * Shared by the accessibility, exact alarm, battery and device admin actions and by the
     * closing CheckerContent.
     */
    private val checker: PermissionChecker

    /**
     * Read through value once per row, so each row shows the flag present when invoke runs.
     */
    private val state: c0_2<PermissionUiState>

    constructor(callbacks: c.f_2, context: Context, checker: PermissionChecker, state: c0_2<PermissionUiState>) {
        this.callbacks = callbacks
        this.context = context
        this.checker = checker
        this.state = state
    }

    override fun invoke(padding: b0_2, composer: m_2, changed: Int) {
        var dirty = changed
        // With the 6 bits of changed clear, dirty gains 4 or 2 from composer.f(padding); changed =
        // 0 with f false gives dirty = 2.
        if ((changed and 6) == 0) {
            dirty = changed or (if ((composer as S.q).f(padding)) 4 else 2)
        }
        // Skipping needs dirty & 0x13 to equal 18 (bits 16 and 2 set, bit 1 clear) plus x() true;
        // dirty = 2 gives 2 and falls through to the full layout.
        if ((dirty and 0x13) == 18 && (composer as S.q).x()) {
            (composer as S.q).L()
            return
        }
        val columnModifier = c_2.h(Y0.a_2.G(c_2.g(d_2.b, padding), Y0.a_2.z(composer)), 16f)
        val columnPolicy = A.x_2.a(A.k_2.g(12f), e0.b_2.o, composer, 6)
        val impl = composer as S.q
        val keyHash = impl.P
        val locals = impl.m()
        val resolved = e0.a_2.c(composer, columnModifier)
        val nodeFactory = D0.i.b
        impl.U()
        // nodeFactory goes to impl.l only on the impl.O branch, otherwise impl.d0() runs; the
        // setters after it are the same on both paths.
        if (impl.O) {
            impl.l(nodeFactory)
        } else {
            impl.d0()
        }
        S.d_2.Q(composer, D0.i.e, columnPolicy)
        S.d_2.Q(composer, D0.i.d, locals)
        val setKeyHash = D0.i.f
        // The key hash is written when impl.O is set or when impl.G() differs from keyHash, which
        // was read before impl.U().
        if (impl.O || impl.G() != keyHash) {
            androidx.camera.core.impl.g_2.r(keyHash, impl, keyHash, setKeyHash)
        }
        S.d_2.Q(composer, D0.i.c, resolved)
        val typography = Y1_2.a
        val introStyle = (impl.k(typography) as X1_2).k
        B1_2.b("\u4ee5\u4e0b\u6743\u9650\u7f3a\u4e00\u4e0d\u53ef\uff0c\u5426\u5219\u5230\u70b9\u9501\u5c4f\u53ef\u80fd\u4e0d\u751f\u6548\uff1a",
                null, (impl.k(K_2.a) as P.I_2).s, 0L, null, 0L, 0L, 0, false, 0, 0, introStyle, composer, 6, 0, 65530)

        // 通知权限
        val notificationsGranted = state.value.notificationsGranted
        impl.Q(-705323296)
        val launcher = callbacks
        val launcherChanged = impl.h(launcher)
        var notificationAction = impl.G()
        val empty = S.l_2.a
        // Comparing with S.l_2.a makes the first pass, and any pass where callbacks changed, build
        // a LaunchAction tagged 1; otherwise the object from impl.G() is reused.
        if (launcherChanged || notificationAction == empty) {
            notificationAction = LaunchAction(launcher, 1)
            impl.a0(notificationAction)
        }
        impl.p(false)
        @Suppress("UNCHECKED_CAST")
        PermissionRow("\u901a\u77e5\u6743\u9650",
                "\u663e\u793a\u8c03\u5ea6\u72b6\u6001\u548c\u5bc6\u7801\u53d1\u9001\u5931\u8d25\u63d0\u9192", notificationsGranted,
                notificationAction as () -> Unit, composer, 54)

        // 无障碍服务
        val accessibilityEnabled = state.value.accessibilityEnabled
        impl.Q(-705308226)
        // Boolean or, unlike ||, calls impl.h for both context and checker on every pass.
        val accessibilityChanged = impl.h(context) or impl.h(checker)
        var accessibilityAction = impl.G()
        if (accessibilityChanged || accessibilityAction == empty) {
            // Tag 0 selects this row's action; battery and device admin pass 2 and 3 with the same
            // argument order.
            accessibilityAction = OpenSettingsAction(context, checker, 0)
            impl.a0(accessibilityAction)
        }
        impl.p(false)
        @Suppress("UNCHECKED_CAST")
        PermissionRow("\u65e0\u969c\u788d\u670d\u52a1",
                "\u9501\u5c4f\u9632\u7ed5\u8fc7\u4e0e\u9632\u5237\u77ed\u89c6\u9891\u7684\u6838\u5fc3\uff1a\u76d1\u63a7\u524d\u53f0\u5e94\u7528\u3001\u7edf\u8ba1\u6eda\u52a8\u884c\u4e3a\u3002\u4ec5\u5728\u672c\u673a\u7edf\u8ba1\uff0c\u4e0d\u8bfb\u53d6\u3001\u4e0d\u4e0a\u4f20\u804a\u5929\u8bb0\u5f55\u6216\u5c4f\u5e55\u5185\u5bb9",
                accessibilityEnabled, accessibilityAction as () -> Unit, composer, 54)

        // 精确闹钟
        val exactAlarmAllowed = state.value.exactAlarmAllowed
        impl.Q(-705298477)
        // Checks checker before context, the reverse of the other rows, and uses the two-argument
        // OpenSettingsAction with no tag.
        val alarmChanged = impl.h(checker) or impl.h(context)
        var alarmAction = impl.G()
        if (alarmChanged || alarmAction == empty) {
            alarmAction = OpenSettingsAction(checker, context)
            impl.a0(alarmAction)
        }
        impl.p(false)
        @Suppress("UNCHECKED_CAST")
        PermissionRow("\u7cbe\u786e\u95f9\u949f", "\u4fdd\u8bc1\u5230\u70b9\u51c6\u65f6\u9501\u5c4f", exactAlarmAllowed,
                alarmAction as () -> Unit, composer, 54)

        // 忽略电池优化
        val batteryOptimizationIgnored = state.value.batteryOptimizationIgnored
        impl.Q(-705286404)
        val batteryChanged = impl.h(context) or impl.h(checker)
        var batteryAction = impl.G()
        if (batteryChanged || batteryAction == empty) {
            batteryAction = OpenSettingsAction(context, checker, 2)
            impl.a0(batteryAction)
        }
        impl.p(false)
        @Suppress("UNCHECKED_CAST")
        PermissionRow("\u5ffd\u7565\u7535\u6c60\u4f18\u5316",
                "\u9632\u6b62\u7cfb\u7edf\u4f11\u7720\u65f6\u6740\u6389\u8c03\u5ea6\u670d\u52a1", batteryOptimizationIgnored,
                batteryAction as () -> Unit, composer, 54)

        // 卸载防护（设备管理器）
        val deviceAdminActive = state.value.deviceAdminActive
        impl.Q(-705274660)
        val adminChanged = impl.h(context) or impl.h(checker)
        var adminAction = impl.G()
        if (adminChanged || adminAction == empty) {
            adminAction = OpenSettingsAction(context, checker, 3)
            impl.a0(adminAction)
        }
        impl.p(false)
        @Suppress("UNCHECKED_CAST")
        PermissionRow("\u5378\u8f7d\u9632\u62a4\uff08\u63a8\u8350\uff09",
                "\u5f00\u542f\u300c\u8bbe\u5907\u7ba1\u7406\u5668\u300d\u540e\uff0c\u5378\u8f7d\u672c\u5e94\u7528\u9700\u5148\u505c\u7528\u5b83\u5e76\u901a\u8fc7\u4fe1\u4efb\u4eba\u90ae\u7bb1\u9a8c\u8bc1\u7801\uff0c\u9632\u6b62\u4e00\u65f6\u51b2\u52a8\u5378\u8f7d\u3002\u4e0d\u5f00\u542f\u5219\u5378\u8f7d\u9632\u62a4\u4e0d\u751f\u6548\uff0c\u4f46\u4e0d\u5f71\u54cd\u9501\u5c4f\u3002",
                deviceAdminActive, adminAction as () -> Unit, composer, 54)

        // After the five rows, CheckerContent built with context, 1 and checker is wrapped by
        // a0.b_2.b and handed to O0_2.c with four null slots; invoke then ends with impl.p(true),
        // as StepCard does after each block it opens with impl.U().
        O0_2.c(null, null, null, null, a0.b_2.b(1299365531, CheckerContent(context, 1, checker), composer), composer, 196608, 31)
        impl.p(true)
    }

}
