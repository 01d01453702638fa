/*
 * Shows a list of tag strings, each with a delete button that reports its row index to
 * clickRemove. The caller removes the tag and notifies the adapter. getArray returns the same list
 * instance, so edits made through it change what the adapter shows.
 */
package com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.databinding.ItemTagsLayoutBinding

class TagsAdapter(var list:ArrayList<String>,val clickRemove:(Int) -> Unit ) : RecyclerView.Adapter<TagsAdapter.SingleRow>()  {

    fun getArray() : ArrayList<String>{
        return list
    }


    inner class SingleRow(private val binding: ItemTagsLayoutBinding) : RecyclerView.ViewHolder(binding.root){

        fun bind(pos:Int){


            binding.apply {
                name.text = list[pos]

                delete.setOnClickListener {
                    // layoutPosition is read at click time, not the bound pos, so the index stays
                    // current after earlier removals.
                    clickRemove.invoke(layoutPosition)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleRow {
        return SingleRow(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_tags_layout,parent,false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SingleRow, position: Int) {
        holder.bind(position)
    }
}
