/*
 * Shows the usage rules for one kind of app permission, chosen by an integer "type" extra in the
 * launching intent. The layout's binding provides a header view model slot and a content text
 * view. initView fills both through one lookup: that lookup binds the header title as a side
 * effect and returns the body text. Types 1 to 6 each have their own title and text. Any other
 * value leaves the header unbound and the body empty.
 */
package com.pribevo.mine.ui.view.activity;

import com.pribevo.commonsdk.base.BaseActivity;
import com.pribevo.mine.R;
import com.pribevo.mine.databinding.MineFragmentPermissionBinding;

import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel;

public class PermissionDetailActivity
    extends BaseActivity<MineFragmentPermissionBinding> {
  /**
   * The binding class MineFragmentPermissionBinding must be the one generated for this layout, or
   * tvContent and setViewModel would not exist.
   */
  @Override
  public int getLayoutId() {
    return R.layout.mine_fragment_permission;
  }

  @Override
  public void initView() {
    // The header view model is also set inside this call, so title and body are filled in one
    // pass; binding must already be inflated here.
    binding.tvContent.setText(getPermissionRuleText());
  }

  /**
   * Nothing to load: every title and body string is built into this class.
   */
  @Override
  public void initData() {

  }

  // Sets the title for the permission type passed in the intent and returns its rule text.
  private String getPermissionRuleText() {
    // An intent without the extra yields 0, which matches no case below.
    int type = getIntent().getIntExtra("type", 0);
    // Stays empty for any type outside 1 to 6, so the screen then shows no text and no header.
    String content = "";
    // Each case first binds a header carrying only a title, with both other constructor arguments
    // null, then assigns the body text.
    switch (type) {
      case 1:{
        // Type 1 is the location permission.
        binding.setViewModel(new PartialHeaderViewModel("地理位置权限使用规则", null, null));
        // The "\n" splits the purpose paragraph from the closing paragraph about the settings
        // path, which every case repeats word for word.
        content = "我们访问您的位置信息，是为了根据您的位置信息向您推荐所在"
                  + "城市、地区的直播内容，例如向您推荐直播附近的直播内容。同时，"
                  + "为保障您的账号安全，识别您的账号异常，我们会在您提交使用异常"
                  + "的反馈，以及您发起账号注销时，通过您的位置信息以确认您的常登"
                  + "陆地和网络环境，从而判断您的账号是否有被盗等风险；我们会采用"
                  + "符合业界标准的安全防护措施来保护您的个人信息安全，避免遭到未"
                  + "经授权的访问、公开披露、使用、修改、损坏或丢失。我们努力使用"
                  + "各种合理的制度、技术、程序以及物理层面的措施来保护您的个人信"
                  + "息，包括但不限于防火墙、加密（例如 SSL） 、去标识化或匿名化"
                  + "处理、访问控制措施等。\n"
                  + "您可以通过“我的-设置-隐私设置-系统权限设置”逐项查看您个人信"
                  + "息访问权限的开启状态，并可以决定开启与关闭这些权限。开启这些权"
                  + "限即代表您授权我们可以收集和使用这些个人信息来实现相关功能，关"
                  + "闭这些权限即代表您取消了这些授权，我们将不再继续收集和使用您的"
                  + "这些个人信息，也无法为您提供上述与这些授权所对应的功能。您关闭"
                  + "权限的决定不会影响此前基于您的授权所进行的个人信息的处理";
        // Without break, control would fall into the next case and overwrite both the header and
        // the text.
        break;
      }
      case 2:{
        // Type 2 is the camera permission.
        binding.setViewModel(new PartialHeaderViewModel("相机权限使用规则", null, null));
        content = "我们访问您的相机权限，是为了您在开启直播，能够捕捉到您直播"
                  + "的画面信息，同时您还可以开启相机/摄像头权限后使用该功能进行拍"
                  + "照，以实现更换头像等功能；我们会采用符合业界标准的安全防护措"
                  + "施来保护您的个人信息安全，避免遭到未经授权的访问、公开披露、"
                  + "使用、修改、损坏或丢失。我们努力使用各种合理的制度、技术、程"
                  + "序以及物理层面的措施来保护您的个人信息，包括但不限于防火墙、"
                  + "加密（例如 SSL） 、去标识化或匿名化处理、访问控制措施等。\n"
                  + "您可以通过“我的-设置-隐私设置-系统权限设置”逐项查看您个人信"
                  + "息访问权限的开启状态，并可以决定开启与关闭这些权限。开启这些权"
                  + "限即代表您授权我们可以收集和使用这些个人信息来实现相关功能，关"
                  + "闭这些权限即代表您取消了这些授权，我们将不再继续收集和使用您的"
                  + "这些个人信息，也无法为您提供上述与这些授权所对应的功能。您关闭"
                  + "权限的决定不会影响此前基于您的授权所进行的个人信息的处理";
        break;
      }
      case 3:{
        // Type 3 covers the photo album and storage permissions together.
        binding.setViewModel(new PartialHeaderViewModel("相册和储存权限使用规则", null, null));
        content = "为了帮助您使用设备相册上传图片更换头像，我们会申请您的相册"
                  + "和储存权限以便您可以上传头像和照片；"
                  + "我们会采用符合业界标准的安全防护措施来保护您的个人信息安全，"
                  + "避免遭到未经授权的访问、公开披露、使用、修改、损坏或丢失。"
                  + "我们努力使用各种合理的制度、技术、程序以及物理层面的措施来保护您的个人"
                  + "信息，包括但不限于防火墙、加密（例如 SSL） 、去标识化或匿名化处理、访问"
                  + "控制措施等。"+"\n您可以"
                  +"通过“我的-设置-隐私设置-系统权限设置”逐项查看您个人信"
                  + "息访问权限的开启状态，并可以决定开启与关闭这些权限。开启这些权"
                  + "限即代表您授权我们可以收集和使用这些个人信息来实现相关功能，关"
                  + "闭这些权限即代表您取消了这些授权，我们将不再继续收集和使用您的"
                  + "这些个人信息，也无法为您提供上述与这些授权所对应的功能。您关闭"
                  + "权限的决定不会影响此前基于您的授权所进行的个人信息的处理";
        break;
      }
      case 4:{
        // Type 4 is the microphone permission.
        binding.setViewModel(new PartialHeaderViewModel("麦克使用权限规则", null, null));
        content = "为了帮助您实现在直播间能够与其他用户进行交流，我们会在您"
                  + "使用相关功能时申请您的麦克风权限；我们会采用符合业界标准的"
                  + "安全防护措施来保护您的个人信息安全，避免遭到未经授权的访问、"
                  + "公开披露、使用、修改、损坏或丢失。我们努力使用各种合理的制"
                  + "度、技术、程序以及物理层面的措施来保护您的个人信息，包括但"
                  + "不限于防火墙、加密（例如 SSL） 、去标识化或匿名化处理、访问"
                  + "控制措施等。\n您可以"
                  + "通过“我的-设置-隐私设置-系统权限设置”逐项查看您个人信"
                  + "息访问权限的开启状态，并可以决定开启与关闭这些权限。开启这些权"
                  + "限即代表您授权我们可以收集和使用这些个人信息来实现相关功能，关"
                  + "闭这些权限即代表您取消了这些授权，我们将不再继续收集和使用您的"
                  + "这些个人信息，也无法为您提供上述与这些授权所对应的功能。您关闭"
                  + "权限的决定不会影响此前基于您的授权所进行的个人信息的处理";
        break;
      }
      case 5:{
        // Type 5 is the log permission.
        binding.setViewModel(new PartialHeaderViewModel("日志权限规则", null, null));
        content = "为了帮助您更好的体验产品，当出现程序错误时，我们会收集您"
                  + "的操作路径，以便我们排查和解决问题，我们也会提供安全风控，防"
                  + "止您的账号被盗；我们会采用符合业界标准的安全防护措施来保护您"
                  + "的个人信息安全，避免遭到未经授权的访问、公开披露、使用、修改、"
                  + "损坏或丢失。我们努力使用各种合理的制度、技术、程序以及物理层"
                  + "面的措施来保护您的个人信息，包括但不限于防火墙、加密（例如 SSL） "
                  + "、去标识化或匿名化处理、访问控制措施等。\n您可以"
                  + "通过“我的-设置-隐私设置-系统权限设置”逐项查看您个人信"
                  + "息访问权限的开启状态，并可以决定开启与关闭这些权限。开启这些权"
                  + "限即代表您授权我们可以收集和使用这些个人信息来实现相关功能，关"
                  + "闭这些权限即代表您取消了这些授权，我们将不再继续收集和使用您的"
                  + "这些个人信息，也无法为您提供上述与这些授权所对应的功能。您关闭"
                  + "权限的决定不会影响此前基于您的授权所进行的个人信息的处理";
        break;
      }
      case 6:{
        // Type 6 is the phone information permission.
        binding.setViewModel(new PartialHeaderViewModel("手机信息权限规则", null, null));
        content = "为了缓存数据，以便您能更好的体验产品，也为了保护您的账号安"
                  + "全，防止您的账号被盗；我们会采用符合业界标准的安全防护措施"
                  + "来保护您的个人信息安全，避免遭到未经授权的访问、公开披露、使"
                  + "用、修改、损坏或丢失。我们努力使用各种合理的制度、技术、程序"
                  + "以及物理层面的措施来保护您的个人信息，包括但不限于防火墙、加"
                  + "密（例如 SSL） 、去标识化或匿名化处理、访问控制措施等。\n您可以"
                  + "通过“我的-设置-隐私设置-系统权限设置”逐项查看您个人信"
                  + "息访问权限的开启状态，并可以决定开启与关闭这些权限。开启这些权"
                  + "限即代表您授权我们可以收集和使用这些个人信息来实现相关功能，关"
                  + "闭这些权限即代表您取消了这些授权，我们将不再继续收集和使用您的"
                  + "这些个人信息，也无法为您提供上述与这些授权所对应的功能。您关闭"
                  + "权限的决定不会影响此前基于您的授权所进行的个人信息的处理";
        break;
      }
    }
    // For example, type 7 matches no case and returns the empty string.
    return content;
  }
}
