/*
 * Draws the update card body for the in-progress and failed states, and picks the layout from the
 * variant fixed at construction. Variant 0 builds a column whose first child is a row with the
 * progress text and a button. Below that row come a spacer and either an indeterminate bar or a
 * determinate bar fed by a cached lambda. Every other variant builds a single row with the failure
 * message and a button. Both branches hand onRetry straight to their button, and each branch casts
 * state to a different InstallResult subtype.
 */
package app.emailsettings

import app.compose.Arrangements
import app.compose.CardScope
import app.compose.ColumnPolicy
import app.compose.RowPolicy
import app.compose.RowWeights
import app.compose.Spacers
import app.graphics.ColorInts
import app.node.NodeSetters
import app.support.Composer
import app.support.ComposerSlots
import app.support.DefaultComposer
import app.support.Updater
import app.ui.Alignments
import app.ui.ModifierMaterializer
import app.ui.ModifierRoot
import app.units.TextUnits
import app.widgets.DrawerMenuButton
import app.widgets.IndeterminateProgressBar
import app.widgets.LinearProgressIndicatorRTL
import app.widgets.OutlinedButtonWithFrame

/**
 * NightCard content while an update is in progress: the download progress ([variant] 0)
 * or the failure message with a retry button (any other [variant]).
 */
class DownloadProgressCard(
    val state: InstallResult,
    val onRetry: () -> Unit,
    val variant: Int
) : (CardScope, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CardScope, composer: Composer, changed: Int) {
        // The variant is checked once per call, and the state cast inside each branch depends on
        // variant and state agreeing. A mismatch throws ClassCastException.
        when (variant) {
            0 -> {
                // Same skip rule as the other cards: masked bits equal to 16, together with the
                // composer's permission, skip the body. So changed = 0x10 can skip, while 0x11
                // cannot.
                if ((changed and 0x11) == 16 && (composer as DefaultComposer).canSkip()) {
                    (composer as DefaultComposer).skipToGroupEnd()
                } else {
                    val modifier3 = ModifierRoot.INSTANCE
                    val modifier2 = androidx.compose.foundation.layout.c_2.h(
                        androidx.compose.foundation.layout.d_2.b(modifier3, 1.0f),
                        16f
                    )
                    // Column: status row on top, progress bar below
                    val columnMeasurePolicy = ColumnPolicy.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
                    val composer2 = composer as DefaultComposer
                    val columnKey = composer2.compoundKeyHash
                    val localMap = composer2.currentLocals()
                    val modifier = ModifierMaterializer.materialize(composer, modifier2)
                    val constructor = NodeSetters.CONSTRUCTOR
                    // Opens the outer column node, which the end(true) at the very end of this
                    // branch closes after the row, the spacer and the bar are emitted inside it.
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
                    // The key-hash setter runs only on insertion or when the stored slot value
                    // differs from columnKey.
                    if (composer2.inserting || composer2.rememberedValue() != columnKey) {
                        androidx.camera.core.impl.g_2.r(columnKey, composer2, columnKey, setKeyHash)
                    }
                    val setModifier = NodeSetters.SET_MODIFIER
                    Updater.set(composer, setModifier, modifier)

                    // Row: status text and action button
                    val top2 = Alignments.CENTER_VERTICALLY
                    val rowMeasurePolicy = RowPolicy.measurePolicy(Arrangements.START, top2, composer, 48)
                    val rowKey = composer2.compoundKeyHash
                    val localMap2 = composer2.currentLocals()
                    // The row is materialized from the bare root modifier, not from the column's
                    // chained modifier.
                    val modifier4 = ModifierMaterializer.materialize(composer, modifier3)
                    // Opens the row node nested in the column. The end(true) after the button
                    // closes it, so the spacer and the bar become children of the column, not of
                    // the row.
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
                    // state must be a DownloadProgress here, and this same instance is read for
                    // the label and captured by the progress lambda.
                    val progress = state as DownloadProgress
                    // For example, percent 45 with indeterminate false gives a label ending in
                    // 45%, while indeterminate true gives the fixed text with no number.
                    val text = if (progress.indeterminate) "正在下载…" else "正在下载 ${progress.percent}%"
                    DrawerMenuButton(text, RowWeights.fillWeight(), colorWhite, TextUnits.sp(14), null, 0L, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131056)
                    OutlinedButtonWithFrame(onRetry, null, false, null, null, null, SettingsItems.cancelUpdateButton, composer, 805306368, 510)
                    composer2.end(true)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.c(modifier3, 8f))
                    // The two bar kinds sit in replace groups with different keys, so the
                    // indeterminate and determinate branches keep separate slot groups.
                    if (progress.indeterminate) {
                        composer2.startReplaceGroup(206562678)
                        IndeterminateProgressBar(
                            androidx.compose.foundation.layout.d_2.b(modifier3, 1.0f),
                            colorDawn,
                            ColorInts.fromArgb(872415231),
                            0,
                            0.0f,
                            composer,
                            438
                        )
                        composer2.end(false)
                    } else {
                        composer2.startReplaceGroup(206808632)
                        composer2.startReplaceGroup(-131873739)
                        // The lambda is rebuilt only when the state instance changes or the slot
                        // is still empty. Each new DownloadProgress object therefore yields a
                        // fresh lambda; percent 45 is read as 0.45f.
                        val stateChanged = composer2.changedInstance(state)
                        var progressProvider = composer2.rememberedValue()
                        if (stateChanged || progressProvider === ComposerSlots.EMPTY) {
                            progressProvider = { progress.percent / 100f }
                            composer2.updateRememberedValue(progressProvider)
                        }
                        val progressLambda = progressProvider as () -> Float
                        // Closes only the inner group around the cached lambda. The outer
                        // determinate group stays open until after the bar is emitted.
                        composer2.end(false)
                        LinearProgressIndicatorRTL(
                            progressLambda,
                            androidx.compose.foundation.layout.d_2.b(modifier3, 1.0f),
                            colorDawn,
                            ColorInts.fromArgb(872415231),
                            0,
                            0.0f,
                            null,
                            composer,
                            3504,
                            112
                        )
                        composer2.end(false)
                    }
                    // Closes the column node opened at the start of this branch.
                    composer2.end(true)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && (composer as DefaultComposer).canSkip()) {
                    (composer as DefaultComposer).skipToGroupEnd()
                } else {
                    val modifier2 = androidx.compose.foundation.layout.c_2.h(
                        androidx.compose.foundation.layout.d_2.b(ModifierRoot.INSTANCE, 1.0f),
                        16f
                    )
                    // Row: failure message and retry button
                    val center2 = Alignments.CENTER_VERTICALLY
                    val rowMeasurePolicy = RowPolicy.measurePolicy(Arrangements.START, center2, composer, 48)
                    val composer2 = composer as DefaultComposer
                    val rowKey = composer2.compoundKeyHash
                    val localMap = composer2.currentLocals()
                    val modifier = ModifierMaterializer.materialize(composer, modifier2)
                    val constructor = NodeSetters.CONSTRUCTOR
                    // This branch has a single row node, opened here and closed by the end(true)
                    // after the retry button.
                    composer2.startReusableNode()
                    if (composer2.inserting) {
                        composer2.createNode(constructor)
                    } else {
                        composer2.useNode()
                    }
                    Updater.set(composer, NodeSetters.SET_MEASURE_POLICY, rowMeasurePolicy)
                    Updater.set(composer, NodeSetters.SET_LOCALS, localMap)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    if (composer2.inserting || composer2.rememberedValue() != rowKey) {
                        androidx.camera.core.impl.g_2.r(rowKey, composer2, rowKey, setKeyHash)
                    }
                    Updater.set(composer, NodeSetters.SET_MODIFIER, modifier)
                    // state must be UpdateFailed here, and its message is appended after the fixed
                    // prefix.
                    val text = "更新失败：" + (state as UpdateFailed).message
                    DrawerMenuButton(text, RowWeights.fillWeight(), colorWarning, TextUnits.sp(13), null, 0L, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131056)
                    // The button calls onRetry directly, with no cached wrapper, unlike the click
                    // action in DownloadCompleteCard.
                    OutlinedButtonWithFrame(onRetry, null, false, null, null, null, SettingsItems.retryButton, composer, 805306368, 510)
                    composer2.end(true)
                }
            }
        }
    }
}
