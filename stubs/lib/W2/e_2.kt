// Stand-in for kotlin.collections.AbstractList (minified W2.e_2).
package W2

/** AbstractList whose size is b(); the Int is R8's merged-class tag and is not used. */
abstract class e_2<out E>(@Suppress("UNUSED_PARAMETER") tag: Int) : AbstractList<E>() {
    /** size */
    abstract fun b(): Int

    final override val size: Int get() = b()
}
