/*
 * Shows a custom service-message attachment as chat text, with up to four character ranges turned
 * into purple, underlined links. addContainer inflates the inner layout into the base holder's
 * container, and bindData writes into that layout, so addContainer must have run first. bindData
 * parses the attachment's JSON extra into a ServiceMessageBean. Each of location0, location,
 * location1 and location2 that holds a "start-end" pair gets a ClickableSpan that routes by the
 * bean's type. Any exception while parsing or placing spans replaces the whole text with a
 * not-supported tip.
 */
package com.netease.yunxin.kit.chatkit.ui.view.message.viewholder;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.pribevo.common.router.RouteNavigator;
import com.pribevo.common.utils.DisplayUtils;
import com.pribevo.common.utils.TextFormatter;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.custom.CustomServiceMessage;
import com.netease.yunxin.kit.chatkit.ui.custom.extra.ServiceMessageBean;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatMessageCustomServiceViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public class CustomServiceMessageViewHolder extends ChatBaseMessageViewHolder {

  /**
   * Assigned only in addContainer, and bindData dereferences it on every bind.
   */
  ChatMessageCustomServiceViewHolderBinding dataBind;

  public CustomServiceMessageViewHolder(
      @NonNull ChatBaseMessageViewHolderBinding viewBinding, int side) {
    super(viewBinding, side);
  }

  @Override
  public void addContainer() {
    // Passing true for attachToParent adds the inflated layout into getContainer() at once, so no
    // separate addView is needed.
    dataBind =
        ChatMessageCustomServiceViewHolderBinding.inflate(
            LayoutInflater.from(parent.getContext()), getContainer(), true);
  }

  @Override
  public void bindData(ChatMessageBean data, ChatMessageBean pre) {
    // Base binding runs first, even when the attachment turns out not to be a service message.
    super.bindData(data, pre);
    MsgAttachment attachment = data.getMessageData().getMessage().getAttachment();
    // Other attachment types return here and leave the inner text view as it was.
    if (!(attachment instanceof CustomServiceMessage)) {
      return;
    }
    CustomServiceMessage serviceMessage = (CustomServiceMessage) attachment;
    try {
      SpannableString stringA = null;
      // Content is wrapped in a SpannableString so spans can be attached. A null content throws
      // here and ends in the catch block's tip.
      stringA = new SpannableString(serviceMessage.getContent());
      // With no extra, the content is shown as plain text with no links.
      if (!StringUtils.isEmpty(serviceMessage.getExtra())) {
        // Malformed JSON throws from Gson and is caught below, so the message falls back to the
        // not-supported tip rather than showing plain content.
        ServiceMessageBean serviceMessageBean =
            GsonUtils.fromJson(serviceMessage.getExtra(), ServiceMessageBean.class);
        if (null != serviceMessageBean) {
          // A range such as "3-8" splits into two parts and passes. "5" splits into one part and
          // is skipped. Non-numeric parts make parseInt throw, and an end past the content length
          // makes setSpan throw. Either case lands in the catch.
          if (!StringUtils.isEmpty(serviceMessageBean.getLocation0())
              && serviceMessageBean.getLocation0().split("-").length > 1) {
            stringA.setSpan(
                new ClickableSpan() {
                  @Override
                  public void onClick(View widget) {
                    // Dispatch on type: 1 opens the startup flow, 2 opens a fixed web page with a
                    // localized title, and 3 opens adUrl only when it is non-empty. 5 opens the
                    // profile editor and 7 copies userNo to the clipboard. 4, 6 and any other
                    // value do nothing.
                    if (serviceMessageBean.getType() == 1) {
                      RouteNavigator.INSTANCE.openStartupFlow();
                    } else if (serviceMessageBean.getType() == 2) {
                      // This span's type-2 page also passes a second localized label where the
                      // other three spans pass an empty string.
                      RouteNavigator.INSTANCE.openWebViewX5Activity(
                          "https://h5.wallet.example/hz-rr/",
                          TextFormatter.getStringRes(R.string.mine_wallet_income_and_payments),
                          1,
                          true,
                          0,
                          "",
                          TextFormatter.getStringRes(R.string.public_record_in_the_last_2_weeks),
                          false);
                    } else if (serviceMessageBean.getType() == 3) {
                      if (!TextFormatter.isEmpty(serviceMessageBean.getAdUrl())) {
                        RouteNavigator.INSTANCE.openWebViewX5Activity(
                            serviceMessageBean.getAdUrl(), "", 1, true, 0, "", "", false);
                      }
                    } else if (serviceMessageBean.getType() == 4) {
                    } else if (serviceMessageBean.getType() == 5) {
                      RouteNavigator.INSTANCE.openEditProfile(false);
                    } else if (serviceMessageBean.getType() == 6) {
                    } else if (serviceMessageBean.getType() == 7) {
                      // 复制UID
                      DisplayUtils.copyToClipboard(serviceMessageBean.getUserNo());
                    }
                  }

                  @Override
                  public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // Replaces the default link colour with the app's purple. Underline is set
                    // explicitly so the link stays visibly marked.
                    ds.setColor(ColorUtils.getColor(R.color.public_purpleText));
                    ds.setUnderlineText(true);
                  }
                },
                Integer.parseInt(serviceMessageBean.getLocation0().split("-")[0]),
                Integer.parseInt(serviceMessageBean.getLocation0().split("-")[1]),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod paints a highlight behind a pressed span, and a transparent
            // colour hides it.
            dataBind.messageText.setHighlightColor(Color.TRANSPARENT);
            // Without a LinkMovementMethod the TextView never routes taps to ClickableSpans, so
            // onClick would not fire.
            dataBind.messageText.setMovementMethod(LinkMovementMethod.getInstance());
          }

          // Second range, same "start-end" rule. With SPAN_EXCLUSIVE_EXCLUSIVE, "0-4" covers
          // characters 0 to 3.
          if (!StringUtils.isEmpty(serviceMessageBean.getLocation())
              && serviceMessageBean.getLocation().split("-").length > 1) {
            stringA.setSpan(
                new ClickableSpan() {
                  @Override
                  public void onClick(View widget) {
                    // Same dispatch as the first span, except that type 7 does nothing here.
                    if (serviceMessageBean.getType() == 1) {
                      RouteNavigator.INSTANCE.openStartupFlow();
                    } else if (serviceMessageBean.getType() == 2) {
                      RouteNavigator.INSTANCE.openWebViewX5Activity(
                          "https://h5.wallet.example/hz-rr/",
                          TextFormatter.getStringRes(R.string.mine_wallet_income_and_payments),
                          1,
                          true,
                          0,
                          "",
                          "",
                          false);
                    } else if (serviceMessageBean.getType() == 3) {
                      if (!TextFormatter.isEmpty(serviceMessageBean.getAdUrl())) {
                        RouteNavigator.INSTANCE.openWebViewX5Activity(
                            serviceMessageBean.getAdUrl(), "", 1, true, 0, "", "", false);
                      }
                    } else if (serviceMessageBean.getType() == 4) {
                    } else if (serviceMessageBean.getType() == 5) {
                      RouteNavigator.INSTANCE.openEditProfile(false);
                    } else if (serviceMessageBean.getType() == 6) {
                    } else if (serviceMessageBean.getType() == 7) {
                    }
                  }

                  @Override
                  public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ColorUtils.getColor(R.color.public_purpleText));
                    ds.setUnderlineText(true);
                  }
                },
                Integer.parseInt(serviceMessageBean.getLocation().split("-")[0]),
                Integer.parseInt(serviceMessageBean.getLocation().split("-")[1]),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The highlight colour and movement method are set again per range, so any single
            // valid range is enough to make the text clickable.
            dataBind.messageText.setHighlightColor(Color.TRANSPARENT);
            dataBind.messageText.setMovementMethod(LinkMovementMethod.getInstance());
          }

          // Third range, handled the same way as the second.
          if (!StringUtils.isEmpty(serviceMessageBean.getLocation1())
              && serviceMessageBean.getLocation1().split("-").length > 1) {
            stringA.setSpan(
                new ClickableSpan() {
                  @Override
                  public void onClick(View widget) {
                    if (serviceMessageBean.getType() == 1) {
                      RouteNavigator.INSTANCE.openStartupFlow();
                    } else if (serviceMessageBean.getType() == 2) {
                      RouteNavigator.INSTANCE.openWebViewX5Activity(
                          "https://h5.wallet.example/hz-rr/",
                          TextFormatter.getStringRes(R.string.mine_wallet_income_and_payments),
                          1,
                          true,
                          0,
                          "",
                          "",
                          false);
                    } else if (serviceMessageBean.getType() == 3) {
                      if (!TextFormatter.isEmpty(serviceMessageBean.getAdUrl())) {
                        RouteNavigator.INSTANCE.openWebViewX5Activity(
                            serviceMessageBean.getAdUrl(), "", 1, true, 0, "", "", false);
                      }
                    } else if (serviceMessageBean.getType() == 4) {
                    } else if (serviceMessageBean.getType() == 5) {
                      RouteNavigator.INSTANCE.openEditProfile(false);
                    } else if (serviceMessageBean.getType() == 6) {
                    } else if (serviceMessageBean.getType() == 7) {
                    }
                  }

                  @Override
                  public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ColorUtils.getColor(R.color.public_purpleText));
                    ds.setUnderlineText(true);
                  }
                },
                Integer.parseInt(serviceMessageBean.getLocation1().split("-")[0]),
                Integer.parseInt(serviceMessageBean.getLocation1().split("-")[1]),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            dataBind.messageText.setHighlightColor(Color.TRANSPARENT);
            dataBind.messageText.setMovementMethod(LinkMovementMethod.getInstance());
          }

          // Fourth and last range, handled the same way as the second.
          if (!StringUtils.isEmpty(serviceMessageBean.getLocation2())
              && serviceMessageBean.getLocation2().split("-").length > 1) {
            stringA.setSpan(
                new ClickableSpan() {
                  @Override
                  public void onClick(View widget) {
                    if (serviceMessageBean.getType() == 1) {
                      RouteNavigator.INSTANCE.openStartupFlow();
                    } else if (serviceMessageBean.getType() == 2) {
                      RouteNavigator.INSTANCE.openWebViewX5Activity(
                          "https://h5.wallet.example/hz-rr/",
                          TextFormatter.getStringRes(R.string.mine_wallet_income_and_payments),
                          1,
                          true,
                          0,
                          "",
                          "",
                          false);
                    } else if (serviceMessageBean.getType() == 3) {
                      if (!TextFormatter.isEmpty(serviceMessageBean.getAdUrl())) {
                        RouteNavigator.INSTANCE.openWebViewX5Activity(
                            serviceMessageBean.getAdUrl(), "", 1, true, 0, "", "", false);
                      }
                    } else if (serviceMessageBean.getType() == 4) {
                    } else if (serviceMessageBean.getType() == 5) {
                      RouteNavigator.INSTANCE.openEditProfile(false);
                    } else if (serviceMessageBean.getType() == 6) {
                    } else if (serviceMessageBean.getType() == 7) {
                    }
                  }

                  @Override
                  public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ColorUtils.getColor(R.color.public_purpleText));
                    ds.setUnderlineText(true);
                  }
                },
                Integer.parseInt(serviceMessageBean.getLocation2().split("-")[0]),
                Integer.parseInt(serviceMessageBean.getLocation2().split("-")[1]),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            dataBind.messageText.setHighlightColor(Color.TRANSPARENT);
            dataBind.messageText.setMovementMethod(LinkMovementMethod.getInstance());
          }
        }
      }

      // Reached only when every parse and setSpan succeeded. All valid ranges are applied together
      // in one setText.
      dataBind.messageText.setText(stringA);
    } catch (Exception exception) {
      // One bad range discards the whole message text, not just that link.
      exception.printStackTrace();
      dataBind.messageText.setText(
          parent.getContext().getResources().getString(R.string.chat_message_not_support_tips));
    }
  }

  /**
   * Leaves dataBind unset unless addContainer runs for this instance.
   */
  public CustomServiceMessageViewHolder(View view) {
    super(view);
  }
}
