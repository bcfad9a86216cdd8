/*
 * Runs the example host app under Robolectric (the Android host here): creates ExampleActivity,
 * lets it draw, writes the screen to target/example.png and prints where.
 */
package com.dalrorex.sdk.example

import android.graphics.Bitmap
import android.graphics.Canvas
import com.dalrorex.sdk.core.Gate2TravelSdk
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * Native graphics mode makes view.draw produce real pixels. The qualifiers fix a 360x640 dp screen
 * at xhdpi (2x), which is 720x1280 pixels.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ExampleLauncher {
    /**
     * Resetting the singleton keeps the SDK started by the activity from carrying over into other
     * tests.
     */
    @After
    fun tearDown() = Gate2TravelSdk.reset()

    @Test
    fun startsTheSdkAndShowsItsUi() {
        // setup() drives the activity through create, start, resume and visible, and idling the
        // main looper then lets the pending Compose work finish before the screen is drawn.
        val activity = Robolectric.buildActivity(ExampleActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue(Gate2TravelSdk.isInitialized())

        val view = activity.window.decorView
        // The bitmap is the size of the decor view, so it captures the whole window.
        val screen = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(screen))
        val file = File("target/example.png").absoluteFile
        // PNG is lossless, so the quality value of 100 has no effect; use() closes the stream.
        file.outputStream().use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Example screenshot: $file")
        assertTrue(file.length() > 0)
    }
}
