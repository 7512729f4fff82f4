/*
 * Provides, through a routed provider, a Play Billing client that on setup finds in-app purchases
 * already in the PURCHASED state and reports them to a server. Once setup succeeds, an IO
 * coroutine queries owned one-time purchases and looks up each one's product details to get a
 * formatted price. It collects originalJson, signature and price into PayResultCallBackREQ entries
 * and sends them as a JSON list through googlePayCallback. Only when that response reports success
 * are the collected purchases consumed, and the connection is ended once the response arrives,
 * whether or not it succeeded.
 */
package com.pribevo.pay.billing

import billing.BillingProvider
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pribevo.common.provider.IGoogleBillingProvider
import com.pribevo.common.service.launchWithContext
import com.pribevo.pay.data.PayResultCallBackREQ
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Route(path = "/pay/GooglePlayBillingProvider")
class GooglePlayBillingProvider : IGoogleBillingProvider {
    /**
     * Each call returns a new GooglePayTool bound to the given activity; this provider keeps no
     * state of its own.
     */
    override fun launchBillingFlow(activity: AppCompatActivity): BillingProvider {
        return GooglePayTool(activity)
    }

    override fun initBillingClient(context: Context) {
        // The client is local to this call, so every call builds and connects a separate client;
        // its listener forwards updates to onPurchasesUpdated, whose body is empty.
        var client = BillingClient.newBuilder(context).enablePendingPurchases()
            .setListener { result: BillingResult, purchases: List<Purchase>? ->
                onPurchasesUpdated(result, purchases)
            }
            .build()
        client.startConnection(object : BillingClientStateListener {

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                val responseCode = billingResult.responseCode
                // Any other response code ends this callback without querying anything or ending
                // the connection.
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    // The billing client is ready. You can query purchases here.
                    CoroutineScope(Dispatchers.IO).launch {
                        // purchases holds what may be consumed later, while purchaseResult holds
                        // the server payloads; a purchase whose product details come back empty
                        // lands in the first list but not the second.
                        val purchases = mutableListOf<Purchase>()
                        val purchaseResult: MutableList<PayResultCallBackREQ> =
                            mutableListOf()
                        var purchaseTemp = client.queryPurchasesAsync(
                            QueryPurchasesParams.newBuilder()
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        )
                        purchaseTemp.purchasesList.forEach {
                            // Pending and unspecified purchases are skipped, so they are neither
                            // reported nor consumed.
                            if (it.purchaseState == Purchase.PurchaseState.PURCHASED) {
                                purchases += it
                                // 发送支付回调给后台验证，成功后再consume.
                                val productList: MutableList<QueryProductDetailsParams.Product> = mutableListOf()

                                // One INAPP Product entry is built per product id in the purchase,
                                // so a purchase covering two ids queries two products.
                                it.products.forEach {
                                    val product: QueryProductDetailsParams.Product =
                                        QueryProductDetailsParams.Product.newBuilder()
                                            .setProductId(it)
                                            .setProductType(BillingClient.ProductType.INAPP)
                                            .build()
                                    productList.add(product)
                                }
                                val queryProductDetailsParams =
                                    QueryProductDetailsParams.newBuilder()
                                        .setProductList(productList)
                                        .build()
                                val productDetailsResult: ProductDetailsResult =
                                    client.queryProductDetails(queryProductDetailsParams)
                                // Only the first returned detail is used; a null
                                // productDetailsList adds no entry, and formattedPrice is null
                                // when there are no one-time offer details.
                                productDetailsResult.productDetailsList?.firstOrNull()
                                    ?.run {
                                        val result =
                                            oneTimePurchaseOfferDetails?.formattedPrice

                                        // Inside run, `it` still refers to the purchase from the
                                        // outer forEach, because ProductDetails is the receiver
                                        // here rather than a lambda parameter.
                                        purchaseResult += PayResultCallBackREQ(
                                            it.originalJson,
                                            it.signature,
                                            result,
                                        )
                                    }
                            }
                        }
                        // With no reportable purchases the server is never called and the
                        // connection stays open.
                        if (purchaseResult.isNotEmpty()) {
                            launchWithContext(coroutineContext, false) {
                                var param =
                                    JsonObject().apply {
                                        add(
                                            "list",
                                            Gson().toJsonTree(
                                            purchaseResult
                                            )
                                        )
                                    }

                                val response = googlePayCallback(param)

                                if (response.data.isSuccess) {
                                    // Because consumption waits for a successful response, a
                                    // failed check leaves the purchases owned, so a later query
                                    // returns them again.
                                    purchases.forEach {
                                        val consumeParams = ConsumeParams.newBuilder()
                                            .setPurchaseToken(
                                                it.purchaseToken

                                            )
                                            .build()
                                        // consumePurchase suspends, so the purchases are consumed
                                        // one after another before endConnection runs.
                                        client.consumePurchase(consumeParams)
                                    }
                                    client.endConnection()
                                } else {
                                    client.endConnection()
                                }
                            }
                        }
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                // No reconnection is attempted here.
            }
        })

    }

    /**
     * The body is empty; client setup happens only through initBillingClient.
     */
    override fun init(context: Context?) {

    }

    private fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        // Purchase updates are not handled here.
    }
}
