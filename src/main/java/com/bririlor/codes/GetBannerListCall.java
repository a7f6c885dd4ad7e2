/*
 * Client side of one asynchronous GetBannerList call: the framework calls write_args to send the
 * stored request as a CALL message, and once the full reply is read, readResult parses it with
 * PromoteServiceClient.recv_BannerList.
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

public class GetBannerListCall extends TAsyncMethodCall {

	private GetBannerListRequest request;

	public GetBannerListCall(GetBannerListRequest request,
			AsyncMethodCallback resultHandler, TAsyncClient client,
			TProtocolFactory protocolFactory, TNonblockingTransport transport) {
		// Passing false marks a two-way call, so a reply frame is expected and read.
		super(client, protocolFactory, transport, resultHandler, false);
		this.request = request;
	}

	public GetBannerListResponse readResult() throws TException {
		// Guards against decoding before the reply frame is complete.
		if (getState() != State.RESPONSE_READ)
			throw new IllegalStateException("Method call not finished!");
		TMemoryInputTransport memoryTransport = new TMemoryInputTransport(
				getFrameBuffer().array());
		TProtocol prot = client.getProtocolFactory()
				.getProtocol(memoryTransport);
		return (new PromoteServiceClient(prot)).recv_BannerList();
	}

	@Override
	public void write_args(TProtocol prot) throws TException {
		prot.writeMessageBegin(new TMessage("GetBannerList",
				TMessageType.CALL, 0));
		// A fresh args struct for each send wraps the request, so the request is encoded as a
		// field of that struct.
		GetBannerListArgs args = new GetBannerListArgs();
		args.setRequest(request);
		args.write(prot);
		prot.writeMessageEnd();
	}

}
