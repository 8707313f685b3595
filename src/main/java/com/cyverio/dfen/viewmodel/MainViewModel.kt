/*
 * The com-family main view model: one lazily built BaseUIModel per request, a method that runs the
 * MainRepository call through call(...) into that model, and the model's LiveData as the state the
 * screens observe. Lists page with the model's pageIndex and pageSize; where a screen keeps several
 * lists of one kind (rank or trade types, vote or pledge status...), each has its own numbered model.
 */
package com.cyverio.dfen.viewmodel

import androidx.lifecycle.LifecycleOwner
import app.base.BaseViewModel
import com.kotlin.android.api.api.DictType
import com.kotlin.android.api.user.UserManager
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.common.Article
import com.kotlin.android.app.data.im.IMGroupMapping
import com.kotlin.android.app.data.mine.VIPPackage
import com.kotlin.android.app.data.mine.MoreData
import com.kotlin.android.retrofit.api.ApiResult
import com.kotlin.android.retrofit.base.BaseUIModel
import com.kotlin.android.retrofit.base.call
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import kotlin.jvm.internal.Ref

/**
 * Every UI model here is a lazy property, so it is built only when its state property or its
 * request method first reads it. A list's state property and its request method read the same
 * model, which is how a screen observing a state sees the result of the matching call. Where one
 * method serves several lists, it picks the model from its arguments before calling call, so each
 * list keeps its own pageIndex.
 */
class MainViewModel : BaseViewModel() {

    /**
     * Built on first use by RepoProvider. Every request lambda below reads it, so the first
     * request that runs creates it, not the construction of the view model.
     */
    private val repo by lazy(RepoProvider)

    /**
     * A getter, not a stored value: it reads UserManager on every access. Each request therefore
     * sends the id of whoever is logged in when the request lambda runs, not when the view model
     * was built.
     */
    private val userId: Long get() = UserManager.instance.userId

    //////////////////////// 首页 ///////////////////////

    private val bannerUIModel by lazy(BannerUIModelInitializer)
    /**
     * Reading this state also builds bannerUIModel, so a screen can observe it before the first
     * getBanner call. After the first read, the lazy keeps returning the LiveData it got then.
     */
    val bannerUIState by lazy { bannerUIModel.getLiveData() }
    /**
     * The two banner types go to the repository unchanged, and the result goes through
     * bannerUIModel.
     */
    fun getBanner(bannerOneType: Int, bannerTwoType: Int) =
        call(bannerUIModel) { repo.getBanner(bannerOneType, bannerTwoType) }

    /**
     * Internal instead of private, so other code in this module can reach this model. getRecommend
     * and getRecommendMore both write to it and share its state and paging.
     */
    internal val recommendUIModel by lazy(RecommendUIModelProvider)
    val recommendUIState by lazy { recommendUIModel.getLiveData() }

    /**
     * First page of the recommend feed: the banner header, then the recommended articles.
     */
    fun getRecommend(activity: LifecycleOwner) =
        call(recommendUIModel, isEmpty = RecommendItemsEmptyPredicate, hasMore = RecommendHasNextPredicate,
            pageStamp = { RecommendNextStampSelector(it).orEmpty() }) {
            // Both the banner request and the article request add to this one list, in request
            // order. The banner binders therefore always sit above the article binders.
            val binders = mutableListOf<MultiTypeBinder<*>>()
            // A mutable box lets the actions set the flag from inside their callbacks.
            // Ref.BooleanRef starts false, so the page reports no further data unless an action
            // turns it on.
            val hasNext = Ref.BooleanRef()
            // The first page always asks for banner types 1 and 1, whatever getBanner was last
            // called with.
            val banners = repo.getBanner(1, 1)
            // On a failed request, an action of the kind passed first to fetchData is built and
            // run directly. Nothing returns early, so the article request below runs in every
            // case.
            if (banners is ApiResult.Success) {
                banners.data.fetchData(RecommendBranch1ErrorBinderAction(binders),
                    RecommendBranch1EmptyBinderAction(binders), RecommendBranch1BannerBinderAction(binders))
            } else RecommendBranch1ErrorBinderAction(binders)()
            // Always page 1, whatever the model's pageIndex is. Later pages come only from
            // getRecommendMore, which counts from the stamp rather than from pageIndex.
            val articles = repo.getRecommendArticleList(userId, 1, recommendUIModel.pageSize)
            // Only the empty and article actions get hasNext. An error result therefore leaves it
            // false, and paging ends after this page.
            if (articles is ApiResult.Success) {
                articles.data.fetchData(RecommendBranch2ErrorBinderAction(binders),
                    RecommendBranch2EmptyBinderAction(hasNext, binders),
                    RecommendBranch2ArticleBinderAction(hasNext, this@MainViewModel, binders, activity))
            } else RecommendBranch2ErrorBinderAction(binders)()
            // Always wrapped as Success, even when both requests failed, so the model receives the
            // collected binders rather than an error. "2" is the stamp for the following page:
            // when it reaches getRecommendMore, it is read as page 2.
            ApiResult.Success(MoreData(binders, "2", hasNext.element))
        }

    /**
     * The next page of recommended articles; the page number travels as the model's page stamp.
     */
    fun getRecommendMore(activity: LifecycleOwner) =
        call(recommendUIModel, isRefresh = false, isEmpty = RecommendMoreItemsEmptyPredicate,
            hasMore = RecommendMoreHasNextSelector, pageStamp = { RecommendMoreStampSelector(it).orEmpty() }) { stamp ->
            val page = stamp.toIntOrNull() ?: 2
            // No banners on later pages. This call passes isRefresh = false to call on the same
            // model the first page used.
            val binders = mutableListOf<MultiTypeBinder<*>>()
            val hasNext = Ref.BooleanRef()
            // The page number comes from the stamp. A stamp that is not a number falls back to 2,
            // the page that follows the first feed.
            val articles = repo.getRecommendArticleList(userId, page, recommendUIModel.pageSize)
            if (articles is ApiResult.Success) {
                // An error result, an empty result and a failed request each run a
                // ClearHasNextAction on the same flag. Only AddFeedBindersAction receives the
                // binder list.
                articles.data.fetchData(ClearHasNextAction(hasNext), ClearHasNextAction(hasNext),
                    AddFeedBindersAction(hasNext, this@MainViewModel, binders, activity))
            } else ClearHasNextAction(hasNext)()
            // The next stamp is one past the page just loaded: page 2 stamps "3", page 3 stamps
            // "4". The stamp advances even when the page failed or was empty, and the flag, false
            // unless an action set it, goes into MoreData beside it.
            ApiResult.Success(MoreData(binders, (page + 1).toString(), hasNext.element))
        }

    private val recommendArticleListUIModel by lazy(RecommendArticleListUIModelProvider)
    val recommendArticleListUIState by lazy { recommendArticleListUIModel.getLiveData() }
    /**
     * The unchecked cast only narrows the static type for the predicate; with erased generics it
     * checks just the BizResult class. hasMore treats a page as possibly followed by more only
     * when the page is full. With a pageSize of 20, 20 items give true, 19 give false, and a null
     * busData counts as 0. A last page of exactly pageSize items therefore costs one more request,
     * which comes back short. The other paged lists below use the same rule.
     */
    fun getRecommendArticleList(isRefresh: Boolean = true) =
        call(recommendArticleListUIModel, isRefresh = isRefresh, isEmpty = { @Suppress("UNCHECKED_CAST") RecommendArticleListEmptyPredicate(it as BizResult<List<Article>?>) },
            hasMore = { (it.busData?.size ?: 0) >= recommendArticleListUIModel.pageSize }) {
            // The page number is read from the model, not passed in; this method never changes
            // pageIndex itself.
            repo.getRecommendArticleList(userId, recommendArticleListUIModel.pageIndex, recommendArticleListUIModel.pageSize)
        }

    private val followArticleListUIModel by lazy(FollowArticleListUIModelFactory)
    val followArticleListUIState by lazy { followArticleListUIModel.getLiveData() }
    /**
     * Same paging rule as the recommended article list, but on its own model, so the two feeds
     * keep separate page positions.
     */
    fun getFollowArticleList(isRefresh: Boolean = true) =
        call(followArticleListUIModel, isRefresh = isRefresh, isEmpty = FollowArticleListEmptyCheck,
            hasMore = { (it.busData?.size ?: 0) >= followArticleListUIModel.pageSize }) {
            repo.getFollowArticleList(userId, followArticleListUIModel.pageIndex, followArticleListUIModel.pageSize)
        }

    private val nativeArticleListUIModel by lazy(NativeArticleListUIModelFactory)
    val nativeArticleListUIState by lazy { nativeArticleListUIModel.getLiveData() }
    /**
     * isRefresh comes first and has a default, so callers either name longitude and latitude or
     * pass all three. The coordinates go after the paging arguments.
     */
    fun getNativeArticleList(isRefresh: Boolean = true, longitude: Double, latitude: Double) =
        call(nativeArticleListUIModel, isRefresh = isRefresh, isEmpty = NativeArticleListEmptyCheck,
            hasMore = { (it.busData?.size ?: 0) >= nativeArticleListUIModel.pageSize }) {
            repo.getNativeArticleList(userId, nativeArticleListUIModel.pageIndex, nativeArticleListUIModel.pageSize, longitude, latitude)
        }

    private val strengthUIModel by lazy(StrengthUIModelProvider)
    /**
     * Renames the JVM getter to strengthUIState(). Without it, the property getter would be
     * getStrengthUIState(), the same signature as the function below, and the two declarations
     * would clash.
     */
    @get:JvmName("strengthUIState")
    val strengthUIState by lazy { strengthUIModel.getLiveData() }
    /**
     * Returns the same lazy state as the property, so either way of reading it builds
     * strengthUIModel only once.
     */
    fun getStrengthUIState() = strengthUIState
    /**
     * No paging, and isShowLoading is false; the result goes through strengthUIModel.
     */
    fun getStrength() = call(strengthUIModel, isShowLoading = false) { repo.getStrength(userId) }

    private val updateStrengthUIModel by lazy(MainViewModelUpdateStrengthUIModelProvider)
    /**
     * Has its own model, so the update result arrives on updateStrengthUIState, apart from
     * strengthUIState.
     */
    fun updateStrength(id: String, type: String) =
        call(updateStrengthUIModel, isShowLoading = false) { repo.getUpdateStrength(id, type) }
    /**
     * Declared after the method that feeds it. Both reach the same lazy model, so the order of the
     * declarations does not matter.
     */
    val updateStrengthUIState by lazy { updateStrengthUIModel.getLiveData() }

    private val strengthListUIModel by lazy(StrengthListUIModelProvider)
    val strengthListUIState by lazy { strengthListUIModel.getLiveData() }
    /**
     * isAutoLoading is the isRefresh flag under another name; its default of true matches the
     * other lists.
     */
    fun getStrengthList(isAutoLoading: Boolean = true) =
        call(strengthListUIModel, isRefresh = isAutoLoading, isEmpty = StrengthListEmptyCheck,
            hasMore = { (it.busData?.size ?: 0) >= strengthListUIModel.pageSize }) {
            repo.getStrengthList(userId, strengthListUIModel.pageIndex, strengthListUIModel.pageSize)
        }

    private val strengthAddListUIModel by lazy(StrengthAddListUIModelProvider)
    val strengthAddListUIState by lazy { strengthAddListUIModel.getLiveData() }
    /**
     * hasMore counts busData.rows rather than busData itself, and this repository call takes no
     * user id.
     */
    fun getStrengthAllList(isAutoLoading: Boolean = true) =
        call(strengthAddListUIModel, isRefresh = isAutoLoading, isEmpty = StrengthAllListEmptyCheck,
            hasMore = { (it.busData?.rows?.size ?: 0) >= strengthAddListUIModel.pageSize }) {
            repo.getStrengthAddList(strengthAddListUIModel.pageIndex, strengthAddListUIModel.pageSize)
        }

    //////////////////////// 社区 ///////////////////////

    private val communityListUIModel by lazy(CommunityListUIModelInitializer)
    val communityListUIState by lazy { communityListUIModel.getLiveData() }
    /**
     * The userId parameter shadows the class property, so this list is fetched for the id the
     * caller passes, not necessarily the logged-in user.
     */
    fun getCommunityList(isRefresh: Boolean = true, type: Int?, userId: Long, keyword: String) =
        call(communityListUIModel, isRefresh = isRefresh, isEmpty = CommunityListEmptyCheck,
            hasMore = { (it.busData?.size ?: 0) >= communityListUIModel.pageSize }, pageStamp = CommunityListIdProvider) {
            // For this repository, the page number is converted to a String. pageStamp is also
            // set, so this model carries a stamp as well as pageIndex.
            repo.getCommunityList(type, userId, keyword, "", communityListUIModel.pageIndex.toString(), communityListUIModel.pageSize)
        }

    private val dictDataUIModel by lazy(DictDataUIModel1Initializer)
    val dictDataUIState by lazy { dictDataUIModel.getLiveData() }
    /**
     * One model serves every DictType, so results for different types all arrive on
     * dictDataUIState.
     */
    fun getDictData(type: DictType) = call(dictDataUIModel) { repo.getDictData(type) }

    private val subjectUIModel by lazy(SubjectUIModelProvider)
    val subjectUIState by lazy { subjectUIModel.getLiveData() }
    fun getSubjectList() = call(subjectUIModel) { repo.getSubjectList() }

    private val secondCommentListUIModel by lazy(SecondCommentListUIModelProvider)
    val secondCommentListUIState by lazy { secondCommentListUIModel.getLiveData() }
    /**
     * commentId may be null and is passed through as is. One model serves every comment, so all
     * second-level comment lists share one page position.
     */
    fun getSecondCommentList(isRefresh: Boolean = true, commentId: Long?) =
        call(secondCommentListUIModel, isRefresh = isRefresh, isEmpty = SecondCommentListEmptyCheck,
            hasMore = { (it.busData?.size ?: 0) >= secondCommentListUIModel.pageSize }) {
            repo.getSecondCommentList(userId, commentId, secondCommentListUIModel.pageIndex, secondCommentListUIModel.pageSize)
        }

    private val addReportUIModel by lazy(AddReportUIModelInitializer)
    val addReportUIState by lazy { addReportUIModel.getLiveData() }
    /**
     * The reporting user is always the logged-in one; the reported item and the reason come from
     * the caller.
     */
    fun addReport(reportId: Long, reportType: Int, reportRemark: String) =
        call(addReportUIModel) { repo.postAddReport(reportId, reportType, userId, reportRemark) }

    private val reportListUIModel1 by lazy(ReportListUIModel1Provider)
    private val reportListUIModel2 by lazy(ReportListUIModel2Provider)
    val reportListUIState1 by lazy { reportListUIModel1.getLiveData() }
    val reportListUIState2 by lazy { reportListUIModel2.getLiveData() }
    /**
     * Type 2 gets model 2 and every other type gets model 1, but the repository receives the type
     * unchanged. A type 3 list, for example, is published on reportListUIState1.
     */
    fun getReportList(isRefresh: Boolean = true, type: Int) {
        val model = if (type == 2) reportListUIModel2 else reportListUIModel1
        // The full-page check is built on each call around the chosen model, so it compares
        // against that model's pageSize.
        call(model, isRefresh = isRefresh, isEmpty = ReportListEmptyCheck, hasMore = ReportListFullCheck(model)) {
            repo.getReportList(userId, type, model.pageIndex, model.pageSize)
        }
    }

    //////////////////////// 搜索 ///////////////////////

    private val queryUserUIModel by lazy(QueryUserUIModelProvider)
    val queryUserUIState by lazy { queryUserUIModel.getLiveData() }
    /**
     * isRefresh has no default, so every search call states it. Each search kind has its own
     * model, so user, content, comment, circle and circle-notice results page independently.
     */
    fun queryUser(isRefresh: Boolean, key: String) =
        call(queryUserUIModel, isRefresh = isRefresh, isEmpty = QueryUserFilter,
            hasMore = { (it.busData?.size ?: 0) >= queryUserUIModel.pageSize }) {
            repo.getQueryUser(userId, key, queryUserUIModel.pageIndex, queryUserUIModel.pageSize)
        }

    private val queryContentUIModel by lazy(QueryContentUIModelProvider)
    val queryContentUIState by lazy { queryContentUIModel.getLiveData() }
    fun queryContent(isRefresh: Boolean, key: String) =
        call(queryContentUIModel, isRefresh = isRefresh, isEmpty = QueryContentEmptyCheck,
            hasMore = { (it.busData?.size ?: 0) >= queryContentUIModel.pageSize }) {
            repo.getQueryContent(userId, key, queryContentUIModel.pageIndex, queryContentUIModel.pageSize)
        }

    private val queryCommentUIModel by lazy(QueryCommentUIModelFactory)
    val queryCommentUIState by lazy { queryCommentUIModel.getLiveData() }
    fun queryComment(isRefresh: Boolean, key: String) =
        call(queryCommentUIModel, isRefresh = isRefresh, isEmpty = QueryCommentEmptyCheck,
            hasMore = { (it.busData?.size ?: 0) >= queryCommentUIModel.pageSize }) {
            repo.getQueryComment(userId, key, queryCommentUIModel.pageIndex, queryCommentUIModel.pageSize)
        }

    private val queryCircleUIModel by lazy(QueryCircleUIModelFactory)
    val queryCircleUIState by lazy { queryCircleUIModel.getLiveData() }
    fun queryCircle(isRefresh: Boolean, key: String) =
        call(queryCircleUIModel, isRefresh = isRefresh, isEmpty = QueryCircleEmptyCheck,
            hasMore = { (it.busData?.size ?: 0) >= queryCircleUIModel.pageSize }) {
            repo.getQueryCircle(userId, key, queryCircleUIModel.pageIndex, queryCircleUIModel.pageSize)
        }

    private val queryCircleNoticeUIModel by lazy(QueryCircleNoticeUIModelFactory)
    val queryCircleNoticeUIState by lazy { queryCircleNoticeUIModel.getLiveData() }
    fun queryCircleNotice(isRefresh: Boolean, key: String) =
        call(queryCircleNoticeUIModel, isRefresh = isRefresh, isEmpty = QueryCircleNoticeEmptyCheck,
            hasMore = { (it.busData?.size ?: 0) >= queryCircleNoticeUIModel.pageSize }) {
            repo.getQueryCircleNotice(userId, key, queryCircleNoticeUIModel.pageIndex, queryCircleNoticeUIModel.pageSize)
        }

    //////////////////////// 圈子 ///////////////////////

    private val circleHomeUIModel by lazy(CircleHomeUIModelInitializer)
    val circleHomeUIState by lazy { circleHomeUIModel.getLiveData() }
    fun getCircleHome(isRefresh: Boolean = true) =
        call(circleHomeUIModel, isRefresh = isRefresh, isEmpty = CircleHomeEmptyCheck,
            hasMore = { (it.busData?.size ?: 0) >= circleHomeUIModel.pageSize }) {
            repo.getCircleHome(userId, circleHomeUIModel.pageIndex, circleHomeUIModel.pageSize)
        }

    private val discoverCircleUIModel by lazy(DiscoverCircleUIModelInitializer)
    val discoverCircleUIState by lazy { discoverCircleUIModel.getLiveData() }
    fun getDiscoverCircle(isRefresh: Boolean = true, circleType: Int, keywords: String) =
        call(discoverCircleUIModel, isRefresh = isRefresh, isEmpty = DiscoverCircleEmptyCheck,
            hasMore = { (it.busData?.size ?: 0) >= discoverCircleUIModel.pageSize }) {
            repo.getDiscoverCircle(circleType, keywords, discoverCircleUIModel.pageIndex, discoverCircleUIModel.pageSize)
        }

    private val myCircleUIModel by lazy(MyCircleUIModelFactory)
    val myCircleUIState by lazy { myCircleUIModel.getLiveData() }
    /**
     * A non-null pageIndex replaces the model's pageIndex for this one request, and the model's
     * own index is not read then. hasMore still compares against the model's pageSize.
     */
    fun getMyCircle(isRefresh: Boolean = true, keywords: String = "", myCircleType: Int = 0, pageIndex: Int? = null) =
        call(myCircleUIModel, isRefresh = isRefresh, isEmpty = MyCircleEmptyCheck,
            hasMore = { (it.busData?.size ?: 0) >= myCircleUIModel.pageSize }) {
            repo.getMyCircle(keywords, myCircleType, userId, pageIndex ?: myCircleUIModel.pageIndex, myCircleUIModel.pageSize)
        }

    private val myCircleAllUIModel by lazy(MyCircleAllUIModelFactory)
    val myCircleAllUIState by lazy { myCircleAllUIModel.getLiveData() }
    /**
     * The cast is unchecked: generics are erased, so at runtime it checks only the ApiResult class
     * and cannot catch a wrong element type.
     */
    @Suppress("UNCHECKED_CAST")
    fun getMyCircleAll() = call(myCircleAllUIModel, isShowLoading = false) {
        // busData is nullable either way, so only the declared element type differs
        repo.getMyCircleAll() as ApiResult<BizResult<List<IMGroupMapping>>>
    }

    private val myMemberAllUIModel by lazy(MyMemberAllUIModelFactory)
    val myMemberAllUIState by lazy { myMemberAllUIModel.getLiveData() }
    /**
     * Unpaged, with isShowLoading false; the circle id chooses whose members are listed.
     */
    fun getMemberAll(circleId: Long) = call(myMemberAllUIModel, isShowLoading = false) { repo.getMemberAll(circleId) }

    //////////////////////// 排行 ///////////////////////

    private val circleReadValueRankUIModel by lazy(CircleReadValueRankUIModelInitializer)
    val circleReadValueUIState by lazy { circleReadValueRankUIModel.getLiveData() }
    /**
     * The rank lists pass no isEmpty. Here hasMore counts busData.circleList, the list inside the
     * rank payload.
     */
    fun getCircleReadValueRank(isRefresh: Boolean = true) =
        call(circleReadValueRankUIModel, isRefresh = isRefresh,
            hasMore = { (it.busData?.circleList?.size ?: 0) >= circleReadValueRankUIModel.pageSize }) {
            repo.getCircleReadValueRank(userId, circleReadValueRankUIModel.pageIndex, circleReadValueRankUIModel.pageSize)
        }

    private val userReadValueRankUIModel by lazy(MainViewModelUserReadValueRankUIModelProvider)
    val userReadValueUIState by lazy { userReadValueRankUIModel.getLiveData() }
    /**
     * Same full-page rule, counted on busData.resultList.
     */
    fun getUserReadValueRank(isRefresh: Boolean = true) =
        call(userReadValueRankUIModel, isRefresh = isRefresh,
            hasMore = { (it.busData?.resultList?.size ?: 0) >= userReadValueRankUIModel.pageSize }) {
            repo.getUserReadValueRank(userId, userReadValueRankUIModel.pageIndex, userReadValueRankUIModel.pageSize)
        }

    private val readValueRankUIModel by lazy(ReadValueRankUIModelProvider)
    val readValueRankUIState by lazy { readValueRankUIModel.getLiveData() }
    /**
     * Here the rows sit two levels down, in busData.list.rows; a null at either level counts as 0
     * rows.
     */
    fun getReadValueRank(refresh: Boolean = true) =
        call(readValueRankUIModel, isRefresh = refresh,
            hasMore = { (it.busData?.list?.rows?.size ?: 0) >= readValueRankUIModel.pageSize }) {
            repo.getPersonalReadValueRank(userId, readValueRankUIModel.pageIndex, readValueRankUIModel.pageSize)
        }

    private val energyRankUIModel by lazy(EnergyRankUIModelFactory)
    val energyRankUIState by lazy { energyRankUIModel.getLiveData() }
    fun getEnergyRank(refresh: Boolean = true) =
        call(energyRankUIModel, isRefresh = refresh,
            hasMore = { (it.busData?.list?.rows?.size ?: 0) >= energyRankUIModel.pageSize }) {
            repo.getPersonalEnergyRank(userId, energyRankUIModel.pageIndex, energyRankUIModel.pageSize)
        }

    private val nodeRankUIModel1 by lazy(NodeRankUIModel1Factory)
    private val nodeRankUIModel2 by lazy(NodeRankUIModel2Factory)
    private val nodeRankUIModel3 by lazy(NodeRankUIModel3Factory)
    private val nodeRankUIModel4 by lazy(NodeRankUIModel4Factory)
    val nodeRankUIState1 by lazy { nodeRankUIModel1.getLiveData() }
    val nodeRankUIState2 by lazy { nodeRankUIModel2.getLiveData() }
    val nodeRankUIState3 by lazy { nodeRankUIModel3.getLiveData() }
    val nodeRankUIState4 by lazy { nodeRankUIModel4.getLiveData() }
    fun getNodeRank(isRefresh: Boolean = true, type: Int) {
        // Types 2, 3 and 4 have their own models, and any other type, including 1, 0 or a negative
        // one, uses model 1. The repository still receives the original type.
        val model = when (type) {
            2 -> nodeRankUIModel2
            3 -> nodeRankUIModel3
            4 -> nodeRankUIModel4
            else -> nodeRankUIModel1
        }
        call(model, isRefresh = isRefresh, isEmpty = NodeRankNoDataPredicate, hasMore = NodeRankReachedPageSizePredicate(model)) {
            // The node city rank request takes no user id.
            repo.getNodeCityRank(type, model.pageIndex, model.pageSize)
        }
    }

    /**
     * A list of Lazy values rather than five lazy properties. Building the list builds none of the
     * models; each one is created on the first .value of its entry.
     */
    private val teamRankUIModels = listOf(
        lazy(MainViewModelTeamRankUIModel1Provider), lazy(MainViewModelTeamRankUIModel2Provider),
        lazy(MainViewModelTeamRankUIModel3Provider), lazy(MainViewModelTeamRankUIModel4Provider),
        lazy(MainViewModelTeamRankUIModel5Provider)
    )
    val teamRankUIState1 by lazy { teamRankUIModels[0].value.getLiveData() }
    val teamRankUIState2 by lazy { teamRankUIModels[1].value.getLiveData() }
    val teamRankUIState3 by lazy { teamRankUIModels[2].value.getLiveData() }
    val teamRankUIState4 by lazy { teamRankUIModels[3].value.getLiveData() }
    val teamRankUIState5 by lazy { teamRankUIModels[4].value.getLiveData() }
    fun getTeamRank(isRefresh: Boolean = true, type: Int) {
        // Types 2 to 5 map to index type - 1, and anything else maps to index 0. Type 3 uses the
        // third model and teamRankUIState3. Type 7 falls back to the first model, while the
        // repository is still asked for type 7.
        val model = teamRankUIModels[if (type in 2..5) type - 1 else 0].value
        call(model, isRefresh = isRefresh, isEmpty = TeamRankEmptyCheck, hasMore = TeamRankFullCheck(model)) {
            repo.getTeamRank(userId, type, model.pageIndex, model.pageSize)
        }
    }

    //////////////////////// 我的 ///////////////////////

    private val teamListUIModels = listOf(
        lazy(TeamListUIModel0Provider), lazy(MainViewModelTeamListUIModel1Provider),
        lazy(MainViewModelTeamListUIModel2Provider), lazy(MainViewModelTeamListUIModel3Provider)
    )
    val teamListUIState0 by lazy { teamListUIModels[0].value.getLiveData() }
    val teamListUIState1 by lazy { teamListUIModels[1].value.getLiveData() }
    val teamListUIState2 by lazy { teamListUIModels[2].value.getLiveData() }
    val teamListUIState3 by lazy { teamListUIModels[3].value.getLiveData() }
    fun getTeamUserList(isRefresh: Boolean = true, teamId: Long, type: Int, userType: Int?) {
        // coerceIn clamps the type into 0..3, so -1 uses model 0 and 5 uses model 3. The unclamped
        // type goes to the repository.
        val model = teamListUIModels[type.coerceIn(0, 3)].value
        call(model, isRefresh = isRefresh, isEmpty = TeamUserListEmptyCheck, hasMore = TeamUserListFullCheck(model)) {
            repo.getTeamUserList(teamId, type, userType, model.pageIndex, model.pageSize)
        }
    }

    private val taskListUIModel1 by lazy(TaskListUIModel1Provider)
    private val taskListUIModel2 by lazy(TaskListUIModel2Provider)
    val taskListUIState1 by lazy { taskListUIModel1.getLiveData() }
    val taskListUIState2 by lazy { taskListUIModel2.getLiveData() }
    /**
     * Without a user id the list holds every task (model 1); with one, that user's tasks (model 2).
     */
    fun getTaskList(isRefresh: Boolean = true, userId: Long? = null) {
        // The parameter shadows the logged-in userId property. getTaskList() without an argument
        // therefore sends null to the repository, not the current user's id.
        val model = if (userId == null) taskListUIModel1 else taskListUIModel2
        call(model, isRefresh = isRefresh, isEmpty = TaskListEmptyCheck, hasMore = TaskListFullCheck(model)) {
            repo.getTaskList(userId, model.pageIndex, model.pageSize)
        }
    }

    private val tradeListUIModels = listOf(
        lazy(MainViewModelTradeListUIModel1Provider), lazy(MainViewModelTradeListUIModel2Provider),
        lazy(MainViewModelTradeListUIModel3Provider), lazy(MainViewModelTradeListUIModel4Provider)
    )
    val tradeListUIState1 by lazy { tradeListUIModels[0].value.getLiveData() }
    val tradeListUIState2 by lazy { tradeListUIModels[1].value.getLiveData() }
    val tradeListUIState3 by lazy { tradeListUIModels[2].value.getLiveData() }
    val tradeListUIState4 by lazy { tradeListUIModels[3].value.getLiveData() }
    /**
     * Currency 2 uses models 3 (income) and 4 (type 2); any other currency models 1 and 2.
     */
    fun getTradeList(isRefresh: Boolean = true, currency: Int, type: Int) {
        // The index adds 2 for currency 2 and 1 for type 2. Currency 2 with type 2 gives 3, the
        // fourth model; currency 1 with type 1 gives 0, the first. Any type other than 2 counts as
        // the first list of its currency.
        val model = tradeListUIModels[(if (currency == 2) 2 else 0) + (if (type == 2) 1 else 0)].value
        call(model, isRefresh = isRefresh, isEmpty = TradeListEmptyCheck, hasMore = TradeListFullCheck(model)) {
            // The repository gets currency and type unchanged, with an empty string before the
            // paging arguments.
            repo.getTradeList(userId, currency, type, "", model.pageIndex, model.pageSize)
        }
    }

    private val pledgeStatisticsUIModel by lazy(PledgeStatisticsUIModelFactory)
    /**
     * A function rather than a lazy property, so getLiveData() is called on the model each time a
     * screen asks for this state.
     */
    fun getPledgeStatisticsUIState() = pledgeStatisticsUIModel.getLiveData()
    fun getPledgeStatistics(currency: Int) = call(pledgeStatisticsUIModel) { repo.getPledgeStatistics(userId, currency) }

    private val pledgeListV2DFUIModels = listOf(
        lazy(PledgeListV2DFUIModel1Factory), lazy(PledgeListV2DFUIModel2Factory),
        lazy(PledgeListV2DFUIModel3Factory), lazy(PledgeListV2DFUIModel4Factory)
    )
    private val pledgeListV2DFENUIModels = listOf(
        lazy(PledgeListV2DFENUIModel1Factory), lazy(PledgeListV2DFENUIModel2Factory),
        lazy(PledgeListV2DFENUIModel3Factory), lazy(PledgeListV2DFENUIModel4Factory)
    )
    val pledgeListV2DFUIState1 by lazy { pledgeListV2DFUIModels[0].value.getLiveData() }
    val pledgeListV2DFUIState2 by lazy { pledgeListV2DFUIModels[1].value.getLiveData() }
    val pledgeListV2DFUIState3 by lazy { pledgeListV2DFUIModels[2].value.getLiveData() }
    val pledgeListV2DFUIState4 by lazy { pledgeListV2DFUIModels[3].value.getLiveData() }
    val pledgeListV2DFENUIState1 by lazy { pledgeListV2DFENUIModels[0].value.getLiveData() }
    val pledgeListV2DFENUIState2 by lazy { pledgeListV2DFENUIModels[1].value.getLiveData() }
    val pledgeListV2DFENUIState3 by lazy { pledgeListV2DFENUIModels[2].value.getLiveData() }
    val pledgeListV2DFENUIState4 by lazy { pledgeListV2DFENUIModels[3].value.getLiveData() }
    /**
     * Currency 2 (DF) and the other currency (DFEN) each keep one list per status 1..3, and one
     * for any other status.
     */
    fun getPledgeListV2(isRefresh: Boolean = true, currency: Int, status: Int) {
        // Any currency other than 2, not just one particular value, uses the DFEN lists.
        val models = if (currency == 2) pledgeListV2DFUIModels else pledgeListV2DFENUIModels
        // Status 1 to 3 picks the entry with the same index, and anything else picks entry 0.
        // Status 2 is therefore the third model, read through pledgeListV2DFUIState3 or
        // pledgeListV2DFENUIState3, and status 0 or 4 is the first.
        val model = models[if (status in 1..3) status else 0].value
        // No isEmpty is passed here, only the full-page check on the chosen model.
        call(model, isRefresh = isRefresh, hasMore = PledgeListV2ReachedPageSizePredicate(model)) {
            repo.getPledgeListV2(userId, currency, status, model.pageIndex, model.pageSize)
        }
    }

    private val nodeListUIModel by lazy(NodeListUIModelFactory)
    val nodeListUIState by lazy { nodeListUIModel.getLiveData() }
    /**
     * Unpaged: there is no isRefresh or hasMore, and every type shares one model.
     */
    fun getNodeList(type: Int) =
        call(nodeListUIModel, isEmpty = NodeListEmptyPredicate) { repo.getNodeList(userId, type) }

    private val messageListUIModel by lazy(MessageListUIModelFactory)
    val messageListUIState by lazy { messageListUIModel.getLiveData() }
    /**
     * Paged on busData.rows, and the repository call takes no user id.
     */
    fun getMessageList(isRefresh: Boolean = true) =
        call(messageListUIModel, isRefresh = isRefresh, isEmpty = MessageListEmptyCheck,
            hasMore = { (it.busData?.rows?.size ?: 0) >= messageListUIModel.pageSize }) {
            repo.getMessageList(messageListUIModel.pageIndex, messageListUIModel.pageSize)
        }

    private val noticeListUIModel by lazy(NoticeListUIModelFactory)
    val noticeListUIState by lazy { noticeListUIModel.getLiveData() }
    fun getNoticeList(isRefresh: Boolean = true) =
        call(noticeListUIModel, isRefresh = isRefresh, isEmpty = NoticeListEmptyPredicate,
            hasMore = { (it.busData?.size ?: 0) >= noticeListUIModel.pageSize }) {
            repo.getNoticeList(noticeListUIModel.pageIndex, noticeListUIModel.pageSize)
        }

    private val configKeyUIModel by lazy(ConfigKeyUIModelInitializer)
    val configKeyUIState by lazy { configKeyUIModel.getLiveData() }
    fun getConfigKey() = call(configKeyUIModel) { repo.getConfigKey() }

    //////////////////////// 投票 ///////////////////////

    private val myVoteUIModel by lazy(MyVoteUIModelFactory)
    val myVoteUIState by lazy { myVoteUIModel.getLiveData() }
    fun getMyVote() = call(myVoteUIModel) { repo.getMyVote() }

    private val voteListUIModel by lazy(MainViewModelVoteListUIModelProvider)
    private val voteListUIModel0 by lazy(MainViewModelVoteListUIModel0Provider)
    private val voteListUIModel1 by lazy(MainViewModelVoteListUIModel1Provider)
    val voteListUIState by lazy { voteListUIModel.getLiveData() }
    val voteListUIState0 by lazy { voteListUIModel0.getLiveData() }
    val voteListUIState1 by lazy { voteListUIModel1.getLiveData() }
    /**
     * With a user id: that user's votes; otherwise all votes of status [type] (0 or 1).
     */
    fun getVoteList(isRefresh: Boolean = true, userId: Long? = null, type: Int? = null) {
        // A user id wins over type: with one, voteListUIModel is used whatever type is, and type
        // still goes to the repository. Without one, only type 1 picks model 1; null, 0 or any
        // other value picks model 0.
        val model = when {
            userId != null -> voteListUIModel
            type == 1 -> voteListUIModel1
            else -> voteListUIModel0
        }
        call(model, isRefresh = isRefresh, isEmpty = VoteListEmptyCheck, hasMore = VoteListFullCheck(model)) {
            // Both nullable arguments are forwarded as given. userId here is the parameter, not
            // the logged-in user.
            repo.getVoteList(userId, type, model.pageIndex, model.pageSize)
        }
    }

    private val queryVoteUIModel by lazy(QueryVoteUIModelProvider)
    val queryVoteUIState by lazy { queryVoteUIModel.getLiveData() }
    fun queryVote(id: Long) = call(queryVoteUIModel) { repo.getQueryVote(id) }

    private val addVoteUIModel by lazy(AddVoteUIModelInitializer)
    val addVoteUIState by lazy { addVoteUIModel.getLiveData() }
    /**
     * endTime is forwarded as a string; this method checks no format.
     */
    fun addVote(title: String, content: String, endTime: String) =
        call(addVoteUIModel) { repo.getAddVote(title, content, endTime) }

    private val editVoteUIModel by lazy(EditVoteUIModelInitializer)
    val editVoteUIState by lazy { editVoteUIModel.getLiveData() }
    fun editVote(voteId: Long, title: String, content: String, endTime: String) =
        call(editVoteUIModel) { repo.getEditVote(voteId, title, content, endTime) }

    private val voteUIModel by lazy(MainViewModelVoteUIModelProvider)
    val voteUIState by lazy { voteUIModel.getLiveData() }
    /**
     * id, type and num go to the repository unchanged.
     */
    fun vote(id: Long, type: Int, num: Int) = call(voteUIModel) { repo.getVote(id, type, num) }

    //////////////////////// 会员 ///////////////////////

    private val vipPackageUIModel by lazy(MainViewModelVipPackageUIModelProvider)
    val vipPackageUIState by lazy { vipPackageUIModel.getLiveData() }
    @Suppress("UNCHECKED_CAST")
    fun getVIPPackage(mode: String = "1") = call(vipPackageUIModel) {
        // Unchecked for the same reason as in getMyCircleAll: only the ApiResult class is checked
        // at runtime.
        repo.getVIPPackage(mode) as ApiResult<BizResult<List<VIPPackage>>>
    }

    private val orderUIModel by lazy(OrderUIModelFactory)
    val orderUIState by lazy { orderUIModel.getLiveData() }
    /**
     * Creates a VIP order for the chosen package; [scene] is the purchase scene ("1": VIP).
     */
    fun createOrder(scene: String, productPackage: String, payMode: String = "1") = call(orderUIModel) {
        // payMode is passed second and productPackage third, followed by three empty strings. The
        // argument order here therefore differs from this method's parameter order.
        repo.postCreateOrder(scene, payMode, productPackage, "", "", "")
    }

    private val wxPayUIModel by lazy(WxPayUIModelInitializer)
    val wxPayUIState by lazy { wxPayUIModel.getLiveData() }
    /**
     * The order id comes from the caller, and the payment result goes through its own model, apart
     * from orderUIState.
     */
    fun getWXPay(orderId: String) = call(wxPayUIModel) { repo.getWXPay(orderId) }
}
