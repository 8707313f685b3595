/*
 * Shows a bottom-anchored share dialog whose buttons send shareEntity through ShareHelper and then
 * notify an optional listener. When the host activity is created, it stores a ShareManager, a
 * WxShareSender and a result callback in static slots on ShareHelper and WxShareSender, which
 * every instance shares. onActivityResult passes Tencent results to the registered handler.
 * onDestroy empties the slots only if they still hold this instance's handler. The entity must be
 * set before a click, or the click only notifies the listener.
 */
package app.share2

import com.kotlin.android.ktx.ext.core.setShapeBackground
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.share.FileProviderConfig
import app.share.ShareChecker
import app.share.ShareHelper
import share4.SharePlatform
import app.share.ShareResult
import app.share.tencent.ShareManager
import app.ui.share.ShareViewBinding
import app.util.CommonUtils
import app.util2.showFragmentToast
import com.cyverio.dfen.R
import com.kotlin.android.share.entity.ShareEntity
import com.tencent.tauth.Tencent
import wechat.share.WxShareSender

/**
 * Closes the share dialog shown under "tag_fragment_share", if this activity has one.
 */
fun FragmentActivity.dismissShareDialog() {
    (supportFragmentManager.findFragmentByTag("tag_fragment_share") as? DialogFragment)?.dismissAllowingStateLoss()
}

class ShareDialogFragment : DialogFragment() {

    /**
     * Read on every share click. When it is null, sharing is skipped but the listener still fires.
     */
    @JvmField
    var shareEntity: ShareEntity? = null

    private var binding: ShareViewBinding? = null

    /**
     * The handler this instance registered; onDestroy uses it to tell whether ShareHelper's slot
     * still belongs to this instance.
     */
    private var qqHandler: ShareManager? = null

    @JvmField
    var onShareListener: ((SharePlatform) -> Unit)? = null

    /**
     * Returns this fragment so that the setters can be chained before the dialog is shown.
     */
    fun setShareEntity(entity: ShareEntity?): ShareDialogFragment = apply { shareEntity = entity }

    fun setOnShareListener(listener: ((SharePlatform) -> Unit)?): ShareDialogFragment = apply { onShareListener = listener }

    /**
     * Ordinals 0 to 3 share only when ShareChecker reports the platform available; otherwise
     * nothing happens. Any other ordinal shows a not-registered toast. The listener runs after
     * every click, whether or not anything was shared.
     */
    private val shareItemClick: (SharePlatform) -> Unit = { platform ->
        shareEntity?.let { entity ->
            when (platform.ordinal) {
                0, 1, 2, 3 -> if (ShareChecker.isAvailable(platform)) {
                    ShareHelper.share(platform, entity)
                }
                else -> showFragmentToast(this, getString(R.string.share_not_register, getString(platform.title)))
            }
        }
        onShareListener?.invoke(platform)
    }

    private val serviceItemClick: (SharePlatform) -> Unit = { platform ->
        when (platform.ordinal) {
            in 4..12 -> Unit
            else -> showFragmentToast(this, getString(R.string.service_not_impl, getString(platform.title)))
        }
        onShareListener?.invoke(platform)
    }

    /**
     * Skips empty groups, so the list only ever holds groups with items.
     */
    fun MutableList<List<SharePlatform>>.addNonEmptyGroup(group: List<SharePlatform>) {
        if (group.isNotEmpty()) {
            add(group)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Results with ordinal 0 or 2 dismiss the dialog, and other results leave it open. The
        // dismiss finds this dialog only if it was shown under the tag tag_fragment_share.
        activity?.let { fragmentActivity->
            val shareCallback : (ShareResult)-> Unit ={result ->
                when(result.ordinal){
                0->{
                    fragmentActivity.dismissShareDialog()
                }
                2->{
                    fragmentActivity.dismissShareDialog()
                }
            }
            }
            // Kept both in ShareHelper's shared slot and in qqHandler, because onDestroy compares
            // the two by identity.
            ShareHelper.qqHandler = ShareManager(fragmentActivity, FileProviderConfig.fileProviderAuthority, shareCallback).also { qqHandler = it }
            ShareHelper.wechatHandler = WxShareSender(fragmentActivity)
            // Both senders report through this same callback.
            WxShareSender.shareCallback = shareCallback
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Uses whatever handler ShareHelper holds now, not this instance's field. If no handler is
        // registered, the result is dropped.
        ShareHelper.qqHandler?.let { handler->
            // QQ and QZone share request codes
            if (requestCode == 10103 || requestCode == 10104) {
                Tencent.onActivityResultData(requestCode, resultCode, data, handler.listener)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, to take effect.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.let { dialog ->
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Clears the decor padding and makes the window full width, content height and bottom
            // aligned, so the sheet sits flush against the screen edges.
            dialog.window?.let { dialogWindow ->
                dialogWindow.decorView.setPadding(0, 0, 0, 0)
                dialogWindow.attributes.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    gravity = Gravity.BOTTOM
                    windowAnimations = R.style.BottomDialogAnimation
                }
            }
        }
        // attachToRoot is false because the dialog attaches the returned view itself.
        binding = ShareViewBinding.inflate(inflater, container, false)
        binding?.rootLayout?.let { rootLayout ->
            rootLayout.setShapeBackground(
                solidColor = android.R.color.white,
                cornerRadius = CommonUtils.toPixels(1, 10),
                cornerFlags = 3
            )
        }
        return binding?.rootLayout
    }

    override fun onDestroy() {
        super.onDestroy()
        shareEntity?.recycle()
        // Clears the slots only while they still hold this instance's handler, so a dialog that
        // registered later is not unhooked. The null check matters: if this instance never
        // registered and the slot is also null, the identity test alone would pass and wipe
        // WxShareSender's callback and another instance's wechatHandler.
        if (qqHandler != null && ShareHelper.qqHandler === qqHandler) {
            ShareHelper.qqHandler = null
            ShareHelper.wechatHandler = null
            WxShareSender.shareCallback = null
        }
        qqHandler = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is set in onCreateView, which runs before this. Only WE_CHAT and
        // WE_CHAT_TIMELINE get buttons here.
        binding?.apply {
            // Each button shares to its platform and then notifies the listener.
            firstShare.setOnClickListener {
                shareItemClick(SharePlatform.WE_CHAT)
            }
            secondShare.setOnClickListener {
                shareItemClick(SharePlatform.WE_CHAT_TIMELINE)
            }
        }
    }

    companion object {
        const val defaultValue: Int = 0
    }
}
