/*
 * Client side of one asynchronous AddUserOperationInfo call: write_args encodes the stored request
 * as a CALL message when the framework sends it, and readResult decodes the reply, typed as
 * AddUserResponse, once the whole frame has been read.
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

public class AddUserOperationInfoCall extends TAsyncMethodCall {

	private AddUserOperationInfoRequest request;

	public AddUserOperationInfoCall(AddUserOperationInfoRequest request,
			AsyncMethodCallback resultHandler, TAsyncClient client,
			TProtocolFactory protocolFactory, TNonblockingTransport transport) {
		// Passing false makes the call two-way, so the framework reads a reply frame before the
		// state can become RESPONSE_READ.
		super(client, protocolFactory, transport, resultHandler, false);
		this.request = request;
	}

	public AddUserResponse readResult() throws TException {
		// Calling this early throws IllegalStateException instead of decoding a partial frame.
		if (getState() != State.RESPONSE_READ)
			throw new IllegalStateException("Method call not finished!");
		TMemoryInputTransport memoryTransport = new TMemoryInputTransport(
				getFrameBuffer().array());
		TProtocol prot = client.getProtocolFactory()
				.getProtocol(memoryTransport);
		return (new PromoteServiceClient(prot)).recv_addUserOperationInfo();
	}

	@Override
	public void write_args(TProtocol prot) throws TException {
		// Sequence id is fixed at 0, and the method name must match the one
		// AddUserOperationInfoProcessFunction registers.
		prot.writeMessageBegin(new TMessage("AddUserOperationInfo",
				TMessageType.CALL, 0));
		AddUserOperationInfoArgs args = new AddUserOperationInfoArgs();
		args.setRequest(request);
		args.write(prot);
		prot.writeMessageEnd();
	}

}
