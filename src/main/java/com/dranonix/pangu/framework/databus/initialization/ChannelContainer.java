/*
 * Keeps a process-wide registry of channel descriptions (VoChannelInfo keyed by channelId) and a
 * second registry mapping a channelId, or a channelId plus flag, to the id of an MQ channel built
 * through MqManager. Channels are registered either without touching the broker (init,
 * addClientChannelInfo) or with a broker check (addChannelInfo, initByMq). When that check does
 * not confirm the channel, the code tries to create a producer channel and then a consumer
 * channel. The getChannelInstance variants first reuse a cached MQ channel id. Otherwise they
 * build an MqChannelConfigInfo from the description's mode type, durability, priority and maximum
 * length, create the channel, and remember its id either in the static map or on the consumer.
 * Both maps are static, so every instance of this component and every static caller share them.
 */
package com.dranonix.pangu.framework.databus.initialization;

import com.alibaba.fastjson.JSONObject;
import com.rabbitmq.client.BuiltinExchangeType;
import com.dranonix.pangu.framework.config.ConfigManager;
import com.dranonix.pangu.framework.databus.common.CommonConstant;
import com.dranonix.pangu.framework.databus.util.DataBusUtil;
import com.dranonix.pangu.framework.databus.vo.VoChannelInfo;
import com.dranonix.pangu.framework.databus.vo.VoConsumer;
import com.dranonix.pangu.framework.databus.vo.VoMqInfo;
import com.dranonix.pangu.framework.databus.vo.VoSrcListener;
import com.dranonix.pangu.framework.log.util.Assert;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.mq.MqChannel;
import com.dranonix.pangu.framework.mq.MqInstance;
import com.dranonix.pangu.framework.mq.MqManager;
import com.dranonix.pangu.framework.mq.MqManager.MQModeType;
import com.dranonix.pangu.framework.mq.factory.vo.MqChannelConfigInfo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * A Spring component whose two autowired containers supply MQ connection details and source
 * details; the channel registries themselves are static fields.
 */
@Component
public class ChannelContainer {
	
	@Autowired
	private MqContainer mqContainer;
	
	@Autowired
	private SrcContainer srcContainer;
	
	/**
	 * key,value 参数中的channelId    
	 */ 
	private static Map<String, VoChannelInfo> channelInfoMap = new ConcurrentHashMap<String, VoChannelInfo>();
	
	/**
	 * channel Id:mq channel Id
	 */ 
	private static Map<String, String> channelInstanceMap = new ConcurrentHashMap<String, String>();

	
	/** 
	 * getChannelInfoById(通过channel id获取数据)
	 * @param channelId
	 * @return
	 */
	public static VoChannelInfo getChannelInfoById(String channelId) {
		// The lookup is gated on a non-empty id that is already a key; any other case falls
		// through to null.
		if (Assert.isTrue(StringUtils.isNotEmpty(channelId) 
				&& channelInfoMap.containsKey(channelId))) {
			return channelInfoMap.get(channelId);
		}

		return null;
	}
	
	/** 
	 * addClientChannelInfo(客户端请求时，新增channel到通道map管理)
	 * @param channelInfo
	 */
	public void addClientChannelInfo(VoChannelInfo channelInfo) {
		// Descriptions with an empty id are skipped, and a repeated id replaces the earlier
		// description; a null argument throws NullPointerException.
		if (StringUtils.isNotEmpty(channelInfo.getChannelId())) {
			channelInfoMap.put(channelInfo.getChannelId(), channelInfo);
		}
	}
	
	/**
	 * @param channelInfo
	 */
	
	public RestApiResultVo addChannelInfo(VoChannelInfo channelInfo) {

		// Each branch below fills this result or returns another one, so it is never returned
		// unset.
		RestApiResultVo restApiResultVo = new RestApiResultVo();

		if (Assert.isTrue(StringUtils.isNotEmpty(channelInfo.getChannelId()))) {
			// The description is stored before any broker check, so it stays registered even when
			// the method then returns an error result.
			channelInfoMap.put(channelInfo.getChannelId(), channelInfo);
			
			//校验MQ服务能够正常连接且Channel可以创建销毁
			VoMqInfo mqInfo = mqContainer.getMqInstanceByChannel(channelInfo);
			
			// A null MQ info is reported with the same status code and message as a failed channel
			// creation further down.
			if (null != mqInfo) {
				
				MQModeType modeType;
				
				// Mode type 0 is checked as a queue; every other value, including 1, 2 and 3, is
				// checked as a topic.
				if(channelInfo.getModeType() == 0)
				{
					modeType = MQModeType.QUEUE;
				}
				else{
					modeType = MQModeType.TOPIC;
				}
				
				// A result that is not a success is returned to the caller as it is (see the else
				// branch); only a successful check goes on to read its boolean content.
				RestApiResultVo checkResult = DataBusUtil.checkChannelInfo(mqInfo, channelInfo, modeType);
				
				if(checkResult.checkSuccess())
				{
					// A false content means the check did not confirm the channel, so the method
					// falls back to creating one.
					boolean checkChannel = (boolean)checkResult.getContent();
					
					if(!checkChannel)
					{
						//校验未通过时，依次尝试以供应商和消费者连接创建channel
						MqChannel toChannel = getChannelInstance(channelInfo.getChannelId(), CommonConstant.PRODUCER_TYPE);
						
						if(null == toChannel)
						{
							MqChannel toChannelCon = getChannelInstance(channelInfo.getChannelId(), CommonConstant.CONSUMER_TYPE);
							
							// Both attempts failing gives the MQ service error; either one
							// succeeding counts as success.
							if(null == toChannelCon){
								restApiResultVo.setStatusCode("API-DATABUS-ERR-MQ-SERVICE-EXCEPTION");
								restApiResultVo.setContent(ConfigManager.getMessage("MQ_SERVICE_EXCEPTION"));
								return restApiResultVo;
							}
						}
					}	
					
					restApiResultVo.setSuccess();
					
					return restApiResultVo;
				}
				else{
					return checkResult;
				}				
			}else {
				restApiResultVo.setStatusCode("API-DATABUS-ERR-MQ-SERVICE-EXCEPTION");
				restApiResultVo.setContent(ConfigManager.getMessage("MQ_SERVICE_EXCEPTION"));
				
				return restApiResultVo;
			}
		}else {
			// An empty channelId never reaches the registry or the broker.
			restApiResultVo.setErrorParam();
			
			return restApiResultVo;
		}
	}
	
	/**
	 * removeChannelInfo(删除channel)
	 * @param channelId
	 */
	public void removeChannelInfo(String channelId) {
		// Only the description is removed; any MQ channel id cached for the same channelId stays
		// in channelInstanceMap.
		if (Assert.isTrue(StringUtils.isNotEmpty(channelId))) {
			channelInfoMap.remove(channelId);
		}
	}
	
	/**
	 * Bulk registration that never touches the broker; a null list is ignored and entries with an
	 * empty id are skipped.
	 */
	public void init(List<VoChannelInfo> list) {
		if (Assert.isTrue(list == null)) {
			return;
		}
		for (VoChannelInfo channelInfo : list) {
			if (Assert.isTrue(StringUtils.isNotEmpty(channelInfo.getChannelId()))) {
				 addClientChannelInfo(channelInfo);	
			}
		}
	}
	
	/**
	 * Each entry goes through addChannelInfo and may therefore open broker connections; the
	 * returned results are discarded, so one failing entry does not stop the loop.
	 */
	public void initByMq(List<VoChannelInfo> list) {
		if (Assert.isTrue(list == null)) {
			return;
		}
		for (VoChannelInfo channelInfo : list) {
			if (Assert.isTrue(StringUtils.isNotEmpty(channelInfo.getChannelId()))) {
				 addChannelInfo(channelInfo);	
			}
		}
	}

	/** 
	 * removeChannels(删除channels)
	 * @param channelInfo
	 * @return
	 */
	public boolean removeChannels(
			VoChannelInfo channelInfo) {
		// Destroys only a channel that is already cached and never creates one. With nothing
		// cached it still returns true. Any exception gives false without logging, and neither
		// registry is changed.
		try {
			MqChannel channel = getChannelInstanceByChannelId(channelInfo.getChannelId());
			
			if (null != channel) {
				channel.destroy();
			}
			
			return true;

		} catch (Exception e) {
			return false;
		}

	}

	/** 
	 * removeChannelInstance(删除channel对应的MQ Channel实例和相关容器记录)
	 * @param channelInfo
	 * @return
	 */
	public boolean removeChannelInstance(VoChannelInfo channelInfo) {
		try {
			
			// With no MQ channel cached, the description is dropped before the broker call, so it
			// is gone even if the deletion then throws.
			if (!channelInstanceMap.containsKey(channelInfo.getChannelId())) {
				channelInfoMap.remove(channelInfo.getChannelId());
			}
			//ModeType 0=QUEUE 1=pub/sub 2=routing 3=topic
			if (channelInfo.getModeType() == 0) {
				// The same queue/topic split as in addChannelInfo decides how the named channel is
				// deleted at the broker.
				MqManager.deleteChannel(mqContainer.getMqInfoById(channelInfo.getMqId()), channelInfo.getChannelName(), MQModeType.QUEUE);
			}
			else{
				MqManager.deleteChannel(mqContainer.getMqInfoById(channelInfo.getMqId()), channelInfo.getChannelName(), MQModeType.TOPIC);
			}
			
			// Both entries are cleared only after deleteChannel returns; an exception leaves them
			// in place (except the early removal above), logs, and returns false.
			channelInstanceMap.remove(channelInfo.getChannelId());
			channelInfoMap.remove(channelInfo.getChannelId());
			return true;

		} catch (Exception ex) {
			TdLog.error("DATABUS-ERR-0000", ex);
			
			return false;
		}

	}

	/** 
	 * getChannelInstanceByChannelId(根据channelId获取channel管道实例)
	 * @param channelId channel id
	 * @return
	 */	
	public MqChannel getChannelInstanceByChannelId(String channelId) {
		// Read-only lookup: returns null for an empty or uncached id, and otherwise whatever
		// MqManager.getMqChannel gives for the stored id.
		MqChannel mqChannel = null;
		
		if(StringUtils.isNotEmpty(channelId))
		{
			//获取channel map
			if (channelInstanceMap.containsKey(channelId)) {
				mqChannel = MqManager.getMqChannel(channelInstanceMap.get(channelId));
			}
		}	
		
		return mqChannel;
	}
	

	/**
	 * @param channelId
	 * @param mqConnType 0为供应商用1为消费者用
	 */
	
	public MqChannel getChannelInstance(String channelId,int mqConnType) {
		// The cached MQ channel is reused when MqManager still resolves it; otherwise the code
		// below builds a new one.
		MqChannel mqChannel = null;
		if(StringUtils.isNotEmpty(channelId))
		{
			if (channelInstanceMap.containsKey(channelId)) {
				mqChannel = MqManager.getMqChannel(channelInstanceMap.get(channelId));
			}
			// A cached id that no longer resolves also leads to creation, and the new id then
			// overwrites the stale entry.
			if (mqChannel == null) {
				try {
					// 获取mqInfo
					VoChannelInfo channelInfo = ChannelContainer
							.getChannelInfoById(channelId);
					// Without a registered description carrying an mq id, no connection key can be
					// formed, so null is returned.
					if(channelInfo == null || StringUtils.isEmpty(channelInfo.getMqId()))
					{
						return null;
					}
					// 获取mqInstance [MQ信息ID]@@@[MQ标识]
					MqInstance mqInstance = null;
					// The instance key is "<mqId>@@@<flag>". The producer flag is used when
					// mqConnType equals PRODUCER_TYPE and the consumer flag for any other value;
					// for example, mqId "m1" with producer flag "p" gives "m1@@@p".
					if(mqConnType == CommonConstant.PRODUCER_TYPE)
					{
						mqInstance = mqContainer.getMqInstance(channelInfo.getMqId() + "@@@" + channelInfo.getSConnFlgProduct());
					}
					else{
						mqInstance = mqContainer.getMqInstance(channelInfo.getMqId() + "@@@" + channelInfo.getSConnFlgConsumer());
					}
					//创建mqChannel
					//是否有消息大小限制
					Integer channelMaxLength = channelInfo.getIChannelMaxLength();
					//是否支持消息优先级队列
					Integer priority = channelInfo.getIPriority();
					// Priority support is on only when the stored value equals START_PRIORITY;
					// null or any other value leaves it off.
					boolean isPriority = false;
					if(null != priority && CommonConstant.START_PRIORITY == priority)
					{
						isPriority = true;
					}
					//获得MAP经营交换方式type：  
					//情况1：FANOUT ; 情况2：DIRECT ; 情况3：TOPIC; 
					if(mqInstance != null){
						// ModeType 0=QUEUE 1=pub/sub 2=routing 3=topic
						if (channelInfo.getModeType() == 0) {
							try {
								MqChannelConfigInfo channelConfigInfo = new MqChannelConfigInfo();
								channelConfigInfo.setDurable(channelInfo.getIsDurable() == CommonConstant.isDurable);
								channelConfigInfo.setPriority(isPriority);
								// A null or zero maximum length leaves the message length limit
								// unset in the config.
								if(null != channelMaxLength && channelMaxLength != 0)
								{
									channelConfigInfo.setMessageMaxLength(channelMaxLength.longValue());
								}
								
								// A creation failure is logged here and leaves mqChannel null, so
								// nothing is cached and the next call tries again.
								mqChannel =
										MqManager.createChannel(mqInstance, MQModeType.QUEUE,
												channelInfo.getChannelName(), channelConfigInfo);
							} catch (Exception e) {
								TdLog.error("DATABUS-ERR-0000", e);
							}
						} else {
							MqChannelConfigInfo channelConfigInfo = new MqChannelConfigInfo();
							
							// For non-zero modes the exchange type follows the mode: 1 fanout, 2
							// direct, 3 topic. Any other value leaves the type unset but still
							// creates a TOPIC-mode channel.
							switch (Assert.switchValue(channelInfo.getModeType())) {
							case 1:
								channelConfigInfo.setChannelType(BuiltinExchangeType.FANOUT);
								break;
							case 2:
								channelConfigInfo.setChannelType(BuiltinExchangeType.DIRECT);
								break;
							case 3:
								channelConfigInfo.setChannelType(BuiltinExchangeType.TOPIC);
								break;
							default:
								break;
							}
							try{
								
								channelConfigInfo.setDurable(channelInfo.getIsDurable() == CommonConstant.isDurable);
								channelConfigInfo.setPriority(isPriority);
								if(null != channelMaxLength && channelMaxLength != 0)
								{
									channelConfigInfo.setMessageMaxLength(channelMaxLength.longValue());
								}
								mqChannel =
									MqManager.createChannel(mqInstance, MQModeType.TOPIC,
											channelInfo.getChannelName(), channelConfigInfo);								
							}catch (Exception e) {
								TdLog.error("DATABUS-ERR-0000", e);
							}												
						}
						if (mqChannel != null) {
							// Only a successfully created channel is cached, keyed by the plain
							// channelId that getChannelInstanceByChannelId and removeChannels
							// read.
							channelInstanceMap.put(channelId, mqChannel.getMqChannelId());
						} 
					}else{
						// No connection under the built key is logged with the MQ info for that mq
						// id, and null is returned.
						TdLog.error("DATABUS-ERR-0002", "mqInstance is not found. mqInfo:",JSONObject.toJSONString(mqContainer.getMqInfoById(channelInfo.getMqId())));
					}
					return mqChannel;
				} catch (Exception e) {
					TdLog.error("DATABUS-ERR-0001", channelId, e);
					// Returns whatever channel was obtained before the failure, or null if none.
					return mqChannel;
				}
			}
		}
		return mqChannel;
	}
	

	/**
	 * @param channelId
	 * @param mqConnType 0为供应商用1为消费者用
	 * @param flag
	 */
	
	public MqChannel getChannelInstanceForDomainMessage(String channelId,int mqConnType,String flag) {
		// Works like getChannelInstance, except that the cache key is channelId followed directly
		// by flag, so one description can back one MQ channel per flag; for example, channel "c1"
		// with flag "A" is cached under "c1A".
		MqChannel mqChannel = null;
		if(StringUtils.isNotEmpty(channelId + flag))
		{
			if (channelInstanceMap.containsKey(channelId +flag)) {
				mqChannel = MqManager.getMqChannel(channelInstanceMap.get(channelId + flag));
			}
			if (mqChannel == null) {
				try {
					// 获取mqInfo
					VoChannelInfo channelInfo = ChannelContainer
							.getChannelInfoById(channelId);
					// The description is still looked up by the plain channelId, not by the
					// combined key.
					if(channelInfo == null || StringUtils.isEmpty(channelInfo.getMqId()))
					{
						return null;
					}
					// 获取mqInstance [MQ信息ID]@@@[MQ标识]
					MqInstance mqInstance = null;
					if(mqConnType == CommonConstant.PRODUCER_TYPE)
					{
						mqInstance = mqContainer.getMqInstance(channelInfo.getMqId() + "@@@" + channelInfo.getSConnFlgProduct());
					}
					else{
						mqInstance = mqContainer.getMqInstance(channelInfo.getMqId() + "@@@" + channelInfo.getSConnFlgConsumer());
					}
					//创建mqChannel
					//是否有消息大小限制
					Integer channelMaxLength = channelInfo.getIChannelMaxLength();
					//是否支持消息优先级队列
					Integer priority = channelInfo.getIPriority();
					boolean isPriority = false;
					// As above, priority is enabled only for the START_PRIORITY value.
					if(null != priority && CommonConstant.START_PRIORITY == priority)
					{
						isPriority = true;
					}
					//获得MAP经营交换方式type：  
					//情况1：FANOUT ; 情况2：DIRECT ; 情况3：TOPIC; 
					if(mqInstance != null){
						// ModeType 0=QUEUE 1=pub/sub 2=routing 3=topic
						if (channelInfo.getModeType() == 0) {
							try {
								MqChannelConfigInfo channelConfigInfo = new MqChannelConfigInfo();
								channelConfigInfo.setDurable(channelInfo.getIsDurable() == CommonConstant.isDurable);
								channelConfigInfo.setPriority(isPriority);
								if(null != channelMaxLength && channelMaxLength != 0)
								{
									channelConfigInfo.setMessageMaxLength(channelMaxLength.longValue());
								}
								
								mqChannel =
										MqManager.createChannel(mqInstance, MQModeType.QUEUE,
												channelInfo.getChannelName(), channelConfigInfo);
							} catch (Exception e) {
								TdLog.error("DATABUS-ERR-0000", e);
							}
						} else {
							MqChannelConfigInfo channelConfigInfo = new MqChannelConfigInfo();
							
							// Same mode-to-exchange mapping as in getChannelInstance; unknown
							// modes leave the exchange type unset.
							switch (Assert.switchValue(channelInfo.getModeType())) {
							case 1:
								channelConfigInfo.setChannelType(BuiltinExchangeType.FANOUT);
								break;
							case 2:
								channelConfigInfo.setChannelType(BuiltinExchangeType.DIRECT);
								break;
							case 3:
								channelConfigInfo.setChannelType(BuiltinExchangeType.TOPIC);
								break;
							default:
								break;
							}
							try{
								
								channelConfigInfo.setDurable(channelInfo.getIsDurable() == CommonConstant.isDurable);
								channelConfigInfo.setPriority(isPriority);
								if(null != channelMaxLength && channelMaxLength != 0)
								{
									channelConfigInfo.setMessageMaxLength(channelMaxLength.longValue());
								}
								mqChannel =
									MqManager.createChannel(mqInstance, MQModeType.TOPIC,
											channelInfo.getChannelName(), channelConfigInfo);							
							}catch (Exception e) {
								TdLog.error("DATABUS-ERR-0000", e);
							}											
						}
						if (mqChannel != null) {
							// Stored under the combined key, so getChannelInstanceByChannelId and
							// removeChannelInstanceMap, which use plain ids, do not see these
							// entries.
							channelInstanceMap.put(channelId + flag, mqChannel.getMqChannelId());
						} 
					}else{
						TdLog.error("DATABUS-ERR-0002", "mqInstance is not found. mqInfo:",JSONObject.toJSONString(mqContainer.getMqInfoById(channelInfo.getMqId())));
					}
					return mqChannel;
				} catch (Exception e) {
					TdLog.error("DATABUS-ERR-0001", channelId, e);
					// Returns the channel obtained so far, or null.
					return mqChannel;
				}
			}
		}
		return mqChannel;
	}
	
	/** 
	 * getChannelInstance(根据channelId获取channel管道实例)
	 * @param channelId channel id
	 * @param consumerId 消费者ID
	 * @param mqConnType 0为供应商用1为消费者用
	 * @return
	 */	
	public MqChannel getChannelInstance(String channelId, String consumerId, int mqConnType) {
		// Per-consumer variant: the MQ channel id lives on the VoConsumer held by
		// ConsumerContainer, not in channelInstanceMap.
		MqChannel mqChannel = null;
		if(StringUtils.isNotEmpty(channelId) && StringUtils.isNotEmpty(consumerId)){
			
			VoConsumer consumer = ConsumerContainer.getConsumerByConsumerId(consumerId);
			
			// A consumer without a stored MQ channel id goes straight to creation.
			if (null != consumer && StringUtils.isNotEmpty(consumer.getMqChannelId())) {
				mqChannel = MqManager.getMqChannel(consumer.getMqChannelId());
			}
			
			// An unknown consumer yields null without creating anything, since there would be
			// nowhere to record the new id.
			if (mqChannel == null && null != consumer) {
				try {
					
					// 获取mqInfo
					VoChannelInfo channelInfo = ChannelContainer
							.getChannelInfoById(channelId);
					if(channelInfo == null || StringUtils.isEmpty(channelInfo.getMqId()))
					{
						return null;
					}
					// 获取mqInstance [MQ信息ID]@@@[MQ标识]
					MqInstance mqInstance = null;
					if(mqConnType == CommonConstant.PRODUCER_TYPE)
					{
						mqInstance = mqContainer.getMqInstance(channelInfo.getMqId() + "@@@" + channelInfo.getSConnFlgProduct());
					}
					else{
						mqInstance = mqContainer.getMqInstance(channelInfo.getMqId() + "@@@" + channelInfo.getSConnFlgConsumer());
					}
					//创建mqChannel
					//是否有消息大小限制
					Integer channelMaxLength = channelInfo.getIChannelMaxLength();
					//是否支持消息优先级队列
					Integer priority = channelInfo.getIPriority();
					boolean isPriority = false;
					// Priority and length handling match the other variants.
					if(null != priority && CommonConstant.START_PRIORITY == priority)
					{
						isPriority = true;
					}
					//获得MAP经营交换方式type：  
					//情况1：FANOUT ; 情况2：DIRECT ; 情况3：TOPIC;
					if(mqInstance != null){
						// ModeType 0=QUEUE 1=pub/sub 2=routing 3=topic
						if (channelInfo.getModeType() == 0) {
							try {	
								MqChannelConfigInfo channelConfigInfo = new MqChannelConfigInfo();
								channelConfigInfo.setDurable(channelInfo.getIsDurable() == CommonConstant.isDurable);
								channelConfigInfo.setPriority(isPriority);
								if(null != channelMaxLength && channelMaxLength != 0)
								{
									channelConfigInfo.setMessageMaxLength(channelMaxLength.longValue());
								}
								
								mqChannel =
										MqManager.createChannel(mqInstance, MQModeType.QUEUE,
												channelInfo.getChannelName(), channelConfigInfo);
							} catch (Exception e) {
								TdLog.error("DATABUS-ERR-0000", e);
							}
						} else {
							MqChannelConfigInfo channelConfigInfo = new MqChannelConfigInfo();
							
							// Same mode-to-exchange mapping; unknown modes still create a
							// TOPIC-mode channel without an exchange type.
							switch (Assert.switchValue(channelInfo.getModeType())) {
							case 1:
								channelConfigInfo.setChannelType(BuiltinExchangeType.FANOUT);
								break;
							case 2:
								channelConfigInfo.setChannelType(BuiltinExchangeType.DIRECT);
								break;
							case 3:
								channelConfigInfo.setChannelType(BuiltinExchangeType.TOPIC);
								break;
							default:
								break;
							}
							try{
	
								channelConfigInfo.setDurable(channelInfo.getIsDurable() == CommonConstant.isDurable);
								channelConfigInfo.setPriority(isPriority);
								if(null != channelMaxLength && channelMaxLength != 0)
								{
									channelConfigInfo.setMessageMaxLength(channelMaxLength.longValue());
								}
								mqChannel =
									MqManager.createChannel(mqInstance, MQModeType.TOPIC,
											channelInfo.getChannelName(), channelConfigInfo);							
							}catch (Exception e) {
								TdLog.error("DATABUS-ERR-0000", e);
							}		 
						}
						if (mqChannel != null) {
							// Recording the id on the consumer lets later calls for the same
							// consumer reuse this channel.
							consumer.setMqChannelId(mqChannel.getMqChannelId());
						}
					}else{
						// The log adds the channel id, consumer id and connection type to identify
						// which lookup failed.
						TdLog.error("DATABUS-ERR-0002", "mqInstance is not found. mqInfo:",JSONObject.toJSONString(mqContainer.getMqInfoById(channelInfo.getMqId())), " channelId:",channelId," consumerId:",consumerId, " mqConnType:",mqConnType);
					}
					
					return mqChannel;
				} catch (Exception e) {
					TdLog.error("DATABUS-ERR-0001", channelId, e);
					return mqChannel;
				}
			}
		}
		return mqChannel;
	}

	/** 
	 * destroyListener(解绑指定的srcListener集合)
	 * @param channelId
	 * @param listener
	 */
	public void destroyListener(String channelId,
			List<VoSrcListener> listener) {
		// An empty channelId or a null or empty listener list makes this a no-op.
		if (Assert.isTrue(StringUtils.isEmpty(channelId) 
				|| listener == null || listener.isEmpty())) {
			return;
		}
		
		for (VoSrcListener srcListener : listener) {
			String bindId = srcListener.getListenerId();
			
			//解绑指定channelId&&srcId的pub/sub绑定关系
			if (StringUtils.isNotEmpty(channelId)
					&& StringUtils.isNotEmpty(bindId)) {				
				// Each listener id is used as a bind id to find its consumer; listeners without an
				// id or a matching consumer are skipped.
				VoConsumer consumer = ConsumerContainer.getConsumerByBindId(bindId);
				if(null != consumer)
				{
					// The consumer variant is used with CONSUMER_TYPE, so a consumer with no live
					// channel gets one created here and then destroyed.
					MqChannel channel = getChannelInstance(channelId, consumer.getConsumerId(), CommonConstant.CONSUMER_TYPE);
					if (Assert.isTrue(channel != null)) {
						try {						
							// A failure to destroy one channel is logged and the loop continues
							// with the next listener.
							channel.destroy();							
						} catch (Exception e) {
							TdLog.error("DATABUS-ERR-0002", "destroyListener channel failed ", JSONObject.toJSONString(consumer), e);
						}
					}
				}
			} 
		}
	}
	
	/**
	 * destroyDurableChannelBySrc(删除以srcId模糊匹配的持久化队列)
	 * @param srcId
	 */
	public void destroyDurableChannelBySrc(String srcId) {
		// 根据srcid 获取src展示信息，并获取对应的channelId
		String channelId = srcContainer.getSrcInfoMap().get(srcId).getChannelId();
		// 由此可获取mqId
		String mqId = channelInfoMap.get(channelId).getMqId();
		// Reaching this point requires srcId to be a known source whose channel is registered;
		// otherwise one of the two lookups above throws NullPointerException.
		List<String> listenerList = new ArrayList<String>();
		String mqChannelName = srcId;
		listenerList.add(mqChannelName);
		try {
			// Passes srcId as the only name pattern and deletes matching channels in QUEUE mode
			// only; a failure is logged and not rethrown.
			MqManager.deleteChannelFuzzyMatching(mqContainer.getMqInfoById(mqId), listenerList,
					MQModeType.QUEUE);
		} catch (Exception e) {
			TdLog.error("createMqInstance return null", e);
		}
	}

	/** 
	 * getChannelIdsBelongToMq(根据mqId来获取channelId的集合)
	 */
	public List<String> getChannelIdsBelongToMq(List<VoMqInfo> mqList) {
		
		// Checks every registered channel against each MQ entry; an MQ entry repeated in mqList
		// adds its channel ids again, and their order follows the map's iteration order.
		List<String> list = new ArrayList<String>();
		for (VoMqInfo mqInfo : mqList) {
			for (Map.Entry<String, VoChannelInfo> entry : channelInfoMap.entrySet()) {
				if(mqInfo.getId().equals(entry.getValue().getMqId())) {
					list.add(entry.getValue().getChannelId());
				}
			}
		}
		return list;
	}
	
	/**
	 * A static dump for diagnostics; iteration over a ConcurrentHashMap is weakly consistent, so
	 * concurrent changes may or may not appear.
	 */
	public static void printChannelInfo() {
		for (Map.Entry<String, VoChannelInfo> entry : channelInfoMap.entrySet()) {
			TdLog.info("DATABUS-INF-0002","channelInfoMap: ",JSONObject.toJSONString(entry.getValue()));
		}
		for (Map.Entry<String, String> entry : channelInstanceMap.entrySet()) {
			TdLog.info("DATABUS-INF-0002","channelInstance=>channelId:   "+entry.getKey(),"channelInstanceId=>:  "+entry.getValue());
		}
	}

	/** 
	 * removeChannelInstanceMap(从缓存中删除channel相关信息)
	 * @param channelId
	 */
	public void removeChannelInstanceMap(String channelId) {
		// Only the cached MQ channel id is dropped; the channel is not destroyed and the
		// description stays registered.
		if (channelInstanceMap.containsKey(channelId)) {
			channelInstanceMap.remove(channelId);
		}
	}
	
	/** 
	 * getChannelConfigChange(获取所有Channel配置的变更)
	 * @param channelList
	 * @return
	 */
	public List<JSONObject> getChannelConfigChange(List<VoChannelInfo> channelList) {
		// Compares the incoming list with the registered descriptions without changing the
		// registry; a null list throws NullPointerException.
		List<JSONObject> list = new ArrayList<JSONObject>();
		
		for (int i = 0; i < channelList.size(); i++){
			
			VoChannelInfo old  = channelInfoMap.get(channelList.get(i).getChannelId());
			
			// An id not yet registered is reported as an addition.
			if(null == old)
			{
				JSONObject jsb = getConfigChangeObj(channelList.get(i), "addChannel");
				list.add(jsb);
			}
			else{				
				// Only a COMPARE_RESULT_MODIFY result produces an entry. Unchanged channels are
				// omitted, and registered channels missing from the input produce nothing.
				int result  = channelList.get(i).compareTo(old);
				
				if(result == CommonConstant.COMPARE_RESULT_MODIFY)
				{
					JSONObject jsb = getConfigChangeObj(channelList.get(i), "modifyChannel");
					list.add(jsb);
				}
			}
			
		}
		
		return list;
	}
	
	/**
	 * Builds {"operateType": operationType, "content": content} for the change list.
	 */
	private JSONObject getConfigChangeObj(Object content, String operationType) {
		// The content is put into the JSON object as the object itself, not as a copy.
		JSONObject jsb = new JSONObject();
		jsb.put("operateType", operationType);
		jsb.put("content", content);

		return jsb;
	}

}
