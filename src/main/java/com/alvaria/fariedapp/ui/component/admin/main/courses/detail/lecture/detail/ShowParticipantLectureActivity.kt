/*
 * Lists the participants of one lecture under two tabs, free and paid, with the data coming from
 * ParticipantLectureViewModel and shown in a recycler that has an empty view. onCreate reads the
 * lecture id and title from the intent extras and sends requests built from idLecture and the
 * mutable participantType. The tab listener and swipe-to-refresh resend the request with whichever
 * type is current. Every result reaches handleResultGetCourse through listUserLecturesLiveDate,
 * which shows or hides the loading view, swaps the adapter or reports the error.
 */
package com.alvaria.fariedapp.ui.component.admin.main.courses.detail.lecture.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.tabs.TabLayout
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.RequestGetUserLectuer
import com.alvaria.fariedapp.data.dto.course.UserLecture
import com.alvaria.fariedapp.databinding.ActivityShowParticipantLectureBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible

import org.koin.androidx.viewmodel.ext.android.viewModel

class ShowParticipantLectureActivity : BaseActivity<ActivityShowParticipantLectureBinding>() {

    val viewModel: ParticipantLectureViewModel by viewModel()


    lateinit var binding: ActivityShowParticipantLectureBinding
    /**
     * Null when the intent has no extras; Bundle.getInt gives 0 when only the "id" key is missing.
     */
    var idLecture: Int? = null
    /**
     * Starts as the free type to match tab 0, the first tab added in setUpTabs; onTabSelected
     * rewrites it before each tab-driven request.
     */
    var participantType: String = "FreeParticipant"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewDataBinding()
        binding.appBar.back.setOnClickListener { onBackPressed() }
        binding.contentRecycle.emptyRecycle.apply {
            layoutManager = LinearLayoutManager(this@ShowParticipantLectureActivity)
            setEmptyView(binding.contentRecycle.contentEmptyView)
        }
        idLecture = intent.extras?.getInt("id")
        binding.appBar.tittle.text = intent.extras?.getString("tittle")
        // This first request uses the current participantType, and callApiUserLecture at the end
        // of onCreate sends a second one for the selected tab, so results from both reach the same
        // LiveData.
        viewModel.getUserLectures(
            RequestGetUserLectuer(
                LectureId = idLecture!!,
                ParticipantType = participantType
            )
        )
        // The tabs are added before the listener is registered, so the automatic selection of the
        // first tab does not fire onTabSelected and send an extra request.
        setUpTabs()
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Positions follow the order in setUpTabs: 0 is the free tab and 1 the
                // R.string.txt_participant tab. Any other position keeps the previous type but
                // still sends a request.
                when (tab?.position) {
                    //FreeParticipant   // PaidParticipant (ParticipantType.kt)
                    0 -> {
                        participantType = "FreeParticipant"
                    }
                    1 -> {
                        participantType = "PaidParticipant"
                    }
                }
                callApiUserLecture()
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

        })
        // A refresh repeats the request for the currently selected tab; the spinner is stopped in
        // the Loading branch of handleResultGetCourse.
        binding.contentRecycle.refresh.setOnRefreshListener {
            callApiUserLecture()
        }
        callApiUserLecture()
    }

    private fun callApiUserLecture() {
        viewModel.getUserLectures(
            getRequestGetUserLectuer()
        )
    }

    /**
     * Reads idLecture and participantType at call time, so the tab listener must assign the type
     * before calling callApiUserLecture.
     */
    private fun getRequestGetUserLectuer(): RequestGetUserLectuer {
        return RequestGetUserLectuer(
            LectureId = idLecture,
            ParticipantType = participantType
        )
    }

    private fun setUpTabs() {
        binding.tabs.addTab(binding.tabs.newTab().setText(getString(R.string.txt_free_participant)))
        binding.tabs.addTab(binding.tabs.newTab().setText(getString(R.string.txt_participant)))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_show_participant_lecture
    }

    override fun observeViewModel() {
        observe(
            viewModel.listUserLecturesLiveDate,
            this::handleResultGetCourse
        )
    }
    /**
     * Success installs a fresh adapter for each non-empty list. A null or empty list clears the
     * adapter so the empty view set in onCreate can show.
     */
    private fun handleResultGetCourse(resource: Resource<List<UserLecture>>) {
        when {
            resource is Resource.Success -> {
                binding.contentRecycle.contentLoading.content.toGone()
                if (resource.data?.isNotEmpty() == true) {
                    binding.contentRecycle.emptyRecycle.adapter = LecturePaticipantAdapter(resource.data)
                } else {
                    binding.contentRecycle.emptyRecycle.adapter = null
                }
            }
            // A server error detail takes priority over errorCode. If both are null, the only
            // effect is that the loading view is hidden.
            resource is Resource.DataError -> {
                binding.contentRecycle.contentLoading.content.toGone()
                if (resource.error != null) {
                    showToast(resource.error.detail)
                } else if (resource.errorCode != null) {
                    handleErrorCode(resource.errorCode)
                }
            }
            // Stops the swipe spinner so that only the contentLoading view signals progress.
            resource is Resource.Loading -> {
                if (binding.contentRecycle.refresh.isRefreshing) binding.contentRecycle.refresh.setRefreshing(
                    false
                )
                binding.contentRecycle.contentLoading.content.toVisible()
            }
        }
    }

    companion object {
        /**
         * The returned intent has no extras, while onCreate reads "id" and "tittle" from them, so
         * callers must add both before starting the activity.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, ShowParticipantLectureActivity::class.java).apply {
            }
        }
    }
}
