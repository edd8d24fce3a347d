/*
 * Pins the signature that W_RequestParams.formatUrlMap must produce. Fields whose values are empty
 * or only whitespace drop out, and the rest are joined as key=value with & in key order. The
 * asyhttp.key property is appended with no separator, and that text becomes lowercase MD5 hex,
 * then upper-cased SHA-1 hex. With nothing left to sign, the result is the empty string.
 */
package com.dravotro.lvyou.http;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

/** The request-signing rule every request rests on. */
public class W_RequestParamsTest {

    @After
    public void clearKey() {
        // Test order is not fixed, so the key is cleared after each test;
        // allBlankFieldsSignAsEmpty then runs with no key set, whichever test runs first.
        System.clearProperty("asyhttp.key");
    }

    private static String hex(String algorithm, String text, int length) throws Exception {
        byte[] digest = MessageDigest.getInstance(algorithm).digest(text.getBytes("UTF-8"));
        // BigInteger drops leading zero bytes, so %0<length>x pads back to full width: 32 digits
        // for MD5's 16 bytes, 40 for SHA-1's 20.
        return String.format("%0" + length + "x", new BigInteger(1, digest));
    }

    @Test
    public void signsSortedNonBlankFieldsWithTheKey() throws Exception {
        System.setProperty("asyhttp.key", "secret");
        Map<String, String> fields = new HashMap<>();
        fields.put("timestamp", "1700000000");
        fields.put("phone", "13800000000");
        fields.put("code", " ");
        fields.put("nonce_str", "abc");
        fields.put("a", "");

        String expected = hex("SHA-1", hex("MD5", "nonce_str=abc&phone=13800000000&timestamp=1700000000secret", 32), 40);
        assertEquals(expected.toUpperCase(), W_RequestParams.formatUrlMap(fields, true, false));
    }

    @Test
    public void allBlankFieldsSignAsEmpty() {
        Map<String, String> fields = new HashMap<>();
        fields.put("token", " ");
        fields.put("uid", "");
        assertEquals("", W_RequestParams.formatUrlMap(fields, true, false));
    }
}
