/*
 * Sorts requested permissions into normal and special sets and hands them, with the host this
 * helper was built for, to a PermissionX PermissionBuilder. Each constructor sets only one of
 * activity or fragment. buildPermissionRequest reads targetSdkVersion from whichever is set, and
 * permissions() is a vararg shortcut to it.
 */
package app.permission

import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.dialog.allSpecialPermissions
import com.permissionx.guolindev.request.PermissionBuilder

class PermissionRequestHelper {

    private var fragment: Fragment? = null
    private var activity: FragmentActivity? = null

    constructor(activity: FragmentActivity) {
        this.activity = activity
    }

    constructor(fragment: Fragment) {
        this.fragment = fragment
    }

    /**
     * 获取权限
     */
    fun permissions(vararg permissions: String): PermissionBuilder {
        return buildPermissionRequest(permissions.toList())
    }



    fun buildPermissionRequest(permissions: List<String>): PermissionBuilder {
        // LinkedHashSet drops duplicate permissions while keeping the order they were requested
        // in.
        val mNormalPermissions = LinkedHashSet<String>()
        val mSpecialPermissions = LinkedHashSet<String>()
        val currentApiLevel = Build.VERSION.SDK_INT
        // The fragment branch calls requireContext, so a fragment without a context throws here.
        val targetSdkVersion = if (activity != null) {
            activity!!.applicationInfo.targetSdkVersion
        } else {
            fragment!!.requireContext().applicationInfo.targetSdkVersion
        }

        permissions.forEach { permission ->
            if (allSpecialPermissions.contains(permission)) {
                //特殊权限
                mSpecialPermissions.add(permission)
            } else {
                //普通权限
                mNormalPermissions.add(permission)
            }
        }

        //后台定位权限
        if (mSpecialPermissions.contains(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION) &&
            (currentApiLevel == Build.VERSION_CODES.Q || currentApiLevel == Build.VERSION_CODES.R && targetSdkVersion < Build.VERSION_CODES.R)
        ) {//Android 10，或 Android 11 且 targetSdkVersion < 30 时，ACCESS_BACKGROUND_LOCATION 按普通权限申请
            // && binds tighter than ||. On API 30 with target 29 the condition holds and the
            // permission moves to the normal set. With target 30 it stays special.
            mSpecialPermissions.remove(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            mNormalPermissions.add(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }

        //通知权限
        if (mSpecialPermissions.contains(android.Manifest.permission.POST_NOTIFICATIONS) &&
            currentApiLevel >= Build.VERSION_CODES.TIRAMISU &&
            targetSdkVersion >= Build.VERSION_CODES.TIRAMISU
        ) {//Android 13 及以上且 targetSdkVersion >= 33 时，POST_NOTIFICATIONS 按普通权限申请
            // On API 33 with target 33 it moves to the normal set. On API 32, or with target 32,
            // it stays special.
            mSpecialPermissions.remove(android.Manifest.permission.POST_NOTIFICATIONS)
            mNormalPermissions.add(android.Manifest.permission.POST_NOTIFICATIONS)
        }

        return PermissionBuilder(activity, fragment, mNormalPermissions, mSpecialPermissions)
    }
}
