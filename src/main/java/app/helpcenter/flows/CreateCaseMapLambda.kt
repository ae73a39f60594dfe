/*
 * Maps a create-case response to a CaseItem by handing it directly to CaseItem's constructor.
 */
package app.helpcenter.flows

import com.solvelia.helpcenter.data.model.CreateCaseResponse
import helpcenter.items.CaseItem

class CreateCaseMapLambda {
    suspend operator fun invoke(response: CreateCaseResponse): CaseItem = CaseItem(response)
}
