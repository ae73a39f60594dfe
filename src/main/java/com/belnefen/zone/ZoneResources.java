/*
 * Holds the int ids that the zone module uses to reach its drawables, views, layouts, strings and
 * styles, with one nested holder class per resource kind. Every field is public static but not
 * final, so the values are read at run time rather than copied into callers, they cannot serve as
 * switch case labels, and any code may overwrite them. Within each holder, the values rise in the
 * same order as the names sorted by character code.
 */
package com.belnefen.zone;

/** Resource ids of the zone module. */
public final class ZoneResources {
    /**
     * The private constructor prevents instances, so the outer class works only as a namespace for
     * the nested holders.
     */
    private ZoneResources() {}

    /**
     * Drawable ids. The names mix the bg_, ic_ and zm_ prefixes, and each name is a separate field
     * that code must use exactly as written.
     */
    public static final class drawable {
        /**
         * Like the outer class, each nested holder has a private constructor and is never
         * instantiated.
         */
        private drawable() {}

        public static int background_custom_toast = 2131230893;

        public static int bc_ic_geo_location_black_24dp = 2131230912;

        public static int bg_rounded_bottom_sheet = 2131231014;

        public static int bg_zone_address_selection = 2131231068;

        public static int bg_zone_bottom_sheet = 2131231069;

        public static int ic_close_address = 2131231501;

        public static int ic_down_arrow_black = 2131231581;

        public static int ic_filled_drop_down_arrow = 2131231636;

        public static int ic_geo_location = 2131231655;

        public static int ic_geo_location_24dp = 2131231656;

        public static int ic_radio_button_gray_checked = 2131231852;

        public static int ic_radio_button_gray_unchecked = 2131231853;

        public static int ic_rectangle_shadow_background = 2131231866;

        public static int ic_star_zone_selection = 2131231956;

        public static int ic_toast = 2131231986;

        public static int ic_top_cropped_rectangle = 2131231988;

        public static int ic_zone_bottom_sheet_indicator = 2131232046;

        public static int radio_button_zone_gray_selector = 2131232364;

        /**
         * zm_background_custom_toast and zm_ic_toast are separate ids from background_custom_toast
         * and ic_toast, so picking one of the pair never yields the other's value.
         */
        public static int zm_background_custom_toast = 2131232616;


        public static int zm_ic_toast = 2131232617;

    }

    /**
     * View ids. The names mix camelCase, snake_case and suffixes such as App or a trailing digit,
     * so a lookup must match each spelling exactly.
     */
    public static final class id {
        private id() {}

        public static int address_layout_app = 2131427564;


        public static int address_recyler_view_app = 2131427567;


        public static int address_tv = 2131427569;


        public static int border_view = 2131427677;


        public static int bottomSheetViewContainer = 2131427685;


        public static int btn_close = 2131427762;


        /**
         * comunaSpinnerApp, countiesSpinnerApp and regionSpinnerApp are three distinct ids, one
         * per spinner name, with no shared value.
         */
        public static int comunaSpinnerApp = 2131428068;


        public static int container_progress = 2131428102;


        public static int coordinatorLayout2 = 2131428116;


        public static int countiesSpinnerApp = 2131428119;


        public static int cv_zone_container = 2131428204;


        public static int editor_button = 2131428374;


        public static int grey_line = 2131428595;


        public static int grey_line_two = 2131428596;


        public static int header_text = 2131428658;


        public static int imageView14 = 2131428721;


        public static int imgDownArrow = 2131428777;


        public static int imgGeoIcon = 2131428784;


        public static int img_close_error = 2131428829;


        public static int img_zone_selection_arrow = 2131428849;


        public static int imv_geo = 2131428853;


        public static int inner_constraint = 2131428873;


        public static int llAddress = 2131429111;


        public static int llEdit = 2131429112;


        public static int lyParentAlertBottomSheet = 2131429148;


        public static int progress_bar_layout = 2131429844;


        public static int progressbar = 2131429848;


        public static int rad_selected_address = 2131429869;


        public static int recycler_spinner_items = 2131429923;


        public static int regionSpinnerApp = 2131429929;


        public static int root_card_view = 2131429995;


        public static int root_view = 2131429997;


        public static int saveSelectedZoneButtonApp = 2131430070;


        public static int star_favourite_item_iv = 2131430266;


        public static int title_text_app = 2131430497;


        public static int toast_text = 2131430509;


        public static int tvAddress = 2131430578;


        public static int tvHeaderText = 2131430680;


        public static int tv_en_mi_midirection = 2131430843;


        public static int tv_ingresa_ubicacion = 2131430853;


        public static int tv_ubicacion = 2131430895;


        public static int txt_error = 2131431014;


        public static int txt_hint = 2131431016;


        public static int txt_label = 2131431018;


        public static int txt_selected_item = 2131431040;


        public static int txt_spinner_item = 2131431042;


        public static int txt_title = 2131431043;


        /**
         * ver_mas_button_app carries the App suffix while ver_menos_button does not, so the two
         * names are not parallel even though they sit side by side.
         */
        public static int ver_mas_button_app = 2131431105;


        public static int ver_menos_button = 2131431106;


        public static int zoneScrollView = 2131431230;


        public static int zone_fields_container_app = 2131431232;


        public static int zone_view_container = 2131431233;

    }

    /**
     * Layout ids, all with the zm_ prefix. Their twelve values run consecutively, one apart, from
     * zm_custom_toast to zm_zone_component_card_view.
     */
    public static final class layout {
        private layout() {}

        public static int zm_custom_toast = 2131624815;


        public static int zm_favourite_address_layout = 2131624816;


        public static int zm_fragment_app_bottom_sheet = 2131624817;


        public static int zm_fragment_selection_zone = 2131624818;


        public static int zm_item_address_view = 2131624819;


        public static int zm_item_spinner = 2131624820;


        public static int zm_layout_component_custom_spinner = 2131624821;


        public static int zm_layout_spinner_dialog = 2131624822;


        public static int zm_layout_stock_zone_component_view = 2131624823;


        public static int zm_layout_zone_component_view = 2131624824;


        public static int zm_view_progress = 2131624825;


        public static int zm_zone_component_card_view = 2131624826;

    }

    /**
     * String ids. Several entries come as pairs that differ only by a suffix or a word, such as
     * where_want_to_receive_purchase and its _bottom_sheet variant, or the ver_mas and ver_menos
     * button texts, and each member of a pair has its own id.
     */
    public static final class string {
        private string() {}

        public static int accurate_delivery_time_message = 2132082730;

        public static int check = 2132083123;

        public static int ciudad = 2132083176;

        public static int comuna = 2132083280;

        public static int counties = 2132083337;

        public static int department_label = 2132083490;

        public static int dispatch_address_change_underlined = 2132083525;

        public static int district = 2132083535;

        public static int editar_button_text = 2132083573;

        /**
         * The hint_select_ entries and the select_ entries are separate ids even where the place
         * name matches, as with select_provincia and hint_select_province.
         */
        public static int hint_select_department = 2132083946;

        public static int hint_select_disrict = 2132083947;

        public static int hint_select_province = 2132083949;

        public static int location_saved_successfully = 2132084128;

        public static int no_internet = 2132084465;

        public static int please_select_an_option = 2132084870;

        public static int problem_loading_information = 2132084892;

        public static int region = 2132085026;

        public static int revisar_stock = 2132085130;

        public static int save_capitalization = 2132085155;

        public static int select_comuna = 2132085220;

        public static int select_provincia = 2132085229;

        public static int select_region = 2132085230;

        public static int server_error = 2132085244;

        public static int session_expiry = 2132085259;

        public static int sin_stock = 2132085304;

        public static int street = 2132085376;

        public static int ubicacion_text_label = 2132085647;

        public static int unauthorized = 2132085649;

        public static int unknown_error = 2132085657;

        public static int ver_mas_button_text = 2132085737;

        public static int ver_menos_button_text = 2132085738;

        public static int where_want_to_receive_purchase = 2132085869;

        public static int where_want_to_receive_purchase_bottom_sheet = 2132085870;

        public static int zone_direction_message = 2132085922;

    }

    /**
     * Style ids, sorted by character code, so the lower-case text_view_zone_selection comes after
     * all the capitalized names.
     */
    public static final class style {
        private style() {}

        public static int BaseBottomSheetDialog = 2132148519;

        public static int BottomSheetDialogTheme = 2132148524;

        public static int RoundCornorBottomSheet = 2132148723;

        public static int ZoneBottomSheet = 2132149715;

        public static int ZoneBottomSheetDialogTheme = 2132149716;

        public static int ZoneSheetDialog = 2132149717;

        public static int text_view_zone_selection = 2132149742;

    }
}
