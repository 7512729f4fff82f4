/*
 * Hosts the bottom-anchored gift dialog. ARouter fills the route arguments, which are passed to a
 * child gift fragment placed in R.id.container. The dialog frame shows a lucky-box pool counter
 * and a switch panel, both backed by GiftDialogViewModel. Pool values arrive on the
 * LUCKY_BOX_POOL_VALUE bus channel, are filtered by the current boxType and written to
 * boxValueLiveData, whose observer animates the number view from the previous padded value.
 * Callers set boxType and the visibility flags through updateBoxType and setEnabledState, and the
 * MONSTER_MOVE_UP bus flag is posted true when the view is built and false on dismiss.
 */
package com.pribevo.gift.mvvm.view.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.room.RoomLuckyBoxBean
import com.pribevo.common.service.model.room.RoomLuckyBoxPoolRES
import com.pribevo.common.service.model.room.RoomMicUserInfo
import com.pribevo.common.service.model.room.RoomType
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.log.AppLogger
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.commonsdk.utils.DebugLog
import com.pribevo.gift.R
import com.pribevo.gift.databinding.GiftDialogFragmentBinding
import com.pribevo.gift.mvvm.viewmodel.GiftDialogViewModel
import app.view.setSafeClickListener
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/gift/GiftDialogFragment")
class GiftDialogFragment : BaseDialogFragment<GiftDialogFragmentBinding>() {
    /**
     * Selects which pool entry the counter shows; only updateBoxType changes it, and the bus
     * handler reads it on every pool update.
     */
    var boxType: Int = 0
        private set

    val viewModel: GiftDialogViewModel by viewModels()

    @Autowired
    @JvmField
    var receiverId: String? = null
    @Autowired
    @JvmField
    var openBag: Boolean = false

    @Autowired
    @JvmField
    var userList: ArrayList<RoomMicUserInfo>? = null

    @Autowired
    @JvmField
    var inRoom: Boolean = false

    @Autowired
    @JvmField
    var giftTypes: ArrayList<Int> = ArrayList()

    @Autowired
    @JvmField
    var roomType: Int = RoomType.LIVE.value

    @Autowired
    @JvmField
    var chatRoomId: String = ""

    @Autowired
    @JvmField
    var anchorId: String = ""

    @Autowired
    @JvmField
    var selectGiftId:Int=-1

    override fun getLayoutId(): Int {
        return R.layout.gift_dialog_fragment
    }

    override fun initData() {
        viewModel.loadSwitchStatus()
        LiveDataBus.observe("SHOW_MINE_STAR_SVGA", Int::class.java, this) {
        }
    }

    override fun initView() {
        // Must run before any of the fields below are read, since it fills every @Autowired field
        // from the fragment arguments.
        ARouter.getInstance().inject(this)
        LiveDataBus.post("MONSTER_MOVE_UP",true)
        binding.numberView.setTextSize(14)

        binding.setDarkMode(inRoom)
        binding.setTabIndex(roomType)
        binding.setViewModel(viewModel)
        binding.luckyDotRight.setSafeClickListener {
            viewModel.luckyBoxPool?.let { pool ->
                RouteNavigator.openWebPage(pool.skipUrl ?: "", "",1)
            }
        }
        binding.panelLayout.setSafeClickListener {
            viewModel.switchMsg?.let {
                RouteNavigator.showGiftLuckyTimes(activity?.supportFragmentManager,it)
            }
        }
        // With no receiverId no child gift fragment is added and the container stays empty.
        receiverId?.let {
            childFragmentManager.beginTransaction().replace(
                R.id.container,
                RouteNavigator.getGiftFragment(it, giftTypes, inRoom, roomType, chatRoomId,openBag,anchorId,selectGiftId,userList),
                "GiftFragment"
            )
                .commitAllowingStateLoss()
        }

        binding.emptyView.setSafeClickListener {
            dismissAllowingStateLoss()
        }
        // Order matters: luckyNumbers must still hold the old padded value when updateNumber is
        // called, and only afterwards becomes the starting point for the next change.
        viewModel.boxValueLiveData.observe(this) {
            binding.numberView.updateNumber(viewModel.luckyNumbers,TextFormatter.padNumber(it?.toString()))
            viewModel.luckyNumbers = TextFormatter.padNumber(it?.toString())
        }
        // Shared by every pool update: lastCount is the value last shown or animated toward, and
        // job is the running count-up animation.
        var lastCount = 0
        var job:Job?=null
        LiveDataBus.observe("LUCKY_BOX_POOL_VALUE", RoomLuckyBoxPoolRES::class.java, this) {
            try {

                it.poolValueList?.let { config ->
                    val configItems = DisplayUtils.fromJsonType<ArrayList<RoomLuckyBoxBean>>(
                        config,
                        object : TypeToken<ArrayList<RoomLuckyBoxBean>>() {}.type
                    )
                    val currentItem = configItems?.lastOrNull { it.boxType == boxType }
                    val boxValue = currentItem?.boxValue?.toDouble()?.toInt() ?: 0
                    //只处理有变化的数据
                    if (lastCount==boxValue){
                        return@observe
                    }
                    // A value lower than the previous one is shown directly instead of counting
                    // down.
                    if (lastCount>boxValue){
                        lastCount=0
                    }
                    if(lastCount<=0){
                        //没有上一次的数值时直接显示结果
                        viewModel.boxValueLiveData.value=boxValue
                        DebugLog.logLiveError("LUCKY_BOX_POOL_VALUE count = $lastCount")
                        lastCount=boxValue
                    }else{
                        DebugLog.logLiveError("LUCKY_BOX_POOL_VALUE org = $boxValue")
                        // Only one animation runs at a time; a newer update cancels the older one.
                        job?.cancel()
                        //播放滚动动画
                        job=lifecycleScope.launch {
                            val tempLast=lastCount
                            // Integer third of the rise: 100 to 171 gives del 23 and steps 123,
                            // 146, then 169 replaced by 171 on the last step; a rise below 6 gives
                            // del at most 1 and jumps straight to the target.
                            val del=(boxValue-tempLast)/3
                            // lastCount moves to the target before animating, so an update
                            // arriving mid-animation is measured from the target, not from the
                            // intermediate value on screen.
                            lastCount=boxValue
                            DebugLog.logLiveError("LUCKY_BOX_POOL_VALUE tempLast = $tempLast  lastCount = $lastCount del = $del")
                            if(del<=1){
                                viewModel.boxValueLiveData.value=boxValue
                                return@launch
                            }
                            for (step in 1 until 4) {
                                var first=del*step+tempLast
                                DebugLog.logLiveError("LUCKY_BOX_POOL_VALUE first = $first  tempLast = $tempLast")
                                if(first>boxValue||(step==3&&first!=boxValue)){
                                    first=boxValue
                                }
                                viewModel.boxValueLiveData.value=first
                                // Each of the three steps holds for 800 ms, about 2.4 s in all;
                                // the delay is where a cancelled job stops.
                                delay(800)
                            }
                        }
                    }
                }
            }catch (throwable:Exception){
                throwable.printStackTrace()
                AppLogger.instance.fatal("LUCKY_BOX_POOL_VALUE error ${throwable.message}")
            }

        }
    }
    fun setEnabledState(nonBloodMicroState:Boolean){
        binding.setShowNumber(nonBloodMicroState)
    }
    /**
     * A box value is requested only when nonBloodMicroState is true and type is below -1, so -2
     * triggers a request but -1 or 0 do not.
     */
    fun updateBoxType(nonBloodMicroState:Boolean,type:Int){
        this.boxType = type
        binding.setNobilityConfig(ConfigCache.findBoxNobility(type))
        binding.setShowLuckyDot(nonBloodMicroState)
        if(nonBloodMicroState&&type<-1){
            //请求盲盒
            viewModel.loadBoxValue(type)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
       super.onCreate(savedInstanceState)
        // setStyle has to be called before the dialog is created, so it sits in onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Bottom_Translucent_NoTitle_NoDimEnabled)
    }

    /**
     * Reverses the MONSTER_MOVE_UP flag posted in initView.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        LiveDataBus.post("MONSTER_MOVE_UP",false)
    }
    /**
     * Applied once the dialog window exists: full width, content height, anchored to the bottom.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

}
