package app.di5;

import app.home.UseCaseRunner;
import app.di.modules.ModuleProvider;
import app.di.modules.IngredientsViewStateConvertor;
import handlers.ResponseHandler;
import app.mapping.AppComponents;
import mapping.ResponseMapper;
import app.screenshot2.WindowSnapshotRenderer;
import app.config2.SettingValueProvider;
import state.StateHolder;
import config.ConfigHolder;
import options.OptionsHolder;
import android.graphics.Paint;
import drawing.ProductViewWrapper;

/**
 * Roles that the shrinker merged into {@link ActivityInjectorComponent} but that belong to a library,
 * moved here unchanged and kept out of the build: the no-argument constructor that fills the fields
 * with that library's helper objects, and the shared instance behind getInstance(). Only library
 * internals (GestureTracker, ViewSnapshot, DeviceInfo, ErrorStateMapperLibraryRoles) reach them.
 */
final class ActivityInjectorComponentLibraryRoles {
    public static ActivityInjectorComponent instance;

    /**
     * Created once during class initialisation and shared by every caller of getInstance().
     */
    public static final ModuleProvider holder = new ModuleProvider(12);

    /**
     * Builds the fields from unrelated helper objects instead of from an AppComponent. The casts
     * in createInjectorMap() and inject() still apply to whatever ends up here.
     */
    public ActivityInjectorComponent() {
        this.dependencies = new WindowSnapshotRenderer();

        this.self = new ResponseHandler(3);
        this.helpCenterMyOrdersLandingFactory = new SettingValueProvider(29);

        this.helpCenterDashboardFactory = new ResponseMapper(7);
        this.helpCenterOrderListFactory = new ProductViewWrapper(new Paint());
        this.helpCategoriesFactory = new AppComponents();
        this.orderHelpDetailFactory = new StateHolder();

        this.createCaseFactory = new ConfigHolder();
        this.createCaseSuccessFactory = new IngredientsViewStateConvertor(12);
        this.createCaseFailureFactory = new ImageCache();
        this.myCasesFactory = new StateHolder();
        this.caseDetailFactory = new OptionsHolder();

        this.caseHelpFactory = new UseCaseRunner();
    }

    /**
     * Synchronized on the class object, so concurrent callers are serialised while reading the
     * shared holder. Unlike the static field instance, this always goes through holder.
     */
    public static final synchronized ActivityInjectorComponent getInstance() {
        return holder.get();
    }
}
