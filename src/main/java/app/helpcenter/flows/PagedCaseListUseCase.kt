/*
 * Holds the help-center repository that PagedCaseListFlowLambda queries for cases.
 */
package app.helpcenter.flows

import app.helpcenter.repository.HelpCenterRepository

class PagedCaseListUseCase(val helpCenterRepository: HelpCenterRepository)
