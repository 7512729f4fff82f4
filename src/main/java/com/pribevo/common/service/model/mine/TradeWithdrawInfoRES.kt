/*
 * Carries balances, withdrawal quotas, limits, rates, pay types and goods as one value; as a data
 * class, its equality, copy and toString come from every constructor field.
 */
package com.pribevo.common.service.model.mine

data class TradeWithdrawInfoRES(
    var authorizationStatus: Int,
    val balance: Double,
    val balanceCharm: Double,
    val withdrawRP: Double,
    val balanceFriend: Double,
    val balanceRoom: Double,
    val realNameStatus: Int,
    val withdrawCheckAmount: Double,
    val withdrawGrade: MutableList<Int>,
    val withdrawQuota: Double,
    val withdrawQuotaLeft: Double,
    val withdrawTimes: Int,
    val withdrawTimesLeft: Int,
    val charmLiveVideo: Double,
    val charmLiveVoice: Double,
    val lastUpdateTime: Long,
    var selfBalance: String,
    var weekBalance: String,
    var balance2RMBRate: Double,
    var selfExtraction:Int,
    var withdrawDailyTimes:String,
    var withdrawMinRMB:String,
    var exchangeMinMoatBean:String,
    var exchangeMaxMoatBean:String,
    var withdrawExample:String,
    var withdrawTax:String,
    val payTypes: MutableList<PayType>,
    val goodsList: MutableList<GoodsList>?
)
