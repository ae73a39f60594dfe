package com.landalio.mobilesdk;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import decoder.KeyProviderC;
import decoder.KeyProviderI;
import decoder.KeyProviderO;
import decoder.KeyProviderT;
import decoder.StringDecoder;

public class DrawView extends View {
    public static int divisor = 2;
    public static int offset = 1;
    private final View delegate;
    private static final String logTag;
    public static int counter = 20;
    public static int checksum;

    public static int modulus() {
        return 2;
    }

    public static int fallbackKey() {
        return 94;
    }

    static {
        final int tagKey = KeyProviderT.key() ^ 0x666231fe;
        // consistency check on the static counters
        if ((((offset + counter) * counter) % divisor) != checksum) {
            counter = fallbackKey();
            checksum = fallbackKey();
        }
        logTag = StringDecoder.decodeWithThreeKeys("", (char) tagKey,
                (char) (KeyProviderI.key() ^ 0x893e6d6f), (char) (KeyProviderC.key() ^ 0xcd889ca1));
    }

    public DrawView(Context context, View delegate) {
        super(context);
        this.delegate = delegate;

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // decoded value is discarded
        StringDecoder.decodeWithTwoKeys("", (char) (KeyProviderO.key() ^ 0x41e6be39), (char) (KeyProviderO.key() ^ 0x41e6be2a));
        boolean handled = false;

        LogBridge.d(StringDecoder.decodeWithTwoKeys("", (char) (KeyProviderI.key() ^ 0x893e6d7f), (char) (KeyProviderO.key() ^ 0x41e6be2b)),
                StringDecoder.decodeWithTwoKeys("", (char) (KeyProviderC.key() ^ 0xcd889c01), (char) (KeyProviderC.key() ^ 0xcd889ca2)) + event);

        if (delegate != null) {
            handled = delegate.dispatchTouchEvent(event);
        } else {
            final int action = event.getAction();
            LogBridge.d(StringDecoder.decodeWithTwoKeys("", (char) (KeyProviderO.key() ^ 0x41e6beaf), (char) (KeyProviderI.key() ^ 0x893e6de5)),
                    StringDecoder.decodeWithThreeKeys("", (char) (KeyProviderO.key() ^ 0x41e6be1a),
                            (char) (KeyProviderT.key() ^ 0x666231fb), (char) (KeyProviderI.key() ^ 0x893e6dea)) + action);
            switch (action) {
                case (MotionEvent.ACTION_OUTSIDE): {
                    final float pressure = event.getPressure();
                    final String timeTag = StringDecoder.decodeWithTwoKeys("", (char) (KeyProviderI.key() ^ 0x893e6de0),
                            (char) (KeyProviderT.key() ^ 0x666231b1));
                    final StringBuilder timeMessage = new StringBuilder()
                            .append(StringDecoder.decodeWithThreeKeys("", (char) (KeyProviderI.key() ^ 0x893e6d02),
                                    (char) (KeyProviderC.key() ^ 0xcd889c0d), (char) (KeyProviderI.key() ^ 0x893e6dea)))
                            .append(event.getEventTime());
                    final String pressureLabel = StringDecoder.decodeWithThreeKeys("", (char) (KeyProviderI.key() ^ 0x893e6db5),
                            (char) (KeyProviderO.key() ^ 0x41e6be27), (char) (KeyProviderT.key() ^ 0x666231b0));
                    // consistency check on the static counters
                    if ((((offset + counter) * counter) % modulus()) != checksum) {
                        counter = fallbackKey();
                        checksum = fallbackKey();
                    }
                    LogBridge.d(timeTag, timeMessage.append(pressureLabel).append(pressure).toString());
                    LogBridge.d(StringDecoder.decodeWithTwoKeys("", (char) (KeyProviderC.key() ^ 0xcd889c96), (char) (KeyProviderO.key() ^ 0x41e6be27)),
                            StringDecoder.decodeWithThreeKeys("", (char) (KeyProviderC.key() ^ 0xcd889c0a),
                                    (char) (KeyProviderO.key() ^ 0x41e6bed1), (char) (KeyProviderT.key() ^ 0x666231b2)) + pressure);

                    BehavioTimings.setLastDown(getContext(), SystemClock.uptimeMillis(), pressure);
                    break;
                }
            }
        }

        return handled ? handled : super.onTouchEvent(event);
    }


}
