// Stand-in for a Compose interaction marker: the idle state.
package interaction

object IdleMarker
