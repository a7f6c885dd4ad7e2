/*
 * Builds PromoteServiceClient instances for Thrift's TServiceClientFactory interface. The
 * one-protocol forms use one protocol for both directions, and createClient returns the concrete
 * client type so callers need no cast.
 */
package com.bririlor.codes;

import org.apache.thrift.TServiceClient;
import org.apache.thrift.TServiceClientFactory;
import org.apache.thrift.protocol.TProtocol;

public class PromoteServiceClientFactory implements TServiceClientFactory {

    @Override
    public TServiceClient getClient(TProtocol iprot) {
        return createClient(iprot);
    }

    @Override
    public TServiceClient getClient(TProtocol iprot, TProtocol oprot) {
        return createClient(iprot, oprot);
    }

    public PromoteServiceClient createClient(TProtocol prot) {
        return new PromoteServiceClient(prot) ;
    }

    public PromoteServiceClient createClient(TProtocol iprot, TProtocol oprot) {
        return new PromoteServiceClient(iprot, oprot);
    }
}
