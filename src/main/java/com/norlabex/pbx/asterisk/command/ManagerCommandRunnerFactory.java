/*
 * Builds a new ManagerCommandRunner for each request and returns it only as IPBXCommand, so
 * callers depend on the interface alone.
 */
package com.norlabex.pbx.asterisk.command;

import net.sf.asterisk.manager.ManagerConnection;
import net.sf.asterisk.manager.action.AbstractManagerAction;

public class ManagerCommandRunnerFactory {

    public IPBXCommand createCommandRunner(AbstractManagerAction action, ManagerConnection managerConnection, long timeout) {

        return new ManagerCommandRunner(action, managerConnection, timeout);
    }
}
