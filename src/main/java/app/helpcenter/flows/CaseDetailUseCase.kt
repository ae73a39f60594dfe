/*
 * Holds the help-center repository that CaseDetailFlowLambda reads to fetch a case.
 */
package app.helpcenter.flows

import app.helpcenter.repository.HelpCenterRepository

class CaseDetailUseCase(val helpCenterRepository: HelpCenterRepository)
