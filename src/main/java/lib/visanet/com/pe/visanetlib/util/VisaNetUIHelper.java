package lib.visanet.com.pe.visanetlib.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.core.content.ContextCompat;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Calendar;
import java.util.Collections;

/**
 * Card-form helpers: card number and expiry checks, the device's IP address for anti-fraud, and
 * small view helpers.
 */
public final class VisaNetUIHelper {

    private VisaNetUIHelper() {
    }

    /** Luhn checksum over the digits of the card number; fewer than 12 digits never pass. */
    public static boolean luhnCheck(String cardNumber) {
        if (cardNumber == null) return false;
        String digits = cardNumber.replaceAll("\\D", "");
        if (digits.length() < 12) return false;
        int sum = 0;
        boolean doubleIt = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            if (doubleIt) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
            doubleIt = !doubleIt;
        }
        return sum % 10 == 0;
    }

    /** A month "01" to "12". */
    public static boolean isValidExpirationMount(String month) {
        try {
            int m = Integer.parseInt(month.trim());
            return month.trim().length() == 2 && m >= 1 && m <= 12;
        } catch (NumberFormatException | NullPointerException e) {
            return false;
        }
    }

    /** A two-digit year, this year or later. */
    public static boolean isValidExpirationYear(String year) {
        try {
            String y = year.trim();
            if (y.length() != 2) return false;
            int current = Calendar.getInstance().get(Calendar.YEAR) % 100;
            return Integer.parseInt(y) >= current;
        } catch (NumberFormatException | NullPointerException e) {
            return false;
        }
    }

    /** An expiry "MM/YY" that is not in the past. */
    public static boolean isValidExpiration(String date) {
        if (date == null || !date.matches("\\d{2}/\\d{2}")) return false;
        int month = Integer.parseInt(date.substring(0, 2));
        int year = Integer.parseInt(date.substring(3, 5));
        if (month < 1 || month > 12) return false;
        Calendar now = Calendar.getInstance();
        int currentYear = now.get(Calendar.YEAR) % 100;
        int currentMonth = now.get(Calendar.MONTH) + 1;
        return year > currentYear || (year == currentYear && month >= currentMonth);
    }

    /** The first IPv4 address of an active, non-loopback interface, or "" when there is none. */
    public static String getIPAddress() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            VisaNetLog.logError(e.getMessage());
        }
        return "";
    }

    public static void errorVibrate(Vibrator vibrator, long milliseconds) {
        if (vibrator == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(milliseconds);
        }
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * The shape drawable drawableRes with the given fill and border (border width in dp). A
     * drawable that is no shape comes back unchanged.
     */
    public static Drawable customDrawable(Context context, int borderColor, int backgroundColor, int borderSize, int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable == null) return null;
        drawable = drawable.mutate();
        if (drawable instanceof GradientDrawable) {
            GradientDrawable shape = (GradientDrawable) drawable;
            shape.setColor(backgroundColor);
            shape.setStroke(dpToPx(borderSize), borderColor);
        }
        return drawable;
    }
}
