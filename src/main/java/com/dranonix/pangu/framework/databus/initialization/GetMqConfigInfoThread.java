/*
 * Runs an endless background loop that loads MQ, channel, data-unit and third-party forwarding
 * configuration into the containers. On its first pass it starts two daemon monitor threads. When
 * the service name is databusserver, it also fetches the full MQ and channel configuration over
 * Feign with bounded retries. Every later pass looks up the Consul KV entry for each data unit
 * that still has idle consumers, merges the parsed lists and passes them to MqContainer,
 * ChannelContainer and SrcContainer in that order. It also fetches THIRD_FORWARD_JSON until that
 * value is loaded once. The flags and counters are private fields used only by run, and each
 * counter caps how many passes its stage retries.
 */
package com.dranonix.pangu.framework.databus.initialization;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.config.ConfigManager;
import com.dranonix.pangu.framework.databus.common.CommonConstant;
import com.dranonix.pangu.framework.databus.service.DatabusClientService;
import com.dranonix.pangu.framework.databus.vo.VoChannelInfo;
import com.dranonix.pangu.framework.databus.vo.VoConsumer;
import com.dranonix.pangu.framework.databus.vo.VoMqInfo;
import com.dranonix.pangu.framework.databus.vo.VoSrcInfo;
import com.dranonix.pangu.framework.databus.vo.VoThirdForward;
import com.dranonix.pangu.framework.databusserverapi.service.IConfigInfoController;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 初始化mq、channel、数据单元及第三方转发信息的线程
 * 
 */
@Component("GetMqConfigInfoThread")
public class GetMqConfigInfoThread extends Thread {

	/**
	 * Defaults to an empty string when the property is absent, which skips the databusserver-only
	 * branch below.
	 */
	@Value("${spring.cloud.consul.discovery.serviceName:}")
	private String serverName;

	@Autowired
	private MqContainer mqContainer;

	@Autowired
	private ChannelContainer channelContainer;
	
	@Autowired
	private SrcContainer srcContainer;
	
	@Autowired
	private ThirdForwardManager thirdForwardManager;
	
	@Resource(name = "DatabusClientServiceImpl")
	private DatabusClientService databusClientService;
	
	//是否MQ初始化过标志位
	private boolean isThreadInit = false;
	
	//是否third初始化过标志位
	private boolean isThridForwardInit = false;
	
	// 单元任务已经初始化集合（key：单元id，value：MQ_CONFIG_INFO信息）
	private Map<String, String> srcInitFlagMap = new HashMap<String, String>();
	
	//获取单元信息次数
	private int srcKvCount = 0;
	
	//获取配置信息次数               
	private int thirdKvCount = 0;
	
	//从databusserver获取信息次数
	private int databusserverCount = 0;
	
	/**
	 * 重载父类的方法
	 * 
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		// The loop has no exit; each pass ends with a sleep of GET_MQ_CONFIG_INFO_TIME_THIRD.
		while (true) {
			// The flag is set at the start of the block, so the monitor threads and the
			// databusserver fetch run on the first pass only.
			if(!isThreadInit) {
				isThreadInit = true;
				//MQ配置文件监控线程
				Thread mqThread = new Thread(() -> mqContainer.monitorMqInstance());
				// Daemon threads do not keep the JVM alive on their own.
				mqThread.setDaemon(true);
				mqThread.start();
				//单元配置文件监控线程
				Thread srcThread = new Thread(() -> srcContainer.monitorSrc());
				srcThread.setDaemon(true);
				srcThread.start();
				//从databusserver获取MQ集群，Channel信息
				if ("databusserver".equals(serverName)) {
					RestApiResultVo mqInfoResult=null;
					// Because the test is <=, the loop makes up to GET_MQ_CONFIG_TRY_COUNT + 1
					// attempts; a limit of 3 allows attempts 1 to 4. getMqInfo returns null only
					// when no Feign service is available, so any non-null reply ends the retries,
					// whatever its content.
					while(databusserverCount<=CommonConstant.GET_MQ_CONFIG_TRY_COUNT){						
						databusserverCount++;
						mqInfoResult = getMqInfo();
						if(null!=mqInfoResult){
							break;
						}
						try {
							Thread.sleep(8000);
						} catch (Exception e) {
							TdLog.error("DATABUS-ERR-0000", e);
							// Restores the thread's interrupt status after the interrupted sleep.
							Thread.currentThread().interrupt();
						}
					}	
					// The reply content is cast to a JSON string. MQ info goes to init only when
					// non-empty, while channels are added one by one through addChannelInfo.
					if (null != mqInfoResult && StringUtils.isNotEmpty((String) mqInfoResult.getContent())) {
						// 初始化mq(json解析)
						JSONObject jsb = JSONObject.parseObject((String) mqInfoResult.getContent());
						List<VoMqInfo> mqList = jsb.getJSONArray("mqInfo").toJavaList(VoMqInfo.class);
						if (null != mqList && !mqList.isEmpty()) {
							mqContainer.init(mqList);
						}
						// 初始化channel（json解析）
						List<VoChannelInfo> channelList = jsb.getJSONArray("channelInfo")
								.toJavaList(VoChannelInfo.class);
						if (null != channelList && !channelList.isEmpty()) {
							for (VoChannelInfo voChannelInfo : channelList) {
								channelContainer.addChannelInfo(voChannelInfo);
							}
						}
					}
				}
			}
			//初始化consumerlist（初始化srclist），注册后
			List<VoConsumer> consumerList = ConsumerContainer.getIdleConsumerList();
			// srcKvCount counts passes that found idle consumers, not individual lookups. After
			// MQ_CONFIG_TRY_COUNT + 1 such passes, this stage stops.
			if(null != consumerList && !consumerList.isEmpty() && srcKvCount<=CommonConstant.MQ_CONFIG_TRY_COUNT) {
				srcKvCount++;
				// 单元任务id->consumer 的数据集合
				Map<String, VoConsumer> consumerMap = consumerList.stream()
						.collect(Collectors.toMap(VoConsumer::getSrcId, a -> a, (k1, k2) -> k1));
				List<VoMqInfo> mqList = new ArrayList<VoMqInfo>();
				List<VoChannelInfo> channelList = new ArrayList<VoChannelInfo>();
				List<VoSrcInfo> srcList = new ArrayList<VoSrcInfo>();
				for (String srcId : consumerMap.keySet()) {
					String mqConfigInfoStr = ConfigManager
							.queryConsulKV("MQ_CONFIG_INFO." + srcId);
					// A unit's config is parsed only when the KV value is non-empty and differs
					// from the last value recorded for that srcId in srcInitFlagMap.
					if (!StringUtils.isEmpty(mqConfigInfoStr) && (!srcInitFlagMap.containsKey(srcId)
							|| !mqConfigInfoStr.equals(srcInitFlagMap.get(srcId)))) {
						// 存储KV
						srcInitFlagMap.put(srcId, mqConfigInfoStr);
						// 初始化mq（theworker注册后初始化）（json解析）
						try {
							JSONObject jsb = JSONObject.parseObject(mqConfigInfoStr);
							List<VoMqInfo> srcMqList = jsb.getJSONArray("mqInfo").toJavaList(VoMqInfo.class);
							List<VoChannelInfo> srcChannelList = jsb.getJSONArray("channelInfo")
									.toJavaList(VoChannelInfo.class);
							List<VoSrcInfo> srcSrcList = jsb.getJSONArray("srcInfo").toJavaList(VoSrcInfo.class);
							mqList.addAll(srcMqList);
							channelList.addAll(srcChannelList);
							srcList.addAll(srcSrcList);
						} catch (Exception e) {
							TdLog.error("DATABUS-ERR-0000", e);
						}
						// continue skips the sleep below, so only empty or unchanged keys cost
						// SECONDS_TIME each. A pass with three such keys sleeps three times.
						continue;
					}
					// 配置为空或未变化时等待
					try {
						Thread.sleep(CommonConstant.SECONDS_TIME);
					} catch (Exception e) {
						TdLog.error("DATABUS-ERR-0000", e);
					}
				}
				// These calls run after every scanning pass, even when nothing new was parsed and
				// the lists are empty.
				mqContainer.init(mqList);
				channelContainer.init(channelList);
				srcContainer.initSrcInfo(srcList);
			}
			
			
			// Allows at most 101 passes. Once a non-empty value is read, the flag stops further
			// lookups, even if thirdForwardInfo is missing from it.
			if(!isThridForwardInit && thirdKvCount<=100) {
				thirdKvCount++;
				// 获取THIRD_FORWARD_JSON
				String thirdForwardStr = ConfigManager.queryConsulKV("THIRD_FORWARD_JSON");
				if (StringUtils.isNotEmpty(thirdForwardStr)) {
					// 是否已初始化数据信息标志
					isThridForwardInit = true;
					// 解析（json解析）
					JSONObject thirdForwardJsb = JSONObject.parseObject(thirdForwardStr);
					if (null != thirdForwardJsb.getJSONArray("thirdForwardInfo")) {
						List<VoThirdForward> thirdForwardList = thirdForwardJsb.getJSONArray("thirdForwardInfo")
								.toJavaList(VoThirdForward.class);
						thirdForwardManager.init(thirdForwardList);
					}
				}
			}
			try {
				Thread.sleep(CommonConstant.GET_MQ_CONFIG_INFO_TIME_THIRD);
			} catch (Exception e) {
				TdLog.error("DATABUS-ERR-0000", e);
			}
		}
	}
	
	/**
	 * Returns null only when FeignService provides no IConfigInfoController; otherwise it returns
	 * the remote result as is.
	 */
	private RestApiResultVo getMqInfo() {
		RestApiResultVo mqInfoResult = new RestApiResultVo();
		IConfigInfoController service = FeignService.getService(IConfigInfoController.class);
		if (null != service) {
			mqInfoResult = service.getAllMQConfigInfo();
			return mqInfoResult;
		}
		return null;
	}
}
