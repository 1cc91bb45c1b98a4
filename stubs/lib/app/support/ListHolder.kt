// Stand-in for a holder of a list of indexed entries.
package app.support

class ListHolder(val entries: List<IndexedEntry>)
