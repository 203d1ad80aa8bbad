/*
 * Starter of the stand-ins, not part of any real service. Starts, on 127.0.0.1 unless told otherwise:
 *  - the Consul stand-in (ConsulStub)                                   stubs.consul.port   default 8500
 *  - the platform HTTP stand-in: fwq, zmfwq, ytfwq, auth, licence,
 *    snapshot and file server HTTP (PlatformStub)                       stubs.http.port     default 18080
 *  - the device / adapter gRPC stand-in (DeviceGrpcStub)                stubs.grpc.port     default 18090
 *  - the file server's gRPC storage port (FileServerStub)               stubs.filegrpc.port default 18091
 * and registers the services the program looks up in Consul (pangu, auth, tdcache, alarmserver, vehiclequeryserver,
 * filemanage, databusserver; stubs.services overrides the list) at the platform stand-in's address.
 * System properties: stubs.host, the ports above, stubs.services, stubs.maxRequests, stubs.grpc.idleMs.
 */
package stubs;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class StubsMain {

    public static final String HOST = System.getProperty("stubs.host", "127.0.0.1");
    public static final int CONSUL_PORT = Integer.getInteger("stubs.consul.port", 8500);
    public static final int HTTP_PORT = Integer.getInteger("stubs.http.port", 18080);
    public static final int GRPC_PORT = Integer.getInteger("stubs.grpc.port", 18090);
    public static final int FILE_GRPC_PORT = Integer.getInteger("stubs.filegrpc.port", 18091);
    public static final List<String> SERVICES = List.of(System.getProperty("stubs.services",
            "pangu,auth,tdcache,alarmserver,vehiclequeryserver,filemanage,databusserver").split(","));

    private static boolean started;

    private StubsMain() {
    }

    public static void main(String[] args) throws InterruptedException {
        startAll();
        System.out.println("[stubs] consul 127.0.0.1:" + CONSUL_PORT + ", platform http " + HOST + ":" + HTTP_PORT
                + ", device gRPC " + HOST + ":" + GRPC_PORT + ", file server gRPC " + HOST + ":" + FILE_GRPC_PORT);
        Thread.currentThread().join();
    }

    /** Starts everything once; later calls do nothing. Throws IllegalStateException when a port cannot be bound. */
    public static synchronized void startAll() {
        if (started) {
            return;
        }
        try {
            PlatformStub.start(HOST, HTTP_PORT);
            DeviceGrpcStub.start(HOST, GRPC_PORT);
            FileServerStub.startGrpc(HOST, FILE_GRPC_PORT);
            XxlJobAdminStub.start(HOST, XxlJobAdminStub.PORT);
        } catch (IOException e) {
            throw new IllegalStateException("stand-ins could not start: " + e, e);
        }
        ConsulStub consul = null;
        try {
            consul = ConsulStub.start(CONSUL_PORT);
        } catch (IOException e) {
            System.out.println("[stubs] Consul stand-in not started (" + e + "); registering with the agent on port "
                    + CONSUL_PORT + " over HTTP");
        }
        for (String service : SERVICES) {
            String name = service.trim();
            if (consul != null) {
                consul.registerService(name, HOST, HTTP_PORT);
            } else {
                registerOverHttp(name);
            }
        }
        started = true;
    }

    /** PUT /v1/agent/service/register on a Consul agent that is already running. */
    private static void registerOverHttp(String name) {
        String body = "{\"ID\":\"" + name + "-stub\",\"Name\":\"" + name + "\",\"Address\":\"" + HOST + "\",\"Port\":"
                + HTTP_PORT + ",\"Tags\":[]}";
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(
                    "http://127.0.0.1:" + CONSUL_PORT + "/v1/agent/service/register").openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            connection.disconnect();
            if (status != 200) {
                throw new IllegalStateException("Consul register " + name + " answered " + status);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Consul register " + name + " failed: " + e, e);
        }
    }
}
