/*
 * Holds three strings, a choice text and a pre and a post disclaimer, as a mutable bean with
 * getters, setters and a toString.
 */
package lib.visanet.com.pe.visanetlib.data.model.temp;

public class Terms {

    /**
     * All three start null and are stored as given, with no trimming or length check.
     */
    private String choiceText;
    private String postDisclaimer;
    private String preDisclaimer;

    public String getChoiceText()
    {
        return choiceText;
    }


    public String getPostDisclaimer()
    {
        return postDisclaimer;
    }


    public String getPreDisclaimer()
    {
        return preDisclaimer;
    }


    public void setChoiceText(String choiceText)
    {
         this.choiceText = choiceText;
    }

    public void setPostDisclaimer(String postDisclaimer)
    {
         this.postDisclaimer = postDisclaimer;
    }

    public void setPreDisclaimer(String preDisclaimer)
    {
         this.preDisclaimer = preDisclaimer;
    }

    @Override
    public String toString()
    {
        // Prints the fields in declaration order, each in single quotes, so an unset one shows as
        // 'null'.
        return
                "Terms{" +
                        "choiceText = '" + choiceText + '\'' +
                        ",postDisclaimer = '" + postDisclaimer + '\'' +
                        ",preDisclaimer = '" + preDisclaimer + '\'' +
                        "}";
    }
}
