/*
 * Reuses the delete-confirmation layout with logout texts, including the Yes label. "No"
 * dismisses, and "Yes" calls the view model's logout. successLogoutLiveData drives the dialog:
 * Loading shows progress, Success sends RESULT_OK with an empty Intent and dismisses, and
 * DataError hides progress and then either passes the code to handleErrorCode or toasts the
 * detail.
 */
package com.alvaria.fariedapp.ui.component.common.logout

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.databinding.CustomDialogDeleteLibraryLayoutBinding
import com.alvaria.fariedapp.ui.base.BaseDialog
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.showToast
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Asks to sign out, signs out on the backend, then reports RESULT_OK to the target fragment, which
 * clears the stored session.
 */
class LogoutDialog : BaseDialog<CustomDialogDeleteLibraryLayoutBinding>() {

    val viewModel: LogoutViewModel by viewModel()

    /**
     * Set in onViewCreated. handleLogout relies on it, which holds because BaseDialog calls
     * observeViewModel after onViewCreated.
     */
    lateinit var binding: CustomDialogDeleteLibraryLayoutBinding

    override fun getLayoutId(): Int = R.layout.custom_dialog_delete_library_layout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding()
        binding.title.text = getString(R.string.logout)
        binding.description.text = getString(R.string.msg_logout)
        binding.txtYes.text = getString(R.string.logout)
        binding.txtNo.setOnClickListener { dismiss() }
        binding.txtYes.setOnClickListener { viewModel.logout() }
    }

    override fun observeViewModel() {
        observe(viewModel.successLogoutLiveData, ::handleLogout)
    }

    private fun handleLogout(result: Resource<Boolean>) {
        when (result) {
            is Resource.Loading -> binding.progress.toVisible()
            is Resource.Success -> {
                // With no target fragment set, the dialog dismisses and nothing is reported.
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent())
                dismiss()
            }
            is Resource.DataError -> {
                binding.progress.toGone()
                // An unauthorized code sends the user to login through BaseDialog. A null code
                // shows the detail text, or an empty string.
                if (result.errorCode != null) handleErrorCode(result.errorCode)
                else binding.title.showToast(result.error?.detail.orEmpty(), 1000)
            }
        }
    }
}
