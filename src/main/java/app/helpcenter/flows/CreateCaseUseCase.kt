/*
 * Holds the help-center repository that CreateCaseFlowLambda calls to create a case.
 */
package app.helpcenter.flows

import app.helpcenter.repository.HelpCenterRepository

class CreateCaseUseCase(val helpCenterRepository: HelpCenterRepository)
