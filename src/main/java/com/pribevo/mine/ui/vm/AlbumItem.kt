/*
 * Wraps an AlbumData in binding fields, copied once at construction, so later changes to the bean
 * are not seen.
 */
package com.pribevo.mine.ui.vm

import androidx.databinding.ObservableField
import com.pribevo.common.service.model.mine.AlbumData

class AlbumItem(bean: AlbumData) {
    val imgUrl = ObservableField<String>()
    private val iconStatus = ObservableField<Int>()
    val showStatus = ObservableField<Int>()

    /**
     * A public field seeded with the same icon status as the private iconStatus.
     */
    val iconStatusCopy = ObservableField<Int>()
    init {
        imgUrl.set(bean.imgUrl)
        iconStatus.set(bean.iconStatus)
        showStatus.set(bean.showStatus)
        iconStatusCopy.set(bean.iconStatus)
    }

}
