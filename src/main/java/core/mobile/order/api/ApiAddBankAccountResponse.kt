package core.mobile.order.api

import uc.q_2

/**
 * The field is nullable, so a missing or null "bankAccount" decodes to null instead of failing.
 */
@q_2(generateAdapter = true)
data class ApiAddBankAccountResponse(
  val bankAccount: ApiBankAccountId?
)
