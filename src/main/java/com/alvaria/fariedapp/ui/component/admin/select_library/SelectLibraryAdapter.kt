/*
 * Lists library items by name in a RecyclerView and reports a tapped item through the clickDetail
 * callback. Each row inflates item_library_layout, binds the item at its position and turns off
 * swiping on the row.
 */
package com.alvaria.fariedapp.ui.component.admin.select_library

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.library.LibraryItem
import com.alvaria.fariedapp.databinding.ItemLibraryLayoutBinding

class SelectLibraryAdapter(
        val list: List<LibraryItem>,
        val clickDetail: (LibraryItem) -> Unit
) : RecyclerView.Adapter<SelectLibraryAdapter.SingleRow>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleRow {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_library_layout,
                parent,
                false
        )
        // The cast works only while item_library_layout stays the layout behind
        // ItemLibraryLayoutBinding; otherwise it throws ClassCastException.
        return SingleRow(binding as ItemLibraryLayoutBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SingleRow, position: Int) {
        holder.bind(position)
    }

    inner class SingleRow(private val binding: ItemLibraryLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(pos: Int) {
            val item = list[pos]

            binding.name.text = item.name
            binding.swipelayout.isSwipeEnabled = false

            // The listener captures the item read at bind time, so a recycled row reports the item
            // it was last bound to.
            binding.root.setOnClickListener {
                clickDetail(item)
            }
        }
    }
}
