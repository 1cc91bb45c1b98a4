package lock

/**
 * 锁屏各部件的编译形式入口（带 composer 与 $changed 参数），转到 LockScreens.kt 中的同名部件。
 */
object LockScreens {
    @JvmField
    val quotes: List<String> = lock.quotes

    fun QuoteScreen(until: Long, quoteOption: Boolean, onSelect: (Any?) -> Unit, composer: S.m_2, changed: Int) =
        showTimeOptions(until, quoteOption) { onSelect(it.toInt()) }

    fun OverlayHeader(endUnlockAt: Long?, composer: S.m_2, changed: Int) = showCountdown(endUnlockAt)

    fun LockHeader(composer: S.m_2, changed: Int) = clockHeader()

    fun PinDots(filled: Int, errorCount: Int, composer: S.m_2, changed: Int) = showPinDots(filled, errorCount)

    /** 只在 [visible] 时显示键盘（验证中、免密请求中或锁定倒计时时隐藏） */
    fun Keypad(visible: Boolean, onDigit: (Char) -> Unit, onDelete: () -> Unit, composer: S.m_2, changed: Int) {
        if (visible) showKeypad(true, { onDigit(it[0]) }, onDelete)
    }

    /** $default 的第 2 位表示 enabled 取默认值 true */
    fun ActionButton(text: String, enabled: Boolean, onClick: () -> Unit, composer: S.m_2, changed: Int, default: Int) =
        styledButton(text, enabled || default and 2 != 0, onClick)
}
