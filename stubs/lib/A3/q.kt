// Stand-in for androidx.datastore.core.SimpleActor (minified A3.q): f = its message queue.
package A3

class q(@JvmField val f: Any?)
