/*
 * Meets the checkout Firestore hook without any listener: each call only posts "" to the given
 * LiveData.
 */
package app.checkout4

import androidx.lifecycle.MutableLiveData
import com.welderel.checkout.base.helper.CheckoutFireStoreHelper
import core.mobile.session.common.CoreUserProfileHelper

class FireStoreHelperImpl(private val coreUserProfileHelper: CoreUserProfileHelper) :
    CheckoutFireStoreHelper {

    override fun listenToFireStoreUpdate(homeDeliveryWarningMessage: MutableLiveData<*>) {
        // The erased generic cast cannot fail here; postValue may be called from any thread.
        @Suppress("UNCHECKED_CAST")
        (homeDeliveryWarningMessage as MutableLiveData<String?>).postValue("")
    }
}
