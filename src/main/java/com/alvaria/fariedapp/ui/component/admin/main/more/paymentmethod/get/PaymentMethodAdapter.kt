/*
 * Lists PaymentMethodItem rows and picks one of two row layouts from the user type saved at login:
 * "Admin" users get rows with edit, delete and detail actions, and every other user gets a row
 * with only the detail action. getItemViewType turns the saved user type into a view-type code (1
 * or 2), onCreateViewHolder inflates the matching holder for that code, and onBindViewHolder hands
 * the position to that holder's bind. Each holder reads its item from the shared list by position
 * and passes that item to the callbacks supplied by the caller.
 */
package com.alvaria.fariedapp.ui.component.admin.main.more.paymentmethod.get

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.account.login.LoginResponse
import com.alvaria.fariedapp.data.dto.paymentmethod.PaymentMethodItem
import com.alvaria.fariedapp.databinding.ItemParticipantPaymentMethodBinding
import com.alvaria.fariedapp.databinding.ItemPaymentMethodBinding
import com.alvaria.fariedapp.utils.SavePrefs

class PaymentMethodAdapter(
    val context: Context,
    val list: List<PaymentMethodItem>,
    val clickEdit: (PaymentMethodItem) -> Unit,
    val clickDelete: (PaymentMethodItem) -> Unit,
    val clickDetail: (PaymentMethodItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Any code other than 1, including the 2 returned for non-admins, inflates the participant
        // layout.
        return if (viewType != 1) {
            SingleRowParticipant(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_participant_payment_method,
                    parent,
                    false
                )
            )
        } else {
            SingleRow(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_payment_method,
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The saved login is read again on every call, so all positions get the same type at any
        // moment; a missing login, a null userType or any value other than "Admin" falls through
        // to 2.
        when (SavePrefs(context, LoginResponse::class.java).load()?.userType) {
            "Admin" -> return 1
        }
        return 2
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class follows the view type chosen above, so exactly one of these branches
        // matches for holders made by this adapter.
        if (holder is SingleRow) {
            holder.bind(position)
        } else if (holder is SingleRowParticipant) {
            holder.bind(position)
        }
    }

    inner class SingleRow(private val binding: ItemPaymentMethodBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(pos: Int) {
            // The listeners capture this item, so when a recycled holder is rebound they are
            // replaced and act on the new row's item.
            val cartItem = list[pos]
            binding.name.text = cartItem.bankName
            binding.edit.setOnClickListener {
                clickEdit(
                    cartItem
                )
            }
            binding.delete.setOnClickListener {
                clickDelete(
                    cartItem
                )
            }
            binding.view.setOnClickListener {
                clickDetail(
                    cartItem
                )
            }
        }
    }

    inner class SingleRowParticipant(private val binding: ItemParticipantPaymentMethodBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Participant rows wire only the detail callback; clickEdit and clickDelete are never
         * called from this holder.
         */
        fun bind(pos: Int) {
            val cartItem = list[pos]
            binding.name.text = cartItem.bankName
            binding.view.setOnClickListener {
                clickDetail(
                    cartItem
                )
            }
        }
    }
}
