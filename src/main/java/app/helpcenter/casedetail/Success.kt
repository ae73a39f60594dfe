/*
 * Case detail state that carries the loaded case detail response.
 */
package app.helpcenter.casedetail

import com.solvelia.helpcenter.data.model.CaseDetailResponse

data class Success(val caseDetailResponse: CaseDetailResponse) : CaseDetailState()
