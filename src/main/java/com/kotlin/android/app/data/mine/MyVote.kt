/*
 * Carries two vote counts and a vote flag, all as strings.
 */
package com.kotlin.android.app.data.mine

import com.kotlin.android.app.data.ProguardRule

/**
 * Describe : 我的选票
 */
data class MyVote(
    val nodeVoteNum: String?=null,
    val hhrVoteNum: String?=null,
    val voteFlag:String? = null
) : ProguardRule{
    /**
     * Null or any other flag value means not voted.
     */
    fun isVote()= voteFlag=="1"
}
