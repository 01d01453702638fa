/*
 * Shows a list of category items in a RecyclerView, one row per item with its name and image, and
 * passes edit, delete and detail taps to callbacks given by the caller. onCreateViewHolder
 * inflates a data-binding row, and onBindViewHolder hands the position to SingleRow.bind. Because
 * SingleRow is an inner class, it can read the adapter's list and callbacks directly.
 */
package com.alvaria.fariedapp.ui.component.admin.main.more.categories.get

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.category.CategoryItem
import com.alvaria.fariedapp.databinding.ItemCategoryBinding
import com.alvaria.fariedapp.utils.loadImage

class CategoryAdapter (val list:List<CategoryItem> ,
                       val clickEdit:((CategoryItem)->Unit),
                       val clickDelete:((CategoryItem)->Unit),
                       val clickDetail:((CategoryItem)->Unit)):RecyclerView.Adapter<CategoryAdapter.SingleRow>(){

    inner class SingleRow(private val binding : ItemCategoryBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(pos: Int){
            // The item is looked up at bind time, so the listeners below capture whichever item
            // this row currently shows.
            val currentItem = list[pos]
            binding.apply {
                tvName.text = currentItem.name
                loadImage(ivCategory,currentItem.imagePath , R.drawable.ic_category_placeholder)

                // Listeners are replaced on every bind, so a recycled row reports its new item,
                // not the one it held before.
                edit.setOnClickListener { clickEdit(currentItem) }
                delete.setOnClickListener { clickDelete(currentItem) }
                view.setOnClickListener { clickDetail(currentItem) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleRow {
        val binding : ItemCategoryBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_category, parent, false)
        return SingleRow(binding)
    }
    override fun getItemCount(): Int {
        // The list is fixed when the adapter is built, so the count only changes if a new adapter
        // is created.
        return list.size
    }

    override fun onBindViewHolder(holder: SingleRow, position: Int) {
        holder.bind(position)
    }
}
