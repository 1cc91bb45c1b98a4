// Stand-in for the mode a keyed.KeyedEntry is made with.
package keyed

enum class KeyMode { DEFAULT }
