/*
 * Carries input and hmac strings; only input is exposed through a getter.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import unnamed.hd8;

public class SignedInput {
    @hd8("input")
    String input;
    @hd8("hmac")
    String hmac;

    public final String getInput() {
        return this.input;
    }
}
