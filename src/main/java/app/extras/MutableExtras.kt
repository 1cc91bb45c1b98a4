/*
 * Builds its own map as a copy of every entry in the given extras.
 */
package app.extras

class MutableExtras(initialExtras: Extras = EMPTY) : Extras() {
    init {
        map.putAll(initialExtras.map)
    }
}
