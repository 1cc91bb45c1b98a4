// Stand-in for androidx.lifecycle.viewmodel.CreationExtras (as app.extras.Extras, with its map; EMPTY = CreationExtras.Empty).
package app.extras

abstract class Extras {
    val map: MutableMap<Any, Any?> = mutableMapOf()
}

object EMPTY : Extras()
