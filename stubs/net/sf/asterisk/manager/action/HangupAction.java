// Stand-in for asterisk-java 0.2, which no registry serves.
package net.sf.asterisk.manager.action;

public class HangupAction extends AbstractManagerAction {

    /**
     * There is no setChannel here, so the channel is fixed at construction.
     */
    private final String channel;

    public HangupAction(String channel) {
        this.channel = channel;
    }

    public String getAction() {
        return "Hangup";
    }

    public String getChannel() {
        return channel;
    }
}
