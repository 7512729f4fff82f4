/*
 * Builds one ApiService for the whole app on first use, from a Retrofit client made with the
 * configured API URL and the application's network config.
 */
package com.pribevo.common.service

import app.network.ExcludedPathsNetworkConfig
import app.network2.ApiConfig
import network2.RetrofitFactory
import com.pribevo.commonsdk.base.BaseApplication

/**
 * 懒加载创建的 ApiService 实例
 */
class ApiServiceHolder {
    companion object {
        /**
         * Synchronized lazy init means concurrent first reads still create the client only once.
         */
        private val apiServiceLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RetrofitFactory.createRetrofit(
                ApiConfig.getApiUrl(),
                ExcludedPathsNetworkConfig(BaseApplication.instance)
            ).create(ApiService::class.java)
        }

        val apiService: ApiService
            get() = apiServiceLazy
    }
}
