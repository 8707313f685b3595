package app.wallet.store

import com.kotlin.android.app.data.mine.StoredValueRate
import kotlin.jvm.internal.Lambda

/** Maps a rate to its days label */
internal object RateDaysMapper : Lambda<CharSequence>(1), Function1<StoredValueRate, CharSequence> {
    /**
     * For example, days 30 gives "30". Used as option labels by showOptions.
     */
    override fun invoke(p1: StoredValueRate): CharSequence {
        return p1.days.toString()
    }
}
