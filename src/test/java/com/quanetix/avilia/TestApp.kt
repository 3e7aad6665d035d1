package com.quanetix.avilia

import android.os.Looper

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager

import huber.jerome.rblx.piggyhorror.R

import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import repository.DataRepository

val MainActivity.nav get() = (supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).navController
/** The view of the screen shown now. */
val MainActivity.screen get() = supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.primaryNavigationFragment!!.requireView()

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Goes back to the recommendations, then to the info screen of the item with this id. */
fun MainActivity.openInfo(id: Long) {
    nav.popBackStack(R.id.recommendFragment, false)
    nav.navigate(R.id.action_recommendFragment_to_infoFragment, bundleOf("sorID" to id))
    idle()
}

/**
 * Saves the favorites' ids and the review flag when given, starts MainActivity as the launcher does
 * and runs it until the splash has gone on.
 */
fun launch(favIds: Set<String>? = null, askReview: Boolean = false): MainActivity {
    if (favIds != null) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putStringSet("fav00", favIds).putBoolean("review10", askReview).commit()
    }
    DataRepository.data.value = null
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val deadline = System.currentTimeMillis() + 10_000
    while (activity.nav.currentDestination?.id != R.id.recommendFragment) {
        check(System.currentTimeMillis() < deadline) { "the splash did not go on" }
        Thread.sleep(5)
        idle()
    }
    return activity
}
