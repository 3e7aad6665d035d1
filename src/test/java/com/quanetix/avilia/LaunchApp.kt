/*
 * Launches the app with the shared launch helper and prints every text on the window's view tree,
 * depth first. It then draws the same decor view into an ARGB bitmap and saves it as a PNG.
 * Robolectric's native graphics mode is what gives the draw real pixels.
 */
package com.quanetix.avilia

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import java.io.File

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Starts the app under Robolectric, prints the texts shown and saves target/screen.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {

    /**
     * A Button is a TextView too, so it yields its label. A TextView's own children are never
     * visited, and any view that is neither type yields nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun showRecommendations() {
        // With no arguments, launch() keeps the stored preferences and returns once the
        // recommendations screen is current.
        val root = launch().window.decorView
        texts(root).forEach(::println)
        // The bitmap takes the decor view's laid-out size, and createBitmap throws if either side
        // is zero.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // PNG is lossless, so the quality 100 has no effect. The relative path resolves against
        // the working directory.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
