/*
 * Supplies the text content of lock-screen buttons as reusable composable lambdas, one per index
 * from 0 to 10. Each call draws one fixed label through text, or skips the group when the composer
 * allows it. Callers use the shared instances in the companion instead of building new ones.
 */
package lock

import app.compose.ButtonScope
import app.support.Composer
import app.support.Composer2
import app.graphics.Palette
import app.material.text
import app.units.TextSizes

class TextButtonContent(@JvmField val index: Int): Function3<ButtonScope, Composer, Int, Unit> {
    override fun invoke(scope: ButtonScope, composer: Composer, changed: Int) {
        when (index) {
            0 -> {
                // The label is drawn unless changed masked with 17 equals 16 and the composer is
                // skipping. For example, changed 16 gives 16 and may skip, while changed 17 or 0
                // always draws.
                if ((changed and 17) != 16 || !(composer as Composer2).isSkipping()) {
                    // Index 0 reads "No thanks, unlock directly (no more locking this period)". It
                    // is drawn in the base palette color at 0.6 alpha and 14 sp.
                    text("不用了，直接解锁（本时段不再锁）", null, Palette.withAlpha(Palette.base, 0.6F), TextSizes.sp(14), null, 0L, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058)
                } else {
                    (composer as Composer2).skipToGroupEnd()
                }
            }
            1 -> {
                if ((changed and 17) != 16 || !(composer as Composer2).isSkipping()) {
                    // Indexes 1 to 6 draw shortcut labels for calling, SMS, a payment app, maps,
                    // camera and clock, each with an emoji prefix and default colors.
                    text("📞 拨打电话", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    (composer as Composer2).skipToGroupEnd()
                }
            }
            2 -> {
                if ((changed and 17) != 16 || !(composer as Composer2).isSkipping()) {
                    text("✉️ 发送短信", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    (composer as Composer2).skipToGroupEnd()
                }
            }
            3 -> {
                if ((changed and 17) != 16 || !(composer as Composer2).isSkipping()) {
                    text("💰 支付宝", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    (composer as Composer2).skipToGroupEnd()
                }
            }
            4 -> {
                if ((changed and 17) != 16 || !(composer as Composer2).isSkipping()) {
                    text("🗺️ 高德地图", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    (composer as Composer2).skipToGroupEnd()
                }
            }
            5 -> {
                if ((changed and 17) != 16 || !(composer as Composer2).isSkipping()) {
                    text("📷 相机", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    (composer as Composer2).skipToGroupEnd()
                }
            }
            6 -> {
                if ((changed and 17) != 16 || !(composer as Composer2).isSkipping()) {
                    text("⏰ 时钟", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    (composer as Composer2).skipToGroupEnd()
                }
            }
            7 -> {
                if ((changed and 17) != 16 || !(composer as Composer2).isSkipping()) {
                    // Close is the only other label with its own color: the base palette color at
                    // 0.8 alpha.
                    text("关闭", null, Palette.withAlpha(Palette.base, 0.8F), 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066)
                } else {
                    (composer as Composer2).skipToGroupEnd()
                }
            }
            8 -> {
                if ((changed and 17) != 16 || !(composer as Composer2).isSkipping()) {
                    // Indexes 8 and 9 are the confirm-unlock and cancel labels.
                    text("确认解锁", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    (composer as Composer2).skipToGroupEnd()
                }
            }
            9 -> {
                if ((changed and 17) != 16 || !(composer as Composer2).isSkipping()) {
                    text("取消", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    (composer as Composer2).skipToGroupEnd()
                }
            }
            else -> {
                // Any index not matched above, 10 included, shows the back label.
                if ((changed and 17) != 16 || !(composer as Composer2).isSkipping()) {
                    text("返回", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    (composer as Composer2).skipToGroupEnd()
                }
            }
        }
    }

    /**
     * Holds one shared instance per index, so callers reuse one object per label instead of
     * allocating one per use.
     */
    companion object {
        @JvmField val UNLOCK = TextButtonContent(0)
        @JvmField val DIAL = TextButtonContent(1)
        @JvmField val SMS = TextButtonContent(2)
        @JvmField val ALIPAY = TextButtonContent(3)
        @JvmField val MAP = TextButtonContent(4)
        @JvmField val CAMERA = TextButtonContent(5)
        @JvmField val CLOCK = TextButtonContent(6)
        @JvmField val CLOSE = TextButtonContent(7)
        @JvmField val CONFIRM = TextButtonContent(8)
        @JvmField val CANCEL = TextButtonContent(9)
        @JvmField val BACK = TextButtonContent(10)
    }
}
