// Stand-in for kotlin.enums.EnumEntries (minified c3.a_2); the real interface is sealed, so this keeps its List shape.
package c3

interface a_2<E : Enum<E>> : List<E>
