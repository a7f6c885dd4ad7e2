/*
 * Each public method builds the matching call object from its request, its callback, this client
 * and the inherited protocol factory and transport, then passes it to start. start is the single
 * route to the manager, so the busy check and the current-call bookkeeping apply to every method
 * alike.
 */
package com.bririlor.codes;

import org.apache.thrift.TException;
import org.apache.thrift.async.AsyncMethodCallback;
import org.apache.thrift.async.TAsyncClient;
import org.apache.thrift.async.TAsyncClientManager;
import org.apache.thrift.async.TAsyncMethodCall;
import org.apache.thrift.protocol.TProtocolFactory;
import org.apache.thrift.transport.TNonblockingTransport;

/**
 * Non-blocking client of the promote service. Each method starts one *Call on the manager's
 * thread; the callback gets the call back, and its readResult gives the reply. One call at a time
 * per client.
 */
public class AsyncClient extends TAsyncClient {

	public AsyncClient(TProtocolFactory protocolFactory,
			TAsyncClientManager clientManager, TNonblockingTransport transport) {
		super(protocolFactory, clientManager, transport);
	}

	/**
	 * checkReady throws IllegalStateException while an earlier call is unfinished. Recording the
	 * call before handing it to the manager marks the client busy until the base class clears it
	 * on completion.
	 */
	private void start(TAsyncMethodCall call) throws TException {
		checkReady();
		___currentMethod = call;
		___manager.call(call);
	}

	/**
	 * The request is handed to the call as given; nothing here checks it for null.
	 */
	public void addUserLocationInfo(AddUserLocationInfoRequest request,
			AsyncMethodCallback callback) throws TException {
		start(new AddUserLocationInfoCall(request, callback, this, ___protocolFactory, ___transport));
	}

	public void addUserOperationInfo(AddUserOperationInfoRequest request,
			AsyncMethodCallback callback) throws TException {
		start(new AddUserOperationInfoCall(request, callback, this, ___protocolFactory, ___transport));
	}

	public void getBannerList(GetBannerListRequest request,
			AsyncMethodCallback callback) throws TException {
		start(new GetBannerListCall(request, callback, this, ___protocolFactory, ___transport));
	}

	public void getCommentPopupPromoteInfo(GetCommentPopupPromoteInfoRequest request,
			AsyncMethodCallback callback) throws TException {
		start(new GetCommentPopupPromoteInfoCall(request, callback, this, ___protocolFactory, ___transport));
	}

	public void logoXiangClickRecord(LogoXiangClickRequest request,
			AsyncMethodCallback callback) throws TException {
		start(new LogoXiangClickRecordCall(request, callback, this, ___protocolFactory, ___transport));
	}
}
