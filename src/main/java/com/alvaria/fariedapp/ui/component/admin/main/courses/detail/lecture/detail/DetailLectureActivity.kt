/*
 * Shows one lecture loaded by its "id" extra and records how much of its video a participant
 * watched. onCreate reads the "id", "course_id" and "from_notification" extras, asks
 * LectureViewModel for the lecture and wires the back, edit and participant buttons.
 * observeViewModel routes both LiveData streams into handlers that fill the views, toggle loading
 * or report errors. The thumbnail and play button open PlayVideoActivity for a result, and
 * onActivityResult sends the floored watched time for participants or reloads the lecture after an
 * edit returns OK. Only an "Admin" user sees the edit action and the participant section.
 */
package com.alvaria.fariedapp.ui.component.admin.main.courses.detail.lecture.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.account.login.LoginResponse
import com.alvaria.fariedapp.data.dto.course.RequestLecture
import com.alvaria.fariedapp.databinding.ActivityDetailLectureBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.ui.component.admin.adapter.AttachmentShowAdapter
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.lecture.LectureViewModel
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.lecture.edit.EditLectureActivity
import com.alvaria.fariedapp.ui.component.common.navigateToHome
import com.alvaria.fariedapp.ui.component.common.preview_library_file.PlayVideoActivity
import com.alvaria.fariedapp.utils.ConstantMethod
import com.alvaria.fariedapp.utils.LogUtil
import com.alvaria.fariedapp.utils.SavePrefs
import com.alvaria.fariedapp.utils.loadImage
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.startActivityForResultWithFade
import com.alvaria.fariedapp.utils.startActivityWithFade
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible
import kotlin.math.floor
import org.koin.androidx.viewmodel.ext.android.viewModel

class DetailLectureActivity : BaseActivity<ActivityDetailLectureBinding>() {


    val viewModel: LectureViewModel by viewModel()
    lateinit var binding: ActivityDetailLectureBinding
    /**
     * Both ids are set from the extras in onCreate, where Bundle.getInt yields 0 for a missing
     * key.
     */
    var idLecture: Int? = 0
    var idCourse: Int? = 0


    /**
     * Request code for the video player, kept apart from the code 1 used for the edit screen so
     * onActivityResult can tell the two returns apart.
     */
    val SHOW_VIDEO = 2
    /**
     * When true, back navigates home instead of popping this screen.
     */
    var fromNotifCation: Boolean? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_detail_lecture

    }

    /**
     * The lecture stream fills the screen, while successLiveDate results only hide the loading
     * indicator or report errors.
     */
    override fun observeViewModel() {
        observe(
            this,
            viewModel.lectureLiveDate,
            ::handleRestLecture
        )
        observe(
            this,
            viewModel.successLiveDate,
            ::handleRestSuccessLecture
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewDataBinding()
        binding.rescycleOtherAttachment.layoutManager = LinearLayoutManager(this)
        binding.appBar.back.setOnClickListener {
            onBackPressed()
        }
        // This stays null only when the intent has no extras at all; with extras but no key,
        // getBoolean gives false.
        fromNotifCation = intent.extras?.getBoolean("from_notification") ?: null

        binding.appBar.action.text = getString(R.string.edit)
        // Extras must be present here or the !! throws. The companion getIntent adds only
        // "from_notification", so callers must also put "id" and "course_id".
        viewModel.getLectureById(intent.extras!!.getInt("id"))
        idLecture = intent.extras!!.getInt("id")
        idCourse = intent.extras!!.getInt("course_id")
        binding.appBar.action.setOnClickListener {
            // Request code 1 marks the edit screen; returning RESULT_OK triggers a reload of this
            // lecture.
            startActivityForResultWithFade(
                EditLectureActivity.getIntent(binding.root.context).apply {
                    putExtra("course_id", idCourse!!)
                    putExtra("id", idLecture!!)
                }, 1
            )
        }
        binding.showParticipant.setOnClickListener {
            startActivityWithFade(
                ShowParticipantLectureActivity.getIntent(this).apply {
                    putExtra("id", idLecture!!)
                    // Sends the title as currently displayed, which is the lecture title once a
                    // load has succeeded.
                    putExtra("tittle", binding.appBar.tittle.text.toString())
                }
            )
        }
        checkUserType()
    }


    /**
     * The user type comes from the saved LoginResponse; null or any value other than "Admin" hides
     * the admin controls.
     */
    private fun checkUserType() {
        val userType = SavePrefs(this, LoginResponse::class.java).load()?.userType

        if (userType != "Admin") {
            binding.showContentParticipant.toGone()
            binding.appBar.action.toGone()

        } else {
            binding.appBar.action.toVisible()
            binding.showContentParticipant.toVisible()


        }
    }


    private fun handleRestLecture(it: Resource<RequestLecture>) {
        when (it) {
            is Resource.Success -> {

                hideLoading()
                binding.rescycleOtherAttachment.isNestedScrollingEnabled = false

                // attachments must be non-null or !! throws. Inside the click lambda, it is the
                // tapped attachment, which ConstantMethod.handleNavigatePreview opens.
                binding.rescycleOtherAttachment.adapter = AttachmentShowAdapter(it.data?.attachments!!) {
                    ConstantMethod.handleNavigatePreview(this, it)

                }

                binding.numberParticipant.text ="${it.data?.numberOfParticipants} ${getString(R.string.txt_participant)}"
                binding.appBar.tittle.text = it.data?.title
                binding.description.text = it.data?.description

                binding.imageVidoe.loadImage(it.data?.iconPath, R.drawable.ic_default_course)


                // The ignored lambda parameter keeps it bound to the loaded Resource, so the video
                // path comes from the same lecture data. The play button below launches the
                // identical intent.
                binding.imageVidoe.setOnClickListener { _ ->
                    startActivityForResultWithFade(
                        PlayVideoActivity.getIntent(this).apply {
                            putExtra(
                                "video_path",
                                it.data?.filePath
                            )
                            putExtra("CALCULATE_PRECNTAGE", true)

                        }, SHOW_VIDEO
                    )
                }
                binding.play.setOnClickListener { _ ->
                    startActivityForResultWithFade(
                        PlayVideoActivity.getIntent(this).apply {
                            putExtra(
                                "video_path",
                                it.data?.filePath
                            )
                            putExtra("CALCULATE_PRECNTAGE", true)
                        }, SHOW_VIDEO
                    )
                }


            }
            is Resource.DataError -> {
                hideLoading()
                // A non-null errorCode takes priority. The API error detail is toasted only when
                // no code is set, and when both are null nothing is shown.
                it.errorCode?.let { error ->
                    handleErrorCode(error)

                } ?: run {
                    it.error?.let { apiError ->
                        showToast(apiError.detail)

                    }
                }
            }
            is Resource.Loading -> {
                showLoading()
            }
        }
    }



    /**
     * Success carries nothing the screen uses, so it only ends loading.
     */
    private fun handleRestSuccessLecture(it: Resource<String>) {
        when (it) {
            is Resource.Success -> {

                hideLoading()
            }
            is Resource.DataError -> {
                hideLoading()
                it.errorCode?.let { error ->
                    handleErrorCode(error)

                } ?: run {
                    it.error?.let { apiError ->
                        showToast(apiError.detail)

                    }
                }
            }
            is Resource.Loading -> {
                showLoading()
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == SHOW_VIDEO) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Extras must be present when the result is OK. For example, USED_DURATION 37.8
                // floors to 37.0 and is sent, while 0.6 floors to 0.0 and is skipped.
                val mesaageDuration = data.extras!!.getDouble("USED_DURATION")
                val mesaageValue = floor(mesaageDuration)
                // Only participants get the watched duration recorded
                if (mesaageValue > 0) {
                    val userType =
                        SavePrefs(this, LoginResponse::class.java).load()?.userType
                      // Only an exact "Participant" user type triggers the record, so admins
                      // watching the video send nothing.
                      if (userType == "Participant") {
                          viewModel.createUserLecture(idLecture!!, mesaageValue)
                    }

                }

                LogUtil.error("mesaageDuration", "$mesaageDuration")
            }

        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // The edit screen returned OK, so the lecture is fetched again to show the changes.
            viewModel.getLectureById(idLecture!!)
        }
        // super runs after this handling for every request code.
        super.onActivityResult(requestCode, resultCode, data)
    }



    override fun onBackPressed() {

        if(fromNotifCation == true){
            // Coming from a notification, back goes to the home screen for the saved user type
            // instead of returning to a previous screen.
            navigateToHome(this,SavePrefs(this, LoginResponse::class.java).load()?.userType)
        }else{
            super.onBackPressed()

        }
    }
    companion object {
        /**
         * Sets only the notification flag, and the caller must still add the lecture and course
         * ids.
         */
        fun getIntent(context: Context, fromNotifcation : Boolean): Intent {
            return Intent(context, DetailLectureActivity::class.java).putExtra("from_notification",fromNotifcation)
        }
    }
}
