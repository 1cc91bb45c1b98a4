// Stand-in for library helpers R8 merged into one class: sizeOf = Compose's Size(width, height) (handing on to Y0.c_2.e), checkNotNull = androidx.core's Preconditions.checkNotNull.
package core

object CommonUtil {
    @JvmStatic
    fun sizeOf(width: Float, height: Float): Long = Y0.c_2.e(width, height)

    @JvmStatic
    fun <T> checkNotNull(reference: T?, message: String): T = java.util.Objects.requireNonNull(reference, message)!!
}
