/*
 * Abstract random source: subclasses supply raw bits, ints and longs, and nextLongBetween builds
 * uniform values in a half-open range on top of them. platformDefault is a PlatformRandom, and
 * SerializableRandom forwards every call to it.
 */
package random

import java.io.Serializable

/**
 * 抽象随机类。提供随机比特、随机整数和随机长整数的生成方法，
 * 以及指定范围内的长整数生成方法。
 * 同时提供了平台默认随机数生成器和可序列化版本。
 */
abstract class Random2 {

    /**
     * 返回指定数量的随机二进制位。
     *
     * @param bitCount 要生成的随机二进制位数，0 <= bitCount <= 32
     * @return 一个Int值，低 bitCount 位为随机位，其他位为零
     */
    abstract fun nextBits(bitCount: Int): Int

    /**
     * 返回一个随机 Int。
     */
    abstract fun nextInt2(): Int

    /**
     * 返回一个随机 Int。
     */
    abstract fun nextInt61(): Int

    /**
     * 返回一个随机 Long。
     */
    abstract fun nextLong2(): Long

    /**
     * 返回范围 [from..until) 内的随机长整数
     *
     * @param from 返回值的下限（包括）
     * @param until 返回值的上限（不包括）
     * @throws IllegalArgumentException 如果 [from] 不小于 [until]
     */
    open fun nextLongBetween(from: Long, until: Long): Long {
        require(until > from) { "Random range is empty: [$from, $until)." }
        val n = until - from
        if (n > 0) {
            val rnd: Long
            // -n and n equals n only for a power of two; for example, from 10 and until 18 give n
            // 8, nLow 8 and 31 - 28 = 3 random bits, so 0..7 and a result of 10..17.
            if ((-n and n) == n) {
                // 范围长度为 2 的幂，直接取随机位
                val nLow = n.toInt()
                val nHigh = (n ushr 32).toInt()
                rnd = when {
                    nLow != 0 -> nextBits(31 - Integer.numberOfLeadingZeros(nLow)).toLong() and 0xFFFFFFFFL
                    // An n of exactly 2^32 has nLow 0 and nHigh 1, so all 32 bits of one Int are
                    // used.
                    nHigh == 1 -> nextInt2().toLong() and 0xFFFFFFFFL
                    else -> (nextBits(31 - Integer.numberOfLeadingZeros(nHigh)).toLong() shl 32) + (nextInt2().toLong() and 0xFFFFFFFFL)
                }
            } else {
                var value: Long
                do {
                    val bits = nextLong2() ushr 1
                    value = bits % n
                } while (bits - value + (n - 1) < 0L)
                rnd = value
            }
            return from + rnd
        }
        // 范围长度溢出时，重复取值直到落入范围
        while (true) {
            // This loop is reached when until - from overflows, for example from Long.MIN_VALUE
            // and until 1; full-range longs are drawn until one lands inside the range.
            val rnd = nextLong2()
            if (from <= rnd && rnd < until) return rnd
        }
    }

    /**
     * 一个可序列化的随机数生成类，委托给 [platformDefault]
     */
    class SerializableRandom : Random2(), Serializable {
        override fun nextBits(bitCount: Int) = platformDefault.nextBits(bitCount)
        override fun nextInt2() = platformDefault.nextInt2()
        override fun nextInt61() = platformDefault.nextInt61()
        override fun nextLong2() = platformDefault.nextLong2()
        override fun nextLongBetween(from: Long, until: Long) = platformDefault.nextLongBetween(from, until)
    }

    companion object {

        /**
         * 可序列化的默认随机生成器
         */
        val serializableDefault: SerializableRandom = SerializableRandom()

        /**
         * 平台的默认随机数生成器
         */
        val platformDefault: Random2 = PlatformRandom()
    }
}
