/*
 * Keeps the running application object in a static field once onCreate runs; requireInstance
 * throws a Throwable if it is asked before that.
 */
package com.pribevo.commonsdk.base

import androidx.multidex.MultiDexApplication

abstract class BaseApplication : MultiDexApplication() {
    override fun onCreate() {
        super.onCreate()
        instance = this

    }
    companion object {
        lateinit var instance: BaseApplication
            private set

        fun requireInstance(): BaseApplication {
            return if (::instance.isInitialized) instance else throw Throwable("instance 还未初始化完成")
        }
    }
}
