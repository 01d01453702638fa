/*
 * Lists payment methods from PaymentMethodViewModel and lets the user add, edit, delete or open
 * one. onCreate reads the course extras, sets up the recycler and calls refresh, which asks the
 * view model to load. List results reach handleResult, which builds a PaymentMethodAdapter wired
 * to the edit, delete and detail callbacks. Delete results reach handleDeleteResult, which closes
 * the dialog and reloads. Add and edit screens are launched for a result, and an OK result reloads
 * the list.
 */
package com.alvaria.fariedapp.ui.component.admin.main.more.paymentmethod.get

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.account.login.LoginResponse
import com.alvaria.fariedapp.data.dto.paymentmethod.PaymentMethodItem
import com.alvaria.fariedapp.databinding.ActivityCustomListBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.ui.component.admin.main.library.TAG
import com.alvaria.fariedapp.ui.component.admin.main.more.paymentmethod.PaymentMethodViewModel
import com.alvaria.fariedapp.ui.component.admin.main.more.paymentmethod.add.AddPaymentMethodActivity
import com.alvaria.fariedapp.ui.component.admin.main.more.paymentmethod.delete.DeletePaymentMethodDialog
import com.alvaria.fariedapp.ui.component.admin.main.more.paymentmethod.edit.EditPaymentMethodActivity
import com.alvaria.fariedapp.ui.component.admin.main.more.paymentmethod.view.ViewPaymentMethodActivity
import com.alvaria.fariedapp.ui.component.particpant.main.enrollcourse.EnrollCourseActivity
import com.alvaria.fariedapp.utils.LogUtil
import com.alvaria.fariedapp.utils.SavePrefs
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.startActivityForResultWithFade
import com.alvaria.fariedapp.utils.startActivityWithFade
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentMethodActivity : BaseActivity<ActivityCustomListBinding>() {
    val viewModel: PaymentMethodViewModel by viewModel()

    lateinit var binding: ActivityCustomListBinding
    lateinit var dialog: DeletePaymentMethodDialog
    /**
     * Add and edit share this request code, so onActivityResult cannot tell them apart and reloads
     * after either one.
     */
    var CREATE = 10
    /**
     * These four values come from the incoming intent and are only passed on to
     * EnrollCourseActivity when a non-admin taps an item.
     */
    var courseId: Int? = 0
    var hasPromoCode: Boolean? = null
    var promoCode: String? = null
    var price: Double? = null

    companion object {
        fun getIntent(context: Context): Intent =
            Intent(context, PaymentMethodActivity::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_custom_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewDataBinding()
        binding.appBar.tittle.text = getString(R.string.payment_method)
        binding.appBar.back.setOnClickListener {
            onBackPressed()
        }
        onButtonClicked()
        // With extras present, a missing key gives the Bundle default (0, false, null or 0.0).
        // With no extras at all, as from getIntent, each of the four becomes null.
        courseId = intent.extras?.getInt("course_id")
        hasPromoCode= intent.extras?.getBoolean("has_promocode")
        promoCode= intent.extras?.getString("promocode")
        price= intent.extras?.getDouble("price")
        binding.recyclerview.emptyRecycle.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.emptyRecycle.setEmptyView(binding.recyclerview.contentEmptyView)
        // Loading starts before the role check, so every user sees the list whether or not the add
        // button is shown.
        refresh()

        // Only admins may add payment methods
        when ((SavePrefs(this, LoginResponse::class.java).load() as LoginResponse?)?.userType) {
            "Admin" -> {
                binding.add.toVisible()
            }
            else -> {
                // A missing saved login loads as null and lands here with any non-admin userType.
                binding.add.toGone()

            }
        }
    }

    private fun refresh() {
        viewModel.getPaymentMethods()
    }

    private fun onButtonClicked() {
        binding.add.setOnClickListener {
            startActivityForResultWithFade(this, AddPaymentMethodActivity.getIntent(this), CREATE)
        }
    }

    override fun observeViewModel() {
        observe(viewModel.paymentMethodsLiveData, ::handleResult)
        observe(viewModel.deletePaymentMethodLiveData, ::handleDeleteResult)
    }

    /**
     * Loading is ignored, and an error without an errorCode does nothing here.
     */
    private fun handleDeleteResult(resource: Resource<String>) {
        when (resource) {
            is Resource.Success -> {
                // The dialog field is only assigned in handleClickDelete, so it is closed only when
                // it has been set in this activity.
                if (::dialog.isInitialized) dialog.dismiss()
                // Reloading after a delete is what removes the item from the screen; the adapter
                // itself is never edited in place.
                refresh()
            }
            is Resource.DataError -> {
                resource.errorCode?.let { handleErrorCode(it) }
            }
            is Resource.Loading -> {
            }
        }
    }

    private fun handleResult(resource: Resource<List<PaymentMethodItem>>) {
        when (resource) {
            is Resource.Success -> {
                binding.recyclerview.contentLoading.content.toGone()
                // Each success replaces the adapter outright. The three callbacks are passed in
                // edit, delete, detail order.
                binding.recyclerview.emptyRecycle.adapter = PaymentMethodAdapter(this, resource.data!!, ::handleClickEdit, ::handleClickDelete, ::handleClickDetail)
            }
            is Resource.DataError -> {
                binding.recyclerview.contentLoading.content.toGone()
                // An error with a code is passed to handleErrorCode and leaves the previous
                // adapter on screen.
                if (resource.errorCode != null)
                    handleErrorCode(resource.errorCode!!)
                else {
                    // An error without a code clears the list and shows a generic message in its
                    // place.
                    binding.recyclerview.emptyRecycle.adapter = null
                    binding.recyclerview.txt.text = getString(R.string.somethingError)
                    LogUtil.error(TAG, resource.error?.toString())
                }
            }
            is Resource.Loading -> {
                binding.recyclerview.contentLoading.content.toVisible()

            }
        }
    }

    private fun handleClickDetail(paymentMethodItem: PaymentMethodItem) {
        // The role is read from saved preferences again on every tap rather than cached from
        // onCreate.
        when ((SavePrefs(this, LoginResponse::class.java).load() as LoginResponse?)?.userType) {
            "Admin" -> {
                startActivityWithFade(this, ViewPaymentMethodActivity.getIntent(this).apply {
                    putExtra("id", paymentMethodItem.id)
                })
            }
            else -> {
                // The chosen payment method id travels with the course id, promo flag, promo code
                // and price so enrollment gets the full context.
                startActivityWithFade(this, EnrollCourseActivity.getIntent(this).apply {
                    putExtra("id", paymentMethodItem.id)
                    putExtra("course_id",  courseId)
                    putExtra("has_promocode",  hasPromoCode)
                    putExtra("promocode",  promoCode)
                    putExtra("price",  price)
                })
            }
        }

    }

    private fun handleClickDelete(paymentMethodItem: PaymentMethodItem) {
        // A fresh dialog is made on every tap and kept in the field, so handleDeleteResult
        // dismisses the latest one shown.
        dialog = DeletePaymentMethodDialog.newInstance()
        val bundle = Bundle()
        // The item is handed to the dialog as a Serializable under the "object" key.
        bundle.putSerializable("object", paymentMethodItem)
        dialog.arguments = bundle
        dialog.show(supportFragmentManager)
    }

    private fun handleClickEdit(paymentMethodItem: PaymentMethodItem) {
        val intent =
            EditPaymentMethodActivity.getIntent(this).apply {
                putExtra("id", paymentMethodItem.id)
            }
        startActivityForResultWithFade(this, intent, CREATE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, such as a back press, leave the current list as it is.
        if (requestCode == CREATE && Activity.RESULT_OK == resultCode)
            refresh()
    }
}
