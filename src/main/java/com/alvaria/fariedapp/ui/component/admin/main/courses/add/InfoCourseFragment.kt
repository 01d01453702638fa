/*
 * Gathers the first page of a new course: title, category, start and end dates, price, description
 * and one image, then passes a filled RequestCreateCourse to the next navigation destination.
 * Click listeners open a category dialog, a date picker, or a chooser that starts either a library
 * picker or a device picker for a result. onActivityResult stores the returned attachments and
 * lists them in a RecyclerView. The Save click runs validatInput first, and setDatInobject depends
 * on those checks having passed.
 */
package com.alvaria.fariedapp.ui.component.admin.main.courses.add

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.AttachmentLibrary
import com.alvaria.fariedapp.data.dto.category.CategoryItem
import com.alvaria.fariedapp.data.dto.course.RequestCreateCourse
import com.alvaria.fariedapp.databinding.FragmentFirstAddCourseBinding
import com.alvaria.fariedapp.ui.base.BaseFragment
import com.alvaria.fariedapp.ui.component.admin.adapter.AttachmentLibAdapter
import com.alvaria.fariedapp.ui.component.admin.main.courses.dialog.CategoryDialog
import com.alvaria.fariedapp.ui.component.admin.select_library.SelectLibraryForUse
import com.alvaria.fariedapp.ui.component.common.attach_from_device.AttachmentFromDeviceActivity
import com.alvaria.fariedapp.ui.dialog.ChooseLibDialog
import com.alvaria.fariedapp.utils.startActivityForResultWithFade
import com.alvaria.fariedapp.utils.toGone
import com.alvaria.fariedapp.utils.toVisible
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar

open class InfoCourseFragment : BaseFragment<FragmentFirstAddCourseBinding>(), CategoryDialog.ResultClick,ChooseLibDialog.ActionClickListner {
    lateinit var binding: FragmentFirstAddCourseBinding
    lateinit var simpleDateFormat: SimpleDateFormat
    /**
     * One request code is used by both attachment launches in onClick(Boolean), and
     * onActivityResult checks for it.
     */
    val REQUEST_ADD_ATTACH = 3
    var categoryItem: CategoryItem? = null
    /**
     * The date field listeners set this just before calling setDate, and handleResultSelectionDate
     * reads it to choose which field gets the picked date.
     */
    var isStartDate = false
    /**
     * Both dates are held as "yyyy-MM-dd" strings and stay null until the user picks one.
     */
    var startDate: String? = null
    var endDate: String? = null
    /**
     * This stays null until an attachment result arrives, and only its first element becomes the
     * course image.
     */
    var list: ArrayList<AttachmentLibrary>? = null
    var createCourse: RequestCreateCourse =
        RequestCreateCourse()


    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            InfoCourseFragment().apply {
                arguments = Bundle()
            }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding()
        handleClickListner()
        // This pattern must match the strings built in handleResultSelectionDate, so that setDate
        // can parse a stored date back into the picker.
        simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        binding.recyclerviewAttach.layoutManager = LinearLayoutManager(binding.root.context)
        binding.save.setOnClickListener {
            onclickContiniue(it)
        }
        binding.content.setOnClickListener {
            ChooseLibDialog(binding.root.context, this).show()
        }
    }

    /**
     * Navigation happens only when every check passes; otherwise the first failing field shows its
     * error and the form stays put.
     */
    private fun onclickContiniue(it: View) {
        if (validatInput()) {
            setDatInobject()
            val bundle = Bundle()
            // The next destination reads the course from the key "object".
            bundle.putSerializable("object", createCourse as Serializable)

            Navigation.findNavController(it)

                .navigate(
                    R.id.action_navigation_first_to_navigation_second,
                    bundle
                )

        }
    }


    fun setDatInobject() {
        //info coures
        createCourse.categoryId = categoryItem?.id
        createCourse.title = binding.etTittle.text.toString()
        createCourse.startDate = startDate
        createCourse.endDate = endDate
        createCourse.price = binding.price.text.toString().toDouble()
        createCourse.description = binding.description.text.toString()
        //img course
        val attach = list!![0]
        // A file from the device (with its local copy in file) goes by its uploaded path.
        createCourse.fileName = if (attach.file != null) attach.filePath else attach.fileName
        createCourse.fileType = attach.fileType
        createCourse.libraryId = attach.libraryId
        createCourse.libraryFileId = attach.libraryFileId

    }

    /**
     * The checks run in a fixed order and return at the first failure, so each click shows one
     * error. For example, a blank title together with no category reports only the title.
     */
    fun validatInput(): Boolean {
        if (binding.etTittle.text.isBlank()) {
            binding.etTittle.error = getString(R.string.error_field_required)
            return false
        }
        if (categoryItem == null) {
            showToast(getString(R.string.selectCategory))
            return false
        }

        // Removing every item through the adapter leaves an empty but non-null list, and this
        // check catches that case too.
        if (list == null || list!!.isEmpty()) {
            showToast(getString(R.string.error_upload_image))
            return false
        }
        if (startDate == null) {
            binding.startDate.error = getString(R.string.error_field_required)
            return false
        }
        if (endDate == null) {
            binding.endDate.error = getString(R.string.error_field_required)
            return false
        }
        if (binding.price.text.toString().toDoubleOrNull() == null) {
            binding.price.error = getString(R.string.error_field_required)
            return false
        }


        return true
    }

    fun setDate(startDate: String?) {
        var year: Int
        var month: Int
        var day: Int
        val c = Calendar.getInstance()
        // If the date is null or fails to parse, the calendar keeps the current time, so the
        // picker opens on today.
        try {
            if (startDate != null)
                c.time = simpleDateFormat.parse(startDate)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        year = c[Calendar.YEAR]
        month = c[Calendar.MONTH]
        day = c[Calendar.DAY_OF_MONTH]
        val datePickerDialog = DatePickerDialog(
            binding.root.context,
            { view, year, monthOfYear, dayOfMonth ->
                handleResultSelectionDate(view, year, monthOfYear, dayOfMonth)
            }, year, month, day
        )
        // Both branches set the minimum to one second before now, so no day before today can be
        // chosen for either field.
        if (this.startDate == null)
            datePickerDialog.datePicker.minDate = System.currentTimeMillis() - 1000
        else {
            datePickerDialog.datePicker.minDate = System.currentTimeMillis() - 1000

        }
        datePickerDialog.show()
    }


    private fun handleResultSelectionDate(
        view: DatePicker?,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ) {
        // monthOfYear is zero-based, and single digits get a leading zero. For example,
        // monthOfYear 2 and dayOfMonth 5 become "-03-05" after the year.
        val selecteDate =
            "$year-${
                if (monthOfYear + 1 > 9) (monthOfYear + 1).toString() else "0" + (monthOfYear + 1).toString()
            }-${if (dayOfMonth > 9) dayOfMonth.toString() else "0" + dayOfMonth.toString()}"
        if (isStartDate) {
            startDate = selecteDate
            binding.startDate.setText(startDate)

        } else {
            endDate = selecteDate
            binding.endDate.setText(endDate)

        }
    }

    private fun handleClickListner() {
        binding.category.setOnClickListener {
            val categoryDialog = CategoryDialog.newInstance()
            var bundle = Bundle()
            // The current selection's id is passed under "id"; it is left out while no category is
            // selected.
            categoryItem?.let { bundle.putInt("id", it.id!!) }
            categoryDialog.arguments = bundle
            categoryDialog.show(childFragmentManager, this)

        }

        binding.startDate.setOnClickListener {
            isStartDate = true
            setDate(startDate)
        }
        binding.endDate.setOnClickListener {
            isStartDate = false
            setDate(endDate)
        }

    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_first_add_course
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result that carries data under this request code is accepted, whatever its
        // resultCode.
        if (REQUEST_ADD_ATTACH == requestCode && data != null) {
            // A new result replaces the earlier list entirely rather than adding to it.
            list =
                data.extras?.getSerializable("attach") as ArrayList<AttachmentLibrary>
            // The lambda gets the removed position and deletes it from the same list that
            // validatInput and setDatInobject read. Once the list is empty, the showAttach prompt
            // appears again.
            val adapter = AttachmentLibAdapter(list!!) {
                list!!.removeAt(it)
                binding.recyclerviewAttach.adapter?.notifyItemRemoved(it)
                if (list!!.isEmpty()) {
                    toVisible(binding.showAttach)
                }
            }
            binding.recyclerviewAttach.adapter = adapter
            toVisible(binding.linearShowItem)
            toGone(binding.showAttach)



        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun observeViewModel() {

    }

    /**
     * This is the CategoryDialog callback; the stored item later supplies categoryId in
     * setDatInobject.
     */
    override fun onClick(categoryItem: CategoryItem) {
        this.categoryItem = categoryItem
        binding.category.setText(categoryItem.name)
    }


    /**
     * This is the ChooseLibDialog callback. true opens the library picker and false opens the
     * device picker. Both ask for a single image with the same extras and request code, so each
     * result takes the same path through onActivityResult.
     */
    override fun onClick(fromLib: Boolean) {
        if (fromLib) {
            val intent = SelectLibraryForUse.getIntent(binding.root.context)
            intent.putExtra("from_lib", fromLib)
            intent.putExtra("type", "Image")
            intent.putExtra("tittle", getString(R.string.image_name))
            intent.putExtra("single_select", true)
            startActivityForResultWithFade(this, intent, REQUEST_ADD_ATTACH)
        } else {
            val intent = AttachmentFromDeviceActivity.getIntent(binding.root.context)
            intent.putExtra("from_lib", fromLib)
            intent.putExtra("type", "Image")
            intent.putExtra("tittle", getString(R.string.image_name))
            intent.putExtra("single_select", true)
            startActivityForResultWithFade(this, intent, REQUEST_ADD_ATTACH)
        }
    }

}
