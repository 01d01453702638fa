/*
 * Binds each CategoryItem to a checkable row labelled with the category name, and checks the row
 * whose id equals idSelectCategory. Tapping a row passes its item to clickItem, which
 * CategoryDialog supplies to report the choice and close the dialog.
 */
package com.alvaria.fariedapp.ui.component.admin.main.courses.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.category.CategoryItem
import com.alvaria.fariedapp.databinding.ItemDialogCategoryBinding

class CategoryDialogAdapter(
    val list: List<CategoryItem>,
    val idSelectCategory: Int?,
    val clickItem: ((CategoryItem) -> Unit)
) : RecyclerView.Adapter<CategoryDialogAdapter.SingleRow>() {


    inner class SingleRow(private val binding: ItemDialogCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(pos: Int) {
            val item = list[pos]
            binding.categoryName.text = item.name

            // Recomputed on every bind, so a recycled row never keeps the checked state of the
            // item it showed before.
            binding.categoryName.isChecked = idSelectCategory == item.id


            // Captures the item at bind time, so the callback receives the category shown in that
            // row.
            binding.categoryName.setOnClickListener { clickItem(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleRow {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding: ItemDialogCategoryBinding = DataBindingUtil.inflate(
            inflater, R.layout.item_dialog_category, parent, false
        )
        return SingleRow(binding)
    }

    override fun onBindViewHolder(holder: SingleRow, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
