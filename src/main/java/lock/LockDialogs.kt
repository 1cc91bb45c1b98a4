package lock

import composables.ComposableLambda

/** 锁屏对话框里描边按钮的内容：应用面板的「关闭」，免密解锁确认框的「确认解锁」与「取消」。 */
object LockDialogs {
    @JvmField
    val firstButtonContent = ComposableLambda(0, TextButtonContent.CLOSE, false)

    @JvmField
    val secondButtonContent = ComposableLambda(0, TextButtonContent.CONFIRM, false)

    @JvmField
    val thirdButtonContent = ComposableLambda(0, TextButtonContent.CANCEL, false)
}
