/*
 * Shows a list of UsersResponse records as participant rows in a RecyclerView, using the same row
 * layout and menu resource as the enrollment list. Each row shows an image, a name and a phone
 * number. Tapping the option view opens a popup whose first item is always titled with the verify
 * string. Choosing any item passes that user to clickBlock.
 */
package com.alvaria.fariedapp.ui.component.admin.main.more.users.get

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.users.UsersResponse
import com.alvaria.fariedapp.databinding.ItemLayoutPaticipantBinding
import com.alvaria.fariedapp.utils.loadImage

class UnverifiedParticipantAdapter(
    val list: List<UsersResponse>,
    val clickBlock: (UsersResponse) -> Unit
) :
    RecyclerView.Adapter<UnverifiedParticipantAdapter.SingleRow>() {

    inner class SingleRow(val binding: ItemLayoutPaticipantBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The fallback drawable is used when the image cannot be loaded. The listener is reset on
         * each bind, so a recycled row always acts on the user currently bound to it.
         */
        fun bind(pos: Int) {
            val enrollment = list[pos]
            binding.image.loadImage(enrollment.imagePath, R.drawable.ic_default_course)
            binding.tittle.text = enrollment.name
            binding.mobileNumber.text = enrollment.phoneNumber
            binding.option.setOnClickListener {
                prepareOptionMenu(binding.root.context, it, enrollment)
            }
        }
    }

    /**
     * The false argument leaves attaching the view to RecyclerView, as it requires.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleRow {
        val inflater = LayoutInflater.from(parent.context)
        return SingleRow(
            DataBindingUtil.inflate(
                inflater,
                R.layout.item_layout_paticipant,
                parent,
                false
            )
        )
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: SingleRow, position: Int) {
        holder.bind(position)
    }

    fun prepareOptionMenu(
        context: Context,
        view: View,
        enrollment: UsersResponse
    ) {
        val popup = PopupMenu(context, view)
        val inflater = popup.menuInflater
        inflater.inflate(R.menu.menu_paticipant_file, popup.menu)
        // getItem(0) needs the menu resource to hold at least one item. The title is set with no
        // status check, unlike the enrollment adapter.
        popup.menu.getItem(0).title = view.context.getString(R.string.verify)
        // Any item selected sends the same user to clickBlock. Returning true consumes the click.
        popup.setOnMenuItemClickListener {
            clickBlock.invoke(enrollment)
            true
        }
        popup.show()
    }
}
