package c3

import W2.e_2

import java.io.Serializable

/**
 * 枚举条目的列表视图（contains/get/indexOf/lastIndexOf）。
 * ordinal 与 entries 下标一一对应，故 indexOf/contains 可无线性扫描。
 */
class b_2<E : Enum<E>>(
    @JvmField val entries: Array<E>,
) : e_2<E>(0), a_2<E>, Serializable {
    override fun b(): Int = entries.size

    override fun contains(element: E): Boolean {
        val ordinal = element.ordinal
        return ordinal in entries.indices && entries[ordinal] == element
    }

    override fun get(index: Int): E {
        if (index !in entries.indices) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }

    override fun indexOf(element: E): Int {
        val ordinal = element.ordinal
        if (ordinal in entries.indices && entries[ordinal] == element) {
            return ordinal
        }
        return -1
    }

    override fun lastIndexOf(element: E): Int = indexOf(element)
}
