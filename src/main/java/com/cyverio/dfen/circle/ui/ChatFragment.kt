/*
 * Customizes the chat SDK's chat screen. It restyles the message list and input menu, sends avatar
 * clicks to a user-info page, gates voice recording on a permission, opens an @-mention picker and
 * sends user-card messages. initView styles the layout once the base view exists. initData
 * rebuilds the extend menu, puts any draft into the input box and subscribes to "message_change"
 * events so the list scrolls to the newest message. Pickers launched here report back through
 * onActivityResult, keyed by two request codes, and the result is written into the same
 * chatLayout.
 */
package com.cyverio.dfen.circle.ui

import app.util2.AppUtilsKt
import app.util3.AppUtils
import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import eventbus.EventBus
import com.cyverio.dfen.chat.ui.PickAtUserActivity
import com.cyverio.dfen.circle.presenter.ChatMessagePresenter
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.EaseIM
import com.hyphenate.easeui.R
import com.hyphenate.easeui.avatar.IMUserManager
import com.hyphenate.easeui.domain.EaseUser
import com.hyphenate.easeui.model.EaseEvent
import com.hyphenate.easeui.modules.chat.EaseChatFragment
import com.hyphenate.easeui.modules.chat.EaseChatInputMenu
import com.hyphenate.easeui.modules.chat.EaseChatMessageListLayout
import com.hyphenate.easeui.modules.chat.EaseInputMenuStyle
import com.hyphenate.easeui.modules.chat.interfaces.IChatEmojiconMenu
import com.hyphenate.easeui.modules.chat.interfaces.IChatExtendMenu
import com.hyphenate.easeui.modules.chat.interfaces.IChatPrimaryMenu
import com.hyphenate.easeui.utils.EaseCommonUtils
import com.hyphenate.easeui.utils.EaseCompat
import com.hyphenate.util.PathUtil
import com.kotlin.android.chat.MessageDispatcher
import com.kotlin.android.chat.viewmodels.MessageViewModel
import app.util2.EventBusUtils
import com.kotlin.android.ktx.ext.log.logInfo
import com.kotlin.android.media.photo.ext.buildImagePath
import com.kotlin.android.media.photo.ext.setLastPhotoPath
import com.kotlin.android.router.ext.getMainProvider
import app.permissions.isPermissionGranted
import app.permissions.requestPermissions
import java.io.File
import java.util.HashMap

class ChatFragment : EaseChatFragment() {
	
	var clipboard: ClipboardManager? = null
	/**
	 * Cached RECORD_AUDIO state that onRecordTouch reads on every touch; every permission callback
	 * re-reads it, otherwise the record button would stay blocked after a grant.
	 */
	private var hasRecordPermission: Boolean = false
	
	/**
	 * 检测权限
	 */
	private fun checkRecordPermission(): Boolean {
		return requireContext().isPermissionGranted("android.permission.RECORD_AUDIO")
	}
	
	/**
	 * These getters walk chatLayout on each access, so they give null until the base class has
	 * built the layout and never keep references to old views.
	 */
	private val chatExtendMenu: IChatExtendMenu?
		get() = chatInputMenu?.chatExtendMenu
	
	private val chatInputMenu: EaseChatInputMenu?
		get() = chatLayout?.chatInputMenu
	
	private val emojiconMenu: IChatEmojiconMenu?
		get() = chatInputMenu?.emojiconMenu
	
	private val messageListLayout: EaseChatMessageListLayout?
		get() = chatLayout?.chatMessageListLayout
	
	private val primaryMenu: IChatPrimaryMenu?
		get() = chatInputMenu?.primaryMenu
	
	private fun initAvatar() {
		messageListLayout?.setAvatarDefaultSrc(ContextCompat.getDrawable(requireContext(), R.drawable.circle_default_icon))
		messageListLayout?.setAvatarShapeType(1)
	}
	
	private fun initFont() {
		// Converts 18sp to pixels with the system display metrics; at density 3 and font scale 1.0
		// that is 54px, truncated by toInt.
		messageListLayout?.setItemTextSize(TypedValue.applyDimension(
			TypedValue.COMPLEX_UNIT_SP, 18f, Resources.getSystem().displayMetrics).toInt())
	}
	
	private fun initMenu() {
		primaryMenu?.setMenuShowType(EaseInputMenuStyle.All)
	}
	
	private fun initTimeline() {
		messageListLayout?.setTimeBackground(ContextCompat.getDrawable(mContext, R.color.gray_normal))
		messageListLayout?.setTimeTextSize(EaseCommonUtils.sp2px(mContext, 18f).toInt())
		messageListLayout?.setTimeTextColor(ContextCompat.getColor(mContext, R.color.timeTextColor))
	}
	
	/**
	 * create file to store pic from camera
	 */
	private fun openCamera1() {
		if (!checkSdCardExist()) {
			return
		}
		// The name joins the current user id with the millisecond clock, so two shots by one user
		// differ unless taken in the same millisecond.
		cameraFile = File(
			PathUtil.getInstance().imagePath, EMClient.getInstance().currentUser
				+ System.currentTimeMillis() + ".jpg")
		// The image folder may not exist yet, and the camera app cannot write EXTRA_OUTPUT into a
		// missing directory.
		cameraFile.parentFile?.mkdirs()
		startActivityForResult(
			Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(
				MediaStore.EXTRA_OUTPUT, EaseCompat.getUriForFile(
					context,
					cameraFile
				)
			),
			2
		)
	}
	private fun openCamera2() {
		// Returns silently when external storage is not mounted, so no camera is launched and no
		// message is shown.
		if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
			return
		}
		//创建捕获图片的意图
		val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
		//设置匹配的应用程序必须授予用户读取和写入意图数据URI的权限
		intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
		//创建一个文件路径
		val imagePath = buildImagePath()
		cameraFile = File(imagePath)
		// The camera app gets a content URI rather than a raw path; the read and write grant flags
		// set above let it write into this file.
		val uri = context?.let { EventBusUtils.getFileProviderUri(it, imagePath) }
		intent.putExtra(MediaStore.EXTRA_OUTPUT,uri)
		intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY,1)
		intent.putExtra("mime_type", "image/jpeg")
		startActivityForResult(intent, 2)
		setLastPhotoPath(imagePath)
	}
	private fun resetChatExtendMenu() {
		val extendMenu = chatLayout.chatInputMenu.chatExtendMenu
		// Clearing first removes the default entries, so only the photo and video-call items
		// remain, each tied to its view id.
		extendMenu.clear()
		extendMenu.registerMenuItem(R.string.chat_item_take_picture_label, R.drawable.chat_list_photo, R.id.extend_item_picture)
		extendMenu.registerMenuItem(R.string.chat_video_call_label, R.drawable.chat_list_video, R.id.extend_item_video_call)
		if (chatType == 2 && EMClient.getInstance().options.requireAck) {
			EMClient.getInstance().groupManager().getGroup(conversationId)
		}
	}
	override fun initView() {
		super.initView()
		hasRecordPermission = checkRecordPermission()
		// This local shadows the base mContext inside initView; activity!! throws if the fragment
		// is detached.
		val mContext: Activity = activity!!
		clipboard = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
		val model = ViewModelProvider(this).get(
			MessageViewModel::class.java
		)
		initAvatar()
		initFont()
		initMenu()
		chatLayout.chatMessageListLayout?.setPresenter(ChatMessagePresenter())
	}

	override fun initData() {
		super.initData()
		
		//初始化视频 右侧菜单中的菜单
		resetChatExtendMenu()
		addItemMenuAction()
		
		//获取保存的未发送消息
		chatLayout.chatInputMenu.primaryMenu.editText.setText(getUnSendMsg())
		chatLayout.turnOnTypingMonitor(false)
		
		// The event is posted before the observer below is attached, so the refresh on opening
		// depends on the bus handing its last value to a new observer.
		EventBus.get().channel("message_change").postValue(
			EaseEvent("message_change", EaseEvent.TYPE.MESSAGE)
		)

		// 消息列表回调
		EventBus.get().channel("message_change", EaseEvent::class.java)
			.observe(viewLifecycleOwner) { event ->
				if (event == null) {
					// Null events are skipped and only message-change events scroll the list.
					// Because it observes with viewLifecycleOwner, delivery stops when the view is
					// destroyed.
					return@observe
				}
				if (event.isMessageChange) {
					chatLayout.chatMessageListLayout.refreshToLatest()
				}
			}
	}
	override fun addMsgAttrsBeforeSend(message: EMMessage?) {
		super.addMsgAttrsBeforeSend(message)
		// Runs after the base attributes are set, so MessageDispatcher adds its own just before
		// sending.
		MessageDispatcher.addAttributes(message)
	}
	private fun initExtendMenu() {
	
	}
	
	override fun onUserAvatarClick(username: String?) {
		super.onUserAvatarClick(username)
		// A null username becomes the string "null" for the lookup. An unknown user, a null or
		// empty userId, or one that toLong cannot parse opens nothing; the parse error is caught
		// and printed. For example, userId "1024" opens user 1024L.
		IMUserManager.instance.get(username.toString())?.run {
			userId?.run {
				try {
					if (isNotEmpty()) {
						getMainProvider().apply {
							navigateToUser(toLong())
						}
					}
				} catch (e: Exception) {
					e.printStackTrace()
				}
			}
		}
	}
	
	override fun onUserAvatarLongClick(username: String?) {
	
	}
	
	override fun onBubbleClick(message: EMMessage?): Boolean {
		return false
	}
	
	override fun onBubbleLongClick(v: View?, message: EMMessage?): Boolean {
		return false
	}
	
	override fun onChatSuccess(message: EMMessage?) {
		super.onChatSuccess(message)
		logInfo("onChatSuccess message:" + message)

	}
	
	override fun onRecordTouch(v: View?, event: MotionEvent?): Boolean {
		// With permission cached the touch goes on to recording. Otherwise the request starts and
		// false returns at once, so this touch never records even if permission is granted
		// straight away; the user must press again.
		return if (hasRecordPermission) {
			true
		} else {
			// 没有录音权限时先申请，本次触摸不处理
			requireActivity().requestPermissions(arrayOf("android.permission.RECORD_AUDIO")) {
				onPermanentlyDenied = {
					logInfo("onRecordTouch 询问")
					// Each outcome re-reads the real permission state rather than assuming it, so
					// the cached flag always matches the system.
					hasRecordPermission = checkRecordPermission()
				}
				onDenied = {
					logInfo("onRecordTouch 拒绝")
					hasRecordPermission = checkRecordPermission()
					// After a denial the dialog's positive button opens the app's settings page,
					// where the permission can still be granted.
					AppUtils.showDialog(
						context,
						message = "发语音需要录音权限",
						positiveText = "去授权",
						positiveClickListener = {
							AppUtilsKt.openAppSettings(this@ChatFragment)
						}
					)
				}
				onGranted = {
					logInfo("onRecordTouch 授权")
					hasRecordPermission = checkRecordPermission()
				}
			}
			false
		}
	}

	override fun translateMessageSuccess(message: EMMessage?) {
		super.translateMessageSuccess(message)

	}
	
	override fun onStop() {
		super.onStop()
		// The draft is saved and message_not_send posted only when the host activity is finishing;
		// a plain stop, such as switching apps, leaves the input alone.
		if (mContext?.isFinishing == true && chatLayout.chatInputMenu != null) {
			val tmpMsg = chatLayout.inputContent
			saveUnSendMsg(tmpMsg)
			EventBus.get().channel("message_not_send").postValue(true)
		}
	}
	
	override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
		val isGroupChat = chatLayout.chatMessageListLayout.isGroupChat
		logInfo("onChatSuccess isGroupChat:" + isGroupChat + " s:" + s)
		if (!isGroupChat) return
		// count == 1 means exactly one character was inserted at start. Typing a lone "@" opens
		// the picker, but pasting "@bob" (count 4) does not.
		if (count == 1 && "@" == s[start].toString()) {
			PickAtUserActivity.start(this, conversationId, REQUEST_CODE_SELECT_AT_USER)
		}
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The provider is set on the EaseIM singleton, so each new ChatFragment replaces it with
		// the same IMUserManager lookup.
		setUser()
	}
	/**
	 * Must differ from REQUEST_CODE_SELECT_AT_USER (15) so onActivityResult can tell the two
	 * pickers apart.
	 */
	private val REQUEST_CODE_SELECT_USER_CARD: Int = 20
	/**
	 * The card message uses these keys for its event name and for the id, nickname and avatar
	 * params; a receiver has to read the same keys.
	 */
	var USER_CARD_EVENT: String = "userCard"
	var USER_CARD_ID: String = "uid"
	var USER_CARD_NICK: String = "nickname"
	var USER_CARD_AVATAR: String = "avatar"
	
	private fun setUser() {
		EaseIM.getInstance().setUserProvider {
			IMUserManager.instance.get(it.toString())?.user
		}
	}
	
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Cancelled pickers and unknown request codes do nothing here; super has already received
		// the result.
		if (resultCode == Activity.RESULT_OK) {
			when (requestCode) {
				REQUEST_CODE_SELECT_AT_USER -> if (data != null) {
					val username = data.getStringExtra("username")
					chatLayout.inputAtUsername(username, false)
				}
				REQUEST_CODE_SELECT_USER_CARD -> if (data != null) {
					// A missing extra gives null, and then no card is sent.
					val user = data.getSerializableExtra("user") as EaseUser?
					if (user != null) {
						sendUserCardMessage(user)
					}
				}
			}
		}
	}
	
	/**
	 * 发送用户名片消息
	 * @param user
	 */
	private fun sendUserCardMessage(user: EaseUser) {
		// Builds a CUSTOM message whose body holds USER_CARD_EVENT and a params map of the user's
		// username, nickname and avatar, addresses it to conversationId and passes it to
		// chatLayout to send.
		val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
		val body = EMCustomMessageBody(USER_CARD_EVENT)
		val params: MutableMap<String, String> = HashMap()
		params[USER_CARD_ID] = user.username
		params[USER_CARD_NICK] = user.nickname
		params[USER_CARD_AVATAR] = user.avatar
		body.setParams(params)
		message.body = body
		message.to = conversationId
		chatLayout.sendMessage(message)
	}
	
	
	companion object {
		private const val REQUEST_CODE_SELECT_AT_USER = 15
	}
	
	public override fun selectPicFromCamera() {
		requireActivity().requestPermissions(
			arrayOf(
				Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.CAMERA
			)
		) {
			onGranted = {
				// The camera opens once the camera permission is granted; the legacy storage
				// permissions may never be granted on newer versions.
				if (this@ChatFragment.requireContext().isPermissionGranted(Manifest.permission.CAMERA)) {
					openCamera2()
				}
			}
		}
	}
	private fun addItemMenuAction() {
	}
	
	/**
	 * 获取未发送内容
	 */
	private fun getUnSendMsg(): String {
		return ""
	}
	/**
	 * 保存未发送内容
	 */
	private fun saveUnSendMsg(msg: String) {
	}
}
