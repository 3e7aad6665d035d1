package com.quanetix.avilia

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView

import huber.jerome.rblx.piggyhorror.R

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    private fun MainActivity.text(id: Int) = screen.findViewById<TextView>(id).text.toString()

    private fun tapRow(list: View, position: Int) {
        (list as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    @Test
    fun recommendationTapShowsThatItemsInfo() {
        val activity = startApp()
        tapRow(activity.screen.findViewById(R.id.list), 1)

        assertEquals(R.id.infoFragment, activity.nav.currentDestination!!.id)
        assertEquals("Pebble Racers", activity.text(R.id.infoName))
        assertEquals("Brook Works", activity.text(R.id.infoCreator))
        assertEquals("Race pebbles down a mountain stream.", activity.text(R.id.infoDescription))
        assertEquals("Fast Pebble: 80", activity.text(R.id.infoShop))
        assertEquals(
            "First Win: Win one race (win rate 61.0 %)\nChampion: Win ten races (win rate 3.2 %)",
            activity.text(R.id.infoAchievements)
        )
    }

    @Test
    fun favoritesListTheFavoritesAndTapOpensOne() {
        val activity = startApp(favIds = setOf("3"))
        activity.screen.findViewById<View>(R.id.favoritesBtn).performClick()
        idle()
        assertEquals(1, (activity.screen as RecyclerView).adapter!!.itemCount)

        tapRow(activity.screen, 0)
        assertEquals("Paper Knight", activity.text(R.id.infoName))
    }

    @Test
    fun infoScreenWithoutAKnownIdShowsNoItem() {
        val activity = startApp()
        for (id in listOf(-1L, 99L)) {
            activity.openInfo(id)
            assertEquals(View.GONE, activity.screen.findViewById<View>(R.id.content).visibility)
        }
    }

    @Test
    fun favoriteButtonAddsThenRemovesTheItem() {
        val activity = startApp()
        activity.openInfo(3)
        val button = activity.screen.findViewById<Button>(R.id.favBtn)
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)

        button.performClick()
        assertEquals(setOf("3"), prefs.getStringSet("fav00", null))
        assertEquals(R.drawable.fav_on, shadowOf(button.compoundDrawables[0]).createdFromResId)
        button.performClick()
        assertEquals(emptySet<String>(), prefs.getStringSet("fav00", null))
        assertEquals(R.drawable.fav_off, shadowOf(button.compoundDrawables[0]).createdFromResId)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun openButtonConfirmsThenOpensTheItemsPage() {
        val activity = startApp()
        for ((id, label) in listOf(3L to "Wear", 1L to "Open")) {
            activity.openInfo(id)
            activity.screen.findViewById<View>(R.id.openBtn).performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals(activity.text(R.id.infoName), dialog.findViewById<TextView>(R.id.infoTitle).text)
            assertEquals(label, dialog.findViewById<Button>(R.id.positiveBtn).text)
            dialog.findViewById<View>(R.id.negativeBtn).performClick()
            assertFalse(dialog.isShowing)
        }

        activity.screen.findViewById<View>(R.id.openBtn).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<View>(R.id.positiveBtn).performClick()
        assertFalse(dialog.isShowing)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://example.com/games/1", started.dataString)
    }
}
