package com.quanetix.avilia

import android.os.Looper

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager

import huber.jerome.rblx.piggyhorror.R

import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import repository.DataRepository

val MainActivity.navHost get() = supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
val MainActivity.nav: NavController get() = navHost.navController
/** The screen shown now. */
val MainActivity.screen get() = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Goes back to the recommendations, then to the info screen of the item with this id. */
fun MainActivity.openInfo(id: Long) {
    nav.popBackStack(R.id.recommendFragment, false)
    nav.navigate(R.id.action_recommendFragment_to_infoFragment, bundleOf("sorID" to id))
    idle()
}

/** Runs the main looper until the condition holds, letting the data load finish off the main thread. */
fun runUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        Thread.sleep(5)
        idle()
    }
}

/**
 * Saves the favorites' ids and the review flag, starts MainActivity as the launcher does and runs
 * it until the splash has gone on to the recommendations.
 */
fun startApp(favIds: Set<String> = emptySet(), askReview: Boolean = false): MainActivity {
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putStringSet("fav00", favIds).putBoolean("review10", askReview).commit()
    DataRepository.data.value = null
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    runUntil { activity.nav.currentDestination?.id == R.id.recommendFragment }
    return activity
}
