/*
 * Launches the caller's own intent unchanged and returns the result code and data wrapped in an
 * ActivityResult, with no shortcut result.
 */
package d

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult

class c_2 : a_2<Intent, ActivityResult>() {
    override fun a(context: Context, input: Intent): Intent {
        return input
    }

    override fun c(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }
}
