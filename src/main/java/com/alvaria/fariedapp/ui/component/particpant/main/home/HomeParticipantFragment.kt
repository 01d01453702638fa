/*
 * Builds the participant home screen from several independent data streams. On view creation it
 * sets the shared title, prepares five horizontal lists and asks the view models for categories,
 * most-popular and recently viewed courses, slides, recent activity and contact info. Each stream
 * is observed into its own handler, and each handler follows the same Resource pattern: Loading
 * shows that row's loading view, Success hides it and installs an adapter, and DataError hides it
 * and reports the error. Tapping an item opens search, course details or the video player, and the
 * stored WhatsApp number drives the WhatsApp button.
 */
package com.alvaria.fariedapp.ui.component.particpant.main.home

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.RequestGetCourse
import com.alvaria.fariedapp.data.dto.category.CategoryItem
import com.alvaria.fariedapp.data.dto.contactInfo.ContactInfoResponse
import com.alvaria.fariedapp.data.dto.course.Course
import com.alvaria.fariedapp.data.dto.course.Lecture
import com.alvaria.fariedapp.data.dto.slide.SlideItem
import com.alvaria.fariedapp.databinding.FragmentParticipantHomeBinding
import com.alvaria.fariedapp.ui.base.BaseFragment
import com.alvaria.fariedapp.ui.component.common.HomeViewModel
import com.alvaria.fariedapp.ui.component.common.contact_info.ContactInfoViewModel
import com.alvaria.fariedapp.ui.component.common.preview_library_file.PlayVideoActivity
import com.alvaria.fariedapp.ui.component.particpant.main.course.details.ParticipantCourseDetailActivity
import com.alvaria.fariedapp.ui.component.particpant.search.SearchCoursesActivity
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.startActivityWithFade
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeParticipantFragment : BaseFragment<FragmentParticipantHomeBinding>() {

    /**
     * Obtained with sharedViewModel, so it is the host activity's instance, and the title set here
     * is visible to the activity and to sibling fragments.
     */
    val homeViewModel: HomeViewModel by sharedViewModel()

    val viewModel: HomeParticipantViewModel by viewModel()
    val contactInfoViewModel: ContactInfoViewModel by viewModel()

    /**
     * Stays null until a contact-info Success arrives; the WhatsApp click ignores taps while it is
     * null.
     */
    private var whatsAppNumber: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_participant_home
    }



    /**
     * Assigned in onViewCreated; every handler and setupRecycle reads it, so none of them may run
     * before that assignment.
     */
    lateinit var binding: FragmentParticipantHomeBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding()

        // The result is not used here; it arrives later through handleResultContactInfo.
        contactInfoViewModel.getContactInfo()
        val title = getString(R.string.tittle_welcome)
        homeViewModel.seTittle(title)


        // Gives all five rows their layout managers before the snap helper is attached and before
        // any adapter can be installed by a handler.
        setupRecycle()
        val snapHelper1 = PagerSnapHelper()
        // PagerSnapHelper makes the slider settle on one item per fling, turning the horizontal
        // list into a pager.
        snapHelper1.attachToRecyclerView(binding.contentSlider.emptyRecycle)
        viewModel.getCategories()
        // Most popular and recently viewed differ only in the flag set on RequestGetCourse.
        viewModel.getMostPopular(RequestGetCourse(isMostPopular = true))
        viewModel.getRecentViewed(RequestGetCourse(IsRecentlyViewed = true))
        viewModel.getSliderHome()
        viewModel.getRecentActive()

        binding.etSearch.setOnClickListener {
            startActivityWithFade(SearchCoursesActivity.getIntent(binding.root.context))
        }

        binding.whatsapp.setOnClickListener {
            whatsAppNumber?.let {
                contactInfoViewModel.openWhatsApp(binding.root.context, it)
            }
        }

    }


    /**
     * Every row is a horizontal, non-reversed LinearLayoutManager paired with its own empty view,
     * so a null or empty adapter shows that placeholder.
     */
    private fun setupRecycle() {
        //setupEmptyRecycle
        binding.contentCategoreis.emptyRecycle.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.contentCategoreis.emptyRecycle.setEmptyView(binding.contentCategoreis.contentEmptyView)

        binding.contentMostPopular.emptyRecycle.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.contentMostPopular.emptyRecycle.setEmptyView(binding.contentMostPopular.contentEmptyView)


        binding.contentRecentActive.emptyRecycle.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.contentRecentActive.emptyRecycle.setEmptyView(binding.contentRecentActive.contentEmptyView)

        binding.contentSlider.emptyRecycle.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.contentSlider.emptyRecycle.setEmptyView(binding.contentSlider.contentEmptyView)

        binding.contentRecentViewed.emptyRecycle.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.contentRecentViewed.emptyRecycle.setEmptyView(binding.contentRecentViewed.contentEmptyView)

    }

    /**
     * Each stream maps to exactly one handler, and the contact-info stream comes from a separate
     * view model.
     */
    override fun observeViewModel() {
        observe(viewModel.list, ::handleResultCategory)
        observe(viewModel.listCourse, ::handleResultMostPopular)
        observe(viewModel.recentCourseLiveData, ::handleResultRecentLiveDate)
        observe(viewModel.slidesLiveData, ::handleResultSlide)
        observe(viewModel.lectureLiveData, ::handeResultLibFile)
        observe(contactInfoViewModel.contactInfoLiveData, ::handleResultContactInfo)

    }

    /**
     * Only Success has an effect; Loading and errors keep the previous number, while a Success
     * with null data clears it.
     */
    private fun handleResultContactInfo(resourceInfo: Resource<ContactInfoResponse>) {
        when (resourceInfo) {
            is Resource.Success -> {
                whatsAppNumber = resourceInfo.data?.whatsAppNumber
            }

            is Resource.Loading -> {

            }

            is Resource.DataError -> {

            }

            else -> {

            }
        }
    }

    /**
     * Fills the recent-active row from lectureLiveData, and its error path differs from the other
     * rows: the message goes to a toast and the adapter is cleared in every DataError case.
     */
    private fun handeResultLibFile(resource: Resource<Lecture?>) {
        when (resource) {
            is Resource.Success -> {
                binding.contentRecentActive.contentLoading.content.toGone()
                binding.contentRecentActive.emptyRecycle.adapter =
                    LibraryFileParticipantAdapter(listOfNotNull(resource.data)) {

                        // The lecture's file path is passed under the "video_path" extra, which is
                        // the key PlayVideoActivity is given here.
                        val intent = PlayVideoActivity.getIntent(binding.root.context)
                            .putExtra("video_path", it.filePath)
                        startActivityWithFade(intent)
                    }

            }

            is Resource.Loading -> {
                binding.contentRecentActive.contentLoading.content.toVisible()
            }

            is Resource.DataError -> {
                binding.contentRecentActive.contentLoading.content.toGone()
                // An error code takes precedence; the detail text is used only when there is no
                // code.
                if (resource.errorCode != null) {
                    this.handleErrorCode(resource.errorCode!!)
                } else {
                    if (resource.error != null)
                        showToast(resource.error!!.detail)
                }
                binding.contentRecentActive.emptyRecycle.adapter = null

            }
        }


    }

    /**
     * Slides use the !! operator on both the list and each clicked item's courseId, so a null list
     * or a tap on a slide with no course ID throws.
     */
    private fun handleResultSlide(resource: Resource<List<SlideItem>>) {
        when (resource) {
            is Resource.Success -> {
                binding.contentSlider.contentLoading.content.toGone()

                binding.contentSlider.emptyRecycle.adapter =
                    SlideHomePartisipantAdapter(resource.data!!) { item ->
                        goToCourse(item.courseId!!)
                    }


            }

            is Resource.Loading -> {
                binding.contentSlider.contentLoading.content.toVisible()
            }

            is Resource.DataError -> {
                // With an errorCode, only handleErrorCode runs, so the previous adapter and text
                // stay on screen; without one, the list is cleared and the detail replaces the row
                // text.
                binding.contentSlider.contentLoading.content.toGone()
                if (resource.errorCode != null) {
                    this.handleErrorCode(resource.errorCode!!)
                } else {
                    if (resource.error != null) {
                        binding.contentSlider.emptyRecycle.adapter = null
                        binding.contentSlider.txt.text = resource.error!!.detail
                    }
                }

            }
        }


    }

    /**
     * Recently viewed courses follow the same flow as most popular, and a tap on a course opens
     * its details through goToCourse.
     */
    private fun handleResultRecentLiveDate(resource: Resource<List<Course>>) {
        when (resource) {
            is Resource.Success -> {
                binding.contentRecentViewed.contentLoading.content.toGone()

                binding.contentRecentViewed.emptyRecycle.adapter =
                    CourseParticipantAdapter(resource.data!!) {
                        goToCourse(it.id)
                    }

            }

            is Resource.Loading -> {
                binding.contentRecentViewed.contentLoading.content.toVisible()
            }

            is Resource.DataError -> {

                // For example, a DataError carrying both errorCode and error calls only
                // handleErrorCode, and the row keeps its old adapter.
                binding.contentRecentViewed.contentLoading.content.toGone()


                if (resource.errorCode != null) {
                    this.handleErrorCode(resource.errorCode!!)
                } else {
                    if (resource.error != null) {
                        binding.contentRecentViewed.emptyRecycle.adapter = null
                        binding.contentRecentViewed.txt.text = resource.error!!.detail
                    }
                }


            }
        }

    }

    /**
     * Success requires non-null data because of the !! operator; an empty list installs an adapter
     * with no items, which leaves the row to its empty view.
     */
    private fun handleResultMostPopular(resource: Resource<List<Course>>) {
        when (resource) {
            is Resource.Success -> {
                binding.contentMostPopular.contentLoading.content.toGone()
                binding.contentMostPopular.emptyRecycle.adapter =
                    CourseParticipantAdapter(resource.data!!) {
                        goToCourse(it.id)
                    }

            }

            is Resource.Loading -> {
                binding.contentMostPopular.contentLoading.content.toVisible()
            }

            is Resource.DataError -> {

                binding.contentMostPopular.contentLoading.content.toGone()


                if (resource.errorCode != null) {
                    this.handleErrorCode(resource.errorCode!!)
                } else {
                    if (resource.error != null) {
                        binding.contentMostPopular.emptyRecycle.adapter = null
                        binding.contentMostPopular.txt.text = resource.error!!.detail
                    }
                }


            }
        }

    }

    /**
     * A category tap opens the search screen rather than a course, passing the category id under
     * the "id" extra.
     */
    private fun handleResultCategory(resource: Resource<List<CategoryItem>>) {
        when (resource) {
            is Resource.Success -> {
                binding.contentCategoreis.contentLoading.content.toGone()

                binding.contentCategoreis.emptyRecycle.adapter =
                    CategoryHomeAdapter(resource.data!!) {
                        startActivityWithFade(
                            SearchCoursesActivity.getIntent(binding.root.context)
                                .putExtra("id", it.id)
                        )
                    }

            }

            is Resource.Loading -> {
                binding.contentCategoreis.contentLoading.content.toVisible()
            }

            is Resource.DataError -> {

                binding.contentCategoreis.contentLoading.content.toGone()


                if (resource.errorCode != null) {
                    this.handleErrorCode(resource.errorCode!!)
                } else {
                    if (resource.error != null) {
                        binding.contentCategoreis.emptyRecycle.adapter = null
                        binding.contentCategoreis.txt.text = resource.error!!.detail
                    }
                }


            }
        }

    }

    /**
     * Shared by the slider, most popular and recently viewed rows, so all three open course
     * details in the same way, with the same flag and the course id under "id".
     */
    fun goToCourse(id: Int) {
        // Logs the id at error level on every tap, whatever the outcome.
        Log.e("idCourse", id.toString())
        startActivityWithFade(
            ParticipantCourseDetailActivity.getIntent(binding.root.context, false)
                .putExtra("id", id)
        )
    }
}
