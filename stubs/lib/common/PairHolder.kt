// Stand-in for a library class R8 merged into one holder of two values (a pointer event's changes and event, an emoji helper's edit text and watcher).
package common

open class PairHolder(@JvmField val first: Any?, @JvmField val second: Any?)
