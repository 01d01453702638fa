/*
 * Shows attachments read-only. Rows reuse the attachment item layout with its delete button
 * hidden, and tapping a row hands that row's AttachmentLibrary to clickDetail. Icon choice matches
 * AttachmentLibAdapter: fixed icons for File and Audio, loaded thumbnails for Image and Video, and
 * the generic file icon for anything else, including null.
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
import com.alvaria.fariedapp.utils.toGone

import java.io.File

class AttachmentShowAdapter(
    val list: List<AttachmentLibrary>,
    val clickDetail: (AttachmentLibrary) -> Unit
) :
    RecyclerView.Adapter<AttachmentShowAdapter.SingleRow>() {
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
            when (file.fileType) {
                "File" -> binding.fileImage.setImageResource(R.drawable.ic_file)
                "Audio" -> binding.fileImage.setImageResource(R.drawable.ic_file_audio)
                "Image", "Video" -> {
                    // Up to three loads run in turn: file as a local path, then iconPath as a
                    // local path, then iconPath as given. When iconPath is non-null it is loaded
                    // twice after file. If both are null, no image is set in this bind.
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
            // This is the same layout that carries the delete action in AttachmentLibAdapter. It
            // is hidden on every bind because this list offers no delete.
            binding.delete.toGone()
            binding.title.text = file.title

            // Captures the bound item rather than a position, so the callback receives the object
            // itself. If the list changes without a rebind, a tap still reports the item this row
            // last showed.
            binding.root.setOnClickListener {
                clickDetail.invoke(file)
            }
        }
    }
}
