package app.actions

/** kind 1：不指定支付方式，直接去支付 */
class CallbackAction(@JvmField val kind: Int, @JvmField val target: (String) -> Unit) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            1 -> target("")
            else -> throw IllegalArgumentException("CallbackAction: no action of kind $kind")
        }
        return Unit
    }
}

/** kind 2：把输入框里的兑换码交给 [target] */
class StateCallbackAction(@JvmField val target: (String) -> Unit, @JvmField val state: S.c0_2<String>, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            2 -> target(state.value)
            else -> throw IllegalArgumentException("StateCallbackAction: no action of kind $kind")
        }
        return Unit
    }
}
