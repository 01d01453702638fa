/*
 * Shows each LibraryItem as a RecyclerView row inflated through data binding, passing taps on a
 * row's edit, delete and view controls to the matching callback with that row's item.
 */
package com.alvaria.fariedapp.ui.component.admin.main.library

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.library.LibraryItem
import com.alvaria.fariedapp.databinding.ItemLibraryLayoutBinding

/**
 * Row count and row contents are read from list each time the RecyclerView asks, so the adapter
 * sees no change to it unless told to refresh.
 */
class LibraryAdapter(
    val list: List<LibraryItem>,
    val clickEdit: (LibraryItem) -> Unit,
    val clickDelete: (LibraryItem) -> Unit,
    val clickDetail: (LibraryItem) -> Unit
) :
    RecyclerView.Adapter<LibraryAdapter.SingleRow>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleRow {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; parent
        // only supplies layout parameters.
        val binding =
            DataBindingUtil.inflate<ItemLibraryLayoutBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_library_layout,
                parent,
                false
            )
        return SingleRow(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SingleRow, position: Int) {
        holder.bind(position)
    }


    inner class SingleRow(private val binding: ItemLibraryLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(pos: Int) {
            // Captured at bind time, so each listener reports this item, and rebinding a recycled
            // row replaces the old listeners.
            val item = list[pos]
            binding.name.text = item.name
            binding.edit.setOnClickListener {
                clickEdit(item)
            }
            binding.delete.setOnClickListener {
                clickDelete(item)
            }
            binding.view.setOnClickListener {
                clickDetail(item)
            }
        }


    }
}
