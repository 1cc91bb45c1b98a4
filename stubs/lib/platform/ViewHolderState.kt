// Stand-in for a Compose platform holder of the current value.
package platform

class ViewHolderState {
    var current: Any? = null
}
