/*
 * Lifecycle callbacks that keep ActivityStack in step with the app's activities. Each created
 * activity is pushed as a weak reference, unless it is a LoginActivity created while a live one is
 * already stacked; that one is finished at creation instead. On destruction, entries are dropped
 * from the stack.
 */
package app.activitystack

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

class ActivityStackCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // A duplicate LoginActivity is finished at once and never pushed, so the check runs before
        // the push.
        if (activity.javaClass.simpleName == "LoginActivity" && ActivityStack.isLoginActivityPresent()) {
            activity.finish()
        } else {
            ActivityStack.activityStack.push(WeakReference(activity))
            // 生成栈内 Activity 名称列表（结果未使用）
            ActivityStack.activityStack.map { it.get()?.javaClass?.simpleName }.toString()
        }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Entries are removed wherever the ActivityPredicate built from the destroyed activity
        // tests true.
        ActivityStack.activityStack.removeIf(ActivityPredicate(activity))
        // 生成栈内 Activity 名称列表（结果未使用）
        ActivityStack.activityStack.map { it.get()?.javaClass?.simpleName }.toString()
    }
}
