/*
 * A RecyclerView adapter that shows one row per enrollment, with avatar, name and mobile number,
 * plus an option button that opens a popup menu. Rows read the list by position each time they are
 * bound. Choosing any menu item passes that row's enrollment to clickBlock. The first item's title
 * switches between block and unblock depending on the enrollment's status.
 */
package com.alvaria.fariedapp.ui.component.admin.main.courses.detail.participant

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

class CoursePaticipantAdapter(
    val list: List<Enrollment>,
    val clickBlock: (Enrollment) -> Unit
) : RecyclerView.Adapter<CoursePaticipantAdapter.SingleRow>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleRow {
        val binding = DataBindingUtil
            .inflate<ItemLayoutPaticipantBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_layout_paticipant,
                parent, false
            )
        return SingleRow(binding)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: SingleRow, position: Int) {
        holder.bind(position)
    }

    /**
     * Declared inner so bind can read the adapter's list directly.
     */
    inner class SingleRow(val binding: ItemLayoutPaticipantBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(pos: Int) {
            val enrollment = list[pos]
            binding.image.loadImage(enrollment.userImagePath, R.drawable.ic_default_course)
            binding.tittle.text = enrollment.userName
            binding.mobileNumber.text = enrollment.userMobileNumber
            // The listener is set again on each bind, so a recycled row acts on the enrollment it
            // currently shows.
            binding.option.setOnClickListener {
                prepareOptionMenu(binding.root.context, it, enrollment)
            }
        }
    }

    fun prepareOptionMenu(context: Context, view: View, enrollment: Enrollment) {
        val menu = PopupMenu(context, view)
        menu.menuInflater.inflate(R.menu.menu_paticipant_file, menu.menu)
        // With status "Approved" the first item reads as block, and with "Blocked" it reads as
        // unblock. Any other status keeps the title from the menu resource. The status comes from
        // the value AdminParticipantViewModel stamps from its request.
        if (enrollment.status == "Approved") {
            menu.menu.getItem(0).title = view.context.getString(R.string.title_block)
        } else if (enrollment.status == "Blocked") {
            menu.menu.getItem(0).title = view.context.getString(R.string.unblockStr)
        }
        // Every item calls clickBlock, whichever one was picked, and returning true marks the
        // click as handled.
        menu.setOnMenuItemClickListener {
            clickBlock(enrollment)
            true
        }
        menu.show()
    }
}
