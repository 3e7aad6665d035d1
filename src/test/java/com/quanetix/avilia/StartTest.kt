package com.quanetix.avilia

import androidx.recyclerview.widget.RecyclerView

import huber.jerome.rblx.piggyhorror.R

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import repository.DataRepository
import repository.FavRepository
import review.ReviewState

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun splashLoadsDataRestoresPreferencesAndShowsRecommendations() {
        ReviewState.shouldAskReview = true
        val activity = startApp(favIds = setOf("2", "4"), askReview = false)

        val items = DataRepository.data.value!!.first!!.data
        assertEquals(4, items.size)
        val list = activity.findViewById<RecyclerView>(R.id.list)!!
        assertEquals(items.size, list.adapter!!.itemCount)
        assertEquals(listOf(2L, 4L), FavRepository.favorites.value.map { it.id })
        assertFalse(ReviewState.shouldAskReview)
    }
}
