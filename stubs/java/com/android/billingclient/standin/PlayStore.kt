// Stand-in for the Play Store's billing service, which the billing client stand-in
// (com.android.billingclient.api) talks to: the products set up in the store, the purchase sheet
// that a client opens, and the purchases owned until they are consumed. Nothing is ever paid on its
// own: a sheet stays open until a test calls pay() or cancel(). verify() is the store's check that a
// server makes of a purchase (its JSON and signature) before it credits it.
package com.android.billingclient.standin

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.gson.JsonObject
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object PlayStore {
    private val products = LinkedHashMap<String, String>()   // product id -> formatted price
    private val owned = LinkedHashMap<String, Purchase>()     // purchase token -> paid, not consumed
    private val sold = HashMap<String, Purchase>()            // every purchase paid, by token
    private var sheet: Pair<BillingClient, String>? = null    // the open purchase sheet: client, product
    private val key = SecretKeySpec(UUID.randomUUID().toString().toByteArray(), "HmacSHA256")

    /** Sets up a one-time product in the store, as in the store's console. */
    @JvmStatic @Synchronized fun addProduct(productId: String, formattedPrice: String) { products[productId] = formattedPrice }

    @Synchronized fun price(productId: String): String? = products[productId]

    @Synchronized fun owned(): List<Purchase> = owned.values.toList()

    @Synchronized fun open(client: BillingClient, productId: String): BillingResult {
        if (productId !in products) return BillingResult(BillingResponseCode.ITEM_UNAVAILABLE, "no such product")
        if (owned.values.any { productId in it.products }) return BillingResult(BillingResponseCode.ITEM_ALREADY_OWNED, "already owned")
        sheet = client to productId
        return BillingResult(BillingResponseCode.OK)
    }

    @Synchronized fun close(client: BillingClient) { if (sheet?.first === client) sheet = null }

    @Synchronized fun consume(token: String): Int =
        if (owned.remove(token) != null) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED

    /** The product of the open purchase sheet, or null. */
    @JvmStatic @Synchronized fun openSheet(): String? = sheet?.second

    /**
     * A test's call: the user pays for [productId] (the open sheet's product by default). The purchase
     * is owned until consumed; the client whose sheet was open for it hears of it on the main thread.
     */
    @JvmStatic @Synchronized fun pay(productId: String? = sheet?.second): Purchase {
        val id = requireNotNull(productId) { "no purchase sheet is open" }
        require(id in products) { "no product $id in the store" }
        val token = UUID.randomUUID().toString()
        val json = JsonObject().apply {
            addProperty("orderId", "GPA." + token.take(18))
            addProperty("packageName", "com.starlive.bintang")
            addProperty("productId", id)
            addProperty("purchaseTime", System.currentTimeMillis())
            addProperty("purchaseState", 0)
            addProperty("purchaseToken", token)
            addProperty("quantity", 1)
        }.toString()
        val purchase = Purchase(json, sign(json), token, listOf(id))
        owned[token] = purchase
        sold[token] = purchase
        val client = sheet?.takeIf { it.second == id }?.first
        if (client != null) {
            sheet = null
            BillingClient.main.post { client.listener?.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), listOf(purchase)) }
        }
        return purchase
    }

    /** A test's call: the user closes the open sheet without paying. */
    @JvmStatic @Synchronized fun cancel() {
        val client = sheet?.first ?: return
        sheet = null
        BillingClient.main.post { client.listener?.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED, "canceled"), null) }
    }

    /** The store's answer to a server: is this a purchase it sold, as signed by it? */
    @JvmStatic @Synchronized fun verify(originalJson: String, signature: String): Boolean =
        sign(originalJson) == signature && sold.values.any { it.originalJson == originalJson }

    private fun sign(json: String): String =
        Base64.getEncoder().encodeToString(Mac.getInstance("HmacSHA256").apply { init(key) }.doFinal(json.toByteArray()))
}
