package com.bririlor.server;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Scanner;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.server.TServer;
import org.apache.thrift.server.TThreadPoolServer;
import org.apache.thrift.transport.TFramedTransport;
import org.apache.thrift.transport.TServerSocket;
import org.json.JSONObject;

import com.bririlor.codes.PromoteServiceProcessor;

/**
 * Stands in for the promotion server. Serves PromoteServiceProcessor, plus the SDK's calls from
 * SdkFunctions, with the Thrift binary protocol over a framed transport at the address of
 * server.properties. It answers from data.json beside it and keeps what clients send.
 */
public class StubServer {

    /**
     * The running stand-in. Robolectric's sandboxes load their own copy of this class, so the one
     * slot used is this field as the system class loader's copy holds it.
     */
    private static Object running;

    public final JSONObject data;
    private final Map<String, List<Object>> received = new HashMap<String, List<Object>>();
    private final TServer server;

    /** Starts the stand-in and returns once it listens, or returns the one already running. */
    public static StubServer start() {
        try {
            Field slot = slot();
            synchronized (slot.getDeclaringClass()) {
                Object other = slot.get(null);
                if (other instanceof StubServer) return (StubServer) other;
                // One started under another class loader holds the port.
                if (other != null) other.getClass().getMethod("stop").invoke(other);
                StubServer started = new StubServer();
                slot.set(null, started);
                return started;
            }
        } catch (Exception e) {
            throw new IllegalStateException("stub server", e);
        }
    }

    private static Field slot() throws Exception {
        Class<?> c;
        try {
            c = Class.forName(StubServer.class.getName(), false, ClassLoader.getSystemClassLoader());
        } catch (ClassNotFoundException e) {
            c = StubServer.class;
        }
        Field slot = c.getDeclaredField("running");
        slot.setAccessible(true);
        return slot;
    }

    private StubServer() throws Exception {
        data = new JSONObject(read("data.json"));
        Properties address = new Properties();
        address.load(StubServer.class.getResourceAsStream("/server.properties"));
        TServerSocket socket = new TServerSocket(new InetSocketAddress(address.getProperty("host"),
                Integer.parseInt(address.getProperty("port"))));
        PromoteServiceProcessor processor =
                new PromoteServiceProcessor(new StubHandler(this), SdkFunctions.create(this)) {};
        server = new TThreadPoolServer(new TThreadPoolServer.Args(socket).minWorkerThreads(0)
                .processor(processor).transportFactory(new TFramedTransport.Factory())
                .protocolFactory(new TBinaryProtocol.Factory()));
        Thread thread = new Thread(new Runnable() {
            public void run() {
                server.serve();
            }
        }, "StubServer");
        thread.setDaemon(true);
        thread.start();
    }

    private static String read(String name) {
        InputStream in = StubServer.class.getResourceAsStream(name);
        return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
    }

    public void stop() {
        try {
            Field slot = slot();
            synchronized (slot.getDeclaringClass()) {
                server.stop();
                if (slot.get(null) == this) slot.set(null, null);
            }
        } catch (Exception e) {
            throw new IllegalStateException("stub server", e);
        }
    }

    /** Keeps a request the server was sent under its wire method name. */
    public void record(String method, Object request) {
        synchronized (received) {
            List<Object> list = received.get(method);
            if (list == null) received.put(method, list = new ArrayList<Object>());
            list.add(request);
        }
    }

    /** The requests kept for a wire method name, oldest first. */
    public List<Object> received(String method) {
        synchronized (received) {
            List<Object> list = received.get(method);
            return list == null ? new ArrayList<Object>() : new ArrayList<Object>(list);
        }
    }
}
