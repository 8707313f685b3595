/*
 * Requests a set of runtime permissions through the a_2 contract: a packs the names into a request
 * intent, b answers at once when nothing has to be asked, and c turns the returned arrays into a
 * map from permission name to granted.
 */
package d

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class b_2: a_2<Array<String>, Map<String, @JvmSuppressWildcards Boolean>>() {
    override fun a(context: Context, input: Array<String>): Intent {
        return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
    }

    override fun b(
        context: Context,
        input: Array<String>
    ): a_2.a_3<Map<String, Boolean>>? {
        // With no names there is nothing to ask, so the answer is an empty map and nothing is
        // launched.
        if (input.isEmpty()) {
            return a_2.a_3(emptyMap())
        }

        val everyGranted =
            input.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        // Example: if both camera and microphone are already granted, the result is {camera=true,
        // microphone=true}.
        if (everyGranted) {
            val result = input.associateWith { true }
            return a_2.a_3(result)
        }

        return null
    }

    override fun c(resultCode: Int, intent: Intent?): Map<String, Boolean> {
        // A non-OK code or missing data yields an empty map, not a map of denials.
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return emptyMap()
        }

        val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
        val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")

        if (grantResults == null || permissions == null) return emptyMap()

        val grantState = grantResults.map { result -> result == PackageManager.PERMISSION_GRANTED }
        // zip stops at the shorter list, so names without a matching grant result are dropped.
        return permissions.filterNotNull().zip(grantState).toMap()
    }
}
