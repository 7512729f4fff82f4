/*
 * A stateless singleton that sets launch flags on a Postcard when invoked.
 */
package com.pribevo.common.router

import android.content.Intent
import com.alibaba.android.arouter.facade.Postcard

object NewTaskFlagsRouteBuilder : (Postcard) -> Unit {
    /** 构建新任务标记位入口路由 **/
    override operator fun invoke(postcard: Postcard) {
        // NEW_TASK together with CLEAR_TASK clears the target's task before the activity starts.
        postcard.withFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
    }
}
