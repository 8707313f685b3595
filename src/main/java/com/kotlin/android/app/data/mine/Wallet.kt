/*
 * Holds one user's wallet record: four numeric balances, an optional hash address and a status.
 */
package com.kotlin.android.app.data.mine

import com.kotlin.android.app.data.ProguardRule

data class Wallet(
    val id:Long,
    val userId:Long,//用户Id
    val myJf:Double,//积分
    val myCz:Double,
    val myZy:Double,
    val myBky:Double,
    val hashAdd:String ?=null,//hash地址
    val status:Int,
):ProguardRule
