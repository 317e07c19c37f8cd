/*
 * Lists TrendingList items as rows with a title and a Glide-loaded image, and defines the integer
 * type codes that row taps carry. Each bind reads the "ad_show_true" preference to choose between
 * an arrow icon and a lock icon on the row. A tap reports the row's position and the item's type,
 * falling back to OPEN_FORM, to the OnRecyclerViewClick passed in.
 */
package com.belmevik.skool.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.belmevik.skool.databinding.AdapterDashboardRowBinding
import com.belmevik.skool.trending.model.TrendingList
import com.belmevik.skool.utils.AppPreferenceManager

/**
 * Type codes 1 to 7, which items carry in their type field and which taps pass on through
 * OnRecyclerViewClick.
 */
const val OPEN_FORM = 1

const val OPEN_MATCHING_FORM = 2

const val OPEN_MOLE_BIRTH_FORM = 3

const val OPEN_HOROSCOPEFORM = 4

const val OPEN_FESTIVAL = 5

const val OPEN_HOROSCOPEFORM_RESULT = 6

const val PLAY_REWARDED_VIDEO = 7

class DashboardAdapter(
    private val activity: Activity,
    private val arrayList: ArrayList<TrendingList>,
    private val onRecyclerViewClick: OnRecyclerViewClick
) : RecyclerView.Adapter<DashboardAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: AdapterDashboardRowBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemId(position: Int) = position.toLong()

    override fun getItemViewType(position: Int) = position

    /**
     * Created on first use, which is the first bind, from the activity passed in.
     */
    val preference by lazy {
        AppPreferenceManager.getInstanced(activity)
    }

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
     * Returns the live backing list, not a copy.
     */
    val data: ArrayList<TrendingList> get() {
        return arrayList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterDashboardRowBinding.inflate(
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
        arrayList[position].image?.let {
            Glide.with(holder.binding.ivCategory.context)
                .load(it)
                .into(holder.binding.ivCategory)
        }
        // True shows the arrow and hides the lock. False or a missing key shows the lock and hides
        // the arrow. The value is read again on every bind, so a redraw picks up any change.
        if(preference.getBoolean("ad_show_true",false) == true){
            holder.binding.apply {
                ivArrow.visibility = View.VISIBLE
                ivLock.visibility = View.GONE
            }
        }else{
            holder.binding.apply {
                ivLock.visibility = View.VISIBLE
                ivArrow.visibility = View.GONE
            }
        }


    }

}
