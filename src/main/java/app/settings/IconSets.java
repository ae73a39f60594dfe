/*
 * Builds two FlexIcons sets once, at class initialization, each from 22 IconType constants that
 * share one name suffix. Each constant is first bound to a named local, then the locals are passed
 * positionally. The argument order in each constructor call, not the order of the local
 * declarations, fixes which slot an icon fills. Both fields are static final and assigned exactly
 * once in the static block, so every reader sees the same two instances.
 */
package app.settings;

import icons.IconType;

/**
 * Abstract and holding only static members, so it is never instantiated and serves only as the
 * home of the two shared sets.
 */
public abstract class IconSets {
    public static final FlexIcons primaryBrandIcons;
    public static final FlexIcons secondaryBrandIcons;

    static {
        IconType primaryIconBack = IconType.BACK_WELDEREL;
        IconType primaryIconNotifications = IconType.NOTIFICATIONS_WELDEREL;
        IconType primaryIconFavoriteOutline = IconType.FAVORITES_WELDEREL;
        IconType primaryIconFavoriteFill = IconType.FAVORITES_FILL_WELDEREL;
        IconType primaryIconSearch = IconType.SEARCH_WELDEREL;
        IconType primaryIconCart = IconType.CART_WELDEREL;
        IconType primaryIconShare = IconType.SHARE_WELDEREL;
        IconType primaryIconLogo = IconType.LOGO_WELDEREL;
        IconType primaryIconRuler = IconType.RULER_WELDEREL;
        IconType primaryIconAlert = IconType.ALARM_WELDEREL;
        IconType primaryIconUser = IconType.USER_WELDEREL;
        IconType primaryIconAirplane = IconType.AIRPLANE_WELDEREL;
        IconType primaryIconProductReturn = IconType.PRODUCT_RETURN_WELDEREL;
        IconType primaryIconInformation = IconType.INFORMATION_WELDEREL;
        IconType primaryIconCheck = IconType.CHECK_WELDEREL;
        IconType primaryIconTruck = IconType.TRUCK_WELDEREL;
        IconType primaryIconPickUp = IconType.PICK_UP_WELDEREL;
        IconType primaryIconStore = IconType.STORE_WELDEREL;
        // Declared before primaryIconWarning but passed after it: in the FlexIcons call below,
        // Warning is the 19th argument and SecurityVerify the 20th.
        IconType primaryIconSecurityVerify = IconType.WARRANTY_WELDEREL;
        IconType primaryIconWarning = IconType.WARNING_WELDEREL;
        IconType primaryIconServices = IconType.SERVICES_WELDEREL;
        IconType primaryIconZone = IconType.ZONE_WELDEREL;
        // The 22 arguments follow the same slot order as the secondary call, ending warning,
        // security verify, services, zone, so a given slot holds the same role in both sets.
        primaryBrandIcons = new FlexIcons(primaryIconBack, primaryIconNotifications, primaryIconFavoriteOutline, primaryIconFavoriteFill, primaryIconSearch, primaryIconCart, primaryIconShare, primaryIconLogo, primaryIconRuler, primaryIconAlert, primaryIconUser, primaryIconAirplane, primaryIconProductReturn, primaryIconInformation, primaryIconCheck, primaryIconTruck, primaryIconPickUp, primaryIconStore, primaryIconWarning, primaryIconSecurityVerify, primaryIconServices, primaryIconZone);
        IconType secondaryIconBack = IconType.BACK_SODIMAC;
        IconType secondaryIconNotifications = IconType.NOTIFICATIONS_SODIMAC;
        IconType secondaryIconFavoriteOutline = IconType.FAVORITES_SODIMAC;
        IconType secondaryIconFavoriteFill = IconType.FAVORITES_FILL_SODIMAC;
        IconType secondaryIconSearch = IconType.SEARCH_SODIMAC;
        IconType secondaryIconCart = IconType.CART_SODIMAC;
        IconType secondaryIconShare = IconType.SHARE_SODIMAC;
        IconType secondaryIconLogo = IconType.LOGO_SODIMAC;
        IconType secondaryIconRuler = IconType.RULER_SODIMAC;
        IconType secondaryIconAlert = IconType.ALARM_SODIMAC;
        IconType secondaryIconUser = IconType.USER_SODIMAC;
        IconType secondaryIconAirplane = IconType.AIRPLANE_SODIMAC;
        IconType secondaryIconProductReturn = IconType.PRODUCT_RETURN_SODIMAC;
        IconType secondaryIconInformation = IconType.INFORMATION_SODIMAC;
        IconType secondaryIconCheck = IconType.CHECK_SODIMAC;
        IconType secondaryIconTruck = IconType.TRUCK_SODIMAC;
        IconType secondaryIconPickUp = IconType.PICK_UP_SODIMAC;
        IconType secondaryIconStore = IconType.STORE_SODIMAC;
        IconType secondaryIconWarning = IconType.WARNING_SODIMAC;
        IconType secondaryIconServices = IconType.SERVICES_SODIMAC;
        // Declared after secondaryIconServices yet passed before it, matching the primary call's
        // order of warning, security verify, services, zone in slots 19 to 22.
        IconType secondaryIconSecurityVerify = IconType.WARRANTY_SODIMAC;
        IconType secondaryIconZone = IconType.ZONE_SODIMAC;
        secondaryBrandIcons = new FlexIcons(secondaryIconBack, secondaryIconNotifications, secondaryIconFavoriteOutline, secondaryIconFavoriteFill, secondaryIconSearch, secondaryIconCart, secondaryIconShare, secondaryIconLogo, secondaryIconRuler, secondaryIconAlert, secondaryIconUser, secondaryIconAirplane, secondaryIconProductReturn, secondaryIconInformation, secondaryIconCheck, secondaryIconTruck, secondaryIconPickUp, secondaryIconStore, secondaryIconWarning, secondaryIconSecurityVerify, secondaryIconServices, secondaryIconZone);
    }
}
