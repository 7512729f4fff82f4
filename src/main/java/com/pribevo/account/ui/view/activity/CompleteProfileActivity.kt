/*
 * Collects the remaining profile data after sign-in: the bioInput text (seeded from the user's
 * nick), the nicknameInput text, gender, birth date and avatar, and submits them through
 * CompleteProfileViewModel. Click and text listeners write each change into the view model's
 * fields and call updateSubmitState with both current texts so it can recompute the submit state.
 * The view model's liveData drives the screen back: code 4 starts an avatar upload and code 5
 * closes it. Picked images go into avatarPath and are uploaded with QiniuUploader, whose returned
 * key is stored in avatarUrl. A successful submit refetches user info, then the stored config
 * decides between opening home and reporting completion to the view model.
 */
package com.pribevo.account.ui.view.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.pribevo.account.ui.view.fragment.AgePickerDialogFragment
import com.pribevo.account.ui.vm.CompleteProfileViewModel
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.common.utils.qiniu.QiniuUploader
import com.pribevo.common.utils.qiniu.UploadCallback
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.commonsdk.utils.BirthdayUtils
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.commonsdk.utils.selector.PictureSelectorHelper
import com.pribevo.commonsdk.view.dialog.AlertDialogUtil
import com.pribevo.commonsdk.view.dialog.BottomSheet
import com.pribevo.module_account.R
import com.pribevo.module_account.databinding.AccountActivityCompleteProfileBinding
import com.tencent.mmkv.MMKV
import app.view.setSafeClickListener
import app.view.setThrottledClickListener
import java.text.SimpleDateFormat

@Route(path = "/account/CompleteProfileActivity")
class CompleteProfileActivity : BaseActivity<AccountActivityCompleteProfileBinding>() {

    /**
     * Filled by ARouter.inject in initView and read only by the birthday fallback, which expects
     * three hyphen-separated ages.
     */
    @Autowired(name = "defaultAge")
    @JvmField
    var defaultAge: String = ""

    private val viewModel: CompleteProfileViewModel by viewModels()
    /**
     * Local path of the last image picked from camera or album; stays empty until a picker
     * returns, and uploadAvatar sends whatever it holds.
     */
    private var avatarPath: String = ""

    override fun getLayoutId(): Int = R.layout.account_activity_complete_profile
    override fun shouldSetupWindow(): Boolean {
        return false
    }



    /**
     * viewModel.initData must run first because userInfo is read right after it; when the nick is
     * null or empty, bioInput is left untouched and unfocused.
     */
    override fun initData() {
        viewModel.initData()
        val userInfo = viewModel.userInfo
        val bio = userInfo?.userBaseInfo?.nick
        if (!bio.isNullOrEmpty()) {
            binding.bioInput?.setText(
                android.text.Editable.Factory.getInstance().newEditable(userInfo?.userBaseInfo?.nick)
            )
            binding.bioInput?.requestFocus()
        }
    }

    override fun initView() {
        ImmersionBar.with(this).init()
        // Injection fills defaultAge, which the birthday click handler reads.
        ARouter.getInstance().inject(this)
        binding.viewModel = viewModel
        bindClickListeners()
        addTextWatchers()
        // Only codes 4 and 5 are handled; any other value is ignored.
        viewModel.liveData.observe(this) {
            when (it) {
                4 ->
                    uploadAvatar()
                5 ->
                    finish()
            }
        }


    }

    /**
     * An empty or missing "config_list" entry hands control to the view model; otherwise home
     * opens with the task cleared and this screen finishes.
     */
    private fun checkConfigAndNavigate() {
        val config = MMKV.defaultMMKV().decodeString("config_list", "")
        if (config.isNullOrEmpty()) {
            viewModel.onProfileCompleted()
        } else {
            RouteNavigator.openHome(clearTask = true)
            finish()
        }
    }

    private fun bindClickListeners() {
        binding.avatarIcon.setThrottledClickListener {
            onExitClicked(it)
        }
        binding.tvBirthday.setSafeClickListener {
            KeyboardUtils.hideSoftInput(this)
            // Age comes from the stored birth date in yyyy-MM-dd form; any exception while parsing
            // or computing it falls back to defaultAge.
            val age = try {
                val format = SimpleDateFormat("yyyy-MM-dd")
                BirthdayUtils.calculateAge(format.parse(viewModel.userInfo?.userBaseInfo?.birth)).toString()
            } catch (e: Exception) {
                // Picks by gender from defaultAge, e.g. "25-28-30" gives "25" for gender 2, "28"
                // for 1 and "30" otherwise; fewer than three parts give "30".
                val ageList = defaultAge.split("-")
                if (ageList.isNotEmpty() && ageList.size >= 3) {
                    if (viewModel.genderField.value==2) {
                        ageList[0]
                    } else if (viewModel.genderField.value==1) {
                        ageList[1]
                    } else {
                        ageList[2]
                    }
                } else
                    "30"
            }
            showAgePicker(age)
        }
        binding.rlBoy.setSafeClickListener {
            // Gender 2 is set here and 1 by rlGirl; 0 means unset and is rejected on submit.
            // Tapping the current choice does nothing.
            if (viewModel.genderField.value==2) {
                return@setSafeClickListener
            }
            // The confirmation dialog appears only on the first gender tap ever, shared with
            // rlGirl through the same flag. The flag is written before the dialog shows, so
            // dismissing it without confirming leaves gender unchanged and the dialog never
            // returns.
            if (MMKV.defaultMMKV().decodeBool("has_view_enter_profile_dialog", false)) {
                viewModel.genderField.updateValue(2)
                viewModel.updateSubmitState(
                    binding.bioInput.text.toString(),
                    binding.nicknameInput.text.toString()
                )
                return@setSafeClickListener
            } else {
                MMKV.defaultMMKV().encode("has_view_enter_profile_dialog", true)
                AlertDialogUtil.createAlertDialogWithGravity(
                    this,
                    getString(R.string.account_gender_cannot_change),
                    rightString = getString(R.string.public_sure),
                    rightListener = {
                        viewModel.genderField.updateValue(2)
                        viewModel.updateSubmitState(
                            binding.bioInput.text.toString(),
                            binding.nicknameInput.text.toString()
                        )
                    }
                )
            }
        }
        binding.rlGirl.setSafeClickListener {
            if (viewModel.genderField.value==1) {
                return@setSafeClickListener
            }
            if (MMKV.defaultMMKV().decodeBool("has_view_enter_profile_dialog", false)) {
                viewModel.genderField.updateValue(1)
                viewModel.updateSubmitState(
                    binding.bioInput.text.toString(),
                    binding.nicknameInput.text.toString()
                )
                return@setSafeClickListener
            } else {
                MMKV.defaultMMKV().encode("has_view_enter_profile_dialog", true)
                AlertDialogUtil.createAlertDialogWithGravity(
                    this,
                    getString(R.string.account_gender_cannot_change),
                    rightString = getString(R.string.public_sure),
                    rightListener = {
                        viewModel.genderField.updateValue(1)
                        viewModel.updateSubmitState(
                            binding.bioInput.text.toString(),
                            binding.nicknameInput.text.toString()
                        )
                    }
                )
            }

        }

        binding.ivIcon.setSafeClickListener {

            showAvatarSourceDialog()
        }
        // Throttled to 2000 ms so repeated taps do not send the profile twice.
        binding.tvStart.setSafeClickListener(2000) {
            submitProfile()
        }
    }

    /**
     * Logs out through DisplayUtils.logout2; the clicked view is not used.
     */
    private fun onExitClicked(view: View) {
        DisplayUtils.logout2()

    }

    private fun showAgePicker(currentAge: String) {
        AgePickerDialogFragment.Factory.show(
            supportFragmentManager,
            viewId = android.R.id.content,
            currentAge,
            object : AgePickerDialogFragment.OnAgeSelectedListener {
                override fun onAgeSelected(age: String) {
                    // The picked age string is converted to Int, so a non-numeric value throws
                    // NumberFormatException; the birth field gets a random date matching that age,
                    // not a real birthday.
                    viewModel.birthField.updateValue(BirthdayUtils.randomDateOfAge(age.toInt()))
                    viewModel.updateSubmitState(
                        binding.bioInput.text.toString(),
                        binding.nicknameInput.text.toString()
                    )
                }
            }
        )
    }

    /**
     * Uploads the file at avatarPath under the current user id; only a completed upload changes
     * state, by storing the returned key in avatarUrl. Progress and errors are ignored.
     */
    private fun uploadAvatar() {
        QiniuUploader
            .uploadImageUrl(
                avatarPath, UserPrefs.currentUserId,
                object : UploadCallback {
                    override fun onComplete(key: String) {
                        viewModel.avatarUrl.updateValue(key)

                    }

                    override fun onProgress(key: String, percent: Double) {

                    }

                    override fun onError() {

                    }
                }

            )
    }

    private fun showAvatarSourceDialog() {
        val options = arrayOf(
            getString(R.string.public_album),
            getString(R.string.public_camera)
        )
        // Positions match the options array order: 0 is album, 1 is camera.
        BottomSheet.show(supportFragmentManager, options)
            .setOnItemSelectListener(object : BottomSheet.OnItemSelectListener {
                override fun onItemSelected(position: Int, result: String) {
                    when (position) {
                        0 -> openAlbum()
                        1 -> openCamera()
                    }
                }
            })
    }

    private fun addTextWatchers() {
        // Each watcher passes its own new text together with the other field's current text, so
        // the submit state always sees both fields after any edit.
        binding.bioInput.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                viewModel.updateSubmitState(
                    editable.toString(),
                    binding.nicknameInput.text.toString()
                )
            }
        })
        binding.nicknameInput.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                viewModel.updateSubmitState(
                    binding.bioInput.text.toString(),
                    editable.toString()
                )
            }
        })
    }

    /**
     * Checks run in order, and the first failure shows its toast and stops: bioInput blank,
     * punctuation in bioInput, empty birth, nicknameInput blank, gender 0. On success user info is
     * refetched before checkConfigAndNavigate runs.
     */
    private fun submitProfile() {
        if (binding.bioInput.text.toString().isBlank()) {
            ToastHelper.showToast(getString(R.string.account_edit_nickname_not_empty))
            return
        }
        if (TextFormatter.containsPunctuation(binding.bioInput.text.toString())) {
            ToastHelper.showToast(getString(R.string.account_edit_nickname_not_special))
            return
        }
        if (viewModel.birthField.value.isNullOrEmpty()) {
            ToastHelper.showToast(getString(R.string.account_edit_birthday_not_empty))
            return
        }
        if (binding.nicknameInput.text.toString().isBlank()) {
            ToastHelper.showToast(getString(R.string.account_edit_code_not_empty))
            return
        }
        if (viewModel.genderField.value==0) {
            ToastHelper.showToast(getString(R.string.account_edit_sex_not_empty))
            return
        }
        viewModel.submitProfile(
            binding.bioInput.text.toString(),
            binding.nicknameInput.text.toString()
        ) {
            viewModel.fetchUserInfo {
                checkConfigAndNavigate()
            }
        }
    }

    private var lastBackTime = 0L

    /**
     * Back needs two presses within 2000 ms: the first shows a toast and records the time, the
     * second logs out. Because lastBackTime starts at 0, the first press always toasts, and super
     * is never called, so back never simply closes the screen.
     */
    override fun onBackPressed() {
        if ((System.currentTimeMillis() - lastBackTime) > 2000) {
            ToastHelper.showToast(getString(R.string.account_back_to_login))
            lastBackTime = System.currentTimeMillis()
        } else {
            DisplayUtils.logout2()
        }
    }

    // 打开相机（在当前界面回调avatarPath后上传）
    fun openCamera() {
        // Only the first returned path is kept; uploadAvatar runs even when the list is empty and
        // then sends the previous avatarPath.
        PictureSelectorHelper.factory.create(this).onFilesSelected { paths ->
            paths.firstOrNull()?.let { path -> avatarPath = path }
            uploadAvatar()
        }

    }

    // 打开相册获取图片
    fun openAlbum() {

        // Unlike the camera path, this uses the compressed-files callback, so the uploaded file is
        // the compressed output.
        PictureSelectorHelper.factory.create(this).onFilesCompressed { paths ->
            paths.firstOrNull()?.let { path -> avatarPath = path }
            uploadAvatar()
        }
    }


}
