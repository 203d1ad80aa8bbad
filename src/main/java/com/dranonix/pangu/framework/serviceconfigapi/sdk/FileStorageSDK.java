/*
 * Gives static entry points for uploading, downloading and deleting files on a file server,
 * reached either through a ready FileServerInfo or through a service id. A service id is resolved
 * by getFileServerInfo using two Feign calls: the config service maps the id to a file server
 * device id, and the device manager returns that device's IP, gRPC port and an extended-info JSON
 * holding the credentials and the HTTP and picture-download ports. Batch uploads, downloads and
 * deletes first log in over HTTP to get a "tokenName=token" string. They then call init on the
 * handler from getInstance (gRPC for uploads, HTTP for downloads and deletes) with host, port and
 * token before using it. Single-item uploads skip login and use the token already stored in
 * FileServerInfo, as set by login(String). Timeouts for the HTTP requests are read from
 * ConfigurationConstants, which the two setters change for all later requests.
 */
package com.dranonix.pangu.framework.serviceconfigapi.sdk;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.common.JsonPathUtil;
import com.dranonix.pangu.framework.deviceapi.service.IDeviceManagerController;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.serviceconfigapi.sdk.error.FileStorageException;
import com.dranonix.pangu.framework.serviceconfigapi.sdk.model.DeleteParam;
import com.dranonix.pangu.framework.serviceconfigapi.sdk.model.DownloadParam;
import com.dranonix.pangu.framework.serviceconfigapi.sdk.model.DownloadResult;
import com.dranonix.pangu.framework.serviceconfigapi.sdk.model.FileServerInfo;
import com.dranonix.pangu.framework.serviceconfigapi.sdk.model.UploadBase64Param;
import com.dranonix.pangu.framework.serviceconfigapi.sdk.model.UploadFileParam;
import com.dranonix.pangu.framework.serviceconfigapi.sdk.model.UploadInputStream;
import com.dranonix.pangu.framework.serviceconfigapi.sdk.model.UploadMultipartFileParam;
import com.dranonix.pangu.framework.serviceconfigapi.sdk.model.UploadParam;
import com.dranonix.pangu.framework.serviceconfigapi.sdk.model.UploadResult;
import com.dranonix.pangu.framework.serviceconfigapi.service.IConfigStorageController;
import com.dranonix.pangu.framework.serviceconfigapi.vo.ServiceConfigVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Consumer;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateFormatUtils;
import org.springframework.http.HttpMethod;
import org.springframework.util.CollectionUtils;
import org.springframework.util.DigestUtils;

/**
 * Every method is static, and the only settings kept between calls are the timeouts in
 * ConfigurationConstants.
 */
public class FileStorageSDK {

    /**
     * 文件上传
     */
    public static List<UploadResult> upload(FileServerInfo fileServerInfo, List<UploadFileParam> params) throws FileStorageException {
        // A null server or a null or empty list is rejected before any network call.
        if (Objects.isNull(fileServerInfo) || CollectionUtils.isEmpty(params))
            throw new FileStorageException("params error!");

        List<UploadResult> resultList = new ArrayList<>(params.size());
        // The batch logs in once. login returns null when credentials are missing or the request
        // fails, and that value is passed to init unchanged.
        String token = login(fileServerInfo);
        GrpcUploadHandler uploadHandler = GrpcUploadHandler.getInstance();
        // init must come before upload so the handler targets this server's IP and gRPC port with
        // the fresh token.
        uploadHandler.init(fileServerInfo.getIp(), fileServerInfo.getGrpcPort(), token);
        for (UploadParam p : params) {
            // A key from generateKey is written back into the caller's param, so it can be read
            // after the call.
            if (StringUtils.isEmpty(p.getKey()))
                p.setKey(generateKey());
            // Uploads run one after another and results keep the order of params. An exception
            // from the handler stops the remaining items.
            UploadResult result = uploadHandler.upload(p);
            resultList.add(result);
        }
        return resultList;
    }

    /**
     * 文件上传
     */
    public static List<UploadResult> upload(String serviceId, List<UploadFileParam> params) throws FileStorageException {
        // check file server info by service id
        FileServerInfo fileServerInfo = getFileServerInfo(serviceId);
        // An unresolvable service id gives an empty list rather than an exception, unlike a null
        // FileServerInfo passed to the overload directly.
        if (Objects.isNull(fileServerInfo))
            return Collections.emptyList();

        return upload(fileServerInfo, params);
    }

    /**
     * 文件上传
     *
     * @param fileServerInfo 文件服务信息
     * @param param          上传参数
     */
    public static UploadResult upload(FileServerInfo fileServerInfo, UploadBase64Param param) throws FileStorageException {
        // Only param is checked here, so fileServerInfo must be non-null.
        if (Objects.isNull(param))
            throw new FileStorageException("params error!");

        GrpcUploadHandler uploadHandler = GrpcUploadHandler.getInstance();
        // No login happens here. The token already stored in fileServerInfo is used, normally
        // obtained from login(String serviceId) beforehand.
        uploadHandler.init(fileServerInfo.getIp(), fileServerInfo.getGrpcPort(), fileServerInfo.getToken());
        return uploadHandler.upload(param);
    }

    /**
     * 文件上传
     *
     * @param fileServerInfo 文件服务信息
     * @param param          上传参数
     */
    public static UploadResult upload(FileServerInfo fileServerInfo, UploadMultipartFileParam param) throws FileStorageException {
        if (Objects.isNull(param))
            throw new FileStorageException("params error!");

        GrpcUploadHandler uploadHandler = GrpcUploadHandler.getInstance();
        // Same flow as the Base64 overload: stored token, gRPC port, no login.
        uploadHandler.init(fileServerInfo.getIp(), fileServerInfo.getGrpcPort(), fileServerInfo.getToken());
        return uploadHandler.upload(param);
    }

    /**
     * 文件上传
     *
     * @param fileServerInfo 文件服务信息
     * @param param          上传参数
     */
    public static UploadResult upload(FileServerInfo fileServerInfo, UploadInputStream param) throws FileStorageException {
        if (Objects.isNull(param))
            throw new FileStorageException("params error!");

        GrpcUploadHandler uploadHandler = GrpcUploadHandler.getInstance();
        // Same flow as the Base64 overload: stored token, gRPC port, no login.
        uploadHandler.init(fileServerInfo.getIp(), fileServerInfo.getGrpcPort(), fileServerInfo.getToken());
        return uploadHandler.upload(param);
    }

    /**
     * 文件下载
     *
     * @param serviceId  服务ID
     * @param dir      下载目录
     * @param params   下载文件信息
     * @param callback 下载回调
     */
    public static void download(String serviceId, File dir, List<DownloadParam> params, Consumer<DownloadResult> callback) throws FileStorageException {
        // check file server info by service id
        FileServerInfo fileServerInfo = getFileServerInfo(serviceId);
        // When the service id can't be resolved, nothing is downloaded and the callback is never
        // called.
        if (Objects.isNull(fileServerInfo))
            return;

        download(fileServerInfo, dir, params, callback);
    }

    /**
     * 文件下载
     *
     * @param fileServerInfo 文件服务信息
     * @param param          下载参数
     * @param response       响应
     */
    public static void download(FileServerInfo fileServerInfo, DownloadParam param, HttpServletResponse response) throws FileStorageException {
        if (Objects.isNull(fileServerInfo) || Objects.isNull(param))
            throw new FileStorageException("params error!");

        String token = login(fileServerInfo);
        HttpDownloadHandler downloadHandler = HttpDownloadHandler.getInstance();
        // Downloads go to the picture-download port, not the HTTP or gRPC port.
        downloadHandler.init(fileServerInfo.getIp(), fileServerInfo.getDownloadPicPort(), token);
        downloadHandler.download(param, response);
    }

    /**
     * 文件下载
     *
     * @param fileServerInfo 文件服务信息
     * @param dir            下载目录
     * @param params         下载文件信息
     * @param callback       下载回调
     */
    public static void download(FileServerInfo fileServerInfo, File dir, List<DownloadParam> params, Consumer<DownloadResult> callback) throws FileStorageException {
        if (Objects.isNull(fileServerInfo) || Objects.isNull(dir) || CollectionUtils.isEmpty(params))
            throw new FileStorageException("params error!");

        // check down load directory
        if (!dir.exists()) {
            // mkdirs also creates missing parents. If it returns false, nothing is downloaded.
            boolean result = dir.mkdirs();
            if (!result)
                throw new FileStorageException("Failed to create directories.");
        }

        // One login serves every file in the list.
        String token = login(fileServerInfo);
        HttpDownloadHandler downloadHandler = HttpDownloadHandler.getInstance();
        downloadHandler.init(fileServerInfo.getIp(), fileServerInfo.getDownloadPicPort(), token);
        for (DownloadParam p : params) {
            // Each file is fetched into dir in turn, and its result reaches the callback before
            // the next download starts.
            DownloadResult result = downloadHandler.download(p, dir);
            // The callback is optional; with null, results are simply dropped.
            if (!Objects.isNull(callback)) {
                // A failing callback is logged and swallowed, so the remaining files still
                // download.
                try {
                    callback.accept(result);
                } catch (Exception e) {
                    TdLog.error("download accept error! {}", e);
                }
            }
        }
    }

    /**
     * 删除文件
     */
    public static boolean delete(String serviceId, DeleteParam param) throws FileStorageException {
        FileServerInfo fileServerInfo = getFileServerInfo(serviceId);
        // false means either the service could not be resolved or the overload's delete returned
        // false.
        if (Objects.isNull(fileServerInfo))
            return false;

        return delete(fileServerInfo, param);
    }

    /**
     * 删除文件
     *
     * @param fileServerInfo 文件服务信息
     * @param param          删除参数
     */
    public static boolean delete(FileServerInfo fileServerInfo, DeleteParam param) throws FileStorageException {
        if (Objects.isNull(fileServerInfo) || Objects.isNull(param))
            throw new FileStorageException("params error!");

        String token = login(fileServerInfo);
        HttpDeleteHandler deleteHandler = HttpDeleteHandler.getInstance();
        // Deletes use the HTTP port, the same one login uses.
        deleteHandler.init(fileServerInfo.getIp(), fileServerInfo.getHttpPort(), token);
        return deleteHandler.delete(param);
    }

    /**
     * 查询文件服务信息，IP PORT
     */
    private static FileServerInfo getFileServerInfo(String id) {
        // If no Feign client is available, the lookup ends with null rather than an exception.
        IConfigStorageController controller = FeignService.getService(IConfigStorageController.class);
        if (Objects.isNull(controller))
            return null;

        // The config query filters by id only.
        RestApiResultVo<List<ServiceConfigVo>> resultVo = controller.queryConfigInfos(ServiceConfigVo.builder().id(id).build());
        if (Objects.isNull(resultVo))
            return null;

        // A failed call or an empty list both end the lookup with null after logging the id.
        if (!resultVo.checkSuccess() || CollectionUtils.isEmpty(resultVo.getContent())) {
            TdLog.error("Query file service info failed! id={}", id);
            return null;
        }

        // If several configs come back, only the first is used.
        ServiceConfigVo serviceConfigVo = resultVo.getContent().iterator().next();

        IDeviceManagerController deviceManagerController = FeignService.getService(IDeviceManagerController.class);
        if (deviceManagerController == null) {
            TdLog.error("DEVICEMANAGER-ERR-0011");
            return null;
        }

        // The device manager takes a list of ids, so a one-element list holding the config's file
        // server id is sent.
        List<String> deviceIdLsit = new ArrayList<>();
        deviceIdLsit.add(serviceConfigVo.getFileServerId());

        RestApiResultVo queryResult = deviceManagerController.queryDeviceById(deviceIdLsit);
        if (null == queryResult || !queryResult.checkSuccess())
            return null;

        // The content is untyped, so each device is read as a raw Map.
        List<Map> deviceVoList = (List) queryResult.getContent();

        if (CollectionUtils.isEmpty(deviceVoList)) {
            TdLog.error("DEVICEMANAGER-ERR-0017");
            return null;
        }

        // Only the first device is read. All four keys must be present, because toString is called
        // on each value directly.
        String sId = deviceVoList.get(0).get("sId").toString();
        String deviceExtendInfo = deviceVoList.get(0).get("sExtendInfo").toString();
        String sIp = deviceVoList.get(0).get("sIp").toString();
        String iPort = deviceVoList.get(0).get("iPort").toString();

        // sExtendInfo is a JSON string; the credentials and the HTTP and picture-download ports
        // come from its top-level fields by JSONPath.
        String uname = JsonPathUtil.select(deviceExtendInfo, "$.uname");
        String pword = JsonPathUtil.select(deviceExtendInfo, "$.pword");
        String httpPort = JsonPathUtil.select(deviceExtendInfo, "$.httpPort");
        String downloadPicPort = JsonPathUtil.select(deviceExtendInfo, "$.downloadPicPort");

        // iPort becomes the gRPC port. If any port is not a number, for example httpPort "80a",
        // parseInt throws and the whole lookup returns null.
        try {
            // No token is set here; login(String) fills it in afterwards.
            return FileServerInfo.builder()
                    .sId(sId)
                    .ip(sIp)
                    .httpPort(Integer.parseInt(httpPort))
                    .grpcPort(Integer.parseInt(iPort))
                    .downloadPicPort(Integer.parseInt(downloadPicPort))
                    .uname(uname)
                    .pword(pword)
                    .build();
        } catch (NumberFormatException e) {
            TdLog.error("Parse file service port failed! id={}", id);
            return null;
        }
    }

    /**
     * 文件服务登录
     */
    public static String login(FileServerInfo fileServerInfo) {
        try {
            // Without a user name and password no request is sent and the result is null.
            if (Objects.isNull(fileServerInfo) ||
                    StringUtils.isEmpty(fileServerInfo.getUname()) ||
                    StringUtils.isEmpty(fileServerInfo.getPword())) {
                return null;
            }
            // Login always goes over plain http to the server's HTTP port.
            String format = "http://%s:%d/FileServer/auth/login";
            String url = String.format(format, fileServerInfo.getIp(), fileServerInfo.getHttpPort());
            JSONObject params = new JSONObject();
            params.put("uname", fileServerInfo.getUname());
            // The password is sent as the lowercase hex MD5 of its bytes in the platform default
            // charset, always 32 characters.
            params.put("pword", DigestUtils.md5DigestAsHex(fileServerInfo.getPword().getBytes()));

            // httpRequest returns null on any non-200 status or connection error.
            JSONObject resultVo = httpRequest(url, org.springframework.http.HttpMethod.POST, params.toJSONString(), JSONObject.class);
            if (Objects.isNull(resultVo)) {
                TdLog.error("Request login failed! result = {}", resultVo);
                return null;
            }
            // The token sits under "content"; a reply without that object counts as a failed
            // login.
            JSONObject content = resultVo.getJSONObject("content");
            if (Objects.isNull(content)) {
                TdLog.error("Request login failed! result = {}", resultVo);
                return null;
            }

            String token = content.getString("token");
            String tokenName = content.getString("tokenName");
            // For example tokenName "sid" and token "abc" give "sid=abc". If either key is absent,
            // the text "null" appears in its place.
            return tokenName + "=" + token;
        } catch (Exception e) {
            // Any exception during login is logged, and the method falls through to return null.
            TdLog.error("login error! {}", e);
        }
        return null;
    }

    /**
     * 登录文件服务
     */
    public static FileServerInfo login(String serviceId) {
        // Combines lookup and login and stores the token in the returned object for the
        // single-item upload overloads. The token may be null if login failed.
        FileServerInfo fileServerInfo = getFileServerInfo(serviceId);
        if (Objects.isNull(fileServerInfo))
            return null;

        String token = login(fileServerInfo);
        fileServerInfo.setToken(token);
        return fileServerInfo;
    }

    /**
     * http 请求
     *
     * @param url    请求URL
     * @param method HttpMethod
     * @param params 参数
     */
    private static <T> T httpRequest(String url, HttpMethod method, String params, Class<T> clazz) {
        // Stays null unless the server answers 200 and the body parses.
        T result = null;
        try {
            URL reqUrl = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) reqUrl.openConnection();
            // Timeouts are read on every request, so the setters affect later calls. The defaults
            // are 1000 ms to connect and 60000 ms to read.
            connection.setConnectTimeout(ConfigurationConstants.HTTP_CONNECT_TIME);
            connection.setReadTimeout(ConfigurationConstants.HTTP_READ_TIME);
            connection.setRequestMethod(method.name());
            connection.setDoOutput(true);// 设置doOutput为true表示将使用此 URLConnection 进行输出
            connection.setDoInput(true);// 默认true，不用设置,表示将使用此 URLConnection 进行输入
            connection.setUseCaches(false);// Post 请求不能使用缓存
            connection.setInstanceFollowRedirects(true);
            connection.setRequestProperty("Content-Type", "application/json; utf-8");
            connection.setRequestProperty("Accept", "application/json");

            // The body is written before connect(). getOutputStream already opens the connection,
            // so the later connect() call is ignored.
            try (OutputStream os = connection.getOutputStream()) {
                // UTF-8 bytes, matching the charset named in the Content-Type header.
                byte[] input = params.getBytes("utf-8");
                os.write(input, 0, input.length);
            }

            connection.connect();

            // Any status other than 200 leaves result null without reading the body.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                StringBuilder content = new StringBuilder();
                // Lines are joined without separators, which still leaves valid JSON. The reader
                // decodes with the platform default charset.
                try (BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                    String inputLine;
                    while ((inputLine = in.readLine()) != null)
                        content.append(inputLine);
                } catch (IOException ex) {
                    // A read error is logged, and parsing goes on with whatever text was read so
                    // far.
                    TdLog.error("reqeust error! {}", ex);
                }
                result = JSONObject.parseObject(content.toString(), clazz);
            }

            connection.disconnect();
        } catch (Exception e) {
            // Malformed URLs, timeouts and parse failures all end here and give null.
            TdLog.error("http connection error! {}", e);
        }
        return result;
    }

    /**
     * A key is 12 digits of yyyyMMddHHmm local time, an underscore, then a 36-character random
     * UUID: 49 characters in all.
     */
    public static String generateKey() {
        String time = DateFormatUtils.format(new Date(), "yyyyMMddHHmm");
        return time + "_" + UUID.randomUUID();
    }

    /**
     * 设置连接超时时长，单位：毫秒
     */
    public static void setConnectTimeout(int timeout) {
        // The value is static, so it applies to every later HTTP request from this SDK, login
        // included.
        ConfigurationConstants.HTTP_CONNECT_TIME = timeout;
    }

    /**
     * 设置读取超时时长，单位：毫秒
     */
    public static void setReadTimeout(int timeout) {
        // The value is static, so it applies to every later HTTP request from this SDK, login
        // included.
        ConfigurationConstants.HTTP_READ_TIME = timeout;
    }
}
