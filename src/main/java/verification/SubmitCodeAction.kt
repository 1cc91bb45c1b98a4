package verification

/** 提交验证码（kind 1）：把输入框里的验证码交给 [submit] */
class SubmitCodeAction(
    @JvmField val submit: (String) -> Unit,
    @JvmField val code: S.c0_2<Any>,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            1 -> submit(code.value as String)
            else -> throw IllegalArgumentException("SubmitCodeAction: no action of kind $kind")
        }
        return Unit
    }
}
