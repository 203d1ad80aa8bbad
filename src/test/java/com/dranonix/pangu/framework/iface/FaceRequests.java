package com.dranonix.pangu.framework.iface;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.app.Multipart;
import com.dranonix.pangu.framework.app.RunningSdkServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Map;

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
        Multipart multipart = new Multipart().headers(headers);
        fields.forEach(multipart::field);
        return multipart.file("file", fileName, file).post(path);
    }
}
