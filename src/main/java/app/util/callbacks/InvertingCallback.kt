/*
 * The public constructors fix the pairing. A no-argument callback always gets mode 2. A Boolean
 * callback must be given mode 0 or 1, because other modes cast it to a no-argument function.
 */
package app.util.callbacks

/** 模式 0、1 以取反后的标志调用 (Boolean) 回调；其他模式仅在标志为 true 时调用无参回调。 */
class InvertingCallback private constructor(
    val mode: Int,
    val callback: Function<*>,
    val flag: Boolean,
) : () -> Unit {

    constructor(callback: () -> Unit, flag: Boolean) : this(2, callback, flag)
    constructor(callback: (Boolean) -> Unit, flag: Boolean, mode: Int) : this(mode, callback, flag)

    override fun invoke() {
        when (mode) {
            0, 1 -> (callback as (Boolean) -> Unit).invoke(!flag)
            else -> {
                if (flag) (callback as () -> Unit).invoke()
            }
        }
    }
}
