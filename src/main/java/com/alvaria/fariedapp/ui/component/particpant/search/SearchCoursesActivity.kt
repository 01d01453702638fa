/*
 * Lets a user search courses by title within a chosen category. On create it requests categories;
 * when they arrive it preselects the one whose id matches the "id" extra (falling back to the
 * first), shows them in a horizontal list and requests courses. Each edit of the search field
 * restarts a two-second delayed job, so only the last edit in that window sends a request.
 * Category and course results come back through two observed view-model streams with separate
 * handlers. Tapping a course opens its detail screen.
 */
package com.alvaria.fariedapp.ui.component.particpant.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.RequestGetCourse
import com.alvaria.fariedapp.data.dto.category.CategoryItem
import com.alvaria.fariedapp.data.dto.course.Course
import com.alvaria.fariedapp.databinding.ActivitySearchCoursesBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.ui.component.admin.main.courses.CategoryCourseAdapter
import com.alvaria.fariedapp.ui.component.admin.main.courses.CoursesAdminViewModel
import com.alvaria.fariedapp.ui.component.particpant.main.course.details.ParticipantCourseDetailActivity
import com.alvaria.fariedapp.utils.LogUtil
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.startActivityWithFade
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchCoursesActivity : BaseActivity<ActivitySearchCoursesBinding>() {

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, SearchCoursesActivity::class.java)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search_courses
    }

    lateinit var binding: ActivitySearchCoursesBinding
    /**
     * getCategories feeds the list stream and getCourse feeds listCourse; both are observed in
     * observeViewModel.
     */
    val viewModel by viewModel<CoursesAdminViewModel>()
    var selectCategory: CategoryItem? = null
    /**
     * Sent unchanged with every request built in getRequestGetCourse.
     */
    var status: String = "Active"
    /**
     * Category to preselect; Bundle.getInt gives 0 when the key is absent, and the safe call gives
     * null when there are no extras at all.
     */
    var idCategory: Int? = 0
    /**
     * Holds the pending delayed search so the next keystroke can cancel it.
     */
    var queryTextChangedJob: Job? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewDataBinding()
        viewModel.getCategories()
        binding.appBar.back.setOnClickListener { onBackPressed() }
        binding.recycleViewCategory.layoutManager =
            LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.contentRecycle.emptyRecycle.layoutManager =
            LinearLayoutManager(binding.root.context)
        idCategory = intent.extras?.getInt("id")
        binding.etSearch.addTextChangedListener(textWatcher)

    }

    /**
     * Main dispatcher, so the delayed search reads the binding and calls the view model on the UI
     * thread.
     */
    internal val coroutineScope = CoroutineScope(Dispatchers.Main)

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            // Debounce: restart the delayed search on every change
            queryTextChangedJob?.cancel()
            queryTextChangedJob = coroutineScope.launch {
                // For example, typing "ab" and then "abc" one second later cancels the first job,
                // and a single search runs two seconds after "abc".
                delay(2000)
                LogUtil.error("searchTxt", s.toString())
                callApiCourse()
            }

        }

        override fun afterTextChanged(s: Editable?) {}
    }

    internal fun callApiCourse() {
        viewModel.getCourse(getRequestGetCourse())
    }

    /**
     * An empty field yields a null title rather than an empty string; the category comes from
     * whatever is currently selected.
     */
    fun getRequestGetCourse(): RequestGetCourse {
        var title: String? = null
        if (binding.etSearch.text.toString().isNotEmpty()) {

            title = binding.etSearch.text.toString()
        }
        return RequestGetCourse(
            categoryId = selectCategory?.id,
            Title = title,
            status = status
        )
    }

    private fun handleResultGetCategories(resource: Resource<List<CategoryItem>>) {
        when (resource) {
            is Resource.Success -> {
                hideLoading()
                resource.data!!.let {
                    if (it.isNotEmpty()) {
                        // Starts at 0 to match the first-item fallback when no id matches.
                        var position = 0
                        selectCategory = resource.data!![0]

                        // Stops at the first match, so the earliest item wins if ids repeat.
                        for ((index, item) in resource.data!!.withIndex()) {
                            if (item.id == idCategory) {
                                selectCategory = item
                                position = index
                                break
                            }
                        }

                        // A tap replaces the selection and searches again with the text currently
                        // in the field.
                        val adapter = CategoryCourseAdapter(resource.data) { item ->
                            selectCategory = item
                            callApiCourse()
                        }

                        // Set before the adapter is attached, so the preselected category is
                        // highlighted when its row is first bound.
                        adapter.selectPosition = position
                        binding.recycleViewCategory.scrollToPosition(position)
                        binding.recycleViewCategory.adapter = adapter
                        // The initial course load happens only here, so an empty category list
                        // leads to no course request.
                        callApiCourse()
                    }

                }
            }

            is Resource.DataError -> {
                // An error code takes precedence here, and the message is shown only when there is
                // no code.
                resource.errorCode?.let {
                    handleErrorCode(it)
                } ?: showToast(resource.error.toString())
                hideLoading()
            }

            is Resource.Loading -> {
                showLoading()
            }

        }
    }

    override fun observeViewModel() {

        observe(viewModel.list, this::handleResultGetCategories)
        observe(viewModel.listCourse, this::handleResultGetCourse)
    }

    private fun handleResultGetCourse(resource: Resource<List<Course>>) {
        when (resource) {
            is Resource.Success -> {
                binding.contentRecycle.contentLoading.content.toGone()
                // A new adapter is built for each successful result, replacing the previous list.
                binding.contentRecycle.emptyRecycle.adapter = CourseSearchAdapter(
                    this, resource.data!!
                ) {
                    this@SearchCoursesActivity.startActivityWithFade(
                        ParticipantCourseDetailActivity.getIntent(
                            binding.root.context,
                            false
                        ).apply {
                            // The course id goes under the same "id" key that this screen reads
                            // for its own category.
                            putExtra("id", it.id)
                        })
                }
            }

            is Resource.DataError -> {
                binding.contentRecycle.contentLoading.content.toGone()
                // Here the precedence is reversed: the error detail is shown first, and the code
                // is handled only when there is no error.
                resource.error?.let {
                    showToast(it.detail)
                } ?: run {

                    resource.errorCode?.let { handleErrorCode(it) }
                }
            }

            is Resource.Loading -> {
                binding.contentRecycle.contentLoading.content.toVisible()
            }

        }
    }

}
