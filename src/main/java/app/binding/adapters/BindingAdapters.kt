package app.binding.adapters

import androidx.databinding.BindingAdapter
import com.pribevo.commonsdk.utils.DebugLog
import com.pribevo.commonsdk.view.statusview.MultipleStatusView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import listener.RefreshListener
import refresh.RefreshLayout
import viewmodel.RefreshViewModel

/**
 * The values -5, -4, -1, -3 and -2 each take their own single call. Null, 0 and every other value
 * share the same pair of conditional calls.
 */
@BindingAdapter("refreshing")
fun bindRefreshing(
    smartRefreshLayout: SmartRefreshLayout,
    refreshing: Int?
) {
    DebugLog.logLiveDebug("bindRefreshing  refreshing = " + refreshing)
    if (refreshing == null || refreshing != -5) {
        if (refreshing == null || refreshing != -4) {
            if (refreshing == null || refreshing != -1) {
                if (refreshing == null || refreshing != -3) {
                    if (refreshing == null || refreshing != -2) {
                        // Both branches run identical code, so 0 behaves like null.
                        if (refreshing == null || refreshing != 0) {
                            if (smartRefreshLayout.iiiiI1I()) {
                                smartRefreshLayout.I1l1Ii()
                            }
                            if (smartRefreshLayout.IIii()) {
                                smartRefreshLayout.i11Iiil()
                            }
                        } else {
                            if (smartRefreshLayout.iiiiI1I()) {
                                smartRefreshLayout.I1l1Ii()
                            }
                            if (smartRefreshLayout.IIii()) {
                                smartRefreshLayout.i11Iiil()
                            }
                        }
                    } else {
                        smartRefreshLayout.l1IIlI1(false)
                    }
                } else {
                    smartRefreshLayout.I1l1Ii()
                }
            } else {
                smartRefreshLayout.lI1lIIII1()
            }
        } else {
            smartRefreshLayout.i11Iiil()
        }
    } else {
        smartRefreshLayout.I1l1Ii()
    }
}

/**
 * The value -4 shows loading, and -3 through 1 each map to a screen. Null or any other value
 * leaves the view as it is.
 */
@BindingAdapter("status")
fun bindStatus(
    multipleStatusView: MultipleStatusView,
    status: Int?
) {
    if (status == null || status != -3) {
        if (status == null || status != -2) {
            if (status == null || status != -1) {
                // Both 0 and 1 show content.
                if (status == null || status != 0) {
                    if (status == null || status != 1) {
                        if (status != null && status == -4) {
                            multipleStatusView.showLoading()
                        }
                    } else {
                        multipleStatusView.showContent()
                    }
                } else {
                    multipleStatusView.showContent()
                }
            } else {
                multipleStatusView.showError()
            }
        } else {
            multipleStatusView.showNoNetwork()
        }
    } else {
        multipleStatusView.showEmpty()
    }
}

/**
 * A new listener is set on each binding. With a null view model the callbacks still run but skip
 * the update.
 */
@BindingAdapter("onRefresh")
fun bindOnRefresh(
    smartRefreshLayout: SmartRefreshLayout,
    onRefresh: RefreshViewModel?
) {
    smartRefreshLayout.lIi11i(object : RefreshListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            onRefresh?.setLoadingMore(false)
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            // The layout call runs before the view model is marked as loading more.
            smartRefreshLayout.IilliIIiII(false)
            onRefresh?.setLoadingMore(true)
        }
    })
}
