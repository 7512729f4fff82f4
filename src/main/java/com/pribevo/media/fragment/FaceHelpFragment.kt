/*
 * Shows the current user's camera preview through the engine singleton, with the user's avatar on
 * top. Creating the view sets up the engine and sends capture through the custom video process
 * hook. onViewCreated then shows the avatar. A caller must invoke startPreview afterwards, because
 * the preview runs only while the texture view exists. Destroying the view drops both view
 * references, so later preview or avatar calls do nothing, but the camera is left running.
 */
package com.pribevo.media.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.UserPrefs
import com.pribevo.common.utils.image.GlideImageLoader
import com.pribevo.media.R
import com.pribevo.media.zego.express.ZGManager

@Route(path = "/media/FaceHelpFragment")
class FaceHelpFragment: Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; while it is null, startPreview does
     * nothing.
     */
    private var previewView: TextureView? = null
    private var avatarView: ImageView? = null
    private val logTag = "FaceHelpFragment"

    // 当前用户信息
    private val currentUser: UserInfo? by lazy { UserPrefs.getUserInfo() }

    /**
     * 加载头像
     */
    private fun loadAvatar(show: Boolean) {
        // Skips without error when the view is not inflated yet or has already been destroyed.
        avatarView?.let { view ->
            if (show) {
                view.visibility = View.VISIBLE
                val url = userInfo?.userBaseInfo?.icon ?: ""
                // The stored icon value is resolved to a loadable URL, and the default icon is
                // passed to the loader along with it.
                val realUrl = DisplayUtils.resolveImageUrl(url)
                GlideImageLoader.loadImage(context, realUrl, view, DisplayUtils.getDefaultIcon(), 0)
            } else {
                view.visibility = View.GONE
            }
        }
    }

    /**
     * 开始预览
     */
    fun startPreview() {
        previewView?.let { view ->
            ZGManager.sharedInstance.enableCamera(true)
            // The video level is read from preferences on each call, so a changed setting applies
            // from the next preview.
            ZGManager.sharedInstance.startPreview(view, level = UserPrefs.getVideoLevel())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.media_fragment_face, container, false)
        previewView = view.findViewById(R.id.texturev)
        avatarView = view.findViewById(R.id.iv_avatar)

        // 初始化即构引擎
        ZGManager.sharedInstance.createEngine()
        // the anchor's camera goes through the custom video process hook (where beauty plugs in)
        ZGManager.sharedInstance.useCapture()

        return view
    }

    override fun onDestroyView() {
        // The camera stays on: the preparation page stops the preview on each exit, and the live
        // room it opens publishes from the same camera before this view is destroyed.
        previewView = null
        avatarView = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadAvatar(true)
    }

    /**
     * 当前用户信息
     */
    val userInfo: UserInfo? get() = this.currentUser
}
