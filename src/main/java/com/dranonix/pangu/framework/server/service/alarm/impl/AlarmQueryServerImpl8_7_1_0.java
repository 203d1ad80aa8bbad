/*
 * Implements alarm queries by handing each one to a remote service. getAlarmInfo runs the injected
 * validator first, then calls the alarm manager service obtained from FeignService. When that call
 * succeeds with a nonzero count, it parses the content again into AlarmVO objects.
 * getAlarmPictureByKey forwards to the alarm external service, and queryDeviceArmStatusInfo goes
 * through the injected AlarmQueryRemote. When a FeignService lookup returns null, the method
 * returns an error result instead of throwing.
 */
package com.dranonix.pangu.framework.server.service.alarm.impl;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.alarmapi.service.IAlarmExternalController;
import com.dranonix.pangu.framework.alarmapi.service.IAlarmManagerController;
import com.dranonix.pangu.framework.alarmapi.vo.AlarmInfoVo;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.sdk.api.remote.fixed.AlarmQueryRemote;
import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.service.alarm.AlarmQueryServer;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.server.service.version.AbstractVersionAdapter;
import com.dranonix.pangu.framework.server.vo.AlarmVO;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import com.alibaba.fastjson.JSONException;

import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 报警查询相关信息的接口的实现
 */
@Service
public class AlarmQueryServerImpl8_7_1_0 extends AbstractVersionAdapter implements AlarmQueryServer {
	
	/**
	 * The qualifier picks the alarm query validator from the ValidationService beans; only
	 * getAlarmInfo uses it.
	 */
	@Autowired
	@Qualifier("alarmQueryValidationImpl")
	private ValidationService alarmValidation;
	
	@Autowired
	private AlarmQueryRemote alarmQueryRemote;
	
	
    @Override
    public RestApiResultVo getAlarmInfo(AlarmInfoVo reqVo) {
    	// A non-null result from the validator is the rejection to return; null means the request
    	// passed and the remote call may go ahead.
    	RestApiResultVo result = alarmValidation.validation(reqVo, ValidationEnum.SERVER_ALARM_QUERY);
		if (result != null) {
			return result;
		}

        // The service is looked up on each call, and a null lookup becomes an error result rather
        // than an exception.
        IAlarmManagerController alarmManagerController = FeignService.getService(IAlarmManagerController.class);
        if(null == alarmManagerController){
        	// 此处进行错误提示
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        result = alarmManagerController.getAlarmInfo(reqVo);
        
        // Only a successful result with a nonzero count is parsed again; failures and zero-count
        // results go back exactly as the remote sent them.
        if(result.checkSuccess() && result.getCount() != 0) {
	        try {
	        	// The content's string form is parsed as a JSON array of AlarmVO, and the remote
	        	// count is kept in the new success result.
	        	List<AlarmVO> alarmVOList = JSONObject.parseArray(result.getContent().toString(), AlarmVO.class);
				// If the count was nonzero but the array parsed to nothing, an empty list with
				// count 0 is returned so that list and count agree.
				if(CollectionUtils.isEmpty(alarmVOList)) {
					return RestApiResultVo.success(Collections.emptyList(), 0);
				}
				return RestApiResultVo.success(alarmVOList, result.getCount());
				
	        } catch (JSONException e) {
	        	// Malformed content is logged together with its raw value and turned into a parse
	        	// error code instead of an exception.
	        	TdLog.error("Failed to parse alarmVOList from content: {}", result.getContent(), e);
				return RestApiResultVo.error("API-COMMON-ERR-PARSE-FAILED");
			}
        }
        return result;
    }

	/**
	 * Forwards the key list unchanged; no validation runs on this path.
	 */
	@Override
	public RestApiResultVo getAlarmPictureByKey(List<String> alarmKey) {
		IAlarmExternalController controller = FeignService.getService(
				IAlarmExternalController.class);
		if(null == controller){
			return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
		}
		return controller.getAlarmPictureByKey(alarmKey);
	}

    /**
     * 查询设备处于布防状态列表
     * @param camIds
     * @return
     */
	@Override
    public RestApiResultVo queryDeviceArmStatusInfo(List<String> camIds) {
		// Delegates directly to the remote client, with no validation and no service lookup.
		return alarmQueryRemote.queryDeviceArmStatusInfo(camIds);
    }
}
