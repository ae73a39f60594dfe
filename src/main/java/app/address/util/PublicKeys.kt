/*
 * Holds three Base64 text constants. Each is built by joining line-sized string literal pieces,
 * and the whole joined string then goes through the same three-step replace chain, producing one
 * unbroken line. All three are initialised together the first time any of them is read. @JvmField
 * exposes each one to Java as a static field with no getter. Nothing here parses or checks the
 * text, and callers receive it as a plain String.
 */
package app.address.util

/**
 * Each replace chain runs in a fixed order. The first two calls remove the two-character sequences
 * backslash-r and backslash-n, because "\\r" and "\\n" in Kotlin source mean a backslash followed
 * by a letter, not control characters. The real line breaks come from the "\n" escapes in the
 * literals. The third call removes them by turning System.lineSeparator() into a regex and
 * deleting every match. On Android that separator is "\n", so "AB", newline, "CD" becomes "ABCD".
 */
object PublicKeys {

        // Base64 key bodies; escape sequences and line breaks are stripped
        @JvmField
        val publicKeyPrimary = (
            "\n" +
                    "MIIECjANBgkqhkiG9w0BAQEFAAOCA/cAMIID8gKCA+kAmZapT9pewxOn09pshQ0g\n" +
                    "eRJn6iqxOlfzlXf5ghDMAWq9/RtaVhIqAvOkWWOVVkaQGtgGMxW4hQO3dnHC1t4u\n" +
                    "lNPTJ+8Jlflgipe66ythwpBY+TFtwIo0wiUI2mvMp6pLcH6m894hUhbgyWDBRPi3\n" +
                    "FGBdGVl/sQTczthMUtoPwl56uc4BtOE3VmN4N/8fQhQ5WbK54KML7FETsFWMBVrY\n" +
                    "V9jfzof4OAFPjdEe1s0S7psH5v4Jy4qSYua/nTMHDJbn7HTqaqRSbhPDtbWQSOtn\n" +
                    "oYDCdElhxSfi0Px06r3QP3m5LsctUIC8OsCZElI78sUEecas64b7mzyhf3FdGpBv\n" +
                    "kwI+5UYdBKanAP0JImQkwiwdJOpovXPS0CYJB8zC4hgCvhUXztQ5VW3FzGcu9rH2\n" +
                    "7tDqjPVic39RSSVDPYad6ZUbC2fifBP61iSrbp+b3qEZ2uf2Z657j24bo6hF7kh1\n" +
                    "aE9Saiz3JvcVl+FcMZ+szCy4W5g1i7hEVJIe467iyjyLEmO4Y0JmUVAsiO9B82qd\n" +
                    "H50Q9xZ/+iRgsaciHhQQubpTxIwWIntO3gIkYx7ItBfoCY/5ZSPioc/HHKE/18c5\n" +
                    "KLZShdTtAWHoMnUkaMLkJ4dxD9ly5axyy6QsG932E/GeHiCD5PrKRJWLVOm13RxW\n" +
                    "O7x+CL843I7b7H9GQ/gcNpVmbeYdaD9jPoJ7E00dnw2x9EIFpuJ2XpYaFvzw8IOO\n" +
                    "8O1mTP1xHmNHeWT/t57IsE8yxOOzASo9NRBdH388JU5yULRDGRX8ekfCbfYd5uql\n" +
                    "2Yg3WmxpW0XgFP0NquuNpO0SSGwiJLw9Cyv94sCQ3Tpmu69jGQYA6ZxnN8kZJk5c\n" +
                    "JbF1qKo01c8lNWEifLpBsOCJaIg7G4Sq0AmN75TN+P6GegTG1iBj3uyfeum0rEze\n" +
                    "jd53fgSOuH+ZpSUHzGFDJJeMsFWLY+fvwVKz7qkGMWkybFwyqaRBUXkVqfqRhDhF\n" +
                    "gp0jDrG1UULXX/tzulWSDq71969x+91BENYmNY2PUJpJ9kglZhQ3Cvu8MHaYqlHG\n" +
                    "OV6odwh5567+60JyB7pBhnuT2ocHdaB5czF+/Ed7mOImowrpBXbeK2C4CS9DeSph\n" +
                    "rAk6Clz79wpTFXPfnOaV3sOkD/FqJKXQcj9oQnCYFJhJkOR9akJn0dHcDOv3obEo\n" +
                    "tn/GPqiqsKHfRV9r1VmDcgtfvYeDbtmk6u6XGiZNbnf/eIurRIdMqgl4RM5jJjGw\n" +
                    "oIahZX04+/3dtSzz+aQJKzjdKtGB4wvOZtcISlO4vXZ2j6p1eu6YxJenUz0I+6O3\n" +
                    "SHumzd/0wkWLNQRt/Epytzo5TUQaYG7D9QIDAQAB\n"
                    ).replace("\\r", "").replace("\\n", "").replace(System.lineSeparator().toRegex(), "")

        /**
         * Unlike the primary value, this one has no leading piece made only of "\n", and its final
         * piece carries no trailing "\n". The primary value has 23 line breaks: one leading piece
         * plus 22 key lines that each end in "\n". This one has 22 pieces and 21 line breaks. The
         * replace chain runs on the fully joined string, so both come out as one continuous line.
         * Without the separator step, the primary value would begin and end with a line break.
         */
        @JvmField
        val publicKeySecondary = (
        "MIIECjANBgkqhkiG9w0BAQEFAAOCA/cAMIID8gKCA+kAoyWyUDM2EC+3vzz/Ly7/\n" +
                    "kmSmDk51F7rw8pbTDmWiPfeIF65bC4Lu0n+dkWk56MeWJkm/DdEXbzGH38ZCBr5W\n" +
                    "YfnkdjPYT1qtBBm9DhYUjc4D3O3Y1n8MPGZsO4XmJHHvKJJwE85QTgnwDXoHPu5E\n" +
                    "GjENBvNs/Y0fHtnMNoQ2ttETumFbP/Y4nb8lgIUR7sQlL6yYBY6zJhAYF5Xrdhef\n" +
                    "W8WUQk87kbL94PdmP7pEeleuvJ6LlO49aJJRTwErMTJcmUqmMI11UJFdrH8JcrBp\n" +
                    "4Q0310KJlFyeJFrxOJqulBr+P1D+r7vCPhdNrkaX+eljw+esGFkPGHibhBltDPeU\n" +
                    "Lj061kTRZ+6T002jdPClSnE1hpidYX6e1q2XynhZhlTvKCJ2lR5ReffX9mRbLXUS\n" +
                    "ZeHBcd6iETZTavie15xcw6cLY8tHW3iwSFD8bw+qOAGmMu+Z2eq4Xrz8H3ecA95l\n" +
                    "KDmdrsXVauEzsSv7RC/i253+v5Z86fnBoUHCx+32qQ+baGZ40LZDDHPw++r9vXT4\n" +
                    "wjL+dMST4busmUApfh2PXEt5zFUAlpdnYQg4M0B91MlDyvENLUtzh24phuVT5GuF\n" +
                    "QrvYPEpaDpGb729Sigf544q/hoO/M1ZKOe6dr3jg2BH3vHtOktLPd4QmAXJSpJug\n" +
                    "zldT2VPfvdQiglM94YqgyLtp+HEEPnvjPF6bJ2TF1ipMyUa1DwHBTcxiNy9C318N\n" +
                    "8iWwjPBpG5PIo58t2EXEdTRefn9WyGHrECzIeYAmyEdXAO98HwFhDmsmvJTAKrCI\n" +
                    "7LG0OyiNj+onVHC79Mq7ubHFVtdiEEZ7cxllJ1l4jnxotYqDCu/+iXSlIV91nEEP\n" +
                    "q8cTSMO0vKN0iPA4VJDu8wwG6QTzoNb4WTDIqO5RvqeSfhyCUwHfEafo/xPvuu7P\n" +
                    "wpwXy4JmML1e2gH+qNysIT6iTH90bnMSXVTf4m5BSxq9hY9R3IEqkMqTgBZXmDno\n" +
                    "XvBiMWknjDq4ShQl25QHbe2s348bkvHDQjHtGElSGsS2EwC8LaqvyCoVIfW60/9Y\n" +
                    "pq74Dj7McnWpNNGYdmO+20rKKbuHZWjo8KCj0YL5VZMavpNjtpI8urJpVCv/ssqw\n" +
                    "Z1zCC6+Dw2Q/gW2yBoNAYrjk9xGUgkVBUdIFL4n1ogJLahG3uGETnb354gx4MX4F\n" +
                    "+tA0PGcv9VgJJQOCFJzy0CsL+h02HilzyY0yBmK367YBxz9lNTEUnp0uPPOOp4Hl\n" +
                    "yhI8vKJ4Pgn9hsW+HgoVPsHlZtojTCfSK5cMIjvvgkm43jwVQEv4VwymWrbn9Kmz\n" +
                    "LL2hjRaGyQaM85Hk0gX7CC1sqlS5vcCjPQIDAQAB"
                    ).replace("\\r", "").replace("\\n", "").replace(System.lineSeparator().toRegex(), "")


        /**
         * Follows the same layout as publicKeySecondary: 22 pieces, each ending in a "\n" escape
         * except the last. That gives 21 line breaks for the separator step to delete. Every piece
         * but the last is 64 characters, so after the chain the length is 21 times 64 plus the
         * length of the final piece. Adding a piece means ending the previous one with "\n" or
         * nothing; either way, the result stays unbroken.
         */
        @JvmField
        val publicKeyTertiary = (
        "MIIECjANBgkqhkiG9w0BAQEFAAOCA/cAMIID8gKCA+kAybnhsiBwvoe2408NOaf1\n" +
                    "JgeMQHvf2IXsx5xhZWTnxYxz6ovjLzJHBElgRw+07xO20ql2KIKESjxvdaDKEL5D\n" +
                    "L5obseFaZFr+he6EXRmw1gIurcu9DDDJhd7GgRrfX3EwrfsE74t0CBFoxFUXkqoG\n" +
                    "o5bHR2xTyXCFa6pfnICsPEQkeijh5RlCDHUi8Ar3/VOtc4uB1CntN6cvah2/nui6\n" +
                    "b0QSaoft1SxgEwEo/zeMvnauQdjbGtrdhr/e3uurreOQ9RncEpUEGk5uWuw9XdBs\n" +
                    "G3BgLNUZA7ISBFCg+4Q8mbijPGG4mF9Pu+ECx/ZMeXZ7N6ssR870wgb19c0/ZaWy\n" +
                    "MdX+2muq5AK8GbW0wFnzdT/+Mso157GNZp3TjOmohkvwj4OXl7jjtR521FJVeJPY\n" +
                    "h5fAR60bYrmUrXaq1Qsx9n25mhqHQOu7q1nMlRShWzulUupZbR4pXGjRSL0rkHLA\n" +
                    "o6L8KCdElEnG6nCJ+ien91q06VVHAVXqD3OdvXe2ON2UUQ3h6hLSOZgFjPi14sdy\n" +
                    "Ueas6L99TDdk+0iCm/Tw3dXAdu1oJkkMIYDbBM12v9rUYDEEBiNBXKEezYWTGNY/\n" +
                    "S98Sa/kXFHcWc3bRJ4R5nEtsBXKFt5Vauna+ta/ZURzmYFX524Z9qIE8GAqfYPGF\n" +
                    "yhYj1ewMc1kK5LT1+WHi0XeurGdXw13Q1qk+BDcfyi2A6IxPkst5mj2PcTVaEbQr\n" +
                    "FPsd6Z/Cg1H8pRaYfVwDSrYamF54HA+9Vr+iGiov8zuM2b/4KfiwM5m3+CWlJ5N7\n" +
                    "0Dx6+EiuxuGxxgEtaAlo8fTisS6i0hCzgwZV5Dj8scfYPnGyWITXcpWueKIl4WVK\n" +
                    "2JFG8INlD1bObH21zHpAvRwDD5N3jU7b53IrifRHQqF77Fvw6ig2Li9iyP8ujkRr\n" +
                    "dskILiDRMlAXEyDVVRugXJegFXFItdG2BtaUlHL8KU76BOD/gmBbio3URefTYkvr\n" +
                    "t+sH7zlTFOvjCy6fEOJftsfFRNt43AX+cu1WZ6/L35pC/q3xJnoRrBGXbLR+NrFw\n" +
                    "25QvtoASGOVpL8iSDXc+W8K+eAcZy4XWh96Bdg9H+Piz10B79ighAjgEYahhCqKG\n" +
                    "TINKTPbJNYbmLRdcGXXtQHqV269H8pa2JCovG3r4U74HgID1eajIplXnwkMi0RAE\n" +
                    "0R97zr1YBYu6Qj0KuXe0dAJ2mAmkS2knxU+CQUVpxBLBXZByj8L2oQzYPQuGV1fG\n" +
                    "zDAwtK+Rae+DtVnuSs/NTTk2AtIHgofaHLi1SlE8kUDDymcBxV0dz+RKOZnNFHsb\n" +
                    "a2E3W4rhL6WnJh+8WpuTdiueuDqKezSnXQIDAQAB"
                    ).replace("\\r", "").replace("\\n", "").replace(System.lineSeparator().toRegex(), "")

}
