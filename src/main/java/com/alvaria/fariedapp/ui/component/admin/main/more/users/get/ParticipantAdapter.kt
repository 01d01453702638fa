/*
 * Shows a list of Enrollment records as rows in a RecyclerView and lets each row raise an action
 * through clickBlock. onCreateViewHolder inflates a data-bound row layout, onBindViewHolder hands
 * the position to SingleRow.bind, and bind fills the views from list and wires the row's option
 * view. A tap on that view builds a popup menu whose first item is relabelled from the
 * enrollment's status. Choosing any menu item passes that enrollment to clickBlock.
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
import com.alvaria.fariedapp.data.dto.course.enrollment.Enrollment
import com.alvaria.fariedapp.databinding.ItemLayoutPaticipantBinding
import com.alvaria.fariedapp.utils.loadImage

class ParticipantAdapter(
    val list: List<Enrollment>,
    val clickBlock: (Enrollment) -> Unit
) :
    RecyclerView.Adapter<ParticipantAdapter.SingleRow>() {

    inner class SingleRow(val binding: ItemLayoutPaticipantBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener is set again on every bind, replacing the old one, so a recycled row
         * always opens the menu for the enrollment now at its position.
         */
        fun bind(pos: Int) {
            val enrollment = list[pos]
            binding.image.loadImage(enrollment.imagePath, R.drawable.ic_default_course)
            binding.tittle.text = enrollment.name
            binding.mobileNumber.text = enrollment.mobileNumber
            binding.option.setOnClickListener {
                prepareOptionMenu(binding.root.context, it, enrollment)
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the inflated view itself.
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

    fun prepareOptionMenu(context: Context, view: View, enrollment: Enrollment) {
        val popup = PopupMenu(context, view)
        val inflater = popup.menuInflater
        inflater.inflate(R.menu.menu_paticipant_file, popup.menu)
        // The comparison is exact and case-sensitive, so only "Approved" and "Blocked" change the
        // title. Any other status, or null, keeps the first item's title from the menu resource.
        if (enrollment.status == "Approved") {
            popup.menu.getItem(0).title = view.context.getString(R.string.title_block)
        } else if (enrollment.status == "Blocked") {
            popup.menu.getItem(0).title = view.context.getString(R.string.unblockStr)
        }
        // Every item in the menu calls clickBlock with the same enrollment. Returning true marks
        // the click as handled.
        popup.setOnMenuItemClickListener {
            clickBlock.invoke(enrollment)
            true
        }
        popup.show()
    }
}
