/*
 * Checked exception raised by call-control methods and runCommand, holding a cause or a message.
 */
package com.norlabex.pbx;

public class PBXCommandException extends Exception {


	private static final long serialVersionUID = -311848499506329699L;

	public PBXCommandException(Throwable e) {
		super(e);
	}

	public PBXCommandException(String message) {
		super(message);
	}
}
