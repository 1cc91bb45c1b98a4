// Stand-in for the tables of Compose's path-data float parser: the exact float powers of ten 10^0..10^10, and the 64 leading bits of 10^q (q = index - 325).
package path

import java.math.BigInteger

object FloatTables {
    @JvmField
    val powersOfTen = FloatArray(11) { "1e$it".toFloat() }

    @JvmField
    val mantissas = LongArray(651) { leadingBits(it - 325) }

    /** 10^q = 5^q * 2^q, so the bits are those of 5^q, or of 2^k / 5^-q rounded up when q < 0. */
    private fun leadingBits(q: Int): Long {
        val five = BigInteger.valueOf(5).pow(Math.abs(q))
        val bits = if (q >= 0) five else BigInteger.ONE.shiftLeft(five.bitLength() + 127).divide(five).add(BigInteger.ONE)
        return bits.shiftRight(bits.bitLength() - 64).toLong()
    }
}
