/*
 * Renders a list of categories in which the row whose index equals selectPosition is highlighted
 * with white text on a colorPrimaryDark card, and every other row shows dark grey text on a light
 * gold card. Tapping a row other than the selected one stores its index, passes that category to
 * clickItem and redraws the list. Tapping the selected row does nothing. The first row starts
 * highlighted, but clickItem is not called for it at start.
 */
package com.alvaria.fariedapp.ui.component.admin.main.courses

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.category.CategoryItem
import com.alvaria.fariedapp.databinding.ItemCategoryCourseBinding

class CategoryCourseAdapter(val list: List<CategoryItem>, val clickItem: (item: CategoryItem) -> Unit) :
    RecyclerView.Adapter<CategoryCourseAdapter.SingleRow>() {
    /**
     * Index into list of the highlighted row. It starts at 0, so the first category is highlighted
     * before any tap, and it is not checked against list's size.
     */
    var selectPosition = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleRow {

        return SingleRow(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_category_course, parent, false
            )
        )
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: SingleRow, position: Int) {

        holder.bind(position)
    }

    inner class SingleRow(private val binding: ItemCategoryCourseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(pos: Int) {
            val item = list[pos]
            binding.txtCategory.text = item.name
            // Both branches set the text colour and the card colour, because a recycled holder
            // keeps the colours of whatever row it showed before.
            if (selectPosition == pos) {
                binding.txtCategory.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.white
                    )
                )
                binding.backItem.setCardBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.colorPrimaryDark
                    )
                )
            } else {
                binding.txtCategory.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.dark_grey
                    )
                )
                binding.backItem.setCardBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.light_gold
                    )
                )
            }
            // The listener captures pos and item when the row is bound. These stay current because
            // notifyDataSetChanged rebinds every visible row after a selection change.
            binding.root.setOnClickListener {
                if (pos != selectPosition) {
                    selectPosition = pos
                    clickItem(item)
                    // A full refresh recolours both the old and the new selected rows. For
                    // example, moving from row 0 to row 3 turns row 0 back to grey on gold and row
                    // 3 to white on colorPrimaryDark.
                    notifyDataSetChanged()
                }

            }
        }
    }
}
