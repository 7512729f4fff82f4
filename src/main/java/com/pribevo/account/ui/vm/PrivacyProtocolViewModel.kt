/*
 * Declares a view model that adds nothing to what BaseViewModel provides.
 */
package com.pribevo.account.ui.vm

import com.pribevo.commonsdk.base.BaseViewModel

class PrivacyProtocolViewModel : BaseViewModel()
