package app.handlers

import com.solvelia.database.local.model.UserDetail
import app.config.ConfigRepository
import app.data.repository.AppDataRepository
import app.data.repository.DataManager
import javax.inject.Inject
import scheduling.SchedulingStrategyFactory

class UserSessionStore @Inject constructor(
    val customerApiFetcher: CustomerApiFetcher,
    val dataManager: DataManager,
    private val customerDetailViewStateConvertor: CustomerDetailToViewStateMapper,
    subscribeToCmrViewStateConverter: AddressStateMapper,
    val schedulingStrategyFactory: SchedulingStrategyFactory,
    private val solveliaConfiguration: ConfigRepository,
    private val deleteAccountViewStateConverter: ResponseMapper,
    private val catalystUserUpdatePhoneSuccessStateConverter: ResponseMapper
) {

    /**
     * Both reads cast dataManager to AppDataRepository, so any other DataManager implementation
     * makes them throw ClassCastException.
     */
    fun isLoggedIn(): Boolean = (dataManager as AppDataRepository).preferences.getIsLoggedIn()
    fun getUserDetail(): UserDetail = (dataManager as AppDataRepository).database.getUserDetail()
}
