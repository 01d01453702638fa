/*
 * Shares a search string and a "MM-yyyy" date string between screens through LiveData, and turns
 * the stored date into a numeric month and year on request. Both setters post their values, so
 * search and getMonthAndYear see a new value only after it has been delivered.
 */
package com.alvaria.fariedapp.ui.component.admin.main.library.libraries_files

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.text.SimpleDateFormat
import java.util.Calendar

class LibrariesSharedViewModel : ViewModel() {
    private val searchLiveDataPrivate = MutableLiveData<String>()
    private val dateLiveDataPrivate = MutableLiveData<String>()
    val searchLiveData: LiveData<String> get() = searchLiveDataPrivate
    val dateLiveData: LiveData<String> get() = dateLiveDataPrivate


    var month: Int? = null
    var year: Int? = null

    /**
     * Maps both an unset value and an empty string to null, so callers get null when there is no
     * search.
     */
    val search: String?
        get() = searchLiveData.value?.let {
            if (!it.isEmpty()) searchLiveData.value
            else null
        }

    fun setSearch(str: String) {
        searchLiveDataPrivate.postValue(str)
    }

    fun setDate(str: String) {
        dateLiveDataPrivate.postValue(str)
    }

    fun getMonthAndYear() {
        dateLiveData.value?.let {
            if (!it.isEmpty()) {
                try {
                    val day = Calendar.getInstance()
                    val month = Calendar.getInstance()
                    month.setTime(SimpleDateFormat("MM-yyyy").parse(dateLiveData.value))
                    // Calendar months start at zero, so "03-2024" gives month 3 and year 2024. A
                    // string that fails to parse leaves month and year unchanged.
                    this.month = month.get(Calendar.MONTH) + 1
                    this.year = month.get(Calendar.YEAR)
                } catch (e: Exception) {
                }
            }
        }
    }

}
