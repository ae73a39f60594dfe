package com.solvelia.ui.registration

import app.functional.Mapper

class RegistrationViewStateConvertor : Mapper<RegistrationResponseModel, RegistrationResultViewState> {
  /**
   * Every response becomes Idle; this mapper never produces Loading or Error.
   */
  override fun apply(t: RegistrationResponseModel): RegistrationResultViewState {
    return RegistrationResultViewState.Idle(t)
  }


}
