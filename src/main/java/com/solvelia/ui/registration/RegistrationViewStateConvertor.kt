/*
 * Wraps each registration response in an Idle view state, as an RxJava Function that a map
 * operator can apply.
 */
package com.solvelia.ui.registration

import io.reactivex.functions.Function

class RegistrationViewStateConvertor : Function<RegistrationResponseModel, RegistrationResultViewState> {
  override fun apply(t: RegistrationResponseModel): RegistrationResultViewState {
    return RegistrationResultViewState.Idle(t)
  }


}
