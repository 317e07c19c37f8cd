/*
 * Shows HoroscopeList items as rows with a title and an image that Glide loads from the item's
 * image value. setData replaces the backing list and redraws everything. Every row tap reports its
 * position with the fixed type 1, whatever the item is.
 */
package com.belmevik.skool.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.belmevik.skool.databinding.AdapterDailyHoroscopeBinding
import com.belmevik.skool.matchmaking.model.HoroscopeList

class DailyHoroscopeAdapter(
    private val arrayList: ArrayList<HoroscopeList>,
    private val onRecyclerViewClick: OnRecyclerViewClick
) : RecyclerView.Adapter<DailyHoroscopeAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: AdapterDailyHoroscopeBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemId(position: Int) = position.toLong()

    /**
     * Each position gets its own view type, so holders are never shared between positions.
     */
    override fun getItemViewType(position: Int) = position

    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Passing the list from data clears it before it is copied, which leaves the adapter
     * empty.
     */
    fun setData(classData: ArrayList<HoroscopeList>) {
        arrayList.clear()
        arrayList.addAll(classData)
        notifyDataSetChanged()
    }

    /**
     * Returns the live backing list, not a copy.
     */
    val data: ArrayList<HoroscopeList> get() {
        return arrayList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterDailyHoroscopeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.root.setOnClickListener {
            // The type is always 1, which matches OPEN_FORM; the item's own fields are not
            // consulted.
            onRecyclerViewClick.onClick(holder.adapterPosition, 1)
        }
        arrayList[position].title?.let { holder.binding.tvCategoryName.text = it }
        // If the image is null, no Glide load is made, and the image view keeps whatever it showed
        // before.
        arrayList[position].image?.let {
            Glide.with(holder.binding.ivCategory.context)
                .load(it)
                .into(holder.binding.ivCategory)
        }
    }

}
