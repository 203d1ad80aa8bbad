/*
 * Downloads files by key over plain HTTP from a file server and either saves them into a directory
 * or streams them into a servlet response. init checks that the host is reachable and stores the
 * host, port and token, so it must run before either download. Each download builds an
 * "/image/{key}" URL and hands it to a matching httpRequest, which sends the token as the Cookie
 * header, takes the file name from the Content-Disposition header and copies the body. The boolean
 * result becomes the success flag of a DownloadResult keyed by the same key.
 */
package com.dranonix.pangu.framework.serviceconfigapi.sdk;

import com.dranonix.pangu.framework.common.HttpUtil;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.serviceconfigapi.sdk.error.FileStorageException;
import com.dranonix.pangu.framework.serviceconfigapi.sdk.model.DownloadParam;
import com.dranonix.pangu.framework.serviceconfigapi.sdk.model.DownloadResult;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.springframework.http.HttpMethod;

public class HttpDownloadHandler {
    private String ip;
    private int httpPort;
    private String token;
    /**
     * Single shared instance; init overwrites its host, port and token for all callers.
     */
    private static HttpDownloadHandler instance = new HttpDownloadHandler();

    protected static HttpDownloadHandler getInstance() {
        return instance;
    }

    private HttpDownloadHandler() {
    }

    /**
     * The fields are set only after the reachability probe passes, so a failed init leaves the
     * earlier settings in place.
     */
    protected void init(String ip, int httpPort, String token ) throws FileStorageException {
        boolean connectable = HttpUtil.isHostConnectable(ip, httpPort, ConfigurationConstants.HTTP_CONNECT_TIME);
        if(!connectable){
            throw new FileStorageException("Grpc connection failed! ip=" + ip + ", port=" + httpPort);
        }
        this.token = token;
        this.ip = ip;
        this.httpPort = httpPort;
    }

    protected DownloadResult download(DownloadParam downloadParam, File directory) {
        // The key is put straight into the path, so key "abc" asks for "/image/abc" on the
        // configured host and port.
        String format = "http://%s:%d/image/%s";
        String url = String.format(format, ip, httpPort, downloadParam.getKey());
        boolean isDownload = httpRequest( url, HttpMethod.GET, directory.getPath(),downloadParam.getFilename() );
        new DownloadResult();
        return DownloadResult.builder().key( downloadParam.getKey() ).success( isDownload ).build();
    }

    /**
     * Same URL as the directory variant, but the body goes to the client's response instead of
     * disk.
     */
    protected DownloadResult download(DownloadParam downloadParam, HttpServletResponse response) {
        String format = "http://%s:%d/image/%s";
        String url = String.format(format, ip, httpPort, downloadParam.getKey());
        boolean isDownload = httpRequest( url, HttpMethod.GET,response, downloadParam.getFilename() );
        new DownloadResult();
        return DownloadResult.builder().key( downloadParam.getKey() ).success( isDownload ).build();
    }

    /**
     * Returns true only after a 200 response has been fully written to a file under
     * destinationPath. IOExceptions are logged and give false.
     */
    private boolean httpRequest(String url, HttpMethod method, String destinationPath, String newFileName ) {
        try {
            URL reqUrl = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) reqUrl.openConnection();
            connection.setConnectTimeout(ConfigurationConstants.HTTP_CONNECT_TIME);
            connection.setReadTimeout( ConfigurationConstants.HTTP_READ_TIME );
            connection.setRequestMethod(method.name());
            connection.setDoInput( true);
            connection.setUseCaches(false);
            connection.setInstanceFollowRedirects(true);
            // The token is sent unchanged as the whole Cookie header.
            connection.setRequestProperty("Cookie", token);
            // Reading a header makes HttpURLConnection send the request, so every request setting
            // must come before this call.
            String contentDisposition = connection.getHeaderField("Content-Disposition");

            String fileName = extractFileNameFromContentDisposition(contentDisposition);
            if (StringUtils.isBlank(fileName)) {
                TdLog.error("extract file name is null! url is {}", url);
                connection.disconnect();
                return false;
            }

            Path basePath = Paths.get(destinationPath).toAbsolutePath().normalize();
            // The server's file name is needed even when a new name is given, because its
            // extension is kept: server "photo.jpg" with newFileName "avatar" gives "avatar.jpg",
            // and without newFileName the file is saved as "photo.jpg".
            if (StringUtils.isNotBlank(newFileName)) {
                String fileType = getFileType(fileName);
                if (StringUtils.isNotBlank(fileType)) {
                    destinationPath = destinationPath + File.separator + newFileName + "." + fileType;
                } else {
                    destinationPath = destinationPath + File.separator + newFileName;
                }
            } else {
                destinationPath = destinationPath + File.separator + fileName;
            }
            Path targetPath = Paths.get(destinationPath).toAbsolutePath().normalize();
            // Both paths are normalized, so a name such as "../x.png" lands outside the base
            // directory and is refused, as is a name that resolves to the directory itself.
            if (!targetPath.startsWith(basePath) || targetPath.equals(basePath)) {
                TdLog.error("file name resolves outside the destination directory! url is {}", url);
                connection.disconnect();
                return false;
            }


            // The file is opened only for a 200 response, and Files.newOutputStream by default
            // creates or truncates it.
            int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                try (InputStream inputStream = connection.getInputStream();
                    OutputStream outputStream = Files.newOutputStream(targetPath)) {
                    // Copies in 1 MiB chunks, and the finally block disconnects even if the copy
                    // throws.
                    byte[] buffer = new byte[1024 * 1024];
                    int bytesRead;
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, bytesRead);
                    }
                } finally {
                    connection.disconnect();
                }
                return true;
            } else {
                TdLog.error("HTTP Error Response: {}", responseCode);
                connection.disconnect();
                return false;
            }

        } catch (IOException e) {
            TdLog.error("http connection error! {}", e);
        }
        return false;
    }

    /**
     * Returns false without contacting the server when the URL, method or response is missing.
     * Otherwise it forwards the upstream body and returns true only if the copy finishes.
     */
    private boolean httpRequest(String urlString, HttpMethod method, HttpServletResponse response, String newFileName) {
        try {
            if (urlString == null || urlString.isEmpty() || method == null || response == null) {
                TdLog.error("Invalid input parameters: url={}, method={}, response={}", urlString , method , response);
                return false;
            }

            URL url = new URL(urlString);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();

            // 设置连接超时时间
            connection.setConnectTimeout(ConfigurationConstants.HTTP_CONNECT_TIME);
            // 设置读取超时时间
            connection.setReadTimeout(ConfigurationConstants.HTTP_READ_TIME);
            connection.setRequestMethod(method.name());
            connection.setDoInput(true);
            connection.setUseCaches(false);
            connection.setInstanceFollowRedirects(true);
            connection.setRequestProperty("Cookie", token);

            String contentDisposition = connection.getHeaderField("Content-Disposition");

            String fileName = extractFileNameFromContentDisposition(contentDisposition);
            // A given newFileName replaces the server's name outright, with no extension carried
            // over, unlike the directory variant.
            if (newFileName != null && !newFileName.isEmpty()) {
                fileName = newFileName;
            }

            // 设置响应的Content-Type和Content-Disposition头
            response.setHeader("Content-Disposition", "attachment; filename=\"" + fileName + "\"");
            response.setHeader("Content-Type", connection.getContentType());
            response.setHeader("Content-Length", String.valueOf(connection.getContentLength()));

            if (!Objects.equals(connection.getResponseCode(), HttpURLConnection.HTTP_OK)) {
                TdLog.error("HTTP request failed with response code: {}", connection.getResponseCode());
                connection.disconnect();
                return false;
            }

            // Closing the servlet output stream here ends the client's response body; read or
            // write errors give false.
            try (InputStream inputStream = connection.getInputStream();
                 ServletOutputStream outputStream = response.getOutputStream()) {
                byte[] buffer = new byte[1024];
                int bytesRead;
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }
                return true;
            } catch (IOException e) {
                TdLog.error("Error writing to output stream: {}", e.getMessage());
                return false;
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            TdLog.error("Unexpected error occurred: {}", e.getMessage());
            return false;
        }
    }

    /**
     * "archive.tar.gz" gives "gz", and a name with no dot or a blank name gives "".
     */
    private String getFileType(String fileName) {
        if (StringUtils.isBlank(fileName)) {
            return "";
        }

        // 找到最后一个点（.）的位置
        int lastDotIndex = fileName.lastIndexOf('.');

        // 如果找不到点，返回空字符串
        if (lastDotIndex == -1) {
            return "";
        }

        // 返回点之后的所有字符作为文件后缀
        return fileName.substring(lastDotIndex + 1);
    }

    /**
     * Takes everything after the first "filename=" to the end of the header, trims it and removes
     * every double quote, so: attachment; filename="a.png" gives a.png.
     */
    private static String extractFileNameFromContentDisposition(String contentDisposition) {
        if (contentDisposition != null && contentDisposition.contains("filename=")) {
            Pattern pattern = Pattern.compile("filename=(.+)");
            Matcher matcher = pattern.matcher(contentDisposition);
            if (matcher.find()) {
                return matcher.group(1).trim().replaceAll("\"", "");
            }
        }
        return null;
    }
}
