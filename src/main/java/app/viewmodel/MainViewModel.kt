/*
 * Each public state is the LiveData of a UiState, and several names are aliases of one LiveData,
 * so screens observing different names can share one state and its paging. A loader picks the
 * state, captures its UiState, and launches UiState.call in viewModelScope. The request lambda
 * reads pageIndex and pageSize from that same UiState, and the optional isEmpty and hasMore
 * predicates judge each result. The suspend members call the repository directly and touch no
 * state. The session user id is looked up again on every request.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.user.UserSession
import app.viewmodel.state.UiState
import app.viewmodel.state.call
import com.cyverio.dfen.repository.MainRepository
import com.kotlin.android.api.api.DictType
import com.kotlin.android.app.data.BizResult
import com.kotlin.android.app.data.circle.Circle
import com.kotlin.android.app.data.circle.CircleMember
import com.kotlin.android.app.data.circle.PostCreateCircle
import com.kotlin.android.app.data.common.Article
import com.kotlin.android.app.data.common.CircleReadValueRank
import com.kotlin.android.app.data.common.City
import com.kotlin.android.app.data.common.Comment
import com.kotlin.android.app.data.common.DictData
import com.kotlin.android.app.data.common.InitFaceVerify
import com.kotlin.android.app.data.common.NoticeMessage
import com.kotlin.android.app.data.common.Report
import com.kotlin.android.app.data.common.Strength
import com.kotlin.android.app.data.common.StrengthItem
import com.kotlin.android.app.data.common.SystemNotice
import com.kotlin.android.app.data.common.Upgrade
import com.kotlin.android.app.data.common.TodayReadValue
import com.kotlin.android.app.data.common.UserReadValueRank
import com.kotlin.android.app.data.community.PostArticle
import com.kotlin.android.app.data.login.User
import com.kotlin.android.app.data.mine.EnergyRank
import com.kotlin.android.app.data.mine.MyNode
import com.kotlin.android.app.data.mine.MyPoints
import com.kotlin.android.app.data.mine.NodeEnergyList
import com.kotlin.android.app.data.mine.NodeList
import com.kotlin.android.app.data.mine.NodeRank
import com.kotlin.android.app.data.mine.PointDetails
import com.kotlin.android.app.data.mine.ReadValueRank
import com.kotlin.android.app.data.mine.StoredValue
import com.kotlin.android.app.data.mine.StoredValueRate
import com.kotlin.android.app.data.mine.TaskList
import com.kotlin.android.app.data.mine.TeamList
import com.kotlin.android.app.data.mine.MyTeam
import com.kotlin.android.app.data.mine.Task
import com.kotlin.android.app.data.mine.UserLevel
import com.kotlin.android.retrofit.api.ApiResult
import kotlinx.coroutines.launch

/**
 * The app family's main view model (imported as app.viewmodel, viewmodel and report). Each state
 * member is the LiveData of one [UiState] (its value is that UiState, so Java callers can hand it
 * to ViewModelCallJobKt.call); the loaders run a repository request through [UiState.call], which
 * keeps the paging of that state. The request pieces of this package (citiesSuspend, createCircle,
 * GetNodeListJob, ...) are extensions and job classes over [repo].
 */
class MainViewModel : BaseViewModel() {

    /**
     * lazy creates the repository on first access and keeps that one instance for the view model's
     * lifetime; the package's request pieces reach it through this property.
     */
    val repo by lazy { MainRepository() }

    /**
     * Returns the same instance as repo, under a method name for callers that want it.
     */
    fun getRepository() = repo

    /**
     * This is a getter rather than a stored value, so a request always uses the user in the
     * session at the moment its lambda runs.
     */
    private val userId get() = UserSession.getInstance().getUserId()

    /** The LiveData of a new UiState, holding that UiState as its value. */
    private fun <T> state(pageSize: Int = 20): MutableLiveData<UiState<T>> =
        UiState<T>().also { it.pageSize = pageSize; it.stateLiveData.value = it }.stateLiveData

    /**
     * This assumes the LiveData still holds its UiState (state() sets it on creation); a null
     * value throws here, before anything is launched. The launched coroutine is cancelled when
     * viewModelScope is cleared.
     */
    private fun <T> MutableLiveData<UiState<T>>.load(
        isRefresh: Boolean,
        showLoading: Boolean = false,
        isEmpty: ((T) -> Boolean)? = null,
        hasMore: ((T) -> Boolean)? = null,
        block: suspend (UiState<T>) -> ApiResult<T>
    ) {
        // The UiState is read once, so the request lambda and call both work on the same object,
        // even if the LiveData's value were replaced meanwhile.
        val state = value!!
        viewModelScope.launch { state.call(isRefresh, showLoading, isEmpty, hasMore) { block(state) } }
    }

    /**
     * This builds a hasMore predicate that reports more pages when a result fills the page. With
     * pageSize 20, 20 items give true, 19 give false, and a null busData counts as 0 items, giving
     * false.
     */
    private fun <T> listFull(state: MutableLiveData<UiState<BizResult<List<T>>>>) =
        { it: BizResult<List<T>> -> (it.busData?.size ?: 0) >= state.value!!.pageSize }

    // ---------------------------------------------------------------- generic states of the pieces

    val stateLiveData = state<Any>()
    @JvmField
    val faceVerifyState = state<BizResult<InitFaceVerify>>()
    @JvmField
    val addPicketState = state<BizResult<Int>>()
    @JvmField
    val citiesState = state<BizResult<List<City>>>()
    @JvmField
    val configState = state<BizResult<String?>>()
    @JvmField
    val recentSearchState = state<Any>()
    @JvmField
    val circleUserState = state<BizResult<User>>()
    val publishState = state<BizResult<Int>>()
    val noticeDetailUiState = state<BizResult<NoticeMessage>>()
    /** PersonalCertActivity: the face-verify session (initFaceVerify, sent into faceVerifyState) and its result. */
    val personalCertInitLive get() = faceVerifyState
    /**
     * No loader here fills this state; it is observed by name.
     */
    val personalCertResultLive = state<BizResult<InitFaceVerify>>()
    /** EnterpriseCertActivity: the certification request (authCert) and the photo upload results. */
    val enterpriseCertLive = state<BizResult<Int>>()
    val uploadImageLive = state<BizResult<Any>>()
    /** PicketActivity: the user's info (userInfo), picket state included. */
    val picketInfoState = state<BizResult<User>>()
    /** UserLevelActivity: the user's level (the userLevel piece fills it; observed as getUserLevelLiveData). */
    val getUserLevel = state<BizResult<UserLevel>>()
    /**
     * This alias is a getter returning the same LiveData, so observing either name sees the same
     * updates.
     */
    val getUserLevelLiveData get() = getUserLevel

    // ---------------------------------------------------------------- home, strength, read value

    val strengthLiveData = state<BizResult<Strength>>()
    /**
     * Every call refreshes, and no hasMore predicate is given, so paging is not judged for the
     * strength summary.
     */
    fun getStrength() = strengthLiveData.load(true) { repo.getStrength(userId) }

    /** StrengthRecordActivity's records (the com StrengthListFragment's used list). */
    val strengthListData = state<BizResult<List<StrengthItem>>>()
    /**
     * The lambda's it is the UiState, so the request asks for the state's current page and page
     * size.
     */
    fun getStrengthList(isRefresh: Boolean) = strengthListData.load(isRefresh, hasMore = listFull(strengthListData)) {
        repo.getStrengthList(userId, it.pageIndex, it.pageSize)
    }

    val readValueState = state<BizResult<TodayReadValue>>()
    /** ReadActivity observes the today figures under this name. */
    val readValueLiveData get() = readValueState
    /**
     * Returns the repository result to the caller and never updates readValueState; a caller that
     * wants observers to see it must set the value itself.
     */
    suspend fun requestTodayReadValue() = repo.getTodayReadValue(userId)

    val dictLiveData = state<BizResult<List<DictData>>>()
    /**
     * The three names are one LiveData. A getDictData call for one DictType replaces what
     * observers of every name see, so the last request wins.
     */
    val dictDataState = dictLiveData
    val categoryLiveData = dictLiveData
    fun getDictData(type: DictType) = dictLiveData.load(true) { repo.getDictData(type) }

    // MainTabActivity: the one-time system notice and the upgrade check.
    val systemNoticeState = state<BizResult<List<SystemNotice>>>()
    val upgradeState = state<BizResult<Upgrade>>()

    /**
     * These are plain LiveData with no UiState and no initial value, so they hold null until set
     * and cannot go through load.
     */
    val isLoginLiveData = MutableLiveData<Boolean>()
    val isFirstLiveData = MutableLiveData<Boolean>()

    // ---------------------------------------------------------------- circles

    val circleArticleState = state<BizResult<List<Article>>>()
    /**
     * Uses listFull, so a page shorter than pageSize ends paging.
     */
    fun getCircleHome(isRefresh: Boolean) = circleArticleState.load(isRefresh, hasMore = listFull(circleArticleState)) {
        repo.getCircleHome(userId, it.pageIndex, it.pageSize)
    }

    val myCircleState = state<BizResult<List<Circle>>>()
    /** CircleListFragment's list: my circles of one type, or the discover circles of one category. */
    val circleListLiveData = myCircleState
    /** The user's circles; type is the server's sign (the user's role in them). */
    fun getMyCircle(isRefresh: Boolean, keyword: String?, type: Int) = myCircleState.load(isRefresh, hasMore = listFull(myCircleState)) {
        // A null keyword is sent as an empty string.
        repo.getMyCircle(keyword.orEmpty(), type, userId, it.pageIndex, it.pageSize)
    }
    /**
     * circleListLiveData is myCircleState, so discover loads and my-circle loads share one
     * UiState, its paging and its observers.
     */
    fun getDiscoverCircle(isRefresh: Boolean, circleType: Int, keyword: String?) =
        circleListLiveData.load(isRefresh, hasMore = listFull(circleListLiveData)) {
            repo.getDiscoverCircle(circleType, keyword.orEmpty(), it.pageIndex, it.pageSize)
        }

    val circleDetailState = state<BizResult<Circle>>()
    /**
     * This is always a refresh; the detail is a single item with no paging.
     */
    fun getCircleInfo(circleId: Long) = circleDetailState.load(true) { repo.getCircleInfo(userId, circleId) }

    val circleContentState = state<BizResult<List<Article>>>()
    /**
     * The isEmpty check treats a null or empty busData as an empty page.
     */
    fun getCircleArticleList(isRefresh: Boolean, circleId: Long) =
        circleContentState.load(isRefresh, isEmpty = { it.busData.isNullOrEmpty() }, hasMore = listFull(circleContentState)) {
            repo.getCircleArticleList(circleId, userId, it.pageIndex, it.pageSize)
        }

    val articleData = state<BizResult<List<Article>>>()
    /**
     * The userId parameter shadows the session property, so this request asks for the given user's
     * articles, not the signed-in user's.
     */
    fun getCircleUserArticleList(isRefresh: Boolean, userId: Long) =
        articleData.load(isRefresh, hasMore = listFull(articleData)) { repo.getCircleUserArticleList(userId, it.pageIndex, it.pageSize) }

    val circleMemberState = state<BizResult<CircleMember>>()
    /**
     * The getter throws if the member state's value was ever set to null.
     */
    val pagingState get() = circleMemberState.value!!
    /**
     * The keyword is kept so load-more pages use the keyword of the last refresh; before any
     * refresh it is empty.
     */
    private var memberKeyword = ""
    /** The next page (CircleMemberActivity's load-more). */
    fun loadMembers(circleId: Long) = loadMembers(false, circleId, memberKeyword)
    /** The first page again (CircleMemberActivity's refresh, with its search word). */
    fun loadMembers(circleId: Long, keyword: String) = loadMembers(true, circleId, keyword.also { memberKeyword = it })
    /**
     * hasMore counts circleMemberInfo inside busData: with pageSize 20, a result of 20 members
     * reports more pages and 12 does not. The keyword is stored in the overload above before this
     * load starts.
     */
    private fun loadMembers(isRefresh: Boolean, circleId: Long, keyword: String) = circleMemberState.load(isRefresh,
        hasMore = { (it.busData?.circleMemberInfo?.size ?: 0) >= pagingState.pageSize }) {
        repo.getCircleMemberList(userId, circleId, keyword, it.pageIndex, it.pageSize)
    }

    val circleVerifyState = state<BizResult<List<User>>>()
    /**
     * This reads the verify state's UiState, for callers that need its paging.
     */
    val paging get() = circleVerifyState.value!!
    /** The next page (CircleVerifyActivity's load-more). */
    @JvmOverloads
    fun getVerifyList(circleId: Long, keyword: String = "") = loadVerifyList(false, circleId, keyword)
    /** The first page again (CircleVerifyActivity's refresh). */
    @JvmOverloads
    fun loadCircleVerifyList(circleId: Long, keyword: String = "") = loadVerifyList(true, circleId, keyword)
    /**
     * The two public entry points differ only in the refresh flag; both send the keyword as given,
     * with an empty string by default.
     */
    private fun loadVerifyList(isRefresh: Boolean, circleId: Long, keyword: String) =
        circleVerifyState.load(isRefresh, hasMore = listFull(circleVerifyState)) {
            repo.getCircleMemberAuditList(circleId, keyword, it.pageIndex, it.pageSize)
        }

    /**
     * Shows loading and writes the edit result into the generic stateLiveData, which
     * saveCircleState below aliases.
     */
    fun editCircle(circle: PostCreateCircle) = stateLiveData.load(true, showLoading = true) { repo.putEditCircle(circle) }

    // CreateCircleActivity reads the city list (getCities → citiesState) through uploadState (PageEventObserver 2)
    // and the circle to edit through circleDetailState (ResultObserver2 1); cityState is never filled.
    val cityState = state<BizResult<Circle>>()
    val saveCircleState = stateLiveData
    /**
     * uploadState is citiesState, so a city-list load reaches observers of either name.
     */
    val uploadState = citiesState

    // ---------------------------------------------------------------- ranks

    val circleRankLiveData = state<BizResult<CircleReadValueRank>>()
    /**
     * Neither rank loader passes a hasMore predicate, so these states get no page-fullness check
     * here.
     */
    fun getCircleReadValueRank(isRefresh: Boolean) = circleRankLiveData.load(isRefresh) {
        repo.getCircleReadValueRank(userId, it.pageIndex, it.pageSize)
    }

    val userRankLiveData = state<BizResult<UserReadValueRank>>()
    /**
     * The read-value rank uses the session user and the state's current page.
     */
    fun getUserReadValueRank(isRefresh: Boolean) = userRankLiveData.load(isRefresh) {
        repo.getUserReadValueRank(userId, it.pageIndex, it.pageSize)
    }

    /** type 1 circles, else users. */
    fun loadRank(type: Int, isRefresh: Boolean) =
        if (type == 1) getCircleReadValueRank(isRefresh) else getUserReadValueRank(isRefresh)

    /**
     * Energy and read-value ranks keep separate UiStates, so each tab pages on its own.
     */
    val energyLiveData = state<BizResult<EnergyRank>>()
    val personalReadValueLiveData = state<BizResult<ReadValueRank>>()
    /** PersonalRankFragment: energy (type 1) and read-value pages; a short page ends the paging. */
    fun getPersonalEnergyRank(isRefresh: Boolean) = energyLiveData.load(isRefresh,
        hasMore = { (it.busData?.list?.rows?.size ?: 0) >= energyLiveData.value!!.pageSize }) {
        // hasMore looks two levels down at busData.list.rows; a missing level counts as 0 rows,
        // meaning no more.
        repo.getPersonalEnergyRank(userId, it.pageIndex, it.pageSize)
    }
    fun getPersonalReadValueRank(isRefresh: Boolean) = personalReadValueLiveData.load(isRefresh,
        hasMore = { (it.busData?.list?.rows?.size ?: 0) >= personalReadValueLiveData.value!!.pageSize }) {
        // The same rows check applies to the read-value rank, against that state's pageSize.
        repo.getPersonalReadValueRank(userId, it.pageIndex, it.pageSize)
    }

    /**
     * There is one state per period, so each period keeps its own paging and data.
     */
    val nodeRankLiveData = state<BizResult<NodeRank>>()
    val nodeRankWeekLiveData = state<BizResult<NodeRank>>()
    val nodeRankMonthLiveData = state<BizResult<NodeRank>>()
    val nodeRankYearLiveData = state<BizResult<NodeRank>>()
    /** type 2 week, 3 month, 4 year, else total (the server's searchValue). */
    fun getNodeRank(isRefresh: Boolean, type: Int) = when (type) {
        // The type chooses the state and is also sent unchanged to getNodeCityRank: type 3 pages
        // nodeRankMonthLiveData, while type 0 or 1 falls to the total state and is sent as 0 or 1.
        2 -> nodeRankWeekLiveData
        3 -> nodeRankMonthLiveData
        4 -> nodeRankYearLiveData
        else -> nodeRankLiveData
    }.let { s -> s.load(isRefresh, hasMore = NodeRankListHasMore(s.value!!)) { repo.getNodeCityRank(type, it.pageIndex, it.pageSize) } }

    // ---------------------------------------------------------------- team (TeamActivity, TeamMembersFragment)

    val myTeamState = state<BizResult<MyTeam?>>()
    /**
     * No loader here fills this state.
     */
    val editTeamState = state<BizResult<Int>>()

    val firstTeamListState = state<BizResult<TeamList>>()
    val secondTeamListState = state<BizResult<TeamList>>()
    val thirdTeamListState = state<BizResult<TeamList>>()
    /** A team's members of list type 1 direct, 2 indirect, 3 whole team (one state each); userType null lists all. */
    fun getTeamUserList(isRefresh: Boolean, teamId: Long, type: Int, userType: Int?) = when (type) {
        // Any type other than 2 or 3 uses firstTeamListState, yet the raw type and the possibly
        // null userType are still sent to getTeamUserList.
        2 -> secondTeamListState
        3 -> thirdTeamListState
        else -> firstTeamListState
    }.let { s ->
        s.load(isRefresh, isEmpty = TeamListEmptyCheck, hasMore = TeamListHasMore(s.value!!)) {
            // Both the empty check and the has-more check come from the shown classes; the
            // has-more check is built from the chosen UiState.
            repo.getTeamUserList(teamId, type, userType, it.pageIndex, it.pageSize)
        }
    }

    // ---------------------------------------------------------------- nodes

    val myNodeData = state<BizResult<MyNode>>()
    /** NodeListFragment's nodes of one level (app.ui.CallbackAdapter kind 3 loads it with GetNodeListJob). */
    @JvmField
    val nodeListState = state<BizResult<NodeList>>()
    /**
     * No hasMore predicate is given for the user's node.
     */
    fun getMyNode(isRefresh: Boolean) = myNodeData.load(isRefresh) { repo.getMyNode(userId, it.pageIndex, it.pageSize) }

    /** EnergyDetailActivity's income records of one node. */
    val energyDetailData = state<BizResult<NodeEnergyList>>()
    /**
     * Empty and has-more are judged on busData.rows: with pageSize 20, 20 rows means more pages.
     */
    fun getNodeTradeDetails(isRefresh: Boolean, nodeId: Long) = energyDetailData.load(isRefresh, isEmpty = NodeEnergyListEmptyCheck,
        hasMore = { (it.busData?.rows?.size ?: 0) >= energyDetailData.value!!.pageSize }) {
        repo.getNodeTradeDetails(nodeId, it.pageIndex, it.pageSize)
    }

    // ---------------------------------------------------------------- notices and messages

    val messageListState = state<BizResult<List<NoticeMessage>>>()
    /**
     * Notices are not tied to the session user; only page and size are sent.
     */
    fun getNoticeList(isRefresh: Boolean) = messageListState.load(isRefresh, hasMore = listFull(messageListState)) {
        repo.getNoticeList(it.pageIndex, it.pageSize)
    }
    /**
     * This is only a second name for getNoticeList.
     */
    fun pageMessage(isRefresh: Boolean) = getNoticeList(isRefresh)

    // ---------------------------------------------------------------- tasks

    val taskListState = state<BizResult<TaskList>>()
    /**
     * A null userId selects taskListState, and any user id selects typeOneTaskListState.
     */
    val typeOneTaskListState = state<BizResult<TaskList>>()
    /** A user's tasks (typeOneTaskListState), or all tasks when userId is null (taskListState). */
    fun getTaskList(isRefresh: Boolean, userId: Long? = null) =
        (if (userId == null) taskListState else typeOneTaskListState).load(isRefresh,
            hasMore = { (it.busData?.rows?.size ?: 0) >= (if (userId == null) taskListState else typeOneTaskListState).value!!.pageSize }) {
            // The same userId test picks the state for load and for the hasMore lambda, so the two
            // always agree. The userId parameter shadows the session property and is sent as is,
            // including null.
            repo.getTaskList(userId, it.pageIndex, it.pageSize)
        }
    @JvmOverloads
    fun loadDefaultTaskList(userId: Long? = null) = getTaskList(false, userId)
    @JvmOverloads
    fun loadPage(userId: Long? = null) = getTaskList(true, userId)

    /**
     * No loader here fills these two states.
     */
    val taskDetailState = state<BizResult<Task>>()
    val publishTaskState = state<BizResult<Int>>()

    // ---------------------------------------------------------------- reports (纠察)

    val reportListState = state<BizResult<List<Report>>>()
    val picketReportListState = state<BizResult<List<Report>>>()
    /** type 2: the reports to judge as a picket; else the user's own reports. */
    fun getReportList(isRefresh: Boolean, type: Int) =
        (if (type == 2) picketReportListState else reportListState).load(isRefresh) {
            // The raw type is sent to the repository. No hasMore predicate is given, so these
            // lists get no page-fullness check here.
            repo.getReportList(userId, type, it.pageIndex, it.pageSize)
        }

    val reportArticleState = state<BizResult<Article>>()
    val reportCommentState = state<BizResult<Comment>>()
    val reportJudgeResult = state<BizResult<Int>>()
    /**
     * This is an alias, so a judge result also reaches observers of reportSubmitResult.
     */
    val reportSubmitResult = reportJudgeResult
    val conversation = state<Any>()

    /** Judges a report: reportResult 1 upheld, 2 rejected. */
    fun processReport(reportId: Long, reportResult: Int) = reportJudgeResult.load(true, showLoading = true) {
        // Shows loading and sends the session user as the judging user, with an empty string as
        // the last argument.
        repo.postPicketExamine(reportId, userId, reportResult, "")
    }
    /**
     * This is only a second name for processReport.
     */
    fun updateReport(reportId: Long, reportResult: Int) = processReport(reportId, reportResult)

    /**
     * This alias lets applyPicket's result reach observers of either name.
     */
    val applyPicketResult = addPicketState
    fun applyPicket() = addPicketState.load(true, showLoading = true) { repo.postAddPicket(userId) }

    // ---------------------------------------------------------------- wallet

    val balanceModel = state<BizResult<MyPoints>>()
    val balanceResult = balanceModel
    /**
     * Returns the wallet result to the caller without updating balanceModel or its alias.
     */
    suspend fun loadBalance() = repo.getMyWallet(userId)

    /**
     * Four states, one per currency and direction, keep each record list's paging apart.
     */
    val pointsIncomeDetails = state<BizResult<PointDetails>>()
    val pointsExpenseDetails = state<BizResult<PointDetails>>()
    val diamondIncomeDetails = state<BizResult<PointDetails>>()
    val diamondExpenseDetails = state<BizResult<PointDetails>>()
    /** Trade records: currency 2 diamonds, else points; type 2 income, else expense. */
    fun loadRecords(isRefresh: Boolean, currency: Int, type: Int) = (if (currency == 2) {
        // Worked cases: currency 2 with type 1 gives diamondExpenseDetails, and currency 0 with
        // type 2 gives pointsIncomeDetails. The raw currency and type still go to getTradeList,
        // with an empty string argument.
        if (type == 2) diamondIncomeDetails else diamondExpenseDetails
    } else {
        if (type == 2) pointsIncomeDetails else pointsExpenseDetails
    }).let { s ->
        s.load(isRefresh, hasMore = HasEnoughPointsRows(s.value!!)) { repo.getTradeList(userId, currency, type, "", it.pageIndex, it.pageSize) }
    }

    val pledgeRateData = state<BizResult<List<StoredValueRate>>>()
    /**
     * Every call refreshes pledgeRateData, so the last currency requested replaces the rates for
     * all observers.
     */
    fun getPledgeRate(currency: Int) = pledgeRateData.load(true) { repo.getPledgeRate(currency) }
    /**
     * No loader here fills storeResultData.
     */
    val storeResultData = state<BizResult<Int>>()
    val storedValueListData = state<BizResult<StoredValue>>()
    /** Stored-value (存能) records of currency 2 DF, else DFen. */
    fun getPledgeList(isRefresh: Boolean, currency: Int) = storedValueListData.load(isRefresh,
        hasMore = { (it.busData?.list?.rows?.size ?: 0) >= storedValueListData.value!!.pageSize }) {
        // One state serves both currencies, so a call with another currency shares the paging of
        // the previous one.
        repo.getPledgeList(userId, currency, it.pageIndex, it.pageSize)
    }

    // ---------------------------------------------------------------- community and search

    fun publishArticle(article: PostArticle) = publishState.load(true, showLoading = true) { repo.publishArticle(article) }

    val commentData = state<BizResult<List<Comment>>>()
    val followData = state<BizResult<Int>>()
    /**
     * uiState is an alias of this state, so article detail reaches observers of both names.
     */
    val articleDetailState = state<BizResult<Article>>()
    val uiState = articleDetailState
    fun queryArticle(articleId: Long) = articleDetailState.load(true) { repo.getArticleDetail(articleId, userId) }
    /**
     * This refreshes by default; the null argument is passed through unchanged.
     */
    fun queryCommentList(articleId: Long, isRefresh: Boolean = true) = commentData.load(isRefresh, hasMore = listFull(commentData)) {
        repo.getCommentList(userId, articleId, null, it.pageIndex, it.pageSize)
    }
    /**
     * This is the same call with its parameters in the other order.
     */
    fun getFeedComments(isRefresh: Boolean, articleId: Long) = queryCommentList(articleId, isRefresh)
    /**
     * Shows loading and writes the new comment's result into followData, with fixed arguments 1,
     * null and null.
     */
    fun postComment(articleId: Long, content: String) = followData.load(true, showLoading = true) {
        repo.addComment(articleId, userId, 1, content, null, null)
    }

    val searchHistoryModel = state<BizResult<List<String>>>()
    val searchHistoryResult = searchHistoryModel
    /**
     * This is an alias of recentSearchState, which no loader here fills.
     */
    val deleteSearchHistoryResult = recentSearchState
    /**
     * Returns the history to the caller without updating searchHistoryModel.
     */
    suspend fun loadSearchHistory() = repo.getRecentSearchList(userId)

    val getMyArticleFavoritesLiveData = state<BizResult<List<Article>>>()
    /**
     * Favorites use the session user and listFull paging.
     */
    fun getFavoritesList(isRefresh: Boolean) = getMyArticleFavoritesLiveData.load(isRefresh, hasMore = listFull(getMyArticleFavoritesLiveData)) {
        repo.getFavoritesList(userId, it.pageIndex, it.pageSize)
    }

    val fansState = state<BizResult<List<User>>>()
    /**
     * Fans and follows keep separate states, each paged by listFull.
     */
    fun getFansList(isRefresh: Boolean) = fansState.load(isRefresh, hasMore = listFull(fansState)) {
        repo.getFansList(userId, it.pageIndex, it.pageSize)
    }
    val followState = state<BizResult<List<User>>>()
    /**
     * This pages the session user's follow list with the same page-fullness rule.
     */
    fun getFollowList(isRefresh: Boolean) = followState.load(isRefresh, hasMore = listFull(followState)) {
        repo.getFollowList(userId, it.pageIndex, it.pageSize)
    }

    // app.ui.list.SearchResultFragment: one paged state per tab (searchType 0 内容, 1 用户, 2 评论, 3 圈子,
    // 4 圈子公告), each also under the name the fragment observes it by (the name whose observer renders
    // that kind: searchResults → FeedItem, comments → UserListHandler, userList → CircleListLambda,
    // users → the comment list). `articles` is observed but nothing loads it.
    val searchState = state<BizResult<List<Article>>>()
    /**
     * Each tab has its own UiState, so paging one search tab leaves the others unchanged.
     */
    val contentState = state<BizResult<List<Article>>>()
    val userState = state<BizResult<List<User>>>()
    val commentState = state<BizResult<List<Comment>>>()
    val circleState = state<BizResult<List<Circle>>>()
    val noticeState = state<BizResult<List<Circle>>>()
    /**
     * These aliases are the same objects, so loading a state reaches observers of every name bound
     * to it.
     */
    val searchResults = searchState
    val articles = contentState
    val users = commentState
    val userList = circleState
    val comments = userState

    /**
     * The request is a QueryContentJob built for this view model and keyword and then invoked; the
     * job reads its paging from this view model rather than from the lambda's state.
     */
    fun searchContent(isRefresh: Boolean, keyword: String) =
        searchState.load(isRefresh, hasMore = listFull(searchState)) { QueryContentJob(this, keyword)(viewModelScope, keyword) }
    /**
     * The queryUser piece takes only the keyword, and its paging comes from the getters below.
     */
    fun searchUser(isRefresh: Boolean, keyword: String) =
        userState.load(isRefresh, hasMore = listFull(userState)) { queryUser(keyword) }
    /**
     * Comment search calls the repository directly with the state's page and size.
     */
    fun searchComment(isRefresh: Boolean, keyword: String) = commentState.load(isRefresh, hasMore = listFull(commentState)) {
        repo.getQueryComment(userId, keyword, it.pageIndex, it.pageSize)
    }
    fun searchCircle(isRefresh: Boolean, keyword: String) =
        circleState.load(isRefresh, hasMore = listFull(circleState)) { queryCircleSuspend(keyword) }
    /**
     * A CircleNoticeQueryCoroutine is built and invoked, and noticeState's hasMore uses listFull.
     */
    fun searchCircleNotice(isRefresh: Boolean, keyword: String) =
        noticeState.load(isRefresh, hasMore = listFull(noticeState)) { CircleNoticeQueryCoroutine(this, keyword)() }

    // Paging of the search pieces (QueryUserContinuation, QueryCircleSuspend, ...).
    val pagination get() = userState.value!!
    /**
     * Each getter returns a UiState and throws if that LiveData's value was set to null.
     */
    val circlePagingState get() = circleState.value!!
    val circleNoticePaging get() = noticeState.value!!
    val listPagingState get() = contentState.value!!
    /**
     * commentPaging reads commentData, the article comment list, not the search commentState.
     */
    val commentPaging get() = commentData.value!!
    val articlePaging get() = searchState.value!!
    /**
     * followPaging and articlePaging both read searchState's UiState.
     */
    val followPaging get() = searchState.value!!
}
