/*
 * Lists the participants with status "Active" and lets an admin block one. This screen has no
 * search and no loading indicator. onCreate requests the list once, and handleResult puts each
 * result into a new ParticipantAdapter. The adapter's item action calls updateStatus with
 * "Blocked", and a successful update triggers the same request again. getIntent builds the intent
 * that opens the screen.
 */
package com.alvaria.fariedapp.ui.component.admin.main.more.users.get

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.RequestGetUser
import com.alvaria.fariedapp.data.dto.course.enrollment.Enrollment
import com.alvaria.fariedapp.data.dto.course.enrollment.ManageRequest
import com.alvaria.fariedapp.databinding.ActivityActiveUserBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.ui.component.admin.main.more.users.ParticipantsViewModel
import com.alvaria.fariedapp.utils.observe

import org.koin.androidx.viewmodel.ext.android.getViewModel

import kotlin.LazyThreadSafetyMode

class ActiveUserActivity: BaseActivity<ActivityActiveUserBinding>() {

    /**
     * Resolved through Koin on first use; NONE means no locking, which relies on access from the
     * main thread only.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<ParticipantsViewModel>()
    }
    /**
     * Assigned in onCreate right after super; the result handlers read it, so they must not run
     * before that assignment.
     */
    lateinit var binding: ActivityActiveUserBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = getViewDataBinding()

        // The list has no adapter until the first Success arrives in handleResult.
        binding.recycle.layoutManager = LinearLayoutManager(this)

        // The list loads on creation and again after each participant is blocked.
        viewModel.getParticipant(
            RequestGetUser(
                status = "Active"
            )
        )
    }

    override fun observeViewModel() {
        observe(viewModel.usersLiveData, ::handleResult)
        observe(viewModel.updateStatusLiveData, ::handleResultStatus)
    }

    private fun handleResultStatus(resource: Resource<Boolean>) {
        when (resource) {
            // A successful block reloads the list so the blocked participant drops out of it.
            is Resource.Success -> viewModel.getParticipant(RequestGetUser(status = "Active"))
            is Resource.DataError -> resource.errorCode?.let { handleErrorCode(it) }
            is Resource.Loading -> {}
        }
    }

    private fun handleResult(resource: Resource<List<Enrollment>>) {
        when (resource) {
            is Resource.Success -> {
                // The adapter action blocks the selected participant
                binding.recycle.adapter = ParticipantAdapter(
                    resource.data!!
                ) {
                    // A new adapter is built for every Success, so each reload rebuilds the list
                    // from scratch.
                    viewModel.updateStatus(
                        ManageRequest(
                            it.id,
                            "Blocked"
                        )
                    )
                }
            }
            is Resource.DataError -> {
                // An error code takes precedence over the message toast; if both are null, the
                // user sees nothing.
                if (resource.errorCode != null) {
                    resource.errorCode?.let { handleErrorCode(it) }
                } else {
                    resource.error?.let { showToast(it.detail) }
                }
            }
            is Resource.Loading -> {

            }
        }
    }

    companion object {
        /**
         * @return instance of Intent of the current class
         */
        fun getIntent(context: Context): Intent {

            // The intent carries no extras, because the screen always loads the "Active"
            // participants.
            return Intent(
                context,
                ActiveUserActivity::class.java
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_active_user
    }
}
