package billing

import com.pribevo.common.service.model.pay.GoodsInfo

/**
 * A store connection bound to one screen (GooglePayTool). Failures come back as (code, message);
 * onSuccess only after the store has answered.
 */
interface BillingProvider {
    fun connect(onFail: ((Int, String) -> Unit)? = null, onSuccess: () -> Unit)

    fun launchPurchase(skuId: String, onFail: ((Int, String) -> Unit)? = null, onSuccess: () -> Unit)

    fun queryGoods(goods: List<GoodsInfo>, onFail: ((Int, String) -> Unit)? = null, onSuccess: (List<GoodsInfo>) -> Unit)
}
