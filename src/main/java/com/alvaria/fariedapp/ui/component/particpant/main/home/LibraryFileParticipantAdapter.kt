/*
 * Lists lectures as library files on the participant home screen, with an icon and a title, and
 * passes the tapped lecture to clickDetail. onCreateViewHolder inflates item_library_file_home
 * into a SingleRow. onBindViewHolder hands the position to bind, which reads the lecture from the
 * adapter's list.
 */
package com.alvaria.fariedapp.ui.component.particpant.main.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.course.Lecture
import com.alvaria.fariedapp.databinding.ItemLibraryFileHomeBinding
import com.alvaria.fariedapp.utils.loadImage

class LibraryFileParticipantAdapter(val list: List<Lecture>,
                                    val clickDetail:(Lecture)->Unit
) : RecyclerView.Adapter<LibraryFileParticipantAdapter.SingleRow>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleRow {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_library_file_home,
            parent,
            false
        )
        // The cast relies on item_library_file_home generating ItemLibraryFileHomeBinding, because
        // inflate is called with the generic ViewDataBinding type.
        return SingleRow(binding as ItemLibraryFileHomeBinding)
    }


    override fun getItemCount(): Int {
        return list.size;
    }

    override fun onBindViewHolder(holder: SingleRow, position: Int) {
        (holder).bind(position)
    }

    /**
     * It is declared inner so bind can reach the adapter's list and clickDetail.
     */
    inner class SingleRow //constructor
    constructor( private val binding: ItemLibraryFileHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(pos: Int) {

            val itemData = list[pos]
            binding.imageCourse.loadImage(itemData.iconPath,R.drawable.ic_default_course)
            binding.title.text = itemData.title


            // The listener is set again on every bind, so a recycled row passes its current
            // lecture and not one it showed before.
            binding.root.setOnClickListener {
                clickDetail.invoke(itemData)
            }
        }

    }

}
