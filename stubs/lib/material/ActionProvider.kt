// Stand-in for a material component's value provider: provide returns the value.
package material

fun interface ActionProvider {
    fun provide(): Any?
}
