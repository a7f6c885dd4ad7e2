/*
 * Stands in for the promotion server. Serves PromoteServiceProcessor, plus the SDK's calls from
 * SdkFunctions, with the Thrift binary protocol over a framed transport at the address of
 * server.properties. It answers from data.json beside it and keeps what clients send.
 */
package com.bririlor.server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Scanner;

import javax.imageio.ImageIO;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.server.TServer;
import org.apache.thrift.server.TThreadPoolServer;
import org.apache.thrift.transport.TFramedTransport;
import org.apache.thrift.transport.TServerSocket;
import org.json.JSONObject;

import com.bririlor.codes.PromoteServiceProcessor;

public class StubServer {

    /**
     * The running stand-in. Robolectric's sandboxes load their own copy of this class, so the one
     * slot used is this field as the system class loader's copy holds it.
     */
    private static Object running;

    public final JSONObject data;
    private final Map<String, List<Object>> received = new HashMap<String, List<Object>>();
    private final TServer server;
    /** Serves the images the data names ({images} in data.json): a solid picture, its colour from its path. */
    private final HttpServer images;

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
        Properties address = new Properties();
        address.load(StubServer.class.getResourceAsStream("/server.properties"));
        images = HttpServer.create(new InetSocketAddress(address.getProperty("host"), 0), 0);
        images.createContext("/", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                byte[] png = png(exchange.getRequestURI().getPath().hashCode());
                exchange.sendResponseHeaders(200, png.length);
                exchange.getResponseBody().write(png);
                exchange.close();
            }
        });
        images.start();
        data = new JSONObject(read("data.json").replace("{images}",
                "http://" + address.getProperty("host") + ":" + images.getAddress().getPort()));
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

    /** A 480x160 PNG in one colour. */
    static byte[] png(int rgb) throws IOException {
        BufferedImage image = new BufferedImage(480, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, 480, 160);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    public void stop() {
        try {
            Field slot = slot();
            synchronized (slot.getDeclaringClass()) {
                server.stop();
                images.stop(0);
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
