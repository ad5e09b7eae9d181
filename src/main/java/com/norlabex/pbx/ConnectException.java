/*
 * Checked exception also declared by register, carrying either a message or a wrapped cause.
 */
package com.norlabex.pbx;

public class ConnectException extends Exception {

    private static final long serialVersionUID = 5421309705705261581L;

    public ConnectException(String message) {
        super(message);
    }

    public ConnectException(Throwable throwable) {
        super(throwable);
    }
}
