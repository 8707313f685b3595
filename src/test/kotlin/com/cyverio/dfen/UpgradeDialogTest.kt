/*
 * Opens the main tab screen through a page_flag intent and waits for the upgrade check to answer.
 * It then finds the upgrade dialog by its fragment tag and checks the offered version and that
 * cancel stays visible. Pressing confirm downloads the package and checks three things: a full
 * progress bar, the saved file's size, and a started package-install view intent.
 */
package com.cyverio.dfen

import android.content.Intent
import android.view.View
import app.device.StorageDirs
import app.dialog.UpgradeDialog
import com.cyverio.dfen.testing.AppRule
import com.cyverio.dfen.testing.settle
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import page.flag.PageFlag

/** The upgrade check of the main tab screen against the backend stand-in, whose seed offers release 1.1.0 (not forced). */
@RunWith(RobolectricTestRunner::class)
class UpgradeDialogTest {
    @get:Rule
    val appRule = AppRule()

    @Test
    fun newerVersionShowsTheUpgradeAndConfirmDownloadsThePackage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainTabActivity::class.java).putExtra("page_flag", PageFlag(3))
        val activity = Robolectric.buildActivity(MainTabActivity::class.java, intent).setup().get()
        // The upgrade dialog appears only after the check's Retrofit answer is posted back to the
        // main looper, so the test settles first.
        settle()

        val dialog = activity.supportFragmentManager.findFragmentByTag("tab_dialog_upgrade_dialog") as UpgradeDialog
        assertTrue(dialog.dialog!!.isShowing)
        val b = dialog.binding!!
        assertTrue(b.subTitleView.text.toString(), "1.1.0" in b.subTitleView.text)
        assertEquals("not forced: cancel stays", View.VISIBLE, b.cancel.visibility)

        b.confirmView.performClick()
        settle()
        assertEquals(View.VISIBLE, b.progressLayout.visibility)
        assertEquals(100, b.progressBar.progress)
        assertEquals(16384L, File(StorageDirs.downloadDirPath, "dfen-1.1.0.apk").length())
        // generateSequence stops at the first null, so this takes every recorded start. any() then
        // accepts the install intent wherever it falls in that list.
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        assertTrue(started.toString(), started.any { it.action == Intent.ACTION_VIEW && it.type == "application/vnd.android.package-archive" })
    }
}
