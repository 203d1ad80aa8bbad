package com.dranonix.pangu.framework.sdk.api.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.easy7.faceconfig.faceapi.vo.ImgFileUploadInVo;
import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.statuscode.enums.StatusCodeEnum;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.web.multipart.MultipartFile;

@Component
@TdClassLog
public class FileUploadRemote {

    private static final Logger log = LoggerFactory.getLogger(FileUploadRemote.class);

    /**
     * Host only, without a scheme, because URL_PREFIX is prepended when each URL is built.
     */
    @Value("${fwq.ip}")
    private String ip;

    @Value("${fwq.port}")
    private String port;


    /**
     * Every request in this class goes over plain http to ip:port.
     */
    private static final String URL_PREFIX = "http://";

    /**
     * Form field name under which the original file name is sent again as text, in addition to the
     * filename carried by the binary part itself.
     */
    private static final String FILE_NAME_TEXT = "filename";

    /**
     * 文件上传调用接口IIP-FACESEARCH上传文件接口
     * @param file
     * @return
     */
    public RestApiResultVo uploadImage(MultipartFile file) {
        String apiUrl = URL_PREFIX + ip + ":" + port + "/pangu/iip/iip-facesearch/searchFace/uploadImage";
        // A new client is created per call and closed in the finally block, so no connections are
        // reused across uploads.
        CloseableHttpClient httpClient = HttpClients.createDefault();

        try {
            // The same name is used for the binary part's filename and for the separate "filename"
            // text part.
            String fileName = file.getOriginalFilename();
            HttpPost httpPost = new HttpPost(apiUrl);
            MultipartEntityBuilder builder = MultipartEntityBuilder.create();
            // 这里使用file密钥 如果要和接收端类似SpringMvc的@RequestPart("file") 那么这里的密钥也要用file
            builder.addBinaryBody("file", file.getInputStream(), ContentType.MULTIPART_FORM_DATA, fileName);
            // 这里的text也是前后端协商的例子 为了知道上传上来的是个什么文件.
            builder.addTextBody(FILE_NAME_TEXT, fileName);
            HttpEntity entity = builder.build();

            httpPost.setEntity(entity);
            // The HTTP status code is not inspected, so whatever body comes back goes on to the
            // JSON parsing below.
            HttpResponse httpResponse = httpClient.execute(httpPost);

            HttpEntity httpEntity = httpResponse.getEntity();
            // Returns null here rather than an error result, so callers must check for null as
            // well as for an error code.
            if (httpEntity == null) {
                return null;
            }
            // 响应类也可以在前后端协商后通过读取对方的响应类来得到数据
            httpEntity.getContent();
            // Reads the whole body into a String, decoded with the charset from the response's
            // content type.
            String respStr = EntityUtils.toString(httpEntity);
            // The cast requires the body to be a JSON object; any other JSON value fails here and
            // is handled by the catch below.
            JSONObject jsonObject = (JSONObject) JSON.parse(respStr);
            // Only the "content" field is kept, and the remote status is dropped: a reply of
            // {"content":"abc"} becomes success("abc").
            return RestApiResultVo.success(jsonObject.getString("content"));
        } catch (Exception e) {
            log.error("class FileUploadRemote faction uploadImage has excption :" + e.getMessage());
            // Unlike the other methods, an exception here becomes an error result carrying the
            // exception message instead of null.
            return RestApiResultVo.error(StatusCodeEnum.API_COMMON_ERR_ERROR, e.getMessage());
        } finally {
            try {
                // Close failures are only logged, so they never replace the result already
                // returned from the try block.
                httpClient.close();
            } catch (IOException e) {
                log.error("class FileUploadRemote faction uploadImage finally has excption :" + e.getMessage());
            }
        }
    }

    /**
     * 图片上传
     * @param imgFileUploadInVo
     * @param file
     * @return
     */
    public RestApiResultVo uploadPicFile(String token,ImgFileUploadInVo imgFileUploadInVo, MultipartFile file) {
        // Same host, different path; this endpoint receives the caller's token in the "iip-token"
        // header.
        String apiUrl = URL_PREFIX + ip + ":" + port + "/pangu/iip/iip-faceServerService/file/uploadPicFile";
        CloseableHttpClient httpClient = HttpClients.createDefault();

        try {
            String fileName = file.getOriginalFilename();
            HttpPost httpPost = new HttpPost(apiUrl);

            MultipartEntityBuilder builder = MultipartEntityBuilder.create();

            // The header name is "iip-token", unlike storageFile, which sends the token under
            // "token".
            httpPost.setHeader("iip-token", token);
            StringBody targetPathBody = null;
            StringBody isCompressBody = null;

            // Optional fields: a null targetPath or isCompress leaves that part out of the form
            // entirely instead of sending an empty value.
            if(imgFileUploadInVo.getTargetPath()!=null){
                targetPathBody = new StringBody(imgFileUploadInVo.getTargetPath(),ContentType.APPLICATION_FORM_URLENCODED);
            }

            if(imgFileUploadInVo.getIsCompress()!=null){
                isCompressBody = new StringBody(imgFileUploadInVo.getIsCompress(),ContentType.APPLICATION_FORM_URLENCODED);
            }

            // Parts are added in the order targetPath, isCompress, file, filename.
            if(targetPathBody!=null){
                builder.addPart("targetPath",targetPathBody);
            }

            if(isCompressBody!=null){
                builder.addPart("isCompress",isCompressBody);
            }

            // 这里使用file密钥 如果要和接收端类似SpringMvc的@RequestPart("file") 那么这里的密钥也要用file
            builder.addBinaryBody("file", file.getInputStream(), ContentType.MULTIPART_FORM_DATA, fileName);
            // 这里的text也是前后端协商的例子 为了知道上传上来的是个什么文件.
            builder.addTextBody(FILE_NAME_TEXT, fileName);
            HttpEntity entity = builder.build();

            httpPost.setEntity(entity);
            HttpResponse httpResponse = httpClient.execute(httpPost);

            HttpEntity httpEntity = httpResponse.getEntity();
            if (httpEntity == null) {
                return null;
            }
            // 响应类也可以在前后端协商后通过读取对方的响应类来得到数据
            httpEntity.getContent();
            String respStr = EntityUtils.toString(httpEntity);
            JSONObject jsonObject = (JSONObject) JSON.parse(respStr);
            // The whole reply is mapped onto RestApiResultVo by field name, so the remote code and
            // message reach the caller unchanged.
            return JSON.toJavaObject(jsonObject,RestApiResultVo.class);
        } catch (Exception e) {
            // The exception is only logged, and control falls through to the null return after the
            // finally block.
            log.error("class FileUploadRemote faction uploadPicFile has excption :" + e.getMessage());
        } finally {
            try {
                httpClient.close();
            } catch (IOException e) {
                log.error("class FileUploadRemote faction uploadPicFile finally has excption :" + e.getMessage());
            }
        }
        // Reached only when an exception was caught above.
        return null;
    }

    /**
     * 文件存储
     * @param storageFlag
     * @param multipartFile
     * @return
     */
    public RestApiResultVo storageFile(String token,String storageFlag,String serviceId,MultipartFile multipartFile) {
        // Posts to the file-storage upload path, with the token sent in the "token" header.
        String apiUrl = URL_PREFIX + ip + ":" + port + "/pangu/fileStorage/upload";
        CloseableHttpClient httpClient = HttpClients.createDefault();

        try {
            String fileName = multipartFile.getOriginalFilename();
            HttpPost httpPost = new HttpPost(apiUrl);

            //请求头加入token
            httpPost.setHeader("token", token);

            StringBody storageFlagBody = null;
            StringBody serviceIdBody = null;
            // A null storageFlag or serviceId is omitted from the form rather than sent empty.
            if(storageFlag!=null){
                storageFlagBody = new StringBody(storageFlag,ContentType.APPLICATION_FORM_URLENCODED);
            }

            if(serviceId!=null){
                serviceIdBody = new StringBody(serviceId,ContentType.APPLICATION_FORM_URLENCODED);
            }


            // Unlike the other methods, the binary part added below is named "multipartFile"
            // rather than "file", so it must match this endpoint's parameter name.
            MultipartEntityBuilder builder = MultipartEntityBuilder.create();

            if(storageFlagBody!=null){
                builder.addPart("storageFlag",storageFlagBody);
            }

            if(serviceIdBody!=null){
                builder.addPart("serviceId",serviceIdBody);
            }

            // 这里使用file密钥 如果要和接收端类似SpringMvc的@RequestPart("file") 那么这里的密钥也要用file
            builder.addBinaryBody("multipartFile", multipartFile.getInputStream(), ContentType.MULTIPART_FORM_DATA, fileName);

            // 这里的text也是前后端协商的例子 为了知道上传上来的是个什么文件.
            ContentType strContent = ContentType.create("text/plain", StandardCharsets.UTF_8);
            // Explicit UTF-8 text/plain, so non-ASCII file names are encoded as UTF-8. The other
            // methods rely on the builder's default text content type.
            builder.addTextBody(FILE_NAME_TEXT, fileName,strContent);

            HttpEntity entity = builder.build();

            httpPost.setEntity(entity);
            HttpResponse httpResponse = httpClient.execute(httpPost);

            HttpEntity httpEntity = httpResponse.getEntity();
            if (httpEntity == null) {
                return null;
            }
            // 响应类也可以在前后端协商后通过读取对方的响应类来得到数据
            httpEntity.getContent();
            String respStr = EntityUtils.toString(httpEntity);
            JSONObject jsonObject = (JSONObject) JSON.parse(respStr);
            // Same whole-reply mapping as uploadPicFile.
            return JSON.toJavaObject(jsonObject,RestApiResultVo.class);
        } catch (Exception e) {
            log.error("class FileUploadRemote faction storageFile has excption :" + e.getMessage());
        } finally {
            try {
                httpClient.close();
            } catch (IOException e) {
                log.error("class FileUploadRemote faction storageFile finally has excption :" + e.getMessage());
            }
        }
        // Reached only after a caught exception.
        return null;
    }

    /**
     * Posts a register file to the license server path. It sends no token header, and its response
     * and error handling are the same as uploadPicFile's.
     */
    public RestApiResultVo uploadRegisterFile(MultipartFile file) {
        String apiUrl = URL_PREFIX + ip + ":" + port + "/pangu/licenseserver/licenseAuthorizeController/uploadRegisterFile";
        CloseableHttpClient httpClient = HttpClients.createDefault();

        try {
            String fileName = file.getOriginalFilename();
            HttpPost httpPost = new HttpPost(apiUrl);

            MultipartEntityBuilder builder = MultipartEntityBuilder.create();

            // 这里使用file密钥 如果要和接收端类似SpringMvc的@RequestPart("file") 那么这里的密钥也要用file
            builder.addBinaryBody("file", file.getInputStream(), ContentType.MULTIPART_FORM_DATA, fileName);
            // 这里的text也是前后端协商的例子 为了知道上传上来的是个什么文件.
            builder.addTextBody(FILE_NAME_TEXT, fileName);
            HttpEntity entity = builder.build();


            httpPost.setEntity(entity);
            HttpResponse httpResponse = httpClient.execute(httpPost);

            HttpEntity httpEntity = httpResponse.getEntity();
            if (httpEntity == null) {
                return null;
            }
            // 响应类也可以在前后端协商后通过读取对方的响应类来得到数据
            httpEntity.getContent();
            String respStr = EntityUtils.toString(httpEntity);
            JSONObject jsonObject = (JSONObject) JSON.parse(respStr);
            // The remote result is passed through as the caller's result.
            return JSON.toJavaObject(jsonObject,RestApiResultVo.class);
        } catch (Exception e) {
            log.error("class FileUploadRemote faction uploadRegisterFile has excption :" + e.getMessage());
        } finally {
            try {
                httpClient.close();
            } catch (IOException e) {
                log.error("class FileUploadRemote faction uploadRegisterFile finally has excption :" + e.getMessage());
            }
        }
        // Reached only after a caught exception.
        return null;
    }

}
