package com.dalrilio.pip;

/**
 * Stand-in for the in-app billing helper: billing is not rebuilt here. It holds only what
 * IabResult calls, a readable description of a billing response code.
 */
public class IabHelper {

    public static String getResponseDesc(int code) {
        String[] desc = {
                "0:OK",
                "1:User Canceled",
                "2:Service Unavailable",
                "3:Billing Unavailable",
                "4:Item unavailable",
                "5:Developer Error",
                "6:Error",
                "7:Item Already Owned",
                "8:Item not owned"
        };
        if (code >= 0 && code < desc.length) return desc[code];
        return code + ":Unknown";
    }
}
