/*
 * Runs under Robolectric to pin down four behaviours: how ApiResult.handleResult routes a result,
 * how the ViewModel call extension drives a UiState through loading, success, empty and error
 * states while paging, how setShapeBackground builds a GradientDrawable, and how
 * requestPermissions sorts permissions into granted, denied and permanently denied. Each test
 * drives the real code, records the callbacks or LiveData emissions it sees as short strings and
 * compares them. The UiState test is ordered: each run depends on the page index and stamp that
 * earlier runs left, so its steps cannot be reordered or run alone.
 */
package com.kotlin.android.retrofit.base

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import app.permissions.requestPermissions
import app.viewmodel.state.UiState
import app.viewmodel.state.call
import com.cyverio.dfen.R
import com.kotlin.android.ktx.ext.core.setShapeBackground
import com.kotlin.android.retrofit.api.ApiResult
import com.kotlin.android.retrofit.api.ApiResult.ErrorCode
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rules every request, list page, shaped view and permission ask rests on. */
@RunWith(RobolectricTestRunner::class)
class ResultRulesTest {
    /**
     * Returns a label for the last callback handleResult ran. The isEmpty lambda makes an empty
     * string count as an empty result, and "none" means no callback ran.
     */
    private fun route(result: ApiResult<String>): String {
        var seen = "none"
        result.handleResult(
            isEmpty = { it.isEmpty() },
            onEmpty = { seen = "empty" },
            onError = { seen = "error:$it" },
            onNetError = { seen = "net:$it" },
            onNeedLogin = { seen = "login" }
        ) { seen = "data:$it" }
        return seen
    }

    @Test
    fun handleResultRoutesEachKindToItsCallback() {
        assertEquals("data:a", route(ApiResult.Success("a")))
        assertEquals("empty", route(ApiResult.Success("")))
        // An EMPTY error code reaches onEmpty just as an empty success does.
        assertEquals("empty", route(ApiResult.Error(ErrorCode.EMPTY)))
        assertEquals("error:bad", route(ApiResult.Error(ErrorCode.ERROR, "bad")))
        // An error without a message still reaches onError, carrying the fixed default text
        // asserted here rather than null.
        assertEquals("error:请求失败，请重试", route(ApiResult.Error(ErrorCode.ERROR)))
        // A network error without a message passes an empty string to onNetError, not the default
        // text that ERROR gets.
        assertEquals("net:", route(ApiResult.Error(ErrorCode.NET_ERROR)))
        // NEED_LOGIN goes to onNeedLogin whatever message it carries.
        assertEquals("login", route(ApiResult.Error(ErrorCode.NEED_LOGIN, "login")))
    }

    /** Each emission of the state, as a short text; the state object is the same each time. */
    private fun ViewModel.run(
        state: UiState<String>, emitted: MutableList<String>, isRefresh: Boolean, showLoading: Boolean = false,
        block: suspend (String?) -> ApiResult<String>
    ) {
        // Marks where this run's emissions begin, so the wait below ignores emissions from earlier
        // runs.
        val before = emitted.size
        // The positional arguments after isRefresh are: the empty check; a has-more check that
        // reports no more only for "last"; and a stamp built from the data, which the next page
        // request receives.
        call(state, showLoading, isRefresh, { it.isEmpty() }, { it != "last" }, { "stamp-$it" }) { block(it) }
        val main = shadowOf(Looper.getMainLooper())
        // the request runs on IO; the end state arrives on the main thread
        repeat(500) { if (emitted.drop(before).any { !it.startsWith("loading") }) return; main.idle(); Thread.sleep(5) }
    }

    @Test
    fun uiStateCallSetsLoadingSuccessEmptyAndErrorStates() {
        val vm = object : ViewModel() {}
        val state = UiState<String>()
        val emitted = mutableListOf<String>()
        // observeForever needs no lifecycle owner, so every emission is recorded, the loading one
        // included.
        state.stateLiveData.observeForever { s ->
            emitted += when {
                s.showLoading -> "loading"
                s.error != null -> "error:${s.error} more=${!s.noMoreData}"
                s.netError != null -> "net:${s.netError} more=${!s.noMoreData}"
                s.isEmpty -> "empty more=${!s.noMoreData}"
                else -> "success:${s.success} more=${!s.noMoreData} page=${s.pageIndex}"
            }
        }
        // Collects the argument each request block receives, to check which page stamp each
        // request was given.
        val stamps = mutableListOf<String?>()

        // A refresh that succeeds leaves page 2, and the has-more check on "a" keeps more=true.
        vm.run(state, emitted, isRefresh = true, showLoading = true) { stamps += it; ApiResult.Success("a") }
        assertEquals(listOf("loading", "success:a more=true page=2"), emitted)
        assertEquals("stamp-a", state.pageStamp)

        // The failed page leaves pageIndex unchanged, as the next success shows page=3.
        vm.run(state, emitted, isRefresh = false) { stamps += it; ApiResult.Error(ErrorCode.ERROR, "bad") }
        assertEquals("error:bad more=true", emitted.last())      // a failed later page still allows more

        // The has-more check turns false on "last", so noMoreData is set while the page still
        // advances from 2 to 3.
        vm.run(state, emitted, isRefresh = false) { stamps += it; ApiResult.Success("last") }
        assertEquals("success:last more=false page=3", emitted.last())

        vm.run(state, emitted, isRefresh = true) { stamps += it; ApiResult.Success("") }
        assertEquals("empty more=false", emitted.last())

        vm.run(state, emitted, isRefresh = true) { stamps += it; ApiResult.Error(ErrorCode.NET_ERROR, "offline") }
        assertEquals("net:offline more=false", emitted.last())
        // Even a failed refresh resets pageIndex to 1.
        assertEquals(1, state.pageIndex)
        // a refresh asks for the first page; a later page gets the stamp the last success left
        assertEquals(listOf(null, "stamp-a", "stamp-a", null, null), stamps)
    }

    @Test
    fun setShapeBackgroundBuildsTheRequestedDrawable() {
        val app = RuntimeEnvironment.getApplication()
        // Resolves the resource to a colour int, since the drawable holds resolved colours.
        // setShapeBackground takes resource ids for solid and stroke but colour ints for
        // startColor and endColor.
        val green = ContextCompat.getColor(app, R.color.color_1ce78a)

        val solid = View(app).apply {
            setShapeBackground(solidColor = R.color.color_1ce78a, strokeColor = R.color.color_1ce78a, strokeWidth = 3, cornerRadius = 8f)
        }.background as GradientDrawable
        assertEquals(green, solid.color!!.defaultColor)
        assertEquals(8f, solid.cornerRadius, 0f)
        // There is no public getter for the stroke, so its paint is read from the private
        // mStrokePaint field by reflection.
        val stroke = GradientDrawable::class.java.getDeclaredField("mStrokePaint").apply { isAccessible = true }.get(solid) as Paint
        assertEquals(green, stroke.color)
        assertEquals(3f, stroke.strokeWidth, 0f)

        val gradient = View(app).apply {
            // cornerFlags 1 or 8 gives 9. The radii asserted below show bit 1 selecting top-left
            // and bit 8 selecting bottom-right, with cornerRadii ordered top-left, top-right,
            // bottom-right, bottom-left.
            setShapeBackground(startColor = Color.RED, endColor = Color.BLUE, cornerRadius = 4f, cornerFlags = 1 or 8,
                orientation = GradientDrawable.Orientation.LEFT_RIGHT)
        }.background as GradientDrawable
        assertArrayEquals(intArrayOf(Color.RED, Color.BLUE), gradient.colors)
        assertEquals(GradientDrawable.Orientation.LEFT_RIGHT, gradient.orientation)
        // top-left and bottom-right only
        assertArrayEquals(floatArrayOf(4f, 4f, 0f, 0f, 4f, 4f, 0f, 0f), gradient.cornerRadii, 0f)
        // With no stroke arguments no stroke paint is set up, so the field stays null.
        assertNull(GradientDrawable::class.java.getDeclaredField("mStrokePaint").apply { isAccessible = true }.get(gradient))
    }

    @Test
    fun requestPermissionsSplitsGrantedAndDenied() {
        val app = RuntimeEnvironment.getApplication() as Application
        // CAMERA is granted up front, so it counts as already held in both requests.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val seen = mutableMapOf<String, List<String>>()

        activity.requestPermissions(arrayOf(Manifest.permission.CAMERA)) { onGranted = { seen["held"] = it } }
        assertEquals(listOf(Manifest.permission.CAMERA), seen["held"])   // all held: answered at once

        // Only fine location reports that a rationale should be shown. After both are denied, the
        // results below show this separating denied (location) from permanently denied (audio).
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true)
        activity.requestPermissions(
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO)
        ) {
            onGranted = { seen["granted"] = it }
            onDenied = { seen["denied"] = it }
            onPermanentlyDenied = { seen["permanent"] = it }
        }
        // Runs the posted request on the main looper before reading what was asked of the system.
        shadowOf(Looper.getMainLooper()).idle()
        val asked = shadowOf(activity).lastRequestedPermission
        // Only the two permissions not yet held are asked for; CAMERA is left out.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
        // Answers the request as the system would, denying every permission that was asked for.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), seen["denied"])
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), seen["permanent"])
        assertEquals(listOf(Manifest.permission.CAMERA), seen["granted"])   // those already held count as granted
    }
}
