/*
 * Shows a list of lecture participants in a RecyclerView. onCreateViewHolder inflates the
 * participant row through data binding, and onBindViewHolder passes only the position to the inner
 * SingleRow. SingleRow then reads that entry from the adapter's list and fills in the image, name
 * and mobile number.
 */
package com.alvaria.fariedapp.ui.component.admin.main.courses.detail.lecture.detail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.course.UserLecture
import com.alvaria.fariedapp.databinding.ItemLayoutPaticipantBinding
import com.alvaria.fariedapp.utils.loadImage
import com.alvaria.fariedapp.utils.toGone

class LecturePaticipantAdapter(val list: List<UserLecture>) :
    RecyclerView.Adapter<LecturePaticipantAdapter.SingleRow>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleRow {
        val binding: ItemLayoutPaticipantBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_layout_paticipant,
                parent,
                false
            )
        return SingleRow(binding)
    }

    /**
     * getItemCount and bind both index this same list, so a position the RecyclerView asks for is
     * always within it as long as the list is not changed without notifying the adapter.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SingleRow, position: Int) {
        holder.bind(position)
    }


    /**
     * Declared inner so bind can read the outer adapter's list by position instead of receiving
     * the item.
     */
    inner class SingleRow(private val binding: ItemLayoutPaticipantBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(pos: Int) {
            val lecture = list[pos]

            binding.image.loadImage(
                lecture.userImagePath,
                R.drawable.ic_default_course
            )
            binding.tittle.text = lecture.userName
            binding.mobileNumber.text = lecture.userMobileNumber
            binding.option.toGone()
        }

    }

}
