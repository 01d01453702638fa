/*
 * Binds each LibraryFileItem to a row showing its title, duration in minutes, date, icon and use
 * count. The checkbox state comes from SelectionLibraryFileActivity.listLibFile, and a tap on a
 * row hands the item to clickDetail.
 */
package com.alvaria.fariedapp.ui.component.admin.select_library_file

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.toMinutes
import com.alvaria.fariedapp.data.dto.library.LibraryFileItem
import com.alvaria.fariedapp.databinding.ItemSelectionLibraryFileItemBinding
import com.alvaria.fariedapp.utils.loadImage

class SelectionLibraryFileTypeAdapter(
    val list: List<LibraryFileItem>, val clickDetail: (LibraryFileItem) -> Unit
) : RecyclerView.Adapter<SelectionLibraryFileTypeAdapter.SingleRow>() {

    inner class SingleRow(private val binding: ItemSelectionLibraryFileItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * pos indexes list directly, so it must be inside 0 until list.size.
         */
        fun bind(pos: Int) {
            val item = list[pos]
            binding.tittle.text = item.title
            // Builds text such as "3 min": toMinutes converts the duration, then the localized
            // minute string is appended.
            binding.time.text =
                "${item.duration.toMinutes()} ${binding.time.context.getString(R.string.minute)}"
            binding.date.text = item.date
            // Audio rows get a fixed drawable, and every other type loads iconPath through
            // loadImage, which is also given the pdf drawable.
            if (item.fileType == "Audio")
                binding.image.setImageResource(R.drawable.ic_file_audio)
            else
                binding.image.loadImage(item.iconPath, R.drawable.ic__file_pdf)

            binding.count.text = item.countUsed.toString()
            // Checked when the file is already in the shared selection list
            binding.checkItem.isChecked = SelectionLibraryFileActivity.listLibFile.contains(item)
            // The row never toggles its own checkbox, so the check changes only after the caller
            // updates listLibFile and the row is bound again.
            binding.root.setOnClickListener { clickDetail(item) }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleRow {
        // Passes false so the inflated view is not attached to parent; RecyclerView adds it
        // itself.
        val binding =
            DataBindingUtil.inflate<ItemSelectionLibraryFileItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_selection_library_file_item,
                parent,
                false
            )
        return SingleRow(binding)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: SingleRow, position: Int) {
        holder.bind(position)
    }
}
