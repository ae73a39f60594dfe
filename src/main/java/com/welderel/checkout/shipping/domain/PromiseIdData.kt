package com.welderel.checkout.shipping.domain

/**
 * Holds the current promise id state shared across the shipping flow.
 */
object PromiseIdData {

  var promiseExpiresAt : String = ""
  var promiseId : String = ""
  // Initialize to -1 (we use this to track whether we really have a previous expiresAt value)
  var previousExpiryAtMinute : Long = -1
  var showPromiseIdExpiresAtToastOnShippingLoad : Boolean = true        //true by default


  /**
   * Restores each field to its declared initial value. Keep in step with the declarations when
   * adding fields.
   */
  fun reset() {
    promiseExpiresAt = ""
    promiseId = ""
    previousExpiryAtMinute = -1
    showPromiseIdExpiresAtToastOnShippingLoad = true
  }
}
