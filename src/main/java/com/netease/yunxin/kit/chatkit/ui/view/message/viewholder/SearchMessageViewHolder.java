/*
 * Binds one chat-search result row: avatar, nickname, highlighted message snippet and formatted
 * time. A tap on the row reports the model and its adapter position to the base class's
 * itemListener.
 */
package com.netease.yunxin.kit.chatkit.ui.view.message.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatSearchItemLayoutBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatSearchBean;
import com.netease.yunxin.kit.common.ui.utils.AvatarColor;
import com.netease.yunxin.kit.common.ui.utils.TimeFormatUtils;
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;

public class SearchMessageViewHolder extends BaseViewHolder<ChatSearchBean> {

  private ChatSearchItemLayoutBinding viewBinding;

  public SearchMessageViewHolder(@NonNull View itemView) {
    super(itemView);
  }

  public SearchMessageViewHolder(@NonNull ChatSearchItemLayoutBinding viewBinding) {
    this(viewBinding.getRoot());
    // Only this constructor stores viewBinding, which onBindData dereferences.
    this.viewBinding = viewBinding;
  }

  @Override
  public void onBindData(ChatSearchBean model, int position) {
    // A null model leaves the row untouched, including any listener from an earlier bind.
    if (model != null) {
      viewBinding.cavIcon.setData(
          model.getAvatar(), model.getNickName(), AvatarColor.avatarColor(model.getAccount()));
      viewBinding.tvNickName.setText(model.getNickName());
      // The blue colour resource is passed into the model, which builds the highlighted snippet.
      viewBinding.tvMessage.setText(
          model.getSpannableString(
              viewBinding.getRoot().getContext().getResources().getColor(R.color.color_337eff)));
      viewBinding.tvTime.setText(
          TimeFormatUtils.formatMillisecond(viewBinding.getRoot().getContext(), model.getTime()));
      viewBinding
          .getRoot()
          .setOnClickListener(
              v -> {
                // The model and position are captured at bind time, so the click reports the
                // values from the last bind.
                itemListener.onClick(model, position);
              });
    }
  }
}
