package app.address.util;

import kotlin.text.Regex;

public abstract class AppConstants {
    public static final Regex ALPHANUMERIC_PATTERN;
    public static final Regex CATEGORY_ID_PATTERN;
    public static final String EAN_KEY = "ean";
    public static final int GRID_COLUMNS = 2;
    /** The home grids' name for [GRID_COLUMNS] (PdpViewHolder's product grid). */
    public static final int COLUMNS = GRID_COLUMNS;
    public static final String INVITE_URL_PREFIX = "invite-app.example/invitefriend/?invitedby=";
    public static final int MAX_QUANTITY = 199;
    public static final int MAX_RETRIES = 6;
    public static final int MIN_NAME_LENGTH = 3;
    public static final int MIN_QUANTITY = 1;
    public static final Regex NUMERIC_PATTERN;
    public static final String ORIGIN_KEY = "origin";
    public static final int PAGE_SIZE = 20;
    public static final Regex VALID_TEXT_PATTERN;
    public static final String WEBVIEW_URL_PREFIX = "https://api.webview.example/webview_v1/?auth=";
    public static final long ONE_SECOND_MILLIS = 1000L;
    public static final long TOKEN_EXPIRY_SECONDS = 120L;
    public static final long RESEND_INTERVAL_SECONDS = 120L;
    /**
     * Same span as TOKEN_EXPIRY_SECONDS in milliseconds: 120 × 1000.
     */
    public static final long TWO_MINUTES_MILLIS = 120000L;
    public static final String TIMESTAMP_KEY = "timestamp";
    /** Read by SearchFragment only to load this class; its value is not used. */
    public static final String DEFAULT_TEXT = "";
    /**
     * Connect and read (and write) timeouts of the app's own HTTP clients, in seconds; the checkout
     * module's clients wait as long.
     */
    public static final int CONNECT_TIMEOUT = 60;
    public static final int READ_TIMEOUT = 60;
    /**
     * Card elevation of the selected country on the country screen (its data binding sets it with
     * setCardElevation); the other country's card gets 0.
     */
    public static final int SELECTED_VALUE = 8;
    /** The welcome screen's name for [SELECTED_VALUE]: the elevation of the chosen country's card. */
    public static final int SELECTED = SELECTED_VALUE;
    /**
     * Location permission request code and update intervals of LocationHelper; the same values as
     * the base location screens use (request 34, updates every 20 s, at fastest every 2 s).
     */
    public static final int LOCATION_PERMISSION_REQUEST_CODE = 34;
    public static final long LOCATION_INTERVAL = 20000L;
    public static final long LOCATION_FASTEST_INTERVAL = 2000L;

    static {
        // Allows letters, digits, space, #, comma and hyphen, 3 to 40 characters. The hyphen is
        // last, so it is literal.
        VALID_TEXT_PATTERN = new Regex("[\\p{L}\\p{N} #,-]{3,40}");
        new Regex("^[0-9]{1,8}$");
        CATEGORY_ID_PATTERN = new Regex("CATG\\d+");
        NUMERIC_PATTERN = new Regex("^[0-9]{1,8}$");
        // Allows Unicode letters, digits and hyphen, 1 to 8 characters, anchored at both ends.
        ALPHANUMERIC_PATTERN = new Regex("^[\\p{L}\\p{N}-]{1,8}$");
    }
}
