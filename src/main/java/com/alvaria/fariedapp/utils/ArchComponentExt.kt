package com.alvaria.fariedapp.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Runs action with each non-null value the LiveData takes while this owner is active. */
fun <T> LifecycleOwner.observe(liveData: LiveData<out T?>, action: (t: T) -> Unit) {
    // Null values are dropped, so action never receives null.
    liveData.observe(this, Observer { it?.let { t -> action(t) } })
}

/**
 * JvmName avoids a JVM signature clash with the extension above, which compiles to the same
 * parameters.
 */
@JvmName("observeOn")
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<out T?>, action: (t: T) -> Unit) =
    owner.observe(liveData, action)
