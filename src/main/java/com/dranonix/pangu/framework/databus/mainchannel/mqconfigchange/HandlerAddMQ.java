/*
 * Handles an add-MQ message. The JSON body is parsed into a VoMqInfo and its type is forced to
 * RabbitMQ. The MQ is then registered and created while holding the lock that MqContainer exposes.
 * Each step runs only when its Assert.isTrue check returns true, and a false outer check logs the
 * null-parameter error.
 */
package com.dranonix.pangu.framework.databus.mainchannel.mqconfigchange;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.databus.common.CommonConstant;
import com.dranonix.pangu.framework.databus.initialization.MqContainer;
import com.dranonix.pangu.framework.databus.mainchannel.IHandleDataBusMsg;
import com.dranonix.pangu.framework.databus.vo.VoMqInfo;
import com.dranonix.pangu.framework.log.util.Assert;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.mq.MqManager;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @ClassName: HandlerAddMQ
 * @Description: TODO 处理MQ配置改变时刷新配置
 *
 */
@Component
public class HandlerAddMQ implements IHandleDataBusMsg {


	@Autowired
	private MqContainer mqContainer;

	@Override
	public String getHandleType() {
		return "addMQ";
	}

	@Override
	public void handleMsg(String msgContent) {

		if(Assert.isTrue(StringUtils.isNotEmpty(msgContent))) {

			TdLog.info(msgContent);

			VoMqInfo mqInfo	= JSONObject.parseObject(msgContent, VoMqInfo.class);

			if(Assert.isTrue(null != mqInfo)) {

				mqInfo.setMqType(MqManager.MQType.RABBITMQ);

				// The lock is taken before both container calls, so registration and creation
				// happen as one step for other holders of the same lock. Each of the two paths
				// below releases it once.
				mqContainer.getLock().lock();

				try {

					mqContainer.addMqInfo(mqInfo.getId(), mqInfo);
					mqContainer.createMq(mqInfo);
					mqContainer.getLock().unlock();

				} catch (Exception e) {

					TdLog.error("addMQ failed for " + mqInfo.getId() + ": " + e);
					mqContainer.getLock().unlock();
				}
			}



		} else {

			TdLog.error(CommonConstant.ERROR_MESSAGE_PARAMISNULL);
		}

	}

}
