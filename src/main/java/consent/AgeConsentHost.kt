package consent

import android.os.Bundle
import com.solvelia.ui.common.ageconsent.AgeConsentInterface

/**
 * A screen that shows the age-consent sheet for a product that asks for it; the product hears the
 * answer through its [AgeConsentInterface].
 */
interface AgeConsentHost {
    fun showAgeConsent(ageConsentInterface: AgeConsentInterface, bundle: Bundle)
}
