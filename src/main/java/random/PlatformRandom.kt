package random

import java.util.Random

/**
 * 从 [storage] 中取得 [Random] 实例的随机类
 */
class PlatformRandom : AbstractRandom() {
    val storage: ThreadLocal<Random> = ThreadLocal.withInitial { Random() }

    /**
     * Read from storage on every access. This class caches no Random.
     */
    override val random: Random get() = storage.get()
}
