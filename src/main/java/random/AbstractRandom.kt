package random

import java.util.Random

/**
 * 基于 [java.util.Random] 实现的抽象随机类，子类提供具体的 [random] 实例。
 */
abstract class AbstractRandom : Random2() {

    /**
     * 返回随机数生成器
     */
    abstract val random: Random

    final override fun nextBits(bitCount: Int): Int {
        // Keeps the top bitCount bits. For 0 the shift of 32 wraps to 0, and the mask (-0 shr 31 =
        // 0) forces 0. For 1..32 the mask is all ones.
        return random.nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)
    }

    /**
     * 返回一个介于 [Int.MIN_VALUE] 与 [Int.MAX_VALUE] 之间的随机数
     */
    final override fun nextInt2(): Int = random.nextInt()

    /**
     * 返回一个介于 0 ~ 60 之间的随机数
     */
    final override fun nextInt61(): Int {
        val ceil = 61
        // nextInt(61) excludes 61, giving 0..60.
        return random.nextInt(ceil)
    }

    /**
     * 返回一个介于 [Long.MIN_VALUE] 与 [Long.MAX_VALUE] 之间的随机数
     */
    final override fun nextLong2(): Long = random.nextLong()
}
