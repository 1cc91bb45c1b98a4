// Stand-in for androidx.datastore.core.Final: the store is closed.
package state

class Closed : StoreState(Int.MAX_VALUE)
