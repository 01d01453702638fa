/*
 * Renders library file rows in a RecyclerView from a list that is fixed at construction. Each row
 * shows the title, the duration with a minute label, the date, the size with a mega label, the use
 * count and an icon chosen by fileType. Tapping a row sends the item to clickDetail. The option
 * button opens a popup menu, and the chosen MenuItem is forwarded with the item to the menu
 * callback.
 */
package com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.library.LibraryFileItem
import com.alvaria.fariedapp.databinding.ItemLibraryFileLayoutBinding
import com.alvaria.fariedapp.toMinutes
import com.alvaria.fariedapp.utils.loadImage
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible

class LibraryFileTypeAdapter(val list: List<LibraryFileItem>,val clickDetail:(LibraryFileItem) -> Unit,val menu:(MenuItem,LibraryFileItem) -> Unit)
    : RecyclerView.Adapter<LibraryFileTypeAdapter.SingleRow>() {

    inner class SingleRow(private val binding: ItemLibraryFileLayoutBinding) : RecyclerView.ViewHolder(binding.root){

        @SuppressLint("SetTextI18n")
        fun bind(pos: Int){
            val item = list[pos]

            binding.apply {

                tittle.text = item.title
                // The unit label is read from resources through the view's context, so it follows
                // the app's locale.
                time.text = "${item.duration.toMinutes()} ${time.context.getString(R.string.minute)}"
                date.text = item.date
                // The size is printed as stored, with no conversion, before the mega label.
                size.text = "${item.size.toString()} ${time.context.getString(R.string.mega)}"

                // The match is exact and case-sensitive. "Audio" gets the fixed audio icon and a
                // visible duration. "Video" loads iconPath with the PDF drawable as fallback and
                // shows the duration. Any other value, such as "Pdf" or "audio", loads iconPath
                // and hides the duration. Every branch sets visibility explicitly because recycled
                // holders keep the previous row's state.
                if (item.fileType == "Audio"){
                    image.setImageResource(R.drawable.ic_file_audio)
                    time.toVisible()
                }else{
                    image.loadImage(item.iconPath,R.drawable.ic__file_pdf)
                    if (item.fileType == "Video")
                        time.toVisible()
                     else
                        time.toGone()
                }

                count.text = item.countUsed.toString()

                // Listeners are set again on every bind so they capture this row's item, not one
                // left from a recycled row.
                option.setOnClickListener {
                    prepareOptionMenu(it.context,it,item)
                }

                root.setOnClickListener {

                    clickDetail.invoke(item)

                }
            }

        }


    }


    /**
     * A new PopupMenu is built on each tap. Inside the listener, this.menu means the constructor
     * callback, because the local val menu shadows it.
     */
    fun prepareOptionMenu(context:Context,view:View,libra: LibraryFileItem){
        val menu = PopupMenu(context,view)
        menu.menuInflater.inflate(R.menu.menu_library_file,menu.menu)
        menu.setOnMenuItemClickListener {
            this.menu.invoke(it,libra)
            // Returning true marks every menu click as handled.
            true
        }
        menu.show()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleRow {
        // attachToParent is false because RecyclerView attaches the row view itself.
        return SingleRow(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.item_library_file_layout, parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SingleRow, position: Int) {
        holder.bind(position)
    }
}
