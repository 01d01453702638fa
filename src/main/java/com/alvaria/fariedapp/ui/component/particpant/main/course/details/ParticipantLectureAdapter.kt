/*
 * Shows a fixed list of lectures in a RecyclerView, each row binding a lecture's icon, title and
 * free badge through data binding. onCreateViewHolder inflates a row, onBindViewHolder passes only
 * the position, and the inner SingleRow reads the lecture from the adapter's list and forwards row
 * taps to clickDetail.
 */
package com.alvaria.fariedapp.ui.component.particpant.main.course.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.course.Lecture
import com.alvaria.fariedapp.databinding.ItemParticipantLectureBinding
import com.alvaria.fariedapp.utils.loadImage
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible

class ParticipantLectureAdapter(
    val list: List<Lecture>,
    val clickDetail: (Lecture) -> Unit
) :
    RecyclerView.Adapter<ParticipantLectureAdapter.SingleRow>() {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleRow {
        return SingleRow(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_participant_lecture, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: SingleRow, position: Int) {
        holder.bind(position)
    }

    /**
     * Declared inner so it can read the adapter's list and clickDetail directly.
     */
    inner class SingleRow(private val binding: ItemParticipantLectureBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(pos: Int) {
            list[pos].apply {
                binding.image.loadImage(iconPath, R.drawable.ic_default_course)
                binding.tittle.text = title
                // isFreeLecture is nullable, so null counts as not free. Both branches set
                // visibility because a recycled row keeps the badge state of its previous lecture.
                if (isFreeLecture==true) {
                    binding.free.toVisible()
                }else{
                    binding.free.toGone()
                }
                // The listener is set again on every bind, so a recycled row reports the lecture
                // it now shows.
                binding.root.setOnClickListener {
                    clickDetail(this)
                }
            }
        }
    }
}
