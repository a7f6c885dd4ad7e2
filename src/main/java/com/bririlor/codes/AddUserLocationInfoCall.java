/*
 * Client side of one asynchronous AddUserLocationInfo call: the Thrift async framework calls
 * write_args to encode the stored request as a CALL message, and after the reply frame arrives
 * readResult decodes it through PromoteServiceClient.
 */
package com.bririlor.codes;

import org.apache.thrift.TException;
import org.apache.thrift.async.AsyncMethodCallback;
import org.apache.thrift.async.TAsyncClient;
import org.apache.thrift.async.TAsyncMethodCall;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolFactory;
import org.apache.thrift.transport.TMemoryInputTransport;
import org.apache.thrift.transport.TNonblockingTransport;

public class AddUserLocationInfoCall extends TAsyncMethodCall {

	private AddUserLocationInfoRequest request;

	public AddUserLocationInfoCall(AddUserLocationInfoRequest request,
			AsyncMethodCallback resultHandler, TAsyncClient client,
			TProtocolFactory protocolFactory, TNonblockingTransport transport) {
		// Passing false marks the call two-way, so the framework waits for a reply before the
		// state reaches RESPONSE_READ.
		super(client, protocolFactory, transport, resultHandler, false);
		this.request = request;
	}

	public AddUserResponse readResult() throws TException {
		// Before RESPONSE_READ the frame buffer holds no complete reply, so decoding is refused.
		if (getState() != State.RESPONSE_READ)
			throw new IllegalStateException("Method call not finished!");
		// Wraps the buffered reply bytes so the synchronous client's receive code can parse them.
		TMemoryInputTransport memoryTransport = new TMemoryInputTransport(
				getFrameBuffer().array());
		TProtocol prot = client.getProtocolFactory()
				.getProtocol(memoryTransport);
		return (new PromoteServiceClient(prot)).recv_addUserLocationInfo();
	}

	@Override
	public void write_args(TProtocol prot) throws TException {
		prot.writeMessageBegin(new TMessage("AddUserLocationInfo",
				TMessageType.CALL, 0));
		AddUserLocationInfoArgs args = new AddUserLocationInfoArgs();
		args.setRequest(request);
		args.write(prot);
		prot.writeMessageEnd();
	}

}
