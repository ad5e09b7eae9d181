// Stand-in for asterisk-java 0.2, which no registry serves.
package net.sf.asterisk.manager.response;

public class ManagerError extends ManagerResponse {
}
