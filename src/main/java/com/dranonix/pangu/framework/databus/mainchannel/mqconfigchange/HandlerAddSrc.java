/*
 * Handles an add-source message. A non-empty JSON body is logged, parsed into a VoSrcInfo and
 * stored in the shared SrcContainer under its source id. An empty body or a null parse result logs
 * the null-parameter error and stores nothing.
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
 * @ClassName: HandlerAddSrc
 * @Description: TODO 处理新增接入源消息
 *
 */
@Component
public class HandlerAddSrc implements IHandleDataBusMsg {

	@Autowired
	private SrcContainer srcContainer;

	@Override
	public String getHandleType() {
		return "addSrc";
	}

	@Override
	public void handleMsg(String msgContent) {

		if(StringUtils.isNotEmpty(msgContent)) {

			TdLog.info(msgContent);

			VoSrcInfo srcInfo	= JSONObject.parseObject(msgContent, VoSrcInfo.class);

			if(null != srcInfo) {

				// The source id is not checked for emptiness here, unlike the delete and disable
				// source handlers, so a body without srcId still reaches addSrcInfo.
				srcContainer.addSrcInfo(srcInfo.getSrcId(), srcInfo);

			} else {

				TdLog.error(CommonConstant.ERROR_MESSAGE_PARAMISNULL);
			}

		} else {

			TdLog.error(CommonConstant.ERROR_MESSAGE_PARAMISNULL);
		}
	}
}
