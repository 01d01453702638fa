/*
 * Shows a list of PostMessage items in a RecyclerView and picks one of four row layouts per item.
 * The choice depends on whether the item has an iconPath and whether its senderUserType matches
 * the userType of the LoginResponse loaded through SavePrefs. getItemViewType returns the type
 * code, onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder passes
 * the position to that holder's bind, which reads the item from list. Text rows show the message
 * and a profile image. File rows show a title and send taps to the previewClick and reuseClick
 * callbacks.
 */
package com.alvaria.fariedapp.ui.component.common.message

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alvaria.fariedapp.App
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.account.login.LoginResponse
import com.alvaria.fariedapp.data.dto.message.PostMessage
import com.alvaria.fariedapp.data.dto.message.UserMessage
import com.alvaria.fariedapp.databinding.ItemAdminMessageBinding
import com.alvaria.fariedapp.databinding.ItemFileAdminMessageBinding
import com.alvaria.fariedapp.databinding.ItemFileParticipantMessageBinding
import com.alvaria.fariedapp.databinding.ItemParticipantMessageBinding
import com.alvaria.fariedapp.utils.SavePrefs
import com.alvaria.fariedapp.utils.loadImage
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible

class ContactMessageAdapter(
    val list: List<PostMessage>,
    val userMessageParticipant: UserMessage?,
    val userMessageAdmin: UserMessage?,
    val previewClick: (PostMessage) -> Unit,
    val reuseClick: (PostMessage) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Type 2 has no branch of its own, so it and any unknown code fall to the else case and get
     * the admin text row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding: ItemParticipantMessageBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_participant_message,
                    parent, false
                )
                SingleRowParticipant(binding)
            }
            3 -> {
                val binding: ItemFileParticipantMessageBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_file_participant_message,
                    parent, false
                )
                SingleRowParticipantFile(binding)
            }
            4 -> {
                val binding: ItemFileAdminMessageBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_file_admin_message,
                    parent, false
                )
                SingleRowMessageAdminFile(binding)
            }
            else -> {
                val binding: ItemAdminMessageBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_admin_message,
                    parent, false
                )
                SingleRowMessage(binding)
            }
        }
    }

    // 1: own text, 2: other text, 3: own file, 4: other file
    override fun getItemViewType(position: Int): Int {
        // A new SavePrefs is built and load is called for each check, so a changed login takes
        // effect at the next layout pass. Traced: iconPath set and sender matching gives 3,
        // iconPath set otherwise gives 4, iconPath null and matching gives 1, anything else gives
        // 2. With no stored login the comparison is against null, so an item whose senderUserType
        // is null counts as the user's own.
        if ((list[position].iconPath != null) && (list[position].senderUserType == SavePrefs(
                App.context,
                LoginResponse::class.java
            ).load()?.userType)
        ) {
            return 3
        }
        if (list[position].iconPath != null) return 4
        return if (list[position].senderUserType == SavePrefs(
                App.context,
                LoginResponse::class.java
            ).load()?.userType
        ) 1 else 2
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder's class rather than the view type, and a holder of any other
        // class is left unbound.
        when (holder) {
            is SingleRowMessage -> holder.bind(position)
            is SingleRowParticipant -> holder.bind(position)
            is SingleRowMessageAdminFile -> holder.bind(position)
            is SingleRowParticipantFile -> holder.bind(position)
        }
    }

    inner class SingleRowParticipant(val binding: ItemParticipantMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(pos: Int) {
            val model = list[pos]
            binding.txtMessage.text = model.messageText
            model.date?.let {
                // Keeps the text before the first "T", or the whole string when there is none.
                // When date is null the view is not touched and keeps the text it held when last
                // bound.
                binding.date.text = model.date.split("T")[0]
            }
            // Own text rows take imagePath from userMessageParticipant and pass ic_default_course
            // as the second argument. A null userMessageParticipant passes a null path.
            binding.profileImage.loadImage(
                userMessageParticipant?.imagePath,
                R.drawable.ic_default_course
            )

        }
    }

    inner class SingleRowMessage(val binding: ItemAdminMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(pos: Int) {
            val model = list[pos]
            binding.textMessage.text = model.messageText
            model.date?.let {
                binding.date.text = model.date.split("T")[0]
            }
            // Rows for the other side use the image from userMessageAdmin instead.
            binding.profileImage.loadImage(
                userMessageAdmin?.imagePath,
                R.drawable.ic_default_course
            )

        }
    }

    inner class SingleRowMessageAdminFile(val binding: ItemFileAdminMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(pos: Int) {
            val model = list[pos]
            binding.title.text = model.title
            model.date?.let {
                binding.date.text = model.date.split("T")[0]
            }
            binding.profileImage.loadImage(
                userMessageAdmin?.imagePath,
                R.drawable.ic_default_course
            )
            // The reause button shows unless the stored userType is exactly "Participant", so it
            // also shows when no login is stored. Its click listener is set either way.
            if (SavePrefs(binding.root.context, LoginResponse::class.java)?.load()?.userType != "Participant") {
                binding.reause.toVisible()
            } else binding.reause.toGone()
            binding.reause.setOnClickListener { reuseClick(model) }
            binding.content.setOnClickListener {
                previewClick(model)
            }
        }
    }

    inner class SingleRowParticipantFile(val binding: ItemFileParticipantMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(pos: Int) {
            val model = list[pos]
            binding.title.text = model.title
            model.date?.let {
                binding.date.text = model.date.split("T")[0]
            }
            // Unlike the admin file row, this row loads no profile image. The listener is set
            // before the visibility check, which does not change the result.
            binding.reause.setOnClickListener { reuseClick(model) }
            if (SavePrefs(binding.root.context, LoginResponse::class.java)?.load()?.userType != "Participant") {
                binding.reause.toVisible()
            } else binding.reause.toGone()
            binding.content.setOnClickListener {
                previewClick(model)
            }

        }
    }

}
