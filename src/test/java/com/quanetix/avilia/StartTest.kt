/*
 * Checks what startup restores from preferences. It stores favorites 1 and 3 with "review10"
 * false, then asserts three listed items, both favorites in id order, and the stored false copied
 * into ReviewState.
 */
package com.quanetix.avilia

import androidx.recyclerview.widget.RecyclerView

import huber.jerome.rblx.piggyhorror.R

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import repository.FavRepository
import review.ReviewState

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun splashRestoresPreferencesAndGoesOnToTheLoadedItems() {
        // This is set to true first, so a false afterwards shows that startup overwrote it.
        ReviewState.shouldAskReview = true
        val activity = launch(favIds = setOf("1", "3"), askReview = false)

        assertEquals(3, activity.screen.findViewById<RecyclerView>(R.id.list).adapter!!.itemCount)
        assertEquals(listOf(1L, 3L), FavRepository.favorites.value.map { it.id })
        assertFalse(ReviewState.shouldAskReview)
    }
}
