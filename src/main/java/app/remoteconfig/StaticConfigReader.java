/*
 * Maps an integer selector to one remote config key. Selectors 0 to 3 return that key's raw
 * string, and any other value parses a JSON onboarding config through BundleFactory with the
 * manager's Gson. Each invoke call reads the manager again.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function0;
import remoteconfig.RemoteConfigManager;

import configutils.BundleFactory;
import app.onboarding.NewOnboardingConfigModel;

/**
 * Lazily reads one remote config value, chosen by {@code selector}.
 */
public final class StaticConfigReader implements Function0 {

    public final int selector;
    public final RemoteConfigManager source;

    public StaticConfigReader(RemoteConfigManager servedCache, int selector) {
        this.selector = selector; this.source = servedCache;
    }

    @Override
    public final Object invoke() {
        // There is no try here, so any exception from the read or the parse reaches the caller
        // directly.
        switch (selector) {
            case 0:
                return source.getConfigByKey(ConfigKey.FAQ);
            case 1:
                return source.getConfigByKey(ConfigKey.TERMS_AND_CONDITIONS_CHECKOUT);
            case 2:
                return source.getConfigByKey(ConfigKey.TERMS_AND_CONDITIONS_REGISTER);
            case 3:
                // The radius comes back as an unparsed string; callers do any number conversion.
                return source.getConfigByKey(ConfigKey.MAP_RADIUS);
            default: {
                String json = source.getConfigByKey(ConfigKey.NEW_ONBOARDING_CONFIG_PE);
                // An empty value and a null parse result both give a new default
                // NewOnboardingConfigModel.
                if (json.length() == 0) return new NewOnboardingConfigModel();
                NewOnboardingConfigModel model = (NewOnboardingConfigModel) BundleFactory.fromJson(source.gson, NewOnboardingConfigModel.class, json);
                return model != null ? model : new NewOnboardingConfigModel();
            }

        }
    }
}
