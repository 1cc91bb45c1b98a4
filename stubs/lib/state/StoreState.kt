// Stand-in for androidx.datastore.core.State: what a DataStore holds, with the version of its data.
package state

sealed class StoreState(@JvmField val version: Int)
