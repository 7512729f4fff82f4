/*
 * Robolectric tests for the in-app update flow: one drives the update dialog from the home screen
 * into a download, the other checks that a download that fails ends the service. The first test
 * opens the dialog through its ARouter path with an UpdateBean, taps its button and takes the
 * intent that starts UpdateService. Robolectric records that intent but does not run the service,
 * so the test builds the service with the same intent and calls onStartCommand itself. It then
 * polls the main looper until an installer intent shows up. AppHost.reset runs after each test.
 */
package com.pribevo.home

import android.Manifest
import android.content.Intent
import androidx.fragment.app.DialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.pribevo.common.core.UpdateService
import com.pribevo.common.service.model.common.UpdateBean
import com.pribevo.dating.AppHost
import com.pribevo.dating.ui.view.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/** UPD-1: the update dialog shows the new version and starts the download service, which fetches the APK and opens the installer. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    @After
    fun tearDown() = AppHost.reset()

    @Test
    fun updateNowDownloadsTheApkAndOpensTheInstaller() {
        // Read only for its side effect; the value is thrown away before the user is registered
        // and stored as logged in.
        AppHost.backend
        AppHost.storeLogin(BackendServer.registerUser("81340000001", "secret", "Mo"))
        val home = AppHost.launch { it is MainActivity } as MainActivity
        // The APK's address lies on the test backend, so the download and the later install intent
        // both point to the same URL.
        val apk = AppHost.backend.url() + "res/app/bintang-116.apk"
        val dialog = ARouter.getInstance().build("/common/UpdateDialog")
            .withParcelable("updateBean", UpdateBean(apk, "Faster rooms and new gifts", 0, 1, 116.0, 115.0))
            .navigation() as DialogFragment
        dialog.show(home.supportFragmentManager, "UpdateDialog")
        AppHost.idle()
        assertTrue(find(dialog.root(), "V1.1.6") != null)
        assertTrue(find(dialog.root(), "Faster rooms and new gifts") != null)

        val app = RuntimeEnvironment.getApplication()
        // Storage permissions are granted before the tap, and the assertions below expect the tap
        // to start UpdateService at once.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(dialog.root(), "Update now")
        // nextStartedService removes the recorded intent from the queue, so a second read would
        // not return it.
        val started = shadowOf(app).nextStartedService
        assertEquals(UpdateService::class.java.name, started.component?.className)
        assertEquals(apk, started.getStringExtra("downloadurl"))

        // The service is built from the very intent the dialog sent, so its "downloadurl" extra
        // reaches onStartCommand unchanged.
        val service = Robolectric.buildService(UpdateService::class.java, started).create().get()
        service.onStartCommand(started, 0, 1)
        var install: Intent? = null
        // The loop idles the main looper and takes one started activity every 20 ms, for up to ten
        // seconds, until the installer intent appears.
        val end = System.currentTimeMillis() + 10000
        while (install == null && System.currentTimeMillis() < end) {
            AppHost.idle()
            install = shadowOf(app).nextStartedActivity
            Thread.sleep(20)
        }
        assertEquals(Intent.ACTION_VIEW, install?.action)
        assertEquals("application/vnd.android.package-archive", install?.type)
    }

    @Test
    fun aFailedDownloadStopsTheService() {
        val app = RuntimeEnvironment.getApplication()
        // The URL names a file the backend does not hold, so the download cannot succeed.
        val started = Intent(app, UpdateService::class.java).putExtra("downloadurl", AppHost.backend.url() + "app/missing.apk")
        val service = Robolectric.buildService(UpdateService::class.java, started).create().get()
        service.onStartCommand(started, 0, 1)
        // isStoppedBySelf turns true only once the service calls stopSelf; AppHost.waitUntil keeps
        // the looper running until then.
        assertTrue("the service stops itself", AppHost.waitUntil { shadowOf(service).isStoppedBySelf })
    }
}
