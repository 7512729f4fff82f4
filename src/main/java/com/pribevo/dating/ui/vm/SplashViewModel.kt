/*
 * Runs the splash-screen start-up. It logs in with stored tokens, saves the returned user, shows
 * cached splash-ad data, and loads the app config. submitLogin builds the request and calls login.
 * After a 100 ms delay, handleLoginResult stores the user in UserPrefs, posts it on the bus and
 * picks the next screen. The fresh splash response is only written to MMKV, not to splashData, so
 * the cached value is what this view model exposes. fetchConfig saves the config JSON and sets
 * configLoaded.
 */
package com.pribevo.dating.ui.vm

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.launchWithContext
import com.pribevo.common.service.model.account.LoginBean
import com.pribevo.common.service.model.config.ConfigBaseBean
import com.pribevo.common.service.model.main.SplashRES
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.bean.ObservableItemField
import com.pribevo.commonsdk.net.bean.BaseBean
import com.pribevo.commonsdk.utils.AppVersion
import com.tencent.mmkv.MMKV

class SplashViewModel : BaseViewModel() {

    // 配置拉取是否完成
    val configLoaded = MutableLiveData(false)

    // 启动广告数据
    val splashData = ObservableItemField<SplashRES>()

    val messageField = ObservableItemField<Int>()

    private fun loadCachedSplash() {
        try {
            val mmkv = MMKV.defaultMMKV()
            // Yields the null default when nothing is stored under the key, and that null is
            // passed on to splashData unchanged.
            val cached = mmkv.decodeParcelable("SPLASH_DATA", SplashRES::class.java, null)
            splashData.updateValue(cached)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun fetchSplash() {
        // 先读取本地缓存的广告数据，再请求最新数据写入缓存
        loadCachedSplash()
        // The new response only overwrites the cache entry that loadCachedSplash reads.
        launchWithContext(block = {
            val resp = getSplashScreen()
            val data = resp.data as SplashRES
            MMKV.defaultMMKV().encode("SPLASH_DATA", data)
        })
    }

    val loginInfo = ObservableItemField<LoginBean>()

    val loading = MutableLiveData(false)

    fun submitLogin(
        memberId: Long,
        doOnComplete: () -> Unit,
        goCompleteProfile: (step: Int, defaultAge: String?) -> Unit,
        goEditTrait: (isEdit:Int,isCheck:Int,s:String)->Unit
    ) {
        // Tokens and device id come from UserPrefs, so they must already be saved before this
        // runs.
        val loginReqBean = JsonObject().apply {
            addProperty("token", UserPrefs.getUserToken())
            addProperty("tgToken", UserPrefs.getGameToken())
            addProperty("memberId", memberId)
            addProperty("type", 0)
            // Dots are removed from the version name, so "1.2.3" becomes "123".
            addProperty("version", AppVersion.versionName.replace(".", ""))
            addProperty("channel", UserPrefs.getDeviceId())
            addProperty("platform", 2)
            addProperty("deviceIdType", "android_phone")
        }
        // If the login block fails, the user is sent to the login route and the loading flag is
        // cleared.
        launchInViewModel(onError = {
            RouteNavigator.openLogin()
            loading.value=false
        }) {
            val resultW = login(loginReqBean)
            UserPrefs.setGameReview((resultW.data as LoginBean).gameReview)
            // The result is handled 100 ms later on this thread's looper, so fetchSplash below
            // starts before the user data is saved.
            Handler().postDelayed({
                handleLoginResult(resultW, this@SplashViewModel, goCompleteProfile, doOnComplete)
            }, 100)
            fetchSplash()
        }


    }

    companion object {
        private fun handleLoginResult(
            resultW: BaseBean<*>,
            model: SplashViewModel,
            goCompleteProfile: (step: Int, defaultAge: String?) -> Unit,
            doOnComplete: () -> Unit
        ) {

            // A missing base info or memberId sets the current user id to 0.
            UserPrefs.currentUserId = (resultW.data as LoginBean).userInfo.userBaseInfo?.memberId ?: 0
            // 按用户ID保存登录返回的用户信息
            UserPrefs.mergeUserInfoById(
                (resultW.data as LoginBean).userInfo.userBaseInfo?.memberId,
                (resultW.data as LoginBean).userInfo
            )
            // 保存登录数据
            UserPrefs.saveLoginBean(resultW.data as LoginBean)
            UserPrefs.setHasRegressionGift((resultW.data as LoginBean).backStatus == 1)
            //发送通知，刷新用户信息
            LiveDataBus.post("user_info_update",
                (resultW.data as LoginBean).userInfo)
            model.loginInfo.updateValue(resultW.data as LoginBean)
            // Step 2 leads to profile completion with the server's default age, and any other step
            // calls doOnComplete.
            if ((resultW.data as LoginBean).step == 2) {
                goCompleteProfile(2, (resultW.data as LoginBean).defaultAge)


            } else {
               doOnComplete()
            }
        }
    }

    /**
     * configLoaded turns true only inside the success callback, so a failed fetch leaves it false.
     */
    fun fetchConfig(finally: () -> Unit) {
        // Saves the raw JSON, reloads it, and then marks the config as loaded.
        ConfigCache.fetchConfig(finally, onSuccess = { it: ConfigBaseBean ->
            val mmkv = MMKV.defaultMMKV()
            mmkv.removeValueForKey("config_list")
            mmkv.encode("config_list", Gson().toJson(it))
            ConfigCache.loadConfig(true)
            configLoaded.value =true
        } )
    }


}
