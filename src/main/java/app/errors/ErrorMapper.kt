/*
 * Turns a Throwable into an ErrorResult that pairs it with an ErrorModel, serving as an RxJava
 * Function. For HTTP errors, the parsed body gets an analytics code and a cause text, and for 400
 * and 404 that cause text comes from a table keyed by the body's code. Server exceptions and
 * unlisted failures get the generic message, while unknown hosts get a no-connection message. The
 * callback, filter and execute methods only log with empty arguments, cast their argument, or
 * return false.
 */
package app.errors

import app.address.util.ErrorResult
import app.address.util.parseErrorResponse
import io.reactivex.functions.Function
import app.defaults.Executable
import app.functional.Filter2
import app.handlers.ApiCallback
import app.handlers.ResponseCallback
import logging.Logger as HashCombiner
import app.logging.LogSink
import network.ServerException
import logging.Logger as BundleFactory
import com.solvelia.customer.model.CustomerDetail
import com.solvelia.favorites.model.FavoritesStatus
import com.solvelia.model.ErrorModel
import java.net.UnknownHostException
import retrofit2.HttpException

public open class ErrorMapper() :
    ResponseCallback<Any?>,
    Executable,
    ApiCallback<Any?, Any?>,
    Function<Throwable, Any>,
    Filter2
{

    // The kind argument is ignored, so the instance is built exactly as by the no-argument
    // constructor.
    public constructor(kind: Int) : this()

    companion object {
         val DEFAULT = ErrorMapper(255)

         var current: ErrorMapper? = null

    }



    // Each of these callbacks logs an empty argument array with 0 to the default sink and records
    // nothing about its input.
    override fun onApiCallError(error: Any?) {
        BundleFactory.log(arrayOf<Any?>(), 0, LogSink.DEFAULT)
    }


    override fun onApiCallSuccess(response: Any?) {
        (response as CustomerDetail)
        BundleFactory.log(arrayOf<Any?>(), 0, LogSink.DEFAULT)
    }

    override fun onInitApiCall() {
        BundleFactory.log(arrayOf<Any?>(), 0, LogSink.DEFAULT)
    }

    override fun onApiFailure(cause: Throwable) {
        BundleFactory.log(arrayOf<Any?>(), 0, LogSink.DEFAULT)
    }


    // Rejects every value.
    override fun test(value: Any?): Boolean {
        return false
    }




    override fun execute(t: Any) {
        t as FavoritesStatus
    }








    // Each branch returns a new ErrorResult. Only the HttpException branch reads the response
    // body, and that parse may yield null.
    override fun apply(input: Throwable): Any {
        when (input)
        {
            is ServerException -> return (ErrorResult(input, ErrorModel(message = "Perdón, algo salió mal")))
            is HttpException -> {
                val errorResponse = parseErrorResponse(input)
                errorResponse?.let { response ->
                    val analyticsErrorCode = if (response.operationalInformation?.code?.isNotEmpty() == true) response.operationalInformation?.code ?: "" else if ((response.code?.isNotEmpty() == true)) response.code ?: "" else if (response.status?.isNotEmpty() == true) response.status ?: "" else input.code().toString()
                    response.analyticsErrorCode = analyticsErrorCode
                    response.errorCause = "Perdón, algo salió mal"
                }
                // Any status other than 400 and 404 returns here with the generic cause set above.
                if (input.code() != 404 && input.code() != 400) {
                    return (ErrorResult(input, errorResponse ?: ErrorModel(message = "Perdón, algo salió mal")))
                }
                // Body codes "001" to "020" and "121" map to English descriptions, and a null body
                // or any other code falls back to the generic message.
                val errorCause = when (errorResponse?.code)
                {
                    "001" -> "an internal specific error code"
                    "002" -> "Request schema validation error"
                    "003" -> "Order not found"
                    "004" -> "Invalid operation error"
                    "005" -> "Line item not found"
                    "006" -> "Cannot retrieve cart from Carts MS"
                    "007" -> "Cannot create the order because the customer associated don't have document type or document number"
                    "008" -> "Cannot retrieve the product"
                    "009" -> "Same variant used"
                    "010" -> "Picket not assigned in order"
                    "011" -> "Contact Point does not exists"
                    "012" -> "The picker does not exists"
                    "013" -> "The deliver does not exists"
                    "014" -> "The state does not exists"
                    "015" -> "The state of order must be in picking to edit"
                    "016" -> "The lineItem quantity can't be greater or equal than the previous quantity"
                    "017" -> "The cart has already been ordered"
                    "018" -> "The order don´t have a QuickShop sells channel"
                    "019" -> "Snapshot not found"
                    "020" -> "There are a snapshot created for this order"
                    "121" -> "The picked units exceeds the total units of lineitem"
                    else -> "Perdón, algo salió mal"
                }
                errorResponse?.errorCause = errorCause
                // When the body could not be parsed, the result carries a fresh generic model here.
                return (ErrorResult(input, errorResponse ?: ErrorModel(message = "Perdón, algo salió mal")))
            }
            is UnknownHostException -> return (ErrorResult(input, ErrorModel(message = "Sin conexión a Internet")))
            else -> return (ErrorResult(input, ErrorModel(message = "Perdón, algo salió mal")))
        }
    }







    override fun onFailure(errorMsg: String) {
        HashCombiner.log(arrayOf<Any?>(), 0, LogSink.DEFAULT)
    }

    override fun onSuccess(response: Any?) {
        response as CustomerDetail
        HashCombiner.log(arrayOf<Any?>(), 0, LogSink.DEFAULT)
    }
}
