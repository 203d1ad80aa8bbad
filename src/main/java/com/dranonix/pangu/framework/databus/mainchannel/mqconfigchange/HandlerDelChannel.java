/*
 * Handles a delete-channel message in three steps against the shared ChannelContainer. It removes
 * the channels, then removes the channel instance, and drops the stored channel info by id only if
 * the instance removal succeeds. Connection flags are defaulted first, with the same values the
 * add-channel handler uses, so the removal calls see the same flags a defaulted channel was
 * registered with.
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
 * @ClassName: HandlerDelChannel
 * @Description: TODO 处理MQ配置改变时刷新配置
 *
 */
@Component
public class HandlerDelChannel implements IHandleDataBusMsg {

	@Autowired
	private ChannelContainer channelContainer;

	@Override
	public String getHandleType() {
		return "delChannel";
	}

	@Override
	public void handleMsg(String msgContent) {

		if(StringUtils.isNotEmpty(msgContent)) {

			TdLog.info(msgContent);

			VoChannelInfo channelInfo = JSONObject.parseObject(msgContent, VoChannelInfo.class);

			if(null != channelInfo) {

				if(StringUtils.isEmpty(channelInfo.getSConnFlgProduct())) {
					channelInfo.setSConnFlgProduct("defaultProductConn");
				}

				if(StringUtils.isEmpty(channelInfo.getSConnFlgConsumer())) {
					channelInfo.setSConnFlgConsumer("defaultConsumerConn");
				}

				// A false result from removeChannels is logged but does not stop the instance
				// removal below.
				boolean delFlag = channelContainer.removeChannels(channelInfo);

				if (!delFlag) {
					TdLog.error(CommonConstant.ERROR_MESSAGE_DELCHANNELFAILED);
				}

				boolean flag = channelContainer.removeChannelInstance(channelInfo);

				// When removeChannelInstance returns false, the channel info stays registered and
				// the delete-failed error is logged instead.
				if (flag) {
					channelContainer.removeChannelInfo(channelInfo.getChannelId());
				}else {
					TdLog.error(CommonConstant.ERROR_MESSAGE_DELCHANNELFAILED);
				}
			}
		} else {

			TdLog.error(CommonConstant.ERROR_MESSAGE_PARAMISNULL);
		}

	}

}
