/*
 * Edits the signed-in user's profile: phone binding, voice signature, nickname, gender, birthday,
 * signature, avatar and a photo album grid. State lives in EditProfileViewModel, which the
 * activity seeds from the cached UserPrefs user, binds to the layout and refreshes when a bus
 * update for the same member id arrives. A photo action starts in showPhotoMenu, which sets
 * selectedPosition. The camera or gallery picker then stores avatarUrl, and uploadPhoto sends it
 * to Qiniu and adds or updates an album with the returned key. selectedPosition is shared by all
 * of these steps: 0 is the avatar slot, and any N above 0 maps to albumAdapter[N - 1].
 */
package com.pribevo.mine.ui.view.activity

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.UserPrefs
import com.pribevo.common.utils.qiniu.QiniuUploader
import com.pribevo.common.utils.qiniu.UploadCallback
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.commonsdk.base.adapter.SingleTypeAdapter
import com.pribevo.commonsdk.utils.ClickGuard
import com.pribevo.commonsdk.utils.CommonItemDecoration
import com.pribevo.commonsdk.utils.DebugLog
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.commonsdk.utils.selector.PictureSelectorHelper
import com.pribevo.commonsdk.view.dialog.BottomSheet
import com.pribevo.mine.R
import com.pribevo.mine.data.EditPersonalData
import com.pribevo.mine.databinding.MineActivityEditProfileBinding
import com.pribevo.mine.ui.vm.AlbumItem
import com.pribevo.mine.ui.vm.EditProfileViewModel
import app.datepicker.DatePickerHelper
import app.view.dpToPx
import app.view.setSafeClickListener
import app.view.startActivityForResult
import kotlinx.coroutines.delay
import com.alibaba.android.arouter.launcher.ARouter
import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.JvmField

@Route(path = "/mine/EditProfileActivity")
class EditProfileActivity : BaseActivity<MineActivityEditProfileBinding>(), OnItemClickListener {

    /**
     * The "inRoom" route extra: true while the user is in a live room, where no voice signature can
     * be recorded.
     */
    @Autowired(name = "inRoom")
    @JvmField
    var isRecordingVoice: Boolean = false

    /**
     * Obtained through viewModels(), so it follows this activity's ViewModel scope.
     */
    private val viewModel: EditProfileViewModel by viewModels()
    /**
     * Lazy because viewModel must exist first; grid item p shows albumAdapter[p], which
     * corresponds to selectedPosition p + 1.
     */
    private val photoAdapter: SingleTypeAdapter<AlbumItem?> by lazy {
        SingleTypeAdapter(R.layout.mine_item_photo_album, viewModel.albumAdapter, PhotoAdapterItemHandler())
    }

    // 当前选中的相册索引，0 为头像相册，1+ 为其他相册
    var selectedPosition = 0
        private set
    // 最近一次弹出操作菜单时的位置
    private var menuPosition = 0
    // 资料是否被修改
    private var modified = false
    // 本地图片路径
    private var avatarUrl = ""

    override fun getLayoutId(): Int = R.layout.mine_activity_edit_profile

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the view model's voice player together with the activity.
        viewModel.mediaPlayer.release()
    }

    override fun onBackPressed() {
        val fragments = supportFragmentManager.fragments
        // With no fragments attached, the activity closes with result code 2001; otherwise default
        // back handling runs, so an attached fragment is handled before the activity closes.
        if (fragments.isEmpty()) {
            setResult(2001)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun initData() {
        // Clears earlier state before the user info and album loads start.
        viewModel.resetState()
        viewModel.loadUserInfo()
        viewModel.loadAlbums()
    }

    override fun initView() {
        // Injects route extras such as inRoom before any click handler reads isRecordingVoice.
        ARouter.getInstance().inject(this)

        val cached = UserPrefs.getUserInfo()
        // Shows the cached user at once while loadUserInfo runs; with nothing cached, the current
        // value is kept.
        if (cached != null) viewModel.userInfo.value = cached

        binding.viewModel = viewModel
        // Three-column grid with 5dp item spacing.
        binding.photoList.layoutManager = GridLayoutManager(this, 3)
        binding.photoList.addItemDecoration(CommonItemDecoration(dpToPx(5f), 0))
        photoAdapter.setOnItemClickListener(this)
        binding.photoList.adapter = photoAdapter
        binding.titleBar = PartialHeaderViewModel(getString(R.string.public_edit_profile))

        bindClickListeners()

        LiveDataBus.observe("MINE_USER_MODIFY", EditPersonalData::class.java, this) {
        }

        LiveDataBus.observe("user_info_update", UserInfo::class.java, this) { updated ->
            DebugLog.logLongDebug(
                "EditProfile subscribe",
                "postUserID:${updated.userBaseInfo?.memberId}  myUserID:${viewModel.userInfo.value?.userBaseInfo?.memberId}"
            )
            // Ignores updates for other members; Kotlin's null == null is true, so an update
            // without base info passes when the current user has none either.
            if (updated.userBaseInfo?.memberId != viewModel.userInfo.value?.userBaseInfo?.memberId) return@observe
            markModified(true)
            viewModel.userInfo.value = updated
            viewModel.loadAlbums()
            viewModel.loadVoiceSignature(true)
            viewModel.buildInterestTags()
        }

        viewModel.liveData.observe(this, Observer {
            // Code 1 uploads avatarUrl to the currently selected slot, and code 2 reloads albums;
            // other values are ignored.
            when (it) {
                1 -> uploadPhoto()
                2 -> viewModel.loadAlbums()
            }
        })
    }

    fun markModified(value: Boolean) {
        modified = value
    }

    private fun bindClickListeners() {
        // 绑定手机号
        binding.rlPhoneBind.setSafeClickListener {
            val userInfo = viewModel.userInfo.value
            // Any registerType other than 3, including a missing user, opens phone login with
            // argument 3 when no mobile is stored, or phone replacement when one is; type 3 only
            // shows a toast.
            if (userInfo?.userBaseInfo?.registerType != 3) {
                if (viewModel.userInfo.value?.userBaseInfo?.mobile.isNullOrEmpty()) {
                    RouteNavigator.openPhoneLogin(3)
                } else {
                    RouteNavigator.openReplacePhone()
                }
            } else {
                ToastHelper.showToast(getString(R.string.mine_has_bind))
            }
        }

        // 录制语音签名（重新录制）
        binding.tvResetVoice.setSafeClickListener {
            val userInfo = viewModel.userInfo.value
            // Re-recording is offered only when verifyVoiceSignature is not 1, and it is blocked
            // while inRoom is set.
            if (userInfo?.userLocalInfo?.verifyVoiceSignature != 1) {
                if (isRecordingVoice) {
                    ToastHelper.showToast(getString(R.string.public_room_not_record_voice))
                } else {
                    startActivityForResult(SoundRecordingActivity::class.java)
                }
            }
        }

        // 录制语音签名（去录制）
        binding.llSignContent.setSafeClickListener {
            if (isRecordingVoice) {
                ToastHelper.showToast(getString(R.string.public_room_not_record_voice))
            } else {
                startActivityForResult(SoundRecordingActivity::class.java)
            }
        }

        // 播放/暂停语音
        binding.llPlayVoice.setSafeClickListener {
            // Passes true only when loading is exactly false; a null value counts as loading.
            viewModel.toggleVoicePlayback(viewModel.loading.value == false)
        }

        // 昵称
        binding.rlNickname.setSafeClickListener {
            startActivityForResult(EditNickActivity::class.java)
        }

        // 性别
        binding.rlSex.setSafeClickListener {
            // Gender can change only while genderStatus is 0; null or any other value shows the
            // error toast.
            if (viewModel.userInfo.value?.userTempInfo?.genderStatus == 0) {
                RouteNavigator.openChangeSex()
            } else {
                ToastHelper.showToast(getString(R.string.mine_edit_gender_error))
            }
        }

        // 生日
        binding.rlBirthday.setSafeClickListener {
            // Falls back to a fixed date when none is stored; Locale.US keeps the formatted
            // yyyy-MM-dd digits ASCII whatever the device locale.
            val birth = viewModel.userInfo.value?.userBaseInfo?.birth ?: "2000-5-5"
            DatePickerHelper.showDatePicker(this, birth, { date, _ ->
                viewModel.updateProfile(birth = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date))
            })
        }

        // 个性签名
        binding.rlSign.setSafeClickListener {
            startActivityForResult(EditSignActivity::class.java)
        }

        // 头像
        binding.ivAvatar1.setSafeClickListener {
            showPhotoMenu(0)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Shifted by one because index 0 is the separate ivAvatar1 slot.
        showPhotoMenu(position + 1)
    }

    /** 相册操作弹窗 */
    private fun showPhotoMenu(position: Int) {
        val albums = viewModel.albums.value
        if (albums != null) {
            // An existing album whose iconStatus or iconTag is 2 cannot be changed; the slot at
            // index albums.size is the add slot and is locked while hasPendingAlbum is true.
            if (position < albums.size) {
                val album = albums[position]
                if (album.iconStatus == 2 || album.iconTag == 2) {
                    ToastHelper.showToast("审核通过后才能修改")
                    return
                }
            }
            if (position == albums.size && viewModel.hasPendingAlbum.value == true) {
                ToastHelper.showToast("审核通过后才能修改")
                return
            }
        }

        // Set before the load check, so a later upload targets this slot even if the menu is not
        // shown now.
        selectedPosition = position
        // When albums are not loaded yet, this only starts a load; the user must tap again to get
        // the menu.
        if (!viewModel.isAlbumsLoaded()) {
            viewModel.loadAlbums()
            return
        }

        val albumList = viewModel.albums.value
        // With no albums no menu opens, so the avatar slot does nothing until at least one album
        // exists.
        if ((albumList?.size ?: 0) <= 0) return

        menuPosition = position
        // With 3 albums, position 1 gets set-avatar/change/delete, position 3 (the add slot) gets
        // shoot/album, and position 0 gets only change-avatar; the position-0 check runs last and
        // wins.
        var options = arrayOf(getString(R.string.mine_set_head_cover),  getString(R.string.mine_change_cover), getString(R.string.mine_delete))
        if ((albumList?.size ?: 0) == position) {
            options = arrayOf(getString(R.string.mine_shot), getString(R.string.mine_album))
        }
        if (position == 0 && (albumList?.size ?: 0) > 0) {
            options = arrayOf(getString(R.string.mine_change_head_cover))
        }

        BottomSheet.show(supportFragmentManager, options)
            .setOnItemSelectListener(object : BottomSheet.OnItemSelectListener {
                override fun onItemSelected(index: Int, text: String) {
                    when (index) {
                        0 -> {
                            // 设为头像
                            val list = viewModel.albums.value ?: return
                            // At the add slot, option 0 is "shoot"; at position 0 it opens the
                            // source sheet; otherwise the album becomes the avatar, with defaults
                            // passed when its URL or id is missing.
                            if (list.size == position) {
                                takePhoto()
                            } else if (position == 0 && list.size > 0) {
                                showPhotoSourceSheet(position)
                            } else if (list.size > position) {
                                val album = list[position]
                                if (album != null) {
                                    val imgUrl = album.imgUrl ?: ""
                                    val albumId = album.albumId ?: "0"
                                    viewModel.updateAvatar(imgUrl, albumId, position, object : EditProfileViewModel.AvatarUpdateCallback {
                                        override fun onSuccess() {
                                            ToastHelper.showToast(getString(R.string.mine_change_success))
                                            // Reloads the user from UserPrefs after a successful
                                            // avatar change.
                                            viewModel.userInfo.value = UserPrefs.getUserInfo()
                                        }
                                    })
                                }
                            }
                        }
                        1 -> {
                            // 更换封面 / 相册
                            val list = viewModel.albums.value ?: return
                            // At the add slot, option 1 is "album"; otherwise it replaces that
                            // photo. Position 0 has a single option, so it never reaches here.
                            if (list.size == position) {
                                pickFromAlbum()
                            } else {
                                showPhotoSourceSheet(position)
                            }
                        }
                        2 -> {
                            // 删除
                            if (ClickGuard.isFastClick()) return
                            val list = viewModel.albums.value ?: return
                            if (list.size <= position) return
                            val albumId = list[position].albumId ?: return
                            viewModel.deleteAlbum(albumId, position)
                        }
                    }
                }
            })
    }

    /**
     * Both options rely on selectedPosition, which showPhotoMenu set earlier.
     */
    fun showPhotoSourceSheet(position: Int) {
        val options = arrayOf(getString(R.string.mine_shot), getString(R.string.mine_album))
        BottomSheet.show(supportFragmentManager, options)
            .setOnItemSelectListener(object : BottomSheet.OnItemSelectListener {
                override fun onItemSelected(index: Int, text: String) {
                    when (index) {
                        0 -> takePhoto()
                        1 -> pickFromAlbum()
                    }
                }
            })
    }

    fun takePhoto() {
        PictureSelectorHelper.create(this).configure(camera = true)
            .onFilesSelected { paths ->
                paths.firstOrNull()?.let { avatarUrl = it }
                // Shows the picked local file in its grid slot before the upload finishes.
                if (selectedPosition != 0) {
                    viewModel.albumAdapter[selectedPosition - 1]?.imgUrl?.set(avatarUrl)
                }
                uploadPhoto()
            }
    }

    fun pickFromAlbum() {
        // Uses the compressed-file callback, so gallery images are uploaded after compression.
        PictureSelectorHelper.create(this)
            .onFilesCompressed { paths ->
                paths.firstOrNull()?.let { avatarUrl = it }
                if (selectedPosition != 0) {
                    viewModel.albumAdapter[selectedPosition - 1]?.imgUrl?.set(avatarUrl)
                }
                uploadPhoto()
            }
    }

    private fun uploadPhoto() {
        if (selectedPosition != 0) {
            // Status 1 marks the grid slot as uploading.
            viewModel.albumAdapter[selectedPosition - 1]?.showStatus?.set(1)
        }
        val memberId = viewModel.userInfo.value?.userBaseInfo?.memberId ?: 0L
        // Captured so the album choice uses the slot at upload start; resetPhotoStatus and
        // markPhotoUploading read selectedPosition when they run.
        val uploadPosition = selectedPosition
        QiniuUploader.uploadImageUrl(avatarUrl, memberId, object : UploadCallback {
            override fun onComplete(key: String) {
                val albums = viewModel.albums.value
                // With 3 albums, uploadPosition 3 adds a new album with the key, while
                // uploadPosition 1 updates albums[1]; a missing albumId only resets the status.
                if (uploadPosition >= (albums?.size ?: 0)) {
                    // 新增相册
                    viewModel.addAlbumImage(key, { markPhotoUploading() }, { resetPhotoStatus() })
                } else {
                    // 更新已有相册
                    val albumId = albums?.get(uploadPosition)?.albumId ?: run {
                        resetPhotoStatus()
                        return
                    }
                    viewModel.updateAlbumImage(key, albumId, uploadPosition, { markPhotoUploading() }, { resetPhotoStatus() })
                }
            }

            // Progress is not shown.
            override fun onProgress(key: String, percent: Double) {}

            override fun onError() {
                // A failed upload clears the slot status and reloads albums.
                resetPhotoStatus()
            }
        })
    }

    /**
     * Status 0 clears the slot indicator; the reload brings the grid back to the server's album
     * list.
     */
    private fun resetPhotoStatus() {
        if (selectedPosition != 0) {
            viewModel.albumAdapter[selectedPosition - 1]?.showStatus?.set(0)
        }
        viewModel.loadAlbums()
    }

    private fun markPhotoUploading() {
        if (selectedPosition == 0) return
        val adapterPos = selectedPosition - 1
        if (adapterPos >= viewModel.albumAdapter.size) return
        // Status 2 is shown for about one second after a successful save, then cleared.
        viewModel.albumAdapter[adapterPos]?.showStatus?.set(2)
        // 1 秒后清除状态
        lifecycleScope.launchWhenCreated {
            delay(1000)
            if (adapterPos < viewModel.albumAdapter.size) {
                viewModel.albumAdapter[adapterPos]?.showStatus?.set(0)
            }
        }
    }

}
