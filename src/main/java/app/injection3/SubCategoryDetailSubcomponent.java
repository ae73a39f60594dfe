/*
 * Injects a sub-category detail fragment by combining app-wide providers with a per-fragment
 * module. The detail view model, item adapter and view model provider factory come from this
 * subcomponent's module. The categories view model is built from the application component's
 * categories module by chaining Retrofit setup, an API fetcher and a repository. Each inject call
 * rebuilds these objects through the module methods instead of caching them here.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.categories.di.CategoriesModule_ProvideRetrofitcategoryFactory;
import com.solvelia.ui.categories.di.CategoriesModule_ProvidesCategoriesViewModelFactory;
import com.solvelia.ui.categories.di.CategoriesModule_ProvidesCategoryAPIFetcherFactory;
import com.solvelia.ui.categories.di.CategoriesModule_ProvidesCategoryRespositryFactory;
import com.solvelia.ui.categories.di.CategoriesModule_ProvidesCategoryStateConvertorWithoutDBFactory;
import com.solvelia.ui.categories.di.CategoriesModule_ProvidesSubCategoryStateConvertorFactory;
import com.solvelia.ui.categories.subcategorydetail.SubCategoryDetailFragment;
import com.solvelia.ui.categories.subcategorydetail.SubCategoryDetailFragment_MembersInjector;
import com.solvelia.ui.categories.subcategorydetail.di.CategoryDetailFragProvider_BindingSubCategoryFragment;
import com.solvelia.ui.categories.subcategorydetail.di.SubCategoryDetailFragmentModule;
import com.solvelia.ui.categories.subcategorydetail.di.SubCategoryDetailFragmentModule_ProvidesCategoryDetailFragViewModelFactory;
import com.solvelia.ui.categories.subcategorydetail.di.SubCategoryDetailFragmentModule_ProvidesCategoryDetailProviderFactoryFactory;
import com.solvelia.ui.categories.subcategorydetail.di.SubCategoryDetailFragmentModule_ProvidesCategoryDetailsItemAdapterFactory;

import app.database.HomeDataStore;
import app.config.ConfigRepository;

public final class SubCategoryDetailSubcomponent
        implements CategoryDetailFragProvider_BindingSubCategoryFragment.SubCategoryDetailFragmentSubcomponent {

    /**
     * Holds the shared providers, the application instance and the categories module used for the
     * categories view model chain.
     */
    public final AppComponent appComponent;


    /**
     * Module for the detail fragment only; the categories objects come from a different module on
     * the application component.
     */
    public final SubCategoryDetailFragmentModule module;


    public SubCategoryDetailSubcomponent(AppComponent appComponent,
                                  SubCategoryDetailFragmentModule module) {
        this.appComponent = appComponent;

        this.module = module;

    }

    @Override
    public void inject(Object injectables) {
        // A non-matching object fails with a ClassCastException here.
        SubCategoryDetailFragment fragment = (SubCategoryDetailFragment) injectables;
        fragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.mainViewModelFactoryProvider.get();
        // The detail view model is made from the module, the application and the shared preference
        // helper.
        SubCategoryDetailFragment_MembersInjector.injectCategoryDetailFragViewModel
                (fragment, SubCategoryDetailFragmentModule_ProvidesCategoryDetailFragViewModelFactory.providesCategoryDetailFragViewModel(module, appComponent.application, (IPrefrenceHelper) appComponent.preferenceHelperProvider.get()));
        // Built inside out: the preference helper and Gson give a Retrofit setup, which feeds the
        // API fetcher. The fetcher, two state convertors and the home data store form the
        // repository. The repository, preference helper and config repository finally yield the
        // categories view model.
        SubCategoryDetailFragment_MembersInjector.injectCategoriesViewModel
                (fragment, CategoriesModule_ProvidesCategoriesViewModelFactory.providesCategoriesViewModel(appComponent.categoriesModule, CategoriesModule_ProvidesCategoryRespositryFactory.providesCategoryRespositry(appComponent.categoriesModule, CategoriesModule_ProvidesCategoryAPIFetcherFactory.providesCategoryAPIFetcher(appComponent.categoriesModule, CategoriesModule_ProvideRetrofitcategoryFactory.provideRetrofitcategory(appComponent.categoriesModule, (IPrefrenceHelper) appComponent.preferenceHelperProvider.get(), (com.google.gson.Gson) appComponent.gsonProvider.get())), CategoriesModule_ProvidesCategoryStateConvertorWithoutDBFactory.providesCategoryStateConvertorWithoutDB(appComponent.categoriesModule), CategoriesModule_ProvidesSubCategoryStateConvertorFactory.providesSubCategoryStateConvertor(appComponent.categoriesModule), (HomeDataStore) appComponent.homeDataStoreProvider.get()), (IPrefrenceHelper) appComponent.preferenceHelperProvider.get(), (ConfigRepository) appComponent.configRepositoryProvider.get()));
        SubCategoryDetailFragment_MembersInjector.injectCategoryDetailItemsAdapter
                (fragment, SubCategoryDetailFragmentModule_ProvidesCategoryDetailsItemAdapterFactory.providesCategoryDetailsItemAdapter(module));
        // The provider factory receives the result of a second call to the detail view model
        // factory method with the same arguments, not the object injected above.
        SubCategoryDetailFragment_MembersInjector.injectViewModelProviderFactory
                (fragment, SubCategoryDetailFragmentModule_ProvidesCategoryDetailProviderFactoryFactory.providesCategoryDetailProviderFactory(module, SubCategoryDetailFragmentModule_ProvidesCategoryDetailFragViewModelFactory.providesCategoryDetailFragViewModel(module, appComponent.application, (IPrefrenceHelper) appComponent.preferenceHelperProvider.get())));
        // The preference helper is fetched from its provider again rather than reused from the
        // earlier calls.
        SubCategoryDetailFragment_MembersInjector.injectIPrefrenceHelper(fragment, (IPrefrenceHelper) appComponent.preferenceHelperProvider.get());
    }
}
