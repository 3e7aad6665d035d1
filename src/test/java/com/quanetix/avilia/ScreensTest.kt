/*
 * Drives MainActivity's screens with clicks and navigation, then asserts what they show. Helpers
 * read texts from the current screen, click list rows by adapter position and fetch the dialog
 * that the open button shows. Every case launches with a favorites set, which also stores
 * "review10" as false. The favorite case asserts that no dialog appears.
 */
package com.quanetix.avilia

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView

import huber.jerome.rblx.piggyhorror.R

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    /**
     * This reads from whichever screen is shown now, so it only makes sense after navigation has
     * settled.
     */
    private fun MainActivity.text(id: Int) = screen.findViewById<TextView>(id).text.toString()

    private fun MainActivity.tapRow(position: Int) {
        (screen.findViewById<RecyclerView>(R.id.list) ?: screen as RecyclerView)
            .findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    private fun MainActivity.openPageDialog(): AlertDialog {
        screen.findViewById<View>(R.id.openBtn).performClick()
        // This is the latest dialog shown, so the call must come right after the click that opens
        // it.
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun recommendationTapShowsThatItemsInfo() {
        val activity = launch(emptySet())
        activity.tapRow(1)

        // Tapping row 1 moves to the info screen, whose fields the list below checks in order.
        assertEquals(R.id.infoFragment, activity.nav.currentDestination!!.id)
        assertEquals(
            listOf("Pebble Racers", "Brook Works", "Race pebbles down a stream.", "Fast Pebble: 80",
                "First Win: Win a race (win rate 61.0 %)\nChampion: Win ten races (win rate 3.2 %)"),
            listOf(R.id.infoName, R.id.infoCreator, R.id.infoDescription, R.id.infoShop, R.id.infoAchievements)
                .map { activity.text(it) }
        )
    }

    @Test
    fun infoScreenWithoutAKnownIdShowsNoItem() {
        val activity = launch(emptySet())
        // Neither id matches a loaded item, so the content view is gone.
        for (id in listOf(-1L, 99L)) {
            activity.openInfo(id)
            assertEquals(View.GONE, activity.screen.findViewById<View>(R.id.content).visibility)
        }
    }

    @Test
    fun favoritesListTheFavoritesAndTapOpensOne() {
        val activity = launch(favIds = setOf("3"))
        activity.screen.findViewById<View>(R.id.favoritesBtn).performClick()
        idle()
        // The favorites screen has one row, for the single stored id 3.
        assertEquals(1, (activity.screen as RecyclerView).adapter!!.itemCount)

        activity.tapRow(0)
        assertEquals("Paper Knight", activity.text(R.id.infoName))
    }

    @Test
    fun favoriteButtonAddsThenRemovesTheItem() {
        val activity = launch(emptySet())
        activity.openInfo(3)
        val button = activity.screen.findViewById<Button>(R.id.favBtn)
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)

        // Each click toggles "3" in "fav00" and swaps the left drawable between fav_on and
        // fav_off. Removing the last id leaves an empty set, not a missing key.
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
        val activity = launch(emptySet())
        // Item 3's confirm button reads Wear and item 1's reads Open, and negative only closes the
        // dialog.
        for ((id, label) in listOf(3L to "Wear", 1L to "Open")) {
            activity.openInfo(id)
            val dialog = activity.openPageDialog()
            assertEquals(activity.text(R.id.infoName), dialog.findViewById<TextView>(R.id.infoTitle).text)
            assertEquals(label, dialog.findViewById<Button>(R.id.positiveBtn).text)
            dialog.findViewById<View>(R.id.negativeBtn).performClick()
            assertFalse(dialog.isShowing)
        }

        // After the loop item 1 is showing, so confirming starts a view intent for its page URL.
        val dialog = activity.openPageDialog()
        dialog.findViewById<View>(R.id.positiveBtn).performClick()
        assertFalse(dialog.isShowing)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://example.com/games/1", started.dataString)
    }
}
