package lib.visanet.com.pe.visanetlib.data.custom;

/**
 * Sales channel of a payment. It is stored and sent in lower case ("mobile").
 */
public enum Channel {
    MOBILE,
    CALLCENTER,
    RECURRENT;

    /** The channel of this name, whatever its case; an unknown or missing name is MOBILE. */
    public static Channel parse(String name) {
        if (name != null) {
            for (Channel channel : values()) {
                if (channel.name().equalsIgnoreCase(name)) {
                    return channel;
                }
            }
        }
        return MOBILE;
    }
}
