// Stand-in for androidx.compose.foundation.gestures.Orientation (minified x.Q_2).
package x

enum class Q_2 { Vertical, Horizontal }
