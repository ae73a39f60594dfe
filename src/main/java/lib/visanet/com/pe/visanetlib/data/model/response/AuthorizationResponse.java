/*
 * Holds the parts of an authorization reply in one object: a string-to-string map, a Header, an
 * Order and a Tken, each set and read through plain accessors with no checks.
 */
package lib.visanet.com.pe.visanetlib.data.model.response;

import java.io.Serializable;
import java.util.Map;

import lib.visanet.com.pe.visanetlib.data.model.Header;
import lib.visanet.com.pe.visanetlib.data.model.Order;
import lib.visanet.com.pe.visanetlib.data.model.Tken;

/**
 * Java serialization of an instance succeeds only if the runtime objects held in all four fields
 * are serializable too; otherwise writing it throws NotSerializableException.
 */
public class AuthorizationResponse implements Serializable {

    /**
     * A plain key-value map, not the DataMap class of this package; the setter stores the caller's
     * map reference as given.
     */
    private Map<String, String> dataMap;
    private Header header;
    private Order order;
    private Tken tken;

    public Map<String, String> getDataMap() {
        return dataMap;
    }

    public Header getHeader() {
        return header;
    }

    public Order getOrder() {
        return order;
    }

    public Tken getTken() {
        return tken;
    }

    public void setDataMap(Map<String, String> dataMap) {
        this.dataMap = dataMap;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public void setTken(Tken tken) {
        this.tken = tken;
    }
}
