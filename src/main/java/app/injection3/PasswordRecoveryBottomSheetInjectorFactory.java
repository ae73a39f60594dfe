package app.injection3;

import com.solvelia.ui.forgotpassword.bottomsheet.PasswordRecoveryBottomSheetFragmentProvider_BindingPasswordRecoveryBottomSheetFragment;
import com.solvelia.ui.forgotpassword.bottomsheet.di.PasswordRecoveryBottomSheetFragmentModule;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * The dashboard's binding of PasswordRecoveryBottomSheetFragment: each get() gives a new factory,
 * and each sheet the factory sees gets a PasswordRecoverySubcomponent over the app component and
 * this dashboard component, with a fragment module of its own.
 */
public final class PasswordRecoveryBottomSheetInjectorFactory implements dagger.internal.Provider {
    public final DashBoardComponent source;

    public PasswordRecoveryBottomSheetInjectorFactory(DashBoardComponent source) {
        this.source = source;
    }

    @Override
    public Object get() {
        final AppComponent appComponent = source.parentComponent;
        final DashBoardComponent parentComponent = source.self;
        return new PasswordRecoveryBottomSheetFragmentProvider_BindingPasswordRecoveryBottomSheetFragment
                .PasswordRecoveryBottomSheetFragmentSubcomponent.Factory() {
            @Override
            public AndroidInjector<Object> create(Object instance) {
                Preconditions.checkNotNull(instance);
                return new PasswordRecoverySubcomponent(appComponent, parentComponent,
                        new PasswordRecoveryBottomSheetFragmentModule());
            }
        };
    }
}
