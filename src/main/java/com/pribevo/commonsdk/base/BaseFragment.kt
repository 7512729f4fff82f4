/*
 * Inflates a data-binding layout from getLayoutId, then runs initView and initData from
 * onViewCreated. With isLazyLoad, initData waits until the view exists and setUserVisibleHint
 * reports visible, in either order. A loading dialog built on mContext backs showLoading and is
 * dismissed in onDestroy or releaseHelper.
 */
package com.pribevo.commonsdk.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.view.setSafeClickListener
import com.pribevo.commonsdk.R
import com.pribevo.commonsdk.view.LoadingDialog

/**
 * Fragment基类，提供DataBinding、加载框以及懒加载数据的支持
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment(), IView, PageInitializer {
    protected val TAG = this.javaClass.simpleName

    /**
     * Set only after a lazy load when isReloadable is false, blocking further initData calls.
     */
    private var dataInitialized = false

    private var viewCreated = false

    private var userVisible = false

    /**
     * Created on first use from mContext, so it needs onCreate to have run first.
     */
    private val helper: LoadingDialog by lazy { LoadingDialog.create(mContext, lifecycle) }

    protected lateinit var mContext: Context

    protected lateinit var binding: B

    // 是否跟随系统显示状态栏，默认跟随显示
    open fun shouldFitSystemWindows(): Boolean = true

    /**
     * Example: a visible hint that arrives before onViewCreated does nothing; onViewCreated then
     * sets viewCreated and initData runs once.
     */
    private fun loadDataIfReady() {
        if (userVisible && viewCreated && !dataInitialized) {
            initData()
            // When reloadable, this returns before assigning, so each later call with both flags
            // true runs initData again.
            dataInitialized = if (isReloadable()) {
                return
            } else {
                true
            }
        }
    }

    /**
     * Uses the parent's child manager for a nested fragment, else the activity's;
     * commitAllowingStateLoss permits the removal after state is saved.
     */
    fun removeFromParent() {
        if (this.parentFragment != null) {
            this.parentFragment?.childFragmentManager?.beginTransaction()
                ?.setCustomAnimations(
                    R.anim.dialog_from_right_anim_in,
                    R.anim.dialog_from_left_anim_out
                )?.remove(this)?.commitAllowingStateLoss()
        } else {
            this.activity?.supportFragmentManager?.beginTransaction()
                ?.setCustomAnimations(
                    R.anim.dialog_from_right_anim_in,
                    R.anim.dialog_from_left_anim_out
                )
                ?.remove(this)?.commitAllowingStateLoss()
        }
    }

    open fun releaseHelper() {
        helper.dismiss2()
    }

    override fun showLoading(message: String) {
        helper.setMessage(message)
        helper.show2()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = requireContext()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), null, false)
        binding.lifecycleOwner = this@BaseFragment.viewLifecycleOwner
        binding.root.fitsSystemWindows = shouldFitSystemWindows()
        // The header back button is wired once the fragment is resumed; layouts without that id
        // are skipped by the safe call.
        lifecycleScope.launchWhenResumed {
            binding.root.findViewById<View>(R.id.header_button_left)?.setSafeClickListener {
                activity?.onBackPressed()
            }
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading helper here creates the dialog if it was never used; dismiss exceptions are
        // printed and swallowed.
        try {
            helper.dismiss2()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Without lazy loading viewCreated stays false, so visibility hints never trigger
        // initData.
        if (isLazyLoad()) {
            viewCreated = true
            loadDataIfReady()
        } else {
            initData()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userVisible = isVisibleToUser
        loadDataIfReady()
    }

    /**
     * 是否在页面可见时才加载数据，默认为不懒加载
     */
    protected open fun isLazyLoad(): Boolean = false

    /**
     * 表示当Fragment已经加载过一次数据后，再调用时是否要重新加载.
     * 默认为不重新加载
     */
    protected open fun isReloadable(): Boolean = false

}
