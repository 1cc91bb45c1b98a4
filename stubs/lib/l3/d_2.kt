// Stand-in for kotlin.random.Random (minified l3.d_2): e = Random.Default, d = nextInt(until); hands on to the real Random.
package l3

import kotlin.random.Random

abstract class d_2 : Random() {
    fun d(until: Int): Int = nextInt(until)

    companion object {
        @JvmField
        val e: d_2 = object : d_2() {
            override fun nextBits(bitCount: Int): Int = Random.Default.nextBits(bitCount)
        }
    }
}
