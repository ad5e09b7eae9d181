/*
 * Sends one Asterisk Manager action and blocks the caller until its reply arrives or the timeout
 * passes. runCommand sends the action with this object as the response handler, then waits on a
 * private lock; handleResponse, called by the connection when the reply comes, stores the reply,
 * sets the handled flag and wakes the waiter. Failure to send, no reply in time, or an error reply
 * each become a PBXCommandException. The handled flag is never reset, so each instance serves a
 * single run.
 */
package com.norlabex.pbx.asterisk.command;

import com.norlabex.pbx.PBXCommandException;

import java.io.IOException;

import net.sf.asterisk.manager.ManagerConnection;
import net.sf.asterisk.manager.ManagerResponseHandler;
import net.sf.asterisk.manager.TimeoutException;
import net.sf.asterisk.manager.action.AbstractManagerAction;
import net.sf.asterisk.manager.response.ManagerError;
import net.sf.asterisk.manager.response.ManagerResponse;

public class ManagerCommandRunner implements IPBXCommand, ManagerResponseHandler {

    private AbstractManagerAction action;
    private long timeout;
    private ManagerConnection managerConnection;
    /**
     * Volatile so the checks made outside the lock see the write from the callback thread.
     */
    private volatile boolean commandHandled;
    private ManagerResponse response;
    private Object callBackMutex = new Object();
    
    public ManagerCommandRunner(AbstractManagerAction action, ManagerConnection managerConnection, long timeout) {

        this.action = action;
        this.timeout = timeout;
        this.managerConnection = managerConnection;
        this.commandHandled = false;
    }

    public void runCommand() throws PBXCommandException {

        try {
            managerConnection.sendAction(action, this);
        
        } catch (IllegalArgumentException e) {
            
            throw new PBXCommandException(e);
        
        } catch (IllegalStateException e) {
            
            throw new PBXCommandException(e);
        
        } catch (IOException e) {
            
            throw new PBXCommandException(e);
        
        }
        
        try {

            // Skips waiting when the reply already came during sendAction; the loop below
            // re-checks under the lock, so a reply landing just before locking is not missed.
            if (!commandHandled) {
                
                synchronized (callBackMutex) {

                    long deadline = System.currentTimeMillis() + timeout;
                    long left = timeout;

                    // Waits again after a wakeup with no response, no more than timeout ms in all;
                    // a value of 0 waits with no limit.
                    while (!commandHandled && (timeout == 0 || left > 0)) {
                        
                        callBackMutex.wait(left);
                        // Example: with timeout 5000 and a wakeup after 2000 ms with no reply,
                        // left becomes about 3000, so the total wait stays near 5000.
                        left = timeout == 0 ? 0 : deadline - System.currentTimeMillis();
                    }
                }
            }
            
        } catch (InterruptedException e) {
            // falls through to the timeout check below
        }
        
        // An interrupted wait also ends up here, so it is reported as a timeout.
        if (!commandHandled) {
            
            throw new PBXCommandException(new TimeoutException("command timed out after " + timeout + "ms"));
        }
        
        // Only a ManagerError reply fails; any other reply counts as success.
        if (response instanceof ManagerError) {
            
            throw new PBXCommandException(response.getMessage());
        }
    }

    public void handleResponse(ManagerResponse response) {
        
        // The reply is stored before the volatile flag is set, so a thread that sees the flag also
        // sees this reply.
        this.response = response;
        
        synchronized(callBackMutex) {
            
            commandHandled = true;
            callBackMutex.notify();
        }
    }
}
