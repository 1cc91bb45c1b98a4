// Stand-in for a library callback interface R8 merged into ValueHolder: told when the item at an index starts and finishes.
package app.util

interface IndexCallback {
    fun onIndexStarted(index: Int)

    fun onIndexFinished(index: Int)
}
