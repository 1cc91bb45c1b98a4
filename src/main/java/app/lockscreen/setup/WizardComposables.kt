package app.lockscreen.setup

/** 向导按钮的内容：顶栏右侧的「退出向导」、「我已设置」、「去开启」 */
object WizardComposables {
    @JvmField
    val iconButtonContent = a0.a_2(0, WizardButtonContent.EXIT, false)

    /** 自启动一步的「我已设置」 */
    @JvmField
    val autoStartButtonContent = a0.a_2(0, WizardButtonContent.CONFIGURED, false)

    /** 权限行的「去开启」 */
    @JvmField
    val buttonContent = a0.a_2(0, WizardButtonContent.ENABLE, false)
}
