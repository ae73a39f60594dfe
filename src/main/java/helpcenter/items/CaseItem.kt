/*
 * Wraps a CreateCaseResponse as one entry of a CartListItem list.
 */
package helpcenter.items

import com.solvelia.helpcenter.data.model.CreateCaseResponse

data class CaseItem(
    val data: CreateCaseResponse,
) : CartListItem()
