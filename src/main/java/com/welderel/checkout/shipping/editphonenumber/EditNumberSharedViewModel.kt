/*
 * Publishes a saved number to observers through read-only LiveData; saveNumber sets it and onClear
 * resets it to null, both via setValue on the main thread.
 */
package com.welderel.checkout.shipping.editphonenumber

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class EditNumberSharedViewModel : ViewModel() {

  private val showSavedNumber = MutableLiveData<String?>()
  val showSavedNumberObserver: LiveData<String?>
    get() = showSavedNumber

  fun saveNumber(value: String) {
    showSavedNumber.value = value
  }

  fun onClear() {
    showSavedNumber.value = null
  }
}
