/*
 * Draws the card body for a finished download as one row: a bold message that takes the leftover
 * width, then a button on the right. The row node is created on first composition and reused after
 * that, and its measure policy, locals, key hash and modifier are set in that order. The button's
 * click action is cached in the composer and rebuilt only when the context, either callback or the
 * state instance changes.
 */
package app.emailsettings

import android.content.Context
import app.compose.Arrangements
import app.compose.CardScope
import app.compose.RowPolicy
import app.compose.RowWeights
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

/** NightCard content once the APK is downloaded: a message and an install button. */
class DownloadCompleteCard(
    val context: Context,
    val onRetry: () -> Unit,
    val onInstall: (File, VersionInfo.AndroidVersion) -> Unit,
    val state: InstallResult
) : (CardScope, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CardScope, composer: Composer, changed: Int) {
        // The body is skipped only when the masked change bits equal 16 and the composer allows
        // it. For example, changed = 0x10 gives 0x10 and 0x11 = 16 and may skip, while changed =
        // 0x11 gives 17 and always recomposes.
        if ((changed and 0x11) == 16 && (composer as DefaultComposer).canSkip()) {
            (composer as DefaultComposer).skipToGroupEnd()
        } else {
            val modifier2 = androidx.compose.foundation.layout.d_2.b(ModifierRoot.INSTANCE, 1.0f)
            val verticalPadding = 6f
            val paddedModifier = androidx.compose.foundation.layout.c_2.k(modifier2, 16f, verticalPadding, 8f, verticalPadding)
            val center2 = Alignments.CENTER_VERTICALLY
            val rowMeasurePolicy = RowPolicy.measurePolicy(Arrangements.START, center2, composer, 48)
            val composer2 = composer as DefaultComposer
            val rowKey = composer2.compoundKeyHash
            val localMap = composer2.currentLocals()
            val modifier = ModifierMaterializer.materialize(composer, paddedModifier)
            val constructor = NodeSetters.CONSTRUCTOR
            // Opens the row node, which the end(true) after the button closes, so the message and
            // the button are both emitted inside this row.
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(constructor)
            } else {
                composer2.useNode()
            }
            Updater.set(composer, NodeSetters.SET_MEASURE_POLICY, rowMeasurePolicy)
            Updater.set(composer, NodeSetters.SET_LOCALS, localMap)
            val setKeyHash = NodeSetters.SET_KEY_HASH
            // The key-hash setter runs only on first insertion or when the stored slot value
            // differs from the current compound key, so an unchanged row does not run it.
            if (composer2.inserting || composer2.rememberedValue() != rowKey) {
                androidx.camera.core.impl.g_2.r(rowKey, composer2, rowKey, setKeyHash)
            }
            Updater.set(composer, NodeSetters.SET_MODIFIER, modifier)
            DrawerMenuButton("下载完成，点击安装", RowWeights.fillWeight(), colorWhite, TextUnits.sp(15), FontWeights.BOLD, 0L, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131024)
            // This replace group wraps only the cached click action, and end(false) closes it
            // before the button is emitted.
            composer2.startReplaceGroup(-131847902)
            val context2 = this.context
            val contextChanged = composer2.changedInstance(context2)
            val onRetry = this.onRetry
            // Kotlin's or evaluates both sides, so every input is checked on each pass, even after
            // an earlier check reported a change.
            val retryChanged = contextChanged or composer2.changed(onRetry)
            val onInstall = this.onInstall
            val installChanged = retryChanged or composer2.changed(onInstall)
            val state = this.state
            val anyChanged = installChanged or composer2.changedInstance(state)
            var installAction = composer2.rememberedValue()
            // Rebuild the click action only when one of its inputs changed
            if (anyChanged || installAction === ComposerSlots.EMPTY) {
                // The trailing 0 selects this card's form of InstallPermissionAction;
                // InstallPermissionCard builds the same class with 1.
                installAction = InstallPermissionAction(state, context2, onRetry, onInstall, 0)
                composer2.updateRememberedValue(installAction)
            }
            val onClick = installAction as () -> Unit
            composer2.end(false)
            OutlinedButtonWithFrame(onClick, null, false, null, null, null, SettingsItems.installButton, composer, 805306368, 510)
            composer2.end(true)
        }
    }
}
