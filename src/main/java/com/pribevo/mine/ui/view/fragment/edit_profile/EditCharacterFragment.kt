/*
 * Builds the tag-picking screen for a user profile: initData groups the cached label config by
 * category and adds a bold heading plus a ProfileTagsLayout for each category into binding.llTags,
 * pre-selecting tags whose ids appear in the user's stored interests. Each tap adds or removes a
 * tag in both the layout's selectTagList and viewModel.interests, with the view model list capped
 * at 10, then refreshes the "n/10" title and calls saveInterests. initView binds the view model,
 * loads the stored user info that isInterest reads, and wires the back button.
 */
package com.pribevo.mine.ui.view.fragment.edit_profile

import android.graphics.Color
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.common.service.model.config.LabelConfig
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.UserPrefs
import com.pribevo.common.widget.labels.ProfileTagsLayout
import com.pribevo.commonsdk.base.BaseApplication
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineFragmentEditCharacterBinding
import com.pribevo.mine.ui.view.activity.EditCharacterActivity
import com.pribevo.mine.ui.vm.EditCharacterViewModel
import app.view.dpToPx
import profile.ProfileTagBean
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/mine/EditCharacterFragment")
class EditCharacterFragment: BaseFragment<MineFragmentEditCharacterBinding>() {

    private val viewModel by viewModels<EditCharacterViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.mine_fragment_edit_character
    }

    override fun initData() {
        val tags: ArrayList<LabelConfig>? = ConfigCache.tagsConfig
        // LinkedHashMap keeps categories in config order, so headings appear in the order the
        // config lists them; a repeated key replaces the earlier tag list but keeps its first
        // position.
        val labels = LinkedHashMap<String, ArrayList<ProfileTagBean>>()
        if (tags != null) {
            for (tag in tags){
                val label: ArrayList<ProfileTagBean> = arrayListOf()
                for (configBean in tag.value){
                    label.add(
                        ProfileTagBean(
                            textColor = ContextCompat.getColor(BaseApplication.requireInstance(), R.color.public_text66),
                            bgColor = ContextCompat.getColor(BaseApplication.requireInstance(), R.color.public_grayColor),
                            selectTextColor = ContextCompat.getColor(BaseApplication.requireInstance(), R.color.white),
                            selectBgColor = Color.parseColor(configBean.color),
                            tagId = configBean.labelId,
                            text = configBean.name
                        )
                    )
                }
                labels[tag.key] = label
            }
        }

        for ((title, labelBeans) in labels) {
            //标题
            binding.llTags.addView(TextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    this.topMargin = dpToPx(15)
                }
                textSize = 14F
                text = title
                setTextColor(ContextCompat.getColor(mContext, R.color.public_text))
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            })

            //内容

            binding.llTags.addView(
                ProfileTagsLayout(mContext).apply {
                    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        this.topMargin = dpToPx(10)
                    }

                    val selectedList = arrayListOf<ProfileTagBean>()

                    labelBeans.forEach {
                        // Tag ids are compared as strings against the comma-separated interests
                        // field, so an Int id 12 matches the piece "12".
                        val isExist = isInterest(it.tagId.toString())
                        if(isExist){
                            selectedList.add(it)
                            // Pre-selected tags go into viewModel.interests here, so the count and
                            // cap in the tap handler already include them.
                            viewModel.interests.add(it)
                        }
                    }

                    // The 10-tag cap is checked in this callback against viewModel.interests,
                    // which every category's layout shares, so it limits the total across all
                    // categories rather than each one.
                    setData(labelBeans, selectedList, Int.MAX_VALUE) {
                        // Whether a tag is selected is judged by tagId in viewModel.interests, not
                        // by the layout's own list.
                        if (isTagSelected(it.tagId)) {
                            selectTagList.remove(it)
                            viewModel.interests.remove(it)
                        } else {
                            // Example: with 9 tags chosen, a new tap makes 10 and the title
                            // becomes "标签10/10"; the next unselected tap only shows the toast,
                            // leaving the list at 10. Deselecting is never blocked.
                            if (viewModel.interests.size < 10) {
                                selectTagList.add(it)
                                viewModel.interests.add(it)
                            } else {
                                ToastHelper.showToast("最多可选10个")
                            }
                        }
                        // The title update and saveInterests run after every tap, including one
                        // rejected at the cap.
                        viewModel.setTitle("标签" + viewModel.interests.size + "/10")
                        viewModel.saveInterests()
                        true
                    }
                }
            )
        }

        // Sets the initial count once all pre-selected tags are added; with no cached config no
        // views are added and the title reads "标签0/10".
        viewModel.setTitle("标签" + viewModel.interests.size + "/10")
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        binding.viewModel = viewModel
        // The stored user info feeds isInterest; without it, no tag starts selected.
        UserPrefs.getUserInfo()?.let { viewModel.userInfoField.updateValue(it) }
        binding.partialHeader.headerButtonLeft.setOnClickListener {
            // Inside EditCharacterActivity the back button closes the activity; anywhere else the
            // fragment removes itself via removeFromParent.
            if(activity is EditCharacterActivity) {
                activity?.finish()
            }else{
                removeFromParent()
            }
        }
    }

    //判断标签是否在用户已有的兴趣中
    private fun isInterest(labelId: String): Boolean {
        // A null user, base info or interests string makes this null, so the method returns false.
        val tagIds = viewModel.userInfoField.peekValue()?.userBaseInfo?.interests?.split(",")
        var isExist = false
        tagIds?.forEach {
            if(it.isNotEmpty()){
                // Empty pieces, such as those left by a trailing comma, are skipped.
                if(labelId == it){
                    isExist = true
                    return@forEach
                }
            }
        }
        return isExist
    }

    //判断标签是否已在选中列表中
    private fun isTagSelected(labelId: Int): Boolean {
        viewModel.interests.forEach{
            if(labelId == it.tagId){
                return true
            }
        }
        return false
    }

}
