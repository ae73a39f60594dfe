/*
 * Maps RxJava values according to the constructor's integer type: response models become state
 * objects and throwables become ErrorResult values. The same instance also serves as a do-nothing
 * sink and as an Observable transformer. On error, that transformer hands this instance, with code
 * 25, to a SwitchDispatcher. No state is held beyond the fixed type.
 */
package app.transform

import com.solvelia.search.model.ResponseModel
import com.solvelia.seller.model.SellerDetailResponse
import com.welderel.base.utils.corounties.Converter as ResponseConverter
import app.address.util.ErrorResult
import app.ui.helpers.ConnectionErrors
import io.reactivex.functions.Function
import app.functional.Sink
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import retrofit2.HttpException
import java.net.UnknownHostException

// The type selects which behaviour apply and toString use.
class AppHelper(@JvmField val type: Int) : Function<Any, Any>, ResponseConverter<Any, Any>,
    ObservableTransformer<Any?, Any?>, Sink {

    override fun apply(t: Any): Any {
        when(type){
            2 -> {
                // Types 2 and 8 cast to ResponseModel, so an input of another class throws
                // ClassCastException instead of returning.
                val res = t as ResponseModel
                return app.callbacks2.IdleState(res)
            }
            8 -> {
                val resS = t as ResponseModel
                return app.search.ui.IdleState(resS)
            }
            10-> {
                val e = t as Throwable
                // Unknown-host and HTTP failures both map to the connection-lost error, and any
                // other throwable gets the generic one.
                return when (e) {
                    is UnknownHostException -> ErrorResult(e, ConnectionErrors.connectionLostError())
                    is HttpException -> ErrorResult(e, ConnectionErrors.connectionLostError())
                    else -> ErrorResult(e, ConnectionErrors.genericError())
                }
            }
            else -> {
                // Every type other than 2, 8 or 10, including 22, expects a SellerDetailResponse
                // here.
                val res = t as SellerDetailResponse
                return app.seller.Idle(res)
            }
        }

    }
    override fun accept(t: Any?) {
        // Consumes nothing
    }
     override fun toString(): String {
        return when(type){
            // Only type 22 gets a fixed name, and the others fall back to the inherited default
            // string.
            22 -> "EmptyConsumer"
            else -> super.toString()
        }
    }


    override fun apply(upstream: Observable<Any?>): ObservableSource<Any?> {
        // Upstream errors are not passed on, and the stream continues with the source the
        // dispatcher returns.
        return upstream.onErrorResumeNext(app.dispatch4.SwitchDispatcher(this, 25))

    }

}
