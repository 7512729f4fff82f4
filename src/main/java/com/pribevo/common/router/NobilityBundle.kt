/*
 * Puts a NobilityBean and the currently selected index into a given Bundle under fixed keys when
 * invoked.
 */
package com.pribevo.common.router

import android.os.Bundle
import com.pribevo.common.service.model.mine.NobilityBean

class NobilityBundle(
    private val nobilityBean: NobilityBean,
    private val currentIndex: Int
) : (Bundle) -> Unit {
    /** 注入贵族页面参数 **/
    override operator fun invoke(bundle: Bundle) {
        bundle.putParcelable("nobilityBean", nobilityBean) // 贵族数据
        bundle.putInt("currentIndex", currentIndex) // 当前选中索引
    }
}
