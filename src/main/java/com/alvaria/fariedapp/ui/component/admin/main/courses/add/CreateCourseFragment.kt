/*
 * Finishes course creation: it takes the request from the fragment arguments, adds the settings
 * held by the parent settings screen, sends it through CreateCourseViewModel and reacts to the
 * states that view model publishes.
 */
package com.alvaria.fariedapp.ui.component.admin.main.courses.add

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.course.RequestCreateCourse
import com.alvaria.fariedapp.ui.component.admin.main.courses.SettingCourseFragment
import com.alvaria.fariedapp.utils.observe
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateCourseFragment : SettingCourseFragment() {

    val viewModel by viewModel<CreateCourseViewModel>()

    override fun callApiSave() {
       // Called before courseSetting is read below, so whatever it stores there goes into the
       // request.
       setDataSettingInObjec()
        // The arguments must carry a RequestCreateCourse under "object", or this non-null cast
        // throws.
        var course=arguments?.getSerializable("object") as RequestCreateCourse
        course.courseSetting=courseSetting
        viewModel.createCourse(course)
    }

    override fun observeViewModel() {
        observe(viewModel.createLiveData, ::handleResultCreate)
    }


    /**
     * Success closes the host activity; on DataError the error detail takes priority, with the
     * error code handled only when there is no error object.
     */
    private fun handleResultCreate(resource: Resource<String>) {
        when(resource){
            is Resource.Success ->{
                hidLoading()
                activity?.finish()
            }
            is Resource.DataError ->{
                hidLoading()
                if(resource.error!=null) {
                    showToast(resource.error!!.detail)
                }else if(resource.errorCode!=null){
                    handleErrorCode(resource.errorCode!!)
                }
            }
            is Resource.Loading ->{
                showloading()
            }
        }
    }
}
