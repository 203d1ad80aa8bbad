/*
 * Checks on a schedule whether each file server device can be reached and writes any status change
 * back to the device service. The job gets devices of the file server type from ConfigService and
 * reads the last status stored in each device's extend-info JSON. It then probes the device's ip
 * and port with a timeout. Devices whose probed status differs from the stored one are collected,
 * and all of them are sent in one batch update through a Feign client.
 */
package com.dranonix.pangu.framework.serviceconfig.listener;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.common.HttpUtil;
import com.dranonix.pangu.framework.deviceapi.service.IDeviceManagerController;
import com.dranonix.pangu.framework.deviceapi.vo.DeviceVo;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.serviceconfig.common.CommonConstants;
import com.dranonix.pangu.framework.serviceconfig.service.ConfigService;
import com.xxl.job.core.handler.annotation.XxlJob;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class FileServerStatusTaskJob {

    @Autowired
    private ConfigService configService;


    /**
     * Runs when the XXL-JOB scheduler triggers the handler named fileServerStatusTaskJob; the
     * class keeps no state between runs beyond the injected service.
     */
    @XxlJob(value = "fileServerStatusTaskJob")
    public void doExecute() {
        try {
            Map<String, DeviceVo> deviceMap = configService.getDeviceInfos(CommonConstants.FILE_SERVER_TYPE);

            if (deviceMap.isEmpty()) {
                return;
            }
            List<DeviceVo> deviceVoList = new ArrayList<>();
            for (String key : deviceMap.keySet()) {
                DeviceVo vo = deviceMap.get(key);
                if (null == vo) {

                    // A null entry is logged and skipped without stopping the remaining devices.
                    TdLog.error("CORE-ERR-0001", CommonConstants.RET_FILE_STORAGE_INFO_ISNULL_DESC);

                    continue;
                }

                String ip = vo.getSIp();
                int port = vo.getIPort();
                int status = CommonConstants.NORMAL_STATUS;
                // 获取扩展信息并转成json对象
                int serviceStatus = CommonConstants.UNKNOW_STATUS;
                String extendInfo = vo.getSExtendInfo();
                JSONObject jsonObject = null;
                if (StringUtils.isNotEmpty(extendInfo)) {
                    try {
                        jsonObject = JSONObject.parseObject(extendInfo);
                        Integer storedStatus = jsonObject.getInteger("serviceStatus");
                        if (storedStatus != null) {
                            serviceStatus = storedStatus;
                        }
                    } catch (Exception e) {
                        TdLog.error("CORE-ERR-0001", e);
                        // A malformed extend-info string skips only this device.
                        continue;
                    }
                }
                // jsonObject is still null here when the extend info was empty, so such devices
                // are never probed and their status is never written.
                if (null == jsonObject) {

                    TdLog.error("CORE-ERR-0001", CommonConstants.RET_EXTEND_INFO_ISNULL_DESC);

                    continue;
                }

                boolean connectable = HttpUtil.isHostConnectable(ip, port, CommonConstants.TIMEOUT);
                //无法连接
                if (!connectable) {
                    status = CommonConstants.NOT_ONLINE_STATUS;
                }
                // 状态变化时更新
                if (serviceStatus != status) {
                    // Only changed devices are queued. Example: a stored normal status plus a host
                    // that cannot be reached within the timeout gives the offline value, so the
                    // new status and taskFlag "1" are written into the JSON.
                    jsonObject.put("serviceStatus", status);
                    jsonObject.put("taskFlag", "1");
                    vo.setSExtendInfo(jsonObject.toJSONString());
                    deviceVoList.add(vo);
                }

            }

            // 更新设备信息
            if (!deviceVoList.isEmpty()) {
                // If no Feign client is found, the queued changes are dropped for this run.
                // Because the stored status is unchanged, the next run detects the same difference
                // again.
                IDeviceManagerController service = FeignService.getService(IDeviceManagerController.class);
                if (service != null) {
                    service.batchUpdateDeviceUnChangeOrg(deviceVoList);
                }
            }
        } catch (Exception e) {
            // Any other exception ends the whole run, and queued updates are not sent.
            TdLog.error("CORE-ERR-0001", e);
        }

    }

}
