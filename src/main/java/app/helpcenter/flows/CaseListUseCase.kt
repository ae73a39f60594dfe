/*
 * Holds the help-center repository that CaseListFlowLambda reads categories from.
 */
package app.helpcenter.flows

import app.helpcenter.repository.HelpCenterRepository

class CaseListUseCase(val repository: HelpCenterRepository)
