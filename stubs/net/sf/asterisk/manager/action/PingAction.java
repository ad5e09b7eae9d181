// Stand-in for asterisk-java 0.2, which no registry serves.
package net.sf.asterisk.manager.action;

public class PingAction extends AbstractManagerAction {

    public String getAction() {
        return "Ping";
    }
}
