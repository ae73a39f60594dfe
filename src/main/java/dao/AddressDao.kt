package dao

import com.solvelia.database.local.model.UserAddress

/** The old address screens' read of the selected address (no address table: the store answers from preferences). */
fun interface AddressDao {
    fun getSelectedAddress(): UserAddress?
}
