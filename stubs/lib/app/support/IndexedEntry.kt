// Stand-in for an entry with an index and an optional extra key (Compose's lazy item key).
package app.support

class IndexedEntry(val index: Int, val extra: Any?)
