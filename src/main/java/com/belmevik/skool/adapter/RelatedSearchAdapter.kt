/*
 * Lists TrendingList titles as tappable rows and reports each tap to onRecyclerViewItemClick with
 * the row index and the tag "SEARCH". The caller can read the same backing list through data to
 * map that index back to an item.
 */
package com.belmevik.skool.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belmevik.skool.databinding.RelatedSearchItemBinding
import com.belmevik.skool.trending.model.TrendingList

class RelatedSearchAdapter(
    private val arrayList: ArrayList<TrendingList>,
    val context: Context,
    private val onRecyclerViewItemClick: OnRecyclerViewItemClick
) :
    RecyclerView.Adapter<RelatedSearchAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: RelatedSearchItemBinding) : RecyclerView.ViewHolder(binding.root)

    val data: ArrayList<TrendingList>
        get() = arrayList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RelatedSearchItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvQuestionName.text = arrayList[position].title
        // The listener captures the position given at bind time. It passes the fixed tag "SEARCH"
        // so a shared click callback can tell which source the tap came from.
        holder.binding.root.setOnClickListener {
            onRecyclerViewItemClick.onItemClick(position, "SEARCH")
        }

    }
    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so holders are not shared between rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
