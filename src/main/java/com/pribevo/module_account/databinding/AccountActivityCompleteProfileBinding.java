/*
 * Declares the views of the profile-completion layout and one nullable CompleteProfileViewModel
 * variable. The views are nickname and bio inputs, clear, avatar, arrow and extra icons, a form
 * container, two option rows, and text views for birthday, sex, age, weight and a start label. The
 * constructor only stores the views it is given, and the getter returns the stored model.
 * setViewModel is left abstract for a subclass to implement.
 */
package com.pribevo.module_account.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.account.ui.vm.CompleteProfileViewModel;

public abstract class AccountActivityCompleteProfileBinding extends ViewDataBinding {
  @NonNull
  public final EditText nicknameInput;

  @NonNull
  public final EditText bioInput;

  @NonNull
  public final ImageView nicknameClearIcon;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final ImageView sexArrowIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final RelativeLayout rlBoy;

  @NonNull
  public final RelativeLayout rlGirl;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView sexText;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView weightText;

  /**
   * Set through the subclass's setViewModel and read back by getViewModel. It may be null.
   */
  @Bindable
  protected CompleteProfileViewModel viewModel;

  /**
   * Each view arrives already found, so the fields are final and hold the same instances for the
   * whole life of the binding.
   */
  protected AccountActivityCompleteProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText nicknameInput, EditText bioInput, ImageView nicknameClearIcon,
      ImageView avatarIcon, ImageView sexArrowIcon, ImageView ivIcon,
      LinearLayout formLayout, RelativeLayout rlBoy, RelativeLayout rlGirl,
      TextView tvBirthday, TextView sexText, TextView birthdayText, TextView ageText,
      TextView tvStart, TextView weightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nicknameInput = nicknameInput;
    this.bioInput = bioInput;
    this.nicknameClearIcon = nicknameClearIcon;
    this.avatarIcon = avatarIcon;
    this.sexArrowIcon = sexArrowIcon;
    this.ivIcon = ivIcon;
    this.formLayout = formLayout;
    this.rlBoy = rlBoy;
    this.rlGirl = rlGirl;
    this.tvBirthday = tvBirthday;
    this.sexText = sexText;
    this.birthdayText = birthdayText;
    this.ageText = ageText;
    this.tvStart = tvStart;
    this.weightText = weightText;
  }

  /**
   * Abstract here, so how a model reaches the views depends on the implementing subclass. The
   * parameter may be null.
   */
  public abstract void setViewModel(@Nullable CompleteProfileViewModel viewModel);

  @Nullable
  public CompleteProfileViewModel getViewModel() {
    return viewModel;
  }
}
