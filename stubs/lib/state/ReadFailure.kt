// Stand-in for androidx.datastore.core.ReadException: the read failed.
package state

class ReadFailure(version: Int) : StoreState(version)
