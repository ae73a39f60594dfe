/*
 * Holds a token's id, owner id and expiry as strings in a mutable bean with getters, setters and a
 * toString.
 */
package lib.visanet.com.pe.visanetlib.data.model.token;

public class Token {

    /**
     * Kept as raw text; nothing here parses it or compares it with the current time, so this class
     * alone cannot tell whether the token has expired.
     */
    private String expireOn;
    private String tokenId;
    private String ownerId;

    public String getExpireOn()
    {
        return expireOn;
    }


    public String getOwnerId()
    {
        return ownerId;
    }


    public String getTokenId()
    {
        return tokenId;
    }


    public void setExpireOn(String expireOn)
    {
         this.expireOn = expireOn;
    }

    public void setOwnerId(String ownerId)
    {
         this.ownerId = ownerId;
    }

    public void setTokenId(String tokenId)
    {
         this.tokenId = tokenId;
    }

    @Override
    public String toString()
    {
        return
                "Token{" +
                        "expireOn = '" + expireOn + '\'' +
                        ",tokenId = '" + tokenId + '\'' +
                        ",ownerId = '" + ownerId + '\'' +
                        "}";
    }
}
