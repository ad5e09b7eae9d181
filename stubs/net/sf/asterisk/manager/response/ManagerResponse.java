// Stand-in for asterisk-java 0.2, which no registry serves.
package net.sf.asterisk.manager.response;

public class ManagerResponse {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
