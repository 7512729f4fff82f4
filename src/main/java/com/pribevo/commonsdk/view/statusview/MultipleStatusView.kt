/*
 * Switches one RelativeLayout between its content and four status screens: loading, empty, error
 * and no network. Each show call inflates its status layout the first time, inserts it at child
 * index 0, records its id, and makes only the children with that id visible. showContent instead
 * hides every recorded status view and shows all other children. Retry listeners, the empty
 * warning text, the empty image and the empty text colour are applied only when a status view is
 * first added, so they must be set before that show call. Detaching from the window removes the
 * status views, so they are built again later.
 */
package com.pribevo.commonsdk.view.statusview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pribevo.commonsdk.R

class MultipleStatusView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

  companion object {
    private val MATCH_PARENT_PARAMS =
      LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
  }

  private var contentView: View? = null
  private var loadingView: View? = null
  private var emptyView: View? = null
  private var errorView: View? = null
  private var noNetworkView: View? = null
  private var emptyViewResId = 0
  private var emptyTextColor = 0
  /**
   * Read once in init from the view's attributes; every status layout falls back to a library
   * layout, while contentLayoutId stays -1 when no content layout is given.
   */
  private val emptyLayoutId: Int
  private val errorLayoutId: Int
  private val loadingLayoutId: Int
  private val noNetworkLayoutId: Int
  private val contentLayoutId: Int
  // 当前状态：0 内容，1 加载中，2 空，3 错误，4 无网络
  private var status = 0
  private val inflater: LayoutInflater
  private var emptyWarning = ""
  private var retryListener: OnClickListener? = null
  /**
   * Tells status views apart from content children when visibility is restored; the list is
   * matched by view id, so a status layout should have an id distinct from the content children.
   */
  private val addedViewIds = ArrayList<Int>()

  init {
    val typedArray: TypedArray =
      context.obtainStyledAttributes(attrs, R.styleable.public_MultipleStatusView, defStyleAttr, 0)
    emptyLayoutId = typedArray.getResourceId(
      R.styleable.public_MultipleStatusView_public_emptyView, R.layout.public_status_empty_view
    )
    errorLayoutId = typedArray.getResourceId(
      R.styleable.public_MultipleStatusView_public_errorView, R.layout.public_status_error_view
    )
    loadingLayoutId = typedArray.getResourceId(
      R.styleable.public_MultipleStatusView_public_loadingView, R.layout.public_status_loading_view
    )
    noNetworkLayoutId = typedArray.getResourceId(
      R.styleable.public_MultipleStatusView_public_noNetworkView, R.layout.public_status_no_network_view
    )
    contentLayoutId =
      typedArray.getResourceId(R.styleable.public_MultipleStatusView_public_contentView, -1)
    typedArray.recycle()
    inflater = LayoutInflater.from(getContext())
  }

  private fun addNoNetworkView(view: View?, layoutParams: ViewGroup.LayoutParams) {
    status = 4
    // The view passed in is kept only while no no-network view exists, so the retry listener is
    // wired just once; a listener set later does not reach a view already added.
    if (noNetworkView == null) {
      noNetworkView = view
      val retryView =
        view?.findViewById<View>(R.id.public_no_network_retry_view)
      if (retryListener != null && retryView != null) {
        retryView.setOnClickListener(retryListener)
      }
      noNetworkView?.let {
        addedViewIds.add(it.id)
        addView(it, 0, layoutParams)
      }
    }
    noNetworkView?.let { showOnlyChild(it.id) }
  }

  private fun addErrorView(view: View?, layoutParams: ViewGroup.LayoutParams) {
    status = 3
    if (errorView == null) {
      errorView = view
      // Unlike the empty and no-network screens, the error screen makes its whole root view
      // clickable for retry.
      if (retryListener != null && view != null) {
        view.setOnClickListener(retryListener)
      }
      errorView?.let {
        addedViewIds.add(it.id)
        addView(it, 0, layoutParams)
      }
    }
    errorView?.let { showOnlyChild(it.id) }
  }

  private fun addEmptyView(view: View?, layoutParams: ViewGroup.LayoutParams) {
    status = 2
    if (emptyView == null) {
      emptyView = view
      val retryView = view?.findViewById<View>(R.id.public_empty_retry_view)
      // A blank warning, an image resource id of 0 and a text colour of 0 each leave the layout's
      // own value in place. emptyTextColor is a colour resource id, resolved through
      // ContextCompat.getColor.
      if (emptyWarning.isNotBlank()) {
        val warningTipsTextView = emptyView?.findViewById<TextView>(R.id.tv_empty_warning)
        warningTipsTextView?.text = emptyWarning
      }
      if(emptyViewResId != 0) {
        val emptyImageView = emptyView?.findViewById<ImageView>(R.id.iv_empty)
        emptyImageView?.setImageResource(emptyViewResId)
      }
      if (emptyTextColor != 0) {
        val warningTipsTextView = emptyView?.findViewById<TextView>(R.id.tv_empty_warning)
        warningTipsTextView?.setTextColor(ContextCompat.getColor(context, emptyTextColor))
      }
      if (retryListener != null && retryView != null) {
        retryView.setOnClickListener(retryListener)
      }
      emptyView?.let { emptyView ->
        addedViewIds.add(emptyView.id)
        addView(emptyView, 0, layoutParams)
      }
    }
    emptyView?.let { showOnlyChild(it.id) }
  }

  private fun addLoadingView(view: View?, layoutParams: ViewGroup.LayoutParams) {
    status = 1
    if (loadingView == null) {
      loadingView = view
      loadingView?.let {
        addedViewIds.add(it.id)
        addView(it, 0, layoutParams)
      }
    }
    loadingView?.let { showOnlyChild(it.id) }
  }

  /**
   * Each child whose id equals viewId becomes visible, and every other child is set to GONE,
   * including the content view.
   */
  private fun showOnlyChild(viewId: Int) {
    val childCount = childCount
    for (i in 0 until childCount) {
      val childView = getChildAt(i)
      childView.visibility = if (childView.id == viewId) VISIBLE else GONE
    }
  }

  private fun inflateView(resId: Int): View {
    // With a null root, the inflated layout's own root layout params are not applied; the params
    // come from the show call instead.
    return inflater.inflate(resId, null)
  }

  private fun restoreChildVisibility() {
    val childCount = childCount
    for (i in 0 until childCount) {
      val childView = getChildAt(i)
      // If, for example, the loading and error views were added earlier, both become GONE and the
      // content view plus any children from XML become VISIBLE.
      childView.visibility = if (addedViewIds.contains(childView.id)) GONE else VISIBLE
    }
  }

  private fun removeStatusViews(vararg views: View?) {
    for (view in views) {
      view?.let { removeView(it) }
    }
  }

  @JvmOverloads
  fun showError(
    layoutId: Int = errorLayoutId, layoutParams: ViewGroup.LayoutParams = MATCH_PARENT_PARAMS
  ) {
    // Once errorView exists, layoutId and layoutParams are ignored and the existing view is simply
    // shown again; the same holds for the other show methods.
    addErrorView(errorView ?: inflateView(layoutId), layoutParams)
  }

  @JvmOverloads
  fun showEmpty(
    resId: Int = emptyLayoutId, layoutParams: ViewGroup.LayoutParams = MATCH_PARENT_PARAMS
  ) {
    addEmptyView(emptyView ?: inflateView(resId), layoutParams)
  }

  @JvmOverloads
  fun showLoading(
    layoutId: Int = loadingLayoutId, layoutParams: ViewGroup.LayoutParams = MATCH_PARENT_PARAMS
  ) {
    addLoadingView(loadingView ?: inflateView(layoutId), layoutParams)
  }

  fun showContent() {
    status = 0
    // The content layout is inflated once and only when the attribute is set. Its id is not
    // recorded, so restoreChildVisibility keeps it visible.
    if (contentView == null && contentLayoutId != -1) {
      contentView = inflater.inflate(contentLayoutId, null)
      addView(contentView, 0, MATCH_PARENT_PARAMS)
    }
    restoreChildVisibility()
  }

  @JvmOverloads
  fun showNoNetwork(
    layoutId: Int = noNetworkLayoutId, layoutParams: ViewGroup.LayoutParams = MATCH_PARENT_PARAMS
  ) {
    addNoNetworkView(noNetworkView ?: inflateView(layoutId), layoutParams)
  }

  /**
   * The status views are detached and the ids and view fields cleared, so the next show call
   * inflates and adds them again, with the retry listener.
   */
  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    removeStatusViews(emptyView, loadingView, errorView, noNetworkView)
    emptyView = null
    loadingView = null
    errorView = null
    noNetworkView = null
    addedViewIds.clear()
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // This runs after the children from XML are added, so the initial state is content; no status
    // view exists yet.
    showContent()
  }

  fun setOnRetryClickListener(onRetryClickListener: OnClickListener) {
    // Affects only status views inflated after this call, as the listener is attached when each
    // view is first added.
    retryListener = onRetryClickListener
  }

  fun setEmptyWarning(warning: String) {
    emptyWarning = warning
  }
}
