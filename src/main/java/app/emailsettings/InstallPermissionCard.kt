/*
 * Builds a column holding a bold title, an explanation line with a taller line height, two
 * spacers, and a row of two buttons. The first button runs a LauncherAction built from launcher
 * and context. The second runs an InstallPermissionAction built from state, context and both
 * callbacks. Each action is cached in its own replace group and rebuilt only when one of its own
 * inputs changes or its slot is empty. Ends follow the opening order in reverse: each action group
 * closes with end(false) before its button, then the row and finally the column close with
 * end(true).
 */
package app.emailsettings

import android.content.Context
import app.auth.RegisterActionHandler as LauncherAction
import c.f_2 as ActivityLauncher
import app.compose.Arrangements
import app.compose.CardScope
import app.compose.ColumnPolicy
import app.compose.RowPolicy
import app.compose.Spacers
import app.node.NodeSetters
import app.support.Composer
import app.support.ComposerSlots
import app.support.DefaultComposer
import app.support.Updater
import app.text.FontWeights
import app.ui.Alignments
import app.ui.ModifierMaterializer
import app.ui.ModifierRoot
import app.units.TextUnits
import app.update.VersionInfo
import app.widgets.DrawerMenuButton
import app.widgets.OutlinedButtonWithFrame
import java.io.File

/** NightCard content asking the user to allow installing unknown apps before the update is installed. */
class InstallPermissionCard(
    val launcher: ActivityLauncher,
    val context: Context,
    val onOpenSettings: () -> Unit,
    val onInstall: (File, VersionInfo.AndroidVersion) -> Unit,
    val state: InstallResult
) : (CardScope, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CardScope, composer: Composer, changed: Int) {
        // The skip rule is the same as in the other cards: changed = 0x10 masks to 16 and may
        // skip, while 0x11 masks to 17 and always recomposes.
        if ((changed and 0x11) == 16 && (composer as DefaultComposer).canSkip()) {
            (composer as DefaultComposer).skipToGroupEnd()
        } else {
            val modifier3 = ModifierRoot.INSTANCE
            val modifier2 = androidx.compose.foundation.layout.c_2.h(
                androidx.compose.foundation.layout.d_2.b(modifier3, 1.0f),
                16f
            )
            // Column: title, explanation, then a row of buttons
            val columnMeasurePolicy = ColumnPolicy.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
            val composer2 = composer as DefaultComposer
            val columnKey = composer2.compoundKeyHash
            val localMap = composer2.currentLocals()
            val modifier = ModifierMaterializer.materialize(composer, modifier2)
            val constructor = NodeSetters.CONSTRUCTOR
            // Opens the outer column node, which is the last thing closed, by the final end(true).
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(constructor)
            } else {
                composer2.useNode()
            }
            val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
            Updater.set(composer, setMeasurePolicy, columnMeasurePolicy)
            val setLocals = NodeSetters.SET_LOCALS
            Updater.set(composer, setLocals, localMap)
            val setKeyHash = NodeSetters.SET_KEY_HASH
            if (composer2.inserting || composer2.rememberedValue() != columnKey) {
                androidx.camera.core.impl.g_2.r(columnKey, composer2, columnKey, setKeyHash)
            }
            val setModifier = NodeSetters.SET_MODIFIER
            Updater.set(composer, setModifier, modifier)
            DrawerMenuButton("允许安装未知应用", null, colorWhite, TextUnits.sp(15), FontWeights.BOLD, 0L, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026)
            Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.c(modifier3, 4f))
            DrawerMenuButton(
                "为完成应用内更新，请在系统设置里允许「睡香香」安装应用，开启后返回点「安装」。",
                null, colorJade, TextUnits.sp(13), null, 0L, TextUnits.sp(18), 0, false, 0, 0, null, composer, 3462, 6, 130034
            )
            Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.c(modifier3, 8f))
            val start2 = Alignments.CENTER_VERTICALLY
            val rowMeasurePolicy = RowPolicy.measurePolicy(Arrangements.START, start2, composer, 48)
            val rowKey = composer2.compoundKeyHash
            val localMap2 = composer2.currentLocals()
            val modifier4 = ModifierMaterializer.materialize(composer, modifier3)
            // Opens the button row inside the column after both texts and spacers, so the buttons
            // sit below them.
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(constructor)
            } else {
                composer2.useNode()
            }
            Updater.set(composer, setMeasurePolicy, rowMeasurePolicy)
            Updater.set(composer, setLocals, localMap2)
            if (composer2.inserting || composer2.rememberedValue() != rowKey) {
                androidx.camera.core.impl.g_2.r(rowKey, composer2, rowKey, setKeyHash)
            }
            Updater.set(composer, setModifier, modifier4)
            composer2.startReplaceGroup(-1269772382)
            val launcher2 = this.launcher
            val launcherChanged = composer2.changedInstance(launcher2)
            val context2 = this.context
            // Kotlin's or evaluates both sides, so both changedInstance checks run on every pass,
            // even when the launcher has already changed.
            val settingsInputsChanged = launcherChanged or composer2.changedInstance(context2)
            var settingsAction = composer2.rememberedValue()
            // empty is shared by both cache checks below. An empty slot means the action has not
            // been built yet, which forces it to be built.
            val empty = ComposerSlots.EMPTY
            if (settingsInputsChanged || settingsAction === empty) {
                // onOpenSettings is not among this action's inputs, so a new onOpenSettings alone
                // leaves the cached settings action in place.
                settingsAction = LauncherAction(launcher2, 6, context2)
                composer2.updateRememberedValue(settingsAction)
            }
            val openSettings = settingsAction as () -> Unit
            composer2.end(false)
            OutlinedButtonWithFrame(openSettings, null, false, null, null, null, SettingsItems.goToSettingsButton, composer, 805306368, 510)
            composer2.startReplaceGroup(-1269765823)
            // context is checked again inside this second group instead of reusing contextChanged,
            // so this group tracks its own inputs.
            val contextChanged = composer2.changedInstance(context2)
            val onOpenSettings = this.onOpenSettings
            val openSettingsChanged = contextChanged or composer2.changed(onOpenSettings)
            val onInstall = this.onInstall
            val installChanged = openSettingsChanged or composer2.changed(onInstall)
            val state = this.state
            val installInputsChanged = installChanged or composer2.changedInstance(state)
            var installAction = composer2.rememberedValue()
            if (installInputsChanged || installAction === empty) {
                // Uses variant 1 here, where DownloadCompleteCard uses 0. onOpenSettings takes the
                // callback position that DownloadCompleteCard fills with onRetry.
                val action = InstallPermissionAction(state, context2, onOpenSettings, onInstall, 1)
                composer2.updateRememberedValue(action)
                installAction = action
            }
            val install = installAction as () -> Unit
            composer2.end(false)
            OutlinedButtonWithFrame(install, null, false, null, null, null, SettingsItems.installDefaultButton, composer, 805306368, 510)
            // Closes the button row; the next end(true) closes the column.
            composer2.end(true)
            composer2.end(true)
        }
    }
}
