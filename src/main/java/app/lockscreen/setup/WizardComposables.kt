package app.lockscreen.setup

/** 向导顶栏右侧按钮的内容：「退出向导」 */
object WizardComposables {
    @JvmField
    val iconButtonContent = a0.a_2(0, WizardButtonContent.EXIT, false)
}
