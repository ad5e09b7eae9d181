/*
 * Declares what a PBX back end offers: reporting its type, initialising after creation,
 * registering with and unregistering from a server, and call control such as making, answering,
 * holding, retrieving, transferring, clearing and redirecting calls. Every method can throw
 * RemoteException, so callers must handle remote failure on each call. The call-control methods
 * also report failed commands as PBXCommandException, and register reports connection and login
 * failures as its own two exceptions.
 */
package com.norlabex.pbx;

import com.norlabex.common.routing.GTCallData;
import com.norlabex.common.routing.GTPhone;
import com.norlabex.common.routing.GTPhoneCall;

import java.rmi.RemoteException;

public interface IPBXInterface {

	// internal stuff

	public String getPBXType() throws RemoteException;

	// for initialising the object after being created

	public void initialise() throws RemoteException;

	// register/unregister

	public void register(String server, String port, String username, String password)
			throws ConnectException, AuthenticationException, RemoteException;

	public void unregister() throws RemoteException;

	// routing functions

	public void makeCall(GTPhone phone, GTPhone phone2, GTCallData[] callData) throws PBXCommandException,
			RemoteException;

	public void answerCall(GTPhoneCall call, GTPhone calendPort) throws PBXCommandException, RemoteException;

	public void holdCall(GTPhoneCall call, GTPhone calendPort) throws PBXCommandException, RemoteException;

	public void retrieveCall(GTPhoneCall call, GTPhone calendPort) throws PBXCommandException, RemoteException;

	public void transferStart(GTPhone calendPort) throws PBXCommandException, RemoteException;

	/**
	 * Takes no arguments, so whatever it transfers must already be held by the implementation from
	 * an earlier call such as transferStart.
	 */
	public void executeTransfer() throws PBXCommandException, RemoteException;

	public void clearCall(GTPhoneCall call, GTPhone calendPort) throws PBXCommandException, RemoteException;

	public void clearConnection(GTPhoneCall call, GTPhone calendPort) throws PBXCommandException, RemoteException;

	public void redirectCall(String lastNumber, String destinationNumber, String PBXName) throws PBXCommandException,
			RemoteException;

	/**
	 * Same redirect without the PBX name argument that the overload above takes.
	 */
	public void redirectCall(String lastNumber, String destinationNumber) throws PBXCommandException, RemoteException;
}
