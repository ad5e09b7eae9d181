// Stand-in for asterisk-java 0.2, which no registry serves.
package net.sf.asterisk.manager;

public class TimeoutException extends Exception {

    public TimeoutException(String message) {
        super(message);
    }
}
