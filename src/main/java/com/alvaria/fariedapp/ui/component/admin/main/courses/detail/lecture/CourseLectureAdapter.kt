/*
 * Binds a fixed list of lectures to rows that show an icon, a title, an attachment count and a
 * participant count. Tapping a row passes its lecture to clickDetail. The option button opens a
 * popup menu, and the chosen item is forwarded with that row's lecture to menu. Rows read the list
 * by position at bind time, so the size reported by getItemCount must match the list that bind
 * indexes.
 */
package com.alvaria.fariedapp.ui.component.admin.main.courses.detail.lecture

import android.content.Context
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.course.Lecture
import com.alvaria.fariedapp.databinding.ItemLectureCourseBinding
import com.alvaria.fariedapp.utils.loadImage

class CourseLectureAdapter(
    val list: List<Lecture>,
    val clickDetail: (Lecture) -> Unit,
    val menu: (MenuItem, Lecture) -> Unit
) : RecyclerView.Adapter<CourseLectureAdapter.SingleRow>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleRow {
        return SingleRow(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_lecture_course,
                parent,
                false
            )
        )
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: SingleRow, position: Int) {
        holder.bind(position)
    }

    /**
     * Builds a new popup anchored to the tapped view on every call. The listener captures this
     * lecture, so menu gets the row's lecture along with the chosen item. Returning true marks the
     * click as handled.
     */
    fun prepareOptionMenu(context: Context, view: View, lecture: Lecture) {
        val popMenu = PopupMenu(context, view)
        popMenu.menuInflater.inflate(R.menu.menu_library_file, popMenu.menu)

        popMenu.setOnMenuItemClickListener {
            menu(it, lecture)
            true
        }

        popMenu.show()
    }

    inner class SingleRow(val binding: ItemLectureCourseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are set again on every bind, so a recycled row always reports the lecture now
         * at its position rather than one it showed earlier.
         */
        fun bind(pos: Int) {
            val lecture = list[pos]
            binding.image.loadImage(lecture.iconPath, R.drawable.ic_default_course)
            binding.tittle.text = lecture.title

            // The localized label and the count are joined with one space, so three attachments
            // show the label followed by " 3".
            binding.attachment.text =
                "${binding.root.context.getString(R.string.txt_attachment)} ${lecture.numberOfAttachments}"

            binding.participant.text =
                "${binding.root.context.getString(R.string.txt_participant)} ${lecture.numberOfParticipants}"
            binding.root.setOnClickListener {
                clickDetail(lecture)
            }

            // The tapped option view, not the whole row, becomes the popup's anchor.
            binding.option.setOnClickListener {
                prepareOptionMenu(binding.root.context, it, lecture)
            }
        }
    }
}
