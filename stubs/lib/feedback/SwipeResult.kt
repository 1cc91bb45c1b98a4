// Stand-in for material's swipe-to-dismiss outcome.
package feedback

enum class SwipeResult { Dismissed }
