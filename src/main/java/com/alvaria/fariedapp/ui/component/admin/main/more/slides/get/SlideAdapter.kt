/*
 * Shows a fixed list of slides as rows with a title and an image, and sends edit, delete and row
 * taps to the three callbacks the caller supplies. The adapter keeps only the reference to the
 * passed list: getItemCount and bind both read it by position, so new data reaches the screen only
 * when a new adapter is set.
 */
package com.alvaria.fariedapp.ui.component.admin.main.more.slides.get

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.slide.SlideItem
import com.alvaria.fariedapp.databinding.ItemSlideBinding
import com.alvaria.fariedapp.utils.loadImage

class SlideAdapter(
    val list: List<SlideItem>,
    val clickEdit: (SlideItem) -> Unit,
    val clickDelete: (SlideItem) -> Unit,
    val clickDetail: (SlideItem) -> Unit
) : RecyclerView.Adapter<SlideAdapter.SingleRow>() {
    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleRow {
        // The row is inflated with attachToRoot false because RecyclerView attaches it itself; the
        // !! turns a null binding into an immediate crash.
        return SingleRow(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_slide, parent, false)!!)
    }

    override fun onBindViewHolder(holder: SingleRow, position: Int) {
        holder.bind(position)
    }

    /**
     * bind looks up the item at pos and captures it in each click listener, so a tap reports the
     * item bound at that moment. Recycled rows get their listeners replaced on every rebind.
     */
    inner class SingleRow(private val binding: ItemSlideBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(pos: Int) {
            val item = list[pos]
            binding.tvName.text = item.title
            binding.image.loadImage(item.imagePath, R.drawable.ic_slide_placeholder)

            binding.edit.setOnClickListener { clickEdit(item) }
            binding.delete.setOnClickListener { clickDelete(item) }
            binding.root.setOnClickListener { clickDetail(item) }
        }

    }
}
