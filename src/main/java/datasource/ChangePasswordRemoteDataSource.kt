package datasource

import com.solvelia.ui.myaccount.changepassword.ChangePasswordApiService

/**
 * The change-password screen's fetcher: holds the change-password service that the module builds,
 * which the screen's submit handler calls with the customer id and the encrypted passwords.
 */
class ChangePasswordRemoteDataSource(val apiService: ChangePasswordApiService)
