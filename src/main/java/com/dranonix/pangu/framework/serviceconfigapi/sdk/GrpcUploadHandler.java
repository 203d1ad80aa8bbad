/*
 * Uploads content to a file server over a gRPC bidirectional stream and blocks the caller until
 * the server finishes or fails. init checks the host, swaps in a fresh stub and keeps the value
 * part of the token, and it must run before upload. upload turns one of four parameter kinds into
 * an input stream, a size and an extension, then sends a JSON context message and waits on a
 * latch. FileServerGrpcObserver streams the bytes once the server answers OK and releases that
 * latch through a callback with the result.
 */
package com.dranonix.pangu.framework.serviceconfigapi.sdk;

import com.alibaba.fastjson.JSONObject;
import com.google.protobuf.ByteString;
import com.dranonix.pangu.framework.common.HttpUtil;
import com.dranonix.pangu.framework.grpc.client.GrpcClient;
import com.dranonix.pangu.framework.grpc.generated.GrpcCommonServiceGrpc;
import com.dranonix.pangu.framework.grpc.generated.GrpcMessage;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.serviceconfigapi.sdk.error.FileStorageException;
import com.dranonix.pangu.framework.serviceconfigapi.sdk.model.UploadBase64Param;
import com.dranonix.pangu.framework.serviceconfigapi.sdk.model.UploadFileParam;
import com.dranonix.pangu.framework.serviceconfigapi.sdk.model.UploadInputStream;
import com.dranonix.pangu.framework.serviceconfigapi.sdk.model.UploadMultipartFileParam;
import com.dranonix.pangu.framework.serviceconfigapi.sdk.model.UploadParam;
import com.dranonix.pangu.framework.serviceconfigapi.sdk.model.UploadResult;

import io.grpc.ManagedChannel;
import io.grpc.stub.StreamObserver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateFormatUtils;

public class GrpcUploadHandler {
    /**
     * Eagerly built single instance; its stub and token are shared by every caller and replaced by
     * each init.
     */
    private static GrpcUploadHandler instance = new GrpcUploadHandler();
    /**
     * Null until init succeeds; upload needs it to open the stream.
     */
    private GrpcCommonServiceGrpc.GrpcCommonServiceStub stub;
    /**
     * Only the text after the first '=' of the configured token, or null.
     */
    private String token;

    protected static GrpcUploadHandler getInstance() {
        return instance;
    }

    private GrpcUploadHandler() {
    }

    /**
     * A failed reachability probe throws before anything is replaced, so the previous stub and
     * token stay in use.
     */
    protected void init(String ip, int port, String token ) throws FileStorageException {
        boolean connectable = HttpUtil.isHostConnectable(ip, port, ConfigurationConstants.HTTP_CONNECT_TIME);
        if(!connectable){
            throw new FileStorageException("Grpc connection failed! ip=" + ip + ", port=" + port);
        }
        // The previous stub's channel is shut down (calls already on it finish) before a new one is built.
        if (null != this.stub) {
            ((ManagedChannel) this.stub.getChannel()).shutdown();
        }
        this.stub = (GrpcCommonServiceGrpc.GrpcCommonServiceStub) GrpcClient.getCustomStub(ip, port, GrpcCommonServiceGrpc.GrpcCommonServiceStub.class);
        this.token = getTokenValue( token );
    }

    /**
     * For "token=abc123" this returns "abc123". A blank value, one with no '=' or one ending in
     * '=' (such as "token=") gives null.
     */
    private String getTokenValue(String token) {
        if (StringUtils.isBlank(token)) {
            return null;
        }

        int index = token.indexOf('=');
        if (index != -1 && index < token.length() - 1) {
            return token.substring(index + 1);
        }

        return null;
    }

    /**
     * The result always carries the key, but success is set only by the observer callback; early
     * returns leave it unset.
     */
    protected UploadResult upload(UploadParam uploadParam) throws FileStorageException {

        UploadResult result = UploadResult.builder().key(uploadParam.getKey()).build();

        InputStream in = null;
        long fileSize = 0;
        String fileType = null;

        try {
            // The four instanceof checks run in turn. Each one that matches sets in, fileSize and
            // possibly fileType, so a later match replaces an earlier one.
            if (uploadParam instanceof UploadInputStream) {
                UploadInputStream uploadInputStream = (UploadInputStream) uploadParam;
                in = uploadInputStream.getInputStream();
                // The size is whatever the caller reports and is sent as is; the stream is not
                // measured.
                fileSize = uploadInputStream.getFileSize();
                if (StringUtils.isNotBlank(uploadInputStream.getFileType())) {
                    fileType = uploadInputStream.getFileType();
                }
            }

            if (uploadParam instanceof UploadBase64Param) {
                UploadBase64Param uploadBase64Param = (UploadBase64Param) uploadParam;
                if (StringUtils.isNotBlank(uploadBase64Param.getFileType())) {
                    fileType = uploadBase64Param.getFileType();
                } else {
                    // For "data:image/png;base64,..." with no explicit type this yields ".png".
                    String type = extractMimeType(uploadBase64Param.getBase64Content());
                    if (StringUtils.isNotBlank(type)) {
                        fileType = "." + type;
                    }
                }
                String base64Content = extractBase64Content(uploadBase64Param.getBase64Content());
                // This exception is caught below and rethrown as a new FileStorageException with
                // the same message.
                if (StringUtils.isBlank(base64Content)) {
                    throw new FileStorageException("base64Content is null");
                }
                Base64.Decoder decoder = Base64.getDecoder();
                // Invalid Base64 throws IllegalArgumentException, which the catch below wraps.
                byte[] bytes = decoder.decode(base64Content);
                fileSize = bytes.length;
                in = new ByteArrayInputStream(bytes);
            }

            if (uploadParam instanceof UploadMultipartFileParam) {
                UploadMultipartFileParam uploadMultipartFileParam = (UploadMultipartFileParam) uploadParam;
                in = uploadMultipartFileParam.getMultipartFile().getInputStream();
                fileSize = uploadMultipartFileParam.getMultipartFile().getSize();
                String fileName = uploadMultipartFileParam.getMultipartFile().getOriginalFilename();
                String type = getFileType(fileName);
                if (StringUtils.isNotBlank(type)) {
                    fileType = "." + type;
                }
            }

            if (uploadParam instanceof UploadFileParam) {
                UploadFileParam uploadFileParam = (UploadFileParam) uploadParam;
                // A missing path or a directory is logged and returns the result without throwing.
                if (!uploadFileParam.getFile().isFile() || !uploadFileParam.getFile().exists()) {
                    TdLog.error("Upload failed, file not exists!");
                    return result;
                }
                in = Files.newInputStream(uploadFileParam.getFile().toPath());
                fileSize = uploadFileParam.getFile().length();
                String extname = FilenameUtils.getExtension(uploadFileParam.getFile().getName());
                if (StringUtils.isNotBlank(extname)) {
                    fileType = "." + extname;
                }
            }

            // Empty content is never sent, for example an empty multipart file or a zero-length
            // file.
            if (fileSize == 0 || Objects.isNull(in)) {
                return result;
            }

            FileServerGrpcObserver responseObserver = new FileServerGrpcObserver();
            // Opens the stream; the responseObserver receives all server messages for this upload.
            StreamObserver<GrpcMessage> requestObserver = stub.bidirectionalStreamingHandle(responseObserver);

            JSONObject context = new JSONObject();
            context.put("method", ConfigurationConstants.GRPC_METHOD_UPLOAD);
            context.put("token", token);
            context.put("requestCmd", "request");
            context.put("syncMode", ConfigurationConstants.GRPC_SYNCMODE);
            // An empty storage flag falls back to "commonSpaceFlag".
            context.put("storageFlag", StringUtils.isEmpty(uploadParam.getStorageFlag()) ? "commonSpaceFlag" : uploadParam.getStorageFlag());
            context.put("key", uploadParam.getKey());
            context.put("time", DateFormatUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
            context.put("fileType", fileType);
            context.put("size", fileSize);

            // Counted down only by the observer's callback, which is the only place the result's
            // success is set.
            CountDownLatch lock = new CountDownLatch(1);
            // init must run before the first message below, because the server's reply goes
            // straight to onNext, which uses these fields.
            responseObserver.init(requestObserver, in, context, r -> {
                result.setSuccess(r);
                lock.countDown();
            });
            requestObserver.onNext(GrpcMessage.newBuilder().setContext(context.toString()).build());
            // Waits with no timeout until onCompleted, onError or a failure in onNext fires the
            // callback.
            lock.await();
        } catch (Exception e) {
            // The interrupt flag is restored only when the await was interrupted.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            throw new FileStorageException(e.getMessage());
        } finally {
            // The stream is closed only after the await, because the observer reads it on the gRPC
            // callback thread until then.
            if (null != in) {
                try {
                    in.close();
                } catch (IOException e) {
                    TdLog.error("close inputStream error");
                }
            }
        }
        return result;
    }

    /**
     * For "data:image/png;base64,AAAA" the captured group is "image/png" and the part after the
     * slash, "png", is returned; input without that prefix gives null.
     */
    private static String extractMimeType(String base64String) {
        if (StringUtils.isBlank(base64String)) {
            return null;
        }
        // 正则表达式匹配 MIME 类型
        Pattern pattern = Pattern.compile("^data:([^;]+);base64,");
        Matcher matcher = pattern.matcher(base64String);

        if (matcher.find()) {
            // 返回 MIME 子类型
            String group = matcher.group(1);
            String[] parts = group.split("/");
            return parts[1];
        }

        return null;
    }

    /**
     * "data:image/png;base64,AAAA" gives "AAAA", and a string without the "data:" prefix comes
     * back unchanged.
     */
    public static String extractBase64Content(String base64String) {
        // 找到 base64 内容的起始位置
        if (StringUtils.isBlank(base64String)) {
            return null;
        }
        if (base64String.startsWith("data:") && base64String.contains(",")) {
            // 数据有前缀，提取偏移后的部分
            return base64String.split(",")[1];
        }

        // 数据没有前缀，直接返回原始字符串
        return base64String;
    }

    /**
     * One instance is made per upload; it holds what onNext needs to push the file once the server
     * accepts the request.
     */
    static class FileServerGrpcObserver implements StreamObserver<GrpcMessage> {

        private StreamObserver<GrpcMessage> requestObserver;
        private InputStream inputStream;
        private JSONObject requestContext;
        private Consumer<Boolean> callback;
        /**
         * The last "ret" code from the server.
         */
        private String responseCode;

        public FileServerGrpcObserver() {
        }

        public void init(StreamObserver<GrpcMessage> requestObserver, InputStream inputStream, JSONObject requestContext, Consumer<Boolean> callback) {
            this.requestObserver = requestObserver;
            this.inputStream = inputStream;
            this.requestContext = requestContext;
            this.callback = callback;
        }

        @Override
        public void onNext(GrpcMessage grpcMessage) {
            try {
                String responseContext = grpcMessage.getContext();
                JSONObject response = JSONObject.parseObject(responseContext);
                responseCode = response.getString("ret");

                // These codes are ignored, and the upload keeps waiting for a later message or
                // completion.
                List<String> informationalCodes = Arrays.asList(
                        "API-COMMON-INF-UPLOADING",       //文件仍处于被上传状态
                        "API-COMMON-INF-UPLOAD-OVER");  //文件已存在且内容相同
                if (informationalCodes.contains(responseCode)) {
                    return;
                }
                if ("API-COMMON-INF-OK".equals(responseCode)) {
                    // Reads up to 1 MiB at a time and sends each chunk as its own message, so a
                    // 2.5 MiB file goes out as three messages.
                    byte[] bs = new byte[1024 * 1024];
                    int len;
                    while ((len = inputStream.read(bs)) != -1) {

                        try (ByteArrayOutputStream bos = new ByteArrayOutputStream()) {
                            bos.write(bs, 0, len);
                            // The same context object is reused, now marked "saveRequest" so each
                            // chunk is treated as file data, not as the opening request.
                            requestContext.put("requestCmd", "saveRequest");
                            requestObserver.onNext(GrpcMessage.newBuilder()
                                    .setContext(requestContext.toJSONString())
                                    .setContent(ByteString.copyFrom(bos.toByteArray()))
                                    .build());
                            // Pauses 10 ms after each chunk; for example, 50 chunks add about half
                            // a second.
                            Thread.sleep(10);
                        } catch (IOException e) {
                            TdLog.error("Fileserver grpc write error! {}", e);
                        }
                    }
                }
            } catch (Exception e) {
                // Errors here cancel the call and report failure, so upload stops waiting.
                TdLog.error("Fileserver grpc upload error! {}", e);
                requestObserver.onError(e);
                callback.accept(false);
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // Any stream error from the server or transport reports failure and releases upload.
            callback.accept(false);
            TdLog.error("Fileserver grpc upload error! {}", throwable);
        }

        @Override
        public void onCompleted() {
            // Server completion is the only path that marks the upload successful.
            callback.accept(true);
        }

    }

    /**
     * "report.tar.gz" gives "gz", and "README", "file." or a blank name give "".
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

}
