package com.dranonix.pangu.framework.devctl;

import com.dranonix.pangu.framework.app.Multipart;
import com.dranonix.pangu.framework.app.RunningSdkServer;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.Map;

/** A multipart upload and a raw GET to the running program (RunningSdkServer sends and reads JSON only). */
final class RawHttp {

    private RawHttp() {
    }

    /** POSTs one file as the multipart part "file" and gives the answer's text. */
    static String upload(String path, String fileName, byte[] data, Map<String, String> headers) throws Exception {
        return new Multipart().headers(headers).file("file", fileName, data).send(path).body();
    }

    static HttpResponse<byte[]> get(String path, Map<String, String> headers) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(RunningSdkServer.baseUrl() + path)).GET();
        headers.forEach(request::header);
        return send(request);
    }

    private static HttpResponse<byte[]> send(HttpRequest.Builder request) throws Exception {
        return HttpClient.newHttpClient().send(request.timeout(Duration.ofSeconds(30)).build(),
                HttpResponse.BodyHandlers.ofByteArray());
    }
}
