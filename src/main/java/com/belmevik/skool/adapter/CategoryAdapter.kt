/*
 * Lists TrendingList items as coloured cards with a title. The constructor colours its list once,
 * cycling through a fixed palette, so items added later through setData keep whatever colour they
 * already carry. A row tap reports the row's position and the item's type code to the
 * OnRecyclerViewClick passed in.
 */
package com.belmevik.skool.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.RecyclerView
import com.belmevik.skool.databinding.AdapterDetailsPageRowBinding
import com.belmevik.skool.trending.model.TrendingList

class CategoryAdapter(
    private val arrayList: ArrayList<TrendingList>,
    private val onRecyclerViewClick: OnRecyclerViewClick
) : RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {
    /**
     * The palette has 13 entries, so index 13 wraps back to the first colour, #E0E6F4. Some
     * colours appear twice in the list.
     */
    private val colorArray = listOf(
        "#E0E6F4",
        "#809EDD",
        "#8DCC00",
        "#F3EADF",
        "#FBF1CF",
        "#BF9F64",
        "#F5C491",
        "#747F5E",
        "#01255E",
        "#E8E838",
        "#BF9F64",
        "#8DCC00",
        "#FFFFFF",
    )

    init {
        assignColor(arrayList)
    }

    /**
     * Changes the passed items in place. Past the last colour the palette starts again.
     */
    private fun assignColor(arrayList: ArrayList<TrendingList>) {
        arrayList.forEachIndexed { index, item ->
            item.color = (colorArray[index % colorArray.size].toColorInt())
        }
    }

    inner class ViewHolder(val binding: AdapterDetailsPageRowBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemId(position: Int) = position.toLong()

    /**
     * Each position is its own view type, so a holder is only ever reused for the same position.
     */
    override fun getItemViewType(position: Int) = position

    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Passing the list from data clears it before it is copied, which leaves the adapter
     * empty.
     */
    fun setData(classData: ArrayList<TrendingList>) {
        arrayList.clear()
        arrayList.addAll(classData)
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own backing list, not a copy, so changes made through it show up in
     * the adapter.
     */
    val data: ArrayList<TrendingList> get() {
        return arrayList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterDetailsPageRowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.root.setOnClickListener {
            // A null type falls back to OPEN_FORM.
            onRecyclerViewClick.onClick(holder.adapterPosition, arrayList[position].type ?: OPEN_FORM)
        }
        arrayList[position].title?.let { holder.binding.tvCategoryName.text = it }
        // The card colour is set only when the item has one; otherwise the card's background is
        // left unchanged.
        arrayList[position].color.let {
            if (it != null) {
                holder.binding.cvRow.setCardBackgroundColor(it)
            }
        }


    }
}
