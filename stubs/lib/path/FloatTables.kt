// Stand-in for the tables of Compose's path-data float parser: the exact float powers of ten 10^0..10^10, and the 64 leading bits of 10^q (q = index - 325).
package path

import java.math.BigInteger

object FloatTables {
    @JvmField
    val powersOfTen = floatArrayOf(1f, 1e1f, 1e2f, 1e3f, 1e4f, 1e5f, 1e6f, 1e7f, 1e8f, 1e9f, 1e10f)

    @JvmField
    val mantissas = LongArray(651)

    init {
        for (i in mantissas.indices) mantissas[i] = leadingBits(i - 325)
    }

    /** 10^q = 5^q * 2^q, so the bits are those of 5^q, or of 2^k / 5^-q rounded up when q < 0. */
    private fun leadingBits(q: Int): Long {
        val five = BigInteger.valueOf(5).pow(Math.abs(q))
        val bits = if (q >= 0) five else BigInteger.ONE.shiftLeft(five.bitLength() + 127).divide(five).add(BigInteger.ONE)
        return bits.shiftRight(bits.bitLength() - 64).toLong()
    }
}
