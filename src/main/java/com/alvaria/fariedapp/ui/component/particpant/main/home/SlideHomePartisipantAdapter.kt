/*
 * Shows a fixed list of slide items as image rows in a RecyclerView and passes a tapped row's item
 * to clickDetail. onCreateViewHolder inflates the data-bound row layout, and onBindViewHolder
 * hands the position to the holder, which looks the item up in the adapter's list.
 */
package com.alvaria.fariedapp.ui.component.particpant.main.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.slide.SlideItem
import com.alvaria.fariedapp.databinding.ItemSliderHomeParticipantBinding
import com.alvaria.fariedapp.utils.loadImage

class SlideHomePartisipantAdapter(val list: List<SlideItem>, val clickDetail: (SlideItem) -> Unit) :
    RecyclerView.Adapter<SlideHomePartisipantAdapter.SingleRow>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideHomePartisipantAdapter.SingleRow {
        val binding = DataBindingUtil.inflate<ItemSliderHomeParticipantBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_slider_home_participant,
            parent,
            false
        )
        return SingleRow(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SlideHomePartisipantAdapter.SingleRow, position: Int) {
        holder.bind(position)
    }

    /**
     * Inner class, so bind can read the adapter's list and clickDetail directly.
     */
    inner class SingleRow(private val binding: ItemSliderHomeParticipantBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(pos:Int){
            val item = list[pos]
            binding.imageCourse.loadImage(item.imagePath, placeholder = R.drawable.ic_default_course)
            // The listener is set again on each bind, so a recycled row reports the item from its
            // latest bind.
            binding.root.setOnClickListener {
                clickDetail(item)
            }
        }
    }
}
