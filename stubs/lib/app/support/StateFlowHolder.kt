// Stand-in for a holder of a state's current value.
package app.support

class StateFlowHolder(var value: Any?)
