package com.chad.library.adapter.base.module

import com.chad.library.adapter.base.BaseQuickAdapter

object I1llI {
    /**
     * Creates the default load-more module for the given adapter.
     */
    @JvmStatic
    fun l1l1III(
        loadMoreModule: LoadMoreModule?,
        baseQuickAdapter: BaseQuickAdapter<*, *>
    ): BaseLoadMoreModule {
        // loadMoreModule is ignored; every call builds a new module for the given adapter.
        return BaseLoadMoreModule(baseQuickAdapter)
    }
}
