/*
 * Hosts the admin course detail screen: a title bar with an edit action over five tabs in a
 * ViewPager2. The tabs are the about fragment, the lecture list, the Approved and Blocked
 * participant lists and the message fragment. onCreate reads the course id from the "id" extra,
 * builds the tabs with it and then calls refresh, which asks DetailCourseViewModel for the course.
 * courseLiveData drives this screen's title and loading state, and it also drives the about tab,
 * because that fragment shares the view model. Returning from EditCourseActivity with RESULT_OK
 * fetches the course again.
 */
package com.alvaria.fariedapp.ui.component.admin.main.courses.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.material.tabs.TabLayoutMediator
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.account.login.LoginResponse
import com.alvaria.fariedapp.data.dto.course.RequestCreateCourse
import com.alvaria.fariedapp.databinding.ActivityCourseDetailBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.ui.component.adapter_pager.PagerActivityAdapter
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.lecture.CourseLectureFragment
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.message.ParticipantMessageFragmentCourseDetail
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.participant.ParticipantFragment
import com.alvaria.fariedapp.ui.component.admin.main.courses.edit.EditCourseActivity
import com.alvaria.fariedapp.ui.component.admin.main.library.TAG
import com.alvaria.fariedapp.ui.component.common.navigateToHome
import com.alvaria.fariedapp.utils.LogUtil
import com.alvaria.fariedapp.utils.SavePrefs
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.startActivityForResultWithFade
import org.koin.androidx.viewmodel.ext.android.viewModel

class CourseDetailActivity : BaseActivity<ActivityCourseDetailBinding>() {
    lateinit var binding: ActivityCourseDetailBinding
    /**
     * Null only when the intent has no extras at all. Otherwise a missing key reads as false, and
     * only true changes back navigation.
     */
    var fromNotifCation: Boolean? = null
    val viewModel: DetailCourseViewModel by viewModel()
    /**
     * Read with a default of 0, so it is never null after onCreate, which the !! uses below rely
     * on.
     */
    var idCourse: Int? = 0
    private val adapter: PagerActivityAdapter by lazy {
        PagerActivityAdapter(this)
    }

    /**
     * Indexed by tab position, so the array needs at least one entry per added fragment.
     */
    private val tabTitle by lazy {
        resources.getStringArray(R.array.course_detail_header)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewDataBinding()
        binding.appBar.back.setOnClickListener { onBackPressed() }
        binding.appBar.action.text = getString(R.string.edit)
        idCourse = this.intent.getIntExtra("id", 0)
        // Must run after idCourse is read, because every tab copies the id into its arguments.
        prepareFragment()
        fromNotifCation = intent.extras?.getBoolean("from_notification")
        binding.appBar.action.setOnClickListener {
            // Request code 1 is the one onActivityResult checks to reload the course after an
            // edit.
            startActivityForResultWithFade(this, EditCourseActivity.getIntent(this).also {
                it.putExtra("id", idCourse!!)
            }, 1)
        }
        refresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_course_detail
    }

    private fun prepareFragment() {
        // Only the message tab uses this bundle.
        val bundle = Bundle()
        bundle.putInt("course_id", idCourse!!)
        adapter.addFragment(AboutCourseFragment.newInstance())

        adapter.addFragment(CourseLectureFragment.newInstance().apply {
            arguments?.putInt("course_id", this@CourseDetailActivity.idCourse!!)
        })

        adapter.addFragment(ParticipantFragment.newInstance().apply {
            arguments?.putString("type", "Approved")
            arguments?.putInt("course_id", idCourse!!)
        })

        adapter.addFragment(ParticipantFragment.newInstance().apply {
            arguments?.putString("type", "Blocked")
            arguments?.putInt("course_id", idCourse!!)

        })

        adapter.addFragment(ParticipantMessageFragmentCourseDetail.newInstance().apply {
            arguments?.putInt("course_id", this@CourseDetailActivity.idCourse!!)
            // Replacing arguments with the bundle leaves this tab with just the course_id that the
            // bundle carries.
            arguments = bundle
        })
        binding.viewpager.adapter = adapter
        // With swiping disabled, pages change only by tapping tabs. One neighbouring page on each
        // side stays alive.
        binding.viewpager.isUserInputEnabled = false
        binding.viewpager.offscreenPageLimit = 1
        TabLayoutMediator(
            binding.tabs, binding.viewpager,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.text = tabTitle[position]
            }).attach()
    }

    override fun observeViewModel() {
        observe(this, viewModel.courseLiveData) {
            handleResultGetCourse(it)
        }

    }

    /**
     * Success shows the course title. DataError hides loading, then sends a non-null errorCode to
     * handleErrorCode or else logs the error. Loading shows the spinner.
     */
    private fun handleResultGetCourse(status: Resource<RequestCreateCourse>) {
        if (status is Resource.Success) {
            hideLoading()
            binding.appBar.tittle.text = status?.data?.title
        } else if (status is Resource.DataError) {
            hideLoading()
            if (status.errorCode != null) {
                handleErrorCode(status.errorCode)
            } else {
                LogUtil.error(TAG, status.error?.toString())
            }
        } else if (status is Resource.Loading) {
            showLoading()
        }
    }

    override fun onBackPressed() {
        // Opened from a notification: go to the home screen instead of back
        if (fromNotifCation != null) {
            if (fromNotifCation == true) {
                // The home destination depends on the userType stored in the saved LoginResponse.
                // If nothing is saved, null is passed on.
                navigateToHome(
                    this,
                    SavePrefs(
                        this,
                        LoginResponse::class.java
                    ).load()?.userType
                )
                return
            }
        }
        super.onBackPressed()
    }

    private fun refresh() {
        viewModel.getCoursebyId(idCourse!!)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other request code, or a cancelled edit, keeps the data already shown.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            this.refresh()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
    companion object {
        /**
         * Sets only the from_notification flag. The course id is read from a separate "id" extra.
         */
        fun getIntent(context: Context,fromNotification:Boolean) =
            Intent(context, CourseDetailActivity::class.java).putExtra("from_notification",fromNotification)
    }
}
