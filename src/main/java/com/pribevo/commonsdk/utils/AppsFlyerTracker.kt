/*
 * Sends analytics events through the AppsFlyer SDK. Each public tracking method chooses a standard
 * event type and optional currency and amount parameters, then hands them to trackEvent.
 * trackEvent adds the current user id and logs the event with the application instance. Its result
 * is reported only to the debug log by AppsFlyerEventListener. init2 initialises and starts the
 * SDK with the given context.
 */
package com.pribevo.commonsdk.utils

import android.content.Context
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.pribevo.commonsdk.base.BaseApplication
import app.network.UserSession

object AppsFlyerTracker {

    /**
     * Only logs the outcome of one event; it does not retry or pass it on.
     */
    class AppsFlyerEventListener(private val eventName: String) : AppsFlyerRequestListener {
        override fun onSuccess() {
            DebugLog.logLongDebug("AppsFlyer", "Event $eventName sent successfully")
        }

        override fun onError(errorCode: Int, errorDesc: String) {
            DebugLog.logLongDebug("AppsFlyer", "Event $eventName failed to be sent:\nError code: $errorCode \n Error description: $errorDesc")
        }
    }

    // Generic event tracker
    private fun trackEvent(eventName: String, map: HashMap<String, Any> = HashMap()) {
        // The caller's map is changed in place to hold the user id; the default argument gives
        // each call its own new map.
        val eventValue: MutableMap<String, Any> = map
        eventValue.put(AFInAppEventParameterName.CUSTOMER_USER_ID, UserSession.getCurrentUserId())
        AppsFlyerLib.getInstance().logEvent(
            BaseApplication.instance,
            eventName,
            eventValue,
            AppsFlyerEventListener(eventName)
        )
    }

    fun trackRegistration() {
        trackEvent(AFInAppEventType.COMPLETE_REGISTRATION)
    }

    fun trackLogin() {
        trackEvent(AFInAppEventType.LOGIN)
    }

    fun trackPurchase(currency: String, revenue: Double) {
        trackEvent(
            AFInAppEventType.PURCHASE,
            hashMapOf(
                AFInAppEventParameterName.CURRENCY to currency,
                AFInAppEventParameterName.REVENUE to revenue
            )
        )
    }

    fun trackCheckout(currency: String, price: Double) {
        trackEvent(
            AFInAppEventType.INITIATED_CHECKOUT,
            hashMapOf(
                AFInAppEventParameterName.CURRENCY to  currency,
                AFInAppEventParameterName.PRICE to  price
            )
        )
    }



    fun init2(context: Context) {
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, context);
        // Starts the SDK after init so that logged events can be sent.
        AppsFlyerLib.getInstance().start(context);

    }
}
