// Stand-in for Google Play Billing's client library (com.android.billingclient:billing and billing-ktx):
// only the members the app calls. There is no Play Store here: the client talks to PlayStore
// (com.android.billingclient.standin), which answers unpaid; only a test's own call
// (PlayStore.pay / PlayStore.cancel) ends an open purchase sheet.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.android.billingclient.standin.PlayStore

class BillingResult(val responseCode: Int, val debugMessage: String = "")

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

class BillingClient private constructor(val listener: PurchasesUpdatedListener?) {
    object BillingResponseCode {
        const val SERVICE_TIMEOUT = -3
        const val FEATURE_NOT_SUPPORTED = -2
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val SERVICE_UNAVAILABLE = 2
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_UNAVAILABLE = 4
        const val DEVELOPER_ERROR = 5
        const val ERROR = 6
        const val ITEM_ALREADY_OWNED = 7
        const val ITEM_NOT_OWNED = 8
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null
        private var pending = false
        fun enablePendingPurchases() = apply { pending = true }
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun build(): BillingClient {
            require(pending) { "Pending purchases for one-time products must be supported." }
            return BillingClient(listener)
        }
    }

    var isReady = false
        private set

    /**
     * Always succeeds here: isReady turns true and setup reports OK on the next main-loop turn,
     * and onBillingServiceDisconnected is never called, whereas the real client can report an
     * error code or lose the service later.
     */
    fun startConnection(listener: BillingClientStateListener) {
        main.post {
            isReady = true
            listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
        }
    }

    fun endConnection() {
        isReady = false
        PlayStore.close(this)
    }

    /**
     * The activity is ignored and nothing is shown, unlike the real client, which shows its
     * purchase screen over it; PlayStore keeps the sheet open until a test pays or cancels.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (!isReady) return BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "not connected")
        val product = params.productDetailsParamsList.firstOrNull()?.productDetails
            ?: return BillingResult(BillingResponseCode.DEVELOPER_ERROR, "no product")
        return PlayStore.open(this, product.productId)
    }

    companion object {
        internal val main = Handler(Looper.getMainLooper())
        @JvmStatic fun newBuilder(context: Context) = Builder()
    }
}

class BillingFlowParams private constructor(val productDetailsParamsList: List<ProductDetailsParams>) {
    class ProductDetailsParams private constructor(val productDetails: ProductDetails) {
        class Builder internal constructor() {
            private var details: ProductDetails? = null
            fun setProductDetails(details: ProductDetails) = apply { this.details = details }
            fun build() = ProductDetailsParams(details!!)
        }
        companion object { @JvmStatic fun newBuilder() = Builder() }
    }

    class Builder internal constructor() {
        private var list: List<ProductDetailsParams> = emptyList()
        fun setProductDetailsParamsList(list: List<ProductDetailsParams>) = apply { this.list = list }
        fun build() = BillingFlowParams(list)
    }

    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class ProductDetails(val productId: String, val productType: String, val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails?) {
    class OneTimePurchaseOfferDetails(val formattedPrice: String)
}

class Purchase(val originalJson: String, val signature: String, val purchaseToken: String, val products: List<String>) {
    /**
     * Fixed to PURCHASED, unlike the real Purchase, which reads the state from originalJson and
     * can give PENDING.
     */
    val purchaseState: Int get() = PurchaseState.PURCHASED

    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }
}

class QueryProductDetailsParams private constructor(val productList: List<Product>) {
    class Product private constructor(val productId: String, val productType: String) {
        class Builder internal constructor() {
            private var id = ""
            private var type = ""
            fun setProductId(id: String) = apply { this.id = id }
            fun setProductType(type: String) = apply { this.type = type }
            fun build() = Product(id, type)
        }
        companion object { @JvmStatic fun newBuilder() = Builder() }
    }

    class Builder internal constructor() {
        private var list: List<Product> = emptyList()
        fun setProductList(list: List<Product>) = apply { this.list = list }
        fun build() = QueryProductDetailsParams(list)
    }

    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class QueryPurchasesParams private constructor(val productType: String) {
    class Builder internal constructor() {
        private var type = ""
        fun setProductType(type: String) = apply { this.type = type }
        fun build() = QueryPurchasesParams(type)
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class ConsumeParams private constructor(val purchaseToken: String) {
    class Builder internal constructor() {
        private var token = ""
        fun setPurchaseToken(token: String) = apply { this.token = token }
        fun build() = ConsumeParams(token)
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)
class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)
class ConsumeResult(val billingResult: BillingResult, val purchaseToken: String?)

private fun BillingClient.ready() = BillingResult(if (isReady) BillingClient.BillingResponseCode.OK else BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)

suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult {
    val r = ready()
    if (r.responseCode != BillingClient.BillingResponseCode.OK) return ProductDetailsResult(r, null)
    /**
     * Every product found gets a one-time offer whatever its productType, whereas in the real
     * library a SUBS product has a null one-time offer and subscription offers instead.
     */
    return ProductDetailsResult(r, params.productList.mapNotNull { p ->
        PlayStore.price(p.productId)?.let { ProductDetails(p.productId, p.productType, ProductDetails.OneTimePurchaseOfferDetails(it)) }
    })
}

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult {
    val r = ready()
    // params.productType is ignored: every owned purchase comes back, where the real query returns
    // only purchases of the asked type.
    return PurchasesResult(r, if (r.responseCode == BillingClient.BillingResponseCode.OK) PlayStore.owned() else emptyList())
}

suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult {
    val r = ready()
    if (r.responseCode != BillingClient.BillingResponseCode.OK) return ConsumeResult(r, null)
    return ConsumeResult(BillingResult(PlayStore.consume(params.purchaseToken)), params.purchaseToken)
}
