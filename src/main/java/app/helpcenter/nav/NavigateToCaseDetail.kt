/*
 * Holds navigation directions from the help center dashboard to case detail, which place the case
 * response in a new bundle under "createCaseResponse" each time arguments is read.
 */
package app.helpcenter.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solvelia.helpcenter.R
import com.solvelia.helpcenter.data.model.CreateCaseResponse
import java.io.Serializable

data class NavigateToCaseDetail(val createCaseResponse: CreateCaseResponse) : NavDirections {
    override val actionId = R.id.action_helpCenterDashboardFragment_to_caseDetailFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The type is checked at runtime, and Parcelable wins over Serializable. A response
            // type that implements neither makes every read of arguments throw
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(CreateCaseResponse::class.java)) {
                bundle.putParcelable(
                    "createCaseResponse",
                    this.createCaseResponse as Parcelable
                )
                return bundle
            }
            if (Serializable::class.java.isAssignableFrom(CreateCaseResponse::class.java)) {
                bundle.putSerializable(
                    "createCaseResponse",
                    this.createCaseResponse as Serializable
                )
                return bundle
            }
            throw UnsupportedOperationException(CreateCaseResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
}
