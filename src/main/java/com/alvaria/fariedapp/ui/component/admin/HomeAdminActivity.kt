/*
 * Hosts the admin home screen. On create it takes the binding from the base class, ties the bottom
 * navigation bar to the navigation host, and makes the message and notification icons open their
 * screens. The title text follows the shared home view model's title LiveData whenever
 * observeViewModel is called.
 */
package com.alvaria.fariedapp.ui.component.admin

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.databinding.ActivityHomeAdminBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.ui.component.admin.messages.MessagesActivity
import com.alvaria.fariedapp.ui.component.common.HomeViewModel
import com.alvaria.fariedapp.ui.component.common.notification.NotificationActivity
import com.alvaria.fariedapp.utils.observe

import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeAdminActivity : BaseActivity<ActivityHomeAdminBinding>() {
    lateinit var binding: ActivityHomeAdminBinding

    val viewModel: HomeViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Assigned before onClick, which reads the lateinit binding; using binding before this
        // line throws.
        binding = getViewDataBinding()

        setupBottomNavigation()
        onClick()
    }

    private fun setupBottomNavigation() {
        val navView: BottomNavigationView = findViewById(R.id.nav_view)

        val navController = findNavController(R.id.nav_host_fragment)

        // Selecting a bar item navigates to the matching destination, and the selected item tracks
        // the current destination.
        navView.setupWithNavController(navController)

    }

    private fun onClick() {
        binding.message.setOnClickListener {
            startActivity(MessagesActivity.getIntent(this))
        }

        binding.notification.setOnClickListener {
            startActivity(NotificationActivity.getIntent(this))
        }
    }

    override fun observeViewModel() {
        observe(viewModel.tittleLiveData) {
            binding.tittle.text = it
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_home_admin
    }

    companion object {

        fun getIntent(context: Context) = Intent(context, HomeAdminActivity::class.java).apply {

            // NEW_TASK lets a non-activity context start it; CLEAR_TOP finishes activities above
            // an existing instance instead of stacking another.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }
}
