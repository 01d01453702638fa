/*
 * Displays one course to a participant. onCreate reads the course id and notification flag from
 * the intent, builds the tab pager and asks DetailCourseViewModel for the course. Results reach
 * handleResultGetCourse through observeViewModel, which fills the logo, buy bar and price.
 * Promo-code results overwrite the same price state. The buy button forwards price, promoCode and
 * hasPromoCode as extras to PaymentMethodActivity, and back navigation depends on the notification
 * flag.
 */
package com.alvaria.fariedapp.ui.component.particpant.main.course.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.google.android.material.tabs.TabLayoutMediator
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.account.login.LoginResponse
import com.alvaria.fariedapp.data.dto.course.RequestCreateCourse
import com.alvaria.fariedapp.data.dto.promocode.PromocodeResponse
import com.alvaria.fariedapp.databinding.ActivityParticipantCourseDetailBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.ui.component.adapter_pager.PagerActivityAdapter
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.DetailCourseViewModel
import com.alvaria.fariedapp.ui.component.admin.main.library.TAG
import com.alvaria.fariedapp.ui.component.admin.main.more.paymentmethod.get.PaymentMethodActivity
import com.alvaria.fariedapp.ui.component.common.navigateToHome
import com.alvaria.fariedapp.ui.dialog.LogInDialog
import com.alvaria.fariedapp.utils.LogUtil
import com.alvaria.fariedapp.utils.SavePrefs
import com.alvaria.fariedapp.utils.loadImage
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.startActivityWithFade
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible
import org.koin.androidx.viewmodel.ext.android.viewModel

// Course detail for participants: shows the course tabs and its price.
// Performs the purchase action through PaymentMethodActivity.
class ParticipantCourseDetailActivity : BaseActivity<ActivityParticipantCourseDetailBinding>() {

    lateinit var binding: ActivityParticipantCourseDetailBinding

    /**
     * getBoolean yields false when extras exist but lack the key; this is null only when the
     * intent carries no extras at all.
     */
    var fromNotifCation: Boolean? = null

    /**
     * Stays null until a promo-code result succeeds, then becomes true.
     */
    var hasPromoCode: Boolean? = null

    var promoCode: String? = null
    /**
     * Written by both setViewData and handleResultPromoCode; whichever result arrives last decides
     * what the buy button sends.
     */
    var price: Double? = null

    val viewModel: DetailCourseViewModel by viewModel()
    val promocodeViewModel: PromocodeViewModel by viewModel()

    /**
     * Replaced in onCreate by the "id" extra, which defaults to 0 when absent.
     */
    var idCourse: Int? = 0

    // Tab order: [0] about, [1] lectures, [2] messages (only shown when a user is logged in)
    private val adapter by lazy { PagerActivityAdapter(this) }

    // Fragment-tab titles for the TabLayoutMediator
    private val tabTitle by lazy { resources.getStringArray(R.array.course_detail_array) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewDataBinding()
        binding.back.setOnClickListener { onBackPressed() }

        // A missing "id" extra gives 0, which is then used both for the fetch and for every tab's
        // arguments.
        idCourse = intent.getIntExtra("id", 0)
        fromNotifCation = intent.extras?.getBoolean("from_notification")

        Log.e("idCourse", idCourse.toString())
        // Must run after idCourse is read, because each fragment receives idCourse!! as its
        // course_id.
        prepareFragment()
        // Tabs are picked/switched via the TabLayout below; swipe is disabled
        binding.viewpager.isUserInputEnabled = false
        // The result is not returned here; it arrives as Resource states on courseLiveData,
        // handled by handleResultGetCourse.
        viewModel.getCoursebyId(idCourse!!)
        onButtonClicked()
    }
    private fun onButtonClicked() {
        binding.btnBuy.setOnClickListener {
            // Login is checked at click time, but the tab set was fixed in onCreate, so logging in
            // later does not add the messages tab.
            val login = SavePrefs(this, LoginResponse::class.java).load()
            if (login == null) {
                LogInDialog(this).show()
            } else {
                PaymentMethodActivity.getIntent(binding.root.context).also {
                    it.putExtra("course_id", idCourse)
                    it.putExtra("has_promocode", hasPromoCode)
                    it.putExtra("promocode", promoCode)
                    // Holds the base, discounted or promo price, depending on which result was
                    // applied last.
                    it.putExtra("price", price)
                    startActivityWithFade(this, it)
                }


            }

        }

    }

    private fun setViewData(data: RequestCreateCourse?) {
        binding.logo.loadImage(
            data?.filePath,
            R.drawable.placeholder_course_details
        )

        // Show the buy bar only when the enrollment status is "0" and the course isn't purchased
        if (data?.participantEnrollmentStatus == "0" && data?.isPurchased == false) {
            binding.llBuy.toVisible()
        } else {
            binding.llBuy.toGone()
        }

        // For example, a price of 200 with priceAfterDiscount 150 and hasDiscount true shows 150
        // followed by the SAR string and stores 150. A null course or setting takes the else
        // branch.
        if (data?.courseSetting?.hasDiscount == true) {
            binding.price.text =
                ("${data?.priceAfterDiscount} ${getString(R.string.SAR)}")
            price = data.priceAfterDiscount
        } else {
            binding.price.text = "${data?.price} ${getString(R.string.SAR)}"
            price = data?.price
        }
    }

    private fun prepareFragment() {

        val bundle = Bundle().apply { putInt("course_id", idCourse!!) }

        // The first two tabs add course_id to whatever arguments newInstance set up, while the
        // messages tab below replaces its arguments with a fresh Bundle.
        adapter.addFragment(
            ParticipantAboutCourseFragment.newInstance().apply {
                arguments?.putInt("course_id", this@ParticipantCourseDetailActivity.idCourse!!)
            }
        )
        adapter.addFragment(
            ParticipantLectureFragment.newInstance().apply {
                arguments?.putInt("course_id", this@ParticipantCourseDetailActivity.idCourse!!)
            }
        )
        // Messages tab only for logged-in users
        if (SavePrefs(this, LoginResponse::class.java).load() != null) {
            adapter.addFragment(
                ContactMessageParticipantFragment.newInstance()
                    .apply {
                        arguments = Bundle().apply { putInt("course_id", this@ParticipantCourseDetailActivity.idCourse!!) }
                    }
            )
        }

        binding.viewpager.adapter = adapter
        // Titles are looked up by position, so course_detail_array needs at least as many entries
        // as fragments added, two or three.
        TabLayoutMediator(binding.tabs, binding.viewpager) { tab, position ->
            tab.text = tabTitle[position]
        }.attach()

    }

    /**
     * Success marks a promo code as applied and replaces both the stored and the shown price with
     * the promo's discounted price.
     */
    private fun handleResultPromoCode(it: Resource<PromocodeResponse>) {
        when (it) {

            is Resource.Success -> {
                hideLoading()

                hasPromoCode = true
                promoCode = it.data?.promoCode
                price = it.data?.priceAfterDiscount
                binding.price.text = ("${it.data?.priceAfterDiscount} ${getString(R.string.SAR)}")

            }

            is Resource.DataError -> {
                hideLoading()
                // An error code is passed to handleErrorCode for the user; without one the error
                // is only logged.
                if (it.errorCode != null) {

                    this.handleErrorCode(it.errorCode)
                } else {
                    LogUtil.error(TAG, it.error?.toString())
                }
            }

            is Resource.Loading -> {
                showLoading()
            }

        }

    }

    /**
     * Loading shows the progress indicator; Success and DataError both hide it before handling the
     * data.
     */
    private fun handleResultGetCourse(it: Resource<RequestCreateCourse>) {
        when (it) {

            is Resource.Success -> {
                hideLoading()
                setViewData(it.data)
            }

            is Resource.DataError -> {
                hideLoading()
                if (it.errorCode != null) {

                    this.handleErrorCode(it.errorCode)
                } else {
                    LogUtil.error(TAG, it.error?.toString())
                }
            }

            is Resource.Loading -> {
                showLoading()
            }

        }

    }

    override fun observeViewModel() {
        observe(viewModel.courseLiveData, ::handleResultGetCourse)
        observe(promocodeViewModel.promocodeLiveData, ::handleResultPromoCode)

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_participant_course_detail
    }

    /**
     * When opened from a notification, back goes to the home screen for the stored user type,
     * which is null if nobody is logged in. Otherwise normal back navigation applies.
     */
    override fun onBackPressed() {
        if (fromNotifCation != null) {
            if (fromNotifCation == true) {
                val loginResponse = SavePrefs(this, LoginResponse::class.java).load()
                navigateToHome(this, loginResponse?.userType)
            } else {

                super.onBackPressed()
            }

        } else {

            super.onBackPressed()
        }
    }
    companion object {
        /**
         * Only the notification flag is set, so callers must add the "id" extra themselves or the
         * screen loads course 0.
         */
        fun getIntent(context: Context, fromNotification: Boolean) =
            Intent(context, ParticipantCourseDetailActivity::class.java).apply {
                putExtra("from_notification", fromNotification)
            }
    }
}
