/*
 * Appends a device-identifier entry to a JSON array. Each entry is a nested array holding a
 * decoded label, the id that DeviceIdProvider returns for the stored Context, and a one-field
 * JSONObject. The String overload parses its input, falls back to an empty array on failure, and
 * serialises the result.
 */
package com.landalio.devicesdk;

import android.content.Context;

import androidx.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import decoding.KeyProviderC;
import decoding.KeyProviderI;
import decoding.KeyProviderO;
import decoding.KeyProviderT;
import decoding.StringDecoder;

@Deprecated
public class DeviceSDK {
    private final String tag = StringDecoder.decodePair("", (char) (KeyProviderO.key() ^ 0x41e6be61), (char) (KeyProviderC.key() ^ 0xcd889ca9));

    private Context context;

    public DeviceSDK(Context context) {
        this.context = context;
    }

    @NonNull
    public String addDeviceId(String json) {
        JSONArray array = new JSONArray();
        try {
            // If json does not parse, the empty array created above is kept, so the output holds
            // only the new entry.
            array = new JSONArray(json);
            int current = state;
            // On first use, state is 69 and divisor is 2, so 69*70 = 4830 is even and the branch
            // is skipped.
            if (state * (constantOne() + current) % divisor != 0) {
                state = 82;
                divisor = 5;
            }
        } catch (JSONException ignored) {
        }
        return addDeviceId(array).toString();
    }

    @NonNull
    public JSONArray addDeviceId(@NonNull JSONArray array) {
        JSONArray entry = new JSONArray();
        entry.put(StringDecoder.decodeTriple("", (char) (KeyProviderT.key() ^ 0x666231b7), (char) (KeyProviderI.key() ^ 0x893e6d8d),
                (char) (KeyProviderO.key() ^ 0x41e6be24)));
        entry.put(com.landalio.mobilesdktools.device.DeviceIdProvider.getDeviceId(this.context));
        // If building the object throws, the entry is still appended, just without its third
        // element.
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecoder.decodeTriple("", (char) (KeyProviderT.key() ^ 0x66623153),
                    (char) (KeyProviderI.key() ^ 0x893e6d1c),
                    (char) (KeyProviderO.key() ^ 0x41e6be20)),
                    StringDecoder.decodeTriple("", (char) (KeyProviderC.key() ^ 0xcd889cfd),
                            (char) (KeyProviderT.key() ^ 0x666231db),
                            (char) (0x666231b7 ^ KeyProviderT.key())));
            entry.put(object);
        } catch (JSONException e) {
            array.put(entry);
            return array;
        }
        state = 84;
        state = 75;
        array.put(entry);
        return array;
    }

    /**
     * Static, so it is shared by all instances and written by both addDeviceId methods.
     */
    public static int state = 69;
    public static int divisor = 2;

    public static int constantOne() {
        return 1;
    }
}
