package utils

import android.os.Bundle
import com.solvelia.R
import com.solvelia.ui.customeraddress.CustomerAddressActivity
import com.solvelia.ui.customeraddress.addressselection.normalflow.AddressDetailFragment
import com.solvelia.ui.customeraddress.onboarding.AddressOnboardingFragment

/**
 * Shows in the address container the screen the bundle is for: the detail of a place picked in the
 * autocomplete (it carries selected_place_id) or of the current location (isFromActualClick), else the onboarding (add an address). The bundle
 * becomes its arguments; it goes on the back stack when the container already shows a screen.
 */
fun CustomerAddressActivity.loadAFragmentFromBundle(bundle: Bundle?) {
    val fragment = if (bundle?.containsKey("selected_place_id") == true || bundle?.getBoolean("isFromActualClick") == true) AddressDetailFragment.newInstance() else AddressOnboardingFragment.newInstance()
    attachFragment(R.id.mainContainer, fragment, fragment.javaClass.simpleName, getCurrentFragmentById(R.id.mainContainer) != null, bundle)
}
