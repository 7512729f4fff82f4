package com.pribevo.dating

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import java.io.File
import kotlin.system.exitProcess

/**
 * The program's start: boots App under Robolectric (SDK 35) with the backend stand-in running, launches
 * the LAUNCHER activity, follows the screens it opens, prints what the last one shows and, in NATIVE
 * graphics mode (x86_64), writes a PNG of its window to target/launch.png.
 * Run: mvn -q test-compile exec:exec@run-app   (its name keeps it out of mvn test)
 */
@RunWith(RobolectricTestRunner::class)
class LaunchApp {
    @Test
    fun launch() {
        val seconds = System.getProperty("launch.seconds", "8").toLong()
        val activity = AppHost.launch(seconds * 1000)
        println("showing ${activity.javaClass.name}")
        val decor = activity.window.decorView
        print(AppHost.dump(decor))
        val out = File(System.getProperty("launch.png", "target/launch.png"))
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) == GraphicsMode.Mode.NATIVE &&
            decor.width > 0 && decor.height > 0) {
            val bmp = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bmp))
            out.parentFile?.mkdirs()
            out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: ${out.absolutePath} (${decor.width}x${decor.height})")
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(LaunchApp::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
