/*
 * Builds AsyncClient instances for the Thrift async layer; every client made here shares the one
 * manager and protocol factory given at construction and differs only in its transport.
 */
package com.bririlor.codes;

import org.apache.thrift.async.TAsyncClient;
import org.apache.thrift.async.TAsyncClientFactory;
import org.apache.thrift.async.TAsyncClientManager;
import org.apache.thrift.protocol.TProtocolFactory;
import org.apache.thrift.transport.TNonblockingTransport;

public class AsyncClientFactory implements TAsyncClientFactory {
	private TAsyncClientManager clientManager;
	private TProtocolFactory protocolFactory;

	public AsyncClientFactory(TAsyncClientManager clientManager,
			TProtocolFactory protocolFactory) {
		this.clientManager = clientManager;
		this.protocolFactory = protocolFactory;
	}

	/**
	 * Each call returns a new client and nothing is cached, so callers get one client per call.
	 */
	public AsyncClient newClient(TNonblockingTransport transport) {
		return new AsyncClient(protocolFactory, clientManager, transport);
	}

	@Override
	public TAsyncClient getAsyncClient(TNonblockingTransport transport) {
		return newClient(transport);
	}
}
