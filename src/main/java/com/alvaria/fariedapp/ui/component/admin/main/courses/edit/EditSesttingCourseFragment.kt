/*
 * Reuses the inherited course-settings form to edit an existing course. On view creation it reads
 * the RequestCreateCourse from the "object" argument and fills the switches, date fields and
 * number fields from its courseSetting. When callApiSave runs, the form is written back into
 * courseSetting, the original setting id is kept, and the whole course goes to
 * EditCourseViewModel.updateCourse. Results on updateLiveData drive the loading indicator, finish
 * the activity with RESULT_OK on success, or report the error.
 */
package com.alvaria.fariedapp.ui.component.admin.main.courses.edit

import android.app.Activity
import android.os.Bundle
import android.view.View

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.course.CourseSetting
import com.alvaria.fariedapp.data.dto.course.RequestCreateCourse
import com.alvaria.fariedapp.ui.component.admin.main.courses.SettingCourseFragment
import com.alvaria.fariedapp.utils.observe

import org.koin.androidx.viewmodel.ext.android.viewModel

class EditSesttingCourseFragment : SettingCourseFragment() {

    val viewModel: EditCourseViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast is non-null, so a missing or differently typed "object" argument throws here
        // instead of leaving the form empty.
        val course = arguments?.getSerializable("object") as RequestCreateCourse
        setDataCourseSetting(course.courseSetting)
    }

    /**
     * Each value is applied only when non-null, so a missing field leaves its control as the
     * layout set it. A null setting leaves the whole form and courseSetting untouched.
     */
    private fun setDataCourseSetting(courseSetting: CourseSetting?) {

        courseSetting?.let {
            // Keeps the loaded setting as the inherited courseSetting that callApiSave later
            // updates and sends.
            this.courseSetting = it
            it.hasFreePeriod?.let {
                binding.switchFreePeriod.isChecked = it
            }

            it.markAsMostPopular?.let {
                binding.switchMostPopular.isChecked = it
            }

            it.hideForPurchased?.let {
                binding.switchHideForPurshased.isChecked = it
            }

            it.enableMessages?.let {
                binding.switchMessage.isChecked = it
            }

            it.hasDiscount?.let {
                binding.discountSwitch.isChecked = it
            }

            it.stopEnrollment?.let {
                binding.stopEnrollmentSwitch.isChecked = it
            }

            it.hasPromoCode?.let {
                binding.promoCodeSwitch.isChecked = it
            }

            // Unlike the widgets, these inherited date fields are assigned even when null, so a
            // missing date clears any earlier value held there.
            startDateFree = it.freePeriodStartDate
            endDatePromo = it.promoCodeEndDate
            startDatePromo = it.promoCodeStartDate

            startDatePromo?.let {
                binding.startDatePromocode.setText(it)
            }

            endDatePromo?.let {
                binding.endDatePromoCode.setText(it)
            }

            startDateFree?.let {
                binding.startDateFrePeriod.setText(it)
            }

            // Day counts are shown as plain text, for example 7 becomes "7".
            it.freePeriodInDays?.let {
                binding.contentSelectFreePeriod.period.text = it.toString()
            }

            it.hideForPurchasedAfterInDays?.let {
                binding.contentSelectFreePeriodPurshased.period.text = it.toString()
            }

            it.stopEnrollmentAfterInDays?.let {
                binding.contentSelectFreePeriodEnrollemnt.period.text = it.toString()
            }
            it.promoCode?.let {
                binding.promocode.setText(it)
            }
            it.promoCodeDiscountPercentage?.let {
                binding.discountPromo.setText(it.toString())
            }
            it.discountPercentage?.let {
                binding.discountValue.setText(it.toString())
            }
        }

    }


    override fun callApiSave() {
        setDataSettingInObjec()

        val course = arguments?.getSerializable("object") as RequestCreateCourse
        // The id is taken from the argument's original setting before that setting is replaced by
        // the edited one.
        courseSetting.id = course.courseSetting?.id
        course.courseSetting = this.courseSetting
        viewModel.updateCourse(course)

    }

    override fun observeViewModel() {
        observe(this, viewModel.updateLiveData, ::handleResultUpdate)

    }

    /**
     * Success and DataError both hide the loading indicator. For a DataError, the error detail is
     * shown when present, and errorCode is handled only when error is null.
     */
    private fun handleResultUpdate(resource: Resource<String>) {
        if (resource is Resource.Success) {
            hidLoading()
            // RESULT_OK tells the activity that started this one that the update succeeded before
            // it closes.
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        } else if (resource is Resource.DataError) {
            hidLoading()
            resource.error?.let {
                showToast(it.detail)
            } ?: resource.errorCode?.let {
                handleErrorCode(it)
            }
        } else if (resource is Resource.Loading) {
            showloading()
        }
    }

}
