/*
 * Shows the signed-in user's profile in bound views, lets the user edit fields, and saves the
 * edits. Values start from UserManager's cached user and are replaced when userLiveData delivers
 * fresh data. Edits change only the view text and reveal the title-bar item through
 * showLeftView(true). A picked and cropped avatar waits in pickerItems until Save is pressed. Save
 * uploads that avatar first, if there is one, and then submitProfile builds a PostUserInfo from
 * whatever text the views hold at that moment.
 */
package com.cyverio.dfen.mine.ui.setting

import com.kotlin.android.api.user.UserManager
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.view.View
import androidx.core.view.isVisible
import app.base.BaseVMActivity
import app.dialog2.Direction
import app.dialog2.DialogHost
import app.dialog2.TitleBar
import app.dialog2.UiMode
import com.kotlin.android.media.coil.ext.loadImage
import app.photo.PhotoInfo
import app.scope.UploadScope
import app.ui.binding2.ActPersonalProfileBinding
import app.util.CommonUtils
import app.util2.AppUtils
import app.viewmodel.UserViewModel
import app.main.observe.ResultObserver
import app.dialog3.ActionClickListener
import app.dialog3.DialogClickListener
import app.circle.adapter.ClickHandler
import app.main.observe.ViewClickDispatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.core.ext.showDialogFragment
import photo.PhotoPickerFragment
import photo.PhotoCropDialog
import com.cyverio.dfen.R
import com.kotlin.android.app.data.login.User
import com.kotlin.android.app.data.mine.PostUserInfo
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@Route(path = "/main/personalProfile")
class PersonalProfileActivity : BaseVMActivity<UserViewModel, ActPersonalProfileBinding>() {

    override fun setupObservers() {
        // Asks for fresh data for the current userId; the result comes back through userLiveData,
        // which initParams observes.
        viewModel?.fetchUserInfo(UserManager.instance.userId)
    }

    private var titleBar: TitleBar? = null
    @JvmField
    var user: User? = null
    /**
     * Holds the cropped avatar until Save; when it is null or empty, submitProfile keeps the
     * user's existing imageUrl.
     */
    var pickerItems: ArrayList<PhotoInfo>? = null
    /**
     * The dialog's `which` index selects from this list, so the order decides the label shown;
     * submitProfile then maps "男" to "1", "女" to "2" and any other text to "0".
     */
    val genderOptions by lazy {
        arrayListOf("女", "男", "保密")
    }

    /**
     * Shows or hides the item that getItem(true) returns; if titleBar or the item is null, nothing
     * happens.
     */
    fun showLeftView(show: Boolean) {
        titleBar?.getItem(true)?.let {
            it.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /**
     * Skips everything when either binding or user is null. The view names do not match their
     * contents: signView holds income, heightView holds car and emailView holds interest.
     * submitProfile reads them back from the same views, so the two methods must change together.
     */
    private fun showUserInfo() {
        binding?.let {
            user?.let { userInfo ->
                // 用户昵称
                it.roleView.text = userInfo.userName ?: ""

                it.tagView.text = userInfo.sexDesc
                // 生日
                it.birthdayView.text = userInfo.birthday ?: ""
                // 收入
                it.signView.text = userInfo.income ?: ""
                // 车
                it.heightView.text = userInfo.car ?: ""
                // 兴趣爱好
                it.emailView.text = userInfo.interest ?: ""

                it.toolbar.vipView.isVisible = userInfo.isShowVIP
                // orEmpty turns a null URL into "", so the default avatar drawable is used
                // instead.
                it.toolbar.avatarView.loadImage(userInfo.imageUrl.orEmpty(), defaultImgRes = R.drawable.ic_default_avatar)
            }
        }
    }

    override fun bindViews() {
        titleBar =
            DialogHost.create(this, UiMode.STANDARD).apply {
                setBackgroundColorRes(R.color.white)
                setDirection(Direction.NORMAL)
                setTitle("个人资料")
                back {
                    this@PersonalProfileActivity.finish()
                }
                addItem(isRight = true, text = "保存", marginEnd = CommonUtils.toPixels(1, 7).toInt(), onClick = {
                    AppUtils.toggleLoadingDialog(this@PersonalProfileActivity, true, 30)

                    pickerItems?.let { list ->
                        if (list.isNotEmpty()) {
                            // The first callback does nothing and the second hides the loading
                            // dialog. The trailing one gets the uploaded photos and submits only
                            // the first URL, or null when the list is empty, in which case the old
                            // imageUrl is kept.
                            UploadScope.getInstance().uploadImage(list, {}, {
                                AppUtils.toggleLoadingDialog(this@PersonalProfileActivity, false, 30)
                            }) { photos ->
                                submitProfile(photos.firstOrNull()?.url)
                            }
                        } else {
                            // An empty pick list and a null one both submit without a new image.
                            submitProfile(null)
                        }
                    } ?: kotlin.run {
                        submitProfile(null)
                    }
                })
            }

        // Starts hidden; only an edit (avatar, gender or date) shows it again.
        showLeftView(false)
    }

    override fun initData() {
        // This cached user is what the first showUserInfo call displays, until userLiveData
        // replaces it.
        user = UserManager.instance.getUser()
        binding?.let { // 更换头像
            // The picker allows one photo, and the crop result replaces pickerItems. The preview
            // loads the URI, or the path when the URI is null, at the view's current width and
            // height.
            it.toolbar.avatarView.setOnClickListener { _ ->
                showDialogFragment(PhotoPickerFragment::class.java)?.apply { setMaxSelectCount(1) }?.setOnPhotosSelectedListener { photos ->
                    val picked = photos.firstOrNull() ?: return@setOnPhotosSelectedListener
                    // The picked photo is first cropped 1:1; the cropped file is the one kept.
                    showDialogFragment(PhotoCropDialog::class.java)?.apply { photo = picked; aspectX = 1; aspectY = 1 }?.onCropped = { selectImage ->
                    pickerItems = arrayListOf(selectImage)
                    it.toolbar.avatarView.loadImage(selectImage.uri ?: selectImage.path, it.toolbar.avatarView.width, it.toolbar.avatarView.height)
                    showLeftView(true)
                    }
                }
            }

            // These rows use shared click handlers chosen by an integer code; the codes are passed
            // as they stand.
            it.levelView.setOnClickListener(ActionClickListener(this, it, 3))

            it.bioView.setOnClickListener {
                ViewClickDispatcher(this, 10).onClick(it)
            }
            it.signView.setOnClickListener(DialogClickListener(this, it, 3))
            it.phoneView.setOnClickListener(ClickHandler(this, it, 2))

            it.nameView.setOnClickListener {
            }

            // 性别
            it.genderView.setOnClickListener { _ ->
                AlertDialog.Builder(this)
                    .setTitle("请选择性别")
                    .setItems(genderOptions.toTypedArray()) { _, which ->
                        it.tagView.text = genderOptions[which]
                        // Only the label changes here; the code sent to the server is worked out
                        // at save time from this text.
                        showLeftView(true)
                    }
                    .setNegativeButton("取消", null)
                    .show()
            }

            // 重新选择出生日期
            it.addressView.setOnClickListener {
                // Opens the same lazily built picker as the birthday row, so both rows write to
                // birthdayView.
                datePickerDialog.show()
            }

            // 出生日期
            it.birthdayView.setOnClickListener { _ ->
                if (it.tagView.text.toString() == "女") {
                    // The check reads the gender text currently shown, including an unsaved
                    // change. The picker opens only through this dialog's confirm button, so
                    // cancelling opens nothing.
                    AlertDialog.Builder(this)
                        .setTitle("仅支持设置一次，设置之后平台只能联系男性用户，而且无法修改")
                        .setPositiveButton("确认") { _, _ -> datePickerDialog.show() }
                        .show()
                } else {
                    datePickerDialog.show()
                }
            }
        }

        showUserInfo()
    }

    /**
     * Built on first show, so its start date comes from user.birthday at that moment; later
     * userLiveData updates do not reset it. With an empty or unparseable birthday, the dialog
     * keeps its own default date.
     */
    val datePickerDialog by lazy {
        DatePickerDialog(this).apply {
            val birthday = user?.birthday
            if (!birthday.isNullOrEmpty()) {
                // Uses the same GMT+8 zone as the parser so the fields read back the same day; for
                // example, "1995-03-07" gives updateDate(1995, 2, 7), because Calendar months
                // start at 0.
                val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"))
                // 生日按 yyyy-MM-dd（GMT+8）解析，解析失败时为 null
                val date: Date? = try {
                    val format: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                    format.timeZone = TimeZone.getTimeZone("GMT+8")
                    format.parse(birthday)
                } catch (e: Throwable) {
                    null
                }
                if (date != null) {
                    calendar.time = date
                    updateDate(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DATE])
                }
            }
            // month is 0-based, so the listener adds 1: choosing (1995, 2, 7) writes "1995-03-07".
            setOnDateSetListener { _, year, month, dayOfMonth ->
                binding?.birthdayView?.text = String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, dayOfMonth)
                showLeftView(true)
            }
        }
    }

    override fun initParams() {
        // Runs only when success.busData is non-null; it overwrites the views, so unsaved edits
        // are lost.
        viewModel?.userLiveData?.observe(this) { userInfo ->
            userInfo.success?.busData?.let {
                user = it
                showUserInfo()
            }
        }

        viewModel?.thirdPartyLive?.observe(this, ResultObserver(9, this))
    }

    /**
     * 编辑个人资料
     * @param imgs [String]
     */
    private fun submitProfile(imgs: String?) {
        // With a null user nothing is sent, and the loading dialog opened by Save is not closed
        // here.
        user?.let { user ->
            var currentUserId = user.userId
            // A userId of 0 is treated as unset, and the id field is used instead.
            if (currentUserId == 0L) {
                currentUserId = user.id
            }

            // Reads every field from the current view text rather than from user, so the text on
            // screen is what gets saved.
            viewModel?.modifyUserInfo(postUser = PostUserInfo(
                userId = currentUserId,
                userName = binding?.roleView?.text?.toString(),
                sex = when (binding?.tagView?.text.toString()) {
                    "男" -> "1"
                    "女" -> "2"
                    else -> "0"
                },
                birthday = binding?.birthdayView?.text?.toString(),
                imageUrl = imgs ?: user.imageUrl,
                car = binding?.heightView?.text?.toString(),
                interest = binding?.emailView?.text?.toString(),
                income = binding?.signView?.text?.toString(),
            )
            )
        }
    }

    companion object {
        const val defaultFlag: Int = 0
    }
}
