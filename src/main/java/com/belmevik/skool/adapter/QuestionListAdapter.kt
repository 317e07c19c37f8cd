/*
 * Shows a list of question strings as selectable rows and keeps track of one selected row. A tap
 * is refused with a toast while both typeselect and bodyPart are empty. Otherwise the tapped
 * position becomes selectedPosition and is reported through onRecyclerViewClick. Every row is then
 * rebound, so only that row shows the orange check.
 */
package com.belmevik.skool.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belmevik.skool.R
import com.belmevik.skool.databinding.AdapterCategoryDetailsRowBinding
import com.belmevik.skool.utils.Utils

class QuestionListAdapter(
    private val context: Context,
    private val typeselect: String,
    private val bodyPart: String,
    private val arrayList: List<String>,
    private val onRecyclerViewClick: OnRecyclerViewClick
) :
    RecyclerView.Adapter<QuestionListAdapter.ViewHolder>() {
    /**
     * -1 means no row is selected, so every row binds with the grey check until the first accepted
     * tap.
     */
    private var selectedPosition = -1

    inner class ViewHolder(val binding: AdapterCategoryDetailsRowBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return arrayList.size
    }

    fun setData(classData: List<String>) {

        notifyDataSetChanged()
    }

    val data: List<String>
        get() = arrayList

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.root.setOnClickListener {
            if (typeselect.isEmpty() && bodyPart.isEmpty()) {
                Utils.showToast(context, context.getString(R.string.please_first_choose_type))
            } else {
                // adapterPosition is read when the tap happens, not captured at bind time, so the
                // index is still correct if rows have shifted since binding.
                selectedPosition = holder.adapterPosition
                (holder.binding.ivSearch).background = ContextCompat.getDrawable(context, R.drawable.orangecirclecheck)
                onRecyclerViewClick.onClick(holder.adapterPosition, 1)
                // Rebinding all rows clears the earlier check. With row 2 selected, tapping row 4
                // sets selectedPosition to 4, so row 2 rebinds grey and row 4 orange.
                notifyDataSetChanged()
            }
        }

        holder.binding.tvQuestionName.text = arrayList[position]

        // Both branches assign a background, so a holder that is bound again never keeps the check
        // from an earlier bind.
        if (selectedPosition == position){
            (holder.binding.ivSearch).background = ContextCompat.getDrawable(context, R.drawable.orangecirclecheck)
        }else{
            (holder.binding.ivSearch).background = ContextCompat.getDrawable(context, R.drawable.greycirclecheck)

        }
    }

    /**
     * Returning the position gives every row its own view type, so a holder is reused only for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = AdapterCategoryDetailsRowBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )

        return ViewHolder(binding)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
