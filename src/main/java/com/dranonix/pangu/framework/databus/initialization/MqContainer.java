/*
 * Keeps a registry of MQ connection configurations and the live MQ instances built from them, and
 * keeps the two in step. Configurations sit in mqInfoMap, keyed by mq id, with one list entry per
 * connection name. Instances sit in mqInstanceHashMap under the key id + "@@@" + connection name.
 * Both maps are static, so every instance of this class shares them. init loads the
 * configurations, and monitorMqInstance then loops, holding the fair lock while dealMqInstance
 * builds missing instances or destroys orphaned ones, and wakes waiters through the condition.
 * getMqInstanceByChannel queues a configuration on the priority list and waits on that condition
 * so the next pass builds it first.
 */
package com.dranonix.pangu.framework.databus.initialization;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.common.EncryptUtil;
import com.dranonix.pangu.framework.databus.common.CommonConstant;
import com.dranonix.pangu.framework.databus.vo.VoChannelInfo;
import com.dranonix.pangu.framework.databus.vo.VoMqInfo;
import com.dranonix.pangu.framework.log.util.Assert;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.mq.MqInstance;
import com.dranonix.pangu.framework.mq.MqManager;
import com.dranonix.pangu.framework.mq.factory.vo.MqConfigInfo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Component;

@Component
public class MqContainer {

	/**
	 * monitorMqInstance keeps looping while this is true.
	 */
	private boolean flag = true;
	/**
	 * A copy-on-write list lets dealMqInstance iterate over a connection list while addMqInfo
	 * appends to it.
	 */
	private static Map<String, CopyOnWriteArrayList<VoMqInfo>> mqInfoMap = new ConcurrentHashMap<>();
	private static Map<String, MqInstance> mqInstanceHashMap = new ConcurrentHashMap<>();
	/**
	 * getMqInstanceByChannel and dealMqInstance (reached from monitorMqInstance) read and change
	 * this list while holding lock.
	 */
	private static List<VoMqInfo> priorityMqInfoList = new ArrayList<>();

	/**
	 * The lock is fair, so waiting threads get it in arrival order; producerCondition is bound to
	 * it so requesters can wait for a monitor pass.
	 */
	private Lock lock = new ReentrantLock(true);
	private Condition producerCondition = lock.newCondition();

	public Condition getCondition() {
		return producerCondition;
	}

	public Lock getLock() {
		return lock;
	}

	public MqInstance getMqInstance(String mqId) {
		if (StringUtils.isNotEmpty(mqId)) {
			return mqInstanceHashMap.get(mqId);
		}
		return null;
	}

	public void addMqInstanceMap(String mqFlag, MqInstance mqInstance) {
		mqInstanceHashMap.put(mqFlag, mqInstance);
	}

	public List<VoMqInfo> getPriorityMqInfoList() {
		return priorityMqInfoList;
	}

	public void addPriorityMqInfoList(VoMqInfo voMqInfo) {
		priorityMqInfoList.add(voMqInfo);
	}

	public void removePriorityMqInfoList(VoMqInfo voMqInfo) {
		priorityMqInfoList.remove(voMqInfo);

	}

	/**
	 * Returns null instead of throwing when the factory fails; callers treat null as a connect
	 * failure, and dealMqInstance retries on a later pass because the key stays absent.
	 */
	public MqInstance createMqInstance(MqConfigInfo mqConfigInfo) {
		MqInstance mqInstance = null;
		try {
			mqInstance = MqManager.mqFactory(mqConfigInfo);
		} catch (Exception e) {
			TdLog.error("MQ connect Exception, mqInfo:" + JSONObject.toJSONString(mqConfigInfo), e);
		}

		return mqInstance;
	}

	/**
	 * Blocks the calling thread; each pass holds the lock only while reconciling and signalling,
	 * then releases it before sleeping so getMqInstanceByChannel can queue work between passes.
	 */
	public void monitorMqInstance() {
		while (flag) {
			try {
				lock.lock();
				dealMqInstance();
				producerCondition.signalAll();
				lock.unlock();
				Thread.sleep(CommonConstant.MQINSTANCE_INTERVAL_TIME);
			} catch (Exception e) {
				// Unlocks only if still held: an exception from dealMqInstance or signalAll leaves
				// the lock held, while an interrupt during sleep arrives after the unlock and is
				// only logged, and the loop goes on.
				if (((ReentrantLock) lock).isHeldByCurrentThread()) {
					lock.unlock();
				}
				TdLog.error("DATABUS-ERR-0000", e);
			}
		}
	}

	public void dealMqInstance() {
		try {
			List<String> destroyMqIdList = new ArrayList<>();
			if (null != mqInfoMap && !mqInfoMap.isEmpty()) {

				for (Map.Entry<String, CopyOnWriteArrayList<VoMqInfo>> entry : mqInfoMap.entrySet()) {
					for (VoMqInfo voMqInfo : entry.getValue()) {
						// When any priority request is pending, this pass works through the whole
						// priority list newest-first, removes every entry and returns, so it
						// neither builds other missing instances nor destroys stale ones.
						if (!priorityMqInfoList.isEmpty()) {
							for (int i = priorityMqInfoList.size() - 1; i >= 0; i--) {
								// An entry whose id was removed, or whose config is no longer in
								// that id's list, is dropped without being built.
								if (mqInfoMap.containsKey(priorityMqInfoList.get(i).getId())
										&& null != mqInfoMap.get(priorityMqInfoList.get(i).getId())
										&& mqInfoMap.get(priorityMqInfoList.get(i).getId())
												.contains(priorityMqInfoList.get(i))) {
									createMq(priorityMqInfoList.get(i));
								}
								priorityMqInfoList.remove(i);
							}
							return;
						}
						// Blank connection names are set in place to the default name, so the key
						// matches the one createMq and destroyMqInstance build.
						if (StringUtils.isEmpty(voMqInfo.getMqConnName())) {
							voMqInfo.setMqConnName("defaultConsumerConn");
						}
						// Only absent keys are built; a failed build leaves the key absent, so the
						// next pass tries again.
						if (!mqInstanceHashMap.containsKey(entry.getKey() + "@@@" + voMqInfo.getMqConnName())) {
							// 创建mqInstance
							MqInstance mqInstance = createMqInstance(voMqInfo);
							if (mqInstance != null) {

								TdLog.info("mqInstance  created: " + JSONObject.toJSONString(entry.getValue()));
								mqInstanceHashMap.put(entry.getKey() + "@@@" + voMqInfo.getMqConnName(), mqInstance);
							} else {
								TdLog.debug("createMqInstance : " + JSONObject.toJSONString(entry.getValue()));
							}
						}
					}
				}

				// 判断特点mq从map删除时，则删除实例
				for (Map.Entry<String, MqInstance> entry : mqInstanceHashMap.entrySet()) {
					// An instance goes once its mq id has no entry in mqInfoMap; for example,
					// after removeMqInfo("orders") every "orders@@@..." instance is destroyed.
					if (!mqInfoMap.containsKey(entry.getKey().split("@@@")[0])) {
						entry.getValue().destroy(true);
						destroyMqIdList.add(entry.getKey());
					}
				}
				if (!destroyMqIdList.isEmpty()) {
					for (String mqId : destroyMqIdList) {
						mqInstanceHashMap.remove(mqId);
					}
				}
			}

		} catch (Exception e) {
			TdLog.error("DATABUS-ERR-0000", e);
		}
	}

	/**
	 * Builds one instance on demand. It fails with the connect-failure status when the id has no
	 * registered configs, reports success without building when the key already exists, and may
	 * set a blank connection name to the default in place.
	 */
	public RestApiResultVo createMq(VoMqInfo voMqInfo) {
		RestApiResultVo restApiResultVo = new RestApiResultVo();
		if (null == mqInfoMap.get(voMqInfo.getId()) || mqInfoMap.get(voMqInfo.getId()).isEmpty()) {
			TdLog.error("createMqInstance return null: " + JSONObject.toJSONString(mqInfoMap.get(voMqInfo.getId())));
			restApiResultVo.setStatusCode("API-DATABUS-ERR-MQ-CONNECT-FAILD");
			return restApiResultVo;
		}
		if (StringUtils.isEmpty(voMqInfo.getMqConnName())) {
			voMqInfo.setMqConnName("defaultConsumerConn");
		}
		if (mqInstanceHashMap.containsKey(voMqInfo.getId() + "@@@" + voMqInfo.getMqConnName())) {
			restApiResultVo.setSuccess();
			return restApiResultVo;
		}
		// 创建mqInstance
		MqInstance mqInstance = createMqInstance(voMqInfo);
		if (mqInstance != null) {

			TdLog.info("mqInstance  created: " + JSONObject.toJSONString(mqInfoMap.get(voMqInfo.getId())));
			mqInstanceHashMap.put(voMqInfo.getId() + "@@@" + voMqInfo.getMqConnName(), mqInstance);
			restApiResultVo.setSuccess();
		} else {

			TdLog.error("createMqInstance return null: " + JSONObject.toJSONString(mqInfoMap.get(voMqInfo.getId())));
			restApiResultVo.setStatusCode("API-DATABUS-ERR-MQ-CONNECT-FAILD");
		}
		return restApiResultVo;
	}

	/**
	 * Returns the first registered config for the id, or null when the id is unknown.
	 */
	public VoMqInfo getMqInfoById(String mqId) {
		if (null != mqInfoMap && !mqInfoMap.isEmpty() && mqInfoMap.containsKey(mqId)) {
			return mqInfoMap.get(mqId).get(0);
		} else {
			return null;
		}
	}

	/**
	 * Returns the shared registered list itself, or null for an unknown id.
	 */
	public List<VoMqInfo> getMqInfoConnListById(String mqId) {
		return mqInfoMap.get(mqId);
	}

	/**
	 * Appends with no check for an existing entry with the same connection name; an empty id adds
	 * nothing.
	 */
	public void addMqInfo(String mqId, VoMqInfo mqConfigInfo) {
		if (Assert.isTrue(StringUtils.isNotEmpty(mqId))) {
			if (null == mqInfoMap.get(mqId)) {
				CopyOnWriteArrayList<VoMqInfo> mqConnList = new CopyOnWriteArrayList<>();
				mqConnList.add(mqConfigInfo);
				mqInfoMap.put(mqId, mqConnList);
			} else {
				mqInfoMap.get(mqId).add(mqConfigInfo);
			}

		}
	}

	/**
	 * The instances of a removed id are destroyed on the next monitor pass that is not taken up by
	 * priority requests.
	 */
	public void removeMqInfo(String mqId) {
		if (Assert.isTrue(StringUtils.isNotEmpty(mqId))) {
			mqInfoMap.remove(mqId);
		}
	}

	/**
	 * Returns true even when no instance matched the key; returns false only when an exception
	 * occurs, such as from destroy or a null argument.
	 */
	public boolean destroyMqInstance(VoMqInfo voMqInfo) {
		try {
			if(StringUtils.isEmpty(voMqInfo.getMqConnName())) {
				voMqInfo.setMqConnName("defaultConsumerConn");
			}
			if (StringUtils.isNotEmpty(voMqInfo.getId())
					&& null != mqInstanceHashMap.get(voMqInfo.getId() + "@@@" + voMqInfo.getMqConnName())) {
				mqInstanceHashMap.get(voMqInfo.getId() + "@@@" + voMqInfo.getMqConnName()).destroy(true);
				mqInstanceHashMap.remove(voMqInfo.getId() + "@@@" + voMqInfo.getMqConnName());
			}
			return true;
		} catch (Exception e) {
			return false;
		}

	}

	public void init(List<VoMqInfo> mqInfo) {
		if (mqInfo == null) {
			TdLog.error(CommonConstant.ERROR_MESSAGE_PARAMISNULL);
			return;
		}
		for (VoMqInfo mq : mqInfo) {
			if (StringUtils.isNotEmpty(mq.getId())) {
				// An encryption value of 1 means the password is decrypted in place; if decryption
				// fails, the error is logged and the config is still registered with the password
				// as given.
				if (null != mq.getEncryption() && 1 == mq.getEncryption()) {
					try {
						String decPassword = EncryptUtil.decrypt(mq.getPassWord());
						mq.setPassWord(decPassword);
					} catch (Exception e) {
						TdLog.error("DECRYPT_FILED", e.getMessage());
					}
				}
				addMqInfo(mq.getId(), mq);
			}
		}
	}

	/**
	 * Picks the first config for the channel's mq id whose connection name is blank or equals the
	 * channel's consumer or producer flag, then makes sure an instance exists under the producer
	 * flag.
	 */
	public VoMqInfo getMqInstanceByChannel(VoChannelInfo channelInfo) {
		List<VoMqInfo> mqInfoList = getMqInfoConnListById(channelInfo.getMqId());
		VoMqInfo proMqInfo = null;
		if (null != mqInfoList && !mqInfoList.isEmpty()) {
			for (VoMqInfo mq : mqInfoList) {
				if (StringUtils.isEmpty(mq.getMqConnName())
						|| mq.getMqConnName().equals(channelInfo.getSConnFlgConsumer())
						|| mq.getMqConnName().equals(channelInfo.getSConnFlgProduct())) {
					proMqInfo = mq;
					break;
				}
			}
		}

		MqInstance proMqInstance = getMqInstance(channelInfo.getMqId() + "@@@" + channelInfo.getSConnFlgProduct());
		if (null == proMqInstance && null != proMqInfo) {
			try {
				// Renaming the shared config object changes the key it is built and checked under
				// to mqId@@@producerFlag.
				proMqInfo.setMqConnName(channelInfo.getSConnFlgProduct());
				lock.lock();
				addPriorityMqInfoList(proMqInfo);
				// Waits only while the entry is still queued for a monitor pass.
				if (!priorityMqInfoList.isEmpty() && priorityMqInfoList.contains(proMqInfo)) {
					// Waits once; the signalAll after the next dealMqInstance wakes it, and the
					// lookup below decides the result, which is null if the build failed.
					getCondition().await();
				}
				proMqInstance = getMqInstance(channelInfo.getMqId() + "@@@" + channelInfo.getSConnFlgProduct());
				if (null != proMqInstance) {
					return proMqInfo;
				}
				return null;
			} catch (Exception e) {
				TdLog.error("DATABUS-ERR-0000", e);
				// On failure the interrupt flag is set, the finally block releases the lock, and
				// the method returns the config without confirming an instance.
				Thread.currentThread().interrupt();
			} finally {
				lock.unlock();
			}
		}

		// Reached when the instance already existed, when no config matched (null), or after an
		// exception.
		return proMqInfo;
	}

	public static void printMqInfo() {
		for (Map.Entry<String, CopyOnWriteArrayList<VoMqInfo>> entry : mqInfoMap.entrySet()) {
			for (VoMqInfo voMqInfo : entry.getValue()) {
				TdLog.info("DATABUS-INF-0002", "mqInfoMap: ", JSONObject.toJSONString(voMqInfo));
			}
		}
		for (Map.Entry<String, MqInstance> entry : mqInstanceHashMap.entrySet()) {
			TdLog.info("DATABUS-INF-0002", "mqInfo:   " + JSONObject.toJSONString(entry.getValue().getConfigInfo()),
					"MqInstance=>:  " + entry.getValue().getMqInstanceId());
		}
	}

	/**
	 * Compares incoming configs, all taken as belonging to the first element's id (an empty list
	 * throws), with the registered ones by connection name, a blank name counting as
	 * MQ_CON_DEFAULT_CONN. A new name gives "addMQ"; a matched name gives "modifyMQ" only when
	 * compareTo returns COMPARE_RESULT_MODIFY; registered names missing from the input give
	 * nothing.
	 */
	public List<JSONObject> getMqConfigChange(List<VoMqInfo> mqInfoList) {
		List<JSONObject> list = new ArrayList<>();
		List<VoMqInfo> oldList = mqInfoMap.get(mqInfoList.get(0).getId());
		if (null == oldList) {
			oldList = new ArrayList<>();
		}
		for (int i = 0; i < mqInfoList.size(); i++) {
			boolean isAdd = true;
			if (StringUtils.isEmpty(mqInfoList.get(i).getMqConnName())) {
				mqInfoList.get(i).setMqConnName(CommonConstant.MQ_CON_DEFAULT_CONN);
			}
			for (int j = 0; j < oldList.size(); j++) {
				if (mqInfoList.get(i).getMqConnName()
						.equals(StringUtils.defaultIfEmpty(oldList.get(j).getMqConnName(), CommonConstant.MQ_CON_DEFAULT_CONN))) {
					isAdd = false;
					int result = mqInfoList.get(i).compareTo(oldList.get(j));
					if (result == CommonConstant.COMPARE_RESULT_MODIFY) {
						JSONObject jsb = getConfigChangeObj(mqInfoList.get(i), "modifyMQ");
						list.add(jsb);
					}
					break;
				}
			}
			if (isAdd) {
				JSONObject jsb = getConfigChangeObj(mqInfoList.get(i), "addMQ");
				list.add(jsb);
			}

		}
		return list;

	}

	/**
	 * Yields {"operateType": operationType, "content": content}.
	 */
	private JSONObject getConfigChangeObj(Object content, String operationType) {
		JSONObject jsb = new JSONObject();
		jsb.put("operateType", operationType);
		jsb.put("content", content);
		return jsb;
	}
}
