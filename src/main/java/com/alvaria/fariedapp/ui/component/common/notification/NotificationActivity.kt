/*
 * Shows the signed-in user's notifications in a list and opens the matching screen when one is
 * tapped. onCreate sets up the app bar and the RecyclerView, then asks NotificationsViewModel to
 * fetch. Each Resource the view model publishes reaches handleResult through the observer
 * registered in observeViewModel. handleResult shows or hides the loading overlay and, on success,
 * installs a NotificationAdapter whose row taps call back into handleClick. handleClick turns the
 * notification's type and user type into an Intent.
 */
package com.alvaria.fariedapp.ui.component.common.notification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.OPEN_DETAIL_COURSE
import com.alvaria.fariedapp.data.dto.OPEN_DETAIL_LECTURE
import com.alvaria.fariedapp.data.dto.OPEN_GENERAL_MESSAGE
import com.alvaria.fariedapp.data.dto.OPEN_MESSAGE_IN_DETAIL_COURSE
import com.alvaria.fariedapp.data.dto.OPEN_REQUESTS
import com.alvaria.fariedapp.data.dto.message.Notfication
import com.alvaria.fariedapp.databinding.ActivityNotificationBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.CourseDetailActivity
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.lecture.detail.DetailLectureActivity
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.message.MessageAdminActivity
import com.alvaria.fariedapp.ui.component.admin.main.library.TAG
import com.alvaria.fariedapp.ui.component.admin.main.more.requests.get.RequestsActivity
import com.alvaria.fariedapp.ui.component.admin.messages.MessagesActivity
import com.alvaria.fariedapp.ui.component.particpant.main.course.details.ParticipantCourseDetailActivity
import com.alvaria.fariedapp.ui.component.particpant.message.MessageParticipantActivity
import com.alvaria.fariedapp.utils.LogUtil
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.startActivityWithFade
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationActivity : BaseActivity<ActivityNotificationBinding>() {

    /**
     * Assigned in onCreate from getViewDataBinding; handleResult reads it, so reading it before
     * onCreate runs throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityNotificationBinding
    override fun getLayoutId(): Int {
        return R.layout.activity_notification
    }

    /**
     * Resolved lazily through Koin as an Android ViewModel scoped to this activity, so it and its
     * LiveData outlive configuration changes.
     */
    val viewModel: NotificationsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewDataBinding()
        binding.appBar.tittle.text = getString(R.string.notifications)
        onButtonClicked()
        binding.appBar.back.setOnClickListener { onBackPressed() }
        binding.recyclerview.emptyRecycle.layoutManager = LinearLayoutManager(this)
        // Hands contentEmptyView to the list as its empty view.
        binding.recyclerview.emptyRecycle.setEmptyView(binding.recyclerview.contentEmptyView)
        // Runs on every onCreate, so a recreated activity fetches again rather than relying only
        // on the retained LiveData value.
        refresh()
    }

    private fun refresh() {
        viewModel.getNotifications()
    }

    override fun observeViewModel() {
        observe(viewModel.notificationsLiveData, ::handleResult)
    }

    /**
     * Only Success, DataError and Loading are handled; any other Resource subclass changes nothing
     * on screen.
     */
    private fun handleResult(resource: Resource<List<Notfication>>) {
        if (resource is Resource.Success) {
            binding.recyclerview.contentLoading.content.toGone()
            // A new adapter replaces the old one on each success, since NotificationAdapter has no
            // way to update its list.
            binding.recyclerview.emptyRecycle.adapter = NotificationAdapter(resource.data!!, ::handleClick)
        } else if (resource is Resource.DataError) {
            binding.recyclerview.contentLoading.content.toGone()
            // With an error code, such as an HTTP status, the base class's handleErrorCode decides
            // what to show. With no code, the list is emptied and a generic message is shown.
            if (resource.errorCode != null) {
                handleErrorCode(resource.errorCode)
            } else {
                // Removes rows from an earlier success so they are not left beside the error text.
                binding.recyclerview.emptyRecycle.adapter = null
                binding.recyclerview.txt.text = getString(R.string.somethingError)
                LogUtil.error(TAG, resource.error?.toString() ?: null)
            }
        } else if (resource is Resource.Loading) {
            binding.recyclerview.contentLoading.content.toVisible()
        }
    }

    private fun onButtonClicked() {

    }

    /**
     * Opens the screen a push of the same type opens (FireBaseMessage), as a normal screen, so
     * back returns to this list. Other types open nothing.
     */
    private fun handleClick(notfication: Notfication) {
        val data = notfication.notificationData
        // userType is compared exactly with "Participant", so any other value, including null,
        // takes the admin branch.
        val intent: Intent = when (data.notificationType) {
            OPEN_DETAIL_COURSE -> if (data.userType == "Participant") {
                ParticipantCourseDetailActivity.getIntent(this, false).putExtra("id", data.id)
            } else {
                CourseDetailActivity.getIntent(this, false).putExtra("id", data.id)
            }
            // A participant gets the course detail screen here with only the course id, the same
            // as for OPEN_DETAIL_COURSE.
            OPEN_MESSAGE_IN_DETAIL_COURSE -> if (data.userType == "Participant") {
                ParticipantCourseDetailActivity.getIntent(this, false).putExtra("id", data.id)
            } else {
                // An admin opens the message screen with id, course_id, name and image_path extras
                // taken from the notification data.
                MessageAdminActivity.getIntent(this, false)
                    .putExtra("id", data.id)
                    .putExtra("course_id", data.courseId)
                    .putExtra("name", data.name)
                    .putExtra("image_path", data.path)
            }
            // Opens the same lecture screen whatever the user type.
            OPEN_DETAIL_LECTURE -> DetailLectureActivity.getIntent(this, false)
                .putExtra("id", data.id)
                .putExtra("course_id", data.courseId)
            // The requests screen receives no extras.
            OPEN_REQUESTS -> RequestsActivity.getIntent(this, false)
            OPEN_GENERAL_MESSAGE -> if (data.userType == "Participant") {
                MessageParticipantActivity.getIntent(this)
            } else {
                MessagesActivity.getIntent(this)
            }
            else -> return
        }
        // Started on top of this activity, which stays in the back stack.
        startActivityWithFade(this, intent)
    }

    companion object {
        /**
         * Takes no extras; the list is always loaded fresh through the view model.
         */
        fun getIntent(context: Context): Intent {
            val intent = Intent(context, NotificationActivity::class.java)
            return intent
        }
    }
}
