/*
 * Holds no state and only declares itself Serializable with a fixed version.
 */
package com.norlabex.common.routing;

import java.io.Serializable;

public class GTPhone implements Serializable {

    private static final long serialVersionUID = 1L;
}
