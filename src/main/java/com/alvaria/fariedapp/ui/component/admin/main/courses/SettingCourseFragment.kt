/*
 * Base screen for editing a course's settings. Switches show or hide their detail sections, date
 * fields open pickers that write yyyy-MM-dd text, and Save runs the validators before calling the
 * subclass's callApiSave. onViewCreated must run before anything else, because it sets the
 * lateinit binding and date format and wires every listener. Picked dates are kept in
 * startDatePromo, endDatePromo and startDateFree. setDataSettingInObjec copies them, together with
 * the switch states and typed values, into courseSetting. isStartDate is shared between the promo
 * date click listeners and the promo result handler.
 */
package com.alvaria.fariedapp.ui.component.admin.main.courses

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.course.CourseSetting
import com.alvaria.fariedapp.databinding.FragmentSecondCourseBinding
import com.alvaria.fariedapp.ui.base.BaseFragment
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible
import java.text.SimpleDateFormat
import java.util.Calendar

abstract class SettingCourseFragment : BaseFragment<FragmentSecondCourseBinding>() {

    /**
     * Assigned in onViewCreated; touching it before then throws because it is lateinit.
     */
    lateinit var binding: FragmentSecondCourseBinding

    /**
     * Filled by setDataSettingInObjec. Detail fields are only written while their switch is on, so
     * a switch turned off leaves earlier detail values in place.
     */
    var courseSetting = CourseSetting()

    /**
     * Picked dates as yyyy-MM-dd text, null until a date is chosen. They also seed each picker's
     * initial date, and startDatePromo sets the lower bound of the promo pickers.
     */
    var startDatePromo: String? = null

    var endDatePromo: String? = null

    var startDateFree: String? = null

    /**
     * Set by the promo click listeners just before a dialog opens, then read by
     * handleResultSelectionDatePromo to choose whether the picked date goes to the start or the
     * end field.
     */
    var isStartDate = false

    lateinit var simpleDateFormat: SimpleDateFormat

    override fun getLayoutId() = R.layout.fragment_second_course

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = getViewDataBinding()

        // This pattern has to match the strings built by the result handlers, so a stored date
        // parses back into the same day when a picker reopens.
        simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

        handleDiscountSwitch()

        handlePromoCodeSwitch()

        handleStopEnrollmentSwitch()

        handleSwitchFreePeriod()

        handleSwitchPurchased()

        binding.startDatePromocode.setOnClickListener {

            isStartDate = true
            // The flag is set before the dialog opens; the result callback runs later and reads it
            // to route the date.
            setDateForPromo(startDatePromo)

        }

        binding.endDatePromoCode.setOnClickListener {

            isStartDate = false
            setDateForPromo(endDatePromo)

        }

        binding.startDateFrePeriod.setOnClickListener {

            setDateForStartDateFree()

        }

        handleClickSave()

    }


    fun handleClickSave() {
        binding.save.setOnClickListener {
            // The checks are joined with &&, so they stop at the first failure. Only the first
            // failing section shows its errors, in this order: discount, enrollment, free period,
            // purchase, promo code.
            if (
                validateDiscount()
                &&
                validateEnroolment()
                &&
                validateFreePeriod()
                &&
                validatePurchase()
                && validatePromoCode()) {
                callApiSave()
            }
        }
    }


    /**
     * Turns the switch and field values into courseSetting. Each day count or percentage goes
     * through toInt, so it expects numeric text in the matching field.
     */
    fun setDataSettingInObjec() {

        courseSetting.enableMessages = binding.switchMessage.isChecked
        courseSetting.markAsMostPopular = binding.switchMostPopular.isChecked

        courseSetting.stopEnrollment = binding.stopEnrollmentSwitch.isChecked
        // The !! cannot fail here, because the line above has just assigned the value from
        // isChecked.
        if (courseSetting.stopEnrollment!!) {
            courseSetting.stopEnrollmentAfterInDays =
                binding.contentSelectFreePeriodEnrollemnt.period.text.toString().toInt()
        }

        courseSetting.hideForPurchased = binding.switchHideForPurshased.isChecked

        if (courseSetting.hideForPurchased!!) {
            courseSetting.hideForPurchasedAfterInDays =
                binding.contentSelectFreePeriodPurshased.period.text.toString().toInt()
        }

        courseSetting.hasDiscount = binding.discountSwitch.isChecked

        if (courseSetting.hasDiscount!!) {
            courseSetting.discountPercentage = binding.discountValue.text.toString().toInt()
        }

        courseSetting.hasFreePeriod = binding.switchFreePeriod.isChecked

        if (courseSetting.hasFreePeriod!!) {
            // Takes the string saved by handleResultSelectionDate rather than the field text; it
            // stays null if no date was ever picked.
            courseSetting.freePeriodStartDate = startDateFree
            courseSetting.freePeriodInDays =
                binding.contentSelectFreePeriod.period.text.toString().toInt()
        }

        courseSetting.hasPromoCode = binding.promoCodeSwitch.isChecked

        if (courseSetting.hasPromoCode!!) {
            courseSetting.promoCodeStartDate = startDatePromo
            courseSetting.promoCodeEndDate = endDatePromo
            courseSetting.promoCode = binding.promocode.text.toString()
            courseSetting.promoCodeDiscountPercentage =
                binding.discountPromo.text.toString().toInt()
        }

    }


    fun setDateForStartDateFree() {
        var calendar = Calendar.getInstance()

        // With no stored date, or if parsing fails and only logs, the calendar stays at now and
        // the picker opens on today.
        if (startDateFree!=null){
            try {
                calendar.time = simpleDateFormat.parse(startDateFree)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

        // Calendar.MONTH counts from zero, which is also what DatePickerDialog expects, so the
        // value is passed through unchanged.
        var year = calendar[Calendar.YEAR]
        var month = calendar[Calendar.MONTH]
        var day = calendar[Calendar.DAY_OF_MONTH]


        val dialog = DatePickerDialog(
            binding.root.context,
            DatePickerDialog.OnDateSetListener { picker, year, monthofyear, dayofmonth ->

                handleResultSelectionDate(picker, year, monthofyear, dayofmonth)

            },

            year,
            month,
            day
        )

        // Blocks days before today; the start of the free period cannot be in the past.
        dialog.getDatePicker().minDate = System.currentTimeMillis() - 1000

        dialog.show()
    }


    fun setDateForPromo(dateStr: String?) {

        var calendar = Calendar.getInstance()

        // Opens on the date already chosen for this field; otherwise the picker opens on today.
        if (dateStr!=null){
        try {

                calendar.time = simpleDateFormat.parse(dateStr)

            }catch (e:Exception){
                e.printStackTrace()
            }
        }

        var year = calendar[Calendar.YEAR]
        var month = calendar[Calendar.MONTH]
        var day = calendar[Calendar.DAY_OF_MONTH]

        val dialog = DatePickerDialog(
            binding.root.context,
            DatePickerDialog.OnDateSetListener { picker, year, monthofyear, dayofmonth ->

                handleResultSelectionDatePromo(picker, year, monthofyear, dayofmonth)

            },

            year,
            month,
            day
        )

        // Neither promo date may lie before the chosen start date
        if (startDatePromo!=null){
            var date =  simpleDateFormat.parse(startDatePromo)
            // This parse sits outside a try, so startDatePromo must always hold text in the
            // simpleDateFormat pattern. The handler below guarantees that.
            dialog.getDatePicker().minDate = date.time

        }else{
            dialog.getDatePicker().minDate = System.currentTimeMillis() - 1000
        }

        dialog.show()

    }

    /**
     * Converts the picker's result into yyyy-MM-dd text and writes it to the promo field that
     * isStartDate points to, both in the stored variable and on screen.
     */
    private fun handleResultSelectionDatePromo(
        picker: DatePicker?,
        year: Int,
        monthofyear: Int,
        dayofmonth: Int
    ) {
        // The month index from the picker starts at zero, so one is added and the result padded.
        // An index of 2 becomes "03", and a day of 5 becomes "05".
        val month =
            if (monthofyear + 1 > 9) "${monthofyear + 1}" else "0${monthofyear + 1}"
        val day = if (dayofmonth > 9) "$dayofmonth" else "0$dayofmonth"
        val date = "$year-$month-$day"

        if (isStartDate) {
            startDatePromo = date
            binding.startDatePromocode.setText(startDatePromo)
        } else {
            endDatePromo = date
            binding.endDatePromoCode.setText(endDatePromo)
        }
    }


    /**
     * Same formatting as the promo handler, but always writes to the free period start date.
     */
    private fun handleResultSelectionDate(
        picker: DatePicker?,
        year: Int,
        monthofyear: Int,
        dayofmonth: Int
    ) {
        val month =
            if (monthofyear + 1 > 9) "${monthofyear + 1}" else "0${monthofyear + 1}"
        val day = if (dayofmonth > 9) "$dayofmonth" else "0$dayofmonth"
        val date = "$year-$month-$day"
        startDateFree = date

        binding.startDateFrePeriod.setText(startDateFree)
    }

    /**
     * Subclasses supply the save call; it is reached only after every validator in handleClickSave
     * has passed.
     */
    abstract fun callApiSave()

    /**
     * A switched-off section always passes. When the switch is on, both the day count and the
     * start date field must be non-blank, and each blank one gets its own error.
     */
    fun validateFreePeriod(): Boolean {
        if (binding.switchFreePeriod.isChecked) {

            // isBlank treats text made only of whitespace as empty, as well as zero-length text.
            var freePeriodValid = !binding.contentSelectFreePeriod.period.text.isBlank()
            var startDateValid = !binding.startDateFrePeriod.text.isBlank()

            if (!freePeriodValid) binding.contentSelectFreePeriod.period.error =
                getString(R.string.error_field_required)

            if (!startDateValid) binding.startDateFrePeriod.error =
                getString(R.string.error_field_required)

            return freePeriodValid && startDateValid
        }

        return true
    }


    /**
     * Requires the day count only while the hide-for-purchased switch is on.
     */
    fun validatePurchase(): Boolean {

        if (binding.switchHideForPurshased.isChecked) {

            var freePeriodValid =
                !binding.contentSelectFreePeriodPurshased.period.text.isBlank()




            if (!freePeriodValid) binding.contentSelectFreePeriodPurshased.period.error =
                getString(R.string.error_field_required)


            return freePeriodValid
        }

        return true
    }


    /**
     * Requires the stop-enrollment day count only while its switch is on.
     */
    fun validateEnroolment(): Boolean {

        if (binding.stopEnrollmentSwitch.isChecked) {

            var freePeriodValid =
                !binding.contentSelectFreePeriodEnrollemnt.period.text.isBlank()




            if (!freePeriodValid) binding.contentSelectFreePeriodEnrollemnt.period.error =
                getString(R.string.error_field_required)


            return freePeriodValid
        }

        return true
    }


    fun validateDiscount(): Boolean {

        if (binding.discountSwitch.isChecked) {

            // The trimmed text must parse as an integer no greater than 100. Blank input and a
            // value such as 150 both fail and get the same required-field error.
            var discountValid = if (!binding.discountValue.text.isBlank()) {
                (binding.discountValue.text.trim().toString().toInt() <= 100)
            } else {
                false
            }


            if (!discountValid) binding.discountValue.error =
                getString(R.string.error_field_required)


            return discountValid
        }

        return true

    }

    fun validatePromoCode(): Boolean {

        if (binding.promoCodeSwitch.isChecked) {

            var promoValid = !binding.promocode.text.isBlank()
            // Applies the same no-more-than-100 rule as validateDiscount, to the promo discount
            // field.
            var discountValid = if (!binding.discountPromo.text.isBlank()) {
                (binding.discountPromo.text.trim().toString().toInt() <= 100)
            } else {
                false
            }


            var startPromoValid =
                !binding.startDatePromocode.text.isBlank()
            var endPromoValid =
                !binding.endDatePromoCode.text.isBlank()

            // Each check sets its own error before the combined result is returned, so every
            // invalid promo field is flagged at once.
            if (!promoValid) binding.promocode.error =
                getString(R.string.error_field_required)

            if (!discountValid) binding.discountPromo.error =
                getString(R.string.error_field_required)

            if (!startPromoValid) binding.startDatePromocode.error =
                getString(R.string.error_field_required)

            if (!endPromoValid) binding.endDatePromoCode.error =
                getString(R.string.error_field_required)

            return (discountValid && promoValid && startPromoValid && endPromoValid)
        }

        return true

    }

    fun handleSwitchFreePeriod() {
        binding.switchFreePeriod.setOnCheckedChangeListener { buttonView, isChecked ->

        }
    }

    /**
     * Each visibility handler uses toGone rather than only hiding, so a hidden section takes up no
     * layout space.
     */
    fun handleSwitchPurchased() {
        binding.switchHideForPurshased.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked)
                binding.contentHideForPurchased.toVisible()
            else
                binding.contentHideForPurchased.toGone()
        }
    }

    fun handleStopEnrollmentSwitch() {
        binding.stopEnrollmentSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked)
                binding.contentStopEnrollment.toVisible()
            else
                binding.contentStopEnrollment.toGone()
        }
    }

    fun handleDiscountSwitch() {
        binding.discountSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked)
                binding.discountContent.toVisible()
            else
                binding.discountContent.toGone()
        }
    }

    fun handlePromoCodeSwitch() {
        binding.promoCodeSwitch.setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked)
                binding.promoCodeContent.toVisible()
            else
                binding.promoCodeContent.toGone()
        }
    }
}
