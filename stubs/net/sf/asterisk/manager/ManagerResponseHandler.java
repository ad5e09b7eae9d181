// Stand-in for asterisk-java 0.2, which no registry serves.
package net.sf.asterisk.manager;

import net.sf.asterisk.manager.response.ManagerResponse;

public interface ManagerResponseHandler {

    void handleResponse(ManagerResponse response);
}
