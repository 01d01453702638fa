/*
 * Displays the signed-in account's profile and lets the user open an editor for it. On creation it
 * asks ProfileViewModel for the account, and results arrive through accountLiveData into
 * handleResult. That method toggles the loading indicator, then either stores the account and
 * fills the name, phone, email and image views, or reports an error. The edit action passes the
 * stored account to EditProfileActivity under request code EDIT_PROFILE. A RESULT_OK reply from
 * that screen triggers a fresh load, so the view reflects saved edits.
 */
package com.alvaria.fariedapp.ui.component.common.profile.accountinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.account.AccountData
import com.alvaria.fariedapp.databinding.ActivityViewProfileBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.ui.component.common.profile.ProfileViewModel
import com.alvaria.fariedapp.utils.loadImage
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.startActivityForResultWithFade
import org.koin.androidx.viewmodel.ext.android.viewModel

class ViewProfileActivity : BaseActivity<ActivityViewProfileBinding>() {
    lateinit var binding : ActivityViewProfileBinding
    val viewModel: ProfileViewModel by viewModel()
    lateinit var accountData:AccountData
    /**
     * Request code shared by the edit launch and onActivityResult; both must see the same value
     * for the reload to fire.
     */
    var EDIT_PROFILE = 10

    override fun getLayoutId(): Int {
        return R.layout.activity_view_profile
    }

    companion object{
        fun getIntent(context:Context):Intent{
            return Intent(context,ViewProfileActivity::class.java)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = getViewDataBinding()
        binding.appBar.tittle.text = getString(R.string.title_profile)

        binding.appBar.back.setOnClickListener { onBackPressed() }
        getAccountDataCall()
        onButtonClicked()
    }

    private fun onButtonClicked() {

        binding.appBar.action.setOnClickListener {
            if (!::accountData.isInitialized) return@setOnClickListener
            with(binding){
                startActivityForResultWithFade(
                    this@ViewProfileActivity,
                    EditProfileActivity.Companion.getIntent(
                        root.context).apply {
                        putExtras(
                            Bundle().apply {
                                // The edit screen reads the account back from the "account_data"
                                // extra; accountData is lateinit, so tapping edit before the first
                                // successful load does nothing.
                                putSerializable("account_data",accountData)
                            })
                    }
                    ,
                    EDIT_PROFILE
                )
            }

        }
    }

    private fun setViewData(data: AccountData) {
        with(binding){
            // The action label is set only once an account has loaded, matching the guard in the
            // click handler.
            appBar.action.text  = getString(R.string.edit)
            // First and last name are joined with one space, so first "A" and last "B" show as "A
            // B".
            name.text  ="${data.firstName} ${data.lastName}"
            phone.text  = data.phone
            email.text  = data.email
            profileImage.loadImage(data.imagePath,R.drawable.ic_profile_camera)

        }
    }

    override fun observeViewModel() {
        observe(viewModel.accountLiveData, ::handleResult)
    }

    private fun getAccountDataCall() {
        viewModel.getAccount()
    }

    private fun handleResult(resource: Resource<AccountData>) {
        if (resource is Resource.Success) {
            hideLoading()
            // Stored before the views are filled so the edit action can use it; a Success whose
            // data is null throws here.
            accountData = resource.data!!
            setViewData(resource.data)
        } else if (resource is Resource.DataError) {
            hideLoading()
            // An error code takes precedence over the error's detail message; with neither, only
            // the loading indicator is hidden.
            if (resource.errorCode != null) handleErrorCode(resource.errorCode!!)
            else  resource.error?.let { showToast(it.detail) }
        } else if (resource is Resource.Loading) {
            showLoading()

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK from the edit request reloads; cancelling or any other result leaves
        // the shown profile as it is.
        if (requestCode == EDIT_PROFILE && RESULT_OK == resultCode){
            getAccountDataCall()
        }
    }

}
