// Stand-in for androidx.compose.foundation.gestures.DefaultTransformableState's pending zoom (minified x.U0_2): e = the pending value.
package x

class U0_2 {
    @JvmField
    var e = 0.0f
}
