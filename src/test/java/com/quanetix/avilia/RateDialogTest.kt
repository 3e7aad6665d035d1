/*
 * Tests the rating dialog that a favorite toggle brings up. Each case launches MainActivity, opens
 * item 1's info screen and clicks the favorite button. It then sets the RatingBar and presses one
 * of the dialog's three buttons. The assertions check whether the dialog closed, what "review10"
 * holds and which activity, if any, was started next.
 */
package com.quanetix.avilia

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.RatingBar

import androidx.preference.PreferenceManager

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity

import huber.jerome.rblx.piggyhorror.R

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import playstore.ReviewServiceStandIn

@RunWith(RobolectricTestRunner::class)
class RateDialogTest {

    /**
     * This is the same application the activity writes to, so prefs and shadowOf(app) see the
     * activity's effects across relaunches.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    /**
     * Each rateDialog call replaces this, and toggleFavorite always clicks on the newest activity.
     */
    private lateinit var activity: MainActivity

    /** Toggles a favorite on the info screen; while "review10" is unset, the rate dialog shows. */
    private fun toggleFavorite(): AlertDialog? {
        activity.screen.findViewById<View>(R.id.favBtn).performClick()
        // This returns the most recent dialog even if it is dismissed, so a click that shows
        // nothing returns the earlier dialog again.
        return ShadowDialog.getLatestDialog() as AlertDialog?
    }

    private fun rateDialog(): AlertDialog {
        // This keeps the stored preferences, so a "review10" left by an earlier step in the same
        // test still applies. The !! below fails the test when no dialog appeared.
        activity = launch()
        activity.openInfo(1)
        return toggleFavorite()!!.also { assertTrue(it.isShowing) }
    }

    private fun AlertDialog.press(button: Int, stars: Float = 0f) {
        // The stars are set before the click because the positive button's outcome depends on
        // them.
        findViewById<RatingBar>(R.id.rateRb).rating = stars
        findViewById<View>(button).performClick()
        idle()
    }

    @Test
    fun neutralAndNegativeClose() {
        val later = rateDialog()
        later.press(R.id.neutralBtn)
        assertFalse(later.isShowing)
        // Pressing later stores nothing, and a further toggle in the same activity shows no new
        // dialog.
        assertSame(later, toggleFavorite())
        assertFalse(prefs.contains("review10"))

        val never = rateDialog()
        never.press(R.id.negativeBtn)
        assertFalse(never.isShowing)
        // The default of true makes this check fail when the key is absent, so it proves false was
        // stored.
        assertFalse(prefs.getBoolean("review10", true))
    }

    @Test
    fun positiveDependsOnTheStars() {
        val dialog = rateDialog()
        // With zero stars, positive leaves the dialog open and stores nothing.
        dialog.press(R.id.positiveBtn, 0f)
        assertTrue(dialog.isShowing)
        assertFalse(prefs.contains("review10"))

        // With three stars, positive closes the dialog, stores false and starts nothing.
        dialog.press(R.id.positiveBtn, 3f)
        assertFalse(dialog.isShowing)
        assertFalse(prefs.getBoolean("review10", true))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun fiveStarsWithoutPlayStoreOpenTheMarketOrTheWebPage() {
        val market = "market://details?id=${app.packageName}"
        // Robolectric does not check resolvers by default, so the market intent counts as started.
        rateDialog().press(R.id.positiveBtn, 5f)
        assertFalse(prefs.getBoolean("review10", true))
        assertEquals(market, shadowOf(app).nextStartedActivity.dataString)

        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${app.packageName}"))
        // Only the web URL gets a resolver. Once activity checking is on, the market intent has no
        // handler and the web page is the started intent. Prefs are cleared so that "review10" no
        // longer blocks the dialog.
        shadowOf(app.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        shadowOf(app).checkActivities(true)
        prefs.edit().clear().commit()
        rateDialog().press(R.id.positiveBtn, 5f)
        assertEquals(web.dataString, shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun fiveStarsWithPlayStoreLaunchTheReviewFlow() {
        val standIn = ReviewServiceStandIn(app)
        // The review bind intent is mapped to a ReviewServiceStandIn binder, whose transaction 2
        // replies with its confirmation PendingIntent.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE").setPackage("com.android.vending"),
            ComponentName("com.android.vending", "ReviewService"), standIn
        )
        rateDialog().press(R.id.positiveBtn, 5f)

        val started = shadowOf(app).nextStartedActivity
        // Five stars then start the library's wrapper activity, which carries that same
        // PendingIntent.
        assertEquals(PlayCoreDialogWrapperActivity::class.java.name, started.component!!.className)
        assertEquals(standIn.confirmation, started.getParcelableExtra("confirmation_intent"))
    }
}
