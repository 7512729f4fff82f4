/*
 * Route-registered implementation of BindPhoneProvider whose init ignores the context and does
 * nothing.
 */
package com.pribevo.account.provider

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.common.provider.BindPhoneProvider

@Route(path = "/account/BindPhoneProviderImpl")
class BindPhoneProviderImpl : BindPhoneProvider {
    override fun init(context: Context?) = Unit
}
