/*
 * Shows the admin "more" screen: it loads the current account through MoreViewModel, shows its
 * name, phone and image, and sends taps on to other admin screens. onViewCreated starts it all by
 * binding the view, setting the shared title, wiring the listeners and asking for the account.
 * Each Resource state then reaches handleResultAccount through observeViewModel. The loaded
 * AccountData is kept for the profile screen, and a successful return from that screen reloads it.
 * Logout either jumps straight to login or goes through LogoutDialog, whose confirmation clears
 * the saved login.
 */
package com.alvaria.fariedapp.ui.component.admin.main.more

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.account.AccountData
import com.alvaria.fariedapp.data.dto.account.login.LoginResponse
import com.alvaria.fariedapp.databinding.MoreFragmentBinding
import com.alvaria.fariedapp.ui.base.BaseFragment
import com.alvaria.fariedapp.ui.component.admin.main.more.categories.get.CategoriesActivity
import com.alvaria.fariedapp.ui.component.admin.main.more.moneytranactions.MoneyTransactionsActivity
import com.alvaria.fariedapp.ui.component.admin.main.more.paymentmethod.get.PaymentMethodActivity
import com.alvaria.fariedapp.ui.component.admin.main.more.requests.get.RequestsActivity
import com.alvaria.fariedapp.ui.component.admin.main.more.settings.SettingsActivity
import com.alvaria.fariedapp.ui.component.admin.main.more.slides.get.SlidesActivity
import com.alvaria.fariedapp.ui.component.admin.main.more.users.get.AllUsersActivity
import com.alvaria.fariedapp.ui.component.common.HomeViewModel
import com.alvaria.fariedapp.ui.component.common.login.LoginActivity
import com.alvaria.fariedapp.ui.component.common.logout.LogoutDialog
import com.alvaria.fariedapp.ui.component.common.profile.accountinfo.ViewProfileActivity
import com.alvaria.fariedapp.utils.SavePrefs
import com.alvaria.fariedapp.utils.loadImage
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.startActivityForResultWithFade
import com.alvaria.fariedapp.utils.startActivityWithFade
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MoreFragment : BaseFragment<MoreFragmentBinding>() {

    companion object {
        fun newInstance() = MoreFragment()
    }
    /**
     * Set in onViewCreated from getViewDataBinding, and read by every listener and by
     * handleResultAccount.
     */
    lateinit var binding: MoreFragmentBinding
    lateinit var accountData: AccountData
    /**
     * sharedViewModel ties HomeViewModel to the host activity, so the title set here is seen
     * outside this fragment. viewModel() below is tied to this fragment alone.
     */
    val homeViewModel: HomeViewModel by sharedViewModel()
    val viewModel: MoreViewModel by viewModel()
    /**
     * Request code for the profile screen, kept apart from code 1, which onActivityResult uses for
     * the logout dialog.
     */
    var EDIT_PROFILE = 10
    override fun getLayoutId(): Int {
        return R.layout.more_fragment
    }

    override fun observeViewModel() {
        observe(viewModel.accountLiveData, this::handleResultAccount)

    }

    /**
     * Loading shows the spinner and hides the content. Success and DataError both switch back. On
     * error, a non-null errorCode takes priority over the error's detail text. If both are null,
     * nothing is shown.
     */
    private fun handleResultAccount(resource: Resource<AccountData>) {
        resource.apply {
            when (this) {
                is Resource.Success
                -> {
                    binding.dataContentLoading.toGone()
                    binding.dataContent.toVisible()
                    // The `!!` throws if a Success carries null data. The field is set before
                    // setData, so once the content is visible the profile tap guard passes.
                    accountData = data!!
                    setData(this.data)
                }
                is Resource. DataError -> {
                    binding.dataContentLoading.toGone()
                    binding.dataContent.toVisible()
                    if (errorCode != null)
                        handleErrorCode(errorCode)
                    else
                        this.error?.let {
                            showToast(this.error.detail)

                        }
                }
                is Resource.Loading
                -> {
                    binding.dataContentLoading.toVisible()
                    binding.dataContent.toGone()
                }
            }
        }
    }

    private fun setData(data: AccountData) {

        binding.tvName.text = data.name
        binding.tvPhone.text = data.phone
        binding.profileImage.loadImage(
            data.imagePath,
            R.drawable.ic_profile_camera
        )

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding()
        // Runs each time the view is created, so the title is restored whenever this fragment
        // comes back.
        homeViewModel.seTittle(getString(R.string.title_more))
        onButtonClicked()
        // The account is fetched again on every view creation, not only once per fragment.
        getAccountDataCall()
    }

    private fun onButtonClicked() {
        // accountData is lateinit and set only on a successful load, so a tap before that is
        // ignored.
        binding.dataContent.setOnClickListener {
            if (!::accountData.isInitialized) return@setOnClickListener
            val intent = ViewProfileActivity.getIntent(binding.root.context)
            val bundle = Bundle()
            // The account is serialized under the "account_data" key, so the receiving screen has
            // to read that exact key.
            bundle.putSerializable("account_data", accountData)
            intent.putExtras(bundle)
            // The EDIT_PROFILE result comes back to onActivityResult, which reloads the account.
            startActivityForResultWithFade(
                intent,
                EDIT_PROFILE
            )
        }
        binding.tvCategories.setOnClickListener {
            startActivityWithFade(CategoriesActivity.getIntent(binding.root.context))
        }
        binding.tvSliderSetting.setOnClickListener {
            startActivityWithFade(SlidesActivity.getIntent(binding.root.context))
        }
        binding.tvSettings.setOnClickListener {
            startActivityWithFade( SettingsActivity.getIntent(binding.root.context))
        }
        binding.tvPaymentMethod.setOnClickListener {
            startActivityWithFade( PaymentMethodActivity.getIntent(binding.root.context))
        }
        binding.tvRequest.setOnClickListener {
            startActivityWithFade( RequestsActivity.getIntent(binding.root.context, false))
        }
        binding.tvUsers.setOnClickListener {
            startActivityWithFade( AllUsersActivity.getIntent(binding.root.context))
        }
        binding.tvMoneyTransaction.setOnClickListener {
            startActivityWithFade( MoneyTransactionsActivity.getIntent(binding.root.context))
        }
        binding.tvLogout.setOnClickListener {
            // A null load means no LoginResponse is saved. In that case there is nothing to log
            // out of, so login opens directly. NEW_TASK with CLEAR_TASK drops the current back
            // stack.
            if ( SavePrefs(binding.root.context,LoginResponse::class.java).load()==null){
                val intent = LoginActivity.getIntent(binding.root.context)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivityWithFade(intent)
            }else {
                val dialog = LogoutDialog()
                // Target request code 1 routes the dialog's result into this fragment's
                // onActivityResult, where code 1 is checked.
                dialog.setTargetFragment(this, 1)
                dialog.show(parentFragmentManager, "MoreFragment")
            }
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    private fun getAccountDataCall() {
        viewModel.getAccount()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK reloads. A cancelled profile screen leaves the shown data unchanged.
        if (requestCode == EDIT_PROFILE && Activity.RESULT_OK == resultCode) {
            getAccountDataCall()
        }
        // request code 1 is the logout dialog's confirmation
        if (requestCode == 1 && Activity.RESULT_OK == resultCode && data != null) {
            // The saved login is cleared before leaving, so the next start finds no LoginResponse.
            // A confirmation that arrives with a null Intent does none of this.
            SavePrefs(binding.root.context,LoginResponse::class.java).clear()
            val intent = LoginActivity.getIntent(binding.root.context)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            // finishAffinity closes this task's activities, so back from login cannot return to
            // the admin screens.
            activity?.finishAffinity()
            startActivityWithFade(intent)
        }
    }

}
