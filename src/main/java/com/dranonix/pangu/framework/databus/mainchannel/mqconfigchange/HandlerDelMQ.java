/*
 * Handles a delete-MQ message by parsing the JSON body into a VoMqInfo and removing the entry with
 * that id from the shared MqContainer.
 */
package com.dranonix.pangu.framework.databus.mainchannel.mqconfigchange;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.databus.common.CommonConstant;
import com.dranonix.pangu.framework.databus.initialization.MqContainer;
import com.dranonix.pangu.framework.databus.mainchannel.IHandleDataBusMsg;
import com.dranonix.pangu.framework.databus.vo.VoMqInfo;
import com.dranonix.pangu.framework.log.util.TdLog;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @ClassName: HandlerDelMQ
 * @Description: TODO 处理MQ配置改变时刷新配置
 *
 */
@Component
public class HandlerDelMQ implements IHandleDataBusMsg {


	@Autowired
	private MqContainer mqContainer;

	@Override
	public String getHandleType() {
		return "delMQ";
	}

	@Override
	public void handleMsg(String msgContent) {

		if (StringUtils.isNotEmpty(msgContent)) {

			TdLog.info(msgContent);

			VoMqInfo mqInfo = JSONObject.parseObject(msgContent, VoMqInfo.class);

			// A null parse result and an empty id both log the null-parameter error, so a body
			// like {} removes nothing. Only the id is read, so the MQ type and the other fields
			// play no part here.
			if (null != mqInfo && StringUtils.isNotEmpty(mqInfo.getId())) {

				mqContainer.removeMqInfo(mqInfo.getId());

			} else {

				TdLog.error(CommonConstant.ERROR_MESSAGE_PARAMISNULL);
			}
		} else {

			TdLog.error(CommonConstant.ERROR_MESSAGE_PARAMISNULL);
		}
	}
}
