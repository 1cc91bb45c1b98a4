/*
 * Kind 0 forwards each value to observer; any other kind turns the value into text, writing
 * "(this)" when it is observer itself.
 */
package app.support

import kotlin.jvm.internal.Lambda

class ValueChangeLambda(
    val observer: r.B_2,
    val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                (p1 as? c0.v_2)?.e(4)
                observer.a(p1)
                Unit
            }

            else -> if (p1 === observer) "(this)" else p1.toString()
        }
    }
}
