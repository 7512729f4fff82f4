/*
 * Adds no methods to IProvider, so it only names an ARouter service.
 */
package com.pribevo.common.provider

import com.alibaba.android.arouter.facade.template.IProvider

interface BindPhoneProvider:IProvider {
}
