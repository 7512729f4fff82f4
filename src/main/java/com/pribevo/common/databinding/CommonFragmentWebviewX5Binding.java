/*
 * Holds the views of the web view fragment layout, including the included header's own binding,
 * and the WebViewX5Model currently bound. The work of binding them is left to
 * CommonFragmentWebviewX5BindingImpl.
 */
package com.pribevo.common.databinding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CommonFragmentWebviewX5Binding extends ViewDataBinding {

    /**
     * Binding of the included header layout. The subclass hides or shows its root by the
     * show-header flag and hands it the load result as its model.
     */
    @NonNull
    public final com.pribevo.common.databinding.CommonPartialHeaderBinding partialHeader;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView textView;
    @NonNull
    public final WebView webView;
    /**
     * Bindable so that notifyPropertyChanged can report a new model; the subclass writes it in
     * setViewModel.
     */
    @Bindable
    protected com.pribevo.common.vm.viewmodel.WebViewX5Model mViewModel;

    protected CommonFragmentWebviewX5Binding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.pribevo.common.databinding.CommonPartialHeaderBinding partialHeader
        , ImageView imageView
        , RelativeLayout relativeLayout
        , ProgressBar progressBar
        , TextView textView
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.partialHeader = partialHeader;
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
        this.progressBar = progressBar;
        this.textView = textView;
        this.webView = webView;
    }
    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable com.pribevo.common.vm.viewmodel.WebViewX5Model viewModel);

    @Nullable
    public com.pribevo.common.vm.viewmodel.WebViewX5Model getViewModel() {
      // Returns the last model passed to setViewModel, or null before any.
      return mViewModel;
    }

}
