/*
 * Fetches seller details for a list of seller identifiers. The response becomes Success when a
 * body is present, ErrorResult with a parsed error otherwise, or ErrorResult with no payload if
 * the call throws.
 */
package app.sync

import util.parseErrorResponse
import com.solvelia.cartv2.data.api.SellerApiServiceV2
import retrofit2.HttpException

class SellerRepository(
    private val sellerApi: SellerApiServiceV2  ) {

        suspend fun getSellerDetails(list: ArrayList<String>): app.address.util.Marker {
            return try {
                // The list is passed to the API as given, without copying.
                sellerApi.getSellerDetails(list).run {
                    if (isSuccessful && body() != null) {
                        app.address.util.Success(body()!!)
                    } else {
                        val httpException = HttpException(this)
                        app.address.util.ErrorResult(
                            httpException,
                            httpException.parseErrorResponse()
                        )
                    }
                }
            } catch (ex: Exception) {
                app.address.util.ErrorResult(ex, null)
            }
        }

}
