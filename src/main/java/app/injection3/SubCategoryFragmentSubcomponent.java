/*
 * Injects a SubCategoryFragment with objects from two module sources. The
 * SubCategoryFragmentModule held here builds the category list view model and its provider
 * factory. The categories view model is assembled from AppComponent's categoriesModule through a
 * chain of Retrofit, API fetcher and repository. Shared items such as the application, preference
 * helper, Gson, home data store and configuration come from AppComponent providers and are fetched
 * again at each use.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.categories.di.CategoriesModule;
import com.solvelia.ui.categories.di.CategoriesModule_ProvideRetrofitcategoryFactory;
import com.solvelia.ui.categories.di.CategoriesModule_ProvidesCategoriesViewModelFactory;
import com.solvelia.ui.categories.di.CategoriesModule_ProvidesCategoryAPIFetcherFactory;
import com.solvelia.ui.categories.di.CategoriesModule_ProvidesCategoryRespositryFactory;
import com.solvelia.ui.categories.di.CategoriesModule_ProvidesCategoryStateConvertorWithoutDBFactory;
import com.solvelia.ui.categories.di.CategoriesModule_ProvidesSubCategoryStateConvertorFactory;
import com.solvelia.ui.categories.subcategory.CategoryListFragProvider_BindingSubCategoryFragment;
import com.solvelia.ui.categories.subcategory.SubCategoryFragment;
import com.solvelia.ui.categories.subcategory.SubCategoryFragment_MembersInjector;
import com.solvelia.ui.categories.subcategory.di.SubCategoryFragmentModule;
import com.solvelia.ui.categories.subcategory.di.SubCategoryFragmentModule_ProvidesCategoryListFragViewModelFactory;
import com.solvelia.ui.categories.subcategory.di.SubCategoryFragmentModule_ProvidesCategoryListProviderFactoryFactory;

import app.database.HomeDataStore;
import app.config.ConfigRepository;

public final class SubCategoryFragmentSubcomponent
        implements CategoryListFragProvider_BindingSubCategoryFragment
        .SubCategoryFragmentSubcomponent {
    public final AppComponent component;
    /**
     * Supplies the category list view model and its provider factory, and is the first argument to
     * both SubCategoryFragmentModule calls.
     */
    public final SubCategoryFragmentModule module;

    public SubCategoryFragmentSubcomponent(
            AppComponent appComponent,
            SubCategoryFragmentModule SubCategoryFragmentModule) {
        this.component = appComponent;
        this.module = SubCategoryFragmentModule;
    }

    @Override
    public final void inject(Object instance) {
        SubCategoryFragment fragment = (SubCategoryFragment) instance;
        // Unlike the other members, the shared view-model factory is assigned to the field
        // directly.
        fragment.viewModelFactory =
                (ViewModelProvider.Factory) component.mainViewModelFactoryProvider.get();
        SubCategoryFragmentModule fragmentModule = module;
        // The list view model depends only on the held module, the application and the preference
        // helper.
        SubCategoryFragment_MembersInjector.injectCategoryListFragViewModel(fragment,
                SubCategoryFragmentModule_ProvidesCategoryListFragViewModelFactory
                        .providesCategoryListFragViewModel(fragmentModule,
                                component.application,
                                (IPrefrenceHelper) component.preferenceHelperProvider.get()));
        // The provider factory wraps the result of its own providesCategoryListFragViewModel call,
        // not the object injected just above. Whether they are one instance depends on that module
        // method.
        SubCategoryFragment_MembersInjector.injectViewModelProviderFactory(
                fragment,
                SubCategoryFragmentModule_ProvidesCategoryListProviderFactoryFactory
                        .providesCategoryListProviderFactory(fragmentModule,
                                SubCategoryFragmentModule_ProvidesCategoryListFragViewModelFactory
                                        .providesCategoryListFragViewModel(fragmentModule,
                                                component.application,
                                                (IPrefrenceHelper) component.preferenceHelperProvider.get())));
        // The preference helper provider is read five times in this method, and the uses share one
        // object only if that provider returns one.
        SubCategoryFragment_MembersInjector
                .injectIPrefrenceHelper(fragment,
                        (IPrefrenceHelper) component.preferenceHelperProvider.get());
        // The categories module is a field of AppComponent, not of this subcomponent, so it is the
        // same object for every reader of that field.
        CategoriesModule categoriesModule = component.categoriesModule;
        // Built inside out. First a category Retrofit is built from the preference helper and
        // Gson, with an API fetcher on top of it. Then a repository is built from that fetcher,
        // two state converters and the home data store. The view model takes the repository, the
        // preference helper and the configuration.
        SubCategoryFragment_MembersInjector.injectCategoriesViewModel(fragment,
                CategoriesModule_ProvidesCategoriesViewModelFactory.providesCategoriesViewModel(
                        categoriesModule,
                        CategoriesModule_ProvidesCategoryRespositryFactory.providesCategoryRespositry(
                                categoriesModule,
                                CategoriesModule_ProvidesCategoryAPIFetcherFactory
                                        .providesCategoryAPIFetcher(categoriesModule,
                                                CategoriesModule_ProvideRetrofitcategoryFactory
                                                        .provideRetrofitcategory(categoriesModule,
                                                                (IPrefrenceHelper) component.preferenceHelperProvider.get(),
                                                                (com.google.gson.Gson) component.gsonProvider.get()))
                                ,
                                CategoriesModule_ProvidesCategoryStateConvertorWithoutDBFactory
                                        .providesCategoryStateConvertorWithoutDB(categoriesModule),
                                CategoriesModule_ProvidesSubCategoryStateConvertorFactory
                                        .providesSubCategoryStateConvertor(categoriesModule),
                                (HomeDataStore) component.homeDataStoreProvider.get()),
                        (IPrefrenceHelper) component.preferenceHelperProvider.get(),
                        (ConfigRepository) component.configRepositoryProvider.get()));
    }
}
