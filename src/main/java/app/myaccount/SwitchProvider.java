/*
 * Builds one of two phone view models on demand, chosen by the integer kind fixed at construction.
 * Kind 0 yields a PhoneValidationViewModel and any other value yields a PhoneOtpViewModel. Both
 * models take the same three dependencies, which are pulled from the stored providers on every
 * get() call, so each call creates a new model instance.
 */
package app.myaccount;

import app.data.repository.ApiProviderFactory;
import app.di.ObjectProviderFactory;
import app.di.providers.Factory;
import app.di.providers.Provider;

import analytics2.AnalyticsLogger;

import com.solvelia.database.prefrences.IPrefrenceHelper;

import phonevalidation.PhoneNumberValidationDependencies;
import phonevalidation2.PhoneOtpViewModel;

public final class SwitchProvider implements Factory {

    /**
     * Selector for get(): 0 chooses phone validation, and every other value falls through to the
     * OTP model.
     */
    public final int kind;
    /**
     * The ObjectProviderFactory becomes helperProvider and the ApiProviderFactory becomes
     * modelProvider, while the generic provider supplies the analytics logger.
     */
    public SwitchProvider(ObjectProviderFactory objectProviderFactory, ApiProviderFactory apiProviderFactory, Provider provider, int i) {
        this.kind = i;
        this.helperProvider = objectProviderFactory;
        this.modelProvider = apiProviderFactory;
        this.configProvider = provider;
    }

    public final Provider configProvider;
    public final Provider helperProvider;
    public final ApiProviderFactory modelProvider;

    @Override
    public final Object get() {
        switch (this.kind){

            case 0:
                // These casts throw ClassCastException if a provider returns an object of another
                // type.
                IPrefrenceHelper obj = (IPrefrenceHelper) this.helperProvider.get();
                PhoneNumberValidationDependencies validationDependencies = (PhoneNumberValidationDependencies) this.modelProvider.get();
                AnalyticsLogger logger = (AnalyticsLogger) this.configProvider.get();
                return new PhoneValidationViewModel(obj, validationDependencies, logger);

            default:
                IPrefrenceHelper obj2 = (IPrefrenceHelper) this.helperProvider.get();
                PhoneNumberValidationDependencies validationDependencies2 = (PhoneNumberValidationDependencies) this.modelProvider.get();
                AnalyticsLogger logger2 = (AnalyticsLogger) this.configProvider.get();
                return new PhoneOtpViewModel(obj2, validationDependencies2, logger2);
        }
    }
}
