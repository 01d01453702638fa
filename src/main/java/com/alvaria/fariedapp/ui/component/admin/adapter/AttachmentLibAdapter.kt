/*
 * Lists attachments, each row with a type icon, a title and a delete button that reports the row's
 * position to clickDelete. The adapter never changes the list it was given and getItemCount reads
 * its size directly. After a delete, the caller has to update the list and notify the adapter
 * before the rows change.
 */
package com.alvaria.fariedapp.ui.component.admin.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.AttachmentLibrary
import com.alvaria.fariedapp.databinding.ItemAttachmentBinding
import com.alvaria.fariedapp.utils.loadImage

import java.io.File

class AttachmentLibAdapter(
    val list: List<AttachmentLibrary>,
    val clickDelete: (Int) -> Unit
) :
    RecyclerView.Adapter<AttachmentLibAdapter.SingleRow>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleRow {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_attachment,
            parent,
            false
        ) as ItemAttachmentBinding
        return SingleRow(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SingleRow, position: Int) {
        holder.bind(position)
    }

    inner class SingleRow(private val binding: ItemAttachmentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(pos: Int) {
            val file = list[pos]
            binding.fileImage.visibility = View.VISIBLE
            // Matches the fileType string exactly and case-sensitively; any other value, including
            // null, falls back to the generic file icon.
            when (file.fileType) {
                "File" -> binding.fileImage.setImageResource(R.drawable.ic_file)
                "Audio" -> binding.fileImage.setImageResource(R.drawable.ic_file_audio)
                "Image", "Video" -> {
                    // For images and videos up to three loads run in turn: file as a local path,
                    // then iconPath as a local path, then iconPath as given. A non-null iconPath
                    // is loaded twice after file, once wrapped as a file Uri and once as the raw
                    // string. If both are null, no image is set in this bind.
                    file.file?.let {
                        binding.fileImage.loadImage(
                            Uri.fromFile(File(it)),
                            R.drawable.ic_file
                        )
                    }
                    file.iconPath?.let {
                        binding.fileImage.loadImage(
                            Uri.fromFile(File(it)),
                            R.drawable.ic_file
                        )
                    }
                    file.iconPath?.let {
                        binding.fileImage.loadImage(
                            it,
                            R.drawable.ic_file
                        )
                    }
                }
                else -> binding.fileImage.setImageResource(R.drawable.ic_file)
            }
            binding.title.text = file.title

            binding.delete.setOnClickListener {
                // Reads layoutPosition at click time rather than the bound pos, so the reported
                // index reflects where the row sits when tapped, even after items have moved.
                clickDelete.invoke(layoutPosition)
            }
        }
    }
}
