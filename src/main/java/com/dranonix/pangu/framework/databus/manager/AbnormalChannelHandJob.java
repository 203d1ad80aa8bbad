/*
 * Runs the databus abnormal-channel handling on an xxl-job schedule under the job name
 * dataBusAbnormalChannelHandJob. It delegates entirely to the DatabusClientService bean named
 * DatabusClientServiceImpl.
 */
package com.dranonix.pangu.framework.databus.manager;

import com.dranonix.pangu.framework.databus.service.DatabusClientService;
import com.xxl.job.core.handler.annotation.XxlJob;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 * @Description  使用xxl-job定时处理异常通道
 */
@Component
public class AbnormalChannelHandJob {
	
	@Resource(name="DatabusClientServiceImpl")
  	private DatabusClientService databusClientService;

	@XxlJob("dataBusAbnormalChannelHandJob")
	public void abnormalChannelHand() throws Exception {
		databusClientService.abnormalChannelHand();
	}
}
