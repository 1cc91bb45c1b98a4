// Stand-in for Compose's SubcomposeLayout node state: whether its content must be composed again.
package layout

class ObserverEntry {
    var stale = false
}
