/*
 * Shows an admin screen that lists courses filtered by a status tab and a category chip, and
 * routes each course to detail, edit or delete screens. Categories are fetched first; only when
 * they arrive non-empty does the fragment add an "all" entry and make its first course request.
 * Both filters are read through requestGetCourse, so every reload (tab change, chip tap,
 * pull-to-refresh, successful delete, or edit result) uses the current pair.
 */
package com.alvaria.fariedapp.ui.component.admin.main.courses

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.tabs.TabLayout
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.RequestGetCourse
import com.alvaria.fariedapp.data.dto.category.CategoryItem
import com.alvaria.fariedapp.data.dto.course.Course
import com.alvaria.fariedapp.data.local.LocalData
import com.alvaria.fariedapp.databinding.FragmentAdminCoursesBinding
import com.alvaria.fariedapp.ui.base.BaseFragment
import com.alvaria.fariedapp.ui.component.admin.main.courses.add.AddCourseActivity
import com.alvaria.fariedapp.ui.component.admin.main.courses.delete.DeleteCourseDialog
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.CourseDetailActivity
import com.alvaria.fariedapp.ui.component.admin.main.courses.edit.EditCourseActivity
import com.alvaria.fariedapp.ui.component.common.HomeViewModel
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible
import com.alvaria.fariedapp.utils.startActivityWithFade
import com.alvaria.fariedapp.utils.startActivityForResultWithFade

import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The three LiveData streams from CoursesAdminViewModel drive all UI updates here.
 */
class CoursesAdminFragment : BaseFragment<FragmentAdminCoursesBinding>() {
    lateinit var binding: FragmentAdminCoursesBinding
    private val viewModel: CoursesAdminViewModel by viewModel()
    private val homeViewModel: HomeViewModel by sharedViewModel()
    /**
     * Stays null until categories load; after that it holds the chosen chip, and the synthetic
     * "all" chip carries a null id.
     */
    var selectCategory: CategoryItem? = null
    val local: LocalData = getKoin().get()
    /**
     * Starts as "Active" to match tab position 0, the first tab added in setTabs.
     */
    var status :String= "Active"

    override fun getLayoutId() = R.layout.fragment_admin_courses

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding()
        val title = getString(R.string.title_courses)
        homeViewModel.seTittle(title)
        // Course loading starts from the categories result, not from here.
        viewModel.getCategories()
        binding.recycleViewCategory.layoutManager =
            LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        setTabs()
        binding.contentRecycle.emptyRecycle.layoutManager = LinearLayoutManager(binding.root.context)
        binding.contentRecycle.contentLoading.content.toGone()
        // Tab positions map to status strings in the order setTabs adds the tabs, so reordering
        // the tabs means changing this mapping too.
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab or an unexpected position keeps the previous status, but the list
                // still reloads.
                when(tab?.position){
                    0->status = "Active"
                    1->status = "Finished"
                    2->status = "Upcoming"
                }
                callApiCourse()
            }

        })
        // Reloads with the current filters; the refresh spinner is cleared in the Loading branch
        // of handleResultGetCourse.
        binding.contentRecycle.refresh.setOnRefreshListener {
            callApiCourse()
        }
        binding.add.setOnClickListener {
            // Started without a request code, so returning from the add screen does not trigger
            // onActivityResult's reload.
            startActivity(AddCourseActivity.getIntent(binding.root.context))
        }

    }

    private fun setTabs() {
        binding.tabs.addTab(binding.tabs.newTab().setText(getString(R.string.active)))
        binding.tabs.addTab(binding.tabs.newTab().setText(getString(R.string.finish)))
        binding.tabs.addTab(binding.tabs.newTab().setText(getString(R.string.upcomming)))
    }

    override fun observeViewModel() {
        observe(viewModel.list, ::handleResultGetCategories)
        observe(viewModel.listCourse, ::handleResultGetCourse)
        observe(viewModel.successDeleteLiveData, ::handleResultSuccessDelete)

    }

    private fun handleResultGetCourse(resource: Resource<List<Course>>) {
        when (resource) {
            is Resource.Success -> {
                binding.contentRecycle.contentLoading.content.toGone()
                // Each Success replaces the adapter with a new one over the latest list; the data
                // is assumed non-null here.
                binding.contentRecycle.emptyRecycle.adapter = CourseAdapter(
                    binding.root.context,
                    resource.data!!,
                    {

                        // The detail screen receives the course id under the "id" extra.
                        startActivityWithFade(this, CourseDetailActivity.getIntent(binding.root.context,false).apply { putExtra("id",it.id) })
                    },
                    ::handleClickMenu
                )
            }
            is Resource.DataError -> {
                binding.contentRecycle.contentLoading.content.toGone()
                // The error detail is shown in preference to the error code;
                // handleResultSuccessDelete checks them in the opposite order.
                if (resource.error != null) {
                    showToast(resource.error.detail)
                } else if (resource.errorCode != null) {
                    handleErrorCode(resource.errorCode)
                }
            }
            is Resource.Loading -> {
                // The swipe spinner is replaced by the screen's own loading view.
                if (binding.contentRecycle.refresh.isRefreshing) {
                    binding.contentRecycle.refresh.isRefreshing = false
                }
                binding.contentRecycle.contentLoading.content.toVisible()
            }

        }
    }

     /**
      * Called by CourseAdapter for menu picks; any other item id is ignored.
      */
     fun handleClickMenu(menuItem: MenuItem, course: Course) {
        when (menuItem.itemId) {

            R.id.delete -> {
                deleteCourse(course.id)

            }
            R.id.edit -> {
                editCourse(course)
            }
            R.id.reuse -> {
                reuseCourse(course)
            }
        }
    }

    fun reuseCourse(course: Course) {

    }

    fun editCourse(course: Course) {
        // Request code 1 is the one onActivityResult checks before reloading after an edit.
        startActivityForResultWithFade(this,EditCourseActivity.getIntent(binding.root.context).apply {
            putExtra("id",course.id)
        },1)
    }




    fun deleteCourse(idCourse: Int) {
        // The dialog gets the course id under "id" and this fragment as its target with request
        // code 1.
        DeleteCourseDialog.newInstance().apply {
            arguments = Bundle().apply {
                putSerializable("id", idCourse)

            }
            setTargetFragment(this@CoursesAdminFragment, 1)
            show(this@CoursesAdminFragment.parentFragmentManager)
        }
    }


    private fun callApiCourse() {

        // requestGetCourse is rebuilt on each access, so this always sends the latest status and
        // category.
        viewModel.getCourse(requestGetCourse)

    }

    private fun handleResultGetCategories(resource: Resource<List<CategoryItem>>) {
        when (resource) {
            is Resource.Success -> {
                hidLoading()
                // An empty category list leaves the chip row without an adapter and never requests
                // courses.
                if (resource.data!!.isNotEmpty()) {
                     // The synthetic "all" item is inserted at index 0 and selected by default, so
                     // the first course request has a null categoryId.
                     selectCategory= CategoryItem(null, getString(R.string.allCourses))
                    val listCaregoryAdd = ArrayList(resource.data!!)
                    listCaregoryAdd.add(0,selectCategory!!)
                    // Tapping a chip stores it as the selection and reloads with the same status.
                    binding.recycleViewCategory.adapter = CategoryCourseAdapter(listCaregoryAdd){
                        selectCategory=it
                        callApiCourse()
                    }
                    callApiCourse()
                }

            }
            is Resource.DataError -> {

                hidLoading()
            }
            is Resource.Loading ->
                showloading()

        }
    }
    /**
     * Example: tab 1 selected with a category whose id is 5 gives status "Finished" and categoryId
     * 5; with the "all" chip, categoryId is null.
     */
    val requestGetCourse: RequestGetCourse
        get() = RequestGetCourse(status= status,categoryId = selectCategory?.id)


    private fun handleResultSuccessDelete(resource: Resource<Boolean>) {
        when (resource) {
            is Resource.Success -> {
                hidLoading()
                // A successful delete refetches the list with the current filters.
                callApiCourse()
            }
            is Resource.DataError -> {
                hidLoading()

                if (resource.errorCode != null) {
                    handleErrorCode(resource.errorCode)
                } else if (resource.error != null) {
                    showToast(resource.error.detail)
                }
            }
            is Resource.Loading ->
                showloading()

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a result for request code 1 with RESULT_OK and a non-null intent reloads the list.
        if (requestCode==1 && resultCode== Activity.RESULT_OK && data!=null){
            callApiCourse()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
