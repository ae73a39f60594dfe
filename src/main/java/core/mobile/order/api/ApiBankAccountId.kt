package core.mobile.order.api

import uc.q_2

/**
 * The id is nullable, so a missing or null "id" decodes to null.
 */
@q_2(generateAdapter = true)
data class ApiBankAccountId(
  val id: String?
)
