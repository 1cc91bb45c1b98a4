// Stand-in for kotlinx.coroutines.flow.FlowCollector (the settings flow's collector R8 merged into app.lock.storage): emit hands a value on.
package app.lock.storage

interface SettingsCollector : kotlinx.coroutines.flow.FlowCollector<Any?>
