// Stand-in for androidx.compose.ui.graphics.AndroidPath (minified l0.k_2): a = the android.graphics.Path, b = its scratch RectF, e = moveTo, d = lineTo, f = op.
package l0

import android.graphics.Path
import android.graphics.RectF

class k_2(@JvmField val a: Path = Path()) {
    @JvmField
    var b: RectF? = null

    fun e(x: Float, y: Float) = a.moveTo(x, y)

    fun d(x: Float, y: Float) = a.lineTo(x, y)

    /** op(path1, path2, PathOperation): 0 Difference, 1 Intersect, 2 Union, 3 Xor, 4 ReverseDifference. */
    fun f(path1: k_2, path2: k_2, operation: Int): Boolean = a.op(path1.a, path2.a, Path.Op.values()[operation])
}
