/*
 * Launch screen that holds back SDK startup until privacy consent. It styles the launch button,
 * then uses the stored privacy_state and privacy_version preferences to decide whether
 * PrivacyDialog must be shown; if so, PrivacyConsentListener is attached and nothing else runs
 * here. Otherwise it initializes the AMap privacy flags and the map and location managers. Two
 * seconds later it opens the main tab and finishes 400 ms after that.
 */
package com.cyverio.dfen

import com.kotlin.android.ktx.ext.core.setShapeBackground
import com.kotlin.android.core.ext.showDialogFragment
import activity.BaseCompatActivity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base.BaseApplication
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.MapsInitializer
import com.kotlin.android.location.LocationManager
import com.kotlin.android.location.MapManager
import com.kotlin.android.location.driver.LocationDriverCategory
import app.util2.getPreference
import app.util2.getSessionTimestamp
import app.main.observe.PrivacyConsentListener
import app.main.observe.ViewClickDispatcher
import app.util.CommonUtils
import page.flag.PageFlag
import app.provider.ProviderLocator
import com.cyverio.dfen.dialog.privacy.PrivacyDialog

class MainActivity : BaseCompatActivity() {

    companion object {
        @JvmField
        val INITIAL_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // The lookup is nullable, so if the layout has no launch view, styling and click handling
        // are skipped.
        val launchBtn: TextView? = findViewById(R.id.launch)
        launchBtn?.let { v ->
            v.setShapeBackground(
                solidColor = R.color.color_1ce78a,
                strokeColor = R.color.color_0d333333,
                strokeWidth = CommonUtils.toPixels(1, 5).toInt(),
                cornerRadius = CommonUtils.toPixels(1, 50)
            )
            v.setOnClickListener(ViewClickDispatcher(this, 0))
        }
        val isFirstLaunch = getPreference("privacy_state", false)
        // The dialog shows when privacy_state is false or absent, or when the session timestamp is
        // newer than the stored privacy_version; for example, a stored 100 and a timestamp of 200
        // show it again.
        val needShowPolicy = isFirstLaunch.not() || getSessionTimestamp() > getPreference("privacy_version", 0L)

        if (needShowPolicy) {
            val privacyDialog = showDialogFragment(PrivacyDialog::class.java)
            // If showDialogFragment returns null, no listener is attached.
            privacyDialog?.action = PrivacyConsentListener(this)
        } else {
            initSdks()
            navigateAfterDelay()
        }
    }
    /**
     * 隐私政策已同意时，初始化各第三方SDK
     */
    fun initSdks() {
        val app = App.instance

        /*
         * 高德相关SDK初始化
         */
        with(BaseApplication.instance.applicationContext) {
            // The AMap privacy show and agree calls must come before the map and location SDKs are
            // used, so they run before the managers below are initialized.
            MapsInitializer.updatePrivacyShow(this, true, true)
            MapsInitializer.updatePrivacyAgree(this, true)
            AMapLocationClient.updatePrivacyShow(this, true, true)
            AMapLocationClient.updatePrivacyAgree(this, true)
        }
        /*
         * 地图和定位模块初始化
         */
        MapManager.instance.initialized(app)
        LocationManager.instance.initialized(app, driver = LocationDriverCategory.AMAP)
    }
    /**
     * 跳转到主页面，并延迟执行后续操作
     */
    fun trackAndNavigate() {
        ProviderLocator.mainProvider.navigateToMainTab(PageFlag(0, subFlag = PageFlag(2)))
        // Finishing is delayed so that the main tab can appear before this screen goes away.
        findViewById<View>(R.id.contentLayout).postDelayed({ finish() }, 400L)
    }
    /**
     * 延迟2秒后执行跳转
     */
    fun navigateAfterDelay() {
        val rootView: ViewGroup? = findViewById(R.id.contentLayout)
        // Without a contentLayout view nothing is posted, so no navigation happens.
        rootView?.postDelayed({ trackAndNavigate() }, 2000L)
    }
}
