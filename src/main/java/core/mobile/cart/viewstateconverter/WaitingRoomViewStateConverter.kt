/*
 * Maps the waiting-room API response to a view state holding the inWaitingRoom flag and the
 * refresh interval in seconds.
 */
package core.mobile.cart.viewstateconverter

import com.welderel.base.utils.corounties.Converter
import core.mobile.cart.model.apiresponse.ApiWaitingRoomResponse
import core.mobile.cart.viewstate.WaitingRoomViewState
import core.mobile.common.ResponseState
import core.mobile.common.orEmpty
import core.mobile.common.orFalse

class WaitingRoomViewStateConverter :
    Converter<ApiWaitingRoomResponse, ResponseState<WaitingRoomViewState>> {
    override fun apply(input: ApiWaitingRoomResponse): ResponseState<WaitingRoomViewState> {
        val cfWaitingRoom = input.cfWaitingRoom
        // The result is always Success: a missing cfWaitingRoom gives false through orFalse and an
        // orEmpty interval, not an error.
        return ResponseState.Success(
            WaitingRoomViewState(
                inWaitingRoom = cfWaitingRoom?.inWaitingRoom.orFalse(),
                refreshIntervalSeconds = cfWaitingRoom?.refreshIntervalSeconds.orEmpty()
            )
        )
    }
}
