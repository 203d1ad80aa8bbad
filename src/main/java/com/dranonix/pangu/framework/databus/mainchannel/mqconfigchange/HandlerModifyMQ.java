/*
 * Handles a modify-MQ message by replacing the stored entry. The old entry with the message's id
 * is removed from the shared MqContainer, and the parsed VoMqInfo, forced to the RabbitMQ type, is
 * then added under the same id. An empty body or a null parse result logs the null-parameter
 * error.
 */
package com.dranonix.pangu.framework.databus.mainchannel.mqconfigchange;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.databus.common.CommonConstant;
import com.dranonix.pangu.framework.databus.initialization.MqContainer;
import com.dranonix.pangu.framework.databus.mainchannel.IHandleDataBusMsg;
import com.dranonix.pangu.framework.databus.vo.VoMqInfo;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.mq.MqManager;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @ClassName: HandlerModifyMQ
 * @Description: TODO 处理MQ配置改变时刷新配置
 *
 */
@Component
public class HandlerModifyMQ implements IHandleDataBusMsg {


	@Autowired
	private MqContainer mqContainer;

	@Override
	public String getHandleType() {
		return "modifyMQ";
	}

	@Override
	public void handleMsg(String msgContent) {

		if (StringUtils.isNotEmpty(msgContent)) {

			TdLog.info(msgContent);

			VoMqInfo mqInfo = JSONObject.parseObject(msgContent, VoMqInfo.class);

			if (null != mqInfo) {

				//关闭原有集群
				mqContainer.removeMqInfo(mqInfo.getId());

				mqInfo.setMqType(MqManager.MQType.RABBITMQ);
				// The remove runs before the add, so the id ends up holding the new settings.
				// Unlike the add-MQ handler, createMq is not called here.
				mqContainer.addMqInfo(mqInfo.getId(), mqInfo);

			} else {

				TdLog.error(CommonConstant.ERROR_MESSAGE_PARAMISNULL);
			}
		} else {

			TdLog.error(CommonConstant.ERROR_MESSAGE_PARAMISNULL);
		}
	}
}
