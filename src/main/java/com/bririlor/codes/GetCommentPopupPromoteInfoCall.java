/*
 * Client side of one asynchronous GetCommentPopupPromoteInfo call: write_args encodes the stored
 * request inside a GetCommentPopupPromoteInfoArgs struct framed as a CALL message, and readResult
 * decodes the reply from the read frame once the framework reports RESPONSE_READ.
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

public class GetCommentPopupPromoteInfoCall extends TAsyncMethodCall {

	private GetCommentPopupPromoteInfoRequest request;

	public GetCommentPopupPromoteInfoCall(
			GetCommentPopupPromoteInfoRequest request,
			AsyncMethodCallback resultHandler, TAsyncClient client,
			TProtocolFactory protocolFactory, TNonblockingTransport transport) {
		// Passing false marks the call two-way, so the framework keeps reading until a reply frame
		// arrives.
		super(client, protocolFactory, transport, resultHandler, false);
		this.request = request;
	}

	public GetCommentPopupPromoteInfoResponse readResult()
			throws TException {
		// Reading early throws IllegalStateException rather than parsing a partial buffer.
		if (getState() != State.RESPONSE_READ)
			throw new IllegalStateException("Method call not finished!");
		TMemoryInputTransport memoryTransport = new TMemoryInputTransport(
				getFrameBuffer().array());
		// Decoding uses the owning client's protocol factory, not the one passed to the
		// constructor.
		TProtocol prot = client.getProtocolFactory()
				.getProtocol(memoryTransport);
		return (new PromoteServiceClient(prot)).recv_CommentPopupPromoteInfo();
	}

	@Override
	public void write_args(TProtocol prot) throws TException {
		prot.writeMessageBegin(new TMessage("GetCommentPopupPromoteInfo",
				TMessageType.CALL, 0));
		GetCommentPopupPromoteInfoArgs args = new GetCommentPopupPromoteInfoArgs();
		args.setRequest(request);
		args.write(prot);
		prot.writeMessageEnd();
	}

}
