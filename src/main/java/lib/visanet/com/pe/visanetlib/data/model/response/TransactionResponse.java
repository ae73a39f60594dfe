/*
 * Models a transaction reply: a token ID, a numeric expiration, two boolean flags and a nested
 * DataMap with the detail values.
 */
package lib.visanet.com.pe.visanetlib.data.model.response;

public class TransactionResponse {

    private String tokenId;
    /**
     * A primitive long, 0 when unset; this class does not compare it with any clock.
     */
    private long expiration;
    /**
     * Boolean fields default to false, so an instance that was never filled reports neither
     * redirect nor MPI.
     */
    private boolean redirectToVbV;
    private boolean mpi;
    private DataMap dataMap;

    public DataMap getDataMap() {
        return dataMap;
    }

    public long getExpiration() {
        return expiration;
    }

    public String getTokenId() {
        return tokenId;
    }

    /**
     * Named with the is prefix, as usual for boolean accessors.
     */
    public boolean isMpi() {
        return mpi;
    }

    public boolean isRedirectToVbV() {
        return redirectToVbV;
    }

    public void setDataMap(DataMap dataMap) {
        this.dataMap = dataMap;
    }

    public void setExpiration(long expiration) {
        this.expiration = expiration;
    }

    public void setMpi(boolean mpi) {
        this.mpi = mpi;
    }

    public void setRedirectToVbV(boolean redirectToVbV) {
        this.redirectToVbV = redirectToVbV;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    /**
     * Unlike most classes in this package, it prints numbers and booleans without quotes and
     * embeds DataMap.toString, or null when no data map is set.
     */
    @Override
    public String toString() {
        return "TransactionResponse{" +
                "tokenId='" + tokenId + '\'' +
                ", expiration=" + expiration +
                ", redirectToVbV=" + redirectToVbV +
                ", mpi=" + mpi +
                ", dataMap=" + dataMap +
                '}';
    }
}
