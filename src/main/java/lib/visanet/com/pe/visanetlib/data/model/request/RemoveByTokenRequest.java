/*
 * A plain mutable holder for three strings, vault, block and attribute. Nothing is validated, and
 * all three start null.
 */
package lib.visanet.com.pe.visanetlib.data.model.request;

public class RemoveByTokenRequest {

    private String vault;
    private String block;
    private String attribute;

    public String getAttribute() {
        return attribute;
    }

    public String getBlock() {
        return block;
    }

    public String getVault() {
        return vault;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public void setVault(String vault) {
        this.vault = vault;
    }

    /**
     * Builds a debug string that quotes each value; unset fields print as 'null'.
     */
    @Override
    public String toString() {
        return "RemoveByTokenRequest{" +
                "vault='" + vault + '\'' +
                ", block='" + block + '\'' +
                ", attribute='" + attribute + '\'' +
                '}';
    }
}
