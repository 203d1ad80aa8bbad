package com.dranonix.easy7.common.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.serviceconfigapi.service.IConfigStorageController;
import com.dranonix.pangu.framework.serviceconfigapi.vo.ServiceConfigVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 文件存储常用逻辑
 **/
public class FileStorageUtil {

    public static String convertKeyToUrl(String storageIp, Integer port, String key){
        // A blank key yields null rather than a URL.
        if (StringUtils.isBlank(key)) {
            return null;
        }
        String imageUrl;
        if(StringUtils.isBlank(storageIp)){
            storageIp = "127.0.0.1";
        }
        if (port == null){
            port = 9017;
        }
        imageUrl = "%s:%d/image/%s";
        return String.format(imageUrl, storageIp,port,key);
    }

    public static String convertKeyToUrl(String storageParam, String key){
        if (StringUtils.isBlank(key)) {
            return null;
        }
        String imageUrl;
        String ip= "127.0.0.1";
        int port = 9017;
        JSONObject requestImageParam = JSON.parseObject(storageParam);
        // Null or empty parameters keep the defaults.
        if(null != requestImageParam && !requestImageParam.isEmpty()){
            if(requestImageParam.containsKey("ip")){
                ip = requestImageParam.getString("ip");
            }
            if (requestImageParam.containsKey("port")){
                // getInteger also reads a port stored as text, such as the "9017" default written
                // by getRequestImageParamByServiceId.
                port=requestImageParam.getInteger("port");
            }
            if(requestImageParam.containsKey("domainIp")){
                String domainImageUrl;
                if(requestImageParam.containsKey("domainLink")){
                    domainImageUrl = "%s%s:%d/image/%s";
                    return String.format(domainImageUrl,requestImageParam.getString("domainLink"), ip,port,key);
                }
                domainImageUrl = "%s:%d//%s:%d/image/%s";
                // Without domainLink, the domain host and port come first and the storage address
                // follows after a double slash.
                return String.format(domainImageUrl,requestImageParam.getString("domainIp"),requestImageParam.getInteger("domainPort"), ip,port,key);
            }
            imageUrl = "%s:%d/image/%s";
            return String.format(imageUrl, ip,port,key);
        }
        imageUrl = "%s:%d/image/%s";
        return String.format(imageUrl, ip,port,key);
    }

    public static String getRequestImageParamByServiceId(String serviceId){
        JSONObject serviceJson = new JSONObject();
        serviceJson.put("ip","127.0.0.1");
        serviceJson.put("port","9017");
        if(StringUtils.isBlank(serviceId)){
            // A blank service id returns the defaults without a remote call.
            return serviceJson.toJSONString();
        }
        ServiceConfigVo serviceConfigVo = queryFileStorageInfo(serviceId);
        if(serviceConfigVo!=null){
            // The defaults are replaced only when a configuration was found.
            serviceJson.put("ip",serviceConfigVo.getFileServerIP());
            serviceJson.put("port",serviceConfigVo.getFilePort());
        }
        return serviceJson.toJSONString();
    }

    public static ServiceConfigVo queryFileStorageInfo(String serviceId){

        if(StringUtils.isBlank(serviceId)){
            return null;
        }

        IConfigStorageController iConfigStorageController = FeignService.getService(IConfigStorageController.class);
        if (iConfigStorageController == null) {
            // Logs a fixed error code when no Feign client is available.
            TdLog.error("FILE-STORAGE-ERROR-001");
            return null;
        }
        ServiceConfigVo serviceConfigVo = new ServiceConfigVo();
        serviceConfigVo.setId(serviceId);
        RestApiResultVo<List<ServiceConfigVo>> configStorageResultVo = iConfigStorageController.queryFileStorageConfigInfos(serviceConfigVo);
        // Failed calls and empty results both give null, so callers cannot tell them apart.
        if (!configStorageResultVo.checkSuccess()) {
            return null;
        }
        if (CollectionUtils.isNotEmpty(configStorageResultVo.getContent())) {
            // Only the first matching configuration is used.
            return configStorageResultVo.getContent().get(0);
        }
        return null;
    }

}
