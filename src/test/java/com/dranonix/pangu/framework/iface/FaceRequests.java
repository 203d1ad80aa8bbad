package com.dranonix.pangu.framework.iface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.app.RunningSdkServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

import stubs.PlatformStub;

/** Helpers of the face tests: the signed-in user, a tiny picture, multipart requests, the forwarded call. */
final class FaceRequests {

    private FaceRequests() {
    }

    /**
     * Signed-in headers. The face services turn the token into a user name and then take the userId of the first user
     * of that name the platform lists (whoever signs in is one).
     */
    static Map<String, String> signedIn() throws Exception {
        Map<String, String> headers = RunningSdkServer.signedIn();
        PlatformStub.clearRequests();
        return headers;
    }

    /** The userId the face services send as iip-userId: that of the signed-in user. */
    static String userId() {
        return PlatformStub.store().records("/auth/user").stream().filter(u -> "tester".equals(u.getString("userName")))
                .findFirst().orElseThrow().getString("userId");
    }

    /** A 2x2 PNG made with javax.imageio. */
    static byte[] png() throws Exception {
        BufferedImage image = new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, 0xFF0000);
        image.setRGB(1, 1, 0x00FF00);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** POST multipart/form-data: text fields plus one file part named "file". */
    static JSONObject multipart(String path, Map<String, String> fields, String fileName, byte[] file,
                                Map<String, String> headers) throws Exception {
        String boundary = "b" + UUID.randomUUID().toString().replace("-", "");
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + field.getKey()
                    + "\"\r\n\r\n" + field.getValue() + "\r\n").getBytes(StandardCharsets.UTF_8));
        }
        body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + fileName
                + "\"\r\nContent-Type: image/png\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        body.write(file);
        body.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(RunningSdkServer.baseUrl() + path))
                .header("Content-Type", "multipart/form-data; boundary=" + boundary)
                .POST(HttpRequest.BodyPublishers.ofByteArray(body.toByteArray()));
        headers.forEach(request::header);
        HttpResponse<String> response = HttpClient.newHttpClient()
                .send(request.timeout(Duration.ofSeconds(30)).build(), HttpResponse.BodyHandlers.ofString());
        return JSON.parseObject(response.body());
    }
}
