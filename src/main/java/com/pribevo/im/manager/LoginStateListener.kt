/*
 * Callback contract for IM login success, logout and connection status changes.
 */
package com.pribevo.im.manager

interface LoginStateListener {
    fun loginSuccess(account: String)
    fun onLogout()
    fun onConnectionChanged(connected: Boolean)
}
