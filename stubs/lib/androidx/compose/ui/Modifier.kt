// Stand-in for androidx.compose.ui.Modifier: an ordered list of elements that D0.G_2 reads when it builds a view.
package androidx.compose.ui

interface Modifier {
    /** The elements, outermost first. */
    fun elements(): List<Element>

    infix fun then(other: Modifier): Modifier = when {
        other === Modifier -> this
        this === Modifier -> other
        else -> CombinedModifier(elements() + other.elements())
    }

    /** One modifier element; stand-in elements carry the data D0.G_2 honours. */
    interface Element : Modifier {
        override fun elements(): List<Element> = listOf(this)
    }

    /** The empty modifier. */
    companion object : Modifier {
        override fun elements(): List<Element> = emptyList()

        override fun toString() = "Modifier"
    }
}

internal class CombinedModifier(private val list: List<Modifier.Element>) : Modifier {
    override fun elements(): List<Modifier.Element> = list
}
