/*
 * Loads entries for a comma-separated title string, serving a list already held in an in-memory
 * map when one is present. Otherwise it fetches each part, collects and maps the results, and
 * stores the mapped list on success through CallbackDispatcher case 0, which writes into
 * entryCache.
 */
package app.cms

import adapters.RxLambdaAdapter as InsetsPaddingListener
import com.contentful.java.cda.CDAClient
import app.dispatch3.LambdaDispatcher
import mapping.ListMapper
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.internal.operators.single.SingleDoOnSuccess

class ContentRepository () {
    @JvmField
    val client: CDAClient = CDAClient.builder()
        .setSpace("YOUR_SPACE_ID")
        .setToken("YOUR_ACCESS_TOKEN")
        .build()

    // Simple in-memory cache for entries, keyed by the requested title
    @JvmField
    val entryCache = LinkedHashMap<String, List<*>>()

    fun loadEntries(title: String): Observable<*> {
        val uiSections: Observable<*>
        // Check in-memory cache first
        if (entryCache.containsKey(title)) {
            val cached = entryCache[title]
            // The map's get returns a nullable type even after containsKey, so the empty-list
            // fallback is only there to satisfy typing.
            uiSections = Observable.just(cached ?: emptyList<Any?>())
        } else {
            // For example, "a,b" becomes two items, "a" and "b", while a title without commas
            // gives one item.
            val titles = Observable.fromIterable(title.split(","))
            val fetchEntries = LambdaDispatcher(this, 29)
            @Suppress("UNCHECKED_CAST")
            val collected = titles.flatMap(InsetsPaddingListener(fetchEntries, 3) as Function<String, ObservableSource<Any>>).toList()
            val mapper = ListMapper(16)
            val mapped = collected.map(InsetsPaddingListener(mapper, 4))
            // The cache key is the whole title string, so "a,b" is stored once under "a,b" rather
            // than per part.
            val storeInCache = CallbackDispatcher(0, this, title)
            val onSuccess = InsetsPaddingListener(storeInCache, 5)
            // The list is stored only on success, so an error leaves the cache untouched and the
            // next call fetches again.
            uiSections = SingleDoOnSuccess(mapped, onSuccess as io.reactivex.functions.Consumer<Any?>).toObservable()
        }
        return uiSections
    }

}
