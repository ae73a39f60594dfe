/*
 * Bundles several Rx and Play Services callback roles in one class, and the constructor's kind
 * picks the behaviour where a role depends on it. The companion's list serialisation and parsing
 * use the Gson instance held by the application component. The mapping function hands each item to
 * a ViewStateConvertor of the same kind. The Observable transformer attaches an error-resume
 * function whose code depends on kind. The predicate and the task continuation do not read kind.
 */
package app.di.component


import io.reactivex.ObservableTransformer

import io.reactivex.functions.Predicate




import com.google.gson.GsonBuilder
import com.solvelia.checkoutv2.data.model.checkoutsuccess.CheckoutSuccessModel
import com.solvelia.database.local.model.HomeContentList
import com.solvelia.model.DashBoardModel
import com.solvelia.model.PromotionalImages
import com.solvelia.order.model.OrderDetailResponse
import com.solvelia.order.model.OrderHistoryResponse

import core.ComponentProvider
import app.injection3.AppComponent
import com.google.gson.reflect.TypeToken




import serialization.CheckoutSuccessModelTypeToken
import serialization.DashBoardModelTypeToken
import serialization.DeserializedListTypeToken
import serialization.HomeContentListTypeToken
import serialization.ModelTypeAdapter
import serialization.PromotionalImagesTypeToken
import serialization.SerializedListTypeToken



// The value of kind selects which of the merged behaviours an instance provides.
open class EncoderHelper(@JvmField val kind: Int) : com.google.android.gms.tasks.SuccessContinuation<Any?, Any?>,
    io.reactivex.functions.Function<Any, Any>, ObservableTransformer<Any, Any>, Predicate<Any>, subscription.CountryAppName {

    companion object {
        /**
         * Built once with kind 2 when the class loads.
         */
        @JvmField
        val sharedInstance: EncoderHelper = EncoderHelper(2)

        /**
         * Starts as null, and no shown code assigns it.
         */
        @JvmField
        var instance: EncoderHelper? = null

        @JvmStatic
        fun toJson(input: List<Any>): String {
            // The token carries the full generic list type, so Gson serialises the elements
            // against that declared type and not only their runtime classes.
            val typeToken: TypeToken<*> = SerializedListTypeToken()
            // Fails with ClassCastException if the provider's component is not an AppComponent.
            return (ComponentProvider.get() as AppComponent).gsonProvider.get().toJson(input, typeToken.type)
        }

        @JvmStatic
        fun parseList(input: String): List<Any> {
            val typeToken: TypeToken<*> = DeserializedListTypeToken()
            val gson = (ComponentProvider.get() as AppComponent).gsonProvider.get()
            val list: List<Any>? = gson.fromJson(input, TypeToken.get(typeToken.type) as TypeToken<List<Any>>)
            // Gson returns null for a JSON null document, and this turns that into an empty list
            // so callers never receive null.
            return list ?: emptyList()
        }

    }

    /** Kind 16, the Chile country config: the app's name (the manifest's label) for screen titles. */
    override fun appName(): Int = com.solvelia.R.string.app_name

    /**
     * Creates a fresh converter for every item.
     */
    override fun apply(t: Any): Any = ViewStateConvertor(kind).apply(t)

    override fun test(data: Any): Boolean {
        // Always true, so a filter built on this instance lets every item through.
        return true
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(response: Any?): com.google.android.gms.tasks.Task<Any?> {
        // A null or non-list response throws here instead of producing a failed Task.
        return com.google.android.gms.tasks.Tasks.forResult<Any?>(response as List<String>)
    }

    /**
     * The no-argument form fixes kind at 4.
     */
    constructor() : this(4) {
        val builder = GsonBuilder()
        val homeContentToken: TypeToken<*> = HomeContentListTypeToken()
        val homeContentAdapter = ModelTypeAdapter(HomeContentList::class.java)
        // Each adapter is keyed by its token's exact generic type, so it handles only that type.
        builder.registerTypeAdapter(homeContentToken.type, homeContentAdapter)
        val dashBoardToken: TypeToken<*> = DashBoardModelTypeToken()
        val dashBoardAdapter = ModelTypeAdapter(DashBoardModel::class.java)
        builder.registerTypeAdapter(dashBoardToken.type, dashBoardAdapter)
        val promotionalImagesToken: TypeToken<*> = PromotionalImagesTypeToken()
        val promotionalImagesAdapter = ModelTypeAdapter(PromotionalImages::class.java)
        builder.registerTypeAdapter(promotionalImagesToken.type, promotionalImagesAdapter)
        val checkoutSuccessToken: TypeToken<*> = CheckoutSuccessModelTypeToken()
        val checkoutSuccessAdapter = ModelTypeAdapter(CheckoutSuccessModel::class.java)
        builder.registerTypeAdapter(checkoutSuccessToken.type, checkoutSuccessAdapter)
        builder.create()
    }

    override fun apply(upstream: io.reactivex.Observable<Any>): io.reactivex.ObservableSource<Any> {
        return when (kind) {
            // This instance is passed along so the resume function can call back into it; kind 13
            // uses code 6, and every other kind uses 23.
            13 -> upstream.onErrorResumeNext(errorresume.ErrorResumeFunction(this, 6))
            else -> upstream.onErrorResumeNext(errorresume.ErrorResumeFunction(this, 23))
        }
    }
}
