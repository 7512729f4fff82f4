/*
 * Puts one PKEndRES into a given Bundle as a Parcelable under the key res when invoked.
 */
package com.pribevo.common.router

import android.os.Bundle
import com.pribevo.common.service.model.room.pk.PKEndRES

class PkEndResBundle(
    private val res: PKEndRES
) : (Bundle) -> Unit {
    /** 注入 PK 结束结果 **/
    override operator fun invoke(bundle: Bundle) {
        bundle.putParcelable("res", res) // 结果数据
    }
}
