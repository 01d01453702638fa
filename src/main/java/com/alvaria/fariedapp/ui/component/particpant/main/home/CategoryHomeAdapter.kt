/*
 * Shows a list of categories in a RecyclerView, each row with the category name and an image, and
 * reports taps through clickItem. onCreateViewHolder inflates item_home_category with data binding
 * and wraps it in the inner SingleRow. onBindViewHolder passes only the position, and
 * SingleRow.bind looks up the item in the adapter's list.
 */
package com.alvaria.fariedapp.ui.component.particpant.main.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.category.CategoryItem
import com.alvaria.fariedapp.databinding.ItemHomeCategoryBinding
import com.alvaria.fariedapp.utils.loadImage

class CategoryHomeAdapter(val list: List<CategoryItem>,
                          val clickItem:(CategoryItem)->Unit) :
    RecyclerView.Adapter<CategoryHomeAdapter.SingleRow>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleRow {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_home_category,
            parent,
            false
        )
        // DataBindingUtil.inflate is called with the generic ViewDataBinding type, so the cast
        // relies on item_home_category generating ItemHomeCategoryBinding.
        return SingleRow(binding as ItemHomeCategoryBinding)
    }


    override fun getItemCount(): Int {
        return list.size;
    }

    override fun onBindViewHolder(holder: SingleRow, position: Int) {
        (holder).bind(position)
    }

    /**
     * It is declared inner so bind can read the adapter's list and clickItem.
     */
    inner class SingleRow //constructor
    constructor( private val binding: ItemHomeCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(pos: Int) {

            val itemData = list[pos]
            binding.name.text = itemData.name
            binding.imageCourse.loadImage(itemData.imagePath ,R.drawable.ic_default_course)

            // The listener is set again on every bind and captures this itemData, so a recycled
            // row reports the item it currently shows.
            binding.root.setOnClickListener {
                clickItem.invoke(itemData)
            }

        }

    }

}
