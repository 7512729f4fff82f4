package com.pribevo.common.router

import android.content.Context

/**
 * ARouter gets its route index from its build plugin or by scanning the APK's dex; a host
 * without dex has neither. This hands ARouter the index classes as its own record of the scan,
 * which ARouter.init then loads without scanning. Call before ARouter.init.
 */
object RouteIndex {
    private val CLASSES = setOf(
        "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi",
        "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi",
        "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$app",
        "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$lib_im",
        "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$lib_share",
    )

    fun register(context: Context) {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", CLASSES)
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", info.versionCode)
            .apply()
    }
}
