package com.kotlin.android.router.provider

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

    fun openBrowser(entity: BrowserEntity)

    fun navigateToHome()

    fun navigateToUser(id: Long)

    fun navigateToEvent()

    fun navigateToNews()

    fun navigateToSearch()

    fun navigateToVideo(flag: PageFlag)

    /**
     * Callers may omit flag, which then arrives as null; overriding implementations cannot declare
     * their own default for it.
     */
    fun navigateToMain(flag: PageFlag? = null)

    fun navigateToTopic(id: Long, name: String)

    /**
     * The tab index may be null, but a flag is always required here.
     */
    fun navigateToMainTab(index: Int?, flag: PageFlag)

    fun navigateToTab(index: Int?)

    fun navigateToLogin()

    fun navigateToRegister()

    fun navigateToRank()

    fun navigateToHistory()

    fun navigateToCommunity(flag: PageFlag)

    /**
     * Group id is nullable, so implementations must handle a null id.
     */
    fun navigateToGroup(id: Long?)

    fun navigateToFavorites()

    fun navigateToSubscribe()

    fun navigateToArticle(id: Long)

    fun navigateToWallet()

    fun navigateToMovie(id: Long)

    fun navigateToCategory(id: Long, name: String)

    fun navigateToPublish(flag: PageFlag)

    fun navigateToMusic()

    fun reportContent(report: Report)

    fun navigateToPlaylist()

    fun navigateToDownload()

    fun navigateToRecommend()

    fun navigateToPerson(id: Long)

    fun navigateToReview(id: Long)

    fun navigateToNotify()

    fun navigateToSettings()

    fun navigateToAbout()

    fun navigateToTicket(flag: PageFlag)

    fun navigateToPost(id: Long)

    fun navigateToFeedback()

    fun navigateToScan()

    fun navigateToSplash()

    fun navigateToVip()

    fun navigateToCinema(flag: PageFlag)

    fun navigateToMessage()

    fun navigateToCollection()

    fun navigateToDraft()

    fun navigateToMall()

    /**
     * Family id is nullable, as in navigateToGroup.
     */
    fun navigateToFamily(id: Long?)

    fun navigateToCoupon()

    fun navigateToOrder()

}
