/*
 * Both public entry points wrap their work in an Exchange and hand it to open, which owns the
 * whole connection: it reads server.properties, opens the framed socket, runs the exchange on a
 * binary protocol and always closes the transport. promote wraps the protocol in
 * PromoteServiceClient, while sdk uses SdkClient to send a Message of args and read a Message
 * result. Nothing is kept between calls.
 */
package com.bririlor.sdk;

import java.io.InputStream;
import java.util.Properties;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TFramedTransport;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransport;

import com.bririlor.codes.PromoteServiceClient;
import com.bririlor.codes.ThriftStruct;

/**
 * The SDK clients' way to the promotion server: each call opens its own connection (Thrift binary
 * protocol over a framed socket, to the host and port of server.properties), runs and closes it.
 * Any failure, from connecting to an error reply, gives null.
 */
public final class ServerCall {

    /** Gives up on a server that does not connect or answer within this many milliseconds. */
    private static final int TIMEOUT = 15000;

    /** A PromoteService RPC. */
    public interface Rpc<T> {
        T run(PromoteServiceClient client) throws TException;
    }

    private interface Exchange<T> {
        T run(TProtocol protocol) throws TException;
    }

    private ServerCall() {
    }

    /** Runs one PromoteService RPC; its reply, or null. */
    public static <T> T promote(final Rpc<T> rpc) {
        return open(protocol -> rpc.run(new PromoteServiceClient(protocol)));
    }

    /**
     * Runs one of the SDK's own calls, named method on the server: the values (Strings or structs)
     * go out as fields 1..n of the args, and the reply is read into the given empty struct. Returns
     * it, or null.
     */
    public static <T extends TBase> T sdk(final String method, final T reply, final Object... values) {
        return open(protocol -> new SdkClient(protocol).call(method, reply, values));
    }

    private static <T> T open(Exchange<T> exchange) {
        TTransport transport = null;
        try {
            Properties server = new Properties();
            // The file is read on every call; if it is missing the stream is null, load and close
            // throw, and the catch turns that into a null result.
            InputStream in = ServerCall.class.getResourceAsStream("/server.properties");
            try {
                server.load(in);
            } finally {
                in.close();
            }
            // A missing host or port, or a port that is not a number, throws here and also ends in
            // a null result.
            transport = new TFramedTransport(new TSocket(server.getProperty("host"),
                    Integer.parseInt(server.getProperty("port")), TIMEOUT));
            transport.open();
            return exchange.run(new TBinaryProtocol(transport));
        } catch (Exception e) {
            return null;
        } finally {
            if (transport != null) transport.close();
        }
    }

    private static class SdkClient extends TServiceClient {
        SdkClient(TProtocol protocol) {
            super(protocol);
        }

        <T extends TBase> T call(String method, T reply, Object[] values) throws TException {
            sendBase(method, new Message(1, values));
            Message result = new Message(0, reply);
            receiveBase(result, method);
            // receiveBase fills reply in place through the Message; if the reply had no field 0
            // struct, null is returned instead of the empty reply.
            return result.isReceived(0) ? reply : null;
        }
    }

    /**
     * Args (fields from 1) or result (field 0) of an SDK call. Each value is a String or a struct;
     * read fills the given values in place, and a null value is not written.
     */
    public static class Message extends ThriftStruct {
        /**
         * first is the field id of values[0], so value i travels as id first + i.
         */
        private final int first;
        public final Object[] values;
        private final boolean[] received;

        public Message(int first, Object... values) {
            this.first = first;
            this.values = values;
            this.received = new boolean[values.length];
        }

        public boolean isReceived(int index) {
            return received[index];
        }

        @Override
        protected void readField(TProtocol in, TField f) throws TException {
            // Maps the wire id back to an index, e.g. with first 1, field 3 lands in values[2];
            // ids outside the array are skipped.
            int i = f.id - first;
            if (i < 0 || i >= values.length) {
                skip(in, f);
                return;
            }
            // The slot's current value decides how the field is read: a String slot reads a
            // string, anything else is the empty struct to fill.
            values[i] = values[i] instanceof String ? string(in, f) : struct(in, f, (TBase) values[i]);
            received[i] = values[i] != null;
        }

        @Override
        protected void writeFields(TProtocol out) throws TException {
            for (int i = 0; i < values.length; i++) {
                // Any value that is not a String is cast to TBase, so only Strings and structs may
                // be passed; a null falls to the struct overload, which writes nothing.
                if (values[i] instanceof String) write(out, first + i, (String) values[i]);
                else write(out, first + i, (TBase) values[i]);
            }
        }
    }
}
