/*
 * Binds a list of items to rows inflated from item_sor, filling each row's name and type every
 * time it is bound. A row's click goes to a FavoriteToggleClickListener built from this adapter,
 * the row's item and 1.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.ui.FavoriteToggleClickListener

import com.quanetix.avilia.data.SkinOrGame

import huber.jerome.rblx.piggyhorror.R

/**
 * Rows of items, each showing its name and type; a tap hands the item to onItemClick.
 */
class SkinOrGameAdapter(
    private val items: List<SkinOrGame>,
    @JvmField val onItemClick: (SkinOrGame) -> Any?
) : RecyclerView.Adapter<SkinOrGameAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * attachToParent is false because the RecyclerView adds the row to itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_sor, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.itemView.findViewById<TextView>(R.id.itemName).text = item.name
        holder.itemView.findViewById<TextView>(R.id.itemType).text = item.type
        // The listener is replaced on every bind, so a recycled row's click never refers to the
        // item it showed before.
        holder.itemView.setOnClickListener(FavoriteToggleClickListener(this, item, 1))
    }
}
