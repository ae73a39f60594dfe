package app.injection

import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.search.typeahead.TypeAheadApiService
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap

/**
 * Five untyped slots whose meaning is fixed by the constructor used. Each method casts them to
 * what one particular constructor stored, so calling it on an instance built another way fails
 * with ClassCastException. The camera constructor stores settings, state tracker, manager wrapper,
 * allowed camera ids and a characteristics cache. The directory constructor stores data.zip, the
 * text file, the copy file, storage and the bundle. The map constructor stores values plus flows
 * per key.
 */
class AppComponent {

    @JvmField
    var store: Any? = null

    @JvmField
    var registry: Any? = null

    @JvmField
    var cache: Any? = null

    @JvmField
    var sink: Any? = null

    @JvmField
    var helper: Any? = null

    /**
     * Mode 5 fills all five slots with HashMaps. Any other mode leaves sink and helper null and
     * sets up the lock, camera map and set that addCameras and copyValues rely on.
     */
    constructor(mode: Int) {
        when (mode) {
            5 -> {
                store = HashMap<Any?, Any?>()
                registry = HashMap<Any?, Any?>()
                cache = HashMap<Any?, Any?>()
                sink = HashMap<Any?, Any?>()
                helper = HashMap<Any?, Any?>()
            }
            else -> {
                store = Any()
                registry = LinkedHashMap<Any?, Any?>()
                cache = HashSet<Any?>()
            }
        }
    }

    constructor()

    // The type-ahead API fetcher (AppModule.provideTypeAheadApiFetcher sets these five; the
    // type-ahead repository, app.services.ServiceContainer.onServerSearching, reads them): the
    // suggest service, the preferences, the remote config, the configuration and the app utils.
    @JvmField
    var typeAheadApiService: TypeAheadApiService? = null

    @JvmField
    var preferenceHelper: IPrefrenceHelper? = null

    @JvmField
    var remoteConfig: Any? = null

    @JvmField
    var configuration: Any? = null

    @JvmField
    var utils: Any? = null

}
