/*
 * Writes the body of an "avcC" H.264 decoder configuration box: four fixed bytes built from the
 * profile and level, then each SPS buffer and each PPS buffer with a length in front. Box2.write
 * reserves the header first and calls writePayload, so this class fills only the body.
 */
package app.callback2;

import app.gesture.NestedBitSet;

import app.ui5.BitmapUtils;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

public final class AvcConfigBox extends Box2 {
    public final int profileIndication;
    public final int levelIndication;
    public ArrayList spsList;
    public final ArrayList ppsList;

    public AvcConfigBox(int profileIndication, int levelIndication, ArrayList spsList, ArrayList ppsList) {
        super(new NestedBitSet("avcC"));
        this.spsList = new ArrayList();
        this.profileIndication = profileIndication;
        this.levelIndication = levelIndication;
        this.spsList = spsList;
        this.ppsList = ppsList;
    }

    @Override // app.callback2.Box2
    public final void writePayload(ByteBuffer out) {
        out.put((byte) 1);
        out.put((byte) this.profileIndication);
        out.put((byte) 0);
        out.put((byte) this.levelIndication);
        out.put((byte) -1);
        // The SPS count shares its byte with three set high bits, so it must fit in five bits; two
        // SPS entries give 226.
        out.put((byte) (this.spsList.size() | 224));
        Iterator it = this.spsList.iterator();
        while (it.hasNext()) {
            ByteBuffer sps = (ByteBuffer) it.next();
            // The stored length counts the one header byte written before the buffer's remaining
            // bytes, so a 10-byte SPS is written with length 11.
            out.putShort((short) (sps.remaining() + 1));
            out.put((byte) 103);
            BitmapUtils.copyRemaining(out, sps);
        }
        out.put((byte) this.ppsList.size());
        Iterator it2 = this.ppsList.iterator();
        while (it2.hasNext()) {
            ByteBuffer pps = (ByteBuffer) it2.next();
            out.putShort((short) (pps.remaining() + 1));
            out.put((byte) 104);
            BitmapUtils.copyRemaining(out, pps);
        }
    }
}
