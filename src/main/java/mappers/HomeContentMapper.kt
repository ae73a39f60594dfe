package mappers

import app.database.HomeDataStore
import app.favorites.ResultDispatcher
import app.home.ErrorState
import app.home.ErrorType
import app.home.FunctionAdapter2
import app.home.IdleState
import app.home.LambdaDispatcher
import app.home.ResultSource
import app.injection.HomeContentFilter
import com.solvelia.database.local.model.HomeContent
import com.solvelia.ui.home.model.HomeItemModel
import io.reactivex.Observable
import io.reactivex.functions.Function
import remoteconfig.RemoteConfigManager

/**
 * The home content response as the home screen's state, as HomeContentFilter maps a vendor's home:
 * one item per known content entry (the content is cached), or a server error when it is empty.
 */
class HomeContentMapper(
    private val dbHelper: HomeDataStore,
    private val remoteConfig: RemoteConfigManager
) : Function<HomeContent, ResultSource> {
    override fun apply(content: HomeContent): ResultSource {
        val homecont = content.homecont
        if (homecont.isNullOrEmpty()) return ErrorState("", ErrorType.SERVER, null, null, null, null)
        val list = ArrayList<HomeItemModel>()
        val componentType = remoteConfig.getPromotionTypeConfig()?.componentType
        val filter = HomeContentFilter()
        filter.bookId = remoteConfig
        filter.downloaders = homecont.filter { componentType?.contains(it.contentType) ?: false }
        Observable.fromIterable(homecont).subscribe(
            FunctionAdapter2(7, ResultDispatcher(11, filter, list)),
            FunctionAdapter2(8, LambdaDispatcher(3))
        )
        dbHelper.insertHomeContent(content)
        return IdleState(list)
    }
}
