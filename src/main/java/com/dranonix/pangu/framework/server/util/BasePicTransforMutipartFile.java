/*
 * Turns a Base64 image string into an in-memory MultipartFile: base64Convert strips an optional
 * data URL header, keeps its declared media type and decodes the body. The instance then answers
 * every MultipartFile call from that one byte array, and getOriginalFilename builds a timestamped
 * name from the content type.
 */
package com.dranonix.pangu.framework.server.util;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Base64;

import org.springframework.web.multipart.MultipartFile;

/**
 * Base64 图片转 MultipartFile.
 * <p>
 * Accepts either a bare Base64 body or a data URL such as "data:image/png;base64,iVBOR...". The
 * content type and file extension come from the data URL header; a bare body is taken as JPEG.
 */
public class BasePicTransforMutipartFile implements MultipartFile {

    private static final String DEFAULT_CONTENT_TYPE = "image/jpeg";

    private final byte[] imgContent;

    private final String contentType;

    /**
     * A null array becomes an empty one and a null type becomes JPEG, so the getters never see
     * null.
     */
    public BasePicTransforMutipartFile(byte[] imgContent, String contentType) {
        this.imgContent = imgContent == null ? new byte[0] : imgContent;
        this.contentType = contentType == null ? DEFAULT_CONTENT_TYPE : contentType;
    }

    /**
     * @param base64 Base64 图片（可带 data:image/xxx;base64, 前缀）
     * @return 图片文件；参数为空或不是合法的 Base64 时返回 null
     */
    public static MultipartFile base64Convert(String base64) {
        if (base64 == null || base64.trim().isEmpty()) {
            return null;
        }
        String body = base64.trim();
        String type = DEFAULT_CONTENT_TYPE;
        int comma = body.indexOf(',');
        // The header is used only when the text starts with "data:" and has a comma after it; for
        // example "data:image/png;base64,AAAA" gives type image/png and body AAAA.
        if (body.startsWith("data:") && comma > 0) {
            String header = body.substring("data:".length(), comma);
            int semicolon = header.indexOf(';');
            String declared = semicolon >= 0 ? header.substring(0, semicolon) : header;
            // A header such as "data:;base64" declares no type, so JPEG stays.
            if (!declared.isEmpty()) {
                type = declared;
            }
            body = body.substring(comma + 1);
        }
        try {
            // The MIME decoder skips line breaks and other characters outside the Base64 alphabet,
            // so wrapped text still decodes; an IllegalArgumentException returns null.
            byte[] bytes = Base64.getMimeDecoder().decode(body);
            return new BasePicTransforMutipartFile(bytes, type);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public String getName() {
        return "file";
    }

    /**
     * 文件名为当前毫秒数加扩展名，扩展名取自内容类型（image/png -> png）
     */
    @Override
    public String getOriginalFilename() {
        // A type without '/' gives the extension jpg, and jpeg is shortened to jpg, so image/jpeg
        // gives "<millis>.jpg".
        int slash = contentType.indexOf('/');
        String extension = slash >= 0 ? contentType.substring(slash + 1) : "jpg";
        if ("jpeg".equals(extension)) {
            extension = "jpg";
        }
        return System.currentTimeMillis() + "." + extension;
    }

    @Override
    public String getContentType() {
        return contentType;
    }

    @Override
    public boolean isEmpty() {
        return imgContent.length == 0;
    }

    @Override
    public long getSize() {
        return imgContent.length;
    }

    @Override
    public byte[] getBytes() throws IOException {
        return imgContent;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return new ByteArrayInputStream(imgContent);
    }

    @Override
    public void transferTo(File dest) throws IOException, IllegalStateException {
        Files.write(dest.toPath(), imgContent);
    }
}
