/*
 * Injects IngredientsFragment with the app component's shared view-model factory and a
 * ViewModelProviderFactory that wraps an IngredientViewModel over a FileCacheService.
 */
package app.injection3

import app.cache.FileCacheService
import app.cache.IngredientViewModel
import app.cache.IngredientsFragment
import app.di.modules.IngredientsViewStateConvertor
import app.ingredients.IngredientsModule
import app.ingredientsapi.IngredientsApiFetcher
import dagger.internal.Preconditions
import core.mobile.common.rx.SchedulingStrategyFactory
import app.viewmodel.ViewModelProviderFactory
import com.solvelia.ui.innerpdp.ingredients.IngrediantsApiService
import dagger.android.AndroidInjector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class IngredientsFragmentInjector constructor(
    private val appComponent : AppComponent,
    ingredientsModule : IngredientsModule
) : AndroidInjector<IngredientsFragment> {

    override fun inject(instance: IngredientsFragment) {
        instance.viewModelFactory = appComponent.mainViewModelFactoryProvider.get()
        // The API service comes from the app component's Retrofit builder.
        // checkNotNullFromProvides throws if create returns null, which stops injection before
        // viewModelProviderFactory is set.
        val ingrediantsApiService = appComponent.retrofitBuilder().build().create(IngrediantsApiService::class.java)
        Preconditions.checkNotNullFromProvides(ingrediantsApiService)
        val ingredientsApiFetcher = IngredientsApiFetcher(ingrediantsApiService)
        val ingrediantsViewStateConvertor: IngredientsViewStateConvertor = IngredientsViewStateConvertor(1)
        val schedulingStrategyFactory = SchedulingStrategyFactory(Schedulers.newThread(), AndroidSchedulers.mainThread())
        val ingrediantsRepository: FileCacheService =  FileCacheService(0)
        val ingredientsFragViewModel = IngredientViewModel(ingrediantsRepository)
        // viewModelProviderFactory is the only field bound to the ingredients view model;
        // viewModelFactory stays the app-wide one set above.
        instance.viewModelProviderFactory = ViewModelProviderFactory(ingredientsFragViewModel)
    }
}
