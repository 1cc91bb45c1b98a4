/*
 * Stateless shared callback. Any argument that isn't a j_2 throws ClassCastException.
 */
package app.util.callbacks

import K0.j_2
import K0.r_2
import K0.v_2

object ActionInvoker : (v_2) -> Unit {
    override fun invoke(g: v_2) {
        (g as j_2).h(r_2.e, Unit)
    }
}
