/*
 * Shows a profile menu whose entries open account details, static web pages or the login/logout
 * flow, and picks each action by whether a saved LoginResponse can be loaded from SavePrefs.
 * onViewCreated binds the layout, attaches the click handlers, labels the logout entry as login or
 * logout, and sets the title through the activity-shared HomeViewModel. Logging out goes through
 * LogoutDialog, which targets this fragment with request code 1. When onActivityResult gets that
 * code with RESULT_OK and non-null data, it clears the saved login, finishes the activity's
 * affinity group and opens LoginActivity.
 */
package com.alvaria.fariedapp.ui.component.common.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.account.login.LoginResponse
import com.alvaria.fariedapp.databinding.FragmentProfileBinding
import com.alvaria.fariedapp.ui.base.BaseFragment
import com.alvaria.fariedapp.ui.component.common.HomeViewModel
import com.alvaria.fariedapp.ui.component.common.WebViewActivity
import com.alvaria.fariedapp.ui.component.common.login.LoginActivity
import com.alvaria.fariedapp.ui.component.common.logout.LogoutDialog
import com.alvaria.fariedapp.ui.component.common.profile.accountinfo.ViewProfileActivity
import com.alvaria.fariedapp.ui.dialog.LogInDialog
import com.alvaria.fariedapp.utils.SavePrefs
import com.alvaria.fariedapp.utils.startActivityWithFade
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileFragment: BaseFragment<FragmentProfileBinding>() {

    /**
     * Assigned in onViewCreated; the click handlers and onActivityResult read it, so they depend
     * on the view having been created first.
     */
    lateinit var binding:FragmentProfileBinding
    /**
     * sharedViewModel is scoped to the hosting activity, so the title set here reaches whatever
     * else in that activity observes the same HomeViewModel.
     */
    val home: HomeViewModel by sharedViewModel()
    val profileViewModel: ProfileViewModel by viewModel()
    companion object {
        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before onButtonClicked, because with(binding) reads the lateinit property at
        // once and would throw if it were still unset.
        binding = getViewDataBinding()


        onButtonClicked()

        val context = binding.root.context
        // Login state is read only once here, so the label shows the state from when the view was
        // created.
        val loginResponse = SavePrefs(
            context,
            LoginResponse::class.java
        ).load()

        if (loginResponse == null) {
            // With no saved session, the same entry serves as a login button; its click handler
            // checks the state again.
            binding.tvLogout.text = getString(R.string.login)
        } else {
            binding.tvLogout.text = getString(R.string.logout)
        }
        home.seTittle(getString(R.string.title_profile))
         }

    private fun onButtonClicked() {
        with(binding) {
            tvAccount.setOnClickListener {
                val context = binding.root.context
                // Re-reads the saved session on each click, so the current stored state decides
                // between the login prompt and the profile screen.
                val loginResponse = SavePrefs(
                    context,
                    LoginResponse::class.java
                ).load()

                if (loginResponse == null) {
                    val logInDialog = LogInDialog(context)
                    logInDialog.show()
                } else {
                    startActivityWithFade(ViewProfileActivity.getIntent(context))
                }
            }
            tvAbout.setOnClickListener {
                val context = binding.root.context
                startActivityWithFade(
                    WebViewActivity.getIntent(context).apply {
                        // The "resources" extra chooses the page WebViewActivity shows; each menu
                        // entry passes its own value.
                        putExtra("resources", "about")
                    }
                )

            }
            tvTerms.setOnClickListener {
                val context = binding.root.context
                startActivityWithFade(
                    WebViewActivity.getIntent(context).apply {
                        putExtra("resources", "terms_conditions")
                    }
                )
            }
            tvPrivacy.setOnClickListener {
                val context = binding.root.context
                startActivityWithFade(
                    WebViewActivity.getIntent(context).apply {
                        putExtra("resources", "privacy_policy")
                    }
                )
            }

            tvLogout.setOnClickListener {
                val context = binding.root.context
                val loginResponse = SavePrefs(
                    context,
                    LoginResponse::class.java
                ).load()

                if (loginResponse == null) {
                    // NEW_TASK with CLEAR_TASK leaves the login screen as the only activity in a
                    // fresh task.
                    val intent = LoginActivity.getIntent(context).addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                    startActivityWithFade(intent)
                     } else {
                    LogoutDialog().run {
                        // Request code 1 must match the case handled in onActivityResult, or a
                        // confirmed logout does nothing.
                        setTargetFragment(this@ProfileFragment, 1)
                        show(this@ProfileFragment.parentFragmentManager, ProfileFragment::class.java.simpleName)
                    }
                }

            }
        }
    }
    override fun getLayoutId(): Int = R.layout.fragment_profile

    override fun observeViewModel() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            1 -> {
                // Inverted when: the single branch matches only when resultCode equals RESULT_OK,
                // so cancel or any other code is ignored.
                when (Activity.RESULT_OK) {
                    resultCode -> {
                        // A null data intent skips the logout even when the result is OK.
                        data?.let {
                            val context = binding.root.context
                            val userPref = SavePrefs(context, LoginResponse::class.java)
                            userPref.clear()
                            val intent = LoginActivity.getIntent(context).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            }
                            // Finishes this activity and those below it with the same affinity
                            // before the login screen starts, so back navigation cannot return to
                            // the signed-in screens.
                            activity?.finishAffinity()
                            startActivityWithFade(intent)
                        }

                    }
                }
            }
        }

    }


}
