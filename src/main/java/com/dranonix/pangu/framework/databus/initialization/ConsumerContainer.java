/*
 * Keeps a registry of message-bus consumers in two static copy-on-write lists: idle consumers,
 * whose data unit SrcContainer does not know yet, and in-use consumers, whose data unit exists.
 * The addConsumer overloads give each new consumer a random UUID and choose its list from a
 * SrcContainer lookup made at that moment. Later calls move consumers between the lists by data
 * unit id or consumer id. The lookup methods scan the idle list before the in-use list and return
 * the first match. GetMqConfigInfoThread reads the idle list on each pass to decide which data
 * units still need configuration.
 */
package com.dranonix.pangu.framework.databus.initialization;

import com.alibaba.fastjson.JSONArray;
import com.dranonix.pangu.framework.databus.dataexchange.ICallback;
import com.dranonix.pangu.framework.databus.dataexchange.ICallbackNack;
import com.dranonix.pangu.framework.databus.vo.VoAddConsumerResult;
import com.dranonix.pangu.framework.databus.vo.VoConsumer;
import com.dranonix.pangu.framework.log.util.Assert;
import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.log.util.TdLog;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Component;

/**
 * 消费者容器初始化
 */
@TdClassLog
@Component
public class ConsumerContainer {
	/**
	 * 空闲消费者列表（对应数据单元尚未初始化）
	 */
	private static List<VoConsumer> idleConsumerList = new CopyOnWriteArrayList<VoConsumer>();

	/**
	 * 使用中消费者列表（对应数据单元已初始化）
	 */
	private static List<VoConsumer> inUseConsumerList = new CopyOnWriteArrayList<VoConsumer>();


	/**
	 * 打印consumerContainer信息
	 */
	public static void printConsumers() {
		// Both lists are serialized in full with fastjson into two log entries, so the output
		// grows with the number of registered consumers.
		TdLog.info("DATABUS-INF-0002", "idleConsumerList: ", JSONArray.toJSONString(idleConsumerList));
		TdLog.info("DATABUS-INF-0002", "inUseConsumerList: ", JSONArray.toJSONString(inUseConsumerList));
	}

	/**
	 * 添加消费者信息
	 * 
	 * @param srcId
	 *            数据单元id
	 * @param routingKey
	 *            路由key
	 * @param queueShareFlg
	 *            消费者队列是否共享标志
	 * @param callBack
	 *            本消费者所绑定的回调函数
	 * @return 返回值
	 * 			消费者id
	 * 			0：消费者已添加，数据单元尚不存在（放入空闲消费者列表）
	 * 			1：消费者已添加，数据单元已存在（放入使用中消费者列表）
	 */
	public static VoAddConsumerResult addConsumer(String srcId, String routingKey, int queueShareFlg,
			ICallbackNack callBack) {
		// Each call builds a new consumer with a random UUID, so repeated calls with the same
		// srcId and routing key register separate consumers and never merge with an existing one.
		// ret is 0 when the consumer went to the idle list and 1 when it went to the in-use list.
		VoAddConsumerResult voAddConsumerResult = new VoAddConsumerResult();
		// 构建消费者id
		String consumerId = UUID.randomUUID().toString();
		// 添加返回消费者id
		voAddConsumerResult.setConsumerId(consumerId);
		// 构建VoConsumer
		VoConsumer consumer = new VoConsumer();
		// 设定消费者id
		consumer.setConsumerId(consumerId);
		// 设定数据元id
		consumer.setSrcId(srcId);
		// 设定路由key
		consumer.setRoutineKey(routingKey);
		// 设定消费者队列是否共享标志
		consumer.setQueueShareFlg(queueShareFlg);
		// 设定回调函数
		consumer.setCallback(callBack);
		// 返回值
		int flag = 0;
		// Placement depends only on whether SrcContainer has info for srcId at call time. An idle
		// consumer moves to in-use later through setConsumerInUse or setConsumerInUseById.
		if (SrcContainer.getSrcInfoById(srcId) == null) {
			// 添加到空闲消费者
			idleConsumerList.add(consumer);
			// 返回值0：数据单元尚不存在
			flag = 0;
		} else {
			// 添加到使用中消费者
			inUseConsumerList.add(consumer);
			// 返回值1：数据单元已存在
			flag = 1;
		}
		// 设定返回值
		voAddConsumerResult.setRet(flag);
		return voAddConsumerResult;
	}
	
	/**
	 * 添加消费者信息
	 * 
	 * @param srcId
	 *            数据单元id
	 * @param routingKey
	 *            路由key
	 * @param queueShareFlg
	 *            消费者队列是否共享标志
	 * @param callBack
	 *            本消费者所绑定的回调函数
	 * @param prefetchCount
	 *            数据预抓取数量
	 * @return 返回值
	 * 			消费者id
	 * 			0：消费者已添加，数据单元尚不存在（放入空闲消费者列表）
	 * 			1：消费者已添加，数据单元已存在（放入使用中消费者列表）
	 */
	public static VoAddConsumerResult addConsumer(String srcId, String routingKey, int queueShareFlg,
			ICallbackNack callBack, int prefetchCount) {
		// Same flow as the overload above, but prefetchCount is also stored on the consumer; the
		// overloads without it leave that field unset.
		VoAddConsumerResult voAddConsumerResult = new VoAddConsumerResult();
		// 构建消费者id
		String consumerId = UUID.randomUUID().toString();
		// 添加返回消费者id
		voAddConsumerResult.setConsumerId(consumerId);
		// 构建VoConsumer
		VoConsumer consumer = new VoConsumer();
		// 设定消费者id
		consumer.setConsumerId(consumerId);
		// 设定数据元id
		consumer.setSrcId(srcId);
		// 设定路由key
		consumer.setRoutineKey(routingKey);
		// 设定消费者队列是否共享标志
		consumer.setQueueShareFlg(queueShareFlg);
		// 设定回调函数
		consumer.setCallback(callBack);
		// 设定数据预抓取数量
		consumer.setPrefetchCount(prefetchCount);
		// 返回值
		int flag = 0;
		if (SrcContainer.getSrcInfoById(srcId) == null) {
			// 添加到空闲消费者
			idleConsumerList.add(consumer);
			// 返回值0：数据单元尚不存在
			flag = 0;
		} else {
			// 添加到使用中消费者
			inUseConsumerList.add(consumer);
			// 返回值1：数据单元已存在
			flag = 1;
		}
		// 设定返回值
		voAddConsumerResult.setRet(flag);
		return voAddConsumerResult;
	}
	
	/**
	 * 添加消费者信息
	 * 
	 * @param srcId
	 *            数据单元id
	 * @param routingKey
	 *            路由key
	 * @param queueShareFlg
	 *            消费者队列是否共享标志
	 * @param callBack
	 *            本消费者所绑定的回调函数
	 * @return 返回值
	 * 			消费者id
	 * 			0：消费者已添加，数据单元尚不存在（放入空闲消费者列表）
	 * 			1：消费者已添加，数据单元已存在（放入使用中消费者列表）
	 */
	public static VoAddConsumerResult addConsumer(String srcId, String routingKey, int queueShareFlg,
			ICallback callBack) {
		VoAddConsumerResult voAddConsumerResult = new VoAddConsumerResult();
		// 构建消费者id
		String consumerId = UUID.randomUUID().toString();
		// 添加返回消费者id
		voAddConsumerResult.setConsumerId(consumerId);
		// 构建VoConsumer
		VoConsumer consumer = new VoConsumer();
		// 设定消费者id
		consumer.setConsumerId(consumerId);
		// 设定数据元id
		consumer.setSrcId(srcId);
		// 设定路由key
		consumer.setRoutineKey(routingKey);
		// 设定消费者队列是否共享标志
		consumer.setQueueShareFlg(queueShareFlg);
		// 设定回调函数
		consumer.setCallback(callBack);
		// 返回值
		int flag = 0;
		// Unlike the ICallbackNack overloads, this overload passes the null test through
		// Assert.isTrue before choosing the idle or in-use list.
		if (Assert.isTrue(SrcContainer.getSrcInfoById(srcId) == null)) {
			// 添加到空闲消费者
			idleConsumerList.add(consumer);
			// 返回值0：数据单元尚不存在
			flag = 0;
		} else {
			// 添加到使用中消费者
			inUseConsumerList.add(consumer);
			// 返回值1：数据单元已存在
			flag = 1;
		}
		// 设定返回值
		voAddConsumerResult.setRet(flag);
		return voAddConsumerResult;
	}
	
	/**
	 * 添加消费者信息
	 * 
	 * @param srcId
	 *            数据单元id
	 * @param routingKey
	 *            路由key
	 * @param queueShareFlg
	 *            消费者队列是否共享标志
	 * @param callBack
	 *            本消费者所绑定的回调函数
	 * @param prefetchCount
	 *            数据预抓取数量
	 * @return 返回值
	 * 			消费者id
	 * 			0：消费者已添加，数据单元尚不存在（放入空闲消费者列表）
	 * 			1：消费者已添加，数据单元已存在（放入使用中消费者列表）
	 */
	public static VoAddConsumerResult addConsumer(String srcId, String routingKey, int queueShareFlg,
			ICallback callBack, int prefetchCount) {
		VoAddConsumerResult voAddConsumerResult = new VoAddConsumerResult();
		// 构建消费者id
		String consumerId = UUID.randomUUID().toString();
		// 添加返回消费者id
		voAddConsumerResult.setConsumerId(consumerId);
		// 构建VoConsumer
		VoConsumer consumer = new VoConsumer();
		// 设定消费者id
		consumer.setConsumerId(consumerId);
		// 设定数据元id
		consumer.setSrcId(srcId);
		// 设定路由key
		consumer.setRoutineKey(routingKey);
		// 设定消费者队列是否共享标志
		consumer.setQueueShareFlg(queueShareFlg);
		// 设定回调函数
		consumer.setCallback(callBack);
		// 设定数据预抓取数量
		consumer.setPrefetchCount(prefetchCount);
		// 返回值
		int flag = 0;
		// Same choice as the three-argument ICallback overload: the result of Assert.isTrue on the
		// SrcContainer lookup picks idle (0) or in-use (1).
		if (Assert.isTrue(SrcContainer.getSrcInfoById(srcId) == null)) {
			// 添加到空闲消费者
			idleConsumerList.add(consumer);
			// 返回值0：数据单元尚不存在
			flag = 0;
		} else {
			// 添加到使用中消费者
			inUseConsumerList.add(consumer);
			// 返回值1：数据单元已存在
			flag = 1;
		}
		// 设定返回值
		voAddConsumerResult.setRet(flag);
		return voAddConsumerResult;
	}

	/**
	 * 重置消费者容器消费者状态
	 * 
	 * @param srcIdList
	 *            需要置为空闲的数据单元id列表
	 * @return 由使用中转为空闲的消费者列表
	 */
	public static List<VoConsumer> resetIdleConsumerList(List<String> srcIdList) {
		// 新空闲消费者列表
		List<VoConsumer> addIdleConsumerList = new ArrayList<VoConsumer>();
		// The inner loop breaks on the first matching id, so a consumer is collected once even if
		// srcIdList repeats that id. For example, with srcIdList ["a","a"] and one in-use consumer
		// of "a", the result holds that consumer once. An empty srcIdList moves nothing and
		// returns an empty list.
		for (VoConsumer consumer : inUseConsumerList) {
			for (int i = 0; i < srcIdList.size(); i++) {
				if (consumer.getSrcId().equals(srcIdList.get(i))) {
					// 添加到空闲消费者列表
					addIdleConsumerList.add(consumer);
					break;
				}
			}
		}

		// 使用中的消费者中删除所有空闲消费者
		inUseConsumerList.removeAll(addIdleConsumerList);
		// 将消费者添加到空闲消费池中
		idleConsumerList.addAll(addIdleConsumerList);

		return addIdleConsumerList;
	}

	/**
	 * 根据数据单元id，获取对应的全部空闲消费者
	 * 
	 * @param srcId
	 *            数据单元id
	 * @return 数据单元id对应的空闲消费者列表
	 */
	public static List<VoConsumer> getIdleConsumerBySrcId(String srcId) {
		// A null or empty srcId yields null rather than an empty list, so callers must handle both
		// results. Otherwise the result is a new list built for this call.
		if (Assert.isTrue(StringUtils.isEmpty(srcId))) {
			return null;
		}
		List<VoConsumer> list = new ArrayList<VoConsumer>();
		for (VoConsumer consumer : idleConsumerList) {
			if (Assert.isTrue(srcId.equals(consumer.getSrcId()))) {
				list.add(consumer);
			}
		}
		return list;
	}

	/**
	 * 设置等待中的消费者为使用中
	 * 
	 * @param srcId
	 *            数据单元id
	 */
	public static void setConsumerInUse(String srcId) {
		// A null or empty srcId is a no-op. The scan reads a snapshot of the copy-on-write list,
		// and all matches are removed from the idle list in one removeAll after the scan.
		if (StringUtils.isEmpty(srcId)) {
			return;
		}
		List<VoConsumer> movedConsumers = new ArrayList<VoConsumer>();
		for (VoConsumer con : idleConsumerList) {
			if (Assert.isTrue(srcId.equals(con.getSrcId()))) {
				inUseConsumerList.add(con);

				movedConsumers.add(con);
			}
		}
		idleConsumerList.removeAll(movedConsumers);
	}

	/**
	 * 设置等待中的消费者为使用中
	 * 
	 * @param consumerId
	 *            消费者id
	 */
	public static void setConsumerInUseById(String consumerId) {
		// Matches on consumer id rather than data unit id. Every idle entry with that id is moved,
		// which with UUID ids is normally at most one.
		if (StringUtils.isEmpty(consumerId)) {
			return;
		}
		List<VoConsumer> movedConsumers = new ArrayList<VoConsumer>();
		for (VoConsumer con : idleConsumerList) {
			if (consumerId.equals(con.getConsumerId())) {
				inUseConsumerList.add(con);
				movedConsumers.add(con);
			}
		}
		idleConsumerList.removeAll(movedConsumers);
	}

	/**
	 * 设置使用中的消费者为空闲
	 * 
	 * @param srcId
	 *            数据单元id
	 */
	public static void setConsumerIdle(String srcId) {
		// Moves every in-use consumer of srcId back to the idle list. GetMqConfigInfoThread then
		// sees that data unit again on its next pass while its retry count allows.
		List<VoConsumer> movedConsumers = new ArrayList<VoConsumer>();
		for (VoConsumer con : inUseConsumerList) {
			if (Assert.isTrue(srcId.equals(con.getSrcId()))) {
				idleConsumerList.add(con);
				
				movedConsumers.add(con);
			}
		}
		inUseConsumerList.removeAll(movedConsumers);
	}

	/**
	 * 根据消费者id获取消费者
	 * 
	 * @param consumerId
	 *            消费者id
	 * @return 该消费者id对应的消费者对象
	 */
	public static VoConsumer getConsumerByConsumerId(String consumerId) {
		// An empty id returns null. The idle list is searched before the in-use list, and the
		// first hit is returned; null means no consumer has that id.
		if (Assert.isTrue(StringUtils.isEmpty(consumerId))) {
			return null;
		}
		List<VoConsumer> list = new ArrayList<VoConsumer>();
		for (VoConsumer consumer : idleConsumerList) {
			if (consumerId.equals(consumer.getConsumerId())) {
				list.add(consumer);
			}
		}
		for (VoConsumer consumer : inUseConsumerList) {
			if (consumerId.equals(consumer.getConsumerId())) {
				list.add(consumer);
			}
		}
		if (!list.isEmpty()) {
			return list.get(0);
		}
		return null;
	}

	/**
	 * 根据消费者id删除消费者
	 * 
	 * @param consumerId
	 *            消费者id
	 */
	public static void removeConsumerByConsumerId(String consumerId) {
		// The in-use list is searched only when no idle consumer had the id. A consumer is
		// therefore removed from one list per call, and every entry with that id in that list
		// goes.
		if (Assert.isTrue(StringUtils.isEmpty(consumerId))) {
			return;
		}
		List<VoConsumer> list = new ArrayList<VoConsumer>();
		for (VoConsumer consumer : idleConsumerList) {
			if (consumerId.equals(consumer.getConsumerId())) {
				list.add(consumer);
			}
		}
		if (!list.isEmpty()) {
			idleConsumerList.removeAll(list);
			return;
		}
		for (VoConsumer consumer : inUseConsumerList) {
			if (consumerId.equals(consumer.getConsumerId())) {
				list.add(consumer);
			}
		}
		if (!list.isEmpty()) {
			inUseConsumerList.removeAll(list);
			return;
		}
	}

	/**
	 * 根据数据绑定id，获取消费者数据
	 * 
	 * @param bindId
	 *            数据绑定id
	 * @return 数据绑定id对应的消费者数据
	 */
	public static VoConsumer getConsumerByBindId(String bindId) {
		// The bind id is compared as set on the consumer; the addConsumer overloads here never set
		// it. An empty id returns null, and otherwise the first match from idle then in-use is
		// returned.
		if (Assert.isTrue(StringUtils.isEmpty(bindId))) {
			return null;
		}
		List<VoConsumer> list = new ArrayList<VoConsumer>();
		for (VoConsumer consumer : idleConsumerList) {
			if (bindId.equals(consumer.getBindId())) {
				list.add(consumer);
			}
		}
		for (VoConsumer consumer : inUseConsumerList) {
			if (bindId.equals(consumer.getBindId())) {
				list.add(consumer);
			}
		}
		if (!list.isEmpty()) {
			return list.get(0);
		}
		return null;
	}

	/**
	 * 根据回调函数获取消费者数据
	 * 
	 * @param callback
	 *            回调函数
	 * @return 回调函数对应的消费者数据
	 */
	public static VoConsumer getConsumerByCallback(ICallback callback) {
		if (null == callback) {
			return null;
		}
		// A consumer matches only when its callback is the same instance. The idle list is
		// checked first and the first match is returned.
		List<VoConsumer> list = new ArrayList<VoConsumer>();
		for (VoConsumer consumer : idleConsumerList) {
			if (callback == consumer.getCallback()) {
				list.add(consumer);
			}
		}
		for (VoConsumer consumer : inUseConsumerList) {
			if (callback == consumer.getCallback()) {
				list.add(consumer);
			}
		}
		if (!list.isEmpty()) {
			return list.get(0);
		}
		return null;
	}

	/**
	 * 取得空闲消费者列表
	 * 
	 * @return 空闲消费者列表
	 */
	public static List<VoConsumer> getIdleConsumerList() {
		// Returns the live static list, not a copy. GetMqConfigInfoThread iterates it on each
		// pass, and any change made through the returned reference changes the container's state.
		return idleConsumerList;
	}
}
