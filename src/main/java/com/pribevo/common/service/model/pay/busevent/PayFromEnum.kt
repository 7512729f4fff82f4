package com.pribevo.common.service.model.pay.busevent

/**
 * @ClassName PayFromEnum
 * @Description 支付来源
 */

enum class PayFromEnum(var named: String, var value: Int) {
    /**
     * named repeats the constant's own name; value gives each source a distinct integer code.
     */
    RECHARGE("RECHARGE",0),//购物充值
    BUYVIP("BUYVIP",1),//购买VIP
}
