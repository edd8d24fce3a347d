/*
 * Stand-in for the native library com.xrk.woqukaiche.MyJni, which holds the request-signing key (a .so that is not
 * in the first commit). The real key is hidden from readers and is not reproduced here: getString() returns the key
 * given by the system property asyhttp.key, or "" when it is unset.
 */
package com.xrk.woqukaiche;

public class MyJni {

    public static String getString() {
        return System.getProperty("asyhttp.key", "");
    }
}
