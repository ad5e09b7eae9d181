package com.norlabex.common.comms;

import java.rmi.Remote;

/**
 * The shared remote interface that the exportable types extend.
 */
public interface IRemoteInterface extends Remote {

}
