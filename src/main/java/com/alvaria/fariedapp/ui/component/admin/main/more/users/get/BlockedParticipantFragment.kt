/*
 * Lists participants whose status is Blocked and lets an admin restore one to Active by tapping
 * it. Every reload goes through refresh, which asks ParticipantsViewModel for users filtered by
 * the Blocked status and the current search text. Results arrive on usersLiveData and go to
 * handleResult. Tapping an entry posts updateStatus, and a Success on updateStatusLiveData
 * triggers another refresh so the restored participant drops out of the list. The search icon, the
 * keyboard action and pull-to-refresh all call refresh.
 */
package com.alvaria.fariedapp.ui.component.admin.main.more.users.get

import android.os.Bundle
import android.view.View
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
import org.koin.androidx.viewmodel.ext.android.viewModel

class BlockedParticipantFragment : BaseFragment<FragmentParticipantBinding>() {
    lateinit var binding: FragmentParticipantBinding
    val viewModel: ParticipantsViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.fragment_participant
    override fun observeViewModel() {
        observe(this, viewModel.usersLiveData) {
            handleResult(it)
        }
        observe(this, viewModel.updateStatusLiveData) {
            handleResultStatus(it)
        }
    }

    /**
     * Only Success reloads the list. A DataError without an errorCode is dropped here, with no
     * toast, unlike in handleResult.
     */
    private fun handleResultStatus(it: Resource<Boolean>?) {
        when (it) {
            is Resource.Success -> {
                refresh()
            }

            is Resource.DataError -> it.errorCode?.let { it1 -> handleErrorCode(it1) }
            is Resource.Loading -> {
                // While the status update is pending, the pull-to-refresh spinner is stopped.
                if (binding.contentRecycle.refresh.isRefreshing) {
                    binding.contentRecycle.refresh.isRefreshing = false
                }

            }

            else -> {}
        }
    }

    private fun handleResult(it: Resource<List<Enrollment>>?) {
        when (it) {
            is Resource.Success -> {
                // Each Success hides the loading overlay and swaps in a new adapter built over the
                // returned list, replacing the previous one.
                binding.contentRecycle.contentLoading.content.toGone()
                // Tapping an entry unblocks the participant
                binding.contentRecycle.emptyRecycle.adapter =
                    ParticipantAdapter(it.data!!) { enrollment ->
                        viewModel.updateStatus(ManageRequest(enrollment.id, "Active"))
                    }
            }

            is Resource.DataError -> {
                binding.contentRecycle.contentLoading.content.toGone()
                // An errorCode takes priority. The error detail is shown as a toast only when the
                // code is null.
                if (it.errorCode != null) it.errorCode?.let { it1 -> handleErrorCode(it1) }
                else it.error?.let { error -> showToast(error.detail) }
            }

            is Resource.Loading -> {
                // Loading shows the overlay and stops the swipe spinner, so only one indicator is
                // visible.
                binding.contentRecycle.contentLoading.content.toVisible()
                if (binding.contentRecycle.refresh.isRefreshing) {
                    binding.contentRecycle.refresh.isRefreshing = false
                }
            }

            else -> {}

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding()

        binding.search.root.toVisible()
        binding.contentRecycle.emptyRecycle.layoutManager = LinearLayoutManager(activity)
        binding.contentRecycle.emptyRecycle.setEmptyView(binding.contentRecycle.contentEmptyView)
        // The first load runs here, after the binding is set, because refresh reads the search
        // field from it.
        refresh()
        binding.contentRecycle.emptyRecycle.setHasFixedSize(true)
        binding.search.etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == 3) {
                refresh()
            }
            return@setOnEditorActionListener false
        }
        binding.search.ivSearch.setOnClickListener {
            refresh()
        }
        binding.contentRecycle.refresh.setOnRefreshListener {
            refresh()
        }
    }

    private fun refresh() {
        // The search text is read when the call is made, so each trigger uses whatever is typed at
        // that moment.
        viewModel.getParticipant(RequestGetUser(status = "Blocked", searchText = binding.search.etSearch.text.toString()))
    }


    companion object {
        @JvmStatic
        fun newInstance() =
            BlockedParticipantFragment().apply {
                // An empty Bundle is attached so that arguments is not null, though nothing is put
                // in it.
                arguments = Bundle()
            }
    }
}
