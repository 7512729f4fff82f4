/*
 * Screen for picking up to three impression tags for a member and saving them through
 * EditTraitViewModel. initView fills memberId from the route arguments and binds the view model.
 * initData passes memberId to the view model, loads labels into the tag layout with a limit of
 * three and sets the title bar text and button colour. The save button posts UPDATE_USER_LABEL on
 * the bus and finishes the activity once saveTraits calls back.
 */
package com.pribevo.mine.ui.view.fragment

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.view.setSafeClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineEditImpressionFragmentBinding
import com.pribevo.mine.ui.vm.EditTraitViewModel
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/mine/EditTraitFragment")
class EditImpressionFragment : BaseFragment<MineEditImpressionFragmentBinding>() {

    /**
     * Stays 1 until ARouter injection overwrites it from the arguments, where a missing key gives
     * 0.
     */
    @Autowired(name = "memberId")
    @JvmField
    var memberId: Long = 1

    private val maxTagCount = 3

    override fun getLayoutId(): Int {
        return R.layout.mine_edit_impression_fragment
    }

    override fun initData() {
        // Set here as well as in initView, so the view model gets memberId whichever of the two
        // runs first.
        viewModel.memberId.value = memberId
        viewModel.loadLabels { tagResp ->
            binding.tagsLayout.setData(tagResp, null, maxTagCount) {
                false
            }
        }

        val rightBtnText = getString(R.string.mine_trail_update_right_btn_text)
        activity?.let {
            viewModel.updateTitleBar(
                "用户印象",
                rightBtnText,
                ContextCompat.getColor(it, R.color.public_text66)
            )
        }
    }

    override fun initView() {
        // Must come before memberId is read below, because this call fills memberId from the
        // arguments.
        ARouter.getInstance().inject(this)
        binding.viewModel = viewModel
        viewModel.memberId.value = memberId
        bindSaveButton()
    }

    /**
     * Created lazily on first access and scoped to this fragment.
     */
    val viewModel: EditTraitViewModel by viewModels()

    private fun bindSaveButton() {
        binding.partialHeader.headerButtonRight.setSafeClickListener {
            // With no tag selected, nothing is saved and the screen stays open.
            if (binding.tagsLayout.selectTagList.isEmpty()) {
                return@setSafeClickListener
            }
            viewModel.saveTraits(binding.tagsLayout.selectTagList) {
                LiveDataBus.post("UPDATE_USER_LABEL", true)
                activity?.finish()
            }
        }
    }
}
