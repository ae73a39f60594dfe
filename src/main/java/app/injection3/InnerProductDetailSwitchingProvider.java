package app.injection3;

import app.ingredients.IngredientsModule;
import app.productdetail.InnerProductDetailViewModel;
import dagger.android.AndroidInjector;
import productdetail.InnerProductDetailSubcomponent;

/**
 * The providers of the inner product-detail subcomponent: ids 0 to 2 give the injector factories
 * of its child screens (ingredients, nutritional table, specifications), 3 a new view model.
 */
public final class InnerProductDetailSwitchingProvider implements dagger.internal.Provider {
    public final InnerProductDetailSubcomponent subcomponent;
    public final int id;

    public InnerProductDetailSwitchingProvider(InnerProductDetailSubcomponent subcomponent, int id) {
        this.subcomponent = subcomponent;
        this.id = id;
    }

    @Override
    public Object get() {
        AppComponent component = subcomponent.appComponent;
        switch (id) {
            case 0:
                return (AndroidInjector.Factory) instance -> new IngredientsFragmentInjector(component, new IngredientsModule());
            case 1:
                return (AndroidInjector.Factory) instance -> new MemberInjectorSwitch(component, 4);
            case 2:
                return new ActivityInjectorFactory(component, 17);
            default:
                return new InnerProductDetailViewModel();
        }
    }
}
