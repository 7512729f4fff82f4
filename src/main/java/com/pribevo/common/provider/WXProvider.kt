/*
 * Declares no members of its own and is a bare ARouter service type.
 */
package com.pribevo.common.provider

import com.alibaba.android.arouter.facade.template.IProvider

interface WXProvider:IProvider {
}
