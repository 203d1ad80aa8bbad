/*
 * Helpers for talking to file-storage nodes over gRPC, plus small formatting utilities. Stubs are
 * cached per IP in two concurrent maps, one blocking and one async. On a cache miss, updateGrpcMap
 * first probes every cached host on the given port and drops unreachable ones, and only then is a
 * new stub built and stored. getClusterInfo and broadcastConfig send the FileUploadVo as JSON
 * context through blocking calls. bidirectionalStreamImpl opens a stream and sends a "request"
 * message; when the server answers OK it streams the input as "saveRequest" messages, and the
 * caller waits on a latch until completion, error or rejection.
 */
package com.dranonix.pangu.framework.serviceconfig.utils;

import com.alibaba.fastjson.JSONObject;
import com.google.protobuf.ByteString;
import com.dranonix.pangu.framework.common.HttpUtil;
import com.dranonix.pangu.framework.grpc.client.GrpcClient;
import com.dranonix.pangu.framework.grpc.generated.GrpcCommonServiceGrpc;
import com.dranonix.pangu.framework.grpc.generated.GrpcMessage;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.serviceconfig.base.Observer;
import com.dranonix.pangu.framework.serviceconfig.common.CommonConstants;
import com.dranonix.pangu.framework.serviceconfig.vo.FileUploadVo;
import com.dranonix.pangu.framework.serviceconfigapi.vo.ServiceConfigVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import org.apache.commons.validator.routines.InetAddressValidator;

public final  class CommonUtils {

    private CommonUtils() {
    }

    /**
     * Keyed by IP alone; the port is not part of the key, so a later call for the same IP on
     * another port reuses the first stub.
     */
    private static Map<String, GrpcCommonServiceGrpc.GrpcCommonServiceBlockingStub> stubMap = new ConcurrentHashMap<>();
    private static Map<String, GrpcCommonServiceGrpc.GrpcCommonServiceStub> asyncStubMap = new ConcurrentHashMap<>();

    /**
     * 获取key值
     *
     * @return
     */
    public static String createKey() {
        // The key is the current time to the minute as twelve digits, an underscore, then a random
        // UUID; it stays null only if that construction throws.
        String key = null;
        try {
            //获取时间
            Date date = new Date();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmm");
            String now = simpleDateFormat.format(date);
            //确保唯一 UUID
            key = now + "_" + UUID.randomUUID().toString();
        } catch (Exception e) {
            TdLog.error("CORE-ERR-0001", e);
        }
        return key;
    }

    /**
     * 获取高可用地址
     *
     * @param vo
     */
    public static ServiceConfigVo getClusterInfo(ServiceConfigVo vo, FileUploadVo fileUploadVo) {
        GrpcCommonServiceGrpc.GrpcCommonServiceBlockingStub tempStub = null;
        String ip = vo.getFileServerIP();
        int port = vo.getStoragePort();
        if (stubMap.containsKey(ip)) {
            tempStub = stubMap.get(ip);
        } else {
            // Pruning runs before the new stub is created and probes every cached host with this
            // call's port.
            updateGrpcMap(port, false);
            tempStub = (GrpcCommonServiceGrpc.GrpcCommonServiceBlockingStub) GrpcClient.getCustomStub(ip, port, GrpcCommonServiceGrpc.GrpcCommonServiceBlockingStub.class);
            stubMap.put(ip, tempStub);
        }
        String broadInfo = JSONObject.toJSONString(fileUploadVo);
        // The reply context must be JSON whose "content" string is itself JSON with an "ip" field;
        // that ip overwrites fileServerIP on the passed VO, which is then returned. Exceptions
        // here are not caught.
        GrpcMessage grpcMessage = tempStub.simpleAddressHandle(GrpcMessage.newBuilder().setContext(broadInfo).build());
        if (grpcMessage != null) {
            JSONObject contextObj = JSONObject.parseObject(grpcMessage.getContext());
            JSONObject content = JSONObject.parseObject(contextObj.getString("content"));
            String hostIP = content.getString("ip");
            vo.setFileServerIP(hostIP);
        }
        return vo;
    }

    /**
     * 广播创建key
     *
     * @param ip
     * @param port
     * @param fileUploadVo
     * @return
     */
    public static GrpcMessage broadcastConfig(String ip, Integer port, FileUploadVo fileUploadVo) {
        GrpcMessage response = null;
        String broadInfo = JSONObject.toJSONString(fileUploadVo);
        try {
            GrpcCommonServiceGrpc.GrpcCommonServiceBlockingStub tempStub = null;
            if (stubMap.containsKey(ip)) {
                tempStub = stubMap.get(ip);
            } else {
                updateGrpcMap(port, false);
                tempStub = (GrpcCommonServiceGrpc.GrpcCommonServiceBlockingStub) GrpcClient.getCustomStub(ip, port, GrpcCommonServiceGrpc.GrpcCommonServiceBlockingStub.class);
                stubMap.put(ip, tempStub);
            }
            // Binary content is attached only when the VO carries some; otherwise only the JSON
            // context is sent.
            if (fileUploadVo.getContent() != null) {
                response = tempStub.simpleHandle(GrpcMessage.newBuilder().setContext(broadInfo).setContent(fileUploadVo.getContent()).build());
            } else {
                response = tempStub.simpleHandle(GrpcMessage.newBuilder().setContext(broadInfo).build());
            }
        } catch (Exception e) {
            TdLog.error("CORE-ERR-0001", e);
        }
        return response;
    }

    /**
     * 建立双向流通道，并查询是否已经重复存在
     *
     * @param ip
     * @param port
     * @param in
     * @param fileUploadVo
     * @return 上传结果
     */

    public static RestApiResultVo bidirectionalStreamImpl(String ip, Integer port, InputStream in, FileUploadVo fileUploadVo) {
        try {
            // A stream that reports no available bytes is rejected with a parameter error before
            // any stub is looked up.
            if (in.available() < 1) {
                return RestApiResultVo.paramError();
            }
        } catch (IOException e) {
            return RestApiResultVo.paramError();
        }
        GrpcCommonServiceGrpc.GrpcCommonServiceStub tempStub = null;
        if (asyncStubMap.containsKey(ip)) {
            tempStub = asyncStubMap.get(ip);
        } else {
            updateGrpcMap(port, true);
            tempStub = (GrpcCommonServiceGrpc.GrpcCommonServiceStub) GrpcClient.getCustomStub(ip, port, GrpcCommonServiceGrpc.GrpcCommonServiceStub.class);
            asyncStubMap.put(ip, tempStub);
        }
        // Written by the observer callbacks on gRPC threads and read by the caller only after the
        // latch is released.
        RestApiResultVo vo = new RestApiResultVo();
        // Released once by whichever terminal path runs first: rejection, exception, onError or
        // onCompleted.
        final CountDownLatch ready = new CountDownLatch(1);
        Observer observer = new Observer() {

            @Override
            public void onNext(GrpcMessage grpcMessage) {
                try {
                    String message = grpcMessage.getContext();
                    JSONObject object = JSONObject.parseObject(message);
                    String ret = object.getString("ret");
                    //上传中和上传已完成直接返回已存在的hash值；其他情况返回失败原因
                    if ("API-COMMON-INF-UPLOADING".equals(ret) ||
                            "API-COMMON-INF-UPLOAD-OVER".equals(ret)) {
                        // This path does not release the latch, so the caller keeps waiting until
                        // the server completes or errors the stream.
                        vo.setContent(object.getString("content"));
                        return;
                    } else if ("API-COMMON-INF-OK".equals(ret)) {
                        fileUploadVo.setRequestCmd("saveRequest");
                        // Sends 1048576-byte (1 MiB) chunks with a 3 ms pause between them; for
                        // example, 2.5 MiB of input goes out as messages of 1 MiB, 1 MiB and 0.5
                        // MiB, each carrying the VO as JSON context.
                        byte[] bs = new byte[1048576];
                        int len = -1;
                        while ((len = in.read(bs)) != -1) {
                            ByteArrayOutputStream bos = new ByteArrayOutputStream();
                            bos.write(bs, 0, len);
                            super.getResponseObserver().sendMsg(ByteString.copyFrom(bos.toByteArray()), JSONObject.toJSONString(fileUploadVo));
                            bos.close();
                            Thread.sleep(3);
                        }
                        // After the last chunk the caller still waits for the server's onCompleted
                        // to mark success.
                        in.close();
                    } else {
                        // Any other ret code becomes the status code, with the server's content as
                        // the message.
                        vo.setStatusCode(ret);
                        vo.setStatusMessage(object.getString("content"));
                        in.close();
                        ready.countDown();
                    }
                } catch (Exception e) {
                    TdLog.error("CORE-ERR-0001", e);
                    // Any failure while reading or sending is reported as a storage failure and
                    // releases the waiting caller.
                    vo.setStatusCode("API-FULE-STORAGE-FAILED");
                    vo.setStatusMessage(CommonConstants.STATUS_FULE_STORAGE_FAILED_DESC);
                    ready.countDown();
                    Thread.currentThread().interrupt();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                throwable.printStackTrace();
                vo.setStatusCode("API-FULE-STORAGE-FAILED");
                vo.setStatusMessage(CommonConstants.STATUS_FULE_STORAGE_FAILED_DESC);
                ready.countDown();
            }


            @Override
            public void onCompleted() {
                vo.setSuccess();
                ready.countDown();
            }
        };
        try {
            // The size sent with the first message is taken from available() before any bytes are
            // read.
            fileUploadVo.setSize(Long.valueOf(in.available()));
            // The sending stream returned by the stub is wrapped in a second Observer and attached
            // to the first, which is how onNext later reaches it through getResponseObserver.
            Observer observer1 = new Observer(tempStub.bidirectionalStreamingHandle(observer.getStreamObserver()));
            observer.setResponseObserver(observer1);
            fileUploadVo.setRequestCmd("request");
            String broadInfo = JSONObject.toJSONString(fileUploadVo);
            observer.getResponseObserver().sendMsg(broadInfo);
            // Blocks with no timeout until a callback counts down.
            ready.await();
        } catch (Exception e) {
            TdLog.error("CORE-ERR-0001", e);
            Thread.currentThread().interrupt();
        }
        return vo;
    }

    /**
     * 更新GrpcMap，将不通的节点移除
     *
     * @param port
     * @param mark true-AsyncStub;false-BlockingStub
     */
    public static void updateGrpcMap(int port, boolean mark) {
        try {
            if (!mark) {//移除无效BlockingStub
                Iterator<Map.Entry<String, GrpcCommonServiceGrpc.GrpcCommonServiceBlockingStub>> it = stubMap.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, GrpcCommonServiceGrpc.GrpcCommonServiceBlockingStub> entry = it.next();
                    boolean connectable = HttpUtil.isHostConnectable(entry.getKey(), port, CommonConstants.TIMEOUT);
                    if (!connectable) {
                        it.remove();
                    }
                }
            } else {//移除无效AsyncStub
                Iterator<Map.Entry<String, GrpcCommonServiceGrpc.GrpcCommonServiceStub>> itMap = asyncStubMap.entrySet().iterator();
                while (itMap.hasNext()) {
                    Map.Entry<String, GrpcCommonServiceGrpc.GrpcCommonServiceStub> entry = itMap.next();
                    boolean connectable = HttpUtil.isHostConnectable(entry.getKey(), port, CommonConstants.TIMEOUT);
                    if (!connectable) {
                        itMap.remove();
                    }
                }
            }
        } catch (Exception e) {
            TdLog.error("CORE-ERR-0001", e);
        }
    }


    /**
     * 校验文件大小是否超出限制
     *
     * @param fileLen  实际文件大小
     * @param fileSize 限制文件大小
     * @param fileUnit 限制文件大小单位，包括B，M，K，G等
     * @return
     */
    public static boolean checkFileSizeIsLimit(Long fileLen, int fileSize, String fileUnit) {
        try {
            double fileSizeCom = 0;
            if ("B".equals(fileUnit.toUpperCase())) {
                fileSizeCom = fileLen.longValue();
            } else if ("K".equals(fileUnit.toUpperCase())) {
                fileSizeCom = fileLen.longValue() / (1024.0);
            } else if ("M".equals(fileUnit.toUpperCase())) {
                fileSizeCom = fileLen.longValue() / (1024.0 * 1024);
            } else if ("G".equals(fileUnit.toUpperCase())) {
                fileSizeCom = fileLen.longValue() / (1024.0 * 1024 * 1024);
            }
            if (fileSizeCom > fileSize) {
                return true;
            }
        } catch (Exception e) {
            TdLog.error("CORE-ERR-0001", e);
            return false;
        }
        return false;
    }

    /**
     * 处理ipv6地址，增加[]
     *
     * @param sIp
     * @return
     */
    public static String convertIp(String sIp) {
        // For example, ::1 becomes [::1], while IPv4 addresses and host names are returned
        // unchanged.
        if (InetAddressValidator.getInstance().isValidInet6Address(sIp)) {
            return "[" + sIp + "]";
        }
        return sIp;
    }

    /**
     * 生成MD5
     *
     * @param str
     * @return
     */
    public static String generateMD5(ByteString str) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = null;
            // A null input is hashed as empty input instead of failing.
            if (str != null) {
                md.update(str.toByteArray());
            }
            digest = md.digest();
            md.reset();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                // Masking turns the signed byte into 0 to 255, e.g. -1 becomes 255 (ff), and
                // values below 16 get a leading zero, so 0x0a gives "0a" and the result is always
                // 32 lowercase hex digits.
                int unsignedByte = 255 & digest[i];
                if (unsignedByte < 16) {
                    sb.append(0);
                }
                sb.append(Integer.toHexString(unsignedByte));
            }
            return sb.toString();
        } catch (Exception e) {
            TdLog.error("CORE-ERR-0001", e);
            return null;
        }
    }

}
