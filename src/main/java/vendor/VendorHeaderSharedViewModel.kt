package vendor

import com.solvelia.core.base.BaseViewModel3

/**
 * Shared by the screens of one seller's (vendor's) pages in an activity: the vendor screen sets
 * itself as the navigator (a VendorNavigator), so the listings shown inside it send their messages
 * and read the vendor through it.
 */
class VendorHeaderSharedViewModel : BaseViewModel3()
