/*
 * Shows a user's profile as a full-screen dialog fragment. It reads its route arguments (type,
 * user JSON, member id, in-room flag) and gets the user in one of two ways: it parses the JSON, or
 * it asks UserHomeViewModel to load the user by member id. Once the user is known, loadUserData
 * requests the follow state, albums, labels and live status. The view model's integer liveData
 * codes rebuild the photo banner or refresh the cached user, and its label LiveData fill the tag
 * layouts. LiveDataBus events from other screens update the user, the banner page and the labels.
 * A type of 0 enables the editing actions and any other type enables following and the action
 * sheet, while the live-status row can lead into the shown user's live room through enterRoom.
 */
package com.pribevo.mine.ui.view.fragment

import android.animation.ObjectAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import app.view.setSafeClickListener
import app.view.startActivityForResultFromFragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.widget.labels.ProfileTagsLayout
import com.pribevo.common.service.model.room.OpenLiveStreamRES
import com.pribevo.common.service.model.room.RoomType
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.commonsdk.utils.ScreenUtils
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.commonsdk.view.dialog.BottomSheet
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineFragmentUserHomeBinding
import com.pribevo.mine.ui.view.activity.EditCharacterActivity
import com.pribevo.mine.ui.view.activity.EditSignActivity
import com.pribevo.mine.ui.view.activity.LuckyContributionActivity
import com.pribevo.mine.ui.view.activity.UserHomeActivity
import com.pribevo.mine.ui.view.activity.WatchImagesActivity
import com.pribevo.mine.ui.vm.UserHomeViewModel
import com.bumptech.glide.request.RequestOptions
import exception.ApiException
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.load.resource.bitmap.CenterCrop

@Route(path = "/mine/UserHomeFragment")
class UserHomeFragment : BaseDialogFragment<MineFragmentUserHomeBinding>() {

    /**
     * 0 selects the own-profile behaviour in bindClickListeners (edit signature, edit interests,
     * edit profile); any other value enables the follow button and the action sheet. It is also
     * passed to applyFollowState.
     */
    @Autowired
    @JvmField
    var type: Int = 0

    /**
     * When non-empty, it is parsed with Gson into userInfo and takes priority over memberId.
     */
    @Autowired
    @JvmField
    var userJson: String? = null

    /**
     * Used to fetch the user only when userJson is empty; otherwise it is overwritten from the
     * parsed user. Both the follow and fans list buttons pass it on.
     */
    @Autowired
    @JvmField
    var memberId: String? = null

    /**
     * Only forwarded to openEditProfile.
     */
    @Autowired
    @JvmField
    var inRoom: Boolean = false

    /** 当前用户信息 */
    private var userInfo: UserInfo? = null

    /** 当前相册页码 */
    var bannerPosition = 0

    /**
     * Scoped to this fragment; holds the user LiveData, album list, player and live status that
     * the views and handlers read.
     */
    private val viewModel: UserHomeViewModel by viewModels()

    private var sheetShown = false

    /**
     * Cancelled in the user_info_update handler when the updated user has a voice signature.
     */
    private var signatureAnimator: ObjectAnimator? = null

    override fun getLayoutId(): Int = R.layout.mine_fragment_user_home

    /**
     * Acts only when initView has already parsed userInfo from userJson; on the memberId path,
     * loadUserData is called from the load callback instead.
     */
    override fun initData() {
        userInfo?.let {
            viewModel.userInfo.value = it
            loadUserData()
        }
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        initEvent()

        // A non-empty userJson is parsed locally; otherwise the user is fetched by memberId, and a
        // null memberId only shows an error toast.
        if (userJson.isNullOrEmpty()) {
            // 无 userJson，才使用 memberId 拉取用户信息
            memberId?.let { id ->
                viewModel.loadUserInfo(
                    other_id = id ?: "0",
                    success = { userInfo ->
                        loadUserData() // 拉取完用户数据后加载更多资料
                        val extra = ConfigCache.getNobilityExtra(userInfo.userBaseInfo?.nobilityLevel)
                        binding.tvNobilityName.showName(
                            userInfo.userBaseInfo?.nick ?: "", extra, "#333333", 16f)
                    },
                    finally = { }
                )
            } ?: run {
                ToastHelper.showToast(TextFormatter.getStringRes(R.string.mine_get_info_error))
            }
        } else {
            // 有 userJson 时解析用户信息并取得 memberId
            userInfo = Gson().fromJson(userJson, UserInfo::class.java)
            // memberId is rebuilt from the parsed numeric id, so the follow and fans buttons use
            // the same id as the parsed user.
            memberId = userInfo?.userBaseInfo?.memberId.toString()
            val extra = ConfigCache.getNobilityExtra(userInfo?.userBaseInfo?.nobilityLevel)
            binding.tvNobilityName.showName(
                userInfo?.userBaseInfo?.nick ?: "", extra, "#333333", 16f)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released only here, while onPause just stops playback, so it survives a
        // pause and resume.
        viewModel.player.release()
    }

    override fun onPause() {
        super.onPause()
        viewModel.togglePlayback(false)
    }

    /**
     * Each start stretches the dialog to full screen and tells the view model which member is
     * shown, preferring the parsed user's id over the memberId string.
     */
    override fun onStart() {
        super.onStart()
        activity?.let { activity ->
            if (!activity.isFinishing) dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // 开始进入界面更新最新数据
        userInfo?.let {
            // A parsed user without base info is reported as member 0.
            viewModel.onMemberChanged(it.userBaseInfo?.memberId ?: 0L)
        } ?: kotlin.run {
            memberId?.run {
                try {
                    // toLong throws on a non-numeric memberId; the exception is caught and printed
                    // and onMemberChanged is not called.
                    viewModel.onMemberChanged(memberId?.toLong() ?: 0L)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applies the dialog window's animation style once the view exists.
        dialog?.window?.attributes?.windowAnimations = R.style.Translucent_NoTitle_Default
    }

    private fun initEvent() {
        binding.viewModel = viewModel //让binding对象可以绑定viewModel变量
        // The divider is as tall as the status bar, so the content below starts under it.
        binding.divider.layoutParams.height = ScreenUtils.getStatusBarHeight(activity) //撑起<view>
        bindClickListeners() //绑定点击事件
        // 监听页面事件
        viewModel.liveData.observe(this) {
            // Integer codes from the view model: 1 rebuilds the photo banner from albumList, 6
            // copies the view model's user into userInfo, 3 reloads the user by that copy's member
            // id, and 2 does nothing.
            when (it) {
                1-> { //更新相册
                    val albumList = viewModel.albumList
                    binding.banner.setData(albumList, null)
                    binding.banner.loadImage { _, _, view, position ->
                        val context = context
                        // Context is null once the fragment is detached, and the size check skips
                        // positions beyond the list captured for this rebuild.
                        if (context != null && albumList.size > position) {
                            Glide.with(context)
                                .load(DisplayUtils.resolveImageUrl(albumList[position].imgUrl))
                                .apply(RequestOptions.bitmapTransform(CenterCrop())).into(view as ImageView)
                        }
                    }
                    binding.banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        }

                        override fun onPageSelected(position: Int) {
                            // Remembers the page so the image viewer opens on it and a later
                            // rebuild restores it; e.g. selecting position 2 of 5 albums sets the
                            // counter to 3/5 and the cover to the third image.
                            bannerPosition = position
                            viewModel.albumList?.apply {
                                val count = size
                                viewModel.photoCount.value = "${(position + 1)}/$count"
                                viewModel.coverUrl.value = DisplayUtils.resolveImageUrl(get(position).imgUrl)
                            }
                        }

                        override fun onPageScrollStateChanged(state: Int) {}
                    })
                    // The URL list is captured once per rebuild, so the click listener below opens
                    // the viewer with the albums as they were when the banner was built.
                    val imgList = ArrayList<String>()
                    viewModel.albumList.forEach {
                        imgList.add(DisplayUtils.resolveImageUrl(it.imgUrl))
                    }
                    //设置banner图片点击监听
                    binding.banner.setOnItemClickListener { _, _, _, _ ->
                        val intent = Intent(activity, WatchImagesActivity::class.java)
                        intent.putStringArrayListExtra("list", imgList)
                        intent.putExtra("watchNowPosition", bannerPosition)
                        startActivity(intent)
                    }
                    // Restores the last selected page after the banner data is replaced.
                    binding.banner.setBannerCurrentItem(bannerPosition)
                }
                2 -> {
                }
                6 -> {
                    // Keeps the fragment's copy in step with the view model, because onStart and
                    // enterRoom read userInfo rather than the LiveData.
                    userInfo = viewModel.userInfo.value
                }
                3 ->  viewModel.loadUserInfo(userInfo?.userBaseInfo?.memberId.toString())
            }
        }

        // Other screens post an edited user here; an update for a member other than the one shown
        // is ignored.
        LiveDataBus.observe("user_info_update", UserInfo::class.java, this) { updatedUser ->
            updatedUser.let {
                val memberId = it.userBaseInfo?.memberId
                if (
                    memberId != viewModel.userInfo.value?.userBaseInfo?.memberId
                ) return@let

                // 1. 更新主数据源
                viewModel.userInfo.value = it

                // 2. 更新昵称点缀
                val extra = ConfigCache.getNobilityExtra(it.userBaseInfo?.nobilityLevel)
                binding.tvNobilityName.showName(
                    it.userBaseInfo?.nick ?: "", extra, "#333333", 16f)

                viewModel.applyFollowState(type, true)

                val sign = it.userBaseInfo?.voiceSignature
                // An updated user with a non-empty voice signature stops the signature animation
                // if it is running.
                if (!TextUtils.isEmpty(sign)) {
                    // 停止动画
                    signatureAnimator?.takeIf { it.isRunning }?.cancel()
                }

                // Albums are requested again so the banner is rebuilt through liveData code 1 for
                // the updated user.
                viewModel.loadAlbums()
            }
        }

        LiveDataBus.observe("IMAGE_CURR_POSITION", Int::class.java, this) {
            // Moves the banner to a page posted by another screen; a null position is ignored.
            val position = it ?: return@observe
            binding.banner.setBannerCurrentItem(position)
        }

        LiveDataBus.observe("UPDATE_USER_LABEL",Boolean::class.java,this){
            viewModel.loadLabels()
        }
        // The saved interests and the impressions received show as tags; the add-impression item (no tag id) opens the impressions page
        viewModel.labelItems.observe(this) {
            // The interest tags are hidden when the list is null or empty and shown otherwise.
            binding.root.findViewById<ProfileTagsLayout>(R.id.tags_interest).apply { visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE }.setShowData(it)
        }
        viewModel.impressionItems.observe(this) { items ->
            binding.root.findViewById<ProfileTagsLayout>(R.id.tags_impression).setData(items, null, 0) { tag ->
                if (tag.tagId == 0) viewModel.userInfo.value?.userBaseInfo?.memberId?.let { RouteNavigator.openEditTrait(it) }
                true
            }
        }

    }

    /**
     * Listeners that depend on type are attached only for the matching type, so on another user's
     * profile the signature and interest views get no click handler.
     */
    private fun bindClickListeners() {
        // 复制用户id
        binding.rlUserNo.setSafeClickListener { copyUserNo() }
        binding.ivCopyId.setSafeClickListener { copyUserNo() }
        //进入幸运贡献界面
        binding.rlLuckyRank.setSafeClickListener { requireActivity().also {
            LuckyContributionActivity.start(it,viewModel.userInfo.value?.userBaseInfo?.memberId?:0L )
        } }
        // 更多操作
        binding.ivMore.setSafeClickListener {
            // A non-zero type means another user's profile, so it shows the action sheet; type 0
            // opens the own profile editor.
            if (type != 0) {
                showActionSheet()
            } else {
                RouteNavigator.openEditProfile(inRoom)
            }
        }

        // 点击编辑签名
        if (type == 0) {
            binding.tvSign.setSafeClickListener {
                startActivityForResultFromFragment(EditSignActivity::class.java)
            }
        }

        // 粉丝列表
        binding.tvFansNum.setSafeClickListener {
            // 3 asks openFollowAndFans for the fans list and 2 for the follow list, both for
            // memberId.
            RouteNavigator.openFollowAndFans(3, memberId)
        }

        // 粉丝列表
        binding.tvFansStr.setSafeClickListener {
            RouteNavigator.openFollowAndFans(3, memberId)
        }

        // 关注列表
        binding.tvFollowNum.setSafeClickListener {
            RouteNavigator.openFollowAndFans(2, memberId)
        }

        // 关注列表
        binding.tvFollowStr.setSafeClickListener {
            RouteNavigator.openFollowAndFans(2, memberId)
        }

        // 信息编辑
        if (type == 0) {
            binding.clInterest.setSafeClickListener {
                startActivityForResultFromFragment(EditCharacterActivity::class.java)
            }
        }else{ //关注
            // A missing or zero followType counts as not followed, so a tap sends changeFollow(1);
            // any other value sends changeFollow(0).
            binding.slFollow.setSafeClickListener { userHomeEdit ->
                //判断是否不能关注自己
                if(viewModel.userInfo.value?.userBaseInfo?.memberId==UserPrefs.getCurrentUserId()){
                    ToastHelper.showToast( (getString(R.string.mine_can_follow_self)))
                    return@setSafeClickListener
                }
                //发送关注请求，看关注的类型
                if((viewModel.userInfo.value?.userRelationInfo?.followType ?: 0)==0){
                    //未关注
                    viewModel.changeFollow(1)
                }
                else{
                    //已关注
                    viewModel.changeFollow(0)
                }
            }
        }

        // 守护榜
        binding.rlGuard.setSafeClickListener {
            viewModel.userInfo.value?.run {
                RouteNavigator.openAnchorGuardList(userBaseInfo?.memberId.toString())
            }
        }

        //魅力贡献榜
        binding.rlStarShine.setSafeClickListener {
            viewModel.userInfo.value?.run {
                RouteNavigator.openCharmContribution(userBaseInfo?.memberId.toString())
            }
        }

        // Closes the screen: it finishes UserHomeActivity when hosted there, or else dismisses the
        // dialog allowing state loss.
        binding.btnFollow.setOnClickListener {
            if (activity is UserHomeActivity)
                (activity as UserHomeActivity).finish()
            else
                dismissAllowingStateLoss()
        }

        binding.llLiveStatus.setSafeClickListener {
            val roomInfoProvider = RouteNavigator.getRoomInfoProvider()

            // With the mic on and already in a room, only a toast shows. With the mic on and not
            // in a room, a room id matching the target just finishes the activity, and a different
            // one waits for the exit listener. With the mic off, enterRoom runs at once.
            if (roomInfoProvider.isMicOn()) {
                if (roomInfoProvider.isInRoom()) {
                    ToastHelper.showToast("您当前正在直播中")
                } else {
                    // With no live status loaded, the current room id is compared against an empty
                    // string.
                    if (roomInfoProvider.getRoomId() == (viewModel.liveStatus.value?.roomId ?: "")) {
                        activity?.finish()
                    } else {
                        // Nothing happens until the room provider calls this listener; only then
                        // is the room left, the activity finished and the target room entered.
                        roomInfoProvider.setOnExitListener {
                            roomInfoProvider.leaveRoom()
                            activity?.finish()
                            enterRoom(
                                userInfo!!,
                                viewModel.liveStatus.value?.roomId ?: "",
                                viewModel.liveStatus.value?.roomType ?: RoomType.LIVE.value
                            )
                        }
                    }
                }
            } else {
                enterRoom(
                    userInfo!!,
                    viewModel.liveStatus.value?.roomId ?: "",
                    viewModel.liveStatus.value?.roomType ?: RoomType.LIVE.value
                )
            }
        }
    }

    /**
     * Builds the sheet from the mine_user_action array. The first item is removed unless the user
     * is followed, and the second unless the user is a fan, e.g. followType 1 with fansType 0
     * keeps the first item and drops the second.
     */
    private fun showActionSheet() {
        val items = resources.getStringArray(R.array.mine_user_action)
        val lastItem = items[items.size - 1]
        val mutableList = items.toMutableList()
        if ((viewModel.userInfo.value?.userRelationInfo?.followType ?: 0) == 0) {
            // Items are removed by value from the original array, so removing the first one does
            // not change which string items[1] refers to.
            mutableList.remove(items[0])
        }
        if ((viewModel.userInfo.value?.userRelationInfo?.fansType ?: 0) == 0) {
            mutableList.remove(items[1])
        }

        val sheet = BottomSheet.show(
            childFragmentManager = childFragmentManager,
            menu = mutableList.toTypedArray()
        )

        sheet.setOnItemSelectListener(object : BottomSheet.OnItemSelectListener {
            override fun onItemSelected(index: Int, item: String) {
                // Selections are matched by their text rather than index, because the menu length
                // changes with the removals above.
                when (item) {
                    sheet.getString(R.string.mine_unsubscribe) -> {
                        // 取消关注逻辑
                        viewModel.changeFollow(0)
                    }
                    sheet.getString(R.string.mine_remove_fan) -> {
                        // 删除粉丝
                        viewModel.unfollowUser(viewModel.userInfo.value?.userBaseInfo?.memberId.toString())
                    }
                    sheet.getString(R.string.mine_report) -> {
                        // 举报逻辑
                        showReportDialog()
                    }
                }
            }
        })
        sheetShown = true
    }

    /**
     * Called once the user is known, from initData or the fetch callback; the results come back
     * through the view model's LiveData and the liveData codes.
     */
    private fun loadUserData() {
        viewModel.applyFollowState(type)
        viewModel.loadAlbums()
        viewModel.loadLabels()

        viewModel.loadLiveStatus()
    }

    /** 复制用户ID */
    private fun copyUserNo() {
        // A non-empty beautifulAccountId is copied in place of userNo; if the chosen id is null,
        // nothing is copied and no toast shows.
        activity?.run {
            //优先获取靓号id
            val strId=if(  !viewModel.userInfo.value?.userDressInfo?.beautifulAccountId.isNullOrEmpty()) viewModel.userInfo.value?.userDressInfo?.beautifulAccountId else  viewModel.userInfo.value?.userBaseInfo?.userNo
            strId?:return
            val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cm.setPrimaryClip(ClipData.newPlainText("userNo", strId.toString()))
            ToastHelper.showToast(getString(R.string.mine_main_copy_success))
        }
    }

    private fun showReportDialog() {
        // type 1 is passed through to the report loader, and a missing member id becomes an empty
        // string.
        DisplayUtils.loadReportsAndShow(
            vm = viewModel,
            fm = childFragmentManager,
            memberId = viewModel.userInfo.value?.userBaseInfo?.memberId?.toString() ?: "",
            type = 1
        )
    }

    /**
     * Opens the stream through the view model. On success it posts ENTER_ROOM_DATA with the result
     * and opens the room. On an ApiException it posts a locally built result and still opens the
     * room, and on any other error it only finishes UserHomeActivity.
     */
    private fun enterRoom(
        userInfo: UserInfo, roomId: String?,
        roomType: Int
    ) {
        viewModel.openLiveStream(
            roomId = roomId ?: "",
            success = {
                LiveDataBus.post("ENTER_ROOM_DATA", it)
                RouteNavigator.openLiveRoom(
                    roomId ?: "",
                    userInfo.userBaseInfo?.icon,
                    userInfo.userBaseInfo?.nick,
                    userInfo.userBaseInfo?.memberId
                )
                if (activity is UserHomeActivity)
                    activity?.finish()
            },
            error = {
                if (it is ApiException) {
                    // The locally built result gets status 2 when the response code is 5107 and 1
                    // for any other ApiException, with the member id falling back to 0 and the
                    // room id to an empty string.
                    LiveDataBus.post(
                        "ENTER_ROOM_DATA", OpenLiveStreamRES(
                            memberId = userInfo.userBaseInfo?.memberId ?: 0,
                            roomIdStr = roomId ?: "",
                            status = if (it.response.code == 5107) 2 else 1,
                            roomType = roomType
                        )
                    )
                    RouteNavigator.openLiveRoom(
                        roomId ?: "",
                        userInfo.userBaseInfo?.icon,
                        userInfo.userBaseInfo?.nick,
                        userInfo.userBaseInfo?.memberId
                    )
                }
                if (activity is UserHomeActivity)
                    activity?.finish()
            },
            roomType = roomType
        )
    }

}
