/*
 * Checked exception that register in IPBXInterface declares, holding either a text message or an
 * underlying cause.
 */
package com.norlabex.pbx;

public class AuthenticationException extends Exception {

    private static final long serialVersionUID = -3571808651226024044L;

    public AuthenticationException(String message) {
        super(message);
    }

    public AuthenticationException(Throwable throwable) {
        super(throwable);
    }
}
