/*
 * Stores, uploads, exports, downloads and deletes files on a remote file server, and logs in to
 * it. Most entry points first look up a service configuration by service id through ConfigService,
 * which supplies the server IP plus the storage, HTTP and file ports. Stores go out as a single
 * gRPC message or a bidirectional stream through CommonUtils; plain uploads go out as a hand-built
 * multipart HTTP POST. Login credentials come from the device manager record (getFileLoginVo), and
 * loginFileServer trades them for a token name and token that later requests send as a cookie.
 * Outcomes are reported as RestApiResultVo status codes rather than thrown exceptions, and IPv6
 * hosts are bracketed before being placed in URLs.
 */
package com.dranonix.pangu.framework.serviceconfig.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.protobuf.ByteString;
import com.dranonix.pangu.framework.common.HttpUtil;
import com.dranonix.pangu.framework.common.JsonPathUtil;
import com.dranonix.pangu.framework.common.TdStringUtil;
import com.dranonix.pangu.framework.deviceapi.service.IDeviceManagerController;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.grpc.generated.GrpcMessage;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.serviceconfig.common.CommonConstants;
import com.dranonix.pangu.framework.serviceconfig.service.ConfigService;
import com.dranonix.pangu.framework.serviceconfig.service.FileStorageService;
import com.dranonix.pangu.framework.serviceconfig.utils.CommonUtils;
import com.dranonix.pangu.framework.serviceconfig.vo.DownloadVo;
import com.dranonix.pangu.framework.serviceconfig.vo.FIleUploadInfoVo;
import com.dranonix.pangu.framework.serviceconfig.vo.FileUploadVo;
import com.dranonix.pangu.framework.serviceconfig.vo.StorageInfoVo;
import com.dranonix.pangu.framework.serviceconfigapi.vo.DeleteParamsVo;
import com.dranonix.pangu.framework.serviceconfigapi.vo.DownloadParamsVo;
import com.dranonix.pangu.framework.serviceconfigapi.vo.FileParamsVo;
import com.dranonix.pangu.framework.serviceconfigapi.vo.FileServerLoginVo;
import com.dranonix.pangu.framework.serviceconfigapi.vo.ServiceConfigVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.validator.routines.InetAddressValidator;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.Resource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.web.client.DefaultResponseErrorHandler;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;
import org.springframework.web.multipart.MultipartFile;

/**
 * 文件上传、下载 Service
 */
@Service
public class FileStorageServiceImpl implements FileStorageService {

    /**
     * Config Service
     */
    @Autowired
    private ConfigService configService;


    /**
     * 存储文件
     *
     * @param fileUploadVo
     * @return
     */
    @Override
    public RestApiResultVo<FileUploadVo> storageFile(FileUploadVo fileUploadVo) {
        // Flow: validate input, fill in the key and time, resolve the storage server, read any
        // attached file into content for uploads, broadcast over gRPC, then build the download and
        // image URLs from the key. The caller's fileUploadVo is mutated throughout and returned as
        // the result content. Any exception maps to the storage-failed status, and the two streams
        // opened here are closed in finally on every path.
        RestApiResultVo result = new RestApiResultVo();
        // A null vo or an empty service id is rejected as a parameter error before any remote
        // lookup or call is made.
        if (null == fileUploadVo) {
            result.setErrorParam();
            return result;
        }
        if (StringUtils.isEmpty(fileUploadVo.getServiceId())) {
            result.setErrorParam();
            return result;
        }
        FileInputStream fis = null;
        ByteArrayOutputStream bos = null;
        try {
            // 1. 判断key是否为空，key为空则创建key，防止key值为空上传成功后无法获取图片
            if (StringUtils.isEmpty(fileUploadVo.getKey())) {
                // The key is generated before sending so that the URLs built after the broadcast
                // can point at the same key the server stored under.
                String key = CommonUtils.createKey();
                fileUploadVo.setKey(key);
            }
            // 2. 根据服务id查询文件服务配置，获取FileServerIP,FilePort
            ServiceConfigVo storageConfig = getFileStorageConfig(fileUploadVo);
            // Null means the lookup failed, returned an empty list or threw, because
            // getFileStorageConfig turns all three cases into null.
            if (null == storageConfig) {
                result.setStatusCode("API-SERVICE-CONFIG-QUERY-FILESEVER-FAIL");
                result.setStatusMessage(CommonConstants.RET_FILE_STORAGE_INFO_ISNULL_DESC);
                return result;
            }
            // getFileStorageConfig replaces a null status with NORMAL_STATUS, so a server whose
            // status was never set is treated as online; only an explicit different status is
            // rejected here.
            if (storageConfig.getServiceStatus() != CommonConstants.NORMAL_STATUS) {
                result.setStatusCode("API-SERVICE-STATUS-NOT-ONLINE");
                result.setStatusMessage(CommonConstants.FILE_SERVER_STATUS_NOT_OMLINE_DESC);
                return result;
            }
            // A caller-supplied time is kept; otherwise the current time is formatted as
            // year-month-day hour:minute:second in the JVM default time zone.
            if (StringUtils.isEmpty(fileUploadVo.getTime())) {
                Date date = new Date( );
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String now = simpleDateFormat.format(date);
                fileUploadVo.setTime(now);
            }
            // The method value picks the mode: an upload reads the attached file into memory, a
            // download only turns off in-memory-only handling, and any other value is broadcast
            // with the vo as it stands.
            if (CommonConstants.UPLOAD_METHOD == fileUploadVo.getMethod()) {
                // 写入内存 File to ByteString
                if (fileUploadVo.getFile() != null) {
                    // The file is copied in 1024-byte chunks; a 2500-byte file takes reads of
                    // 1024, 1024 and 452 bytes, and the next read returns -1 to end the loop.
                    fis = new FileInputStream(fileUploadVo.getFile());
                    byte[] buffer = new byte[1024];
                    int len = -1;
                    bos = new ByteArrayOutputStream();
                    while ((len = fis.read(buffer)) != -1) {
                        bos.write(buffer, 0, len);
                    }
                    fileUploadVo.setContent(ByteString.copyFrom(bos.toByteArray()));
                    // The File reference is cleared after its bytes are copied, so the vo handed
                    // to broadcastConfig carries the bytes only.
                    fileUploadVo.setFile(null);
                }
            } else if (CommonConstants.DOWNLOAD_METHOD == fileUploadVo.getMethod()) {
                // 落地
                fileUploadVo.setOnlyReadInMemory(false);
            }
            // 3. 调用broadcast方法，进行grpc通信
            GrpcMessage response = CommonUtils.broadcastConfig(storageConfig.getFileServerIP(), storageConfig.getStoragePort(), fileUploadVo);
            // 获取文件内容
            fileUploadVo.setContent(response.getContent());

            // 4. 保存并返回文件Http URL地址; 存储图片Http地址
            String ip = storageConfig.getFileServerIP();
            // The broadcast response's content has already replaced whatever content was sent, so
            // a download returns the server's bytes in the vo; the key read here is the one that
            // was sent or generated above.
            String key = fileUploadVo.getKey();
            String downloadURL = String.format("http://%s:%d/FileServer/storageSpace/download?key=%s", CommonUtils.convertIp(ip), storageConfig.getHttpPort(), key);
            String imageURL = String.format("http://%s:%d/image/%s", CommonUtils.convertIp(ip), storageConfig.getFilePort(), key);
            fileUploadVo.setUrl(downloadURL);
            fileUploadVo.setFilepath(imageURL);
            result.setContent(fileUploadVo);
            result.setSuccess();
        } catch (Exception e) {
            // File read errors and gRPC failures both end here; the result then carries the
            // storage-failed code and no content.
            TdLog.error("CORE-ERR-0001", e);
            result.setStatusCode("API-FULE-STORAGE-FAILED");
            result.setStatusMessage(CommonConstants.STATUS_FULE_STORAGE_FAILED_DESC);
        }finally {
            // Each close sits in its own try, so a failure closing the byte stream does not stop
            // the file stream from being closed.
            try {
                if (bos != null) {
                    bos.close();
                }
            } catch (Exception e) {
                TdLog.error("FileStorageServiceImpl->storageFile,close bos stream error"+e.getMessage());
            }
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (Exception e) {
                TdLog.error("FileStorageServiceImpl->storageFile,close fis stream error"+e.getMessage());
            }
        }
        return result;
    }


    /**
     * 通过rpc方式上传至文件服务器
     *
     * @param multipartFile,inputStream,fileUploadVo
     * @return RestApiResultVo
     */
    @Override
    public RestApiResultVo<FileUploadVo> storageBigFile(MultipartFile multipartFile, InputStream in, FileUploadVo fileUploadVo) {
        // Streaming counterpart of storageFile: validation, key, configuration, status and time
        // are handled the same way, then the input stream is sent through
        // CommonUtils.bidirectionalStreamImpl and that call's result becomes the returned result.
        RestApiResultVo result = new RestApiResultVo();
        if (null == fileUploadVo) {
            result.setErrorParam();
            return result;
        }
        if (StringUtils.isEmpty(fileUploadVo.getServiceId())) {
            result.setErrorParam();
            return result;
        }
        try {
            // 1. 判断key是否为空，key为空则创建key，防止key值为空上传成功后无法获取图片
            if (StringUtils.isEmpty(fileUploadVo.getKey())) {
                String key = CommonUtils.createKey();
                fileUploadVo.setKey(key);
            }
            // 2. 根据服务id查询文件服务配置，获取FileServerIP,FilePort
            ServiceConfigVo vo = getFileStorageConfig(fileUploadVo);
            if (null == vo) {
                result.setStatusCode("API-SERVICE-CONFIG-QUERY-FILESEVER-FAIL");
                result.setStatusMessage(CommonConstants.RET_FILE_STORAGE_INFO_ISNULL_DESC);
                return result;
            }
            if (vo.getServiceStatus() != CommonConstants.NORMAL_STATUS) {
                result.setStatusCode("API-SERVICE-STATUS-NOT-ONLINE");
                result.setStatusMessage(CommonConstants.FILE_SERVER_STATUS_NOT_OMLINE_DESC);
                return result;
            }
            if (StringUtils.isEmpty(fileUploadVo.getTime())) {
                Date date = new Date( );
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String now = simpleDateFormat.format(date);
                fileUploadVo.setTime(now);
            }
            // The size comes from in.available(), which by the InputStream contract is the number
            // of bytes readable without blocking; it is set before the stream call so the vo
            // passed in already carries it.
            fileUploadVo.setSize((long) in.available());

            String ip = vo.getFileServerIP();
            // result is replaced by the stream call's own result; on failure that result is
            // returned as is, without URLs or the caller's vo.
            result = CommonUtils.bidirectionalStreamImpl(ip, vo.getStoragePort(), in, fileUploadVo);

            // 3. 保存并返回文件Http URL地址; 存储图片Http地址
            String key = fileUploadVo.getKey();
            // URLs are built and the content is replaced by the vo only when the streaming call
            // reports success.
            if (result.checkSuccess()) {
                String downloadURL = String.format("http://%s:%d/FileServer/storageSpace/download?key=%s", CommonUtils.convertIp(ip), vo.getHttpPort(), key);
                String imageURL = String.format("http://%s:%d/image/%s", CommonUtils.convertIp(ip), vo.getFilePort(), key);
                fileUploadVo.setUrl(downloadURL);
                fileUploadVo.setFilepath(imageURL);

                // 需要时返回文件真实路径
                if (result.getContent() != null && CommonConstants.NEED_PATH == fileUploadVo.getNeedPath()) {
                    StorageInfoVo info = JSON.parseObject(result.getContent().toString(), StorageInfoVo.class);
                    fileUploadVo.setRealPath(info.getSavePath());
                }

                // From here on, the server's raw content is gone from the result; callers see the
                // updated upload vo instead.
                result.setContent(fileUploadVo);
            }

        } catch (Exception e) {
            // The status set here overrides whatever status a stream result may have carried when
            // the exception occurred.
            TdLog.error("CORE-ERR-0001", e);
            result.setStatusCode("API-FULE-STORAGE-FAILED");
            result.setStatusMessage(CommonConstants.STATUS_FULE_STORAGE_FAILED_DESC);
        }
        return result;
    }

    /**
     * Upload entry point. It checks parameters, resolves the server, logs in for a token, and then
     * either streams through storageBigFile or posts a multipart request through
     * uploadFileRequest, depending on uploadWay.
     */
    @Override
    public RestApiResultVo upload(MultipartFile multipartFile, FileUploadVo fileUploadVo) {
        RestApiResultVo resultVo = new RestApiResultVo();
        // fileUploadVo is dereferenced here, so callers must pass a non-null vo; a missing file,
        // service id or storage flag gives a parameter error.
        if (null == multipartFile || StringUtils.isEmpty(fileUploadVo.getServiceId())
                || StringUtils.isEmpty(fileUploadVo.getStorageFlag())) {
            return RestApiResultVo.paramError();
        }
        ServiceConfigVo configVo = getFileStorageConfig(fileUploadVo);
        if (Objects.isNull(configVo)) {
            return RestApiResultVo.error("API-SERVICE-CONFIG-QUERY-FILESEVER-FAIL",
                    CommonConstants.RET_FILE_STORAGE_INFO_ISNULL_DESC);
        }

        // Credentials come from the device record of the configuration's fileServerId. Passing
        // configVo makes the login URL use the configuration's IP and HTTP port instead of the
        // device's.
        FileServerLoginVo loginVo = getFileLoginVo(configVo.getFileServerId());
        try {
            // A login failure is only logged; token and tokenName keep whatever values the vo
            // already had, and the upload still goes ahead.
            FileServerLoginVo fileServerLoginVo = loginFileServer(loginVo, configVo);
            fileUploadVo.setToken(fileServerLoginVo.getToken());
            fileUploadVo.setTokenName(fileServerLoginVo.getTokenName());
        }catch (Exception e){
            TdLog.error("API-LOGIN_FILE_STORAGE_FAILED", e);
        }
        // On the streaming path, an IOException from getInputStream is logged and the empty result
        // created at the top of the method is returned.
        if (CommonConstants.UPLOAD_WAY == fileUploadVo.getUploadWay()) {
            try {
                InputStream in;
                in = multipartFile.getInputStream();
                resultVo = storageBigFile(multipartFile, in, fileUploadVo);
            } catch (IOException e) {
                TdLog.error("API-FULE-STORAGE-FAILED", e);
            }
            return resultVo;
        }
        // A key is generated only on the HTTP path at this point; storageBigFile generates its own
        // when the streaming path is taken.
        if (StringUtils.isEmpty(fileUploadVo.getKey())) {
            String key = CommonUtils.createKey();
            fileUploadVo.setKey(key);
        }
        // The HTTP port serves both the upload and download endpoints, and the file port is used
        // only for the image URL.
        return uploadFileRequest(multipartFile, fileUploadVo, configVo.getFileServerIP(), configVo.getHttpPort(), configVo.getFilePort());
    }

    /**
     * 文件服务器登录
     *
     * @param loginVo
     * @return 登录结果（token信息）
     */
    private FileServerLoginVo loginFileServer(FileServerLoginVo loginVo, ServiceConfigVo configVo) {
        String loginURL;
        if (null == configVo) {
            loginURL = String.format("http://%s:%s/FileServer/auth/login", convertIp(loginVo.getIp()), loginVo.getHttpPort());
        } else {
            loginURL = String.format("http://%s:%s/FileServer/auth/login", convertIp(configVo.getFileServerIP()), configVo.getHttpPort().toString());
        }
        String response = HttpUtil.requestPost(loginURL, JSONObject.toJSONString(loginVo), CommonConstants.CONNECT_TIMEOUT_MILLIS, CommonConstants.READ_TIMEOUT_MILLIS);
        // The response must be a JSON object with a "content" object, which is mapped onto
        // FileServerLoginVo. If that object is missing, the next line throws, and every caller in
        // this class catches and logs the exception.
        JSONObject jsonObject = JSON.parseObject(response);
        JSONObject contentJson = jsonObject.getJSONObject("content");
        return JSON.parseObject(contentJson.toJSONString(), FileServerLoginVo.class);
    }

    /**
     * Looks up one device through the device manager Feign client and builds login data from the
     * first record returned. It returns null when the client is unavailable, the query fails or
     * the list is empty.
     */
    private FileServerLoginVo getFileLoginVo(String fileServerId) {
        IDeviceManagerController deviceManagerController = FeignService.getService(IDeviceManagerController.class);
        if (deviceManagerController == null) {
            TdLog.error("DEVICEMANAGER-ERR-0011");
            return null;
        }
        // 根据设备ID查询文件服务器地址与账号密码
        List<String> ids = new ArrayList<>();
        ids.add(fileServerId);
        RestApiResultVo resultVo = deviceManagerController.queryDeviceById(ids);
        if (null != resultVo && resultVo.checkSuccess()) {
            // The content is cast to a list of maps, and only the first record's sIp and
            // sExtendInfo are used; sExtendInfo is a JSON string read through JSON paths.
            List<Map> deviceVoList = (List<Map>) resultVo.getContent();
            if (CollectionUtils.isEmpty(deviceVoList)) {
                TdLog.error("DEVICEMANAGER-ERR-0017");
                return null;
            }
            String sIp = deviceVoList.get(0).get("sIp").toString();
            String deviceExtendInfo = deviceVoList.get(0).get("sExtendInfo").toString();
            String uname = JsonPathUtil.select(deviceExtendInfo, "$.uname");
            String pword = JsonPathUtil.select(deviceExtendInfo, "$.pword");
            String downloadPicPort = JsonPathUtil.select(deviceExtendInfo, "$.downloadPicPort");
            String httpPort = JsonPathUtil.select(deviceExtendInfo,"$.httpPort");
            // The password is replaced by the MD5 digest of its UTF-8 bytes before it is passed to
            // the constructor, so the vo serialized for login holds the digest.
            String MD5Pword = CommonUtils.generateMD5(ByteString.copyFromUtf8(pword));
            return new FileServerLoginVo(uname, MD5Pword, sIp, downloadPicPort,httpPort);
        }
        return null;
    }

    /**
     * Queries the configuration by the vo's service id and takes the first entry. In cluster mode
     * that entry is swapped for the cluster server chosen by CommonUtils.getClusterInfo using the
     * upload vo. Exceptions are logged, and whatever configVo holds at that point is returned:
     * null if the failure came before assignment, otherwise the entry assigned last.
     */
    private ServiceConfigVo getFileStorageConfig(FileUploadVo fileUploadVo) {
        ServiceConfigVo configVo = null;
        try {
            ServiceConfigVo serviceConfigVo = new ServiceConfigVo();
            serviceConfigVo.setId(fileUploadVo.getServiceId());
            RestApiResultVo<List<ServiceConfigVo>> configResult = configService.queryConfigInfos(serviceConfigVo);

            if (null == configResult) {
                return null;
            }
            if (!configResult.checkSuccess() || TdStringUtil.listIsEmpty(configResult.getContent())) {
                return null;
            }
            configVo = configResult.getContent().get(0);
            // 集群模式下获取集群中的服务器信息
            if (CommonConstants.CLUSTER_MODE == configVo.getStorageMode()) {
                configVo = CommonUtils.getClusterInfo(configVo, fileUploadVo);
            }
            // 服务状态为空时，默认为在线状态
            if (null == configVo.getServiceStatus()) {
                // A null status is defaulted here so that the online check in callers passes for
                // servers without a status.
                configVo.setServiceStatus(CommonConstants.NORMAL_STATUS);
            }
        } catch (Exception e) {
            TdLog.error("CORE-ERR-0001", e);
        }
        return configVo;
    }

    /**
     * 发送文件上传请求
     *
     * @param multipartFile
     */
    private RestApiResultVo uploadFileRequest(MultipartFile multipartFile, FileUploadVo fileUploadVo, String ip, int port, int filePort) {
        // Sends the file as a hand-built multipart/form-data POST over HttpURLConnection. There
        // are two parts: the raw bytes under name "file" and JSON metadata under "fileInfo",
        // separated by a random UUID boundary. A successful reply yields a new vo with URLs, name,
        // type, key and size; a failed reply is returned unchanged.
        FileUploadVo fileUploadResultVo = new FileUploadVo();
        if (multipartFile == null) {
            return RestApiResultVo.paramError();
        }
        try {
            final String prefix = "--";
            final String lineEnd = "\r\n";
            final String boundary = UUID.randomUUID().toString();
            //获取key 此处由调用者获取返回出去
            String key = fileUploadVo.getKey();
            // The upload endpoint is on the HTTP port passed in as port.
            String uploadURL = convertUrl("http://%s:%d/FileServer/storageSpace/uploadFile", CommonUtils.convertIp(ip), port);
            // 获取文件名称
            String originalFilename = multipartFile.getOriginalFilename();

            if (StringUtils.isEmpty(originalFilename)) {
                return RestApiResultVo.paramError();
            }
            // 此处支持取不带文件后缀的文件全名
            int substrIndex = originalFilename.lastIndexOf('.');
            String fileName = (substrIndex == -1 ? originalFilename : originalFilename.substring(0, substrIndex));
            String fileType = (substrIndex == -1 ? "" : originalFilename.substring(substrIndex));
            // This vo is separate from the caller's and carries only key, type, time, method 0 and
            // storage flag; it is serialized as the fileInfo part.
            FileUploadVo fileUploadParamVo = new FileUploadVo();
            fileUploadParamVo.setKey(key);
            fileUploadParamVo.setFileType(fileType);
            Date date = new Date();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String now = simpleDateFormat.format(date);
            fileUploadParamVo.setTime(now);
            fileUploadParamVo.setMethod(0);
            fileUploadParamVo.setStorageFlag(fileUploadVo.getStorageFlag());

            // File part header: "--" plus the boundary, the part headers, then two CRLFs so that
            // the raw file bytes written next start the part body.
            StringBuilder fileContent = new StringBuilder();
            fileContent.append(prefix)
                    .append(boundary)
                    .append(lineEnd)
                    .append("Content-Type: application/octet-stream;")
                    .append(lineEnd)
                    .append("Content-Disposition: form-data;")
                    .append("filename=\"").append(originalFilename).append("\";")
                    .append("name=\"file\";")
                    .append(lineEnd)
                    .append(lineEnd);
            // The leading CRLF ends the file bytes. It is followed by the metadata part and the
            // closing delimiter, which is the boundary with "--" on both sides.
            StringBuilder paramsContent = new StringBuilder();
            paramsContent.append(lineEnd)
                    .append(prefix)
                    .append(boundary)
                    .append(lineEnd)
                    .append("Content-Type: text/plain;")
                    .append(lineEnd)
                    .append("Content-Disposition: form-data;")
                    .append("name=\"fileInfo\";")
                    .append(lineEnd)
                    .append(lineEnd)
                    .append(JSONObject.toJSONString(fileUploadParamVo))
                    .append(lineEnd)
                    .append(prefix)
                    .append(boundary)
                    .append(prefix);
            HttpURLConnection conn = (HttpURLConnection) new URL(uploadURL).openConnection();
            conn.setRequestMethod("POST");
            // The same 1000 ms limit is used for both reading and connecting.
            final int connectTimeout = 1000;
            conn.setReadTimeout(connectTimeout);
            conn.setConnectTimeout(connectTimeout);
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.setInstanceFollowRedirects(true);
            conn.setRequestProperty("Content-Type",
                    "multipart/form-data;" + "boundary=" + boundary);
            // The cookie is built from the tokenName and token that upload copied onto the vo
            // after logging in.
            conn.setRequestProperty("Cookie", fileUploadVo.getTokenName() + "=" + fileUploadVo.getToken());
            conn.connect();
            String requestResult;
            try {
                // The order of writes is header bytes, file bytes in 1024-byte chunks, then the
                // trailer. Try-with-resources closes the output before the response is read, which
                // finishes the request body.
                try (DataOutputStream outputStream = new DataOutputStream(conn.getOutputStream());
                     InputStream inputStream = multipartFile.getInputStream()) {
                    outputStream.write(fileContent.toString().getBytes());
                    byte[] buffer = new byte[1024];
                    int length;
                    while ((length = inputStream.read(buffer)) > 0) {
                        outputStream.write(buffer, 0, length);
                    }
                    outputStream.write(paramsContent.toString().getBytes());
                }
                // The response is read only after the output is closed and is decoded as UTF-8. By
                // the HttpURLConnection contract, getInputStream throws for an error status, and
                // that lands in the outer catch.
                try (InputStream responseStream = conn.getInputStream()) {
                    requestResult = IOUtils.toString(responseStream, "utf-8");
                }
            } finally {
                // disconnect runs even when writing or reading throws.
                conn.disconnect();
            }
            // The body is expected to be a RestApiResultVo; a non-success reply goes back to the
            // caller as received.
            RestApiResultVo uploadResultVo = JSON.parseObject(requestResult, RestApiResultVo.class);
            if (!uploadResultVo.checkSuccess()) {
                return uploadResultVo;
            }
            //保存并返回文件Http URL地址; 存储图片Http地址
            String downloadURL = convertUrl("http://%s:%d/FileServer/storageSpace/download?key=%s", CommonUtils.convertIp(ip), port, key);
            String imageURL = convertUrl("http://%s:%d/image/%s", CommonUtils.convertIp(ip), filePort, key);
            fileUploadResultVo.setUrl(downloadURL);
            fileUploadResultVo.setFilepath(imageURL);
            fileUploadResultVo.setFileName(fileName);
            fileUploadResultVo.setFileType(fileType);
            fileUploadResultVo.setKey(key);
            fileUploadResultVo.setSize(multipartFile.getSize());
        } catch (Exception e) {
            // Every failure in building, sending or parsing is collapsed into one generic
            // upload-failed code.
            TdLog.error("API-COMMON-ERR-FILE-UPLOAD-FAILED", e);
            return RestApiResultVo.error("API-COMMON-ERR-FILE-UPLOAD-FAILED");
        }
        return RestApiResultVo.success(fileUploadResultVo);
    }

    /**
     * 功能介绍: 批量导出功能
     *
     * @param vo
     * @return
     */
    @Override
    public RestApiResultVo batchExport(DownloadParamsVo vo) {
        // Saves remote files into a local directory, in one of two modes. If fileParamsList is
        // non-empty, each entry's filepath plus "/exportFlag" is downloaded. Otherwise, with keys
        // and a service id, the method logs in and downloads each key from the server's image URL.
        // A failure on one file is logged and skipped, and the loop continues.
        String token = null;
        String tokenName = null;
        RestApiResultVo resultVo = new RestApiResultVo();
        if (null == vo) {
            resultVo.setErrorParam();
            return resultVo;
        }
        //未指定导出路径时使用默认路径
        String downLoadPath = vo.getDownloadPath();
        if (StringUtils.isEmpty(downLoadPath)) {
            // This default directory is used when the caller gives no download path.
            downLoadPath = "/mnt/data/appdata/downloadFIle";
        }
        List<FileParamsVo> volist = vo.getFileParamsList();
        OutputStream os = null;
        InputStream is = null;
        // List mode takes precedence: when the list is non-empty, keys and serviceId are ignored.
        if (volist != null && volist.size() > 0) {
            for (FileParamsVo paramvo : volist) {
                try {
                    String filePath = paramvo.getFilepath();//图片服务器地址
                    String name = paramvo.getFilaname();
                    String key = paramvo.getKey();
                    //通过连接输出流的方式导出
                    URL weburl = new URL(filePath + "/exportFlag");
                    URLConnection con = weburl.openConnection();
                    con.setConnectTimeout(5*1000);
                    if(StringUtils.isEmpty(name) && StringUtils.isEmpty(key)) {
                        key = filePath.substring(filePath.lastIndexOf("/")+1, filePath.length());
                    }
                    File sf = new File(downLoadPath);
                    if (!sf.exists()) {
                        sf.mkdirs();
                    }
                    String fileType;
                    if (StringUtils.isEmpty(vo.getFileType())) {
                        // Without an explicit type, the extension comes from the REAL_PATH
                        // response header; reading a header field opens the connection.
                        fileType = getfileExtensions(con.getHeaderField("REAL_PATH"));
                    } else {
                        fileType = vo.getFileType();
                    }
                    // Naming example: directory /mnt/x, key abc and type .png give /mnt/x/abc.png.
                    // A given name replaces the path entirely and adds no type, so name photo.jpg
                    // gives /mnt/x/photo.jpg.
                    String savepath = sf.getPath() + File.separator+key;
                    if (StringUtils.isNotEmpty(fileType)) {
                        savepath += fileType;
                    }
                    if (StringUtils.isNotEmpty(name)) {
                        savepath = sf.getPath() + File.separator+name;
                    }
                    File saveFile = new File(savepath);
                    // A name or key that resolves outside the directory, such as "../other",
                    // raises an IOException that the catch below logs before moving on to the next
                    // entry.
                    if (!isInsideDirectory(sf, saveFile)) {
                        throw new IOException("file path is outside the download directory: " + savepath);
                    }
                    // os and is are declared outside the loop, and the finally block closes them
                    // after each entry.
                    os = new FileOutputStream(saveFile);
                    is = con.getInputStream();
                    byte[] bs = new byte[1024];
                    int len;
                    while ((len = is.read(bs)) != -1) {
                        os.write(bs, 0, len);
                    }
                    is.close();
                } catch (Exception e) {
                    TdLog.error("CORE-ERR-0001", e);
                }finally {
                    try {
                        if (os != null) {
                            os.close();
                        }
                    } catch (IOException e) {
                        TdLog.error("FileStorageServiceImpl->batchExport,os stream close error" + e.getMessage());
                    }
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException e) {
                        TdLog.error("FileStorageServiceImpl->batchExport,is stream close error"+ e.getMessage());
                    }
                }
            }
            // Success is reported once the loop finishes, whatever happened to individual files,
            // so the result does not say which ones failed.
            resultVo.setSuccess();
            return resultVo;
        }
        //判断是否有文件key列表
        if (null != vo.getKeys() && !vo.getKeys().isEmpty()) {
            if (!StringUtils.isEmpty(vo.getServiceId())) {
                //查询文件服务配置
                ServiceConfigVo serviceConfigVo = new ServiceConfigVo();
                serviceConfigVo.setId(vo.getServiceId());
                // The configuration is queried directly rather than through getFileStorageConfig,
                // so there is no cluster resolution and no status default here.
                RestApiResultVo<List<ServiceConfigVo>> configResult = configService.queryConfigInfos(serviceConfigVo);
                if (!configResult.checkSuccess() || TdStringUtil.listIsEmpty(configResult.getContent())) {
                    return RestApiResultVo.error("API-COMMON-ERR-FILE-UPLOAD-FAILED");
                }
                ServiceConfigVo configVo = configResult.getContent().get(0);
                // Both the IP and the file port are required because every download goes to the
                // file port's image path.
                if (null == configVo.getFileServerIP() || null == configVo.getFilePort()) {
                    return RestApiResultVo.error("API-COMMON-ERR-FILE-CONFIG");
                }
                //先登录一下再下载
                FileServerLoginVo loginVo = getFileLoginVo(configVo.getFileServerId());
                try {
                    // Passing null as the configuration makes the login URL come from the device
                    // record's ip and httpPort. On failure, token and tokenName stay null and the
                    // downloads are still attempted.
                    FileServerLoginVo fileServerLoginVo = loginFileServer(loginVo, null);
                    token = fileServerLoginVo.getToken();
                    tokenName = fileServerLoginVo.getTokenName();
                } catch (Exception e) {
                    TdLog.error("API-LOGIN_FILE_STORAGE_FAILED", e);
                }
                String path = "http://"+convertIp(configVo.getFileServerIP())+":" + configVo.getFilePort() + "/image/";
                //遍历执行下载程序
                for (String key:vo.getKeys()){
                    try {
                        URL weburl = new URL(path + key);
                        URLConnection con = weburl.openConnection();
                        con.setRequestProperty("Cookie",tokenName+"="+token);
                        con.setConnectTimeout(5 * 1000);
                        File sf = new File(downLoadPath);
                        if (!sf.exists()) {
                            sf.mkdirs();
                        }
                        String fileType;
                        if (StringUtils.isEmpty(vo.getFileType())) {
                            fileType = getfileExtensions(con.getHeaderField("REAL_PATH"));
                        } else {
                            fileType = vo.getFileType();
                        }
                        // In this mode the file name is always the key plus the extension; no name
                        // override applies.
                        String tempPath = sf.getPath() + File.separator+key;
                        if (StringUtils.isNotEmpty(fileType)) {
                            tempPath += fileType;
                        }
                        File tempFile = new File(tempPath);
                        if (!isInsideDirectory(sf, tempFile)) {
                            throw new IOException("file path is outside the download directory: " + tempPath);
                        }
                        os = new FileOutputStream(tempFile);
                        is = con.getInputStream();
                        byte[] bs = new byte[1024];
                        int len;
                        while ((len = is.read(bs)) != -1) {
                            os.write(bs, 0, len);
                        }
                        // These streams are closed here and again in finally; by the Closeable
                        // contract, closing an already closed stream has no effect.
                        os.close();
                        is.close();
                    } catch (Exception e1) {
                        TdLog.error("CORE-ERR-0001", e1);
                    }finally {
                        try {
                            if (os != null) {
                                os.close();
                            }
                        } catch (IOException e) {
                            TdLog.error("FileStorageServiceImpl->batchExport,os stream close error{}"+ e.getMessage());
                        }
                        try {
                            if (is != null) {
                                is.close();
                            }
                        } catch (IOException e) {
                            TdLog.error("FileStorageServiceImpl->batchExport,is stream close error{}"+ e.getMessage());
                        }
                    }
                }
                resultVo.setSuccess();
                return resultVo;
            } else {
                resultVo.setErrorParam();
                return resultVo;
            }
        } else {
            resultVo.setErrorParam();
            return resultVo;
        }
    }

    /**
     * 判断文件是否位于指定目录内
     * @param dir
     * @param target
     * @return
     */
    private static boolean isInsideDirectory(File dir, File target) throws IOException {
        // Both paths are canonicalized, so ".." segments and symbolic links are resolved before
        // comparing. The separator is appended so that base /data/dl does not accept /data/dl2/x.
        // The directory itself also fails the test, because its canonical path lacks the trailing
        // separator.
        String base = dir.getCanonicalPath();
        if (!base.endsWith(File.separator)) {
            base = base + File.separator;
        }
        return target.getCanonicalPath().startsWith(base);
    }

    /**
     * 根据url解析文件的后缀
     * @param realPath
     * @return
     */
    private String getfileExtensions(String realPath) {
        // An empty header value gives ".jpg". Otherwise everything from the last dot onward is
        // returned, so "/a/b/c.png" gives ".png". With no dot the result is null, and callers then
        // append nothing.
        String fileExtensions = null;
        if (StringUtils.isEmpty(realPath)) {
            fileExtensions =  ".jpg";
            return fileExtensions;
        }
        try {
           if (realPath.lastIndexOf(".") != -1) {
               fileExtensions =  realPath.substring(realPath.lastIndexOf("."));
           }
        } catch (Exception e) {
            TdLog.error("CORE-ERR-0001", e);
        }

        return fileExtensions;
    }

    @Override
    public RestApiResultVo<List<DownloadParamsVo>> download(DownloadParamsVo vo) {
        // Fetches every URL in filePaths entirely into memory as a ByteString, with 5-second
        // connect and read timeouts. A null or empty list gives success with an empty list. One
        // failing URL aborts the whole call, and the partial list is not returned.
        RestApiResultVo resultVo = new RestApiResultVo();
        List<DownloadParamsVo> voList = new ArrayList<>();
        if (null == vo) {
            resultVo.setErrorParam();
            return resultVo;
        }
        try {
            List<String> paths = vo.getFilePaths();
            if (paths != null && !paths.isEmpty()) {
                for (String path : paths) {
                    DownloadParamsVo paramsVo = new DownloadParamsVo();
                    URLConnection con = new URL(path).openConnection();
                    con.setConnectTimeout(5000);
                    con.setReadTimeout(5000);
                    try (InputStream in = con.getInputStream()) {
                        // ByteString.readFrom reads the stream to its end, so the whole body is
                        // held in memory before the stream is closed.
                        paramsVo.setContent(ByteString.readFrom(in));
                    }
                    paramsVo.setFilePath(path);
                    voList.add(paramsVo);
                }
            }
            resultVo.setContent(voList);
            resultVo.setSuccess();
        } catch (Exception e) {
            TdLog.error("CORE-ERR-0001", e);
            resultVo.setStatusCode("API-INTERFACE-FAILED");
            resultVo.setStatusMessage(CommonConstants.RET_INTERFACE_FAILED_DESC);
        }
        return resultVo;
    }

    @Override
    public RestApiResultVo deleteFile(DeleteParamsVo vo) {
        // The target server comes from the service configuration when a serviceId is given,
        // otherwise from the vo's ip and port. The whole vo is posted as JSON, the response is not
        // inspected, and success is set whenever the post returns without throwing.
        RestApiResultVo resultVo = new RestApiResultVo();
        try {
            ServiceConfigVo configVo;
            if (StringUtils.isNotEmpty(vo.getServiceId())) {
                RestApiResultVo<List<ServiceConfigVo>> configResult = configService.queryConfigInfos(ServiceConfigVo.builder().id(vo.getServiceId()).build());
                if (!configResult.checkSuccess() || CollectionUtils.isEmpty(configResult.getContent())) {
                    return RestApiResultVo.error("API-COMMON-ERR-FILE-UPLOAD-FAILED");
                }
                configVo = configResult.getContent().get(0);
            } else {
                // Only the IP and HTTP port are filled in, which are all the delete URL needs.
                configVo = ServiceConfigVo.builder().fileServerIP(vo.getIp()).httpPort(vo.getPort()).build();
            }
            String deleteURL = String.format("http://%s:%d/FileServer/storageSpace/deleteFiles", CommonUtils.convertIp(configVo.getFileServerIP()), configVo.getHttpPort());
            HttpUtil.requestPost(deleteURL, JSONObject.toJSONString(vo));
            resultVo.setSuccess();
        }catch (Exception e){
            TdLog.error("CORE-ERR-0001", e);
            resultVo.setStatusCode("API-INTERFACE-FAILED");
            resultVo.setStatusMessage(CommonConstants.RET_INTERFACE_FAILED_DESC);
        }
        return resultVo;
    }

    @Override
    public RestApiResultVo batchUpload(MultipartFile[] files, FIleUploadInfoVo fIleUploadInfoVo){
        // Uploads several files to one server. Each file gets its own vo and key from packageVo.
        // The size check chooses between the stream call and a single gRPC message carrying the
        // whole byte array. A file whose send fails is skipped, and each file that succeeds adds a
        // StorageInfoVo to the result list.
        RestApiResultVo resultVo = new RestApiResultVo();
        try{
            String serviceId = fIleUploadInfoVo.getServiceId();
            if ( StringUtils.isEmpty(serviceId) || null == files || files.length == 0) {
                resultVo.setErrorParam();
                return resultVo;
            }
            // This lookup does not apply cluster mode and does not default a null status, unlike
            // getFileStorageConfig.
            ServiceConfigVo vo = getFileStorageServer(serviceId);
            if (null == vo) {
                resultVo.setStatusCode("API-SERVICE-CONFIG-QUERY-FILESEVER-FAIL");
                resultVo.setStatusMessage(CommonConstants.RET_FILE_STORAGE_INFO_ISNULL_DESC);
                return resultVo;
            }
            if (vo.getServiceStatus() != CommonConstants.NORMAL_STATUS) {
                resultVo.setStatusCode("API-SERVICE-STATUS-NOT-ONLINE");
                resultVo.setStatusMessage(CommonConstants.FILE_SERVER_STATUS_NOT_OMLINE_DESC);
                return resultVo;
            }
            List<StorageInfoVo> resultList = new ArrayList<>();
            for (MultipartFile file:files) {
                FileUploadVo fileUploadVo = packageVo(fIleUploadInfoVo, file);
                //判断文件是否大于某个值  10M
                boolean flag = CommonUtils.checkFileSizeIsLimit(file.getSize(), 10, "M");
                if (flag)
                {
                    RestApiResultVo resultInfoVo = new RestApiResultVo();
                    resultInfoVo = CommonUtils.bidirectionalStreamImpl(vo.getFileServerIP(), vo.getStoragePort(), file.getInputStream(), fileUploadVo);
                    if (!resultInfoVo.checkSuccess()) {
                        TdLog.error("UPLAOD-INFO-FAILED-RESPONSE");
                        continue;
                    }
                }else {
                    //转二进制
                    byte[] bytes = file.getBytes();
                    fileUploadVo.setContent(ByteString.copyFrom(bytes));
                    GrpcMessage response = CommonUtils.broadcastConfig(vo.getFileServerIP(), vo.getStoragePort(), fileUploadVo);
                    // A null response skips the file, so the result list can be shorter than the
                    // input array.
                    if (null == response) {
                        TdLog.error("UPLAOD-INFO-FAILED-RESPONSE-IS-NULL333331"+flag);
                        continue;
                    }
                }
                // 保存并返回文件Http URL地址; 存储图片Http地址
                String ip = vo.getFileServerIP();
                String key = fileUploadVo.getKey();
                // Only the image URL is built for batch results; the HTTP port is returned
                // separately.
                String imageURL = String.format("http://%s:%d/image/%s", CommonUtils.convertIp(ip), vo.getFilePort(), key);
                StorageInfoVo result = new StorageInfoVo();
                result.setFileName(file.getOriginalFilename());
                result.setFileType(fileUploadVo.getFileType());
                result.setHttpPath(imageURL);
                result.setHttpPort(vo.getHttpPort());
                result.setKey(key);
                result.setServerIP(ip);
                resultList.add(result);
            }
            resultVo.setContent(resultList);
            resultVo.setSuccess();
        }catch (Exception e){
            // On an exception the collected list is not set as content, and the result keeps
            // whatever status it had.
            TdLog.error("CORE-ERR-0001", e);
        }
        return resultVo;
    }

    /**
     * 下载文件下载指定文件
     * @param downloadVo
     * @return RestApiResultVo<DownloadVo>
     */
    @Override
    public RestApiResultVo downloadFile(DownloadVo downloadVo) {
        //连接外置服务设备管理前置接口
        IDeviceManagerController service = FeignService.getService(IDeviceManagerController.class);
        if (service == null) {
            TdLog.error("DEVICEMANAGER-ERR-0011");
            return RestApiResultVo.error("DEVICEMANAGER-ERR-0011");
        }
        List<String> ids = new ArrayList<>();
        ids.add(downloadVo.getDeviceId());
        RestApiResultVo resultVo = service.queryDeviceById(ids);
        if (null == resultVo || !resultVo.checkSuccess()) {
            return resultVo;
        }

        List<Map> deviceVoList = (List<Map>) resultVo.getContent();
        if (CollectionUtils.isEmpty(deviceVoList)) {
            TdLog.error("DEVICEMANAGER-ERR-0017");
            return RestApiResultVo.error("DEVICEMANAGER-ERR-0017");
        }

        String deviceExtendInfo = deviceVoList.get(0).get("sExtendInfo").toString();
        String sIp = deviceVoList.get(0).get("sIp").toString();
        String uname = JsonPathUtil.select(deviceExtendInfo, "$.uname");
        String pword = JsonPathUtil.select(deviceExtendInfo, "$.pword");
        String sPort = JsonPathUtil.select(deviceExtendInfo,"$.downloadPicPort");
        CredentialsProvider credentialsProvider = new BasicCredentialsProvider();
        // AuthScope.ANY offers these credentials to any host or realm that challenges the request.
        credentialsProvider.setCredentials(new AuthScope(AuthScope.ANY), new UsernamePasswordCredentials(uname, pword));
        CloseableHttpClient httpClient = HttpClients.custom().setDefaultCredentialsProvider(credentialsProvider).build();
        try {
            HttpComponentsClientHttpRequestFactory httpRequestFactory = new HttpComponentsClientHttpRequestFactory(httpClient);
            // The connect timeout comes from the constant; waiting for a pooled connection is
            // capped at 3000 ms.
            httpRequestFactory.setConnectTimeout(CommonConstants.DEFAULT_CONN_TIME_OUT);
            httpRequestFactory.setConnectionRequestTimeout(3000);
            RestTemplate restTemplate = new RestTemplate(httpRequestFactory);
            restTemplate.setErrorHandler(new DefaultResponseErrorHandler());
            // Index 1 holds RestTemplate's default String converter, so replacing it makes string
            // bodies UTF-8; this depends on the default converter order.
            restTemplate.getMessageConverters().set(1, new StringHttpMessageConverter(StandardCharsets.UTF_8));
            HttpHeaders headers = new HttpHeaders();
            MediaType type = MediaType.parseMediaType("application/json; charset=UTF-8");
            headers.setContentType(type);
            headers.add("Accept", MediaType.APPLICATION_JSON.toString());
            HttpEntity requestEntity = new HttpEntity(headers);
            String url = String.format("http://%s:%s/%s/%s",convertIp(sIp), sPort, "download", downloadVo.getKey());
            // requestContextHolder.getRequestAttributes()首先获取到RequestAttributes然后强转成ServletRequestAttributes，最后再获取到HttpServletResponse
            if (RequestContextHolder.getRequestAttributes() == null) {
                TdLog.error("RequestContextHolder.getRequestAttributes() is null");
                return RestApiResultVo.error("DEVICEMANAGER-INFO-0030");
            }
            HttpServletResponse response = ((ServletRequestAttributes) RequestContextHolder.getRequestAttributes()).getResponse();
            if (response == null) {
                TdLog.error("response is null");
                return RestApiResultVo.error("DEVICEMANAGER-INFO-0030");
            }

            //遇到http请求不规范错误时，restTemplate.exchange(url, HttpMethod.GET, requestEntity, Resource.class)方法会抛出异常
            ResponseEntity<Resource> resource = null;
            try {
                // Client errors are mapped: 401 gives FILE-EXPORT-ERR-0002 and any other 4xx gives
                // FILE-EXPORT-ERR-0003. Server errors raise a different exception type that is not
                // caught here, and it propagates after finally closes the client.
                resource = restTemplate.exchange(url, HttpMethod.GET, requestEntity, Resource.class);
            } catch (HttpClientErrorException r) {
                if (r.getRawStatusCode() == 401) {
                    return RestApiResultVo.error("FILE-EXPORT-ERR-0002");
                }
                return RestApiResultVo.error("FILE-EXPORT-ERR-0003");
            }
            if (resource != null && resource.getBody() != null) {
                // Headers are copied before the body is written, because headers added after the
                // response is committed would be ignored.
                response.addHeader("Content-Type", String.valueOf(resource.getHeaders().getContentType()));
                response.addHeader("Content-Length", String.valueOf(resource.getHeaders().getContentLength()));
                try(InputStream inputStream = resource.getBody().getInputStream(); ServletOutputStream outputStream = response.getOutputStream()) {
                    int len = -1;
                    byte[] bytes = new byte[1024];
                    while ((len = inputStream.read(bytes)) != -1) {
                        outputStream.write(bytes,0, len);
                    }
                } catch (IOException e) {
                    // A copy failure is only logged; the method still returns success.
                    TdLog.error("download faild");
                }
                return RestApiResultVo.success();
            }
            TdLog.error("resource.getBody() is null");
            return RestApiResultVo.error("DEVICEMANAGER-INFO-0030");
        } finally {
            try {
                httpClient.close();
            } catch (IOException e) {
                TdLog.error("FileStorageServiceImpl->downloadFile,close httpClient error" + e.getMessage());
            }
        }

    }

    /**
     * 根据设备Ids登录指定人员服务器
     * @param sId
     * @return List<String> 返回登录成功之后的cookie信息
     */
    @Override
    public RestApiResultVo loginFileStorageServer(List<String> sId) {
        // Logs in to each device's file server and collects one "tokenName=token" cookie per
        // successful login. A failure is logged and skipped, so the list can be shorter than sId,
        // and the result is always success.
        RestApiResultVo resultVo = new RestApiResultVo();
        List<String> cookies = new ArrayList<>();
        for (String deviceId:sId){
            try {
                FileServerLoginVo loginVo = getFileLoginVo(deviceId);
                FileServerLoginVo fileServerLoginVo = loginFileServer(loginVo, null);
                cookies.add(fileServerLoginVo.getTokenName() + "=" + fileServerLoginVo.getToken());
            } catch (Exception e) {
                TdLog.error("API-LOGIN_FILE_STORAGE_FAILED", e);
            }
        }
        resultVo.setContent(cookies);
        resultVo.setSuccess();
        return resultVo;
    }

    /**
     * 封装调用实体
     * @param vo
     */
    private FileUploadVo packageVo(FIleUploadInfoVo vo, MultipartFile file) {
        // Each call generates a fresh key and uses method 0. The time is copied from the info vo,
        // or the current time is used when it is empty. The type comes from the last dot of the
        // original name, so "scan.tiff" gives ".tiff"; a name without a dot leaves the type unset.
        FileUploadVo fileUploadVo = new FileUploadVo();
        fileUploadVo.setMethod(0);
        fileUploadVo.setStorageFlag(vo.getStorageFlag());
        String key = CommonUtils.createKey();
        fileUploadVo.setKey(key);
        fileUploadVo.setTime(vo.getTime());
        if (StringUtils.isEmpty(fileUploadVo.getTime())) {
            Date date = new Date( );
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String now = simpleDateFormat.format(date);
            fileUploadVo.setTime(now);
        }
        String name = file.getOriginalFilename();
        if (StringUtils.isNotEmpty(name) && name.lastIndexOf(".") != -1) {
            String suffix = name.substring(name.lastIndexOf("."));
            fileUploadVo.setFileType(suffix);
        }
        return fileUploadVo;
    }

    /**
     * Plain lookup of the first configuration for the id, with no cluster handling or status
     * default. It returns null when the result is null, unsuccessful or empty, or when the query
     * throws.
     */
    private ServiceConfigVo getFileStorageServer(String serviceId) {
        ServiceConfigVo configVo = null;
        try {
            ServiceConfigVo serviceConfigVo = new ServiceConfigVo();
            serviceConfigVo.setId(serviceId);
            RestApiResultVo<List<ServiceConfigVo>> configResult = configService.queryConfigInfos(serviceConfigVo);

            if ( null == configResult ){
                return null;
            }
            if ( !configResult.checkSuccess() || TdStringUtil.listIsEmpty(configResult.getContent()) ){
                return null;
            }
            configVo = configResult.getContent().get(0);
        }catch ( Exception e ){
            TdLog.error("CORE-ERR-0001",e);
        }
        return configVo;
    }

    /**
     * The format must take the host as %s and the port as %d. IPv6 hosts are bracketed first, so
     * "::1" becomes "[::1]".
     */
    private String convertUrl(String format, String sIp, Integer iPort){
        if(InetAddressValidator.getInstance().isValidInet6Address(sIp)){
            sIp = "[" + sIp + "]";
        }
        return String.format(format,sIp,iPort);
    }

    /**
     * Same as the three-argument form, with the key as a third %s argument.
     */
    private String convertUrl(String format, String sIp, Integer iPort, String key){
        if(InetAddressValidator.getInstance().isValidInet6Address(sIp)){
            sIp = "[" + sIp + "]";
        }
        return String.format(format,sIp,iPort,key);
    }

    /**
     * ipv6图片地址处理
     * @param sIp
     * @return
     */
    private static String convertIp(String sIp){
        // Only valid IPv6 literals get brackets, so the port's colon cannot be read as part of the
        // address; IPv4 addresses and host names are returned unchanged.
        if(InetAddressValidator.getInstance().isValidInet6Address(sIp)){
            return "[" + sIp + "]";
        }
        return sIp;
    }
}
