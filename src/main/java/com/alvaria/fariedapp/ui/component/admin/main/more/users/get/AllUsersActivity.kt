/*
 * Shows participants in three tabs (active, blocked and unverified), each page a separate fragment
 * hosted in a ViewPager2 through PagerActivityAdapter. onCreate sets up the app bar, and
 * prepareFragment then fills the adapter and links the tabs. Each tab's label is taken from the
 * participant_status string array by its page index.
 */
package com.alvaria.fariedapp.ui.component.admin.main.more.users.get

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.databinding.ActivityAllUsersBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.ui.component.adapter_pager.PagerActivityAdapter
import com.alvaria.fariedapp.ui.component.admin.main.more.users.ParticipantsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AllUsersActivity : BaseActivity<ActivityAllUsersBinding>() {
    lateinit var binding: ActivityAllUsersBinding
    val viewModel: ParticipantsViewModel by viewModel()

    private val adapter: PagerActivityAdapter by lazy {
        PagerActivityAdapter(this)
    }
    /**
     * Index i labels page i, so the array needs at least three entries, in the same order as the
     * fragments are added below.
     */
    private val tabTitle by lazy {
        resources.getStringArray(R.array.participant_status)
    }

    override fun getLayoutId(): Int = R.layout.activity_all_users

    override fun observeViewModel() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewDataBinding()
        binding.appBar.back.setOnClickListener { onBackPressed() }
        binding.appBar.tittle.text = getString(R.string.all_users)
        prepareFragment()
        // Swiping is turned off, so the page changes only when a tab is tapped.
        binding.viewpager.isUserInputEnabled = false
    }

    private fun prepareFragment() {
        adapter.addFragment(ActiveParticipantFragment.newInstance().apply {
            arguments
        })
        adapter.addFragment(BlockedParticipantFragment.newInstance().apply {
            arguments

        })
        adapter.addFragment(UnverifiedParticipantFragment.newInstance().apply {
            arguments

        })
        // The adapter must be set before attach, because TabLayoutMediator builds one tab per
        // adapter page.
        binding.viewpager.adapter = adapter
        TabLayoutMediator(
            binding.tabs, binding.viewpager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabTitle[position]
        }.attach()
    }


    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, AllUsersActivity::class.java)
        }
    }
}
