/*
 * Base for frameless data-binding dialogs: onCreate sets the translucent no-title style and takes
 * the host activity as mContext, onCreateView inflates getLayoutId into binding, and onViewCreated
 * calls initView and then initData. Subclasses that enable lazy loading instead get initData only
 * once the view exists and the user-visible hint is true. The loading dialog is created on first
 * use and dismissed in onDestroy.
 */
package com.pribevo.commonsdk.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.view.setThrottledClickListener
import com.pribevo.commonsdk.R
import com.pribevo.commonsdk.view.LoadingDialog

abstract class BaseDialogFragment<B : ViewDataBinding> : DialogFragment(), IView, PageInitializer {
    protected lateinit var mContext: Context
    protected lateinit var binding: B
    protected val TAG = this.javaClass.simpleName
    private val loader by lazy {
        LoadingDialog.create(mContext ?: BaseApplication.requireInstance(), this.lifecycle)
    }
    private var dataLoaded = false
    private var viewCreated = false
    private var visibleToUser = false

    override fun showLoading(message: String) {
        loader.setMessage(message)
        loader.show2()
    }
    open fun hideLoading() { loader.dismiss2() }
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.Translucent_NoTitle_Default)
        // Set here, after attachment, so the loader, created later on first use, is built on the
        // activity.
        mContext = requireActivity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), null, false)
        binding.setLifecycleOwner(viewLifecycleOwner)
        val headerLeftBtn = binding.root.findViewById<View?>(R.id.header_button_left)
        headerLeftBtn?.setThrottledClickListener {
            activity?.onBackPressed()
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        loader.dismiss2()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        if (isLazyLoadEnabled()) {
            // viewCreated is set only on this path, so with lazy loading off, setUserVisibleHint
            // never triggers initData.
            viewCreated = true
            loadDataIfVisible()
        } else {
            initData()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visibleToUser = isVisibleToUser
        loadDataIfVisible()
    }

    protected open fun isLazyLoadEnabled(): Boolean = false

    protected open fun needsReload(): Boolean = false

    // 懒加载：可见且视图已创建时才加载数据
    private fun loadDataIfVisible() {
        // Whichever of onViewCreated or setUserVisibleHint(true) comes second runs initData;
        // dataLoaded then blocks repeats unless needsReload returns true, in which case every
        // later true hint reloads.
        if (!visibleToUser || !viewCreated || dataLoaded) return
        initData()
        if (!needsReload()) {
            dataLoaded = true
        }
    }
}
