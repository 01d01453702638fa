/*
 * Shows a searchable, pull-to-refresh list of unverified participants and lets the admin verify
 * them one at a time. View creation, the keyboard search action, the search icon, swipe-to-refresh
 * and a successful status update all call refresh(). refresh() asks ParticipantsViewModel for
 * users matching the current search text. handleResult turns the answer into a new adapter, and
 * tapping a row calls verifyUser. The result of that call arrives on updateStatusLiveData and
 * starts another refresh.
 */
package com.alvaria.fariedapp.ui.component.admin.main.more.users.get

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.RequestGetUser
import com.alvaria.fariedapp.data.dto.users.UsersResponse
import com.alvaria.fariedapp.databinding.FragmentParticipantBinding
import com.alvaria.fariedapp.ui.base.BaseFragment
import com.alvaria.fariedapp.ui.component.admin.main.more.users.ParticipantsViewModel
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnverifiedParticipantFragment : BaseFragment<FragmentParticipantBinding>() {
    /**
     * This is assigned in onViewCreated, and refresh() and both handlers read it, so touching it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentParticipantBinding
    val viewModel: ParticipantsViewModel by viewModel()

    companion object {
        @JvmStatic
        fun newInstance() =
            UnverifiedParticipantFragment().apply {
                arguments = Bundle()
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
        refresh()
        binding.contentRecycle.emptyRecycle.setHasFixedSize(true)
        // Returning false marks the action as unhandled, so the keyboard's default search
        // behaviour still runs after the refresh.
        binding.search.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refresh()
            }
            false
        }
        binding.search.ivSearch.setOnClickListener {
            refresh()
        }
        binding.contentRecycle.refresh.setOnRefreshListener {
            refresh()
        }
    }

    private fun refresh() {
        // The search text is read from the field on each call, so an empty field sends an empty
        // string, with a fixed page size of 15.
        viewModel.getUnverifiedParticipant(
            RequestGetUser(
                searchText = binding.search.etSearch.text.toString(), pageSize = 15
            )
        )
    }

    override fun observeViewModel() {
        observe(this, viewModel.unverifiedUsersLiveData, ::handleResult)
        observe(this, viewModel.updateStatusLiveData, ::handleResultStatus)
    }

    private fun handleResultStatus(res: Resource<Boolean>) {
        when (res) {
            is Resource.Success -> refresh()
            is Resource.Loading -> {
                // Loading only stops the swipe spinner here and shows no loading view.
                if (binding.contentRecycle.refresh.isRefreshing) {
                    binding.contentRecycle.refresh.isRefreshing = false
                }
            }

            is Resource.DataError -> res.errorCode?.let {
                handleErrorCode(it)
            }
        }
    }

    private fun handleResult(res: Resource<List<UsersResponse>>) {
        when (res) {
            is Resource.Success -> {
                binding.contentRecycle.contentLoading.content.toGone()
                // The adapter is replaced on every success rather than updated. A Success with
                // null data throws because of the non-null assertion.
                binding.contentRecycle.emptyRecycle.adapter =
                    UnverifiedParticipantAdapter(res.data!!) {
                        viewModel.verifyUser(it.userName)
                    }
            }

            is Resource.Loading -> {
                // The swipe spinner is stopped because the separate loading view now shows
                // progress.
                binding.contentRecycle.contentLoading.content.toVisible()
                if (binding.contentRecycle.refresh.isRefreshing) {
                    binding.contentRecycle.refresh.isRefreshing = false
                }
            }

            is Resource.DataError -> {
                binding.contentRecycle.contentLoading.content.toGone()
                // An error code takes precedence, and the toast with the error detail appears only
                // when there is no code.
                if (res.errorCode != null) {
                    handleErrorCode(res.errorCode!!)
                } else if (res.error != null) {
                    showToast(res.error?.detail.orEmpty())
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_participant
    }

}
