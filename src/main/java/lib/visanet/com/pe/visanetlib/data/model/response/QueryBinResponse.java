package lib.visanet.com.pe.visanetlib.data.model.response;

/**
 * Answer to the card BIN query; the category marks blacklisted ("[N]") or risky ("[R]") cards.
 */
public class QueryBinResponse {
    private String bin;
    private String category;

    public QueryBinResponse() {
    }

    public String getBin() {
        return bin;
    }

    public void setBin(String bin) {
        this.bin = bin;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    @Override
    public String toString() {
        return "QueryBinResponse{" + "bin=" + bin + ", "
                + "category=" + category + "}";
    }
}
