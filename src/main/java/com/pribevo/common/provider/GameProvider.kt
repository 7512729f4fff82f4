/*
 * Declares nothing beyond IProvider and exists only as an ARouter service type.
 */
package com.pribevo.common.provider

import com.alibaba.android.arouter.facade.template.IProvider

interface GameProvider:IProvider {
}
