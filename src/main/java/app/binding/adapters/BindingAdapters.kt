/*
 * Data-binding adapters that turn integer state codes into SmartRefreshLayout finish calls and
 * MultipleStatusView screens, and connect pull-to-refresh and load-more gestures to a
 * ListPresenter. bindOnRefresh starts loads, with loadData(true) for a refresh and loadData(false)
 * for the next page. The refreshing and status codes bound afterwards close the matching animation
 * and choose the screen.
 */
@file:JvmName("BindingAdapters")

package app.binding.adapters

import androidx.databinding.BindingAdapter
import com.pribevo.commonsdk.utils.DebugLog
import com.pribevo.commonsdk.view.statusview.MultipleStatusView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Maps codes to finish calls: -5 and -3 end a refresh, -4 ends load-more, -1 ends load-more with
 * no more data, and -2 ends load-more as failed. For example, -1 fails the -5 and -4 tests and
 * reaches the no-more-data call. 0, null and any other code share one path.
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
                        if (refreshing == null || refreshing != 0) {
                            // That shared path checks each state first, so it finishes only an
                            // animation that is in progress.
                            if (smartRefreshLayout.isRefreshing) {
                                smartRefreshLayout.finishRefresh()
                            }
                            if (smartRefreshLayout.isLoading) {
                                smartRefreshLayout.finishLoadMore()
                            }
                        } else {
                            if (smartRefreshLayout.isRefreshing) {
                                smartRefreshLayout.finishRefresh()
                            }
                            if (smartRefreshLayout.isLoading) {
                                smartRefreshLayout.finishLoadMore()
                            }
                        }
                    } else {
                        smartRefreshLayout.finishLoadMore(false)
                    }
                } else {
                    smartRefreshLayout.finishRefresh()
                }
            } else {
                // The no-more-data flag set here stays until a refresh clears it in bindOnRefresh.
                smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        } else {
            smartRefreshLayout.finishLoadMore()
        }
    } else {
        smartRefreshLayout.finishRefresh()
    }
}

/**
 * The states requestNetApi and the view models write: -3 loading, -2 empty, -4 no network, -1
 * error, 0 and 1 content. Null or any other value leaves the view as it is.
 */
@BindingAdapter("status")
fun bindStatus(
    multipleStatusView: MultipleStatusView,
    status: Int?
) {
    // Codes are tested in the order -2, -4, -1, 0, 1, -3, and each code matches at most one show
    // call.
    if (status == null || status != -2) {
        if (status == null || status != -4) {
            if (status == null || status != -1) {
                if (status == null || status != 0) {
                    if (status == null || status != 1) {
                        if (status != null && status == -3) {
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
 * With a null presenter the listener is still installed, but neither gesture starts a load.
 */
@BindingAdapter("onRefresh")
fun bindOnRefresh(
    smartRefreshLayout: SmartRefreshLayout,
    onRefresh: ListPresenter?
) {
    smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            // A refresh clears the no-more-data state before the first page is reloaded.
            smartRefreshLayout.setNoMoreData(false)
            onRefresh?.loadData(true)
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            onRefresh?.loadData(false)
        }
    })
}
