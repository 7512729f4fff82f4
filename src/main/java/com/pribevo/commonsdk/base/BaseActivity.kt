/*
 * Base for data-binding activities: onCreate injects drawable backgrounds, inflates getLayoutId
 * into binding, wires an optional header back button, applies window setup, registers the activity
 * in ActivityStack, then calls initView and initData in that order. A lazily created LoadingDialog
 * backs showLoading and hideLoading. releaseLoading dismisses that dialog and removes the activity
 * from ActivityStack; it runs from onPause when finishing or from onDestroy, whichever comes
 * first. getResources is overridden so text ignores the system font size.
 */
package com.pribevo.commonsdk.base

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.view.setThrottledClickListener
import com.pribevo.commonsdk.R
import com.pribevo.commonsdk.utils.ScreenUtils
import com.pribevo.commonsdk.view.LoadingDialog
import com.noober.background.BackgroundLibrary

abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity(), IView, PageInitializer {
    protected lateinit var binding: B
    protected lateinit var hostActivity: BaseActivity<B>
    protected val TAG = this.javaClass.simpleName
    private val loader by lazy { LoadingDialog.create(this, this.lifecycle) }
    private var loadingReleased = false

    // 固定字体缩放为1.0，不跟随系统字体大小
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = resources?.configuration
        val displayMetrics = resources.displayMetrics
        // The configuration object is changed in place; on N and above the resources of a
        // configuration context are returned with scaledDensity set to density times 1.0, while
        // older versions update the existing resources and fall through to return them.
        if (configuration != null && configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val configCtx = createConfigurationContext(configuration)
                val resources = configCtx.resources
                displayMetrics.scaledDensity = (displayMetrics.density * configuration.fontScale)
                return resources
            }
            resources.updateConfiguration(configuration, displayMetrics)
        }
        return resources
    }


    override fun showLoading(message: String) {
        if (!isFinishing) {
            loader.setMessage(message)
            loader.show2()
        }
    }

    open fun hideLoading() {
        if (!isFinishing) {
            loader.dismiss2()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //统一加drawable背景
        BackgroundLibrary.inject(this)
        hostActivity = this
        // The background injection runs before this inflation so the layout gets the drawable
        // backgrounds. The layout is set after super.onCreate, once the delegate and the restored
        // fragments are there.
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.setLifecycleOwner(this)
        // The lookup is nullable, so layouts without header_button_left simply skip the back
        // handler.
        val headerLeftBtn = findViewById<View?>(R.id.header_button_left)
        headerLeftBtn?.setThrottledClickListener {
            onBackPressed()
        }
        setupWindow()
        ActivityStack.pushActivity(this)
        initView()
        initData()
    }



    override fun onDestroy() {
        super.onDestroy()
        releaseLoading()
    }

    override fun onPause() {
        super.onPause()
        if (this.isFinishing) {
            releaseLoading()
        }
    }

    open fun setupWindow(){
        if (shouldSetupWindow()) ScreenUtils.setupWindow(this).also { ScreenUtils.setupSystemBars(this) }
    }

    protected open fun shouldSetupWindow(): Boolean = true

    private fun releaseLoading() {
        // The flag limits the dismiss and the ActivityStack removal to a single run when both
        // onPause and onDestroy call in; touching loader here creates the dialog if it was never
        // shown.
        if (loadingReleased) return
        loader.dismiss2()
        ActivityStack.removeActivity(this)
        loadingReleased = true
    }

}
