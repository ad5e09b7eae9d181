// Stand-in for asterisk-java 0.2, which no registry serves.
package net.sf.asterisk.manager;

import java.io.IOException;

import org.asteriskjava.manager.AuthenticationFailedException;
import org.asteriskjava.manager.ManagerConnectionFactory;

import net.sf.asterisk.manager.action.AbstractManagerAction;
import net.sf.asterisk.manager.response.ManagerError;
import net.sf.asterisk.manager.response.ManagerResponse;

public class DefaultManagerConnection implements ManagerConnection {

    private final org.asteriskjava.manager.ManagerConnection connection;

    public DefaultManagerConnection(String hostname, int port, String username, String password) {
        connection = new ManagerConnectionFactory(hostname, port, username, password).createManagerConnection();
    }

    public void login() throws IOException, AuthenticationFailedException, org.asteriskjava.manager.TimeoutException {
        connection.login();
    }

    public void logoff() {
        connection.logoff();
    }

    public void sendAction(AbstractManagerAction action, ManagerResponseHandler callbackHandler) throws IOException {
        connection.sendAction(action, reply -> {
            // Each reply is rebuilt, keeping only its message and whether it is an error, whereas
            // the library hands over its own full response object.
            ManagerResponse response = reply instanceof org.asteriskjava.manager.response.ManagerError
                    ? new ManagerError() : new ManagerResponse();
            response.setMessage(reply.getMessage());
            callbackHandler.handleResponse(response);
        });
    }
}
