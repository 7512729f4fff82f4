/*
 * Wraps Google Play Billing for one activity so callers can connect, look up one-time products,
 * start a purchase and get the outcome through Int/String failure callbacks and no-argument
 * success callbacks. The expected order is connect, then queryGoods, which caches the returned
 * product details, then launchPurchase, which looks the product up in that cache and, once the
 * flow starts, stores the callbacks and the chosen product. Play then calls onPurchasesUpdated,
 * which passes matching completed purchases to handlePurchase to be consumed and reported to the
 * server. The client connection is closed when the activity is destroyed.
 */
package com.pribevo.pay.billing

import billing.BillingProvider
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pribevo.common.service.launchWithContext
import com.pribevo.common.service.model.pay.GoodsInfo
import com.pribevo.common.utils.TextFormatter
import com.pribevo.commonsdk.utils.DebugLog.logLongError
import com.pribevo.pay.R
import com.pribevo.pay.data.PayResultCallBackREQ
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every handler sorts Billing response codes the same way: user-side codes become -1, service and
 * error codes become 1003, and unlisted codes become -2. Codes 1002, 1004 and 1005 come only from
 * this class's own checks.
 */
class GooglePayTool(private val activity: AppCompatActivity) : BillingProvider, LifecycleObserver, PurchasesUpdatedListener {

    companion object {
        private const val TAG = "GoogleBillingTool"
    }

    /**
     * Set only when launchPurchase's billing flow starts with OK, and read later by
     * onPurchasesUpdated and handlePurchase, so a newer launch replaces the callbacks of an
     * earlier one.
     */
    private var purchaseSuccessCallback: (() -> Unit)? = null
    private var purchaseFailCallback: ((Int, String) -> Unit)? = null

    /**
     * Replaced on each successful queryGoods; launchPurchase can only buy products whose id is in
     * this list.
     */
    private var productDetailsList: List<ProductDetails>? = null
    /**
     * Holds the product of the last started flow; incoming purchases are matched against its id,
     * and its formatted price is sent to the server.
     */
    private var currentProductDetails: ProductDetails? = null

    /**
     * Registering this object as the listener routes every purchase update from the client to
     * onPurchasesUpdated.
     */
    private val billingClient = BillingClient.newBuilder(activity)
        .enablePendingPurchases().setListener(this).build()

    init {
        // Lets onAtyDestroy run on the activity's ON_DESTROY event.
        activity.lifecycle.addObserver(this)
    }

    /**
     * Consumes the purchase so the same one-time product can be bought again. It then reports the
     * purchase's original JSON, its signature and the current product's price to the server, and
     * invokes the success or failure callback based on the reply.
     */
    private fun handlePurchase(purchase: com.android.billingclient.api.Purchase) {
        logLongError(
            TAG,
            "Purchase: " + com.google.gson.Gson().toJson(purchase)
        )
        launchWithContext {
            val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            // The report below follows this call whatever result it returns.
            billingClient.consumePurchase(consumeParams)
            val jsonObject = JsonObject()
            // The body is an object with a "list" array holding one entry, shaped like
            // {"list":[{...}]}, where the entry's fields come from PayResultCallBackREQ.
            jsonObject.add(
                "list", Gson()
                    .toJsonTree(
                        listOf(
                            PayResultCallBackREQ(
                                purchase.originalJson,
                                purchase.signature,
                                currentProductDetails?.oneTimePurchaseOfferDetails?.formattedPrice
                            )
                        )
                    )
            )
            // it is the value launchWithContext passes to this block; a reply whose data.isSuccess
            // is false produces failure code 1004 with an empty message.
            val result = it.googlePayCallback(jsonObject)
            if (result.data.isSuccess) {
                purchaseSuccessCallback?.invoke()
            } else {
                purchaseFailCallback?.invoke(1004, "")
            }
        }
    }

    /**
     * Called by the Billing client after each purchase attempt; when no failure callback is
     * stored, it falls back to a no-op.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<com.android.billingclient.api.Purchase>?) {
        val failCallback =
            purchaseFailCallback ?: { code: Int, msg: String -> }
        when (billingResult.responseCode) {
            -2, BillingClient.BillingResponseCode.USER_CANCELED, BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED, BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                failCallback.invoke(-1, billingResult.debugMessage ?: "")
            }
            -1, BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE, BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, BillingClient.BillingResponseCode.DEVELOPER_ERROR, BillingClient.BillingResponseCode.ERROR, 12 -> {
                failCallback.invoke(1003, billingResult.debugMessage ?: "")
            }
            BillingClient.BillingResponseCode.OK -> {
                // An OK result with no purchases goes straight to the stored callback, so nothing
                // is reported when no launch has stored one.
                if (purchases.isNullOrEmpty()) {
                    purchaseFailCallback?.invoke(
                        1002,
                        TextFormatter.getStringRes(R.string.pay_pay_fail)
                    )
                    return
                }
                // Only purchases that contain the current product's id and are in PURCHASED state
                // are handled; other states are ignored here. For example, if
                // currentProductDetails is null, contains(null) finds no match and nothing is
                // consumed.
                purchases.forEach {
                    if (it.products.contains(currentProductDetails?.productId)
                        && it.purchaseState == com.android.billingclient.api.Purchase.PurchaseState.PURCHASED) {
                        handlePurchase(it)
                    }
                }
            }
            else -> {
                failCallback.invoke(-2, "")
            }
        }
    }

    /**
     * Starts the connection only when the client is not ready; the setup result goes to onSuccess,
     * or to onFail with the shared code mapping.
     */
    override fun connect(onFail: ((Int, String) -> Unit)?, onSuccess: () -> Unit) {
        if (!billingClient.isReady) {
            billingClient.startConnection(object : BillingClientStateListener {
                // Falls back to a no-op so the failure branches need no null checks.
                val retryCallback = onFail ?: { code: Int, msg: String -> }
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    when (billingResult.responseCode) {
                        BillingClient.BillingResponseCode.OK -> {
                            onSuccess.invoke()
                        }
                        -2, BillingClient.BillingResponseCode.USER_CANCELED, BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED, BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                            retryCallback.invoke(-1, billingResult.debugMessage ?: "")
                        }
                        -1, BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE, BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, BillingClient.BillingResponseCode.DEVELOPER_ERROR, BillingClient.BillingResponseCode.ERROR, 12 -> {
                            retryCallback.invoke(1003, billingResult.debugMessage ?: "")
                        }
                        else -> {
                            retryCallback.invoke(-2, "")
                        }
                    }
                }

                // A disconnection does nothing here, so callers only learn of it when a later call
                // finds the client not ready and gets 1005.
                override fun onBillingServiceDisconnected() {
                }
            })
        } else {
            // Already connected, so success is reported at once, before connect returns.
            onSuccess.invoke()
        }
    }

    /**
     * Needs a ready client and a product that an earlier queryGoods returned; otherwise onFail
     * gets 1005 or 1002 and no flow starts.
     */
    override fun launchPurchase(
        skuId: String,
        onFail: ((Int, String) -> Unit)?,
        onSuccess: () -> Unit
    ) {
        if (!billingClient.isReady) {
            onFail?.invoke(1005, "服务尚未链接")
            return
        }
        // When several entries share the id, lastOrNull picks the last one.
        val skuDetail: ProductDetails? =
            productDetailsList?.lastOrNull {
                skuId == it.productId
            }
        if (skuDetail == null) {
            onFail?.invoke(1002, "没有指定的商品")
            return
        }
        val skuDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(skuDetail)
                .build()
        )
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(skuDetailsParamsList).build()

       // The flow is launched from the activity's lifecycle scope once the activity is at least
       // CREATED. Its result only says whether the flow UI started; the purchase itself arrives
       // later in onPurchasesUpdated.
       activity.lifecycleScope.launchWhenCreated {
           val billingResult = billingClient.launchBillingFlow(activity, billingFlowParams)
           val cb = onFail ?: { code: Int, msg: String -> }
           when (billingResult.responseCode) {
               -2, BillingClient.BillingResponseCode.USER_CANCELED, BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED, BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                   cb.invoke(-1, billingResult.debugMessage ?: "")
               }
               -1, BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE, BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, BillingClient.BillingResponseCode.DEVELOPER_ERROR, BillingClient.BillingResponseCode.ERROR, 12 -> {
                   cb.invoke(1003, billingResult.debugMessage ?: "")
               }
               // Callbacks and product are stored only after the flow has started, so a failure
               // before this point leaves the earlier values in place.
               BillingClient.BillingResponseCode.OK -> {
                   purchaseSuccessCallback = onSuccess
                   purchaseFailCallback = onFail
                   currentProductDetails = skuDetail
               }
               else -> {
                   cb.invoke(-2, "")
               }
           }
        }

    }

    /**
     * Queries Play for the given goods as one-time products. It returns those that Play knows and
     * that have a one-time offer, with priceStr written onto the caller's own objects.
     */
    override fun queryGoods(
        goods: List<GoodsInfo>,
        onFail: ((Int, String) -> Unit)?,
        onSuccess: (List<GoodsInfo>) -> Unit
    ) {
        if (!billingClient.isReady) {
            onFail?.invoke(1005, "服务尚未链接")
            return
        }
        activity.lifecycleScope.launchWhenCreated {
            val skuList = ArrayList<QueryProductDetailsParams.Product>()
            goods.forEach {
                skuList.add(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(it.goodsId)
                        .setProductType(BillingClient.ProductType.INAPP).build()
                )
            }
            val params = QueryProductDetailsParams.newBuilder()
            params.setProductList(skuList)
            // The query runs on the IO dispatcher, and its result is handled back in the lifecycle
            // scope.
            val productDetailsResult = withContext(Dispatchers.IO) {
                billingClient.queryProductDetails(params.build())
            }
            val billingResult = productDetailsResult.billingResult
            val cb: (Int, String) -> Unit = onFail
                ?: { code: Int, msg: String -> }
            when (billingResult.responseCode) {
                -2, BillingClient.BillingResponseCode.USER_CANCELED, BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED, BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                    cb.invoke(-1, billingResult.debugMessage ?: "")
                }
                -1, BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE, BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, BillingClient.BillingResponseCode.DEVELOPER_ERROR, BillingClient.BillingResponseCode.ERROR, 12 -> {
                    cb.invoke(1003, billingResult.debugMessage ?: "")
                }
                BillingClient.BillingResponseCode.OK -> {
                    // The whole Play result is cached before filtering, so launchPurchase can find
                    // any returned product, even one that the filter below drops.
                    productDetailsList = productDetailsResult.productDetailsList
                    val skuFilteredList = ArrayList<GoodsInfo>()
                    // The output follows the order of goods. For example, if goods are A and B and
                    // Play returns only A with an offer, the result is [A] with A's formatted
                    // price; if neither qualifies, onFail gets 1002.
                    goods.forEach { goodInfo ->
                        productDetailsList?.forEach {
                            if (it.productId == goodInfo.goodsId) {
                                if (it.oneTimePurchaseOfferDetails != null) {
                                    val purchaseOffer = it.oneTimePurchaseOfferDetails
                                    val price = purchaseOffer?.formattedPrice ?: ""
                                    goodInfo.priceStr = price
                                    skuFilteredList.add(goodInfo)
                                }
                            }
                        }
                    }
                    // Uses onFail directly, so with a null onFail an empty result reports nothing.
                    if (skuFilteredList.isEmpty()) {
                        onFail?.invoke(1002, "商品列表为空")
                        return@launchWhenCreated
                    }

                    onSuccess.invoke(skuFilteredList)
                }
                else -> {
                    cb.invoke(-2, "")
                }
            }
        }
    }

    /**
     * Runs on the activity's ON_DESTROY through the observer registered in init; the connection is
     * closed only if the client is ready.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onAtyDestroy() {
        if (billingClient.isReady) {
            billingClient.endConnection()
        }
    }
}
