/*
 * Value key over a nullable Int and any object, where equals and hashCode both use the pair.
 */
package app.support

class JoinedKey(val leftKey: Int?, val rightKey: Any?) {
    override fun equals(other: Any?): Boolean =
        other is JoinedKey &&
        leftKey == other.leftKey &&
        rightKey == other.rightKey

    override fun hashCode(): Int {
        // enum keys hash by ordinal
        val rightHash = if (rightKey is Enum<*>) rightKey.ordinal else rightKey.hashCode()
        // Null sides hash to 0; left 2 with an enum of ordinal 1 gives 63.
        return leftKey.hashCode() * 31 + rightHash
    }

    override fun toString(): String =
        "JoinedKey(left=$leftKey, right=$rightKey)"
}
