/*
 * Runs the promote service's client against a StubServer started once for the class, and checks
 * each reply against the stub's own server.data JSON. The blocking tests share one framed
 * connection opened in connect and closed in close; the async test opens its own nonblocking
 * socket. The last test checks that PushDigest comes back equal from Thrift serialization, and
 * that its set fields survive Java serialization.
 */
package com.bririlor.codes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.apache.thrift.TDeserializer;
import org.apache.thrift.TSerializer;
import org.apache.thrift.async.AsyncMethodCallback;
import org.apache.thrift.async.TAsyncClientManager;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.TFramedTransport;
import org.apache.thrift.transport.TNonblockingSocket;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransport;
import org.json.JSONArray;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.bririlor.sdk.remote.api.codes.AdPosition;
import com.bririlor.sdk.remote.api.codes.CommonRequest;
import com.bririlor.sdk.remote.api.codes.ErrorCode;
import com.bririlor.server.StubServer;

/** The promote service's client, async calls and push digest struct on the wire. */
public class PromoteThriftTest {

    private static StubServer server;
    private static String host;
    private static int port;
    private static TTransport transport;
    private static PromoteServiceClient client;

    @BeforeClass
    public static void connect() throws Exception {
        server = StubServer.start();
        Properties address = new Properties();
        // A missing /server.properties resource gives a null stream, and load then throws
        // NullPointerException.
        address.load(PromoteThriftTest.class.getResourceAsStream("/server.properties"));
        host = address.getProperty("host");
        // A missing or non-numeric port throws NumberFormatException here, before any test runs.
        port = Integer.parseInt(address.getProperty("port"));
        // Framed transport puts a length before each message; the server must expect frames, as
        // the async client's calls need too.
        transport = new TFramedTransport(new TSocket(host, port));
        // Opened once and used by the blocking tests in turn.
        transport.open();
        client = new PromoteServiceClientFactory().createClient(new TBinaryProtocol(transport));
    }

    @AfterClass
    public static void close() {
        transport.close();
    }

    @Test
    public void requestCallCarriesRequestAndReply() throws Exception {
        GetBannerListRequest request = new GetBannerListRequest();
        request.common = new CommonRequest();
        request.common.packageName = "com.xw.wallpaper.free";
        // AD_HQ_TOP here matches the "AD_HQ_TOP" key read from the stub data below.
        request.position = AdPosition.AD_HQ_TOP;
        GetBannerListResponse response = client.getBannerList(request);

        // Expected values come from the same JSON the stub serves, so the test checks that values
        // cross the wire intact, not what they are.
        JSONArray banners = server.data.getJSONObject("banners").getJSONArray("AD_HQ_TOP");
        assertEquals(ErrorCode.OK, response.errorCode);
        assertEquals(banners.length(), response.data.size());
        // Index 1 needs at least two banners in the stub data; with fewer, getJSONObject throws.
        assertEquals(banners.getJSONObject(1).getString("linkUrl"), response.data.get(1).linkUrl);
        // type arrives as an enum; getValue gives its int, compared with the JSON "type".
        assertEquals(banners.getJSONObject(0).getInt("type"), response.data.get(0).type.getValue());
    }

    @Test
    public void fourValueCallCarriesItsValues() throws Exception {
        // The cast is needed because an int literal does not narrow to a short parameter in a
        // method call.
        String url = client.getInProductShareUrl("com.xw.wallpaper.clouds", "4.4", (short) 12, "XW").url;
        // The expected url is the stub's shareUrl with the package appended: a shareUrl of "s/"
        // would give "s/com.xw.wallpaper.clouds".
        assertEquals(server.data.getString("shareUrl") + "com.xw.wallpaper.clouds", url);
    }

    @Test
    public void asyncCallReturnsReplyThroughCallback() throws Exception {
        // A separate TAsyncClientManager and nonblocking socket; the shared blocking transport is
        // not used here.
        AsyncClient async = new AsyncClientFactory(new TAsyncClientManager(), new TBinaryProtocol.Factory())
                .newClient(new TNonblockingSocket(host, port));
        GetCommentPopupPromoteInfoRequest request = new GetCommentPopupPromoteInfoRequest();
        request.packageName = "com.xw.wallpaper.free";
        // A one-element array lets the callback, which runs on the manager's thread, hand the
        // reply back to the test thread.
        final GetCommentPopupPromoteInfoResponse[] reply = new GetCommentPopupPromoteInfoResponse[1];
        final CountDownLatch done = new CountDownLatch(1);
        async.getCommentPopupPromoteInfo(request, new AsyncMethodCallback<GetCommentPopupPromoteInfoCall>() {
            public void onComplete(GetCommentPopupPromoteInfoCall call) {
                try {
                    // If readResult throws, or onError runs, reply[0] stays null and the
                    // assertions below fail with a NullPointerException.
                    reply[0] = call.readResult();
                } catch (Exception e) {
                    throw new AssertionError(e);
                } finally {
                    // Counted down in every case, so await does not sit out the whole timeout
                    // after a failed read.
                    done.countDown();
                }
            }

            public void onError(Exception e) {
                done.countDown();
            }
        });
        // The await result is not checked: after 10 seconds with no callback the test goes on with
        // reply[0] null.
        done.await(10, TimeUnit.SECONDS);
        JSONArray apps = server.data.getJSONArray("apps");
        assertEquals(apps.length(), reply[0].appList.size());
        // Only the first app is compared, so the stub data must hold at least one.
        assertEquals(apps.getJSONObject(0).getString("packageName"), reply[0].appList.get(0).packageName);
    }

    @Test
    public void pushDigestSurvivesThriftAndJavaSerialization() throws Exception {
        PushDigest digest = new PushDigest(501, PushAction.ADD, 3);
        PushDigest read = new PushDigest();
        // TSerializer and TDeserializer use the binary protocol by default; the comparison relies
        // on PushDigest.equals.
        new TDeserializer().deserialize(read, new TSerializer().serialize(digest));
        assertEquals(digest, read);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The setters chain, so a digest with only id and updateTag set is written in one
        // expression.
        new ObjectOutputStream(bytes).writeObject(new PushDigest().setId(7).setUpdateTag(2));
        PushDigest copy = (PushDigest) new ObjectInputStream(
                new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(7, copy.id);
        assertEquals(2, copy.updateTag);
        // action was never set, so it comes back null, while id and updateTag come back as 7 and
        // 2.
        assertNull(copy.action);
    }
}
