/*
 * Shows one library item's files in five tabs (video, audio, PDF, image, text) and feeds a month
 * filter and a search query into a shared view model. Each tab's fragment gets the activity's
 * intent extras as its arguments. Search text waits one second before it is sent, and any newer
 * keystroke cancels the waiting job. The chosen month is held in dateStr and dateTime: setDate
 * opens a picker at that month, and handleResultSelectionDate formats the result as "MM-yyyy" and
 * sends it on. The intent must carry a LibraryItem under "object".
 */
package com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.DatePicker
import com.google.android.material.tabs.TabLayoutMediator
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.data.dto.library.LibraryItem
import com.alvaria.fariedapp.databinding.ActivityLibrariesFilesBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.ui.component.adapter_pager.PagerActivityAdapter
import com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files.LibraryAudioFileFragment
import com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files.LibraryImagesFileFragment
import com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files.LibraryPdfFileFragment
import com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files.LibraryTXTFileFragment
import com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files.files.LibraryVideoFileFragment
import com.alvaria.fariedapp.utils.LogUtil
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class LibrariesFilesActivity : BaseActivity<ActivityLibrariesFilesBinding>() {
    lateinit var binding: ActivityLibrariesFilesBinding
    val viewModel: LibrariesSharedViewModel by viewModel()
    var queryTextChangedJob: Job? = null
    lateinit var simpleDateFormat: SimpleDateFormat
    /**
     * Suppresses deprecation warnings for getSerializable and onBackPressed. Pushes the current
     * month to the view model before the tabs are built.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewDataBinding()
        simpleDateFormat = SimpleDateFormat("MM-yyyy", Locale.ENGLISH)
        // No picker result exists yet, so dateStr still holds its initial value; the !! only needs
        // it to be non-null.
        viewModel.setDate(dateStr!!)




        binding.appBar.back.setOnClickListener {
            onBackPressed()
        }
        // An unchecked cast: this throws if the extras are missing or "object" is not a
        // LibraryItem.
        binding.appBar.tittle.text = (intent.extras?.getSerializable("object") as LibraryItem).name
        prepareFragment()
        // Swiping is off, so only tapping a tab changes the page.
        binding.viewpager.isUserInputEnabled = false
        binding.day.text = dateStr
        binding.search.addTextChangedListener(textWatcher)

        binding.contentFilterDate.setOnClickListener { setDate() }

    }

    companion object {
        /**
         * Returns an intent with no extras; the caller must add the "object" LibraryItem that
         * onCreate reads.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, LibrariesFilesActivity::class.java)
        }
    }


    private val adapter: PagerActivityAdapter by lazy { PagerActivityAdapter(this@LibrariesFilesActivity) }
    /**
     * Titles are read by tab position, so the array order must match the order fragments are added
     * in prepareFragment.
     */
    private val tabTitle: Array<String> by lazy { resources.getStringArray(R.array.files_type) }
    private fun prepareFragment() {
        // The order of addFragment calls fixes the tab positions 0 to 4.
        adapter.addFragment(LibraryVideoFileFragment().apply { arguments = intent.extras })
        adapter.addFragment(LibraryAudioFileFragment().apply { arguments = intent.extras })
        adapter.addFragment(LibraryPdfFileFragment().apply { arguments = intent.extras })
        adapter.addFragment(LibraryImagesFileFragment().apply { arguments = intent.extras })
        adapter.addFragment(LibraryTXTFileFragment().apply { arguments = intent.extras })
        binding.viewpager.adapter = adapter
        TabLayoutMediator(binding.tabs, binding.viewpager) { tab, position ->
            tab.text = tabTitle[position]
        }.attach()

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_libraries_files
    }

    override fun observeViewModel() {
    }

    /**
     * Jobs run on the main thread, so the delayed search updates the view model from the UI
     * thread.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    private val textWatcher =
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Cancelling the pending job means only the last text that stays unchanged for a
                // full second is sent: typing "a" then "b" quickly cancels the "a" job and sends
                // "ab".
                queryTextChangedJob?.cancel()
                queryTextChangedJob = coroutineScope.launch {
                    // 2 * 500 gives a 1000 ms wait.
                    delay(2 * 500)
                    LogUtil.error("searchTxt", s.toString())
                    viewModel.setSearch(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        }


    /**
     * Holds the parsed month of the last pick; it is null until a date is chosen.
     */
    var dateTime: Date? = null
    var dateStr: String? = ""


    /**
     * Opens the picker at the last chosen month, or at today if nothing has been picked yet.
     */
    fun setDate() {
        val mcurrentDate = Calendar.getInstance()
        if (dateTime != null)
            mcurrentDate.time = dateTime!!
        val mYear = mcurrentDate[Calendar.YEAR]
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so it is passed on unchanged.
        val mMonth = mcurrentDate[Calendar.MONTH]
        val mDay = mcurrentDate[Calendar.DAY_OF_MONTH]
        val mDatePicker =
            DatePickerDialog(binding.root.context, { datepicker, selectedyear, selectedmonth, selectedday ->
                handleResultSelectionDate(datepicker, selectedyear, selectedmonth, selectedday)
            }, mYear, mMonth, mDay)
        mDatePicker.show()
    }

    private fun handleResultSelectionDate(
        datepicker: DatePicker,
        selectedyear: Int,
        selectedmonth: Int,
        selectedday: Int
    ) {
        // The picker's month is zero-based, so it is incremented and then padded to two digits: 2
        // becomes "03" and 10 becomes "11".
        val monthStr =
            if (selectedmonth + 1 > 9) "${selectedmonth + 1}" else "0${selectedmonth + 1}"
        dateStr = "$monthStr-$selectedyear"
        // The label is updated before parsing, so it changes even if the parse fails.
        binding.day.text = dateStr
        try {
            // Parsing "MM-yyyy" yields the first day of that month, so the next picker opens on
            // day 1, not on the day that was picked.
            val d = simpleDateFormat.parse(dateStr)
            dateTime = d
            viewModel.setDate(dateStr!!)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

    }

}
