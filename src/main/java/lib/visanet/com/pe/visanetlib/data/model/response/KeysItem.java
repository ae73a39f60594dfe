/*
 * Holds one entry of a key list with three strings, base key, IV and token; SecurityKeysResponse
 * keeps a list of these.
 */
package lib.visanet.com.pe.visanetlib.data.model.response;

public class KeysItem {
    private String baseKey;
    private String iv;
    private String token;

    public String getBaseKey() {
        return baseKey;
    }

    public String getIv() {
        return iv;
    }

    public String getToken() {
        return token;
    }

    public void setBaseKey(String baseKey) {
        this.baseKey = baseKey;
    }

    public void setIv(String iv) {
        this.iv = iv;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Prints iv first, then token and baseKey, regardless of declaration order; List.toString in
     * SecurityKeysResponse calls this for each element.
     */
    @Override
    public String toString() {
        return
                "KeysItem{" +
                        "iv = '" + iv + '\'' +
                        ",token = '" + token + '\'' +
                        ",baseKey = '" + baseKey + '\'' +
                        "}";
    }
}
