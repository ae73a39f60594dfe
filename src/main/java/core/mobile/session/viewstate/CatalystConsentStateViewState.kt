/*
 * Parcelable consent state: a status and template id, plus template view states and hyperlink
 * lists keyed by string.
 */
package core.mobile.session.viewstate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CatalystConsentStateViewState(
    val consentStatus: ConsentStatus,
    val templateId: String,
    val templateViewStatesList: List<CatalystConsentTemplateViewState>,
    val hyperLinkConsentMap: Map<String, List<ConsentHyperLinkViewState>>
) : Parcelable
