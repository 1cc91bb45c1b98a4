/*
 * Implements a three-argument function object whose behaviour is fixed at construction by kind.
 * The first constructor sets kind 0 and stores the wizard state, launcher, context, navigator,
 * view model and start callback; the second sets kind 1 and stores six () -> Unit handlers in the
 * same fields. For kind 0, invoke reads a WizardUiState and emits a column for the current
 * permission step, or a completion column once the index has passed a loaded, non-empty step list.
 * For any other kind it emits six NightMenuItem rows separated by NightDivider, each wired to one
 * stored handler.
 */
package app.lockscreen.setup

import A.b0_2
import P.B1_2
import P.I_2
import P.K_2
import P.M0_2
import P.O0_2
import P.X1_2
import P.Y1_2
import S.U_2
import S.X0_2
import S.Y0_2
import S.c0_2
import S.m0_2
import android.content.Context
import androidx.compose.foundation.layout.d_2
import app.auth.MiscAction
import app.autostart.AutoStartIntents
import app.diary.DiaryFlagSetter
import app.emailsettings.NightComponents
import app.lockscreen.steps.StepTexts
import l0.G_2
import l0.P_2
import com.dravalix.android.R

// kind 0: the setup step list shown inside the scaffold padding;
// kind 1: the menu rows of the night card, each field then holds a click handler.
class SetupScreenLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Builds the step-list form (kind 0). Every field keeps its declared role here, and invoke
     * casts each one back to the type given here, so passing another type fails with a
     * ClassCastException only when that branch reads it.
     */
    constructor(
        state: c0_2<*>,
        launcher: c.f_2,
        context: Context,
        navigator: AutoStartIntents,
        viewModel: PermissionViewModel,
        onStartClick: () -> Unit
    ) {
        kind = 0
        this.state = state
        this.launcher = launcher
        this.context = context
        this.navigator = navigator
        this.viewModel = viewModel
        this.onStartClick = onStartClick
    }

    /**
     * Builds the menu form (kind 1). The parameters are used as click handlers in this order:
     * onStartClick for the first row, then state, launcher, context, navigator and viewModel for
     * rows two to six. Their names do not describe what they hold in this form.
     */
    constructor(
        onStartClick: () -> Unit,
        state: () -> Unit,
        launcher: () -> Unit,
        context: () -> Unit,
        navigator: () -> Unit,
        viewModel: () -> Unit
    ) {
        kind = 1
        this.onStartClick = onStartClick
        this.state = state
        this.launcher = launcher
        this.context = context
        this.navigator = navigator
        this.viewModel = viewModel
    }

    /**
     * Picks the branch in invoke: 0 runs the step list, and any other value runs the menu. Only 0
     * and 1 are ever set, both by the constructors.
     */
    @JvmField
    val kind: Int

    /**
     * These fields are typed Any? because the two constructors store different types in them.
     * invoke casts each field at the point of use, according to kind.
     */
    @JvmField
    val state: Any?

    @JvmField
    val launcher: Any?

    @JvmField
    val context: Any?

    @JvmField
    val navigator: Any?

    @JvmField
    val viewModel: Any?

    @JvmField
    val onStartClick: () -> Unit

    /**
     * o is read only when kind is 0. o1 is cast to S.m_2 and o2 to a Number whose int value holds
     * the change bits tested below. Every path returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (kind) {
            0 -> {
                val padding = o as b0_2
                val composer = o1 as S.m_2
                val changed = (o2 as Number).toInt()
                // If bits 1 and 2 of changed are both clear, one of them is added from f(padding):
                // 4 when f returns true, otherwise 2. For example, changed = 0 gives dirty = 4 or
                // 2, while changed = 18 has bit 2 set and is kept unchanged.
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as S.q).f(padding)) 4 else 2) else changed
                // The early exit needs dirty & 0x13 to equal 18, meaning bits 16 and 2 are set and
                // bit 1 is clear. So dirty = 18 reaches the x() test, while 4 or 2 never does.
                // When x() holds, L() is called and nothing else is emitted.
                if ((dirty and 0x13) == 18) {
                    val skipComposer = composer as S.q
                    if (skipComposer.x()) {
                        skipComposer.L()
                        return Unit
                    }
                }
                val modifier = e0.l_2.a
                // The padding from o is applied to d_2.b first, and the result is combined with
                // the value from Y0.a_2.z(composer) before the column modifier is built.
                val scrollModifier = Y0.a_2.G(
                    androidx.compose.foundation.layout.c_2.g(d_2.b, padding),
                    Y0.a_2.z(composer)
                )
                val spacingLarge = 24f
                val spacingMedium = 16f
                // The 24f and 16f values are passed as two separate arguments. spacingLarge and
                // spacingMedium are reused below for the gaps between items.
                val columnModifier = androidx.compose.foundation.layout.c_2.i(scrollModifier, spacingLarge, spacingMedium)
                val arrangement = A.k_2.c
                val columnPolicy = A.x_2.a(arrangement, e0.b_2.o, composer, 0)
                val composerImpl = composer as S.q
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = e0.a_2.c(composer, columnModifier)
                val nodeFactory = D0.i.b
                // Each column is emitted with the same sequence. U() is called, then
                // l(nodeFactory) when O is true or d0() when it is false. After that come the
                // measure policy, the local map, the key hash when needed, and the materialized
                // modifier. The info column and the done column repeat this sequence with their
                // own values.
                composerImpl.U()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.d0()
                }
                val setMeasurePolicy = D0.i.e
                S.d_2.Q(composer, setMeasurePolicy, columnPolicy)
                val setLocalMap = D0.i.d
                S.d_2.Q(composer, setLocalMap, localMap)
                val setKeyHash = D0.i.f
                // The key hash is written only when O is true or when G() returns a value that
                // differs from keyHash read above.
                if (composerImpl.O || composerImpl.G() != keyHash) {
                    androidx.camera.core.impl.g_2.r(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = D0.i.c
                S.d_2.Q(composer, setModifier, materialized)
                val uiState = state as c0_2<*>
                val ui = uiState.value as WizardUiState
                val steps = ui.steps
                val index = ui.index
                // getOrNull returns null when the step list is empty or the index lies outside it.
                // Any of these cases leads to the else branch below instead of throwing. For
                // example, with three steps and index 3, step is null.
                val step = steps.getOrNull(index)
                val centerAlignment = e0.b_2.p
                if (step != null) {
                    // The number passed to each Q call identifies that block. On every path, each
                    // Q is matched by a later p(false) before the block ends. A return added
                    // between a Q and its p(false) would leave them unmatched.
                    composerImpl.Q(1418850562)
                    composerImpl.Q(-924063414)
                    val stateChanged = composerImpl.f(uiState)
                    var progress = composerImpl.G()
                    val empty = S.l_2.a
                    // A new DiaryFlagSetter is built and stored with a0 only when f reports a
                    // change in uiState, or when the slot read by G() holds S.l_2.a. Otherwise the
                    // provider stored earlier is reused as the progress source.
                    if (stateChanged || progress === empty) {
                        progress = DiaryFlagSetter(uiState, 11)
                        composerImpl.a0(progress)
                    }
                    val progressProvider = progress as () -> Float
                    composerImpl.p(false)
                    val progressModifier = d_2.b(modifier, 1.0f)
                    val stateValue = uiState
                    // M0_2.b gets the provider function rather than a number, so the progress
                    // value is read through the provider each time it is called.
                    M0_2.b(progressProvider, progressModifier, 0L, 0L, 0, 0.0f, null, composer, 48, 124)
                    val spacingSmall = 8f
                    A.c_2.b(composer, d_2.c(modifier, spacingSmall))
                    // The position is shown 1-based: index 0 of four steps appears as 1 / 4
                    // between the two fixed text parts. The label rereads the state value instead
                    // of using ui.
                    val stepLabel = "\u7b2c " + ((stateValue.value as WizardUiState).index + 1) + " / " +
                        (stateValue.value as WizardUiState).steps.size + " \u6b65"
                    val labelSize = Y0.f_2.D(12)
                    val colorSchemeKey = K_2.a
                    B1_2.b(stepLabel, null, (composerImpl.k(colorSchemeKey) as I_2).s, labelSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
                    A.c_2.b(composer, d_2.c(modifier, 32f))
                    // StepTexts.forStep supplies the icon, title and panel text for the current
                    // step. The icon is drawn as text at size 56 and the title uses the f style
                    // from Y1_2.a.
                    val info: StepCopy = StepTexts.forStep(step)
                    val infoModifier = d_2.b(modifier, 1.0f)
                    val infoPolicy = A.x_2.a(arrangement, centerAlignment, composer, 48)
                    val infoKeyHash = composerImpl.P
                    val infoLocalMap = composerImpl.m()
                    val infoMaterialized = e0.a_2.c(composer, infoModifier)
                    composerImpl.U()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.d0()
                    }
                    S.d_2.Q(composer, setMeasurePolicy, infoPolicy)
                    S.d_2.Q(composer, setLocalMap, infoLocalMap)
                    if (composerImpl.O || composerImpl.G() != infoKeyHash) {
                        androidx.camera.core.impl.g_2.r(infoKeyHash, composerImpl, infoKeyHash, setKeyHash)
                    }
                    S.d_2.Q(composer, setModifier, infoMaterialized)
                    val iconSize = Y0.f_2.D(56)
                    B1_2.b(info.icon, null, 0L, iconSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062)
                    A.c_2.b(composer, d_2.c(modifier, spacingMedium))
                    val titleStyle = (composerImpl.k(Y1_2.a) as X1_2).f
                    B1_2.b(info.title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65534)
                    A.c_2.b(composer, d_2.c(modifier, spacingMedium))
                    // The step's panel is passed to O0_2.c as a content lambda. That lambda is a
                    // SetupPanelContent of kind 1 that holds info, wrapped by a0.b_2.b under its
                    // own key.
                    O0_2.c(null, null, null, null, a0.b_2.b(1098332245, SetupPanelContent(1, info), composer), composer, 196608, 31)
                    A.c_2.b(composer, d_2.c(modifier, spacingLarge))
                    // A missing map entry counts the same as false. Only an explicit true shows
                    // the granted text, and every other case shows the action buttons.
                    if ((stateValue.value as WizardUiState).granted[step] == true) {
                        composerImpl.Q(1464015881)
                        B1_2.b("\u2705 \u5df2\u5f00\u542f", null, (composerImpl.k(colorSchemeKey) as I_2).a, 0L, R0.k_2.i, 0L, 0L, 0,
                            false, 0, 0, null, composer, 196614, 0, 131034)
                        composerImpl.p(false)
                    } else {
                        composerImpl.Q(1464350278)
                        val autoStart = PermissionStep.AUTO_START
                        // The open button's text depends only on whether the step is AUTO_START.
                        // Every other step gets the second string.
                        val buttonText = if (step == autoStart) "\u53bb\u8bbe\u7f6e" else "\u53bb\u5f00\u542f"
                        composerImpl.Q(-1753873703)
                        val stepChanged = composerImpl.f(step)
                        val resultLauncher = launcher as c.f_2
                        // The open action is rebuilt when f(step) or any h check on the launcher,
                        // context or navigator reports a change. These results are combined with a
                        // non-short-circuit or, so every check runs on each pass.
                        val launcherChanged = stepChanged or composerImpl.h(resultLauncher)
                        val screenContext = context as Context
                        val contextChanged = launcherChanged or composerImpl.h(screenContext)
                        val setupNavigator = navigator as AutoStartIntents
                        val navigatorChanged = contextChanged or composerImpl.h(setupNavigator)
                        var openAction = composerImpl.G()
                        if (navigatorChanged || openAction === empty) {
                            // MiscAction captures the step, the launcher, the navigator and the
                            // context in that order, with 3 as its last argument. It is stored in
                            // the slot so later passes reuse it.
                            openAction = MiscAction(step, resultLauncher, setupNavigator, screenContext, 3)
                            composerImpl.a0(openAction)
                        }
                        val onOpen = openAction as () -> Unit
                        composerImpl.p(false)
                        v0.c_2.d(buttonText, onOpen, null, false, false, composer, 0, 28)
                        composerImpl.Q(-1753808413)
                        val setupViewModel = viewModel as PermissionViewModel
                        // The extra confirm button appears only for AUTO_START. The Q(-1753808413)
                        // call before this check is closed by the p(false) that follows it,
                        // whether or not the button is emitted.
                        if (step == autoStart) {
                            A.c_2.b(composer, d_2.c(modifier, spacingSmall))
                            composerImpl.Q(-1753802944)
                            val viewModelChanged = composerImpl.h(setupViewModel)
                            var confirmAction = composerImpl.G()
                            if (viewModelChanged || confirmAction === empty) {
                                // AutoAdvanceAction with 0 is the confirm handler. The skip
                                // handler below uses the same view model with 1, so the two
                                // buttons differ only by that argument.
                                confirmAction = AutoAdvanceAction(setupViewModel, 0)
                                composerImpl.a0(confirmAction)
                            }
                            val onConfirm = confirmAction as () -> Unit
                            composerImpl.p(false)
                            val confirmModifier = d_2.b(modifier, 1.0f)
                            val autoStartButtonContent: a0.a_2 = WizardComposables.autoStartButtonContent
                            O0_2.f(onConfirm, confirmModifier, false, null, null, null, autoStartButtonContent, composer, 805306416)
                        }
                        composerImpl.p(false)
                        A.c_2.b(composer, d_2.c(modifier, spacingSmall))
                        composerImpl.Q(-1753794188)
                        val skipViewModelChanged = composerImpl.h(setupViewModel)
                        var skipAction = composerImpl.G()
                        if (skipViewModelChanged || skipAction === empty) {
                            skipAction = AutoAdvanceAction(setupViewModel, 1)
                            composerImpl.a0(skipAction)
                        }
                        val onSkip = skipAction as () -> Unit
                        composerImpl.p(false)
                        // Every step that is not granted gets a skip button. Its label comes from
                        // a SetupPanelContent of kind 2 that holds the step.
                        O0_2.h(onSkip, null, false, null, null, null, a0.b_2.b(-529638140, SetupPanelContent(2, step), composer), composer,
                            805306368, 510)
                        composerImpl.p(false)
                    }
                    composerImpl.p(true)
                    composerImpl.p(false)
                } else {
                    // This branch runs whenever no current step exists. That covers a list that
                    // has not loaded yet, an empty list, and an index past the end.
                    val current = uiState.value as WizardUiState
                    // While loaded is false, or when the list is empty, only the paired
                    // Q(1425113089)/p(false) calls run, so the column stays empty below the
                    // top-level node.
                    if (current.loaded) {
                        val size = current.steps.size
                        // All steps passed: show the completion section
                        if (current.index >= size && !(uiState.value as WizardUiState).steps.isEmpty()) {
                            // The completion column is reached only when loaded is true, the index
                            // is at or past the size, and the list is not empty. For example, size
                            // 3 with index 3 shows it, while size 0 with index 0 does not.
                            composerImpl.Q(1423357342)
                            val doneModifier = d_2.b(modifier, 1.0f)
                            val donePolicy = A.x_2.a(arrangement, centerAlignment, composer, 48)
                            val doneKeyHash = composerImpl.P
                            val doneLocalMap = composerImpl.m()
                            val doneMaterialized = e0.a_2.c(composer, doneModifier)
                            composerImpl.U()
                            if (composerImpl.O) {
                                composerImpl.l(nodeFactory)
                            } else {
                                composerImpl.d0()
                            }
                            S.d_2.Q(composer, setMeasurePolicy, donePolicy)
                            S.d_2.Q(composer, setLocalMap, doneLocalMap)
                            if (composerImpl.O || composerImpl.G() != doneKeyHash) {
                                androidx.camera.core.impl.g_2.r(doneKeyHash, composerImpl, doneKeyHash, setKeyHash)
                            }
                            S.d_2.Q(composer, setModifier, doneMaterialized)
                            A.c_2.b(composer, d_2.c(modifier, 32f))
                            B1_2.b("\ud83c\udf89", null, 0L, Y0.f_2.D(56), null, 0L, 0L, 0, false, 0, 0, null, composer,
                                3078, 0, 131062)
                            A.c_2.b(composer, d_2.c(modifier, spacingMedium))
                            val typographyKey = Y1_2.a
                            B1_2.b("\u8bbe\u7f6e\u5b8c\u6210", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                                (composerImpl.k(typographyKey) as X1_2).f, composer, 6, 0, 65534)
                            A.c_2.b(composer, d_2.c(modifier, spacingLarge))
                            // The summary card passes StepListContent(uiState, 0) as its content,
                            // so it reads the same state as the rest of this column.
                            O0_2.c(null, null, null, null, a0.b_2.b(1392929534, StepListContent(uiState, 0), composer), composer,
                                196608, 31)
                            A.c_2.b(composer, d_2.c(modifier, 12f))
                            // The hint text is emitted only if at least one step's granted entry
                            // is not true. For example, {A: true, B: false} shows it, while all
                            // true hides it. The block is bracketed by Q/p(false) whether the hint
                            // shows or not.
                            composerImpl.Q(-1753741801)
                            val finishedSteps = (uiState.value as WizardUiState).steps
                            // Hint only when at least one step was skipped
                            if (finishedSteps.any { (uiState.value as WizardUiState).granted[it] != true }) {
                                val hintSize = Y0.f_2.D(13)
                                B1_2.b("\u8df3\u8fc7\u7684\u9879\u76ee\u53ef\u968f\u65f6\u5728 \u83dc\u5355 \u2192 \u6743\u9650\u8bbe\u7f6e \u91cc\u8865\u9f50",
                                    null, (composerImpl.k(K_2.a) as I_2).s, hintSize, null, 0L, 0L, 0, false, 0, 0, null, composer,
                                    3078, 0, 131058)
                            }
                            composerImpl.p(false)
                            A.c_2.b(composer, d_2.c(modifier, spacingLarge))
                            // The final button calls onStartClick, the callback passed to the
                            // first constructor.
                            v0.c_2.d("\u5f00\u59cb\u4f7f\u7528", onStartClick, null, false, false, composer, 6, 28)
                            composerImpl.p(true)
                            composerImpl.p(false)
                        } else {
                            // This branch and the one at the not-loaded case use the same Q key,
                            // so both empty outcomes emit an identical, empty block.
                            composerImpl.Q(1425113089)
                            composerImpl.p(false)
                        }
                    } else {
                        composerImpl.Q(1425113089)
                        composerImpl.p(false)
                    }
                }
                // Closes the outer column opened by U() above; it runs on every path that did not
                // return early.
                composerImpl.p(true)
                return Unit
            }
            else -> {
                // The menu form never reads o, so no padding is applied here.
                val composer = o1 as S.m_2
                val changed = (o2 as Number).toInt()
                // The early exit needs bit 16 set and bit 1 clear. For example, changed = 16
                // reaches the x() test, while 17 or 0 does not.
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as S.q
                    if (composerImpl.x()) {
                        composerImpl.L()
                        return Unit
                    }
                }
                // Icons are loaded through I3.d_2.y from drawable resources. ic_menu serves both
                // the second and the fifth rows.
                val testIcon: q0.b_2 = I3.d_2.y(composer, R.drawable.ic_test)
                val defaultBrush: G_2 = NightComponents.defaultIconBrush()
                val textColor = NightComponents.primaryTextColor
                // Each row gets an icon, a brush, a title, a subtitle, a text color, its click
                // handler and the flag value 28032. The first row's handler is onStartClick.
                NightComponents.NightMenuItem(testIcon, defaultBrush, "\u6d4b\u8bd5\u9501\u5c4f",
                    "\u7acb\u5373\u8fdb\u5165\u9501\u5c4f\u72b6\u6001\uff0c\u6d4b\u8bd5\u6548\u679c", textColor, onStartClick,
                    composer, 28032)
                NightComponents.NightDivider(composer, 0)
                // The second row invokes the function stored in state. In this form it is a () ->
                // Unit, not the state object used by kind 0.
                NightComponents.NightMenuItem(I3.d_2.y(composer, R.drawable.ic_menu), NightComponents.defaultIconBrush(), "\u6211\u7684\u65e5\u8bb0",
                    "\u7ffb\u770b\u4f60\u5728\u9501\u5c4f\u65f6\u5199\u4e0b\u7684\u65e5\u8bb0", textColor,
                    state as () -> Unit, composer, 28032)
                NightComponents.NightDivider(composer, 0)
                val permissionIcon: q0.b_2 = I3.d_2.y(composer, R.drawable.ic_permission)
                // Only the permission row builds its own two-color gradient brush from fixed color
                // values. The other rows use the shared default brush or the danger brush.
                val gradientColors = arrayOfNulls<l0.v_2>(2)
                val startColor = P_2.c(1295307673)
                gradientColors[0] = l0.v_2(startColor)
                val endColor = P_2.c(689207386)
                gradientColors[1] = l0.v_2(endColor)
                val colorList = listOf(*gradientColors)
                // The permission row invokes the function stored in launcher.
                NightComponents.NightMenuItem(permissionIcon, G_2(colorList, null, 0L, 9187343241974906880L), "\u6743\u9650\u8bbe\u7f6e",
                    "\u7ba1\u7406\u5fc5\u8981\u6743\u9650\uff0c\u786e\u4fdd\u9501\u5c4f\u529f\u80fd\u6b63\u5e38",
                    textColor, launcher as () -> Unit, composer, 28032)
                NightComponents.NightDivider(composer, 0)
                // The fourth row invokes the function stored in context.
                NightComponents.NightMenuItem(I3.d_2.y(composer, R.drawable.ic_shield), NightComponents.defaultIconBrush(), "\u5378\u8f7d\u5e94\u7528",
                    "\u5378\u8f7d\u9700\u4fe1\u4efb\u4eba\u90ae\u7bb1\u9a8c\u8bc1\u7801", textColor, context as () -> Unit, composer,
                    28032)
                NightComponents.NightDivider(composer, 0)
                // The fifth row invokes the function stored in navigator.
                NightComponents.NightMenuItem(I3.d_2.y(composer, R.drawable.ic_menu), NightComponents.defaultIconBrush(), "\u5173\u4e8e",
                    "\u7248\u672c\u4fe1\u606f\u4e0e\u7528\u6237\u534f\u8bae\u3001\u9690\u79c1\u653f\u7b56",
                    textColor, navigator as () -> Unit, composer, 28032)
                NightComponents.NightDivider(composer, 0)
                // The last row invokes the function stored in viewModel. It is the only row drawn
                // with the danger brush and danger text color, and it is followed by no divider.
                NightComponents.NightMenuItem(I3.d_2.y(composer, R.drawable.ic_logout), NightComponents.dangerIconBrush(), "\u9000\u51fa\u767b\u5f55",
                    "\u9000\u51fa\u5f53\u524d\u8d26\u53f7", NightComponents.dangerTextColor, viewModel as () -> Unit, composer, 28032)
                return Unit
            }
        }
    }
}
