/*
 * Declares the main module's navigation contract: one call per destination, plus reporting content
 * and starting a reward video. It extends IBaseProvider, so it is also an ARouter IProvider, and
 * the annotation gives its router path. Parameters that default to null let callers leave out a
 * page flag or an id.
 */
package com.kotlin.android.router.provider

import com.kotlin.android.app.data.common.Comment
import com.kotlin.android.app.data.common.Report
import com.kotlin.android.app.data.h5.BrowserEntity
import page.flag.PageFlag
import app.annotations.Route2

/**
 * 主模块接口
 *
 */
@Route2(path = "/main/provider")
interface IMainProvider : IBaseProvider {

    /**
     * The browser parameter is nullable, so implementations decide what a null entity does.
     */
    fun navigateToBrowser(browser: BrowserEntity?)

    fun navigateToEnergyDetail(nodeId: Long)

    fun navigateToMainTab(pageFlag: PageFlag? = null)

    fun navigateToIdAuth(pageFlag: PageFlag? = null)

    fun navigateToFeedDetail(articleId: Long, title: String?)

    /**
     * currency is nullable but has no default, so every call must pass it, even as null.
     */
    fun navigateToTradeList(currency: Int?, pageFlag: PageFlag? = null)

    /**
     * As with the trade list, currency must be passed explicitly even when it is null.
     */
    fun navigateToStoreValue(currency: Int?)

    fun navigateToMyCircle(pageFlag: PageFlag? = null)

    fun navigateToPublishTask(taskId: Long? = null)

    fun navigateToCircleVerify(circleId: Long)

    fun navigateToNoticeMessageDetail(noticeId: Long)

    /**
     * circleName defaults to null, so a caller can open the circle by id alone.
     */
    fun navigateToCircleDetail(circleId: Long, circleName: String? = null)

    fun navigateToFollow(pageFlag: PageFlag? = null)

    fun reportContent(report: Report?)

    fun navigateToUser(userId: Long)

    fun navigateToCircleMember(circleId: Long)

    fun navigateToSearch(pageFlag: PageFlag? = null)

    fun navigateToTaskDetail(taskId: Long)

    fun navigateToHomeRank(pageFlag: PageFlag? = null)

    fun navigateToCreateCircle(circleId: Long? = null)

    /**
     * articleId is required, while commentId and comment are both nullable, so a caller may supply
     * either one, both or neither.
     */
    fun navigateToSecondCommentList(articleId: Long, commentId: Long?, comment: Comment?)

    fun navigateToVoteDetail(voteId: Long)

    fun navigateToPublishVote(voteId: Long? = null)

    fun navigateToMyVoteList()

    fun navigateToCircleManager(circleId: Long, pageFlag: PageFlag? = null)

    /**
     * conversationId may be null, but circleId and chatType have no defaults, so each call must
     * choose them.
     */
    fun navigateToCircleChat(circleId: Long, circleName: String?, conversationId: String?, chatType: Int)

    fun navigateToAbout()

    fun navigateToPersonalCert()

    fun navigateToUserLevel()

    fun navigateToTeam()

    fun navigateToMessageCenter()

    fun navigateToDiscoverCircle()

    fun navigateToTaskCenter()

    fun navigateToPublish()

    fun navigateToFriends()

    fun navigateToEnterpriseCert()

    fun navigateToAccountSecurity()

    fun navigateToNodeList()

    fun navigateToStrengthRecord()

    fun navigateToRead()

    fun navigateToFavorites()

    fun navigateToDFenStore()

    fun navigateToSecurityPassword()

    fun navigateToDFStore()

    fun navigateToMyNode()

    fun navigateToStrength()

    fun startRewardVideo()

    fun navigateToReadValue()

    fun navigateToPersonalProfile()

    fun navigateToNodeCity()

    fun navigateToModifyPassword()

    fun navigateToRank()

    fun navigateToSettings()

    fun navigateToPicket()

    fun navigateToWallet()

}
