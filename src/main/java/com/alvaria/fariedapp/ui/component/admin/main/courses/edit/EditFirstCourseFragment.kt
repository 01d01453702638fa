/*
 * Fills the inherited course-info form with an existing course and forwards the edited result to
 * the next edit step. On view creation it hides the showAttach view and requests the course by the
 * "id" argument. The Success result, delivered through the subscription in observeViewModel, is
 * copied into the form fields, the shared createCourse object and a one-item attachment list. On
 * save, the inherited validation and form-to-object copy run before createCourse travels onward as
 * a Serializable under "object".
 */
package com.alvaria.fariedapp.ui.component.admin.main.courses.edit

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.AttachmentLibrary
import com.alvaria.fariedapp.data.dto.course.RequestCreateCourse
import com.alvaria.fariedapp.ui.component.admin.adapter.AttachmentLibAdapter
import com.alvaria.fariedapp.ui.component.admin.main.courses.add.InfoCourseFragment
import com.alvaria.fariedapp.ui.component.admin.main.library.TAG
import com.alvaria.fariedapp.utils.LogUtil
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.Serializable

class EditFirstCourseFragment  : InfoCourseFragment() {



        val viewModel by viewModel<EditCourseViewModel>()


        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            binding.showAttach.toGone()
            // The !! throws if the fragment has no arguments bundle at all, while a bundle lacking
            // "id" yields 0.
            viewModel.getCoursebyId(arguments?.getInt("id")!!)
            binding.save.setOnClickListener {
                if (validatInput()){
                    // createCourse already holds the id and courseSetting from bindDatawithView,
                    // which no form field shows.
                    setDatInobject()
                    val bundle = Bundle()
                    bundle.putSerializable("object",createCourse as Serializable)
                    Navigation.findNavController(view)
                        .navigate(R.id.action_navigation_first_to_navigation_edit,bundle)
                }

            }
        }


            override fun observeViewModel() {
                observe(viewModel.courseLiveData, ::handleResultGetCourse)

            }


        private fun handleResultGetCourse(resource: Resource<RequestCreateCourse?>) {
            when (resource) {
                is Resource.Success -> {
                    hidLoading()
                    bindDatawithView(resource.data)
                }
                is Resource.DataError -> {
                    hidLoading()
                    // An error code goes to the shared handler, and only code-less errors are
                    // logged.
                    if (resource.errorCode != null) {
                        handleErrorCode(resource.errorCode)
                    } else {
                        LogUtil.error(TAG, resource.error?.toString())
                    }
                }

                is Resource.Loading -> {
                    showloading()
                }
            }

        }

        private fun bindDatawithView(data: RequestCreateCourse?) {

            // A null course leaves the form untouched, with loading already hidden.
            data.let {
                it?.let {
                    createCourse.courseSetting=it.courseSetting
                    createCourse.id=it.id
                    binding.etTittle.setText(it.title)
                    binding.endDate.setText(it.endDate)
                    binding.startDate.setText(it.startDate)
                    binding.description.setText(it.description)
                    binding.price.setText(it.price.toString())
                    // startDate, endDate and categoryItem mirror the loaded values so the
                    // inherited save logic sees them even if the user never edits them.
                    startDate=it.startDate
                    endDate=it.endDate
                    binding.category.setText(it.category?.name)
                    categoryItem=it.category
                    // A fresh list replaces any earlier one, so a repeated Success shows only the
                    // latest course's single attachment.
                    list= ArrayList()
                    binding.recyclerviewAttach.layoutManager = LinearLayoutManager(activity)
                    binding.linearShowItem.toVisible()
                    list!!.add(AttachmentLibrary(it.fileName,it.fileType,
                        libraryFileId = it.libraryFileId,title = it.title,
                        iconPath = it.iconPath))
                    // The callback receives the removed position: with the single item at 0,
                    // removing it empties the list and makes showAttach visible again, undoing the
                    // hide from onViewCreated.
                    binding.recyclerviewAttach.adapter = AttachmentLibAdapter(list!! as List<AttachmentLibrary>){
                        list!!.removeAt(it)
                        binding.recyclerviewAttach.adapter?.notifyItemRemoved(it)
                        if (list == null || list!!.isEmpty()) {
                            binding.showAttach.toVisible()

                        }
                    }


                }
            }
        }


}
