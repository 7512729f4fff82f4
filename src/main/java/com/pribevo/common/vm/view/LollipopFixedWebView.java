/*
 * WebView subclass that, on API levels 21 and 22 only, is built from a context derived via
 * createConfigurationContext with an empty Configuration instead of the caller's context; on other
 * levels the given context is used unchanged.
 */
package com.pribevo.common.vm.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 收拾lollipop上webview的bug
 */
public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context) {
        // fixContext is static because it runs inside the super call, before the instance exists.
        super(fixContext(context));
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(fixContext(context), attrs);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(fixContext(context), attrs, defStyleAttr);
    }

    /**
     * 在5.0到5.1上需要修复一下
     *
     * @param context 上下文
     * @return 修复之后的上下文
     */
    public static Context fixContext(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
