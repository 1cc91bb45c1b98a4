// Stand-in for androidx.datastore.core.Data: data read, at its version.
package state

class Loaded(version: Int) : StoreState(version)
