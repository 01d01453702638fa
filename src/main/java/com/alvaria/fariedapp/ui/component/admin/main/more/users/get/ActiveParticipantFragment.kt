/*
 * Shows a searchable, pull-to-refresh list of participants with status "Active" and lets an admin
 * block any of them from the list. Every reload goes through refresh(), which sends the current
 * search text to ParticipantsViewModel.getParticipant. Results come back on usersLiveData to
 * handleResult, which builds a new ParticipantAdapter whose item action calls updateStatus with
 * "Blocked". A successful status change arrives on updateStatusLiveData and calls refresh() again.
 * The binding must be assigned in onViewCreated before refresh() or any handler reads it.
 */
package com.alvaria.fariedapp.ui.component.admin.main.more.users.get

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.RequestGetUser
import com.alvaria.fariedapp.data.dto.course.enrollment.Enrollment
import com.alvaria.fariedapp.data.dto.course.enrollment.ManageRequest
import com.alvaria.fariedapp.databinding.FragmentParticipantBinding
import com.alvaria.fariedapp.ui.base.BaseFragment
import com.alvaria.fariedapp.ui.component.admin.main.more.users.ParticipantsViewModel
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible

import org.koin.androidx.viewmodel.ext.android.getViewModel

import kotlin.LazyThreadSafetyMode

class ActiveParticipantFragment: BaseFragment<FragmentParticipantBinding>() {

    /**
     * Resolved through Koin on first access; NONE skips locking, so the first access should happen
     * on one thread, here the main thread.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<ParticipantsViewModel>()
    }
    /**
     * Set in onViewCreated; refresh() and both handlers read it, so calling them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentParticipantBinding

    companion object {

        @JvmStatic
        fun newInstance(): ActiveParticipantFragment {
            // The bundle is empty; the fragment takes no arguments.
            val args = Bundle()
            val fragment = ActiveParticipantFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = getViewDataBinding()

        binding.contentRecycle.emptyRecycle.layoutManager = LinearLayoutManager(activity)
        binding.contentRecycle.emptyRecycle.setEmptyView(binding.contentRecycle.contentEmptyView)

        // The first load uses whatever text the search field holds at this point.
        refresh()
        binding.search.root.toVisible()
        binding.contentRecycle.emptyRecycle.setHasFixedSize(true)

        binding.search.etSearch.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // Only the keyboard's search action reloads; other actions such as done are
                // ignored.
                EditorInfo.IME_ACTION_SEARCH -> refresh()
            }
            // Returning false leaves the action unconsumed, so the system's default handling still
            // runs.
            return@setOnEditorActionListener false
        }

        binding.search.ivSearch.setOnClickListener {
            refresh()
        }

        // A pull reloads with the current search text; the spinner is turned off in the Loading
        // branches below.
        binding.contentRecycle.refresh.setOnRefreshListener {
            refresh()
        }
    }

    private fun refresh() {
        viewModel.getParticipant(
            RequestGetUser(
                status = "Active",
                searchText = binding.search.etSearch.text.toString()
            )
        )
    }

    override fun observeViewModel() {
        observe(viewModel.usersLiveData, ::handleResult)
        observe(viewModel.updateStatusLiveData, ::handleResultStatus)
    }

    private fun handleResultStatus(resource: Resource<Boolean>) {
        when (resource) {
            is Resource.Success -> {
                refresh()
            }
            is Resource.DataError -> {
                resource.errorCode?.let { handleErrorCode(it) }
            }
            is Resource.Loading -> {

                // Turns off a spinner left running by pull-to-refresh while the status change is
                // in progress.
                if (binding.contentRecycle.refresh.isRefreshing)
                    binding.contentRecycle.refresh.isRefreshing = false
            }
        }
    }

    private fun handleResult(resource: Resource<List<Enrollment>>) {
        when (resource) {
            is Resource.Success -> {
                // Each Success replaces the whole adapter rather than updating the old one; data!!
                // throws if a Success carries null data.
                binding.contentRecycle.contentLoading.content.toGone()
                // The adapter action blocks the selected participant
                binding.contentRecycle.emptyRecycle.adapter = ParticipantAdapter(
                    resource.data!!
                ) {
                    viewModel.updateStatus(
                        ManageRequest(
                            it.id,
                            "Blocked"
                        )
                    )
                }
            }
            is Resource.DataError -> {
                binding.contentRecycle.contentLoading.content.toGone()
                // An error code takes precedence and the toast shows only without one; if both are
                // null, nothing is shown.
                if (resource.errorCode != null) {
                    resource.errorCode?.let { handleErrorCode(it) }
                } else {
                    resource.error?.let { showToast(it.detail) }
                }
            }
            is Resource.Loading -> {
                // The loading overlay becomes the only progress indicator, so the pull-to-refresh
                // spinner is stopped.
                binding.contentRecycle.contentLoading.content.toVisible()
                if (binding.contentRecycle.refresh.isRefreshing)
                    binding.contentRecycle.refresh.isRefreshing = false
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_participant
    }
}
