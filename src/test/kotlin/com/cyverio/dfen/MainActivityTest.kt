/*
 * Starts MainActivity under Robolectric with and without stored privacy consent. Without it, the
 * PrivacyDialog fragment must appear, and agreeing must store both consent preferences and set
 * LocationManager's service. With consent already stored, no dialog shows and a delayed navigation
 * must start another activity. privacyDialog() idles the main looper before looking, so fragment
 * transactions posted during setup are applied first.
 */
package com.cyverio.dfen

import android.os.Looper
import android.view.View
import com.cyverio.dfen.dialog.privacy.PrivacyDialog
import com.cyverio.dfen.testing.AppRule
import com.kotlin.android.location.LocationManager
import app.util2.getPreference
import app.util2.getSessionTimestamp
import app.util2.putPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The launcher: privacy consent, SDK set-up, then the main tab. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val appRule = AppRule()

    /**
     * Idling the main looper runs the tasks posted during setup; firstOrNull gives null when the
     * dialog is absent, which the assertNull checks use.
     */
    private fun privacyDialog(activity: MainActivity): PrivacyDialog? {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<PrivacyDialog>().firstOrNull()
    }

    @Test
    fun firstStartAsksForConsentAndAgreeingStoresIt() {
        // The service is cleared first, so the later assertNotNull shows that agreeing set it and
        // that it was not left over from earlier.
        LocationManager.instance.service = null
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = privacyDialog(activity)
        assertNotNull("the privacy dialog shows on a first start", dialog)
        val binding = dialog!!.mBinding!!
        assertEquals(View.VISIBLE, binding.cancelView.visibility)
        assertTrue(binding.contentView.text.isNotEmpty())

        binding.titleView.performClick()      // agree
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(getPreference("privacy_state", false))
        // The stored version must equal getSessionTimestamp(); the second test writes the same
        // pair to reproduce stored consent.
        assertEquals(getSessionTimestamp(), getPreference("privacy_version", 0L))
        assertNotNull("the SDK set-up ran after consent", LocationManager.instance.service)
        assertNull(privacyDialog(activity))
    }

    @Test
    fun storedConsentNavigatesWithoutTheDialog() {
        // Both keys are written, matching what agreeing stores in the first test.
        putPreference("privacy_state", true)
        putPreference("privacy_version", getSessionTimestamp())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertNull(privacyDialog(activity))

        // idleFor advances the paused looper clock by three seconds, so a delayed post on the main
        // thread runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        var started = shadowOf(activity.application).nextStartedActivity
        // Polls for up to five seconds of real time: each pass idles the main looper, then checks
        // both the application's and the activity's shadow for a started intent.
        val deadline = System.currentTimeMillis() + 5000
        while (started == null && System.currentTimeMillis() < deadline) {   // ARouter's interceptors run on its pool
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5)
            started = shadowOf(activity.application).nextStartedActivity ?: shadowOf(activity).nextStartedActivity
        }
        assertNotNull("the delayed navigation opened the next screen", started)
    }
}
