/*
 * Takes an index and returns null in both variants; the list is read at that index, so an index
 * outside items throws IndexOutOfBoundsException.
 */
package app.diary

class DiaryIndexLambda(
    @JvmField val items: List<*>,
    @JvmField val variant: Int,
) : kotlin.jvm.internal.m_2(1), (Any?) -> Any? {
    override fun invoke(indexArg: Any?): Any? {
        when (variant) {
            0 -> {
                val index = (indexArg as Number).toInt()
                items[index]
                return null
            }
            else -> {
                val index = (indexArg as Number).toInt()
                items[index]
                return null
            }
        }
    }
}
