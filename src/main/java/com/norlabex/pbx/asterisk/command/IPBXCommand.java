/*
 * One-method contract for running a PBX command, failing with PBXCommandException.
 */
package com.norlabex.pbx.asterisk.command;

import com.norlabex.pbx.PBXCommandException;

public interface IPBXCommand {

    public abstract void runCommand() throws PBXCommandException;

}
