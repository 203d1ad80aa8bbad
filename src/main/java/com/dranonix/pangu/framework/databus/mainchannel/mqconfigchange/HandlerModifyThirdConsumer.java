/*
 * Applies a change to a third-party forward. The JSON message is bound to VoThirdForward, the
 * existing forward with the same sid is cancelled, and the new settings are added. An empty
 * message or a null bind result logs an error instead.
 */
package com.dranonix.pangu.framework.databus.mainchannel.mqconfigchange;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.databus.common.CommonConstant;
import com.dranonix.pangu.framework.databus.initialization.ThirdForwardManager;
import com.dranonix.pangu.framework.databus.mainchannel.IHandleDataBusMsg;
import com.dranonix.pangu.framework.databus.vo.VoThirdForward;
import com.dranonix.pangu.framework.log.util.TdLog;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Description  修改第三方转发信息
 */
@Component
public class HandlerModifyThirdConsumer implements IHandleDataBusMsg{
	
	@Autowired
	private ThirdForwardManager thirdForwardManager;
	@Override
	public String getHandleType(){
		// HandlerMqConfigChange routes to this handler every message whose operateType equals this
		// value.
		return "modifyThirdConsumer";
	}
	
	@Override
	public void handleMsg(String msgContent) {
		if(StringUtils.isNotEmpty(msgContent)){
			TdLog.info(msgContent);
			// Only fields that match VoThirdForward are bound; fastjson ignores unknown keys in
			// the message by default.
			VoThirdForward thirdForwardInfo =JSONObject.parseObject(msgContent,VoThirdForward.class);
			if(null != thirdForwardInfo){
				//先删除旧的转发
				thirdForwardManager.cancelThirdForward(thirdForwardInfo.getSid());
				//添加新的订阅
				thirdForwardManager.addThirdForward(thirdForwardInfo);
			}else{
				TdLog.error(CommonConstant.ERROR_MESSAGE_PARAMISNULL);
			}	
		}else{
			TdLog.error(CommonConstant.ERROR_MESSAGE_PARAMISNULL);
		}	
	}
}
