/*
 * Handles an add-channel message. A non-empty JSON body is logged and parsed into a VoChannelInfo.
 * Missing producer and consumer connection flags are given default values, and the result is
 * registered with the shared ChannelContainer. An empty body only logs the null-parameter error,
 * and a body that parses to null is ignored.
 */
package com.dranonix.pangu.framework.databus.mainchannel.mqconfigchange;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.databus.common.CommonConstant;
import com.dranonix.pangu.framework.databus.initialization.ChannelContainer;
import com.dranonix.pangu.framework.databus.mainchannel.IHandleDataBusMsg;
import com.dranonix.pangu.framework.databus.vo.VoChannelInfo;
import com.dranonix.pangu.framework.log.util.TdLog;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @ClassName: HandlerAddChannel
 * @Description: TODO 处理新增交换通道消息
 *
 */
@Component
public class HandlerAddChannel implements IHandleDataBusMsg {

	@Autowired
	private ChannelContainer channelContainer;

	@Override
	public String getHandleType() {
		return "addChannel";
	}

	@Override
	public void handleMsg(String msgContent) {

		if(StringUtils.isNotEmpty(msgContent)) {

			TdLog.info(msgContent);

			VoChannelInfo channelInfo	= JSONObject.parseObject(msgContent, VoChannelInfo.class);

			if(null != channelInfo) {

				// A missing or empty producer flag becomes "defaultProductConn", so a message such
				// as {"channelId":"c1"} reaches the container with both flags set.
				if(StringUtils.isEmpty(channelInfo.getSConnFlgProduct())) {
					channelInfo.setSConnFlgProduct("defaultProductConn");
				}

				if(StringUtils.isEmpty(channelInfo.getSConnFlgConsumer())) {
					channelInfo.setSConnFlgConsumer("defaultConsumerConn");
				}

				channelContainer.addClientChannelInfo(channelInfo);
			}
		} else {

			TdLog.error(CommonConstant.ERROR_MESSAGE_PARAMISNULL);
		}
	}
}
