/*
 * Answers locale, connectivity and location checks, chiefly whether a position lies inside a
 * latitude/longitude box treated as China. isInChina registers one listener for GPS and, after
 * three seconds without a fix, adds the network provider. A coroutine in the activity's
 * lifecycleScope reports true after six seconds without a fix. The shared hasLocation flag lets a
 * fix stop the timeout, and a lifecycle observer unregisters the listener on destroy.
 */
package com.pribevo.commonsdk.utils

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object LocationUtil {
    /**
     * 中国的经纬度范围：
     * 纬度范围：约为北纬4度到53度33分（4° N ~ 54° N）
     * 经度范围：约为东经73度到135度2分（73° E ~ 135° E）
     */
    private fun isWithinChinaBounds(latitude: Double, longitude: Double): Boolean {
        // Both ranges are inclusive: (20.0, 100.0) gives true, while a latitude of -6.2 fails the
        // first range and gives false.
        val isChinaLatitude = (latitude in 4.0..54.0)
        val isChinaLongitude = (longitude in 73.0..135.0)
        return isChinaLatitude && isChinaLongitude
    }

    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network or no capabilities object yields false. Only the INTERNET capability
        // is checked, not whether it is validated.
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun isGpsEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    fun isTextChina(): Boolean {
        val locale = Locale.getDefault()
        // Locale.CHINESE.toString() is "zh", so that contains check alone matches any locale
        // string containing "zh", such as zh_HK.
        val isTextChina = locale == Locale.SIMPLIFIED_CHINESE ||
                locale.toString().contains(Locale.SIMPLIFIED_CHINESE.toString()) ||
                locale == Locale.TRADITIONAL_CHINESE ||
                locale.toString().contains(Locale.TRADITIONAL_CHINESE.toString()) ||
                locale == Locale.CHINESE ||
                locale.toString().contains(Locale.CHINESE.toString())

        log("isTextChina: $locale, $isTextChina")

        return isTextChina
    }

    /**
     * 通过经纬度判断
     * @param context 上下文
     * @param callback 回调，true 表示位置是中国或定位超时，false 表示位置不在中国
     */
    fun isInChina(context: AppCompatActivity, callback: (Boolean) -> Unit)  {
        val locationManager = (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // The listener, the timeout coroutine and the observer all share this flag. They run on
        // the main thread, because lifecycleScope uses the main dispatcher and the listener is
        // delivered on the requesting thread's looper.
        var hasLocation = false
        var locationTimeoutJob: Job? = null
        val locationListener = object: LocationListener {
            override fun onLocationChanged(location: Location) {
                hasLocation = true
                // Cancelling here keeps the pending timeout from also reporting true after this
                // result.
                locationTimeoutJob?.cancel()
                val isInChina = isWithinChinaBounds(location.latitude, location.longitude)
                log("onLocationChanged: ${location.latitude}, ${location.longitude}, provider: ${location.provider}, isInChina: $isInChina")
                callback(isInChina)
                // A single call removes this listener from both the GPS and the network provider.
                locationManager.removeUpdates(this)
            }

            override fun onProviderEnabled(provider: String) {
            }

            override fun onProviderDisabled(provider: String) {
            }

            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            }
        }

        locationTimeoutJob = context.lifecycleScope.launch {
            try {
                val providers = locationManager.getProviders(false)

                log("provider: $providers")

                // Zero interval and distance ask for every update. A missing permission throws
                // SecurityException here, and the catch below turns it into a result of true.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0F, locationListener)

                delay(3000L)

                if(!hasLocation) {
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0L, 0F, locationListener)
                }

                // 定位超时，默认视为在中国
                delay(3000L)
                // After six seconds in total with no fix, the request is dropped and the caller
                // gets true.
                if (!hasLocation) {
                    hasLocation = true
                    locationManager.removeUpdates(locationListener)
                    callback(true)
                }
            } catch (e: SecurityException) {
                e.printStackTrace()
                callback(true)
            }
        }

        context.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // If the activity is destroyed before any result, the callback is never
                    // invoked.
                    if (!hasLocation) {
                        locationTimeoutJob?.cancel()
                        locationManager.removeUpdates(locationListener)
                    }
                    log("onStateChanged: removeUpdates")
                    context.lifecycle.removeObserver(this)
                }
            }
        })
    }

    fun isLocationAllowed(context: Context): Boolean {
        return false
    }

    private fun log(msg: String, isEventTracking : Boolean = true) {
        DebugLog.logLongDebug("LocationUtil", msg)
        if (isEventTracking) {
            // isEventTracking defaults to true, so every caller in this object also writes to
            // Logan.
            com.dianping.logan.Logan.w("LocationUtil, $msg", 4)
        }
    }
}
