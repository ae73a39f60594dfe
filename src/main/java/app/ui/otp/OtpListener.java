/*
 * Listener that receives the completed OTP string and a separate interaction callback.
 */
package app.ui.otp;

public interface OtpListener {
    void onOTPComplete(String fn);

    void onInteractionListener();
}
