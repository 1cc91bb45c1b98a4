// Stand-in for androidx.datastore.core.UnInitialized: nothing read yet.
package state

object Uninitialized : StoreState(-1)
