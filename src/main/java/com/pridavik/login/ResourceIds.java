/*
 * Holds integer identifiers grouped by kind into nested holders for colors, drawables, view and
 * action ids, a navigation graph and strings, so other code reads them as
 * ResourceIds.string.confirm and the like. The outer class and every holder have private
 * constructors, so none can be instantiated and the values are reached only by static access.
 */
package com.pridavik.login;

public final class ResourceIds {
    private ResourceIds() {}
    public static final class color {
        /**
         * These are public static ints that are not final, so callers read them at run time rather
         * than inlining them, and they cannot serve as case labels in a switch.
         */
        public static int filled_white = 2131100006;
        public static int gray_ffa6a6a6 = 2131100288;
        public static int gray_ffcac4d0 = 2131100289;
        public static int label_black = 2131100368;
        public static int red_ffbc001c = 2131101615;
        private color() {}
    }
    public static final class drawable {
        public static int ic_user_cross_check = 2131232016;
        public static int ic_warning_round = 2131232030;
        private drawable() {}
    }
    public static final class id {
        public static int action_confirmLoginFragment_to_enterOtpFragment = 2131427434;
        public static int confirmLoginFragment = 2131428073;
        public static int enterOtpFragment = 2131428441;
        /**
         * The same name can appear in more than one holder with a different value:
         * login_module_nav_graph is here and in navigation, so callers must qualify it by holder.
         */
        public static int login_module_nav_graph = 2131429136;
        private id() {}
    }
    public static final class navigation {
        public static int login_module_nav_graph = 2131886084;
        private navigation() {}
    }
    public static final class string {
        public static int another_way_of_verification = 2132082842;
        public static int attempt_exceeded_try_again = 2132082869;
        public static int choose_a_verification_method = 2132083162;
        public static int confirm = 2132083288;
        public static int confirm_your_login = 2132083296;
        public static int continue_without_logging_in = 2132083321;
        public static int enter_a_valid_code = 2132083611;
        public static int enter_verification_code_sent_to = 2132083653;
        public static int enter_verification_code_sent_to_phone = 2132083654;
        public static int error_generating_code_try_again = 2132083692;
        public static int error_validating_code_try_again = 2132083741;
        public static int mail_login = 2132084225;
        public static int press_resend_to_receive_new_code = 2132084885;
        /**
         * resend, resend_code and resend_code_in each have their own value, so choosing the wrong
         * one still compiles but refers to a different entry.
         */
        public static int resend = 2132085089;
        public static int resend_code = 2132085090;
        public static int resend_code_in = 2132085091;
        public static int resend_code_modal_msg = 2132085092;
        public static int sms = 2132085316;
        public static int unknown_error = 2132085657;
        public static int waiting_time_expired = 2132085844;
        public static int waiting_time_has_expired = 2132085845;
        public static int will_send_code_to_cell_phone_registered = 2132085885;
        public static int will_send_code_to_mail_formatter = 2132085886;
        private string() {}
    }
}
