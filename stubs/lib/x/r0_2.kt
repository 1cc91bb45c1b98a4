// Stand-in for androidx.compose.foundation.gestures.ScrollableNode's drag scope (minified x.r0_2): a = the scrolling logic.
package x

class r0_2(@JvmField val a: u0_2)
