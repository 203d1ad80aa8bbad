/*
 * Handles a modify-source message by replacing the entry. The source id is removed from the shared
 * SrcContainer, with the raw message body as the second argument, and the newly parsed VoSrcInfo
 * is then added under the same id. An empty body or a null parse result logs the null-parameter
 * error.
 */
package com.dranonix.pangu.framework.databus.mainchannel.mqconfigchange;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.databus.common.CommonConstant;
import com.dranonix.pangu.framework.databus.initialization.SrcContainer;
import com.dranonix.pangu.framework.databus.mainchannel.IHandleDataBusMsg;
import com.dranonix.pangu.framework.databus.vo.VoSrcInfo;
import com.dranonix.pangu.framework.log.util.TdLog;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @ClassName: HandlerModifySrc
 * @Description: TODO 前管接入源修改消息
 *
 */
@Component
public class HandlerModifySrc implements IHandleDataBusMsg {


	@Autowired
	private SrcContainer srcContainer;

	@Override
	public String getHandleType() {
		return "modifySrc";
	}

	@Override
	public void handleMsg(String msgContent) {

		if (StringUtils.isNotEmpty(msgContent)) {

			TdLog.info(msgContent);

			VoSrcInfo srcInfo = JSONObject.parseObject(msgContent, VoSrcInfo.class);

			if (null != srcInfo) {

				// The remove runs before the add, so the add is the last change made to this id
				// and leaves the new settings in place.
				srcContainer.removeSrcInfo(srcInfo.getSrcId(), msgContent);
				srcContainer.addSrcInfo(srcInfo.getSrcId(), srcInfo);

			} else {

				TdLog.error(CommonConstant.ERROR_MESSAGE_PARAMISNULL);
			}
		} else {

			TdLog.error(CommonConstant.ERROR_MESSAGE_PARAMISNULL);
		}
	}

}
