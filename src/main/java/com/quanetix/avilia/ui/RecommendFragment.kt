/*
 * Lists every loaded item, and no items while the data is still null or failed to read. Each row
 * passes the tapped item to RecommendGameSelectedHandler. A button navigates to the favourites
 * screen. The items are taken once when the view is created, so data that arrives later appears
 * only when the view is created again.
 */
package com.quanetix.avilia.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import adapter.SkinOrGameAdapter

import app.ui.RecommendGameSelectedHandler

import huber.jerome.rblx.piggyhorror.R

import repository.DataRepository

class RecommendFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_recommend, container, false)
        val items = DataRepository.data.value?.first?.data.orEmpty()
        view.findViewById<RecyclerView>(R.id.list).adapter =
            SkinOrGameAdapter(items, RecommendGameSelectedHandler(this))
        view.findViewById<View>(R.id.favoritesBtn).setOnClickListener {
            findNavController().navigate(R.id.action_recommendFragment_to_favFragment)
        }
        return view
    }
}
