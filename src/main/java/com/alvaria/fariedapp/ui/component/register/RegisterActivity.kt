/*
 * Registration screen: it collects name, email, phone and password and sends them to
 * RegisterViewModel together with a map of local error messages, then acts on the result. A
 * successful registration opens ActivationActivity with the returned phone and password. A
 * field-level failure marks the matching inputs. Alongside, ContactInfoViewModel fetches contact
 * info when the screen is created, so the WhatsApp button can use the number it returns.
 * observeViewModel subscribes the three handlers to the live data of both view models.
 */
package com.alvaria.fariedapp.ui.component.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.BasicError
import com.alvaria.fariedapp.data.dto.account.register.RegisterRequest
import com.alvaria.fariedapp.data.dto.account.register.RegisterResponse
import com.alvaria.fariedapp.data.dto.contactInfo.ContactInfoResponse
import com.alvaria.fariedapp.databinding.ActivityRegisterBinding
import com.alvaria.fariedapp.formatePhone
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.ui.component.activation.ActivationActivity
import com.alvaria.fariedapp.ui.component.common.contact_info.ContactInfoViewModel
import com.alvaria.fariedapp.ui.component.particpant.HomeParticipantActivity
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.showToast
import com.alvaria.fariedapp.utils.startActivityWithFade
import com.alvaria.fariedapp.utils.toGone
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterActivity : BaseActivity<ActivityRegisterBinding>() {

    companion object {
        /**
         * No extras are attached, so callers only need a context to open this screen.
         */
        fun getIntent(context: Context) = Intent(context, RegisterActivity::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_register
    }

    lateinit var binding: ActivityRegisterBinding
    val viewModel: RegisterViewModel by viewModel()
    val contactInfoViewModel: ContactInfoViewModel by viewModel()
    /**
     * Maps server field keys to localized messages; it is filled once in onCreate and the same map
     * is handed to doRegister on every sign-up tap.
     */
    val errorValidation = HashMap<String, List<String>>()
    /**
     * Stays null until contact info loads successfully, and until then tapping the WhatsApp button
     * does nothing.
     */
    private var whatsAppNumber: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewDataBinding()
        // The fetch starts here and its result comes back through handleResultContactInfo.
        contactInfoViewModel.getContactInfo()
        binding.appBar.tittle.text = getString(R.string.create_account)
        binding.appBar.back.toGone()
        binding.skip.setOnClickListener {
            startActivity(HomeParticipantActivity.getIntent(this))
            // finishAffinity removes this screen and those below it in the task, so pressing back
            // from home does not return to registration.
            finishAffinity()
        }
        // Runs before the sign-up listener is attached, so the map already holds all four entries
        // when doRegister first receives it.
        prepareErrorValidation()
        binding.signUp.setOnClickListener {
            viewModel.doRegister(getRegisterRequest(), errorValidation)
        }
        binding.haveAccount.setOnClickListener {
            // Returns to the previous screen instead of starting a new one.
            onBackPressed()
        }
        binding.whatsapp.setOnClickListener {
            whatsAppNumber?.let { it1 -> contactInfoViewModel.openWhatsApp(this, it1) }}
    }

    private fun getRegisterRequest(): RegisterRequest {
        var email: String? = null
        if (binding.email.text.trim().toString().isNotEmpty()) {
            email = binding.email.text.trim().toString()
        }
        val phoneCode = binding.contentCountry.phoneCode.selectedCountryCode
        val firstName = binding.firstName.text.toString()
        val lastName = binding.lastName.text.toString()
        val password = binding.password.text.toString()
        // Only the phone goes through formatePhone; the name and password fields are sent exactly
        // as typed, without trimming.
        val phone = formatePhone(binding.phone.text.toString())
        return RegisterRequest(phoneCode, email, firstName, lastName, password, phone)
    }

    /**
     * These keys match the ones handleError looks up in the server's error map.
     */
    fun prepareErrorValidation() {
        errorValidation.put("Email", listOf(getString(R.string.error_email_register)))
        errorValidation.put("FirstName", listOf(getString(R.string.error_firstName_register)))
        errorValidation.put("Phone", listOf(getString(R.string.error_phone_register)))
        errorValidation.put("Password", listOf(getString(R.string.error_password_register)))
    }

    override fun observeViewModel() {
        observe(this, viewModel.registerLiveData, ::handleResultRegister)
        observe(this, viewModel.successLiveData, ::handleResultUpdateToken)
        observe(this, contactInfoViewModel.contactInfoLiveData, ::handleResultContactInfo)
    }

    private fun handleResultContactInfo(resource: Resource<ContactInfoResponse?>) {
        when (resource) {
            is Resource.Loading -> {

            }
            is Resource.Success -> {
                // A null payload leaves the number null; the loading and error states change
                // nothing.
                whatsAppNumber = resource.data?.whatsAppNumber
            }
            is Resource.DataError -> {

            }
        }
    }

    private fun handleResultRegister(resource: Resource<RegisterResponse>) {
        when (resource) {
            is Resource.Success -> {
                hideLoading()
                goToVervication(resource.data!!)
            }
            is Resource.DataError -> {
                hideLoading()
                // A DataError with no error object only hides the loader and shows no message.
                resource.error?.let { handleError(it) }
            }
            is Resource.Loading -> {
                showLoading()
            }
        }
    }

    private fun goToVervication(data: RegisterResponse) {
        var intent = ActivationActivity.getIntent(this)
        // The activation screen receives the phone and password under the "phone" and "password"
        // extra keys.
        intent.putExtra("phone", data.phone)
        intent.putExtra("password", data.password)
        startActivityWithFade(intent)
    }

    /**
     * Handles successLiveData: a success opens the home screen, and a failure toasts the error's
     * string form.
     */
    private fun handleResultUpdateToken(resource: Resource<Boolean?>) {
        when (resource) {
            is Resource.Loading -> {
                showLoading()
            }
            is Resource.Success -> {
                hideLoading()
                var intent = HomeParticipantActivity.getIntent(this).addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
                startActivityWithFade(intent)
            }
            is Resource.DataError -> {
                if (resource.error != null)
                    showToast(resource.error.toString())
                hideLoading()
            }
        }
    }

    private fun handleError(error: BasicError) {
        // When the server returns field errors, only the first message of each key is used:
        // Password appears as a toast, while Phone, Email and FirstName appear as inline errors on
        // their inputs. Any other key is ignored.
        if (!error.errors.isNullOrEmpty()) {
            val hasPhone = error.errors!!.containsKey("Phone")
            val hasPassword = error.errors!!.containsKey("Password")
            val hasEmail = error.errors!!.containsKey("Email")
            val hasFirstName = error.errors!!.containsKey("FirstName")
            if (hasPassword) error.errors!!["Password"]?.let { showToast(it.first()) }
            if (hasPhone) binding.phone.error = error.errors!!["Phone"]?.first()
            if (hasEmail) binding.email.error = error.errors!!["Email"]?.first()
            if (hasFirstName) binding.firstName.error = error.errors!!["FirstName"]?.first()
        } else {
            // Without a field map, the general detail text is shown instead, with 1000 as the
            // duration argument.
            binding.root.showToast(error.detail, 1000)
        }

    }
}
