// Stand-in for androidx.collection's ContainerHelpers: binarySearch over the first count keys, handing on to java.util.Arrays.
package arrays

object ArraySearch {
    @JvmStatic
    fun binarySearch(keys: LongArray, count: Int, key: Long): Int = java.util.Arrays.binarySearch(keys, 0, count, key)
}
