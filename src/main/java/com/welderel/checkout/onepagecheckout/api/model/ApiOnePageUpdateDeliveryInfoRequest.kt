package com.welderel.checkout.onepagecheckout.api.model

import uc.q_2

/**
 * Both fields are non-null, and its adapter rejects a missing or null value.
 */
@q_2(generateAdapter = true)
data class ApiOnePageUpdateDeliveryInfoRequest(
  val data : ApiOnePageData,
  val metadata : ApiOnePageMetaData,
  )
