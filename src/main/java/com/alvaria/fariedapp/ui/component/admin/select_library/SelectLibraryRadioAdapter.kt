/*
 * Shows libraries as a radio-style list, where each row shows the library name and is checked when
 * its id equals selectId. A row click only passes the item to clickDetail. The adapter neither
 * changes selectId nor refreshes rows, so the caller must update selectId and notify the adapter
 * for the check mark to move.
 */
package com.alvaria.fariedapp.ui.component.admin.select_library

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.library.LibraryItem
import com.alvaria.fariedapp.databinding.ItemDialogCategoryBinding

class SelectLibraryRadioAdapter(
    val list: List<LibraryItem>, var selectId: Int?,
    val clickDetail: (LibraryItem) -> Unit,
) : RecyclerView.Adapter<SelectLibraryRadioAdapter.SingleRow>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleRow {
        val binding: ItemDialogCategoryBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_dialog_category,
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

    inner class SingleRow(private val binding: ItemDialogCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(pos: Int) {
            val item = list[pos]
            binding.categoryName.text = item.name
            // A null selectId never matches, so every row is unchecked. The checked state is set
            // on every bind so a recycled row does not keep its previous state.
            binding.categoryName.isChecked = selectId != null && selectId == item.id

            binding.categoryName.setOnClickListener { clickDetail(item) }
        }
    }
}
