// Stand-in for asterisk-java 0.2, which no registry serves.
package net.sf.asterisk.manager;

import java.io.IOException;

import net.sf.asterisk.manager.action.AbstractManagerAction;

/**
 * Declares only sendAction, whereas the library interface also declares login, logoff and more.
 */
public interface ManagerConnection {

    void sendAction(AbstractManagerAction action, ManagerResponseHandler callbackHandler)
            throws IOException, IllegalArgumentException, IllegalStateException;
}
