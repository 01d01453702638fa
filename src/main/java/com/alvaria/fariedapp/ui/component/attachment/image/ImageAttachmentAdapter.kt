/*
 * Shows each Attachment in a list as one image row, taking the image from its content URI string
 * or its full path. Every position gets the same row holder, built from the profile image layout,
 * and binding reads the attachment straight from the list the adapter was given.
 */
package com.alvaria.fariedapp.ui.component.attachment.image

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.Attachment
import com.alvaria.fariedapp.databinding.ItemProfileImageBinding
import com.alvaria.fariedapp.utils.loadImage

class ImageAttachmentAdapter(
    val list: List<Attachment>,
    val view: String,
    val clickDelete: ((position: Int) -> Unit)? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemProfileImageBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_profile_image, parent, false
        )

        return ProfileImageSingleRow(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProfileImageSingleRow) {
            holder.bind(position)
        }
    }

    /**
     * Returns 1 only when the view argument is exactly "account_data" and 2 for any other value,
     * including "null".
     */
    override fun getItemViewType(position: Int): Int {

        var viewItemtype = 2
        if (view == "account_data")
            viewItemtype = 1
        return viewItemtype
    }

    inner class ProfileImageSingleRow(private val binding: ItemProfileImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A row with neither uriString nor fullPath loads nothing. When both are set, both loads
         * are requested, and the fullPath one is requested second.
         */
        fun bind(pos: Int) {

            val item = list[pos]

            if (item.uriString != null) {
                binding.profileImage.loadImage(
                    Uri.parse(item.uriString),
                    R.drawable.ic_profile_camera
                )
            }

            if (item.fullPath != null) {
                binding.profileImage.loadImage(item.fullPath, R.drawable.ic_profile_camera)

            }
        }

    }
}
