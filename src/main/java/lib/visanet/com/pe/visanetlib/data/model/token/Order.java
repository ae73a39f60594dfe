/*
 * Holds three strings of an order result, an action code, its description and a status, as a
 * mutable bean with getters, setters and a toString.
 */
package lib.visanet.com.pe.visanetlib.data.model.token;

public class Order {

    /**
     * Kept as a string, so a code with leading zeros keeps them; all three fields start null.
     */
    private String actionCode;
    private String actionDescription;
    private String status;

    public String getActionCode()
    {
        return actionCode;
    }


    public String getActionDescription()
    {
        return actionDescription;
    }


    public String getStatus()
    {
        return status;
    }


    public void setActionCode(String actionCode)
    {
         this.actionCode = actionCode;
    }

    public void setActionDescription(String actionDescription)
    {
         this.actionDescription = actionDescription;
    }

    public void setStatus(String status)
    {
         this.status = status;
    }

    @Override
    public String toString()
    {
        return
                "Order{" +
                        "actionCode = '" + actionCode + '\'' +
                        ",actionDescription = '" + actionDescription + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
