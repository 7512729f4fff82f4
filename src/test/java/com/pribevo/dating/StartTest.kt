package com.pribevo.dating

import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.pribevo.account.ui.view.activity.LoginActivity
import com.pribevo.common.service.model.account.LoginBean
import com.pribevo.common.utils.UserPrefs
import com.pribevo.dating.ui.view.activity.MainActivity
import com.pribevo.mine.ui.view.fragment.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** START-1/START-2/HOME-1: the program's start, through the real App, routes and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun freshInstallOpensLogin() {
        val shown = AppHost.launch { it is LoginActivity }
        assertTrue("shows ${shown.javaClass.name}", shown is LoginActivity)
    }

    @Test
    fun storedUserReachesHomeWithBothTabs() {
        AppHost.backend
        val login = BackendServer.registerUser("81200000001", "secret1", "Ann")
        // stored the way LoginViewModel stores a login
        val bean = Gson().fromJson(login.loginBean(), LoginBean::class.java)
        UserPrefs.setCurrentUserId(login.memberId())
        UserPrefs.mergeUserInfoById(login.memberId(), bean.userInfo)
        UserPrefs.saveLoginBean(bean)

        val home = AppHost.launch { it is MainActivity }
        assertTrue("shows ${home.javaClass.name}", home is MainActivity)
        repeat(40) { AppHost.idle(); Thread.sleep(25) }
        val pager = home.findViewById<ViewPager>(com.starlive.bintang.R.id.viewpager)
        assertEquals(2, pager.adapter!!.count)
        val mine = (home as MainActivity).supportFragmentManager.fragments.filterIsInstance<MineFragment>()
        assertEquals(1, mine.size)
        pager.currentItem = 1
        repeat(40) { AppHost.idle(); Thread.sleep(25) }
        assertTrue(AppHost.dump(mine[0].requireView()).contains("\"Ann\""))
    }
}
