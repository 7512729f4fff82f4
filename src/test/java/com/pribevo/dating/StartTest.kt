/*
 * Checks where the app's start routes a user: a fresh install to LoginActivity, a stored login the
 * backend accepts to MainActivity, and one whose token it refuses back to LoginActivity. Each test
 * sets up backend state and a stored login through AppHost before `launch`, which returns the
 * activity its predicate accepts. `tearDown` resets AppHost after every test.
 */
package com.pribevo.dating

import com.pribevo.account.ui.view.activity.LoginActivity
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.UserPrefs
import com.pribevo.dating.ui.view.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** START-1/START-2: the program's start, through the real App, routes and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After
    fun tearDown() = AppHost.reset()

    @Test
    fun freshInstallOpensLogin() {
        val shown = AppHost.launch { it is LoginActivity }
        assertTrue("shows ${shown.javaClass.name}", shown is LoginActivity)
    }

    @Test
    fun storedUserLogsInAgainLoadsConfigAndGoesHome() {
        AppHost.backend
        val login = BackendServer.registerUser("81200000001", "secret1", "Ann")
        AppHost.storeLogin(login)

        val home = AppHost.launch { it is MainActivity } as MainActivity
        AppHost.idle()
        // Splash opens Home only after the re-login succeeded (a refused one opens Login)
        assertEquals(login.memberId(), UserPrefs.currentUserId)
        assertNotNull(ConfigCache.getCommonConfig())
        val tabs = home.supportFragmentManager.fragments.map { it.javaClass.simpleName }
        // Compared by simple class name, so a renamed tab fragment fails here.
        assertTrue(tabs.toString(), tabs.containsAll(listOf("HomeMainLiveStreamFragment", "MineFragment")))
        assertTrue("the home tab lists the stand-in's live rooms", AppHost.waitFor(home, "Rina"))
        AppHost.click(home, "Me")
        assertTrue("the Me tab shows the user's name", AppHost.waitFor(home, "Ann"))
    }

    @Test
    fun storedUserWhoseTokenIsRefusedGoesToLogin() {
        AppHost.backend
        val login = BackendServer.registerUser("81200000002", "secret2", "Bo")
        AppHost.storeLogin(login)
        // Expired before launch, so the Splash re-login made with this stored token is refused.
        BackendServer.running().expireToken(login.memberId())

        // `stopBefore` matches any intent aimed at MainActivity.
        val shown = AppHost.launch(stopBefore = { it.component?.className == MainActivity::class.java.name }) { it is LoginActivity }
        assertTrue("shows ${shown.javaClass.name}", shown is LoginActivity)
    }
}
