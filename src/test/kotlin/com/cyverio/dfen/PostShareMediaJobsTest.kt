/*
 * Robolectric tests that open real screens (home feed rows, post detail, community list, web
 * pages, share sheet and publishing with images or video), click their views and then check the
 * result in the backend through MainRepository. Posts published during a test are recorded in
 * created, and tearDown deletes each of them and clears the system properties some tests set.
 * Lists are measured and laid out at a fixed size before rows are read, because a RecyclerView
 * creates and binds view holders only during layout. UI steps are followed by settle() before
 * anything is asserted. drainStarted() empties the record of started activities before a click
 * whose started intent is then read with nextStarted.
 */
package com.cyverio.dfen

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import app.photo.PhotoInfo
import com.cyverio.dfen.community.ui.PublishActivity
import com.cyverio.dfen.community.ui.SelectCommunityDialog
import photo.PhotoPickerFragment
import java.io.File
import app.util2.getSessionTimestamp
import app.util2.putPreference
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.webkit.WebView
import app.mine.MineFragment
import com.cyverio.dfen.h5.H5Activity
import com.cyverio.dfen.h5.H5Fragment
import com.cyverio.dfen.h5.H5StoreActivity
import com.cyverio.dfen.h5.H5StoreFragment
import com.cyverio.dfen.h5.H5TabActivity
import com.cyverio.dfen.h5.webview.X5WebView
import com.kotlin.android.api.config.Env
import com.kotlin.android.app.data.h5.BrowserEntity
import jssdk.JsSdkWrapper
import com.cyverio.dfen.storeApplyUrl
import com.kotlin.android.api.user.UserManager
import okhttp3.OkHttpClient
import okhttp3.Request
import app.feed.FeedItem
import com.cyverio.dfen.home.binder.FeedDetailCommentBinder
import app.share2.ShareDialogFragment
import com.cyverio.dfen.community.ui.CommunityFeedFragment
import com.cyverio.dfen.dialog.option.OptionDeleteDialog
import com.cyverio.dfen.home.binder.FeedBinder
import com.cyverio.dfen.home.ui.FeedDetailActivity
import com.cyverio.dfen.mine.ui.MyFavoritesActivity
import org.robolectric.shadows.ShadowToast
import ui.action.ActionButton
import ui.action.ActionButton.ActionType
import com.cyverio.dfen.databinding.ItemFeedNightBinding
import com.cyverio.dfen.home.binder.FeedNightBinder
import com.cyverio.dfen.home.recommend.HomeFeedFragment
import com.cyverio.dfen.mine.ui.ProfileActivity
import com.cyverio.dfen.repository.MainRepository
import com.cyverio.dfen.testing.AppRule
import com.cyverio.dfen.testing.Session
import com.cyverio.dfen.testing.drainStarted
import com.cyverio.dfen.testing.nextStarted
import com.cyverio.dfen.testing.ok
import com.cyverio.dfen.testing.settle
import com.cyverio.dfen.testing.start
import com.cyverio.dfen.testing.texts
import com.kotlin.android.app.data.common.Article
import com.kotlin.android.app.data.common.DictData
import com.kotlin.android.app.data.community.PostArticle
import com.kotlin.android.media.photo.ui.PhotoPreviewDialogFragment
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import page.flag.PageFlag

/** Post actions, the home tab's pages, sharing, web pages and media. */
@RunWith(RobolectricTestRunner::class)
class PostShareMediaJobsTest {
    @get:Rule
    val appRule = AppRule()

    /**
     * Used outside the UI, both to seed posts and comments and to read back what a click changed
     * on the backend.
     */
    private val repo = MainRepository()
    /**
     * Ids of posts published during a test. Posts published through the UI are appended here too,
     * with also, so that tearDown removes them.
     */
    private val created = mutableListOf<Long>()

    @Before
    fun setUp() {
        Session.logIn()
    }

    @After
    fun tearDown() = runBlocking {
        // Cleared after every test so that the raised like cost and the fixed location cannot leak
        // into later tests.
        System.clearProperty("backend.strength.cost.give")
        System.clearProperty("amap.location")
        created.forEach { repo.delArticle(it) }
    }

    /**
     * Publishes as user 10001 with a fixed title. urls is a comma-separated list of image
     * addresses, or empty for a text-only post. ok unwraps the result, and the returned id text is
     * turned into a Long and recorded for deletion.
     */
    private fun newPost(content: String, urls: String = ""): Long = runBlocking {
        ok(repo.publishArticle(PostArticle(10001, 1, "测试帖子", content, urls, "1"))).toLong().also { created += it }
    }

    /**
     * Reads the detail as user 10001, so isLike and isTop report that user's own state on the
     * post.
     */
    private fun article(id: Long): Article = runBlocking { ok(repo.getArticleDetail(id, 10001)) }

    /** The main tabs on the home tab, at page [page] of its strip (0 本地, 1 关注, 2 推荐), as the launcher opens them. */
    private fun home(page: Int): MainTabActivity = start(PageFlag(0, subFlag = PageFlag(page)))

    /**
     * Picks the HomeFeedFragment among home_frag's children whose categoryType argument has the
     * given dictValue. single throws if no page or more than one page matches, and the cast fails
     * if the argument is missing.
     */
    private fun homePage(activity: MainTabActivity, value: String): HomeFeedFragment =
        activity.supportFragmentManager.findFragmentByTag("home_frag")!!.childFragmentManager.fragments
            .filterIsInstance<HomeFeedFragment>().single { (it.arguments?.get("categoryType") as DictData).dictValue == value }

    /** The posts a home page lists, laid out as on a phone screen. */
    private fun posts(page: HomeFeedFragment): List<FeedNightBinder> {
        val list = page.mBinding!!.recyclerView
        // An exact 1080 by 8000 pixel measure lets many rows fit, so a freshly published post near
        // the top of the list gets a bound view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        // mBinderList holds every listed item, including any that were not bound; only binders of
        // type FeedNightBinder are returned.
        return (list.adapter as MultiTypeAdapter).mBinderList.filterIsInstance<FeedNightBinder>()
    }

    /**
     * The Article behind a row is held in a non-public field named article, so it is read by
     * reflection with accessibility turned on.
     */
    private fun FeedNightBinder.id() = FeedNightBinder::class.java.getDeclaredField("article").let { it.isAccessible = true; (it.get(this) as Article).articleId }

    /**
     * single fails if the post is missing from the list or appears twice. binding!! fails if
     * layout did not bind that row.
     */
    private fun List<FeedNightBinder>.row(id: Long): ItemFeedNightBinding = single { it.id() == id }.binding!!

    /**
     * Likes a new two-image post from its row on the recommend page, then opens its author's
     * profile and one of its images from the same row.
     */
    @Test
    fun homePostLikesOnTheStandInAndOpensItsAuthorAndImages() {
        val id = newPost("一篇带两张图片的帖子，用来测试首页列表", "http://127.0.0.1/files/a.png,http://127.0.0.1/files/b.png")
        val activity = home(2)
        val row = posts(homePage(activity, "3")).row(id)
        row.praiseView.performClick()
        settle()
        // A new post starts with no likes, so one like gives a count of "1", and the row marks
        // itself as activated.
        assertTrue(article(id).isLike)
        assertEquals("1", row.praiseView.text.toString())
        assertTrue(row.praiseView.isActivated)

        drainStarted()
        // The avatar area may wrap its click listener in a child view, so firstClickable descends
        // to the first view that actually handles clicks.
        firstClickable(row.userAvatarSubTitleView).performClick()
        val profile = nextStarted(activity)
        assertEquals(ProfileActivity::class.java.name, profile?.component?.className)
        assertEquals(10001L, profile?.getLongExtra("userId", 0))

        // With two image urls the row uses its two-image layout. Tapping the second image should
        // add exactly one preview dialog to the activity.
        row.feedImage2.image2.performClick()
        settle()
        val preview = activity.supportFragmentManager.fragments.filterIsInstance<PhotoPreviewDialogFragment>().single()
        assertTrue(preview.isAdded)
    }

    @Test
    fun likeWithoutStrengthOffersTheRewardVideoWhichGrantsNothing() {
        val id = newPost("一篇用来测试体力值不足时点赞的帖子内容")
        // Raises the like cost through a system property that the test expects the backend to
        // read, so that this like is refused and a dialog appears instead.
        System.setProperty("backend.strength.cost.give", "1000")
        val activity = home(2)
        posts(homePage(activity, "3")).row(id).praiseView.performClick()
        settle()
        // The most recent dialog's decor view is searched. Its texts are passed as the assertion
        // message so a failure shows what the dialog said.
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(texts(dialog).toString(), "体力值不足" in texts(dialog))
        drainStarted()
        // findViewWithText is the private extension at the end of this class. It throws if no
        // TextView has exactly this text.
        dialog.findViewWithText("去查看").performClick()
        settle()
        assertTrue(org.robolectric.shadows.ShadowLog.getLogs().any { "激励视频: onError" in it.msg })  // the ad stand-in has no video
        // The failed ad neither starts an activity nor records a like.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertTrue(!article(id).isLike)
    }

    @Test
    fun homeStripFollowedAndRecommendedPagesListTheirOwnPosts() {
        // Both pages are read from the same activity, opened at page 0 of the home strip.
        val activity = home(0)
        val ids = { v: String -> posts(homePage(activity, v)).map { it.id() } }
        assertEquals(listOf(20002L), ids("2"))                          // 10001 follows only 小明
        // Only membership is checked here, not the order of the recommended posts.
        assertEquals(setOf(20001L, 20002L, 20003L), ids("3").toSet())
    }

    @Test
    fun localPageListsPostsNearestTheReportedLocationFirst() {
        // Sets the fixed location that this test expects to be reported.
        System.setProperty("amap.location", "23.13,113.26,广州市,020")
        putPreference("privacy_state", true)
        putPreference("privacy_version", getSessionTimestamp())
        // MainActivity is built after the two preferences are written, so its setup reads these
        // values.
        Robolectric.buildActivity(MainActivity::class.java).setup()             // the launcher sets up AMap
        // Location permissions are granted before the home tab opens, so the local page can sort
        // its posts by distance.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = home(0)
        // Here the order is asserted exactly, nearest post first.
        assertEquals(listOf(20003L, 20002L, 20001L), posts(homePage(activity, "1")).map { it.id() })
    }

    /** The detail screen the program opens from a post's row on the home page. */
    private fun openDetail(id: Long): FeedDetailActivity {
        // The detail is reached as a user would reach it: a tap on the row starts an intent, and
        // that same intent is used to build FeedDetailActivity.
        val activity = home(2)
        drainStarted()
        posts(homePage(activity, "3")).row(id).root.performClick()
        val intent = nextStarted(activity)!!
        return Robolectric.buildActivity(FeedDetailActivity::class.java, intent).setup().get()
            .also { it.binding!!.refreshLayout.autoRefresh(); settle() }   // the pull-down (see ArticleDetailTest)
    }

    /**
     * Uses the detail title bar's top, favourite and share buttons. Each is found by its
     * ActionType tag.
     */
    @Test
    fun detailBarTopsSharesAndAFavouriteShowsInFavourites() {
        val id = newPost("一篇用来测试详情页底部操作栏的帖子内容")
        val detail = openDetail(id)
        val bar = detail.binding!!.titleBar
        bar.findViewWithTag<ActionButton>(ActionType.TOP).performClick()
        settle()
        assertTrue(article(id).isTop)
        bar.findViewWithTag<ActionButton>(ActionType.FAVORITES).performClick()
        settle()
        bar.findViewWithTag<ActionButton>(ActionType.SHARE).performClick()
        settle()
        val sheet = detail.supportFragmentManager.findFragmentByTag("tag_fragment_share") as ShareDialogFragment
        assertEquals("${System.getProperty("backend.url")!!.trimEnd('/')}/share/article/$id", sheet.shareEntity?.targetUrl)

        // A fresh favourites screen must be refreshed explicitly before its adapter lists
        // anything.
        val favourites = Robolectric.buildActivity(MyFavoritesActivity::class.java).setup().get()
        favourites.binding!!.smartRefreshLayout.autoRefresh()
        settle()
        assertTrue(favourites.adapter!!.mBinderList.any { (it as? FeedItem)?.article?.articleId == id })
    }

    @Test
    fun aCommentsLikeOnTheDetailReachesTheStandIn() {
        val id = newPost("一篇用来测试评论点赞的帖子内容，足够长")
        // The comment is seeded directly, so the detail's comment list has exactly one comment to
        // like.
        runBlocking { ok(repo.addComment(id, 10001, 1, "一条待点赞的评论", null, null)) }
        val detail = openDetail(id)
        val list = detail.binding!!.listView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        // The index in mBinderList is used as an adapter position, which relies on the binder list
        // and the adapter positions being in the same order.
        val row = detail.commentAdapter!!.mBinderList.indexOfFirst { it is FeedDetailCommentBinder }
        val praise = list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<TextView>(R.id.praise_view)
        praise.performClick()
        settle()
        val comment = runBlocking { ok(repo.getCommentList(10001, id, null, 1, 20)) }.single()
        // After the like the backend is expected to report isGive as 2 and giveNum as 1 for this
        // single comment.
        assertEquals(2 to 1L, comment.isGive to comment.giveNum)
        assertTrue(praise.isActivated)
    }

    @Test
    fun ownPostInTheCommunityIsDeletedThroughTheDeleteSheet() {
        val id = newPost("一篇自己的帖子，用来测试在社区列表里删除 deltest")
        // PageFlag(1) in the page_flag extra opens the main tabs on the community tab.
        val activity = Robolectric.buildActivity(MainTabActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MainTabActivity::class.java).putExtra("page_flag", PageFlag(1))).setup().get()
        settle()
        // Any child page may list the new post, so the first page whose laid-out rows include it
        // is used. first throws if no page lists it.
        val page = activity.supportFragmentManager.findFragmentByTag("community_frag")!!.childFragmentManager.fragments
            .filterIsInstance<CommunityFeedFragment>().first { f -> rowsOf(f).any { it.article?.articleId == id } }
        val mine = rowsOf(page).single { it.article?.articleId == id }
        // Rows of other users' posts must not show the delete action.
        assertTrue(rowsOf(page).filter { it.article?.userId != 10001L }.none { it.binding?.actionDelete?.visibility == View.VISIBLE })
        mine.binding!!.actionDelete.performClick()
        settle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<OptionDeleteDialog>().single()
        // Deleting takes two steps: the option sheet's delete entry, and then a confirm dialog
        // answered with "是".
        sheet.mBinding!!.deleteView.performClick()
        settle()
        ShadowDialog.getLatestDialog().window!!.decorView.findViewWithText("是").performClick()
        settle()
        assertTrue(rowsOf(page).none { it.article?.articleId == id })
        // The keyword deltest appears only in this post's content, so an empty search result shows
        // that the backend deleted it.
        assertTrue(ok(runBlocking { repo.getQueryContent(0, "deltest", 1, 10) }).isEmpty())
    }

    /**
     * Same fixed-size layout as posts(), so that community rows get their bindings.
     */
    private fun rowsOf(page: CommunityFeedFragment): List<FeedBinder> {
        val list = page.mBinding!!.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        return (list.adapter as MultiTypeAdapter).mBinderList.filterIsInstance<FeedBinder>()
    }

    /**
     * The view inside X5WebView is cast to a platform WebView so that Robolectric's shadow can
     * report loads and history. It throws if the view is null or is some other type.
     */
    private fun web(view: X5WebView?) = shadowOf(view!!.view as WebView)

    @Test
    fun agreementLinkLoadsTheStandInPageInTheBrowser() {
        // PageFlag(3) opens the mine tab, and the agreement entry is clicked there.
        val tabs = Robolectric.buildActivity(MainTabActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MainTabActivity::class.java).putExtra("page_flag", PageFlag(3))).setup().get()
        settle()
        drainStarted()
        (tabs.supportFragmentManager.findFragmentByTag("mine_frag") as MineFragment).binding!!.itemMine.textView9.performClick()  // 用户协议
        val h5 = Robolectric.buildActivity(H5Activity::class.java, nextStarted()).setup().get()
        settle()
        assertTrue(texts(h5.window.decorView).toString(), "用户协议" in texts(h5.window.decorView))
        val page = web(h5.webFragment!!.webView)
        val url = page.lastLoadedUrl
        assertEquals("${Env.current.baseUrl}/#/fwxy", url)
        // The loaded address is fetched directly with OkHttp to confirm that the server actually
        // serves the agreement text there.
        val served = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
        assertTrue("用户协议：请遵守社区规范" in served)
        page.pushEntryToHistory(url)                                  // Robolectric's WebView keeps no history itself
        page.pushEntryToHistory("${Env.current.baseUrl}/#/yszc")   // a link followed inside the page
        // With two history entries, the first back press navigates the WebView back instead of
        // closing; the second press finishes the activity.
        h5.onBackPressed()
        assertEquals(1, page.goBackInvocations)
        assertTrue(!h5.isFinishing)
        h5.onBackPressed()
        assertTrue(h5.isFinishing)
    }

    @Test
    fun h5TabAndStoreLoadTheirAddresses() {
        // The address ends in "token=", and the tab page is expected to load it exactly as given.
        val entity = BrowserEntity("活动", "${Env.current.baseUrl}/#/activityIndex?token=")
        val tab = Robolectric.buildActivity(H5TabActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), H5TabActivity::class.java).putExtra("web_data", entity)).setup().get()
        settle()
        val tabPage = tab.supportFragmentManager.fragments.filterIsInstance<H5Fragment>().single()
        assertEquals(entity.url, web(tabPage.mWebView).lastLoadedUrl)
        // The page must expose the JS bridge under the name "dfen".
        assertTrue(web(tabPage.mWebView).getJavascriptInterface("dfen") is JsSdkWrapper)

        val store = Robolectric.buildActivity(H5StoreActivity::class.java).setup().get()
        settle()
        val storePage = store.supportFragmentManager.fragments.filterIsInstance<H5StoreFragment>().single()
        // The store page's address is storeApplyUrl with the current user's token appended
        // directly after it.
        assertEquals(storeApplyUrl + UserManager.instance.token, web(storePage.mWebView).lastLoadedUrl)
    }

    @Test
    fun shareSheetSendsToWeChatThroughItsSdkOnlyWhenWeChatIsInstalled() {
        val id = newPost("一篇用来测试分享到微信的帖子内容，足够长")
        val detail = openDetail(id)
        // Each call taps share again and returns the newly shown sheet, because a sheet closes
        // after it is used.
        val share = { ->
            detail.binding!!.titleBar.findViewWithTag<ActionButton>(ActionType.SHARE).performClick()
            settle()
            (detail.supportFragmentManager.findFragmentByTag("tag_fragment_share") as ShareDialogFragment)
        }
        drainStarted()
        share().view!!.findViewById<View>(R.id.share0).performClick()   // WeChat not installed: nothing is sent
        settle()
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        // The SDK's expected signature is read by reflection from its own constant, so that the
        // installed package passes the SDK's signature check without the value appearing in the
        // test.
        val signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE")
            .apply { isAccessible = true }.get(null) as String
        // Registers a package named com.tencent.mm with that signature in Robolectric's package
        // manager, so that the app sees WeChat as installed.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(signature))
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
        })
        share().view!!.findViewById<View>(R.id.share1).performClick()  // 朋友圈
        settle()
        // The start may be recorded on the activity's shadow or on the application's shadow, so
        // both are checked.
        val sent = shadowOf(detail).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.tencent.mm", sent?.component?.packageName)
    }

    private fun toastText(): List<String> = texts(ShadowToast.getLatestToast()?.view)

    @Test
    fun publishingContentUnderTwentyCharactersShowsTheMessageAndSendsNothing() {
        val activity = Robolectric.buildActivity(PublishActivity::class.java).setup().get()
        val b = activity.binding!!
        val publish = activity.window.decorView.findViewWithText("发布")
        // Title and content are both short. The content holds the keyword imgtest so that the
        // search below can show nothing was published.
        b.titleView.setText("短帖子")
        b.contentView.setText("太短了 imgtest")
        publish.performClick()
        settle()
        assertTrue(toastText().toString(), "请输入至少20字" in toastText())
        assertTrue(ok(runBlocking { repo.getQueryContent(0, "imgtest", 1, 10) }).isEmpty())
    }

    /** Robolectric's media store: a content provider for MediaStore's authority answering with [rows]. */
    class MediaStoreRows : ContentProvider() {
        /**
         * query ignores the uri, selection, arguments and sort order and returns every row in
         * rows. Each row keeps only the projected columns, in projection order. A column missing
         * from a row's map is returned as null, and a null projection makes the call throw.
         */
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
            MatrixCursor(projection).apply { rows.forEach { row -> addRow(projection!!.map { row[it] }) } }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            /**
             * Lives in the companion object, so it is shared by every provider instance and every
             * test; each test clears it before adding rows.
             */
            val rows = mutableListOf<Map<String, Any?>>()
        }
    }

    @Test
    fun photoPickerListsTheMediaStoreByFolderAndHandsTheChosenOnesToPublishing() {
        val app = RuntimeEnvironment.getApplication()
        MediaStoreRows.rows.clear()
        // Three images: two in the folder Camera and one in Screenshots. Each bucket id is the
        // folder name's hashCode, so images in the same folder share an id. DATE_ADDED drops by
        // one second per index, so img0 is the newest.
        listOf("Camera", "Camera", "Screenshots").forEachIndexed { i, folder ->
            val file = File(app.cacheDir, "img$i.png").apply { writeBytes(ByteArray(10) { i.toByte() }) }
            MediaStoreRows.rows += mapOf(MediaStore.Images.Media.BUCKET_ID to folder.hashCode().toLong(),
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME to folder, MediaStore.Images.Media._ID to i + 1L,
                MediaStore.Images.Media.DATA to file.path, MediaStore.Images.Media.MIME_TYPE to "image/png",
                MediaStore.Images.Media.ORIENTATION to 0, MediaStore.Images.Media.DISPLAY_NAME to file.name,
                MediaStore.Images.Media.WIDTH to 100, MediaStore.Images.Media.HEIGHT to 100, MediaStore.Images.Media.SIZE to 10L,
                MediaStore.Images.Media.DATE_ADDED to System.currentTimeMillis() / 1000 - i,
                MediaStore.Images.Media.DATE_MODIFIED to System.currentTimeMillis() / 1000 - i, MediaStore.Images.Media.DURATION to 0)
        }
        // Registers the provider under MediaStore.AUTHORITY, so the picker's MediaStore queries
        // reach rows.
        Robolectric.setupContentProvider(MediaStoreRows::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        val activity = Robolectric.buildActivity(PublishActivity::class.java).setup().get()
        activity.getAdapter().photos.addAll((1..7).map { PhotoInfo(path = File(app.cacheDir, "held$it.png").apply { writeBytes(byteArrayOf(it.toByte())) }.path) })   // 7 held: 2 more may be picked
        PublishActivity.openImagePicker(activity)
        settle()
        val picker = activity.supportFragmentManager.fragments.filterIsInstance<PhotoPickerFragment>().single()
        // The all-images bucket comes first with all 3 images, followed by each folder with its
        // own count.
        assertEquals(listOf("最近项目" to 3, "Camera" to 2, "Screenshots" to 1), picker.adapter.bucketMap!!.map { it.key.name to it.value.size })
        val grid = picker.binding!!.recyclerView
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 4000)
        (1..3).forEach { grid.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.action).performClick(); settle() }  // 0: the camera
        // Grid positions 1 and 2 are picked (img0 and img1). The third pick would pass the 9-image
        // limit, so a toast names the 2 slots that were left.
        assertTrue(toastText().toString(), app.getString(R.string.select_photo_limit, 2) in toastText())
        picker.binding!!.confirm.performClick()
        settle()
        // drop(7) skips the seven held photos, leaving only the two that were just picked, in the
        // order they were picked.
        assertEquals(listOf("img0.png", "img1.png"), activity.getSelectedPhotos().drop(7).map { File(it.path).name })

        val b = activity.binding!!                                      // publishing them (job 2.19)
        b.titleView.setText("带图片的帖子")
        b.contentView.setText("这是一篇带九张图片发布的帖子，正文超过二十个字。imgpost")
        b.circleView.performClick()
        settle()
        val rows = activity.supportFragmentManager.fragments.filterIsInstance<SelectCommunityDialog>().single().mBinding!!.recyclerView
        // measure(0, 0) is an UNSPECIFIED spec in both directions, so the dialog's list takes its
        // natural size before being laid out.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle()
        activity.window.decorView.findViewWithText("发布").performClick()
        settle()
        // The post is found by its keyword imgpost and recorded so that tearDown deletes it.
        val post = ok(runBlocking { repo.getQueryContent(0, "imgpost", 1, 10) }).single().also { created += it.articleId }
        // Every comma-separated url is downloaded. The list of byte contents must match the nine
        // selected photo files in the same order.
        val served = post.urlList!!.split(",").map { url -> OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes().toList() } }
        assertEquals(activity.getSelectedPhotos().map { File(it.path).readBytes().toList() }, served)
    }

    @Test
    fun publishScreenAddSlotOffersVideoWhosePickedFileUploadsWithThePostAndRemovingItDropsIt() {
        val app = RuntimeEnvironment.getApplication()
        // 64 bytes of varied content, so the later byte comparison would catch an upload of the
        // wrong file.
        val file = File(app.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(64) { (it * 3).toByte() }) }
        MediaStoreRows.rows.clear()
        // A single video row. The provider answers every query with it, whatever the uri.
        MediaStoreRows.rows += mapOf(MediaStore.Video.Media._ID to 1L, MediaStore.Video.Media.DATA to file.path,
            MediaStore.Video.Media.DISPLAY_NAME to file.name, MediaStore.Video.Media.BUCKET_DISPLAY_NAME to "Camera",
            MediaStore.Video.Media.BUCKET_ID to 1L, MediaStore.Video.Media.MIME_TYPE to "video/mp4", MediaStore.Video.Media.DURATION to 3000L,
            MediaStore.Video.Media.WIDTH to 320, MediaStore.Video.Media.HEIGHT to 240, MediaStore.Video.Media.SIZE to 64L,
            MediaStore.Video.Media.DATE_ADDED to System.currentTimeMillis() / 1000)
        Robolectric.setupContentProvider(MediaStoreRows::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(PublishActivity::class.java).setup().get()
        val b = activity.binding!!
        fun laidOut(list: androidx.recyclerview.widget.RecyclerView) = list.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        // The video path: the add slot (position 0 of the image grid) opens an option dialog, its
        // confirm opens the video list, and then the first video is chosen and confirmed with
        // "确定".
        fun pickVideo() {
            laidOut(b.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.coverView).performClick()  // the add slot
            settle()
            activity.supportFragmentManager.fragments.filterIsInstance<app.dialog.options.PublishDialogOption>().single().binding!!.confirmView.performClick()
            settle()
            val videos = activity.supportFragmentManager.fragments.filterIsInstance<app.videopicker.VideoListFragment>().single()
            laidOut(videos.binding!!.videoRv).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            videos.dialog!!.window!!.decorView.findViewWithText("确定").performClick()
            settle()
        }
        pickVideo()
        assertEquals(View.VISIBLE, b.videoView.itemLayout.visibility)
        b.videoView.delCoverView.performClick()                                                        // removed: an image post again
        settle()
        // After the video is removed, its layout is hidden, the image grid returns and postType
        // goes back to 1.
        assertEquals(listOf(View.GONE, View.VISIBLE, 1), listOf(b.videoView.itemLayout.visibility, b.recyclerView.visibility, activity.postType))
        assertEquals(null, activity.selectedMedia)
        pickVideo()
        b.titleView.setText("带视频的帖子")
        b.contentView.setText("这是一篇带视频发布的帖子，正文超过二十个字。vidpost")
        b.circleView.performClick()
        settle()
        laidOut(activity.supportFragmentManager.fragments.filterIsInstance<SelectCommunityDialog>().single().mBinding!!.recyclerView)
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle()
        activity.window.decorView.findViewWithText("发布").performClick()
        settle()
        // The video post is found by its keyword vidpost and recorded for deletion.
        val post = ok(runBlocking { repo.getQueryContent(0, "vidpost", 1, 10) }).single().also { created += it.articleId }
        // A post published with a video is expected to have articleType 2.
        assertEquals(2, post.articleType)
        // urlList holds a single address here, and it must serve exactly the bytes of clip.mp4.
        assertEquals(file.readBytes().toList(), OkHttpClient().newCall(Request.Builder().url(post.urlList!!).build()).execute().use { it.body!!.bytes().toList() })
    }

    /**
     * Returns v itself when v handles clicks or has no children. Otherwise it searches the
     * children depth-first and returns the first result that handles clicks. first throws
     * NoSuchElementException if nothing under v does.
     */
    private fun firstClickable(v: View): View = if (v.hasOnClickListeners() || v !is ViewGroup) v
        else (0 until v.childCount).map { firstClickable(v.getChildAt(it)) }.first { it.hasOnClickListeners() }

    /**
     * Depth-first search for a TextView whose text equals text exactly. A branch with no match
     * throws, runCatching turns that into null, and firstNotNullOf throws if every child fails, so
     * a missing text ends in an exception rather than a null.
     */
    private fun View.findViewWithText(text: String): View = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOf { runCatching { getChildAt(it).findViewWithText(text) }.getOrNull() }
        else -> error("no $text")
    }
}
