/*
 * Loads contact info and exposes it read-only through contactInfoLiveData. It first publishes
 * Loading, then every Resource the repository flow emits. It also opens a WhatsApp chat for a
 * number, but only when the WhatsApp package is installed.
 */
package com.alvaria.fariedapp.ui.component.common.contact_info

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.contactInfo.ContactInfoResponse
import com.alvaria.fariedapp.data.repository.contact_info.ContactInfoRepository
import com.alvaria.fariedapp.ui.base.BaseViewModel

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ContactInfoViewModel(val repository: ContactInfoRepository) :
    BaseViewModel() {

    private val contactInfo =
        MutableLiveData<Resource<ContactInfoResponse>>()

    val contactInfoLiveData: LiveData<Resource<ContactInfoResponse>> = contactInfo

    fun getContactInfo() {
        viewModelScope.launch {
            contactInfo.value =
                Resource.Loading()
            // Each emitted value replaces the previous one, so a later error overwrites earlier
            // data.
            repository.getContactInfo().collect {
                contactInfo.value = it
            }
        }
    }

    fun openWhatsApp(context: Context, whatsAppNumber: String) {
        // The number is inserted into the query as given, without encoding.
        val url = "https://api.whatsapp.com/send?phone=$whatsAppNumber"
        try {
            val packageManager = context.packageManager
            // This call works only as an installed-package check: it throws NameNotFoundException
            // when WhatsApp is missing. That skips the intent, and the catch below only prints the
            // trace.
            packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            context.startActivity(i)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }
}
