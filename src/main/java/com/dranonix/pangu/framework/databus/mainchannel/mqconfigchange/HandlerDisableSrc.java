/*
 * Handles a disable-source message by parsing the JSON body into a VoSrcInfo and asking the shared
 * SrcContainer to disable that source id. It calls disableSrcInfo rather than removeSrcInfo, so
 * the container decides what happens to the stored entry.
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
 * @ClassName: HandlerDisableSrc
 * @Description: TODO disable对应的接入源
 *
 */
@Component
public class HandlerDisableSrc implements IHandleDataBusMsg {


	@Autowired
	private SrcContainer srcContainer;

	@Override
	public String getHandleType() {
		return "disableSrc";
	}

	@Override
	public void handleMsg(String msgContent) {

		if (StringUtils.isNotEmpty(msgContent)) {

			TdLog.info(msgContent);

			VoSrcInfo voSrcInfo = JSONObject.parseObject(msgContent, VoSrcInfo.class);

			// A null parse result or an empty srcId logs the null-parameter error. Only srcId is
			// read, so {"srcId":"s1"} is enough.
			if (null != voSrcInfo && StringUtils.isNotEmpty(voSrcInfo.getSrcId())) {

				srcContainer.disableSrcInfo(voSrcInfo.getSrcId());

			} else {

				TdLog.error(CommonConstant.ERROR_MESSAGE_PARAMISNULL);
			}
		} else {

			TdLog.error(CommonConstant.ERROR_MESSAGE_PARAMISNULL);
		}
	}
}
