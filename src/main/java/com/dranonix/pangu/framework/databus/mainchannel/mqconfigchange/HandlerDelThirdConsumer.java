/*
 * Handles a cancel-subscription message. The JSON body is parsed into a VoThirdForward, and only
 * its sid is passed to ThirdForwardManager.cancelThirdForward, which does the cancelling. An empty
 * body logs the null-parameter error.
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
 * @ClassName: HandlerDelThirdConsumer
 * @Description: TODO 网转-取消订阅消息
 *
 */
@Component
public class HandlerDelThirdConsumer implements IHandleDataBusMsg {


	@Autowired
	private ThirdForwardManager thirdForwardManager;

	@Override
	public String getHandleType() {
		// This key pairs with "addThirdConsumer", the key of the handler that sets up forwarding
		// through the same ThirdForwardManager.
		return "delThirdConsumer";
	}

	@Override
	public void handleMsg(String msgContent) {

		if (StringUtils.isNotEmpty(msgContent)) {

			TdLog.info(msgContent);

			VoThirdForward thirdForwardInfo = JSONObject.parseObject(msgContent, VoThirdForward.class);

			// A null parse result or empty sid logs the null-parameter error and cancels
			// nothing.
			if (null != thirdForwardInfo && StringUtils.isNotEmpty(thirdForwardInfo.getSid())) {

				// Only the sid is used, so a body such as {"sid":"s1"} is enough to cancel. Any
				// other fields are parsed but not read.
				String sId	= thirdForwardInfo.getSid();

				//重新组装所有订阅消息队列
				thirdForwardManager.cancelThirdForward(sId);

			} else {

				TdLog.error(CommonConstant.ERROR_MESSAGE_PARAMISNULL);
			}

		} else {

			TdLog.error(CommonConstant.ERROR_MESSAGE_PARAMISNULL);
		}
	}
}
