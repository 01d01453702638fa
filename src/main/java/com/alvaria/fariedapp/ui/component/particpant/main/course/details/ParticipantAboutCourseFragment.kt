/*
 * Shows a participant one course's details and lets them apply a promo code to it. Both view
 * models are shared, and their live data drives the screen: course data fills the title, status,
 * dates and price, and a promo result swaps the entry form for a summary of the applied code. The
 * course id is read from the "course_id" argument in onViewCreated, and the promo request depends
 * on it. The binding is a lateinit set in onViewCreated, so no observer callback may touch it
 * before then.
 */
package com.alvaria.fariedapp.ui.component.particpant.main.course.details

import android.os.Bundle
import android.view.View
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.account.login.LoginResponse
import com.alvaria.fariedapp.data.dto.course.RequestCreateCourse
import com.alvaria.fariedapp.data.dto.promocode.PromocodeRequest
import com.alvaria.fariedapp.databinding.FragmentParticipantAboutCourseBinding
import com.alvaria.fariedapp.ui.base.BaseFragment
import com.alvaria.fariedapp.ui.component.admin.main.courses.detail.DetailCourseViewModel
import com.alvaria.fariedapp.ui.dialog.LogInDialog
import com.alvaria.fariedapp.utils.SavePrefs
import com.alvaria.fariedapp.utils.observe
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ParticipantAboutCourseFragment : BaseFragment<FragmentParticipantAboutCourseBinding>() {

    var idCourse: Int? = null
    /**
     * Both view models come from the hosting activity's scope, so other fragments in that activity
     * share these instances and their live data.
     */
    val viewModel: DetailCourseViewModel by sharedViewModel()
    val promocodeViewModel: PromocodeViewModel by sharedViewModel()
    lateinit var binding: FragmentParticipantAboutCourseBinding
    override fun getLayoutId(): Int = R.layout.fragment_participant_about_course

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding= getViewDataBinding()
        // getInt returns 0 when the key is missing and null only when there are no arguments; a
        // fragment made by newInstance therefore gets 0.
        idCourse= arguments?.getInt("course_id")
        onButtonClicked()
    }

  private fun onButtonClicked() {
       binding.promocode.btnApply.setOnClickListener {
          // With no saved login response the user is treated as logged out, so the login dialog
          // opens and nothing is validated.
          if (SavePrefs(this.binding.root.context,LoginResponse::class.java).load() == null) LogInDialog(this@ParticipantAboutCourseFragment.binding.root.context).show()
          else{
              if (binding.promocode.etPromocode.text.isNullOrEmpty()){
                  binding.promocode.etPromocode.error=getString(R.string.error_promocode)
              }
              else{
                  // The code is trimmed before sending, so "  ABC " goes out as "ABC"; this needs
                  // idCourse to be non-null or the !! throws.
                  promocodeViewModel.validatePromocode(PromocodeRequest(idCourse!!,binding.promocode.etPromocode.text.trim().toString()))
              }
          }

      }
  }

    override fun observeViewModel() {
      observe(viewModel.courseLiveData){
          when(it){
              is Resource.Loading -> showloading()
              is Resource.Success ->{
                  hidLoading()
                  setViewData(it)
              }
              is Resource.DataError ->{
                  hidLoading()
                  // When an error object is present, its detail is toasted; handleErrorCode runs
                  // only when that object is null and a code exists.
                  it.error?.let {
                      showToast(it.detail)
                  }?: it.errorCode?.let { code -> handleErrorCode(code) }
              }
          }
      }
     observe(promocodeViewModel.promocodeLiveData){
      when(it){
          is Resource.Loading -> showloading()
          is Resource.Success ->{
              hidLoading()
              // Success hides the entry form and shows the applied-code block with the code,
              // discount and end date.
              binding.promocode.applyPromocode.toGone()
              binding.promocode.validePromocode.toVisible()
              binding.promocode.tvPromocode.text=it.data?.promoCode
              binding.promocode.tvDiscountValue.text="${binding.root.context.resources.getString(R.string.discount_value)} ${it.data?.discountValue}"
              binding.promocode.promocodeValideDate.text="${binding.root.context.resources.getString(R.string.your_code_valid_till)} ${it.data?.promoCodeEndDate}"

          }
          is Resource.DataError ->{
              hidLoading()
              // Same error handling as for the course data: the detail is toasted first, and the
              // error code is used only when there is no error object.
              it.error?.let {
                  showToast(it.detail)
              }?: it.errorCode?.let { code -> handleErrorCode(code) }
          }
      }
  }
    }

    private fun setViewData(it: Resource.Success<RequestCreateCourse>) {

        binding.title.text =it.data?.title
        binding.participantStatus.text =it.data?.participantEnrollmentStatusName
        binding.description.text =it.data?.description
        binding.lastUpdatedDate.text =getString(R.string.last_updated)+"  "+it.data?.lastUpdatedDate.toString()
        binding.startDate.text =it.data?.startDate
        binding.endDate.text =it.data?.endDate
        // the promo code section is shown only for enrollment status "0"
        if (it.data?.participantEnrollmentStatus=="0")
            binding.promocode.promocode.toVisible()
        else
            binding.promocode.promocode.toGone()

        // Comparing with true treats a null courseSetting or a null flag as no discount.
        if(it.data?.courseSetting?.hasDiscount == true){
            binding.afterPrice.toVisible()
            // On discount, price shows the reduced amount and afterPrice the original, e.g. price
            // 100 and priceAfterDiscount 80 give "80 SAR" and "100 SAR".
            binding.price.text="${it.data?.priceAfterDiscount.toString()} ${getString(R.string.SAR)}"
            binding.afterPrice.text="${it.data?.price.toString()} ${getString(R.string.SAR)}"
            binding.discountPercentage.text="${it.data?.courseSetting?.discountPercentage.toString()}  %"
        }else{
            // Without a discount, afterPrice is hidden so a stale original price from an earlier
            // load stays hidden.
            binding.afterPrice.toGone()
            binding.price.text="${it.data?.price.toString()} ${getString(R.string.SAR)}"
        }


    }

    companion object {
        @JvmStatic
        fun newInstance() =
            ParticipantAboutCourseFragment().apply {
                // The bundle holds no "course_id", so onViewCreated reads 0 unless a caller adds
                // the id.
                arguments = Bundle()
            }
    }
}
