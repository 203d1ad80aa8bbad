package com.dranonix.pangu.framework.serviceconfig.service;

import com.dranonix.pangu.framework.deviceapi.vo.DeviceVo;
import com.dranonix.pangu.framework.serviceconfigapi.vo.ServiceConfigVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;
import java.util.Map;

/**
 * @Description 存储服务配置业务接口
 */
public interface ConfigService {

    /**
     * 查询所有服务
     * @param serviceConfigVo
     * @return
     */
    RestApiResultVo<List<ServiceConfigVo>> queryConfigInfos(ServiceConfigVo  serviceConfigVo);

    /**
     * 编辑配置信息
     * @param serviceConfigVoList
     * @return
     */
    RestApiResultVo editConfigInfo(List<ServiceConfigVo> serviceConfigVoList);

    /**
     * 获取所有文件服务器
     * @return
     */
    RestApiResultVo getFileServerList();

    /**
     * 根据设备类型获取设备信息列表
     * @param deviceType
     * @return
     */
    Map<String, DeviceVo> getDeviceInfos(int deviceType);
}
