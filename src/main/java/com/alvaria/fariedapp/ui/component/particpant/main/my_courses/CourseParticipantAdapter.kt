/*
 * Shows each Course from a fixed list as a card with image, title, dates, duration, lecture count
 * and price, and passes taps to three callbacks supplied by the caller. onCreateViewHolder
 * inflates the data-bound layout, and onBindViewHolder hands the position to the row holder. The
 * holder reads the course from the outer list and attaches its listeners. The status string
 * applies to every row alike.
 */
package com.alvaria.fariedapp.ui.component.particpant.main.my_courses

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.course.Course
import com.alvaria.fariedapp.databinding.ItemCourseParticipantBinding
import com.alvaria.fariedapp.getTime
import com.alvaria.fariedapp.utils.loadImage
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible

class CourseParticipantAdapter(
    val context: Context,
    val list:List<Course>,
    val status:String,
    val clickDetail:(Course)->Unit,
    val clickCancel:(Course)->Unit,
    val clickUpload:(Course)->Unit,
) :RecyclerView.Adapter<CourseParticipantAdapter.SingleRow>() {

    inner  class SingleRow(private val binding: ItemCourseParticipantBinding):
        RecyclerView.ViewHolder(binding.root){

        fun bind(pos:Int){
            var obj=list[pos]
            binding.image.loadImage(obj.iconPath,R.drawable.ic_default_course)
            binding.tittle.text=obj.title
            binding.startDate.text=obj.startDate
            binding.endDate.text=obj.endDate
            // Duration is multiplied by 1000 before getTime, so 90 becomes 90000; the !! throws if
            // duration is null.
            var time = getTime(context,obj.duration!! *1000)
            binding.hours.text=binding.root.context.resources.getString(R.string.txt_duration)+" : "+time
            binding.lecture.text=","+obj.numberOfLectures.toString()+binding.root.context.getString(R.string.lecture)

            // Null counts as no discount; with a discount, price shows the discounted amount and
            // priceBefore the original.
            if (obj.hasDiscount == true){
                binding.priceBefore.toVisible()
                binding.price.text=obj.priceAfterDiscount.toString()+" "+binding.root.context.getString(R.string.SAR)
                binding.priceBefore.text=obj.price.toString()+" "+binding.root.context.getString(R.string.SAR)
            }else{
                binding.priceBefore.toGone()
                binding.price.text=obj.price.toString()+" "+binding.root.context.getString(R.string.SAR)
            }
            // Listeners are reassigned on every bind, so a recycled view reports the course now at
            // its position.
            binding.cancel.setOnClickListener {
               clickCancel(obj)
           }
            binding.upload.setOnClickListener {
                clickUpload(obj)
            }
            // The match is exact and case-sensitive; only "Pending" shows the pending section.
            if (status == "Pending"){
                binding.contenPending.toVisible()
            }else{
                binding.contenPending.toGone()
            }
            binding.root.setOnClickListener {
                clickDetail(obj)
            }

       }
   }
    override fun getItemViewType(position: Int): Int {

        // Returns the default, so all rows share one view type and layout.
        return super.getItemViewType(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SingleRow {
        val binding = DataBindingUtil.inflate<ItemCourseParticipantBinding>(
            LayoutInflater.from(parent?.context),
            R.layout.item_course_participant,
            parent,
            false
        )
      return SingleRow(binding)

    }

    override fun getItemCount(): Int {
        // The count comes from the list given at construction; the adapter offers no way to
        // replace it.
        return list.size
    }

    override fun onBindViewHolder(holder: SingleRow, position: Int) = holder.bind(position)
}
