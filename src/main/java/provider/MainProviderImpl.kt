/*
 * Routing service for the main module, registered with ARouter. Each navigation method packs its
 * arguments into a Bundle under fixed string keys and passes it, with a "/main/..." path, to
 * Router.instance.navigate. Methods that take no arguments call navigate with the path alone. The
 * class holds no state and init is empty, so calls can come in any order without setup.
 * startRewardVideo is the one method that goes through ADManager before routing, and it reaches
 * the strength page only through the ad callback. The string keys and paths are the whole contract
 * with the destination screens.
 */
package provider

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.data.common.Comment
import com.kotlin.android.app.data.common.Report
import com.kotlin.android.app.data.h5.BrowserEntity
import com.kotlin.android.router.provider.IMainProvider
import com.kotlin.android.router.ext.put
import page.flag.PageFlag
import app.router.Router
import com.cyverio.dfen.ad.ADManager
import com.kotlin.android.core.AppContextProvider

/**
 * ARouter registers this class under this path, and lookups of the provider resolve through that
 * string.
 */
@Route(path = "/main/provider")
class MainProviderImpl : IMainProvider {

    override fun navigateToBrowser(browser: BrowserEntity?) {
        val bundle = Bundle().apply {
            // The entity is stored under "web_data". This key and "/main/h5" together decide what
            // the browser page receives.
            put("web_data", browser)
        }
        Router.instance.navigate("/main/h5", bundle)
    }

    override fun navigateToEnergyDetail(nodeId: Long) {
        val bundle = Bundle().apply {
            put("nodeId", nodeId)
        }
        Router.instance.navigate("/main/energyDetail", bundle)
    }

    override fun navigateToMainTab(pageFlag: PageFlag?) {
        val bundle = Bundle().apply {
            // PageFlag goes in through Bundle.putParcelable rather than the put extension, so it
            // must stay Parcelable. A null pageFlag is stored as a null entry.
            putParcelable("page_flag", pageFlag)
        }
        Router.instance.navigate("/main/mainTab", bundle)
    }

    override fun navigateToIdAuth(pageFlag: PageFlag?) {
        val bundle = Bundle().apply {
            putParcelable("page_flag", pageFlag)
        }
        Router.instance.navigate("/main/idAuth", bundle)
    }

    override fun navigateToFeedDetail(articleId: Long, title: String?) {
        val bundle = Bundle().apply {
            // Both values go into one bundle, so the feed detail page gets the article id and its
            // title in a single navigation.
            put("articleId", articleId)
            put("title", title)
        }
        Router.instance.navigate("/main/feedDetail", bundle)
    }

    override fun navigateToTradeList(currency: Int?, pageFlag: PageFlag?) {
        val bundle = Bundle().apply {
            // Currency and page flag travel together in one bundle, unlike navigateToStoreValue,
            // which sends only currency.
            put("currency", currency)
            putParcelable("page_flag", pageFlag)
        }
        Router.instance.navigate("/main/tradeList", bundle)
    }

    override fun navigateToStoreValue(currency: Int?) {
        val bundle = Bundle().apply {
            put("currency", currency)
        }
        Router.instance.navigate("/main/storeValue", bundle)
    }

    override fun navigateToMyCircle(pageFlag: PageFlag?) {
        val bundle = Bundle().apply {
            putParcelable("page_flag", pageFlag)
        }
        Router.instance.navigate("/main/myCircle", bundle)
    }

    override fun navigateToPublishTask(taskId: Long?) {
        val bundle = Bundle().apply {
            // taskId is nullable here, whereas navigateToTaskDetail always sends a non-null Long
            // under the same "taskId" key.
            put("taskId", taskId)
        }
        Router.instance.navigate("/main/publishTask", bundle)
    }

    override fun navigateToCircleVerify(circleId: Long) {
        val bundle = Bundle().apply {
            put("circleId", circleId)
        }
        Router.instance.navigate("/main/circleVerify", bundle)
    }

    override fun navigateToNoticeMessageDetail(noticeId: Long) {
        val bundle = Bundle().apply {
            put("noticeId", noticeId)
        }
        Router.instance.navigate("/main/noticeMessageDetail", bundle)
    }

    override fun navigateToCircleDetail(circleId: Long, circleName: String?) {
        val bundle = Bundle().apply {
            put("circleId", circleId)
            put("circleName", circleName)
        }
        Router.instance.navigate("/main/circleDetail", bundle)
    }

    override fun navigateToFollow(pageFlag: PageFlag?) {
        val bundle = Bundle().apply {
            putParcelable("page_flag", pageFlag)
        }
        Router.instance.navigate("/main/follow", bundle)
    }

    override fun reportContent(report: Report?) {
        val bundle = Bundle().apply {
            // Reports go to "/main/reportDetail" under the key "report".
            put("report", report)
        }
        Router.instance.navigate("/main/reportDetail", bundle)
    }

    override fun navigateToUser(userId: Long) {
        val bundle = Bundle().apply {
            put("userId", userId)
        }
        // The user page route is "/main/dynamic", not a path named after users. Search for that
        // path when tracing where userId is read.
        Router.instance.navigate("/main/dynamic", bundle)
    }

    override fun navigateToCircleMember(circleId: Long) {
        val bundle = Bundle().apply {
            put("circleId", circleId)
        }
        Router.instance.navigate("/main/circleMember", bundle)
    }

    override fun navigateToSearch(pageFlag: PageFlag?) {
        val bundle = Bundle().apply {
            putParcelable("page_flag", pageFlag)
        }
        Router.instance.navigate("/main/search", bundle)
    }

    override fun navigateToTaskDetail(taskId: Long) {
        val bundle = Bundle().apply {
            put("taskId", taskId)
        }
        Router.instance.navigate("/main/taskDetail", bundle)
    }

    override fun navigateToHomeRank(pageFlag: PageFlag?) {
        val bundle = Bundle().apply {
            putParcelable("page_flag", pageFlag)
        }
        Router.instance.navigate("/main/homeRank", bundle)
    }

    override fun navigateToCreateCircle(circleId: Long?) {
        val bundle = Bundle().apply {
            put("circleId", circleId)
        }
        Router.instance.navigate("/main/createCircle", bundle)
    }

    override fun navigateToSecondCommentList(articleId: Long, commentId: Long?, comment: Comment?) {
        val bundle = Bundle().apply {
            // Three values share one bundle. The article id is always set, while commentId and
            // comment may be null.
            put("articleId", articleId)
            put("commentId", commentId)
            put("comment", comment)
        }
        Router.instance.navigate("/main/secondCommentList", bundle)
    }

    override fun navigateToVoteDetail(voteId: Long) {
        val bundle = Bundle().apply {
            put("voteId", voteId)
        }
        Router.instance.navigate("/main/voteDetail", bundle)
    }

    override fun navigateToPublishVote(voteId: Long?) {
        val bundle = Bundle().apply {
            put("voteId", voteId)
        }
        Router.instance.navigate("/main/publishVote", bundle)
    }

    override fun navigateToMyVoteList() {
        // This uses the navigate overload that takes no bundle, as every argument-free method
        // below does.
        Router.instance.navigate("/main/myVoteList")
    }

    override fun navigateToCircleManager(circleId: Long, pageFlag: PageFlag?) {
        val bundle = Bundle().apply {
            put("circleId", circleId)
            putParcelable("page_flag", pageFlag)
        }
        Router.instance.navigate("/main/circleManager", bundle)
    }

    override fun navigateToCircleChat(circleId: Long, circleName: String?, conversationId: String?, chatType: Int) {
        val bundle = Bundle().apply {
            // The chat route receives four keys: circle id, name, conversation id and chatType.
            // Only the first and last are non-null.
            put("circleId", circleId)
            put("circleName", circleName)
            put("conversationId", conversationId)
            put("chatType", chatType)
        }
        Router.instance.navigate("/main/circleChat", bundle)
    }

    override fun navigateToAbout() {
        Router.instance.navigate("/main/us")
    }

    override fun navigateToPersonalCert() {
        Router.instance.navigate("/main/personalCert")
    }

    override fun navigateToUserLevel() {
        Router.instance.navigate("/main/userLevel")
    }

    override fun navigateToTeam() {
        Router.instance.navigate("/main/team")
    }

    override fun navigateToMessageCenter() {
        Router.instance.navigate("/main/messageCenter")
    }

    override fun navigateToDiscoverCircle() {
        Router.instance.navigate("/main/discoverCircle")
    }

    override fun navigateToTaskCenter() {
        Router.instance.navigate("/main/taskCenter")
    }

    override fun navigateToPublish() {
        Router.instance.navigate("/main/publish")
    }

    override fun navigateToFriends() {
        Router.instance.navigate("/main/friends")
    }

    override fun navigateToEnterpriseCert() {
        Router.instance.navigate("/main/enterpriseCert")
    }

    override fun navigateToAccountSecurity() {
        Router.instance.navigate("/main/accountSecurity")
    }

    override fun navigateToNodeList() {
        Router.instance.navigate("/main/nodeList")
    }

    override fun navigateToStrengthRecord() {
        Router.instance.navigate("/main/strengthRecord")
    }

    override fun navigateToRead() {
        Router.instance.navigate("/main/read")
    }

    override fun navigateToFavorites() {
        Router.instance.navigate("/main/favorites")
    }

    override fun navigateToDFenStore() {
        // "/main/DFenStore" and "/main/DFStore", used by navigateToDFStore, are different routes.
        // Keep the two methods pointing at their own paths.
        Router.instance.navigate("/main/DFenStore")
    }

    /**
     * An empty body, so nothing has to be called on this provider before the navigation methods.
     */
    override fun init(context: Context?) {}

    override fun navigateToSecurityPassword() {
        Router.instance.navigate("/main/securityPassword")
    }

    override fun navigateToDFStore() {
        Router.instance.navigate("/main/DFStore")
    }

    override fun navigateToMyNode() {
        Router.instance.navigate("/main/myNode")
    }

    override fun navigateToStrength() {
        Router.instance.navigate("/main/strength")
    }

    /** Shows a rewarded video; once it has rewarded, the strength page shows the new value. */
    override fun startRewardVideo() {
        // If getCurrentActivity returns null, no ad is loaded and no navigation happens.
        // navigateToStrength runs only when ADManager invokes the lambda, not when this call
        // returns.
        AppContextProvider.getCurrentActivity()?.let { ADManager.instance.loadRewardAd(it) { navigateToStrength() } }
    }

    override fun navigateToReadValue() {
        Router.instance.navigate("/main/readValue")
    }

    override fun navigateToPersonalProfile() {
        Router.instance.navigate("/main/personalProfile")
    }

    override fun navigateToNodeCity() {
        Router.instance.navigate("/main/nodeCity")
    }

    override fun navigateToModifyPassword() {
        Router.instance.navigate("/main/modifyPassword")
    }

    override fun navigateToRank() {
        Router.instance.navigate("/main/rank")
    }

    override fun navigateToSettings() {
        // The settings route is "/main/setting", singular, unlike the method name.
        Router.instance.navigate("/main/setting")
    }

    override fun navigateToPicket() {
        Router.instance.navigate("/main/picket")
    }

    override fun navigateToWallet() {
        Router.instance.navigate("/main/wallet")
    }
}
