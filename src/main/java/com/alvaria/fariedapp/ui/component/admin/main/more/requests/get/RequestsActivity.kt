/*
 * Shows a list of enrollment requests fetched through RequestViewModel, with loading, success and
 * error states drawn into a list layout that has an empty view. onCreate binds the views, records
 * whether a notification opened the screen, and starts the first fetch; each Resource from
 * requestsLiveData goes through handleResult. Tapping an item opens ManageRequestsActivity for a
 * result, and an OK result fetches the list again. When opened from a notification, back goes home
 * instead of closing the screen.
 */
package com.alvaria.fariedapp.ui.component.admin.main.more.requests.get

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.RequestGetLecture
import com.alvaria.fariedapp.data.dto.account.login.LoginResponse
import com.alvaria.fariedapp.data.dto.course.enrollment.Enrollment
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.ui.component.admin.main.library.TAG
import com.alvaria.fariedapp.ui.component.admin.main.more.requests.RequestViewModel
import com.alvaria.fariedapp.ui.component.admin.main.more.requests.manage.ManageRequestsActivity
import com.alvaria.fariedapp.ui.component.common.navigateToHome
import com.alvaria.fariedapp.utils.LogUtil
import com.alvaria.fariedapp.utils.SavePrefs
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.startActivityForResultWithFade
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible

import org.koin.androidx.viewmodel.ext.android.viewModel

class RequestsActivity : BaseActivity<com.alvaria.fariedapp.databinding.ActivityCustomListBinding>() {
    val viewModel: RequestViewModel by viewModel()

    lateinit var binding: com.alvaria.fariedapp.databinding.ActivityCustomListBinding
    override fun getLayoutId(): Int = R.layout.activity_custom_list

    /**
     * Request code that links the launch in handleClickDetail to the check in onActivityResult;
     * both use this field, so they stay in step.
     */
    var MANAGE_REQUEST = 10
    private var fromNotifCation: Boolean? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewDataBinding()
        binding.appBar.tittle.text = this.getString(R.string.requests)
        onButtonClicked()

        binding.add.toGone()
        // Stays null when the intent has no extras at all; with extras but no such key, getBoolean
        // yields false.
        fromNotifCation = intent.extras?.getBoolean("from_notification")
        binding.appBar.back.setOnClickListener { onBackPressed() }
        // The empty view is set before any adapter exists, so it can show until the first result
        // arrives.
        binding.recyclerview.emptyRecycle.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.emptyRecycle.setEmptyView(binding.recyclerview.contentEmptyView)
        refresh()
    }

    private fun refresh() {
        viewModel.getRequests(RequestGetLecture())
    }

    override fun observeViewModel() {
        observe(this, viewModel.requestsLiveData, ::handleResult)
    }

    private fun handleResult(resource: Resource<List<Enrollment>>) {
        // A Success whose data is null throws at the non-null assertion below.
        if (resource is Resource.Success) {
            binding.recyclerview.contentLoading.content.toGone()
            binding.recyclerview.emptyRecycle.adapter =
                RequestAdapter(resource.data!!) { handleClickDetail(it) }
        } else if (resource is Resource.DataError) {
            binding.recyclerview.contentLoading.content.toGone()
            // With an error code, handling goes to handleErrorCode and the current adapter stays;
            // only a code-less error clears the list and shows the generic message.
            resource.errorCode?.let { handleErrorCode(it) } ?: run {
                binding.recyclerview.emptyRecycle.adapter = null
                binding.recyclerview.txt.text = this@RequestsActivity.getString(R.string.somethingError)
                LogUtil.error(TAG, resource.error?.toString())
            }
        } else if (resource is Resource.Loading) {
            // The loading overlay shown here is hidden again by both the Success and DataError
            // branches.
            binding.recyclerview.contentLoading.content.toVisible()
        }
    }

    private fun handleClickDetail(enrollment: Enrollment) {
        val intent = ManageRequestsActivity.getIntent(this)
        val bundle = Bundle()
        // The chosen Enrollment travels to the manage screen as a Serializable under the
        // "data_info" key.
        bundle.putSerializable("data_info", enrollment)
        intent.putExtras(bundle)
        startActivityForResultWithFade(intent, MANAGE_REQUEST)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result refetches; a cancelled or other result keeps the list as it is.
        if (requestCode == MANAGE_REQUEST && Activity.RESULT_OK == resultCode) {
            refresh()
        }
    }


    override fun onBackPressed() {
        // True only when the extra was present and explicitly true.
        if (fromNotifCation != null && fromNotifCation!!) {

            // The user type comes from the saved login response and is null if none was saved.
            navigateToHome(this, SavePrefs(this, LoginResponse::class.java).load()?.userType)

        } else {
            super.onBackPressed()
        }
    }

    private fun onButtonClicked() {

    }

    companion object {
        /**
         * Sets the "from_notification" extra that onCreate reads back.
         */
        fun getIntent(context: Context, fromNotification: Boolean): Intent =
            Intent(context, RequestsActivity::class.java).putExtra(
                "from_notification",
                fromNotification
            )
    }
}
