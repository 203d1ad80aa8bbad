/*
 * Turns message-queue resource configuration into change messages and passes each one, as a JSON
 * string, to handlerMqConfigChange.handleMsg. The configuration comes either from the KV store
 * under "MQ_CONFIG_INFO." plus a source id, with a property lookup as fallback, or from a JSON
 * string the caller supplies. It holds three arrays, mqInfo, channelInfo and srcInfo, which the
 * source, channel and MQ containers compare to produce change objects. These are then dispatched
 * in the order MQ, channel, source. abnormalChannelHand records queues bound to dictionary-listed
 * topics with a validity date, then deletes queues whose date has passed, both on the broker and
 * in the database.
 */
package com.dranonix.pangu.framework.databus.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONPath;
import com.dranonix.pangu.framework.common.EncryptUtil;
import com.dranonix.pangu.framework.common.TdStringUtil;
import com.dranonix.pangu.framework.config.ConfigManager;
import com.dranonix.pangu.framework.databus.dao.DataBusDao;
import com.dranonix.pangu.framework.databus.initialization.ChannelContainer;
import com.dranonix.pangu.framework.databus.initialization.MqContainer;
import com.dranonix.pangu.framework.databus.initialization.SrcContainer;
import com.dranonix.pangu.framework.databus.mainchannel.mqconfigchange.HandlerMqConfigChange;
import com.dranonix.pangu.framework.databus.po.TabMqChannelAbnormalEntity;
import com.dranonix.pangu.framework.databus.service.DatabusClientService;
import com.dranonix.pangu.framework.databus.vo.VoChannelInfo;
import com.dranonix.pangu.framework.databus.vo.VoMqChannelAbnormal;
import com.dranonix.pangu.framework.databus.vo.VoMqInfo;
import com.dranonix.pangu.framework.databus.vo.VoSrcInfo;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.mq.MqManager;
import com.dranonix.pangu.framework.mq.factory.vo.MqResult;
import com.dranonix.pangu.framework.settingapi.service.IConfigDictController;
import com.dranonix.pangu.framework.settingapi.vo.DictionaryVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("DatabusClientServiceImpl")
@TdClassLog
public class DatabusClientServiceImpl implements DatabusClientService {
	
	/**
	 * The three containers supply the current source map and turn newly read configuration lists
	 * into change objects; this class only dispatches those objects.
	 */
	@Autowired
	private MqContainer mqContainer;
	
	@Autowired
	private ChannelContainer channelContainer;
	
	@Autowired
	private SrcContainer srcContainer;

	@Autowired
	private DataBusDao dataBusDao;
	
	@Autowired
	private HandlerMqConfigChange handlerMqConfigChange;
 
	/**
	 * Always ends with a success result, even when sources fail. Failing ids travel in the
	 * content: if sources "a" and "c" fail, the content is "a,c". An empty source map gives an
	 * empty string.
	 */
	@Override
	public RestApiResultVo resetSrcInfo() {
		
		RestApiResultVo resultVo = new RestApiResultVo();
		
		String failSrc = "";
		Map<String, VoSrcInfo> srcInfoMap = srcContainer.getSrcInfoMap(); 
		
		if (!srcInfoMap.isEmpty()) {
			for (String srcId : srcContainer.getSrcInfoMap().keySet()) {  
				
				RestApiResultVo restApiResultVo = resetSrcInfoBySrcId(srcId);
				
				if (!restApiResultVo.checkSuccess()) {
					
					TdLog.error("DATABUSSERVER-ERR-0002", srcId);
					
					// The first failure is added without a separator and each later one with a
					// leading comma, so "s1" then "s3" gives "s1,s3".
					if (StringUtils.isEmpty(failSrc)) {
						
						failSrc += srcId;
					}
					else {
						
						failSrc += "," + srcId;
					}
				}
			}
		}
		
		resultVo.setContent(failSrc);
		resultVo.setSuccess();
		
		return resultVo;
	}

	/**
	 * An empty id gives a parameter-error result. Any exception thrown while reading, parsing or
	 * dispatching is logged and returned as a db-exception result instead of propagating.
	 */
	@Override
	public RestApiResultVo resetSrcInfoBySrcId(String srcId) {

		RestApiResultVo resultVo = new RestApiResultVo();

		if(StringUtils.isEmpty(srcId)) {
			resultVo.setErrorParam();
			return resultVo;
		}
		
		try {
			
			TdLog.info("CORE-INF-0002", "MQ_CONFIG_INFO." + srcId);
			 
			// For srcId "orders" the key is "MQ_CONFIG_INFO.orders". The property store is
			// consulted only when the KV value is empty.
			String mqConfigInfoStr = ConfigManager.queryConsulKV("MQ_CONFIG_INFO." + srcId);

			if(StringUtils.isEmpty(mqConfigInfoStr)) {
			
				mqConfigInfoStr = (String) ConfigManager.getPropertyById("MQ_CONFIG_INFO." + srcId);
			} 
			
			TdLog.info("CORE-INF-0002", mqConfigInfoStr);
			
			if (StringUtils.isNotEmpty(mqConfigInfoStr)) {

				JSONObject jsb = JSONObject.parseObject(mqConfigInfoStr);
				// All three keys must be present. fastjson returns null for a missing array, so
				// the following toJavaList call fails inside the try and the request ends as an
				// error result.
				List<VoMqInfo> mqList = jsb.getJSONArray("mqInfo").toJavaList(VoMqInfo.class);
				List<VoChannelInfo> channelList = jsb.getJSONArray("channelInfo").toJavaList(VoChannelInfo.class);
				List<VoSrcInfo> srcList = jsb.getJSONArray("srcInfo").toJavaList(VoSrcInfo.class);
				
				// All three change lists are computed before any message is handled. The loops
				// below then dispatch every MQ change first, then channel changes, then source
				// changes.
				List<JSONObject> srcModifyList = srcContainer.getSrcConfigChange(srcList);
				List<JSONObject> channelModifyList = channelContainer.getChannelConfigChange(channelList);
				List<JSONObject> mqModifyList = mqContainer.getMqConfigChange(mqList);
				for (int i = 0; i < mqModifyList.size(); i++) {

					TdLog.info("CORE-INF-0002", mqModifyList.get(i).toString());
					handlerMqConfigChange.handleMsg(mqModifyList.get(i).toString());
				}
				for (int i = 0; i < channelModifyList.size(); i++) {

					TdLog.info("CORE-INF-0002", channelModifyList.get(i).toString());
					handlerMqConfigChange.handleMsg(channelModifyList.get(i).toString());
				}
				for (int i = 0; i < srcModifyList.size(); i++) {

					TdLog.info("CORE-INF-0002", srcModifyList.get(i).toString());
					handlerMqConfigChange.handleMsg(srcModifyList.get(i).toString());
				}
			}
			else {
				
				TdLog.info(ConfigManager.getMessage("THE_RESOURCE_INFORMATION_OBTAINED_BY_KV_IS_EMPTY")); 

				// With no configuration found, a source the container still knows is dispatched as
				// a "delSrc" change. An unknown id does nothing and still returns success.
				if (srcContainer.getSrcInfoMap().containsKey(srcId)) { 
					
					JSONObject jsb = srcContainer.getConfigChangeObj(SrcContainer.getSrcInfoById(srcId), "delSrc");
					
					TdLog.info("CORE-INF-0002", jsb.toString());
					handlerMqConfigChange.handleMsg(jsb.toString());
				}
			}
			
		}catch (Exception e){

			TdLog.error("DATABUSSERVER-ERR-0002", srcId, e);
			resultVo.setErrorDbException();
			return resultVo;
		}
		
		resultVo.setSuccess();
		return resultVo;
	}
	
	
	/**
	 * Follows the same path as resetSrcInfoBySrcId, but the configuration is the caller's JSON and
	 * no store is read. Unlike that method, it decrypts MQ passwords and copies queueAutoDel into
	 * the source changes. The isNotEmpty check below is always true, because an empty argument has
	 * already returned.
	 */
	@Override
	public RestApiResultVo resetSrcInfoByJson(String srcInfo) {

		RestApiResultVo resultVo = new RestApiResultVo();

		if(StringUtils.isEmpty(srcInfo)) {
			
			resultVo.setErrorParam();
			return resultVo;
		}
		
		try {
			
			String mqConfigInfoStr = srcInfo;
			

			if (StringUtils.isNotEmpty(mqConfigInfoStr)) {

				JSONObject jsb = JSONObject.parseObject(mqConfigInfoStr);
				List<VoMqInfo> mqList = jsb.getJSONArray("mqInfo").toJavaList(VoMqInfo.class);
				
				if(!CollectionUtils.isEmpty(mqList)) {
					for(VoMqInfo vo:mqList) {
						 
						// Only encryption == 1 is decrypted; if decryption throws, the error is
						// logged and the whole request ends as an error result.
						if(null != vo.getEncryption() && (Integer.valueOf(1).equals(vo.getEncryption()))) {
							
							try{
								
								String decPassword = EncryptUtil.decrypt(vo.getPassWord());
								vo.setPassWord(decPassword);
							}
							catch(Exception e){
								
								TdLog.error("DECRYPT_FILED", e.getMessage());
								throw e;
							}
							
							
						} 
					}
				}
				
				
				List<VoChannelInfo> channelList = jsb.getJSONArray("channelInfo").toJavaList(VoChannelInfo.class);
				List<VoSrcInfo> srcList = jsb.getJSONArray("srcInfo").toJavaList(VoSrcInfo.class);
				
				List<JSONObject> srcModifyList = srcContainer.getSrcConfigChange(srcList);
				List<JSONObject> channelModifyList = channelContainer.getChannelConfigChange(channelList);
				List<JSONObject> mqModifyList = mqContainer.getMqConfigChange(mqList);
				for (int i = 0; i < mqModifyList.size(); i++) { 
					handlerMqConfigChange.handleMsg(mqModifyList.get(i).toString());
				}
				for (int i = 0; i < channelModifyList.size(); i++) { 
					handlerMqConfigChange.handleMsg(channelModifyList.get(i).toString());
				}
				for (int i = 0; i < srcModifyList.size(); i++) { 
					
					JSONObject srcModifyObj = srcModifyList.get(i);
					
					// A top-level queueAutoDel value is written into every source change object
					// before dispatch. When the key is absent, the objects go out unchanged.
					if(null != jsb.get("queueAutoDel")) {
						
						JSONPath.set(srcModifyObj, "queueAutoDel", jsb.get("queueAutoDel"));
					}
					
					handlerMqConfigChange.handleMsg(srcModifyObj.toString());
				}
				
				
				// The content joins the first channel's mqId with the first MQ entry's ip, with no
				// separator: "mqA" and "hostB" give "mqAhostB". If either list is empty, this line
				// throws after all changes have already been dispatched, and the result becomes an
				// error.
				resultVo.setContent(channelList.get(0).getMqId() + mqList.get(0).getIp());
				
			}
			
		}catch (Exception e){

			TdLog.error("DATABUSSERVER-ERR-0002", srcInfo, e);
			resultVo.setErrorDbException();
			return resultVo;
		}
		
		resultVo.setSuccess();
		return resultVo;
	}

	/**
	 * Reads the configuration of the fixed source "mainChannelProducer" and uses only its first MQ
	 * entry. The method returns quietly when no configuration exists or the mqInfo list is empty.
	 * Exceptions from the KV lookup, parsing, the dictionary step or the broker calls propagate to
	 * the caller.
	 */
	@Override
	public void abnormalChannelHand() throws Exception {

		VoMqInfo mqInfo = null;
		
		String srcId = "mainChannelProducer";
		
		String mqConfigInfoStr = ConfigManager.queryConsulKV("MQ_CONFIG_INFO." + srcId);

		if(StringUtils.isEmpty(mqConfigInfoStr)) {
		
			mqConfigInfoStr = (String) ConfigManager.getPropertyById("MQ_CONFIG_INFO." + srcId);
		}
		
		if (StringUtils.isNotEmpty(mqConfigInfoStr)) {
			
			JSONObject jsb = JSONObject.parseObject(mqConfigInfoStr);
			List<VoMqInfo> mqList = jsb.getJSONArray("mqInfo").toJavaList(VoMqInfo.class);
			
			if(TdStringUtil.listIsEmpty(mqList)) {
				
				return;
			}
			
			mqInfo =  mqList.get(0);
		}
		if(null == mqInfo) {
			
			return;
		}
		
		
		//查询出系统中异常的主通道
		queryAbnormalChannel(mqInfo);
		 
		//删除超过有效期的主通道
		VoMqChannelAbnormal mqChannelAbnormal = new VoMqChannelAbnormal();
		// The current time and mode 0 are the filter passed to the DAO. Choosing which rows count
		// as expired is left to its query.
		mqChannelAbnormal.setDtValidTime(new Date());
		mqChannelAbnormal.setIMode(0);
		
		//查询出所有过期且有效的队列名称
		List<TabMqChannelAbnormalEntity> validData = dataBusDao.getAbnormalChannel(mqChannelAbnormal);
		if(CollectionUtils.isEmpty(validData)) {
			return;
		}
		
		List<String> deleteQueueList = validData.stream().map(TabMqChannelAbnormalEntity:: getSChannelName).collect(Collectors.toList());
		
	    // Database rows are removed only when the broker reports ret 0. On a null or failed
	    // result, the rows remain, so a later call can select the same queues again.
	    MqResult result = MqManager.deleteChannel(mqInfo, deleteQueueList, MqManager.MQModeType.QUEUE);
	    if(null != result && result.getRet() == 0) {
	    
	    	VoMqChannelAbnormal deleteChannelAbnormal = new VoMqChannelAbnormal();
	    	deleteChannelAbnormal.setSChannelNameList(deleteQueueList);
	    	deleteChannelAbnormal.setIMode(0);
	    	dataBusDao.deleteAbnormalChannel(deleteChannelAbnormal);
	    }
	    else {
	    	
	    	TdLog.error("DATABUS-ERR-DELETE-QUEUE-FAIL", deleteQueueList);
	    }
		
	}
	
	  
	/**
	 * Each dictionary entry under tag MQ_ABNORMAL_TOPIC_NAME gives a topic name in sCode and a day
	 * count in sValue. Queues bound to those topics that have no row yet are saved with mode 0 and
	 * a validity date derived from that count.
	 */
	private void queryAbnormalChannel(VoMqInfo mqInfo) throws Exception {
		
		//从配置查询出异常的topic
		IConfigDictController dictController = FeignService.getService(IConfigDictController.class);
		if (dictController != null) { 
			
			RestApiResultVo<List<DictionaryVo>> restApiResultVo = dictController.getDictValuesByTag("MQ_ABNORMAL_TOPIC_NAME");
			if (restApiResultVo.checkSuccess() && !CollectionUtils.isEmpty(restApiResultVo.getContent())) {
				 
				List<DictionaryVo> list = restApiResultVo.getContent();
				List<String> topicList = new ArrayList<>();
				Map<String, Date> topicValidMap = new HashMap<>();
				for(DictionaryVo vo:list) {
					
					topicList.add(vo.getSCode());
					
					// The validity date is today's midnight plus sValue days. A run at 15:20 with
					// value "3" gives midnight three days later. A non-numeric value makes
					// Integer.valueOf throw, which ends the whole call.
					Calendar currentDate = Calendar.getInstance();  
					currentDate.setTime(new Date());
					
					currentDate.set(Calendar.HOUR_OF_DAY, 0);
					currentDate.set(Calendar.MINUTE, 0);
					currentDate.set(Calendar.SECOND, 0);
					currentDate.set(Calendar.MILLISECOND, 0);
					currentDate.add(Calendar.DATE, Integer.valueOf(vo.getSValue()));
					topicValidMap.put(vo.getSCode(), currentDate.getTime());
				}
				 
				//查询topic下面的所有队列
				MqResult result = MqManager.getTopicBindQueueInfo(mqInfo, topicList);
				
				// When ret is 0, the content is read as a map from topic name to the names of its
				// bound queues. Any other ret value skips recording altogether.
				if(result.getRet() == 0) {
					
					Map<String, List<String>> mqQueueInfoMap = (Map<String, List<String>>) result.getContent();
					if(mqQueueInfoMap.isEmpty()) {
						
						return;
					}
					List<String> channelNameList = new ArrayList<>();
					for(List<String> channelNames:mqQueueInfoMap.values()) {
						
						channelNameList.addAll(channelNames);
					}
					
					VoMqChannelAbnormal mqChannelAbnormal = new VoMqChannelAbnormal();
					mqChannelAbnormal.setIMode(0);
					mqChannelAbnormal.setSChannelNameList(channelNameList);
					 
					// Queue names that already have a mode-0 row are collected so they are not
					// inserted twice.
					List<String> exist = new ArrayList<>();
					List<TabMqChannelAbnormalEntity> existData = dataBusDao.getAbnormalChannel(mqChannelAbnormal);
					if(!CollectionUtils.isEmpty(existData)) {
						
						exist = existData.stream().map(TabMqChannelAbnormalEntity:: getSChannelName).collect(Collectors.toList());
					}
					 	
					
					//组装需要新增保存的异常通道
					List<TabMqChannelAbnormalEntity> saveDate = new ArrayList<>();
					for(Map.Entry<String, List<String>> entry:mqQueueInfoMap.entrySet()) { 
						
						// removeAll changes the list held inside the broker's result map, leaving
						// only queues with no existing row.
						List<String> queueNameList = entry.getValue(); 
						
						//去掉已经存在的数据
						queueNameList.removeAll(exist);
						
						for(String queueName:queueNameList) {
							
							TabMqChannelAbnormalEntity entity = new TabMqChannelAbnormalEntity();
							
							entity.setSId(TdStringUtil.getUUID());
							entity.setIMode(0);
							entity.setSChannelName(queueName); 
							// A topic key with no entry in topicValidMap falls back to the current
							// time, so its queues count as expired at once.
							entity.setDtValidTime(topicValidMap.get(entry.getKey())!=null ? topicValidMap.get(entry.getKey()):new Date());
							saveDate.add(entity);
							
						}
						
					}
					
					// The DAO is called only when at least one new row was built.
					if(!saveDate.isEmpty()) {
						
						dataBusDao.save(saveDate);
					}
				}
				
			}
		}
	
		
	}

	 
}
