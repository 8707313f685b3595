/*
 * Shows a form for creating a circle or, when a positive circleId arrives in the intent, for
 * editing one. The title bar, the initial fetch and the three companion helpers all branch on
 * isModify. The form fields hold the chosen city, province, type, images and the original record,
 * and are written outside the methods shown. In edit mode the companion helpers fall back to the
 * original circle's province, city and type when no new choice was made.
 */
package com.cyverio.dfen.circle.ui

import app.circle.adapter.ActionClickListener
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import app.base.BaseVMActivity
import app.circle.callback.CircleTypeClickListener
import app.circle.callback.CityPickerListener
import app.circle.callback.ClickHandler
import app.circle.callback.ClickDispatcher
import app.circle.callback.LiveDataObserver
import app.circle.callback.ResultObserver
import app.circle.callback.ResultObserver2
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyverio.dfen.R
import com.kotlin.android.app.data.circle.Circle
import com.kotlin.android.app.data.common.City
import com.kotlin.android.app.data.common.DictData
import app.ui.PageEventObserver
import app.ui.binding2.CreateCircleActBinding
import app.dialog2.DialogHost
import app.dialog2.Direction
import app.dialog2.UiMode
import app.util2.showToast
import app.photo.PhotoInfo
import picker.PickerConfig
import pickerview.OptionsPicker
import app.text.setColor
import app.text.toSpannable
import app.viewmodel.MainViewModel

@Route(path = "/main/createCircle")
class CreateCircleActivity : BaseVMActivity<MainViewModel, CreateCircleActBinding>() {

    override fun bindViews() {
        val titleBar = DialogHost.create(
            ui = this,
            themeStyle = UiMode.STANDARD,
        )
        titleBar.setBackgroundColorRes(R.color.white)
        titleBar.setDirection(Direction.NORMAL)
        titleBar.reset()
        // isModify reads circleId, so the create title shows if handleIntent has not yet stored
        // the extra.
        titleBar.setTitle(title = if (isModify()) "修改圈子" else "创建圈子")
        titleBar.back { finish() }
    }

    override fun setupObservers() {
        viewModel?.circleDetailState?.observe(this, ResultObserver2(this, 1))
        viewModel?.uploadState?.observe(this, PageEventObserver(this, 2))
        viewModel?.cityState?.observe(this, ResultObserver2(this, 1))
        viewModel?.saveCircleState?.observe(this, ResultObserver(this, 0))
    }

    override fun handleIntent(intent: Intent?) {
        // A missing extra yields 0L, which keeps the screen in create mode.
        intent?.let { this.circleId = it.getLongExtra("circleId", 0L) }
    }

    override fun initParams() {
    }

    override fun initViews() {
        binding?.let { binding ->
            binding.avatarView.setOnClickListener(ClickHandler(this, binding, 0))
            // Each required label ends in a " *" coloured color_fa3447; the name, brief, city and
            // type labels repeat this pattern.
            binding.logoView.text = "圈子LOGO".toSpannable().append(" *".toSpannable().apply { setColor(color = getColor(R.color.color_fa3447)) })
            binding.nameLabel.text = "圈子名称".toSpannable().append(" *".toSpannable().apply { setColor(color = getColor(R.color.color_fa3447)) })
            binding.briefLabel.text = "圈子简介".toSpannable().append(" *".toSpannable().apply { setColor(color = getColor(R.color.color_fa3447)) })
            binding.briefView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    // The counter shows the current length only and enforces nothing. For example,
                    // 37 characters shows "37/100", and a null Editable shows "null/100".
                    binding.briefLabelCount.text = "${s?.length}/100"
                }
            })
            binding.cityView.text = "选择城市".toSpannable().append(" *".toSpannable().apply { setColor(color = getColor(R.color.color_fa3447)) })
            binding.cityView.setOnClickListener(ActionClickListener(this, 1))
            binding.typeView.text = "选择类型".toSpannable().append(" *".toSpannable().apply { setColor(color = getColor(R.color.color_fa3447)) })
            binding.typeView.setOnClickListener(CircleTypeClickListener(binding.typeView, this, binding))
            binding.headerView.setOnClickListener(ClickDispatcher(this, 1))
        }
    }

    /** 省份选择器第一列数据。 */
    val leftItems by lazy { ArrayList<Any>() }

    /** 省份选择器第二列数据。 */
    val rightItems by lazy { ArrayList<Any>() }

    /** 选中的城市。 */
    @JvmField
    var selectedCity: City? = null

    /** 当前编集中的圈子id（创建时为 0）。 */
    var circleId: Long = 0L

    /** 当前编集中的圈子原始记录。 */
    @JvmField
    var circle: Circle? = null

    /** 选中的圈子类型。 */
    @JvmField
    var circleTypeDict: DictData? = null

    /** 已选图片信息。 */
    @JvmField
    var selectedImages = ArrayList<PhotoInfo>()

    /** 城市列表。 */
    @JvmField
    var cityList: List<City>? = null

    /** 已选省份。 */
    @JvmField
    var provinceCity: City? = null

    /**
     * 效验圈子简介是否为空。
     */
    fun validateBrief(): Boolean {
        val text = binding?.briefView?.text
        // A missing binding and an empty brief both fail this check, but whitespace-only text
        // passes.
        return if (text.isNullOrEmpty()) {
            showToast(this, "请输入圈子介绍", 1)
            false
        } else true
    }

    /**
     * 效验圈子名称输入是否合法（2-12 个字符）。
     */
    fun validateName(): Boolean {
        val length = binding?.nameView?.text?.length ?: 0
        // Length counts UTF-16 chars, so "a" (1) fails, 12 passes and 13 fails; a missing binding
        // counts as 0 and fails.
        return if (length < 2 || length > 12) {
            showToast(this, "请输入2-12个字圈子名称", 1)
            false
        } else true
    }

    /**
     * Only strictly positive ids mean editing, so 0 and negative ids both mean create.
     */
    fun isModify(): Boolean = circleId > 0L

    /** 弹出省市选择器。 */
    fun showCityPicker() {
        // The picker is skipped while cityList is null. leftItems and rightItems are passed as
        // they are and are never filled here.
        cityList?.let { list ->
            val listener = CityPickerListener(this, list)
            val config = PickerConfig()
            config.context = this
            config.selectListener = listener
            val picker = OptionsPicker<Any>(config)
            picker.setItems(leftItems, rightItems)
            picker.show()
        }
    }

    override fun initData() {
        // Only edit mode loads the existing circle; create mode starts with an empty form.
        if (isModify()) viewModel?.getCircleInfo(circleId)
    }

    companion object {
        const val TYPE_DEFAULT = 0
        const val ZERO_VALUE = 0

        /** 省份 id；编辑时未重新选择则沿用原圈子的省份。 */
        @JvmStatic
        fun getProvinceId(activity: CreateCircleActivity): Long? {
            val province = activity.provinceCity
            return if (activity.isModify()) {
                // If a province is reselected, its id wins; otherwise the original circle's
                // circleProvince is used. In create mode nothing is selected yet, so the result is
                // null.
                if (province != null) province.id else activity.circle?.circleProvince
            } else {
                province?.id
            }
        }

        /** 圈子类型值；编辑时未重新选择则沿用原圈子的类型。 */
        @JvmStatic
        fun getCircleTypeValue(activity: CreateCircleActivity): String? {
            return if (activity.isModify()) {
                // The original circleType is used when no dict was picked, and also when the
                // picked dict has a null dictValue.
                activity.circleTypeDict?.dictValue ?: activity.circle?.circleType
            } else {
                activity.circleTypeDict?.dictValue
            }
        }

        /** 城市 id；编辑时未重新选择则沿用原圈子的城市。 */
        @JvmStatic
        fun getCityId(activity: CreateCircleActivity): Long? {
            val city = activity.selectedCity
            return if (activity.isModify()) {
                // A selectedCity of id 5 gives 5. If selectedCity is null, edit mode returns
                // circle?.circleCity and create mode returns null.
                if (city != null) city.id else activity.circle?.circleCity
            } else {
                city?.id
            }
        }
    }
}
