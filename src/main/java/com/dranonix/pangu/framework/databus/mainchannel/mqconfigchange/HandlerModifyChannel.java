/*
 * Handles a modify-channel message. The JSON body is logged and parsed into a VoChannelInfo,
 * missing connection flags are given defaults, and the result is passed to
 * ChannelContainer.addChannelInfo. The add-channel handler calls addClientChannelInfo instead,
 * while this path uses addChannelInfo and runs inside a try block.
 */
package com.dranonix.pangu.framework.databus.mainchannel.mqconfigchange;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.databus.common.CommonConstant;
import com.dranonix.pangu.framework.databus.initialization.ChannelContainer;
import com.dranonix.pangu.framework.databus.initialization.SrcContainer;
import com.dranonix.pangu.framework.databus.mainchannel.IHandleDataBusMsg;
import com.dranonix.pangu.framework.databus.vo.VoChannelInfo;
import com.dranonix.pangu.framework.log.util.TdLog;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @ClassName: HandlerModifyChannel
 * @Description: TODO 重新加载交换通道
 *
 */
@Component
public class HandlerModifyChannel implements IHandleDataBusMsg {

	@Autowired
	private SrcContainer srcContainer;

	@Autowired
	private ChannelContainer channelContainer;

	@Override
	public String getHandleType() {
		return "modifyChannel";
	}

	@Override
	public void handleMsg(String msgContent) {

		// Any exception from parsing or from the container is caught below and logged as an
		// update-channel error, so invalid JSON or a container failure is logged rather than
		// propagated to the caller.
		try {
			if(StringUtils.isNotEmpty(msgContent)) {

				TdLog.info(msgContent);

				VoChannelInfo channelInfo	= JSONObject.parseObject(msgContent, VoChannelInfo.class);

				if(null != channelInfo) {

					// These are the same defaults the add and delete channel handlers use,
					// "defaultProductConn" and "defaultConsumerConn", so all three pass matching
					// flags to the container.
					if(StringUtils.isEmpty(channelInfo.getSConnFlgProduct())) {
						channelInfo.setSConnFlgProduct("defaultProductConn");
					}

					if(StringUtils.isEmpty(channelInfo.getSConnFlgConsumer())) {
						channelInfo.setSConnFlgConsumer("defaultConsumerConn");
					}

					channelContainer.addChannelInfo(channelInfo);

				} else {

					TdLog.error(CommonConstant.ERROR_MESSAGE_PARAMISNULL);
				}
			} else {
				TdLog.error(CommonConstant.ERROR_MESSAGE_PARAMISNULL);
			}

		}catch (Exception e) {

			TdLog.error(CommonConstant.ERROR_MESSAGE_UPDATE_CHANNEL_ERROR, e);
		}


	}
}
