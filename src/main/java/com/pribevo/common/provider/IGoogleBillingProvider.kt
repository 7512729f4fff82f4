/*
 * ARouter service contract where initBillingClient prepares billing with a Context and
 * launchBillingFlow returns a BillingProvider for an activity.
 */
package com.pribevo.common.provider

import billing.BillingProvider
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.template.IProvider

interface IGoogleBillingProvider : IProvider {
    fun launchBillingFlow(activity: AppCompatActivity): BillingProvider
    fun initBillingClient(context: Context)
}
