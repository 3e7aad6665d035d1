/*
 * Shows the favourites as a list whose rows pass the tapped item to FavoriteGameSelectedHandler.
 * The adapter takes the list held in FavRepository.fav at the moment the view is created; this
 * screen does not collect the flow.
 */
package com.quanetix.avilia.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import adapter.SkinOrGameAdapter

import app.ui.FavoriteGameSelectedHandler

import huber.jerome.rblx.piggyhorror.R

import repository.FavRepository

class FavFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout's root view is the RecyclerView itself.
        val list = inflater.inflate(R.layout.fragment_fav, container, false) as RecyclerView
        list.adapter = SkinOrGameAdapter(FavRepository.fav.value, FavoriteGameSelectedHandler(this))
        return list
    }
}
