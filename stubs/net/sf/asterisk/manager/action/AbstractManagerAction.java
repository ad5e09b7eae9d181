// Stand-in for asterisk-java 0.2, which no registry serves.
package net.sf.asterisk.manager.action;

public abstract class AbstractManagerAction extends org.asteriskjava.manager.action.AbstractManagerAction {
}
