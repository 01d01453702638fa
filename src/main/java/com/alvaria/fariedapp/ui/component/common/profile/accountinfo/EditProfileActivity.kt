/*
 * Edits an account's profile. onCreate places an image-attachment fragment, fills the form and
 * that fragment from an AccountData passed in the launch intent, and wires the save and
 * change-password buttons. Saving checks the fields in order, then builds a ProfileRequest from
 * the fields, the country picker and the fragment's first path, and hands it to ProfileViewModel.
 * The view model's result LiveData then drives a loading indicator, closes the screen with
 * RESULT_OK on success, or reports an error code or toast on failure.
 */
package com.alvaria.fariedapp.ui.component.common.profile.accountinfo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.Attachment
import com.alvaria.fariedapp.data.dto.account.AccountData
import com.alvaria.fariedapp.data.dto.account.profile.ProfileRequest
import com.alvaria.fariedapp.databinding.ActivityProfileBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.ui.component.attachment.image.ImageAttachmentFragment
import com.alvaria.fariedapp.ui.component.common.profile.ProfileViewModel
import com.alvaria.fariedapp.ui.component.common.profile.change_password.ChangePasswordActivity
import com.alvaria.fariedapp.utils.RegexUtils
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.startActivityWithFade
import com.alvaria.fariedapp.utils.toVisible
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditProfileActivity : BaseActivity<ActivityProfileBinding>() {

    lateinit var binding: ActivityProfileBinding
    val viewModel by viewModel<ProfileViewModel>()
    lateinit var accountData: AccountData
    lateinit var imageFragment: ImageAttachmentFragment
    private var path: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewDataBinding()

        binding.appBar.tittle.text = getString(R.string.title_profile)

        binding.appBar.back.setOnClickListener {
            onBackPressed()
        }

        binding.email.toVisible()

        // The fragment is created before the extras are read because setViewData pushes the
        // current picture into it through setAttachment.
        imageFragment = ImageAttachmentFragment.newInstance().apply {
            arguments = Bundle().apply {
                putString("attachment_image", "account_data")
            }
        }

        supportFragmentManager.beginTransaction()
            .replace(R.id.attachment, imageFragment)
            .commit()

        // With no extras the fields stay blank and accountData stays uninitialized.
        intent?.extras?.let {
            accountData = it.getSerializable("account_data") as AccountData
            setViewData(accountData)
        }


        onButtonClicked()

    }

    private fun onButtonClicked() {


        binding.btn.setOnClickListener {
            saveData()

        }
        binding.tvChangePassword.setOnClickListener {
            startActivityWithFade(this, ChangePasswordActivity.getIntent(binding.root.context))
        }
    }

    private fun setViewData(accountData: AccountData) {
        binding.firstName.setText(accountData.firstName)
        binding.lastName.setText(accountData.lastName)
        binding.email.setText(accountData.email)
        binding.phone.setText(accountData.phone)
        // This value is overwritten in updateProfile by the fragment's first path, so it is not
        // what gets sent.
        path = accountData.fileName

        // This local shadows the path field, so the field keeps fileName. The attachment gets
        // fileName, imagePath and the type "Image".
        val path = accountData.imagePath
        val newAttachment = Attachment(accountData.fileName, path, "Image")
        imageFragment.setAttachment(listOf(newAttachment))
    }

    /**
     * Checks stop at the first failing field. First name, last name and phone only need to be
     * non-empty, untrimmed, so "  " passes. An email that is blank after trimming is accepted.
     * Otherwise the trimmed text must pass RegexUtils.isValidEmail, or the error is shown on the
     * email field.
     */
    private fun saveData() {
        if (binding.firstName.text.isEmpty()) {
            binding.firstName.error = getString(R.string.error_firstName_register)
        } else if (binding.lastName.text.isEmpty()) {
            binding.lastName.error = getString(R.string.error_lastName)
        } else if (binding.phone.text.isEmpty()) {
            binding.phone.error = getString(R.string.error_phone_register)
        } else if (binding.email.text.trim().isEmpty()) {
            // Email is optional; when given it must be valid
            updateProfile()
        } else if (binding.email.text.isNotEmpty() && RegexUtils.isValidEmail(
                binding.email.text.toString().trim()
            )
        ) {
            updateProfile()
        } else {
            binding.email.error = getString(R.string.error_email_register)
        }


    }

    private fun updateProfile() {

        // Only the first path from the fragment is used.
        path = imageFragment.getPathes()[0]

        val requestData: ProfileRequest = ProfileRequest(
            binding.contentCountry.phoneCode.selectedCountryCode,
            binding.firstName.text.toString(),
            binding.lastName.text.toString(),
            binding.phone.text.toString(),
            binding.email.text.toString(),
            path
        )


        viewModel.updateProfile(requestData)

    }

    override
    fun getLayoutId(): Int {
        return R.layout.activity_profile
    }


    override fun observeViewModel() {
        observe(this, viewModel.updateProfileLiveData, ::handleResult)
    }

    private fun handleResult(resource: Resource<AccountData>) {
        when (resource) {
            is Resource.Loading -> {
                showLoading()
            }
            is Resource.Success -> {
                hideLoading()
                // The result must be set before onBackPressed, which finishes the activity and
                // returns it.
                setResult(Activity.RESULT_OK)
                onBackPressed()
            }
            is Resource.DataError -> {
                hideLoading()
                // errorCode takes precedence over error. If both are null, nothing is shown.
                if (resource.errorCode != null)
                    handleErrorCode(resource.errorCode!!)
                else if (resource.error != null) {
                    resource.error?.let { showToast(it.detail) }
                }
            }
        }
    }

    companion object {
        /**
         * The intent carries no "account_data" extra, so a screen opened this way starts with
         * empty fields.
         */
        fun getIntent(context: Context): Intent {
            val intent = Intent(context, EditProfileActivity::class.java)
            return intent
        }


    }
}
