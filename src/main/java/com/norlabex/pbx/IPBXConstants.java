/*
 * Holds property key strings, all under the routing.pbx prefix, for the server, port, username,
 * password, timeout, implementing class and brokered flag.
 */
package com.norlabex.pbx;

public interface IPBXConstants {

    public static final String PBX_SERVER = "routing.pbx.server";
    public static final String PBX_PORT = "routing.pbx.port";
    public static final String PBX_USERNAME = "routing.pbx.username";
    public static final String PBX_PASSWORD = "routing.pbx.password";
	public static final String PBX_TIMEOUT = "routing.pbx.timeout";
	public static final String PBX_IMPLEMENTING_CLASS = "routing.pbx.class";
	public static final String PBX_BROKERED = "routing.pbx.isbrokered";
}
