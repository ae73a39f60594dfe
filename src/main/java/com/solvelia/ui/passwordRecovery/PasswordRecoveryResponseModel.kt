/*
 * Response type with no fields, so a successful reply gives callers no data.
 */
package com.solvelia.ui.passwordRecovery

import androidx.annotation.Keep

@Keep
class PasswordRecoveryResponseModel {

}
