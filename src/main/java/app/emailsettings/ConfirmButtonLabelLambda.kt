/*
 * Supplies a button's row content as a composable lambda. The variant fixed at construction picks
 * a pair of labels, and each call shows the busy or the idle text according to uiState.loading at
 * that moment. Every branch uses the same skip check and draws through the private Text helper.
 */
package app.emailsettings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

internal class ConfirmButtonLabelLambda(private val uiState: SettingsUiState, private val variant: Int) : Function3<RowScope, Composer?, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer?, changed: Int) {
        when (variant) {
            0 -> {
                // When changed masked with 0x11 equals 0x10 (for example changed = 0x10) and the
                // composer reports skipping, the group is skipped and no text is emitted. The
                // composer must be non-null for this check.
                if ((changed and 0x11) == 0x10 && composer!!.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text(
                        text = run {
                            if (uiState.loading) "验证中…" else "确认关闭"
                        },
                        composer = composer,
                        changed = 0,
                    )
                }
                return
            }
            1 -> {
                if ((changed and 0x11) == 0x10 && composer!!.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text(
                        text = run {
                            if (uiState.loading) "保存中…" else "保存"
                        },
                        composer = composer,
                        changed = 0,
                    )
                }
                return
            }
            2 -> {
                if ((changed and 0x11) == 0x10 && composer!!.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text(
                        text = run {
                            if (uiState.loading) "验证中…" else "验证"
                        },
                        composer = composer,
                        changed = 0,
                    )
                }
                return
            }
            else -> {
                // Any variant other than 0, 1 or 2 falls back to the same save labels as variant
                // 1.
                if ((changed and 0x11) == 0x10 && composer!!.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Text(
                        text = run {
                            if (uiState.loading) "保存中…" else "保存"
                        },
                        composer = composer,
                        changed = 0,
                    )
                }
            }
        }
    }
}

/**
 * Passes the label, composer and changed flags on with every other argument fixed. The cast
 * requires composer to be a non-null S.m_2.
 */
private fun Text(text: String, composer: Composer?, changed: Int) =
    P.B1_2.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer as S.m_2, changed, 0, 131070)
