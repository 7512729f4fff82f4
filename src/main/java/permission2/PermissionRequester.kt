/*
 * Wraps PermissionX runtime requests for the microphone, the camera with the microphone, storage
 * and location. Each public method builds a PermissionBuilder from an activity or fragment and
 * names its permissions. It then calls the requestWithRationale extension, which turns on the
 * explanation step, routes the explain and forward-to-settings callbacks to the two private dialog
 * helpers, and sends the final outcome through dispatchResult. The object keeps no state, and
 * every per-request value travels as a parameter. The shouldRequest flag gates both dialogs but
 * never the result, so a caller always gets exactly one of its two listeners.
 */
package permission2

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import com.permissionx.guolindev.request.PermissionBuilder
import com.permissionx.guolindev.PermissionX

/**
 * PermissionX 运行时权限请求封装。
 *
 * 统一处理以下权限：
 * - 麦克风
 * - 相机
 * - 定位
 * - 存储读写
 *
 * 说明弹窗、拒绝后的设置引导以及成功/失败回调都收敛在同一处。
 */
object PermissionRequester {

    /**
     * 麦克风权限请求。
     */
    fun requestMicrophone(
        activity: FragmentActivity,
        grantedListener: () -> Unit,
        deniedListener: () -> Unit,
    ) {
        // The activity overload passes the non-null label "Microphone" as message, so the
        // rationale dialog shows this label rather than the longer fallback text in
        // showRationaleDialog.
        PermissionX.init(activity)
            .permissions(RECORD_AUDIO)
            .requestWithRationale(
                message = "Microphone",
                grantedListener = grantedListener,
                deniedListener = deniedListener,
            )
    }

    /**
     * The fragment overload differs from the activity one only in that deniedListener defaults to
     * a no-op, so callers may omit it.
     */
    fun requestMicrophone(
        fragment: Fragment,
        grantedListener: () -> Unit,
        deniedListener: () -> Unit = {},
    ) {
        PermissionX.init(fragment)
            .permissions(RECORD_AUDIO)
            .requestWithRationale(
                message = "Microphone",
                grantedListener = grantedListener,
                deniedListener = deniedListener,
            )
    }

    /**
     * 相机和麦克风联合请求。
     *
     * 两个权限放在一次请求里申请。
     */
    fun requestCameraAndMicrophone(
        fragment: Fragment,
        grantedListener: () -> Unit,
        deniedListener: () -> Unit,
    ) {
        // Both permissions share one request and one allGranted flag. For example, if the camera
        // is allowed but the microphone is refused, deniedListener runs and grantedListener does
        // not.
        PermissionX.init(fragment)
            .permissions(CAMERA, RECORD_AUDIO)
            .requestWithRationale(
                message = "Camera, Microphone",
                grantedListener = grantedListener,
                deniedListener = deniedListener,
            )
    }

    /**
     * 存储读写权限请求。
     */
    fun requestStorage(
        fragment: Fragment,
        grantedListener: () -> Unit,
        deniedListener: () -> Unit,
    ) {
        // Read and write storage are requested together, and the granted listener runs only when
        // both are allowed.
        PermissionX.init(fragment)
            .permissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
            .requestWithRationale(
                message = "Storage",
                grantedListener = grantedListener,
                deniedListener = deniedListener,
            )
    }

    /**
     * 定位权限请求。
     *
     * message 为空时使用默认文案 "Location"。
     */
    fun requestLocation(
        activity: FragmentActivity,
        grantedListener: () -> Unit,
        deniedListener: () -> Unit,
        message: String?,
    ) {
        // Fine and coarse location are requested together. A null message falls back to "Location"
        // here, so the fallback text in showRationaleDialog is never reached from this method.
        PermissionX.init(activity)
            .permissions(
                ACCESS_FINE_LOCATION,
                ACCESS_COARSE_LOCATION
            )
            .requestWithRationale(
                message = message ?: "Location",
                grantedListener = grantedListener,
                deniedListener = deniedListener,
            )
    }

    /**
     * 统一的 rationale 和 denied 引导逻辑。
     *
     * - 请求前先显示权限说明弹窗。
     * - 用户拒绝后显示弹窗，提示前往设置打开权限。
     * - shouldRequest 为 false 时不显示上述弹窗。
     */
    fun PermissionBuilder.requestWithRationale(
        message: String? = null,
        grantedListener: () -> Unit,
        deniedListener: () -> Unit = {},
        shouldRequest: Boolean = true,
    ) {
        // The explain callback runs before the system prompt only when shouldRequest is true, and
        // the forward callback runs for permissions that can only be enabled in settings. When
        // shouldRequest is false, the callbacks return without a dialog, but the final result is
        // still dispatched.
        this.apply { if (shouldRequest) explainReasonBeforeRequest() }
            .onExplainRequestReason { scope, deniedList ->
                showRationaleDialog(shouldRequest, message, scope, deniedList)
            }
            .onForwardToSettings { scope, deniedList ->
                showDeniedDialog(shouldRequest, scope, deniedList)
            }
            .request { allGranted, grantedList, deniedList ->
                dispatchResult(
                    grantedListener = grantedListener,
                    deniedListener = deniedListener,
                    allGranted = allGranted,
                    grantedList = grantedList,
                    deniedList = deniedList,
                )
            }
    }

    /** 请求前展示权限说明弹窗。 */
    private fun showRationaleDialog(
        shouldRequest: Boolean,
        message: String?,
        scope: ExplainScope,
        deniedList: List<String>,
    ) {
        // When shouldRequest is false, the callback returns without a dialog. None of this
        // object's own request methods pass the flag, so they always take the default of true.
        if (shouldRequest) {
            // deniedList is the set PermissionX hands to the explain callback. The message falls
            // back to fixed text when null, followed by the confirm and cancel button labels.
            scope.showRequestReasonDialog(
                deniedList,
                message ?: "Agar dapat melayani Anda dengan lebih baik, kami perlu mengajukan permohonan izin berikut dari Anda",
                "Jadi begitu",
                "Membatalkan"
            )
        }
    }

    /**
     * 用户拒绝后的二次引导，提示前往设置开启权限。
     */
    private fun showDeniedDialog(
        shouldRequest: Boolean,
        scope: ForwardScope,
        deniedList: List<String>,
    ) {
        // The same gate as the rationale dialog applies, so no settings prompt appears when
        // shouldRequest is false.
        if (shouldRequest) {
            // The dialog text is fixed and ignores the caller's message, and it lists only the
            // permissions PermissionX routes to settings.
            scope.showForwardToSettingsDialog(
                deniedList,
                "Kurangnya izin dapat menyebabkan beberapa kelainan fungsional. Apakah Anda ingin mengaktifkan izin ini di pengaturan?",
                "Jadi begitu",
                "Membatalkan"
            )
        }
    }

    /**
     * PermissionX 最终结果收口。
     *
     * allGranted 为 true 表示本次请求的所有权限都已经允许。
     * 只区分成功/失败，grantedList/deniedList 不做处理。
     */
    private fun dispatchResult(
        grantedListener: () -> Unit,
        deniedListener: () -> Unit,
        allGranted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>,
    ) {
        // Only allGranted decides the outcome, and both lists are ignored. A partial grant
        // therefore counts as denial.
        if (allGranted) {
            grantedListener()
        } else {
            deniedListener()
        }
    }
}
