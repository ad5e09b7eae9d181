/*
 * Each action gets a fresh runner with a 5000 timeout. A PBXCommandException on one action prints
 * its message and the loop goes on to the next action, while any other exception ends main before
 * logoff.
 */
package com.norlabex.pbx.asterisk.command;

import com.norlabex.pbx.PBXCommandException;

import net.sf.asterisk.manager.DefaultManagerConnection;
import net.sf.asterisk.manager.action.AbstractManagerAction;
import net.sf.asterisk.manager.action.HangupAction;
import net.sf.asterisk.manager.action.PingAction;

/**
 * Logs in to a PBX and runs a Ping and a Hangup through the command runner.
 * Arguments: host port username password channel.
 */
public class ManagerCommandExample {

    public static void main(String[] args) throws Exception {
        // Integer.parseInt throws NumberFormatException if args[1] is not a number, and this
        // happens before any connection is made.
        DefaultManagerConnection connection = new DefaultManagerConnection(args[0], Integer.parseInt(args[1]), args[2], args[3]);
        connection.login();
        ManagerCommandRunnerFactory factory = new ManagerCommandRunnerFactory();
        for (AbstractManagerAction action : new AbstractManagerAction[] {new PingAction(), new HangupAction(args[4])}) {
            try {
                factory.createCommandRunner(action, connection, 5000).runCommand();
                System.out.println(action.getAction() + ": done");
            } catch (PBXCommandException e) {
                System.out.println(action.getAction() + ": failed, " + e.getMessage());
            }
        }
        connection.logoff();
    }
}
