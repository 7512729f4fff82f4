/*
 * Hosts the preparation screen shown before going live and chooses between the live-stream and
 * voice-room preparation fragments using the injected type. initView injects type, sets up the
 * status bar, places the chosen fragment in the container and keeps it in currentFragment. On back
 * press with type 0, it clears that fragment's state and stops the ZGManager preview.
 */
package com.pribevo.room.ui.view.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.media.zego.express.ZGManager
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomActivityStartLiveStreamBinding
import com.pribevo.room.ui.view.fragment.LiveStreamPreparationFragment
import com.pribevo.room.ui.view.fragment.VoiceRoomPreparationFragment
import kotlin.jvm.JvmField

/**
 * 开播准备页面
 */
@Route(path = "/room/StartLiveStreamActivity")
class StartLiveStreamActivity : BaseActivity<RoomActivityStartLiveStreamBinding>() {
    /**
     * Set once in initView. onBackPressed reads it to reach the live-stream preparation fragment.
     */
    private var currentFragment: Fragment? = null

    @JvmField
    @Autowired
    var type:Int=0

    override fun getLayoutId(): Int {
        return R.layout.room_activity_start_live_stream
    }

    override fun initView() {
        // Injection must come first, so that type is read from the intent before the fragment is
        // chosen.
        ARouter.getInstance().inject(this)

        // Status bar setup errors are printed and ignored, so the preparation fragment is still
        // added.
        try{
            ImmersionBar.with(this)
                .init()
        }catch (e:Exception){
            e.printStackTrace()
        }
        // Type 0 gives the live-stream preparation fragment. Any other value, for example 1, gives
        // the voice-room one.
        val fragment= if (type==0)LiveStreamPreparationFragment()
               else VoiceRoomPreparationFragment()
        currentFragment=fragment
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_start_live_container, fragment)
            .commitAllowingStateLoss()
    }

    override fun initData() {

    }

    override fun shouldSetupWindow(): Boolean = false

    override fun onBackPressed() {
        super.onBackPressed()
        // Only type 0 clears the fragment state and stops the preview. Other types just get the
        // default back behaviour from super.
        if (type==0){
            if (currentFragment is LiveStreamPreparationFragment){
                val fragemnt=currentFragment as LiveStreamPreparationFragment
                fragemnt.clearState()
            }
            ZGManager.sharedInstance.stopPreview()
        }
    }
}
