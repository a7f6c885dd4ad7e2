/*
 * Client side of one asynchronous LogoXiangClickRecord call: write_args encodes the stored
 * LogoXiangClickRequest as a CALL message when the framework sends it, and readResult decodes the
 * LogoXiangClickResponse once the reply frame is fully read.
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

public class LogoXiangClickRecordCall extends TAsyncMethodCall {

	private LogoXiangClickRequest request;

	public LogoXiangClickRecordCall(LogoXiangClickRequest request,
			AsyncMethodCallback resultHandler, TAsyncClient client,
			TProtocolFactory protocolFactory, TNonblockingTransport transport) {
		// Passing false marks the call two-way, so a reply frame is expected.
		super(client, protocolFactory, transport, resultHandler, false);
		this.request = request;
	}

	public LogoXiangClickResponse readResult() throws TException {
		// Throws IllegalStateException if called before the reply is complete.
		if (getState() != State.RESPONSE_READ)
			throw new IllegalStateException("Method call not finished!");
		TMemoryInputTransport memoryTransport = new TMemoryInputTransport(
				getFrameBuffer().array());
		TProtocol prot = client.getProtocolFactory()
				.getProtocol(memoryTransport);
		return (new PromoteServiceClient(prot)).recv_LogoXiangClickRecord();
	}

	@Override
	public void write_args(TProtocol prot) throws TException {
		// The sequence id is 0, and the name matches the one LogoXiangClickRecordProcessFunction
		// registers.
		prot.writeMessageBegin(new TMessage("LogoXiangClickRecord",
				TMessageType.CALL, 0));
		LogoXiangClickRecordArgs args = new LogoXiangClickRecordArgs();
		// The request goes in as a field of a fresh args struct rather than being written
		// directly.
		args.setRequest(request);
		args.write(prot);
		prot.writeMessageEnd();
	}

}
