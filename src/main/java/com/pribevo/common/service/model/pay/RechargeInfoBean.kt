/*
 * Pairs an amount string with a mutable list of GoodsInfo entries.
 */
package com.pribevo.common.service.model.pay

data class RechargeInfoBean(val amount:String,val goods: ArrayList<GoodsInfo>)
