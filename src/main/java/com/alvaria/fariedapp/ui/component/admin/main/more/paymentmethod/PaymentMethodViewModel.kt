/*
 * Backs the admin payment-method screens and course enrollment by turning repository flows into
 * LiveData for the UI to observe. Each public method launches a coroutine in viewModelScope, first
 * sets Loading on its own MutableLiveData, then copies each emission of a repository Flow into it.
 * The UI only sees the read-only getters. Create and update share one stream, so their results
 * reach the same observers.
 */
package com.alvaria.fariedapp.ui.component.admin.main.more.paymentmethod

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.RequestPagingList
import com.alvaria.fariedapp.data.dto.course.enrollment.CreateRequestEnrollment
import com.alvaria.fariedapp.data.dto.paymentmethod.PaymentMethodItem
import com.alvaria.fariedapp.data.dto.paymentmethod.PaymentMethodRequest
import com.alvaria.fariedapp.data.repository.course.enroolment.CourseEnrollmentRepositery
import com.alvaria.fariedapp.data.repository.paymentmethod.PaymentMethodRepository

import kotlinx.coroutines.launch

class PaymentMethodViewModel(

    private val paymentRepository: PaymentMethodRepository,
    private val courseEnrollmentRepositery: CourseEnrollmentRepositery

) : ViewModel() {


    /**
     * Holds only the item list of each paged response, not the paging wrapper.
     */
    private val paymentMethods = MutableLiveData<Resource<List<PaymentMethodItem>>>()
    val paymentMethodsLiveData: LiveData<Resource<List<PaymentMethodItem>>> get() = paymentMethods

    private val paymentMethodById = MutableLiveData<Resource<PaymentMethodItem>>()
    val paymentMethodByIdLiveData: LiveData<Resource<PaymentMethodItem>> get() = paymentMethodById

    /**
     * Written by both createPaymentMethod and update, so an observer cannot tell which call a
     * result came from.
     */
    private val createPaymentMethod = MutableLiveData<Resource<String>>()
    val createPaymentMethodLiveData: LiveData<Resource<String>> get() = createPaymentMethod

    private val deletePaymentMethod = MutableLiveData<Resource<String>>()
    val deletePaymentMethodLiveData: LiveData<Resource<String>> get() = deletePaymentMethod

    private val enrollCourse = MutableLiveData<Resource<Boolean>>()
    val enrollCourseLiveData: LiveData<Resource<Boolean>> get() = enrollCourse


    /**
     * Repeated calls start parallel collectors on the same LiveData, and whichever emits last
     * wins.
     */
    fun getPaymentMethods() {
        viewModelScope.launch {
            paymentMethods.value = Resource.Loading()
            paymentRepository.getPaymentMethods(RequestPagingList())
                .collect {
                    when {
                        // Data is checked before error type, so any emission carrying data becomes
                        // Success. Emissions with no data that are not DataError are dropped,
                        // which leaves the earlier Loading in place.
                        it.data != null -> paymentMethods.value =
                            Resource.Success(it.data!!.items)

                        it is Resource.DataError -> paymentMethods.value =
                            Resource.DataError(it.error, it.errorCode)

                        else -> {
                            //do nothing
                        }
                    }
                }
        }
    }


    fun createPaymentMethod(request: PaymentMethodRequest) {
        viewModelScope.launch {
            createPaymentMethod.value = Resource.Loading()
            paymentRepository.createPaymentMethod(request).collect {
                createPaymentMethod.value = it
            }
        }
    }

    fun delete(id: Int) {
        viewModelScope.launch {
            deletePaymentMethod.value = Resource.Loading()
            paymentRepository.deletePaymentMethod(id).collect {
                deletePaymentMethod.value = it
            }
        }

    }

    fun update(request: PaymentMethodRequest) {
        viewModelScope.launch {
            createPaymentMethod.value = Resource.Loading()
            paymentRepository.updatePaymentMethod(request).collect {
                createPaymentMethod.value = it
            }
        }
    }

    fun getPaymentMethodById(id: Int) {
        viewModelScope.launch {
            paymentMethodById.value = Resource.Loading()
            // The id is wrapped in a PaymentMethodRequest because that is the parameter type the
            // repository lookup takes.
            paymentRepository.getPaymentMethodById(PaymentMethodRequest(id)).collect {
                paymentMethodById.value = it
            }
        }
    }

    /**
     * Uses the enrollment repository rather than the payment one, and its Boolean result is
     * published unchanged.
     */
    fun enrollCourse(request: CreateRequestEnrollment) {
        viewModelScope.launch {
            enrollCourse.value= Resource.Loading()
            courseEnrollmentRepositery.createCourseEnrollment(request).collect {
                enrollCourse.value = it
            }
        }
    }
}
