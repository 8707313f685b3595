/*
 * Gathers the activity route strings as compile-time constants inside nested objects marked
 * TypeAnnotation. Each constant is built by putting a group root in front of a page segment. The User
 * group holds a single page path, and Main holds every other screen. Within Main, pages carrying
 * LoginPath are set apart from those left bare, so choosing whether to add that marker is part of
 * adding a page.
 */
package com.cyverio.dfen.router.path

import com.kotlin.android.router.annotation.LoginPath
import app.annotations.TypeAnnotation

object RouterActivityPath {

    /**
     * Every path in this group starts with USER, so the first segment matches the group root.
     */
    @TypeAnnotation
    object User {
        const val USER = "/user"
        /**
         * Resolves to "/user/login"; because USER is const, the template is folded at compile
         * time.
         */
        const val PAGE_LOGIN = "$USER/login"
    }

    @TypeAnnotation
    object Main {

        /**
         * Root segment shared by every path in Main. Editing it moves all of them at once, but
         * code holding inlined copies of these constants only sees the change after recompiling.
         */
        const val MAIN = "/main"
        /**
         * LoginPath annotates only the one constant it precedes, so each page needs its own
         * marker; "$MAIN/tradeList" becomes "/main/tradeList".
         */
        @LoginPath
        const val PAGE_TRADE_LIST = "$MAIN/tradeList"
        @LoginPath
        const val PAGE_COMMUNITY_AUTONOMY = "$MAIN/communityAutonomy"
        @LoginPath
        const val PAGE_TRANSFER_IN = "$MAIN/transferIn"
        /**
         * Left without LoginPath, as are the three H5 pages below, so it stands apart from the
         * annotated pages around it.
         */
        const val PAGE_SECOND_COMMENT_LIST = "$MAIN/secondCommentList"
        const val PAGE_H5 = "$MAIN/h5"
        const val PAGE_H5_STORE = "$MAIN/h5Store"
        const val PAGE_H5_TAB = "$MAIN/h5Tab"
        @LoginPath
        const val PAGE_DF_STORE = "$MAIN/DFStore"
        @LoginPath
        const val PAGE_DFEN_STORE = "$MAIN/DFenStore"
        @LoginPath
        const val PAGE_MODIFY_PASSWORD = "$MAIN/modifyPassword"
        @LoginPath
        const val PAGE_SECURITY_PASSWORD = "$MAIN/securityPassword"
        @LoginPath
        const val PAGE_PERSONAL_PROFILE = "$MAIN/personalProfile"
        @LoginPath
        const val PAGE_ACCOUNT_SECURITY = "$MAIN/accountSecurity"
        @LoginPath
        const val PAGE_LOGOFF = "$MAIN/logoff"
        @LoginPath
        const val PAGE_PERSONAL_CERT = "$MAIN/personalCert"
        @LoginPath
        const val PAGE_ENTERPRISE_CERT = "$MAIN/enterpriseCert"
        @LoginPath
        const val PAGE_MAIN_TAB = "$MAIN/mainTab"
        /**
         * Discovery and detail pages such as this one, PAGE_FEED_DETAIL and PAGE_CIRCLE_DETAIL are
         * unannotated, while personal pages such as my circle and create circle carry LoginPath.
         */
        const val PAGE_DISCOVER_CIRCLE = "$MAIN/discoverCircle"
        @LoginPath
        const val PAGE_MY_CIRCLE = "$MAIN/myCircle"
        @LoginPath
        const val PAGE_CREATE_CIRCLE = "$MAIN/createCircle"
        @LoginPath
        const val PAGE_DYNAMIC = "$MAIN/dynamic"
        const val PAGE_FEED_DETAIL = "$MAIN/feedDetail"
        @LoginPath
        const val PAGE_CIRCLE_CHAT = "$MAIN/circleChat"
        @LoginPath
        const val PAGE_CIRCLE_MANAGER = "$MAIN/circleManager"
        const val PAGE_VOTE_DETAIL = "$MAIN/voteDetail"
        @LoginPath
        const val PAGE_MY_VOTE_LIST = "$MAIN/myVoteList"
        @LoginPath
        const val PAGE_CIRCLE_VERIFY = "$MAIN/circleVerify"
        const val PAGE_CIRCLE_DETAIL = "$MAIN/circleDetail"
        const val PAGE_READ = "$MAIN/read"
        @LoginPath
        const val PAGE_STORE_VALUE = "$MAIN/storeValue"
        const val PAGE_READ_VALUE = "$MAIN/readValue"
        @LoginPath
        const val PAGE_PUBLISH = "$MAIN/publish"
        const val PAGE_PUBLISH_VOTE = "$MAIN/publishVote"
        const val PAGE_PUBLISH_TASK = "$MAIN/publishTask"
        const val PAGE_NODE_LIST = "$MAIN/nodeList"
        const val PAGE_HOME_RANK = "$MAIN/homeRank"
        @LoginPath
        const val PAGE_USER_LEVEL = "$MAIN/userLevel"
        const val PAGE_TASK_CENTER = "$MAIN/taskCenter"
        const val PAGE_TASK_DETAIL = "$MAIN/taskDetail"
        const val PAGE_NODE_CITY = "$MAIN/nodeCity"
        @LoginPath
        const val PAGE_PERSONAL_RANK = "$MAIN/personalRank"
        @LoginPath
        const val PAGE_ENERGY_DETAIL = "$MAIN/energyDetail"
        @LoginPath
        const val PAGE_FAVORITES = "$MAIN/favorites"
        @LoginPath
        const val PAGE_FOLLOW = "$MAIN/follow"
        @LoginPath
        const val PAGE_FANS = "$MAIN/fans"
        const val PAGE_SEARCH = "$MAIN/search"
        @LoginPath
        const val PAGE_INFO_SERVICE = "$MAIN/infoService"
        const val PAGE_US = "$MAIN/us"
        const val PAGE_STRENGTH = "$MAIN/strength"
        const val PAGE_STRENGTH_RECORD = "$MAIN/strengthRecord"
        const val PAGE_NOTICE_MESSAGE_DETAIL = "$MAIN/noticeMessageDetail"
        const val PAGE_SETTING = "$MAIN/setting"
        @LoginPath
        const val PAGE_MESSAGE_CENTER = "$MAIN/messageCenter"
        const val PAGE_REPORT_DETAIL = "$MAIN/reportDetail"
        /**
         * The wallet page and both transfer pages are all marked LoginPath.
         */
        @LoginPath
        const val PAGE_WALLET = "$MAIN/wallet"
        @LoginPath
        const val PAGE_TRANSFER_OUT = "$MAIN/transferOut"
        @LoginPath
        const val PAGE_VIP = "$MAIN/vip"
        @LoginPath
        const val PAGE_CIRCLE_MEMBER = "$MAIN/circleMember"
        @LoginPath
        const val PAGE_FRIENDS = "$MAIN/friends"
        @LoginPath
        const val PAGE_RANK = "$MAIN/rank"
        @LoginPath
        const val PAGE_MY_NODE = "$MAIN/myNode"
        @LoginPath
        const val PAGE_PICKET = "$MAIN/picket"
        @LoginPath
        const val PAGE_TEAM = "$MAIN/team"
        @LoginPath
        const val PAGE_NODE_RANK = "$MAIN/nodeRank"
        @LoginPath
        const val PAGE_MY_ADDRESS = "$MAIN/myAddress"
        @LoginPath
        const val PAGE_ADDRESS = "$MAIN/address"
        @LoginPath
        const val PAGE_ADD_ADDRESS = "$MAIN/addAddress"
        @LoginPath
        const val PAGE_ENERGY_POINTS_DETAIL = "$MAIN/energyPointsDetail"
        @LoginPath
        const val PAGE_ID_AUTH = "$MAIN/idAuth"
        @LoginPath
        const val PAGE_TEAM_RANK = "$MAIN/teamRank"
        /**
         * Last entry in Main; new pages go inside this object so that they keep the "/main" prefix
         * and the group annotation.
         */
        @LoginPath
        const val PAGE_STORE_LIST = "$MAIN/storeList"
    }

}
