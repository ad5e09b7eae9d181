/*
 * Drives ManagerCommandRunner through a PingAction against fake connections written as lambdas.
 * Each fake decides when, or whether, its handler receives a reply, or it throws from sendAction.
 * Each test checks how runCommand returns, or the message or cause of the PBXCommandException it
 * throws.
 */
package com.norlabex.pbx.asterisk.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.norlabex.pbx.PBXCommandException;

import java.io.IOException;
import java.lang.reflect.Field;

import net.sf.asterisk.manager.ManagerConnection;
import net.sf.asterisk.manager.TimeoutException;
import net.sf.asterisk.manager.action.PingAction;
import net.sf.asterisk.manager.response.ManagerError;
import net.sf.asterisk.manager.response.ManagerResponse;

import org.junit.Test;

public class ManagerCommandRunnerTest {

    private static void run(ManagerConnection connection, long timeout) throws PBXCommandException {
        new ManagerCommandRunnerFactory().createCommandRunner(new PingAction(), connection, timeout).runCommand();
    }

    /**
     * Returns the exception that runCommand throws; a normal return fails the test.
     */
    private static PBXCommandException failure(ManagerConnection connection, long timeout) {
        try {
            run(connection, timeout);
        } catch (PBXCommandException e) {
            return e;
        }
        throw new AssertionError("runCommand returned");
    }

    /**
     * Spinning until the caller is in TIMED_WAITING makes the reply land after the wait has begun,
     * not before it.
     */
    private static void awaitTimedWait(Thread caller) {
        while (caller.getState() != Thread.State.TIMED_WAITING) {
            Thread.yield();
        }
    }

    @Test(timeout = 5000)
    public void returnsWhenTheReplyComesOnAnotherThreadAfterTheWaitBegan() throws Exception {
        Thread caller = Thread.currentThread();
        ManagerConnection connection = (action, handler) -> new Thread(() -> {
            awaitTimedWait(caller);
            handler.handleResponse(new ManagerResponse());
        }).start();
        run(connection, 5000);
    }

    @Test(timeout = 5000)
    public void keepsWaitingAfterAWakeupWithNoReply() throws Exception {
        Thread caller = Thread.currentThread();
        ManagerConnection connection = (action, handler) -> new Thread(() -> {
            try {
                // If the handler has no callBackMutex field, the AssertionError ends only this
                // thread, no reply is sent, and the test fails.
                Field field = handler.getClass().getDeclaredField("callBackMutex");
                field.setAccessible(true);
                Object mutex = field.get(handler);
                awaitTimedWait(caller);
                synchronized (mutex) {
                    // A notify with no reply must not end runCommand, and the 200 ms sleep keeps
                    // the caller waiting before the real reply comes.
                    mutex.notify();
                }
                Thread.sleep(200);
            } catch (ReflectiveOperationException | InterruptedException e) {
                throw new AssertionError(e);
            }
            handler.handleResponse(new ManagerResponse());
        }).start();
        run(connection, 5000);
    }

    @Test(timeout = 5000)
    public void errorReplyDuringSendFailsWithItsMessageAndDoesNotWait() {
        ManagerResponse error = new ManagerError();
        error.setMessage("No such channel");
        // The error reply comes back inside sendAction itself, so with timeout 0 runCommand must
        // fail with its message without blocking.
        assertEquals("No such channel", failure((action, handler) -> handler.handleResponse(error), 0).getMessage());
    }

    @Test
    public void noReplyFailsWithATimeout() {
        assertTrue(failure((action, handler) -> { }, 100).getCause() instanceof TimeoutException);
    }

    @Test
    public void sendFailureIsTheCause() {
        IOException down = new IOException("connection lost");
        // assertSame checks that the very same IOException becomes the cause.
        assertSame(down, failure((action, handler) -> { throw down; }, 100).getCause());
    }
}
