/*
 * Shows per-file-type statistics as RecyclerView rows, each with an icon, a name and an item
 * count. onCreateViewHolder inflates the row layout through data binding. onBindViewHolder passes
 * only the position, and the inner holder reads the adapter's shared list at that index.
 */
package com.alvaria.fariedapp.ui.component.admin.main.library

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.StatisticsFileModel
import com.alvaria.fariedapp.databinding.ItemMediaLibraryLayoutBinding
import com.alvaria.fariedapp.utils.loadImage

class StatisticsLibraryFileTypeAdapter(val list: ArrayList<StatisticsFileModel>) :
    RecyclerView.Adapter<StatisticsLibraryFileTypeAdapter.SingleRow>() {

    inner class SingleRow(private val binding: ItemMediaLibraryLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(pos: Int) {
            // pos must be a valid index into list, which getItemCount keeps true.
            val item = list[pos]
            binding.icon.loadImage(item.iconPath, R.drawable.ic_video)
            binding.name.text = item.name
            // For a count of 5 this gives "5 " followed by the localized items string; the text is
            // joined in code, hence the lint suppression.
            binding.numItems.text =
                "${item.count} ${binding.icon.context.getString(R.string.items)}"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleRow {
        return SingleRow(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_media_library_layout,
                parent, false
            )
        )
    }

    override fun getItemCount(): Int =  list.size

    override fun onBindViewHolder(holder: SingleRow, position: Int) {
        holder.bind(position)
    }
}
