/*
 * Shows a participant's course messages, using course data from a DetailCourseViewModel that it
 * shares with its host. When courseLiveData delivers a success, handleResultCourse copies the
 * purchase, enrollment and message-setting flags, and loadMessage then picks one of three views.
 * It can embed a MessageFragment for the course, show the plain text view, or show the
 * disabled-messages hint. loadMessage uses both the binding and idCourse, which onViewCreated sets
 * from the arguments.
 */
package com.alvaria.fariedapp.ui.component.particpant.main.course.details

import android.os.Bundle
import android.view.View
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.course.RequestCreateCourse
import com.alvaria.fariedapp.databinding.FragmentContactMessageParticipantBinding
import com.alvaria.fariedapp.ui.base.BaseFragment
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.DetailCourseViewModel
import com.alvaria.fariedapp.ui.component.common.message.MessageFragment
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ContactMessageParticipantFragment : BaseFragment<FragmentContactMessageParticipantBinding>() {
    lateinit var binding: FragmentContactMessageParticipantBinding
    /**
     * This and the next three fields hold values from the latest success result and stay null
     * until one arrives.
     */
    var isPurchased: Boolean? = null
    var participantEnrollmentStatus: String? = null
    var courseEnableMessage: Boolean? = null
    var idCourse: Int? = null
    private val courseViewModel: DetailCourseViewModel by sharedViewModel()

    override fun getLayoutId(): Int {
        return R.layout.fragment_contact_message_participant
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun handleResultCourse(it: Resource<RequestCreateCourse>) {
        when (it) {
            is Resource.Success -> {
                isPurchased = it.data?.isPurchased
                participantEnrollmentStatus = it.data?.participantEnrollmentStatus
                courseEnableMessage = it.data?.courseSetting?.enableMessages
                loadMessage()
            }

            is Resource.DataError -> {
                // Errors without a code are dropped, and Loading shows nothing.
                it.errorCode?.let { errorCode ->
                    handleErrorCode(errorCode)
                }
            }
            is Resource.Loading -> {

            }
        }
    }
    private fun loadMessage() {
        // With enableMessages true, isPurchased true and status "Approved", the message fragment
        // is embedded; status "Pending" shows txt with its text unchanged; enableMessages false or
        // null shows the hint.
        if (courseEnableMessage == true) {
            // equals on a null status returns false, so a missing status falls to the text branch.
            if (isPurchased!!&&participantEnrollmentStatus.equals("Approved")){
                binding.contentFragment.toVisible()
                binding.txt.toGone()
                val myFragment = MessageFragment()
                val args = Bundle()
                // "course_id" is the same key this fragment reads its own id from.
                args.putInt("course_id",idCourse!!)
                myFragment.arguments=args
                // replace swaps in a fresh MessageFragment on each success instead of stacking
                // them, scoped to this fragment's child manager.
                childFragmentManager.beginTransaction()
                    .replace(R.id.contentFragment,myFragment)
                    .commit()
            }else{
                binding.contentFragment.toGone()
                binding.txt.toVisible()
            }
        }else{
            binding.contentFragment.toGone()
            binding.txt.toVisible()
            binding.txt.text=resources.getString(R.string.disable_course_message_user_hint)
        }
    }
    companion object {
        @JvmStatic
        fun newInstance() =
            ContactMessageParticipantFragment().apply {
                // The bundle is empty, so getInt later finds no "course_id" and returns 0.
                arguments = Bundle().apply {

                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding()
         // idCourse is null only when no arguments bundle is set.
         idCourse = arguments?.getInt("course_id")

    }

    override fun observeViewModel() {
        observe(this,courseViewModel.courseLiveData,this::handleResultCourse)
    }

}
