/*
 * Empty common parent class for the app's screen view models.
 */
package com.alvaria.fariedapp.ui.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel ()
