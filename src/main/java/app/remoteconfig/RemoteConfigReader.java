/*
 * Maps an integer selector to one remote config key and turns that key's string value into a typed
 * result. Depending on the branch, the result is the raw string, a boolean, an int, a JSONObject,
 * a list, or a model parsed with the manager's shared Gson. Most JSON branches give a new default
 * model when the string is empty or Gson yields null, while the CMR_POINTS_INFO branch gives null
 * when the value is empty. Nothing is cached, so each invoke call reads the manager again. Every
 * Throwable from a branch goes through sneakyThrow, so checked parse failures leave invoke without
 * being wrapped.
 */
package app.remoteconfig;

import com.google.gson.Gson;
import com.solvelia.configmodel.MxnStickerConfigModel;
import com.solvelia.payment.fpay.model.FPayScanModel;
import com.solvelia.remoteconfig.model.Config;
import com.solvelia.remoteconfig.model.CorporateMsgModel;
import com.solvelia.remoteconfig.model.EnablePdpRelatedProductsConfig;
import com.solvelia.remoteconfig.model.EnablePdpSimilarProductsConfig;
import com.solvelia.remoteconfig.model.EnableWhatsAppChatConfig;
import com.solvelia.remoteconfig.model.FreeShippingConfigModel;
import com.solvelia.remoteconfig.model.HomeContentConfigModel;
import com.solvelia.remoteconfig.model.HomeHeaderConfig;
import com.solvelia.remoteconfig.model.ProductSearchConfigModel;
import com.solvelia.remoteconfig.model.PromotionTypeConfig;
import com.solvelia.remoteconfig.model.SearchConfig;
import com.solvelia.ui.productdescription.pdpconfigmodel.PDPWidgetIdConfigModel;
import com.solvelia.ui.welcome.model.OnboardingCarousal;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import org.json.JSONObject;

import remoteconfig.RemoteConfigManager;
import com.google.gson.reflect.TypeToken;
import review.ReviewPopupDataModel;
import app.cart.widget.CartWidgetIdConfig;

/**
 * Lazily reads one remote config value, chosen by {@code selector}, and parses it
 * into its model, falling back to a default instance when the value is empty or unparsable.
 */
public final class RemoteConfigReader implements Function0 {
    /**
     * Chooses the branch in invoke: 0 through 28 each have their own case, and any other value,
     * including a negative one, falls to the default branch.
     */
    public final int selector;
    /**
     * Supplies both the raw values through getConfigByKey and the Gson instance used to parse
     * them.
     */
    public final RemoteConfigManager source;


    /**
     * Stores both values without checking them; a null owner only shows up as a
     * NullPointerException when invoke runs.
     */
    public RemoteConfigReader(RemoteConfigManager owner, int i) {
        selector = i; source = owner;
    }

    @Override
    public final Object invoke() {
        // The try wraps every branch so that any exception from a read or a parse reaches
        // sneakyThrow and is rethrown as it is. This includes the checked JSONException from case
        // 18.
        try {
            switch (selector) {
                case 0:
                    // Cases 0 and 1 return the stored string unchanged, with no parsing and no
                    // empty check.
                    return source.getConfigByKey(ConfigKey.QUEUE_IT_EVENTS);
                case 1:
                    return source.getConfigByKey(ConfigKey.ORDER_SUCCESS_PAGE_CONTENTFUL);
                case 2: {
                    String rawJson = source.getConfigByKey(ConfigKey.CMR_POINTS_INFO);
                    // Unlike the model branches, an empty value here gives null rather than an
                    // empty list, so callers must handle null.
                    if (rawJson.length() == 0) return null;
                    // The token's getType supplies the full generic list type to Gson, which a
                    // plain List.class could not express for the element type.
                    TypeToken listToken = new CategoryTypeListToken();
                    Gson gson = source.gson;
                    List list = (List) gson.fromJson(rawJson, listToken.getType());
                    // Gson can return null, for example for the JSON text null; an empty list
                    // replaces it, so only an empty stored value leads to null.
                    return list == null ? new ArrayList<>() : list;
                }
                case 3:
                    // parseBoolean is true only for "true" in any letter case; "1", "yes" or an
                    // empty value all give false, so the flag defaults to off.
                    return Boolean.parseBoolean(source.getConfigByKey(ConfigKey.IN_APP_UPDATES_PRIORITY_ZERO_ENABLED));
                case 4: {
                    String json = source.getConfigByKey(ConfigKey.HOME_HEADER_CONFIG);
                    // Same pattern as most model branches: an empty string returns a default
                    // instance before Gson runs, and a null parse result is replaced the same way.
                    // Malformed JSON is not caught here; Gson's exception reaches the outer catch
                    // and is rethrown.
                    if (json.length() == 0) return new HomeHeaderConfig();
                    HomeHeaderConfig config = (HomeHeaderConfig) source.gson.fromJson(json, HomeHeaderConfig.class);
                    return config != null ? config : new HomeHeaderConfig();
                }
                case 5: {
                    String json = source.getConfigByKey(ConfigKey.SEARCH_CONFIG);
                    if (json.length() == 0) return new SearchConfig();
                    SearchConfig config = (SearchConfig) source.gson.fromJson(json, SearchConfig.class);
                    return config != null ? config : new SearchConfig();
                }
                case 6: {
                    String json = source.getConfigByKey(ConfigKey.PROMOTION_ANALYTICS_COMPONENT);
                    if (json.length() == 0) return new PromotionTypeConfig();
                    PromotionTypeConfig config = (PromotionTypeConfig) source.gson.fromJson(json, PromotionTypeConfig.class);
                    return config != null ? config : new PromotionTypeConfig();
                }
                case 7: {
                    String json = source.getConfigByKey(ConfigKey.ENABLE_WHATSAPP_CHAT);
                    if (json.length() == 0) return new EnableWhatsAppChatConfig();
                    EnableWhatsAppChatConfig config = (EnableWhatsAppChatConfig) source.gson.fromJson(json, EnableWhatsAppChatConfig.class);
                    return config != null ? config : new EnableWhatsAppChatConfig();
                }
                case 8: {
                    String json = source.getConfigByKey(ConfigKey.ENABLE_WHATSAPP_CHAT_CL);
                    if (json.length() == 0) return new Config();
                    // Only the nested onboarding-support Config is returned and the outer model is
                    // dropped. A null outer model and a null nested field both fall back to new
                    // Config().
                    EnableWhatsAppChatConfig chatConfig = (EnableWhatsAppChatConfig) source.gson.fromJson(json, EnableWhatsAppChatConfig.class);
                    if (chatConfig != null) {
                        Config config = chatConfig.getOnboardingSupport();
                        if (config != null) return config;
                    }
                    return new Config();
                }
                case 9: {
                    String json = source.getConfigByKey(ConfigKey.ENABLE_WHATSAPP_CHAT_PE);
                    if (json.length() == 0) return new Config();
                    // Same unwrapping as case 8, but read from the _PE key.
                    EnableWhatsAppChatConfig chatConfig = (EnableWhatsAppChatConfig) source.gson.fromJson(json, EnableWhatsAppChatConfig.class);
                    if (chatConfig != null) {
                        Config config = chatConfig.getOnboardingSupport();
                        if (config != null) return config;
                    }
                    return new Config();
                }
                case 10: {
                    String json = source.getConfigByKey(ConfigKey.ENABLE_PDP_SIMILAR_PRODUCTS);
                    if (json.length() == 0) return new EnablePdpSimilarProductsConfig();
                    EnablePdpSimilarProductsConfig config = (EnablePdpSimilarProductsConfig) source.gson.fromJson(json, EnablePdpSimilarProductsConfig.class);
                    return config != null ? config : new EnablePdpSimilarProductsConfig();
                }
                case 11: {
                    String json = source.getConfigByKey(ConfigKey.ENABLE_PDP_RELATED_PRODUCTS);
                    if (json.length() == 0) return new EnablePdpRelatedProductsConfig();
                    EnablePdpRelatedProductsConfig config = (EnablePdpRelatedProductsConfig) source.gson.fromJson(json, EnablePdpRelatedProductsConfig.class);
                    return config != null ? config : new EnablePdpRelatedProductsConfig();
                }
                case 12: {
                    String json = source.getConfigByKey(ConfigKey.MXN_STICKER_COLOR);
                    if (json.length() == 0) return new MxnStickerConfigModel();
                    MxnStickerConfigModel model = (MxnStickerConfigModel) source.gson.fromJson(json, MxnStickerConfigModel.class);
                    return model != null ? model : new MxnStickerConfigModel();
                }
                case 13: {
                    String json = source.getConfigByKey(ConfigKey.REVIEW_POPUP_DATA);
                    // An empty value, a null result and an EOFException all give
                    // ReviewPopupDataModel(). Any other exception reaches the outer catch and is
                    // rethrown.
                    if (json.length() == 0) return new ReviewPopupDataModel();
                    ReviewPopupDataModel model;
                    try {
                        // The parser throws EOFException undeclared; this makes the catch below legal
                        if (false) {
                            throw (EOFException) null;
                        }
                        Gson gson = source.gson;
                        model = (ReviewPopupDataModel) gson.fromJson(json, ReviewPopupDataModel.class);
                        if (model == null) {
                            model = new ReviewPopupDataModel();
                        }
                    } catch (EOFException e) {
                        model = new ReviewPopupDataModel();
                    }
                    return model;
                }
                case 14:
                    // Cases 14, 15 and 17 follow the same boolean rule as case 3, so any text
                    // other than a case-insensitive "true" reads as false.
                    return Boolean.parseBoolean(source.getConfigByKey(ConfigKey.ENABLE_CROSSSELLING));
                case 15:
                    return Boolean.parseBoolean(source.getConfigByKey(ConfigKey.ENABLE_CARD_LIMIT));
                case 16: {
                    Integer cardLimit = StringsKt.toIntOrNull(source.getConfigByKey(ConfigKey.CARD_LIMIT));
                    // toIntOrNull returns null for any text that is not a whole integer: "12"
                    // gives 12, while "", "12.5" or "abc" give 0. The result is boxed to Integer
                    // on return.
                    return cardLimit != null ? cardLimit.intValue() : 0;
                }
                case 17:
                    return Boolean.parseBoolean(source.getConfigByKey(ConfigKey.IS_IMAGE_RESIZING_ENABLED));
                case 18:
                    // There is no empty check in this branch. An empty or non-object value makes
                    // the JSONObject constructor throw JSONException, which sneakyThrow passes on
                    // to the caller.
                    return new JSONObject(source.getConfigByKey(ConfigKey.BIA_HOME_WIDGET_ID));
                case 19: {
                    String json = source.getConfigByKey(ConfigKey.BIA_PDP_WIDGET_ID);
                    if (json.length() == 0) return new PDPWidgetIdConfigModel();
                    PDPWidgetIdConfigModel model = (PDPWidgetIdConfigModel) source.gson.fromJson(json, PDPWidgetIdConfigModel.class);
                    return model != null ? model : new PDPWidgetIdConfigModel();
                }
                case 20: {
                    String json = source.getConfigByKey(ConfigKey.BIA_CART_WIDGET_ID);
                    if (json.length() == 0) return new CartWidgetIdConfig();
                    CartWidgetIdConfig config = (CartWidgetIdConfig) source.gson.fromJson(json, CartWidgetIdConfig.class);
                    return config != null ? config : new CartWidgetIdConfig();
                }
                case 21: {
                    String json = source.getConfigByKey(ConfigKey.FREE_DELIVERY);
                    if (json.length() == 0) return new FreeShippingConfigModel();
                    FreeShippingConfigModel model = (FreeShippingConfigModel) source.gson.fromJson(json, FreeShippingConfigModel.class);
                    return model != null ? model : new FreeShippingConfigModel();
                }
                case 22: {
                    String json = source.getConfigByKey(ConfigKey.PRODUCT_SEARCH_CONFIG);
                    if (json.length() == 0) return new ProductSearchConfigModel();
                    ProductSearchConfigModel model = (ProductSearchConfigModel) source.gson.fromJson(json, ProductSearchConfigModel.class);
                    return model != null ? model : new ProductSearchConfigModel();
                }
                case 23: {
                    String json = source.getConfigByKey(ConfigKey.CORPORATE_MSGS);
                    if (json.length() == 0) return new CorporateMsgModel();
                    CorporateMsgModel model = (CorporateMsgModel) source.gson.fromJson(json, CorporateMsgModel.class);
                    return model != null ? model : new CorporateMsgModel();
                }
                case 24: {
                    String json = source.getConfigByKey(ConfigKey.EXPLORE_FPAY_SCAN);
                    if (json.length() == 0) return new FPayScanModel();
                    FPayScanModel model = (FPayScanModel) source.gson.fromJson(json, FPayScanModel.class);
                    return model != null ? model : new FPayScanModel();
                }
                case 25: {
                    String json = source.getConfigByKey(ConfigKey.CORPORATE_MSGS_CL);
                    // Cases 23, 25 and 26 parse into the same CorporateMsgModel type and differ
                    // only in the key they read.
                    if (json.length() == 0) return new CorporateMsgModel();
                    CorporateMsgModel model = (CorporateMsgModel) source.gson.fromJson(json, CorporateMsgModel.class);
                    return model != null ? model : new CorporateMsgModel();
                }
                case 26: {
                    String json = source.getConfigByKey(ConfigKey.CORPORATE_MSGS_PE);
                    if (json.length() == 0) return new CorporateMsgModel();
                    CorporateMsgModel model = (CorporateMsgModel) source.gson.fromJson(json, CorporateMsgModel.class);
                    return model != null ? model : new CorporateMsgModel();
                }
                case 27: {
                    String json = source.getConfigByKey(ConfigKey.ONBOARDING_NEW_CAROUSAL_CL);
                    // Case 27 and the default branch build the same OnboardingCarousal type from
                    // two different keys.
                    if (json.length() == 0) return new OnboardingCarousal();
                    OnboardingCarousal carousal = (OnboardingCarousal) source.gson.fromJson(json, OnboardingCarousal.class);
                    return carousal != null ? carousal : new OnboardingCarousal();
                }
                case 28: {
                    String json = source.getConfigByKey(ConfigKey.HOME_CONTENT_CONFIG);
                    if (json.length() == 0) return new HomeContentConfigModel();
                    HomeContentConfigModel model = (HomeContentConfigModel) source.gson.fromJson(json, HomeContentConfigModel.class);
                    return model != null ? model : new HomeContentConfigModel();
                }
                default: {
                    // Reached for selector 29 and for any selector without its own case, so an
                    // out-of-range selector reads this key instead of failing.
                    String json = source.getConfigByKey(ConfigKey.ONBOARDING_NEW_CAROUSAL_PE);
                    if (json.length() == 0) return new OnboardingCarousal();
                    OnboardingCarousal carousal = (OnboardingCarousal) source.gson.fromJson(json, OnboardingCarousal.class);
                    return carousal != null ? carousal : new OnboardingCarousal();
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw never completes at runtime. Writing it as a
            // throw lets the compiler treat the catch block as ending the method, so no return
            // value is needed after it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
