/*
 * Holds a title string that one screen sets through seTittle while others observe it read-only
 * through tittleLiveData.
 */
package com.alvaria.fariedapp.ui.component.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HomeViewModel:ViewModel() {
    private val tittleMutableLiveData=MutableLiveData<String>()

    fun seTittle(tittle:String){
        tittleMutableLiveData.value=tittle
    }

    val tittleLiveData:LiveData<String>
       get()=tittleMutableLiveData
}
