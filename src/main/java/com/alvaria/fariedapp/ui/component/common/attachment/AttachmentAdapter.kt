/*
 * Renders a list of Attachment items as RecyclerView rows, each with a preview image and a delete
 * button. Each bind picks the preview from the item's fileType: a loaded picture for "Image", an
 * audio icon for "Audio", and a generic file icon for anything else. The delete button is shown
 * only when a clickDelete callback was passed in. When it is, a tap reports the row's current
 * layout position so the caller can remove that entry.
 */
package com.alvaria.fariedapp.ui.component.common.attachment

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.Attachment
import com.alvaria.fariedapp.databinding.ItemImageBinding
import com.alvaria.fariedapp.utils.loadImage
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible

class AttachmentAdapter(val list: List<Attachment>,val clickDelete: ((Int) -> Unit)? = null) :
    RecyclerView.Adapter<AttachmentAdapter.SingleRow>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleRow {
        val binding: ItemImageBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_image,
                parent,
                false
            )
        return SingleRow(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: SingleRow, position: Int) {
        holder.bind(position)
    }

    inner class SingleRow(private val binding: ItemImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(pos: Int) {
            val data = list[pos]
            // The image is reset to visible on every bind, since a recycled holder may arrive with
            // another visibility.
            binding.image.visibility = View.VISIBLE
            // For "Image", both uriString and fullPath are checked. If both are non-null, two
            // loads are issued and the fullPath one is issued last. If both are null, no new image
            // is set on this bind.
            when (data.fileType) {
                "Image" -> {
                    data.uriString?.let {
                        binding.image.loadImage(
                            Uri.parse(it),
                            R.drawable.ic_file
                        )
                    }
                    data.fullPath?.let {
                        binding.image.loadImage(
                            it,
                            R.drawable.ic_file
                        )
                    }
                }

                "Audio" -> {
                    binding.image.setImageResource(R.drawable.ic_file_audio)
                }

                // A null fileType gets the same generic icon as any unmatched string.
                null -> {
                    binding.image.setImageResource(R.drawable.ic_file)
                }

                else -> binding.image.setImageResource(R.drawable.ic_file)
            }
            // layoutPosition is read when the tap happens rather than taken from pos at bind time.
            // This way the index matches the row's current place even after items shift without a
            // rebind.
            binding.delete.setOnClickListener {
                clickDelete?.invoke(layoutPosition)
            }
            // The button is toggled in both directions so that recycled holders match whether this
            // adapter has a delete callback.
            if (clickDelete==null){
                binding.delete.toGone()
            }else{
                binding.delete.toVisible()
            }
        }

    }
}
