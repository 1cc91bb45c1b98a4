// Stand-in for Compose's toggleable modifier: the value and the callback given its opposite.
package toggle

class ToggleNode(val checked: Boolean, val onToggle: (Boolean) -> Unit)
