package app.activitystack

import android.app.Activity
import java.lang.ref.WeakReference
import java.util.function.Predicate

/** Matches the stack entry of [activity] (ActivityStackCallbacks removes it when it is destroyed). */
class ActivityPredicate(private val activity: Activity) : Predicate<WeakReference<Activity>> {
    override fun test(ref: WeakReference<Activity>): Boolean = ref.get() === activity
}
