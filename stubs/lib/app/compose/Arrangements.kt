// Stand-in for androidx.compose.foundation.layout.Arrangement under the invented name app.compose.Arrangements: TOP, START (A.k_2).
package app.compose

object Arrangements {
    @JvmField
    val TOP = A.k_2.c

    @JvmField
    val START = A.k_2.a
}
