/*
 * Holds the transaction-history result and a selected date string as LiveData, exposing only
 * read-only views. getTransactions sets Loading, then collects the repository flow inside
 * viewModelScope and copies each Success or DataError into the LiveData. Flow items of any other
 * kind are skipped, so Loading stays set until one of those arrives.
 */
package com.alvaria.fariedapp.ui.component.admin.main.more.moneytranactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alvaria.fariedapp.data.Resource
import com.alvaria.fariedapp.data.dto.RequestTransaction
import com.alvaria.fariedapp.data.dto.moneytransaction.Transaction
import com.alvaria.fariedapp.data.repository.transaction.TransactionRepository

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class TransactionsViewModel(private val repository: TransactionRepository):ViewModel() {
    private val transactions=MutableLiveData<Resource<Transaction>>()
    val transactionsLiveData:LiveData<Resource<Transaction>> get() = transactions
    private val dateLiveDataPrivate = MutableLiveData<String>()
    val dateLiveData: LiveData<String> get() = dateLiveDataPrivate

    fun getTransactions(request: RequestTransaction){
        viewModelScope.launch {
            transactions.value=Resource.Loading()
            repository.getTransactionHistory(request).collect{
                if(it is Resource.Success){
                    transactions.value=Resource.Success(it.data!!)
                }else if(it is Resource.DataError){

                    transactions.value=Resource.DataError(it.error)
                }

            }
        }
    }
    fun setDate(str: String) {
        // postValue may be called from any thread, and if several posts arrive before the main
        // thread runs, observers see only the last.
        dateLiveDataPrivate.postValue(str)
    }
}
