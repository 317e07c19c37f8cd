/*
 * Renders exactly five result rows from a fixed count, with no backing list, and turns each row's
 * controls into callbacks. Every control passes the row position and its own tag (LIKE, DISLIKE,
 * COPY, SHARE, YES or NO) to onRecyclerViewItemClick. The receiver decides what each action does.
 */
package com.belmevik.skool.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belmevik.skool.databinding.ResultDetailsItemListBinding

class ResultDetailAdapter(val context: Context,private val onRecyclerViewItemClick: OnRecyclerViewItemClick) :
    RecyclerView.Adapter<ResultDetailAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: ResultDetailsItemListBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ResultDetailsItemListBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The count is constant, so rows are not tied to any data, and callbacks only ever receive
        // positions 0 to 4.
        return 5
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so a holder is reused only for the same row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Binding only wires listeners and sets no row content, so every row shows whatever the
     * inflated layout holds.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.ivlike.setOnClickListener{
            onRecyclerViewItemClick.onItemClick(position,"LIKE")
        }

        holder.binding.ivdislike.setOnClickListener{
            onRecyclerViewItemClick.onItemClick(position,"DISLIKE")
        }

        holder.binding.ivcopy.setOnClickListener{
            onRecyclerViewItemClick.onItemClick(position,"COPY")
        }

        holder.binding.ivshare.setOnClickListener{
            onRecyclerViewItemClick.onItemClick(position,"SHARE")
        }

        // lllikeyes and lldislikeno report YES and NO apart from the ivlike and ivdislike taps,
        // which gives the receiver six distinct tags per row.
        holder.binding.lllikeyes.setOnClickListener{
            onRecyclerViewItemClick.onItemClick(position,"YES")
        }

        holder.binding.lldislikeno.setOnClickListener{
            onRecyclerViewItemClick.onItemClick(position,"NO")
        }
    }


}
