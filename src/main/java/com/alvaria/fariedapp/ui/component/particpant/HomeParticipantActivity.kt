/*
 * Hosts the participant home screen, where a bottom navigation bar moves the NavController between
 * home, courses and profile through global actions, and top-bar buttons open the message and
 * notification screens. The courses tab, messages and notifications all require a LoginResponse
 * saved in SavePrefs, and a LogInDialog is shown instead when none loads. The title text follows
 * HomeViewModel's tittleLiveData through observeViewModel. Pressing back on any tab other than
 * home returns to home first and only leaves from the home tab.
 */
package com.alvaria.fariedapp.ui.component.particpant

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.account.login.LoginResponse
import com.alvaria.fariedapp.databinding.ActivityHomeParticipantBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.ui.component.common.HomeViewModel
import com.alvaria.fariedapp.ui.component.common.notification.NotificationActivity
import com.alvaria.fariedapp.ui.component.particpant.message.MessageParticipantActivity
import com.alvaria.fariedapp.ui.dialog.LogInDialog
import com.alvaria.fariedapp.utils.SavePrefs
import com.alvaria.fariedapp.utils.observe
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeParticipantActivity : BaseActivity<ActivityHomeParticipantBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_home_participant
    lateinit var binding: ActivityHomeParticipantBinding
    lateinit var navController: NavController
    val viewModel by viewModel<HomeViewModel>()
    companion object {
        // CLEAR_TOP finishes activities above an existing instance of this screen, and NEW_TASK
        // lets callers without an activity context start it.
        fun getIntent(context: Context): Intent {
            val intent = Intent(context, HomeParticipantActivity::class.java)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            )
            return intent
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The click listeners below and the title observer all write through this binding.
        binding = getViewDataBinding()

        val navView: BottomNavigationView = findViewById(R.id.nav_view)
        // Retrieve the NavController from the navigation host fragment
        navController = findNavController(R.id.nav_host_fragment)
        // Returning true marks the tapped item as selected and false leaves the selection
        // unchanged, so the courses tab is highlighted even when only the login dialog appears.
        navView.setOnNavigationItemSelectedListener {destination ->
            when(destination.itemId) {
                R.id.navigation_home -> {
                    navController.navigate(R.id.action_global_navigation_home)
                    true
                }
                R.id.navigation_courses -> {
                    // A null load means no stored login, so the user is prompted instead of being
                    // navigated.
                    val saveUser= SavePrefs(this, LoginResponse::class.java)
                    if (saveUser.load()==null){
                        LogInDialog(this).show()
                    }else{
                        // Popping the current destination before navigating stops the back stack
                        // growing with each tab switch; the home branch navigates without popping.
                        navController.popBackStack()
                        navController.navigate(R.id.action_global_navigation_courses)
                    }
                    true
                }
                R.id.navigation_profile -> {
                    navController.popBackStack()
                    navController.navigate(R.id.action_global_navigation_profile)
                    true
                }
                else -> false
            }
        }
        binding.message.setOnClickListener {
            // This uses the same login check as the courses tab, so a guest sees the dialog rather
            // than the message screen.
            val saveUser= SavePrefs(this, LoginResponse::class.java)
            if (saveUser.load()==null){
                LogInDialog(this).show()
            }else{
                val intent =MessageParticipantActivity.getIntent(this)
                startActivity(intent)

            }

        }

        onClick()
    }
    private fun onClick() {
        binding.notification.setOnClickListener {
            // Notifications are gated the same way as messages.
            val saveUser= SavePrefs(this, LoginResponse::class.java)
            if (saveUser.load()==null){
                LogInDialog(this).show()
            }else{
                val intent = NotificationActivity.getIntent(this)
                startActivity(intent)

            }

        }

    }


    override fun observeViewModel() {
        observe(this,viewModel.tittleLiveData){
            binding.tittle.text=it
        }
    }

    /**
     * From another tab, one destination is popped and home is reselected, which fires the item
     * listener and navigates home, so a second back press exits.
     */
    override fun onBackPressed() {
        if (binding.navView.selectedItemId == R.id.navigation_home) {

            super.onBackPressed()
        } else {

            navController.popBackStack()
            binding.navView.selectedItemId = R.id.navigation_home
        }
    }

}
