/*
 * Shows one item's details, chosen by the sorId navigation argument from the loaded data, and
 * wires its favourite and open buttons. The inflated view is returned with its content still
 * hidden when the data has not loaded yet or failed to read. Only a found item makes the content
 * visible. The favourite button is kept in a field so that updateFavIcon can redraw its icon after
 * a toggle. The icon's first state comes from whether the favourites list contains the item.
 */
package com.quanetix.avilia.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment

import app.ui.FavoriteToggleClickListener
import app.ui.InfoFragmentArgs
import app.ui.InfoRedirectClickListener

import huber.jerome.rblx.piggyhorror.R

import repository.DataRepository
import repository.FavRepository

class InfoFragment : Fragment() {

    private var favButton: Button? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_info, container, false)
        val sorId = InfoFragmentArgs.fromBundle(requireArguments()).sorId
        // -1, or an id that no loaded item has, leaves the screen empty and without buttons.
        val sor = DataRepository.data.value?.first?.data?.find { it.id == sorId } ?: return view
        view.findViewById<View>(R.id.content).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.infoName).text = sor.name
        view.findViewById<TextView>(R.id.infoCreator).text = sor.creator_name
        view.findViewById<TextView>(R.id.infoDescription).text = sor.description
        view.findViewById<TextView>(R.id.infoShop).text =
            sor.shop.joinToString("\n") { getString(R.string.goods_line, it.name, it.price) }
        view.findViewById<TextView>(R.id.infoAchievements).text = sor.achievements.joinToString("\n") {
            getString(R.string.achievement_line, it.name, it.description, it.rate)
        }
        favButton = view.findViewById<Button>(R.id.favBtn)
        favButton!!.setOnClickListener(FavoriteToggleClickListener(this, sor, 0))
        updateFavIcon(FavRepository.favorites.value.contains(sor))
        view.findViewById<View>(R.id.openBtn).setOnClickListener(InfoRedirectClickListener(this, sor, 0))
        return view
    }

    /**
     * Draws fav_on or fav_off at the button's start. It does nothing before the button is found,
     * or when onCreateView returned early.
     */
    fun updateFavIcon(isFav: Boolean) {
        val icon = if (isFav) R.drawable.fav_on else R.drawable.fav_off
        favButton?.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
    }
}
