// Stand-in for gson's ObjectConstructor: create makes a new instance.
package json

interface InstanceFactory {
    fun create(): Any?
}
