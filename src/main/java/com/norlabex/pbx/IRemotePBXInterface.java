/*
 * Joins the PBX operations and IRemoteInterface into one type, adding no members.
 */
package com.norlabex.pbx;

import com.norlabex.common.comms.IRemoteInterface;

public interface IRemotePBXInterface extends IPBXInterface, IRemoteInterface {

}
