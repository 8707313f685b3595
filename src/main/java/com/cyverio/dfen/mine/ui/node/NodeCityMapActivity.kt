/*
 * Displays an AMap map with a custom marker at the device's current position. onCreate requests
 * location, phone and storage permissions through LocationPermissionConfig, and setupMap builds
 * the MapView, adds it to mapContainer and registers this activity as map click listener and
 * LocationSource. When the location layer is enabled the map calls activate, which starts a
 * one-shot high-accuracy AMapLocationClient whose successful fixes go to the map's listener;
 * deactivate tears the client down. Lifecycle callbacks are relayed to the MapView once it exists.
 */
package com.cyverio.dfen.mine.ui.node

import app.permissions.requestPermissions
import android.Manifest
import android.graphics.Color
import android.os.Bundle
import app.base.BaseVMActivity
import app.base.BaseViewModel
import app.circle.adapter.MenuClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.cyverio.dfen.R
import app.ui.binding2.NodeCityMapBinding
import app.node.LocationPermissionConfig
import app.dialog2.DialogHost
import app.dialog2.Direction
import app.dialog2.UiMode

@Route(path = "/main/nodeCity")
class NodeCityMapActivity : BaseVMActivity<BaseViewModel, NodeCityMapBinding>(), AMap.OnMapClickListener,
    LocationSource, AMapLocationListener {
    /**
     * Null until setupMap runs, so the lifecycle forwards below use safe calls and do nothing
     * before then.
     */
    var mapView: MapView? = null
    var aMap: AMap? = null
    /**
     * The callback the map passes to activate; successful fixes are handed to it so the location
     * marker moves.
     */
    var locationChangedListener: LocationSource.OnLocationChangedListener? = null
    var locationClient: AMapLocationClient? = null
    var locationOption: AMapLocationClientOption? = null

    companion object {
        const val NONE = 0

        /**
         * 初始化地图
         */
        fun setupMap(activity: NodeCityMapActivity, bundle: Bundle?) {
            val temp = MapView(activity)
            temp.onCreate(bundle)
            activity.aMap = temp.getMap()
            activity.binding?.mapContainer?.addView(temp)
            activity.mapView = temp
            activity.aMap?.setOnMapClickListener(activity)
            activity.aMap?.setLocationSource(activity)//设置定位监听
            // 是否显示定位按钮
            activity.aMap?.uiSettings?.setMyLocationButtonEnabled(true)
            activity.aMap?.uiSettings?.isZoomControlsEnabled = true
            activity.aMap?.moveCamera(CameraUpdateFactory.zoomBy(0.1f))
            //定位蓝点样式
            val mLocationStyle = MyLocationStyle()
            mLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_gps_point))
            mLocationStyle.strokeColor(Color.argb(0, 0, 0, 0))// 设置圆形的边框颜色
            mLocationStyle.strokeWidth(0f)// 设置圆形的边框粗细
            mLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0))// 设置圆形的填充颜色
            mLocationStyle.myLocationType(1)
            mLocationStyle.showMyLocation(true)
            activity.aMap?.myLocationStyle = mLocationStyle
            // Enabling the location layer after setLocationSource makes the map call activate on
            // this activity.
            activity.aMap?.isMyLocationEnabled = true// 显示定位层并可触发定位
        }
    }

    /** Sets the map up in this activity ([Companion.setupMap]). */
    fun setupMap(bundle: Bundle?) = Companion.setupMap(this, bundle)

    override fun onMapClick(latLng: LatLng?) {
    }

    /**
     * 激活定位
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        locationChangedListener = listener
        if (locationClient == null) {
            locationClient = AMapLocationClient(this)
            locationOption = AMapLocationClientOption()
            locationClient?.setLocationListener(this)
            locationOption?.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            locationOption?.setOnceLocation(true)
            locationClient?.setLocationOption(locationOption)
            locationClient?.startLocation()
        }
    }

    /**
     * 停止定位
     */
    override fun deactivate() {
        try {
            locationChangedListener = null
            locationClient?.stopLocation()
            locationClient?.onDestroy()
        } catch (e: Exception) {
        } finally {
            locationClient = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val listener = LocationPermissionConfig(this, savedInstanceState)
        // LocationPermissionConfig is given this activity and savedInstanceState; setupMap is not
        // called here and takes that Bundle.
        requestPermissions(arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
        ),listener
        )
    }

    /**
     * MapView needs its lifecycle relayed; onDestroy releases the map's resources.
     */
    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
    }


    override fun onLocationChanged(location: AMapLocation?) {
        // Fixes that are null or carry a non-zero errorCode are dropped, so the map only receives
        // successful locations.
        if (location != null) {
            if (location.errorCode == 0) {
                locationChangedListener?.onLocationChanged(location)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }



    /**
     * Lets MapView store its state in outState, which a recreated activity can hand back to
     * MapView.onCreate through setupMap.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun bindViews() {
        val titleBar = DialogHost.create(this, UiMode.STANDARD)
        titleBar.setBackgroundColorRes(R.color.white)
        titleBar.setDirection(Direction.NORMAL)
        titleBar.setTitle("节点城市")
        titleBar.back {
            finish()
        }
    }

    override fun setupObservers() {
    }


    /**
     * The city name and the tip view share the NODE_MAP click listener.
     */
    override fun initData() {
        binding?.let {
            it.cityNameView.setOnClickListener(MenuClickListener.NODE_MAP)
            it.cityTipView.setOnClickListener(MenuClickListener.NODE_MAP)
        }

    }


    override fun initParams() {
    }

}
