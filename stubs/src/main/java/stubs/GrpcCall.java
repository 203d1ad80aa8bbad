/*
 * Helper of the gRPC stand-ins (devices/adapters, file server), not part of any real service: one received gRPC
 * message, and the in-memory log of the last ones so tests in the same JVM can see what the program sent.
 */
package stubs;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * @param server       "device" or "fileserver"
 * @param method       simpleHandle, simpleAddressHandle or bidirectionalStreamingHandle
 * @param context      the message's context text (JSON as sent)
 * @param contentBytes size of the message's binary content
 */
public record GrpcCall(String server, String method, String context, int contentBytes) {

    private static final int MAX = Integer.getInteger("stubs.maxRequests", 1000);
    private static final Deque<GrpcCall> LOG = new ArrayDeque<>();

    static void log(String server, String method, String context, int contentBytes) {
        GrpcCall call = new GrpcCall(server, method, context, contentBytes);
        System.out.println("[stub " + server + " gRPC] " + method + " context=" + PlatformStub.shorten(context)
                + (contentBytes > 0 ? " content=" + contentBytes + " bytes" : ""));
        synchronized (LOG) {
            LOG.addLast(call);
            while (LOG.size() > MAX) {
                LOG.removeFirst();
            }
        }
    }

    /** The last received messages, oldest first. */
    public static List<GrpcCall> calls() {
        synchronized (LOG) {
            return new ArrayList<>(LOG);
        }
    }

    public static void clear() {
        synchronized (LOG) {
            LOG.clear();
        }
    }
}
