/*
 * Shows one payment method's bank details for a course enrollment and lets non-admin users submit
 * the enrollment with an uploaded receipt image. onCreate reads the course, payment method, promo
 * code and price from the intent extras, finds the attachment fragment, and then asks
 * PaymentMethodViewModel for the payment method. Results come back through two LiveData observers,
 * which show and hide the loading state and send errors to the base activity. Admins get an edit
 * button instead, which opens the editor with request code 256; a RESULT_OK reply reloads the
 * payment method.
 */
package com.alvaria.fariedapp.ui.component.particpant.main.enrollcourse

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.account.login.LoginResponse
import com.alvaria.fariedapp.data.dto.course.enrollment.CreateRequestEnrollment
import com.alvaria.fariedapp.data.dto.paymentmethod.PaymentMethodItem
import com.alvaria.fariedapp.databinding.ActivityEnrollCourseBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.ui.component.admin.main.more.paymentmethod.PaymentMethodViewModel
import com.alvaria.fariedapp.ui.component.admin.main.more.paymentmethod.edit.EditPaymentMethodActivity
import com.alvaria.fariedapp.ui.component.common.attachment.AttachmentFragment
import com.alvaria.fariedapp.utils.SavePrefs
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.startActivityForResultWithFade
import com.alvaria.fariedapp.utils.startActivityWithFade
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnrollCourseActivity : BaseActivity<ActivityEnrollCourseBinding>() {
    lateinit var binding: ActivityEnrollCourseBinding
    lateinit var attachmentFragment: AttachmentFragment
    /**
     * Overwritten in onCreate. Bundle.getInt gives 0 for a missing key, so this becomes null only
     * when the launching intent has no extras at all.
     */
    var paymentMethodId: Int? = 0
    var courseId: Int? = 0
    var hasPromoCode: Boolean? = null
    var promoCode: String? = null
    var price: Double? = null

    val viewModel: PaymentMethodViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.activity_enroll_course
    }

    override fun observeViewModel() {
        observe(viewModel.paymentMethodByIdLiveData, ::handleResult)
        observe(viewModel.enrollCourseLiveData, ::handleEnrollmentResult)
    }

    /**
     * Follows the enrollment request. Success opens the success screen. DataError prefers the
     * numeric errorCode path and falls back to a toast of the error detail only when no code is
     * present.
     */
    private fun handleEnrollmentResult(result: Resource<Boolean?>) {
        when (result) {
            is Resource.Success -> {
                hideLoading()
                startActivityWithFade(SuccessEnrollmentActivity.getIntent(this))
            }
            is Resource.DataError -> {
                hideLoading()
                val errorCode = result.errorCode
                if (errorCode != null) {
                    handleErrorCode(errorCode)

                } else {
                    result.error?.let {
                        showToast(it.detail)
                    }
                }

            }
            is Resource.Loading -> {
                showLoading()
            }
        }
    }


    /**
     * Same loading and error routing as the enrollment handler, but on success it fills the bank
     * fields first and then hides the spinner.
     */
    private fun handleResult(state: Resource<PaymentMethodItem?>) {
        when (state) {
            is Resource.Success -> {
                setViewData(state.data)
                hideLoading()
            }
            is Resource.DataError -> {
                hideLoading()
                val errorCode = state.errorCode
                if (errorCode != null) {
                    handleErrorCode(errorCode)

                } else {
                    state.error?.let {
                        showToast(it.detail)
                    }
                }
            }
            is Resource.Loading -> {
                showLoading()
            }
        }
    }

    private fun setViewData(data: PaymentMethodItem?) {
        data?.let {
            binding.tvBankName.text = it.bankName
            binding.tvAccountHolder.text = it.accountHolder
            binding.tvAccountNumber.text = it.accountNumber
            binding.tvIban.text = it.iban
            binding.tvCurrency.text = it.currency

        }
        // Reads the role from the saved login. A missing login, or any userType other than exactly
        // "Admin", gets the participant controls.
        val loginResponse = SavePrefs(this, LoginResponse::class.java).load()
        // Admins may only edit the payment method; everyone else uploads a receipt and enrolls
        when (loginResponse?.userType) {
            "Admin" -> {
                toGone(binding.review)
                toGone(binding.upload)
                toGone(binding.send)
                toVisible(binding.edit)
            }
            else -> {
                toVisible(binding.review)
                toVisible(binding.upload)
                toVisible(binding.send)
                toGone(binding.edit)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewDataBinding()
        binding.appBar.back.setOnClickListener {
            onBackPressed()
        }
        binding.appBar.tittle.text = getString(R.string.payment_method)

        onButtonClicked()

        // The extras are read before refresh() so that the payment method request uses the id that
        // was passed in rather than the default.
        paymentMethodId = intent.extras?.getInt("id")
        courseId = intent.extras?.getInt("course_id")
        hasPromoCode = intent.extras?.getBoolean("has_promocode")
        promoCode = intent.extras?.getString("promocode")
        price = intent.extras?.getDouble("price")
        // The cast expects the layout to host an AttachmentFragment under R.id.attachment. The
        // lateinit field must be set here before the send button can be tapped.
        attachmentFragment =
            (supportFragmentManager.findFragmentById(R.id.attachment) as AttachmentFragment)
        attachmentFragment.setType("Image")

        // The price is concatenated with Double.toString, so a price of 150 shows as "150.0"
        // between the two note strings and the SAR label.
        binding.review.text = getString(R.string.payment_note_1) + " " + price + " " +
                getString(R.string.SAR) + " " + getString(R.string.payment_note_2)


        refresh()

        onButtonClicked()
    }

    private fun refresh() {
        getPaymentMethodById()
    }


    private fun onButtonClicked() {
        binding.edit.setOnClickListener {
            val intent = EditPaymentMethodActivity.getIntent(this)
            intent.putExtra("id", paymentMethodId)
            startActivityForResultWithFade(intent, 256)
        }

        // Only the first attached path goes into the request. With two images, pathes[0] is sent,
        // and with none the receipt field is null.
        binding.send.setOnClickListener {
            viewModel.enrollCourse(
                CreateRequestEnrollment(
                    courseId!!, if (attachmentFragment.pathes.size > 0) {
                        attachmentFragment.pathes[0]
                    } else {
                        null
                    }, paymentMethodId!!, hasPromoCode, promoCode
                )
            )
        }
    }

    private fun getPaymentMethodById() {
        // Loads the payment method for the current paymentMethodId; it is called again after a
        // successful edit so the shown details match the saved ones.
        viewModel.getPaymentMethodById(paymentMethodId!!)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 256 is the request code used when launching the editor. Any other result code, or a
        // cancelled edit, leaves the displayed data unchanged.
        if (requestCode == 256) {
            if (RESULT_OK == resultCode) {
                refresh()
            }
        }
    }

    companion object {
        /**
         * The returned intent carries no extras. Callers add the "id", "course_id",
         * "has_promocode", "promocode" and "price" keys that onCreate reads.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, EnrollCourseActivity::class.java)
        }
    }


}
