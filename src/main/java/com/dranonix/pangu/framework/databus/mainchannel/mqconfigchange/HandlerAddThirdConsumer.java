/*
 * Handles a forward-subscription message. A non-empty JSON body is parsed into a VoThirdForward
 * and handed to ThirdForwardManager.addThirdForward, which builds the forwarding. The body is
 * logged before parsing and again once the parse yields an object. An empty body or a null parse
 * result logs the null-parameter error.
 */
package com.dranonix.pangu.framework.databus.mainchannel.mqconfigchange;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.databus.common.CommonConstant;
import com.dranonix.pangu.framework.databus.initialization.ChannelContainer;
import com.dranonix.pangu.framework.databus.initialization.ThirdForwardManager;
import com.dranonix.pangu.framework.databus.mainchannel.IHandleDataBusMsg;
import com.dranonix.pangu.framework.databus.vo.VoThirdForward;
import com.dranonix.pangu.framework.log.util.TdLog;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @ClassName: HandlerAddThirdConsumer
 * @Description: 转发订阅消息后组装通道
 *
 */
@Component
public class HandlerAddThirdConsumer implements IHandleDataBusMsg {


	@Autowired
	private ThirdForwardManager thirdForwardManager;

	@Autowired
	private ChannelContainer channelContainer;

	@Override
	public String getHandleType() {
		return "addThirdConsumer";
	}

	@Override
	public void handleMsg(String msgContent) {

		if(StringUtils.isNotEmpty(msgContent)) {

			TdLog.info(msgContent);

			VoThirdForward thirdForwardInfo = JSONObject.parseObject(msgContent, VoThirdForward.class);

			if(null != thirdForwardInfo) {

				TdLog.info(msgContent);

				// Fields the message omits keep their parsed values, because no connection-flag
				// defaults are filled in here, unlike in the channel handlers.
				thirdForwardManager.addThirdForward(thirdForwardInfo);

			} else {

				TdLog.error(CommonConstant.ERROR_MESSAGE_PARAMISNULL);
			}
		} else {

			TdLog.error(CommonConstant.ERROR_MESSAGE_PARAMISNULL);
		}
	}
}
