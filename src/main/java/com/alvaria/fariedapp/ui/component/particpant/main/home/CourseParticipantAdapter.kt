/*
 * Shows course cards for participants, each with an image, a title and a price followed by the SAR
 * string, plus a discount variant. onCreateViewHolder inflates item_course_home_participant and
 * wraps it in SingleRow. onBindViewHolder passes the position to bind, which reads the course from
 * the list, picks discounted or plain pricing, and sets the tap callback.
 */
package com.alvaria.fariedapp.ui.component.particpant.main.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.course.Course
import com.alvaria.fariedapp.databinding.ItemCourseHomeParticipantBinding
import com.alvaria.fariedapp.utils.loadImage
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible

class CourseParticipantAdapter(val list: List<Course>,
                               val clickDetail:(Course)->Unit
) : RecyclerView.Adapter<CourseParticipantAdapter.SingleRow>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleRow {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_course_home_participant,
            parent,
            false
        )
        return SingleRow(binding as ItemCourseHomeParticipantBinding)
    }


    override fun getItemCount(): Int {
        return list.size;
    }

    override fun onBindViewHolder(holder: SingleRow, position: Int) {
        (holder).bind(position)
    }

    inner class SingleRow //constructor
    constructor( private val binding: ItemCourseHomeParticipantBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(pos: Int) {

            val itemData = list[pos]
            binding.imageCourse.loadImage(itemData.iconPath,R.drawable.ic_default_course)
            binding.title.text = itemData.title

            // hasDiscount is nullable, and comparing it with true treats null the same as false.
            // For example, price 100, priceAfterDiscount 80 and discountValue 20 give priceBefore
            // "100", price "80" and discount " off 20", each followed by the SAR string, with
            // "off" coming from R.string.off.
            if (itemData.hasDiscount == true){
                binding.discount.toVisible()
                binding.priceBefore.toVisible()
                binding.priceBefore.text = "${itemData.price.toString()} ${binding.root.context.getString(R.string.SAR)}"
                binding.price.text ="${itemData.priceAfterDiscount.toString()} ${binding.root.context.getString(R.string.SAR)}"
                binding.discount.text = " ${binding.root.context.getString(R.string.off)} ${itemData.discountValue.toString()} ${binding.root.context.getString(R.string.SAR)}"
            }else{
                binding.price.text = "${itemData.price.toString()} ${binding.root.context.getString(R.string.SAR)}"
                binding.discount.toGone()
                binding.priceBefore.toGone()
            }

            // The listener is reset on each bind, so the callback gets the course this row
            // currently shows.
            binding.root.setOnClickListener {
                clickDetail.invoke(itemData)
            }
        }

    }

}
