/*
 * Keeps a process-wide registry of message sources (source id to source info) and of the listener
 * bindings made for them, and connects source consumers to the data exchange. Sources are loaded
 * through initSrcInfo or initSrcInfoMap, or added with addSrcInfo; activeSrc then binds idle
 * consumers, and monitorSrc repeats that for every source every eight seconds under the shared
 * lock. The remove and disable paths undo the bindings in a fixed order: destroy the channel
 * listeners, optionally destroy the queue, release the consumers, then drop the listener records.
 * Both containers are static, so every instance sees and changes the same data.
 */
package com.dranonix.pangu.framework.databus.initialization;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.databus.common.CommonConstant;
import com.dranonix.pangu.framework.databus.dataexchange.ICallbackAck;
import com.dranonix.pangu.framework.databus.dataexchange.ICallbackNack;
import com.dranonix.pangu.framework.databus.dataexchange.IDataExchange;
import com.dranonix.pangu.framework.databus.vo.VoConsumer;
import com.dranonix.pangu.framework.databus.vo.VoSrcInfo;
import com.dranonix.pangu.framework.databus.vo.VoSrcListener;
import com.dranonix.pangu.framework.log.util.Assert;
import com.dranonix.pangu.framework.log.util.TdLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 功能说明：源信息容器类
 */
@Component
public class SrcContainer {

    @Autowired
    private ChannelContainer channelContainer;

    @Autowired
    private IDataExchange dataExchangeProxyImpl; //数据交换对象实现

    //保存源信息（源ID -> 源信息）
    private static Map<String, VoSrcInfo> srcInfoMap = new ConcurrentHashMap<String, VoSrcInfo>();
    // 存放源ID与订阅ID之间的关系。（存储订阅源与订阅ID的对应关系）
    private static List<VoSrcListener> srcListenerList = new CopyOnWriteArrayList<VoSrcListener>();


    /**
     * Fair lock held by monitorSrc for each activation sweep; getLock hands it out so other code
     * can keep its own source changes out of a sweep.
     */
    private Lock lock = new ReentrantLock(true);


    public Lock getLock() {
        return lock;
    }

    /**
     * 重置源信息
     *
     * @param srcIdList 待重置的源ID列表
     */
    public static void resetSrcInfo(List<String> srcIdList) {
        // Matches are gathered first and removed in one removeAll after the loop, so the
        // copy-on-write list is rebuilt once rather than once per match. Only the registry entries
        // go; channels, queues and consumers are left untouched.
        List<VoSrcListener> removeSrcListenerList = new ArrayList<>();
        for (int i = 0; i < srcIdList.size(); i++) {
            // 原始源listener
            for (int j = 0; j < srcListenerList.size(); j++) {
                if (srcIdList.get(i).equals(srcListenerList.get(j).getSrcId())) {
                    removeSrcListenerList.add(srcListenerList.get(j));
                }
            }
            srcInfoMap.remove(srcIdList.get(i));
        }
        srcListenerList.removeAll(removeSrcListenerList);
    }

    /**
     * 根据channelID List 获得对应的srcId List
     *
     * @param channelIdList channel Id List
     * @return 通道内所有srcId List
     */
    public List<String> getSrcIdListBelongToChannels(List<String> channelIdList) {
        List<String> srcIdList = new ArrayList<>();
        // Results follow the order of channelIdList, so a channel id given twice yields its
        // sources twice.
        for (int i = 0; i < channelIdList.size(); i++) {
            for (Map.Entry<String, VoSrcInfo> entry : srcInfoMap.entrySet()) {
                if (channelIdList.get(i).equals(entry.getValue().getChannelId())) {
                    srcIdList.add(entry.getValue().getSrcId());
                }
            }
        }
        return srcIdList;
    }

    /**
     * 根据源ID获取源信息
     *
     * @param srcId 源ID
     * @return VoSrcInfo 源信息实体
     */
    public static VoSrcInfo getSrcInfoById(String srcId) {
        //判断源ID是否存在
        if (StringUtils.isNotEmpty(srcId) && srcInfoMap.containsKey(srcId)) {
            //根据源ID从静态容器提取源信息
            return srcInfoMap.get(srcId);
        }
        // Returns null both for an empty id and for an id that is not registered.
        return null;
    }


    /**
     * 增加新的源
     *
     * @param srcId      源ID
     * @param voSrcInfo 源基本信息
     */
    public void addSrcInfo(String srcId, VoSrcInfo voSrcInfo) {
        // The new source is activated at once rather than waiting for the next monitorSrc sweep.
        if (Assert.isTrue(StringUtils.isNotEmpty(srcId))) {
            //向静态容器中添加源信息
            srcInfoMap.put(srcId, voSrcInfo);
            activeSrc(srcId);
        }
    }

    /**
     * 激活一个源
     *
     * @param srcId 源ID
     */
    public void activeSrc(String srcId) {
        VoSrcInfo voSrcInfo = srcInfoMap.get(srcId);
        // Only sources of type 1 with status 0 get consumers; disableSrcInfo sets status 1, which
        // keeps a disabled source out of every later sweep.
        if (null == voSrcInfo || voSrcInfo.getSrcType() != 1 || voSrcInfo.getStatus() != 0) {
            return;
        }

        // 激活源，查找待监听的Consumer
        List<VoConsumer> list = ConsumerContainer.getIdleConsumerBySrcId(srcId);
        if (list == null || list.isEmpty()) {
            return;
        }

        // 遍历所有Consumer，建立监听
        String bindId = null;
        for (VoConsumer voConsumer : list) {
            String rKey = null;
            // A routing key set on the consumer takes precedence over the source's routing keys;
            // if neither is set, null is passed.
            if (StringUtils.isNotEmpty(voConsumer.getRoutineKey())) {
                rKey = voConsumer.getRoutineKey();
            } else if (StringUtils.isNotEmpty(voSrcInfo.getRoutingKeys())) {
                rKey = voSrcInfo.getRoutingKeys();
            }

            // The callback type and whether a prefetch count is set pick one of four receiveMsg
            // overloads; any callback that is not ICallbackNack is cast to ICallbackAck.
            if (voConsumer.getCallback() instanceof ICallbackNack) {
                if (null == voConsumer.getPrefetchCount()) {
                    bindId = dataExchangeProxyImpl.receiveMsg(srcId, rKey, (ICallbackNack) voConsumer.getCallback(),
                            voConsumer.getConsumerId(), voConsumer.getQueueShareFlg());
                } else {
                    bindId = dataExchangeProxyImpl.receiveMsg(srcId, rKey, (ICallbackNack) voConsumer.getCallback(),
                            voConsumer.getConsumerId(), voConsumer.getPrefetchCount(), voConsumer.getQueueShareFlg());
                }
            } else {
                if (null == voConsumer.getPrefetchCount()) {
                    bindId = dataExchangeProxyImpl.receiveMsg(srcId, rKey, (ICallbackAck) voConsumer.getCallback(),
                            voConsumer.getConsumerId(), voConsumer.getQueueShareFlg());
                } else {
                    bindId = dataExchangeProxyImpl.receiveMsg(srcId, rKey, (ICallbackAck) voConsumer.getCallback(),
                            voConsumer.getConsumerId(), voConsumer.getPrefetchCount(), voConsumer.getQueueShareFlg());
                }
            }

            // A consumer is marked in use only when the exchange returned a bind id, so a failed
            // bind leaves it idle and the next sweep tries it again.
            if (StringUtils.isNotEmpty(bindId)) {
                voConsumer.setBindId(bindId);
                ConsumerContainer.setConsumerInUseById(voConsumer.getConsumerId());
            }
        }
    }


    /**
     * 源信息监控
     */
    public void monitorSrc() {
        // Runs until the thread dies and never returns, so it must be started on a thread of its
        // own.
        while (true) {
            try {
                lock.lock();
                //判断源信息容器对象是否为空
                if (null != srcInfoMap && !srcInfoMap.isEmpty()) {
                    //遍历源信息容器中的信息
                    for (String key : srcInfoMap.keySet()) {
                        activeSrc(key);
                    }
                }
                lock.unlock();
                Thread.sleep(8000);

            } catch (Exception e) {
                // An exception thrown while the lock is held would otherwise leave it locked and
                // block every later sweep and every holder of getLock.
                if (((ReentrantLock) lock).isHeldByCurrentThread()) {
                    lock.unlock();
                }
                TdLog.error("DATABUS-ERR-0000", e);
            }
        }
    }


    //删除消费端
    public void removeSrcListeners(String queueId) {
        removeSrcListeners(queueId, null);
    }

    /**
     * The source must be registered, because its entry is read before any check.
     */
    public void removeSrcListeners(String queueId, String msgContent) {
        //删除监听
        if (srcInfoMap.get(queueId).getSrcType() != 1) {
            return;
        }
        channelContainer.destroyListener(srcInfoMap.get(queueId).getChannelId(), getListenersBySrcId(queueId));
        boolean destroyQueue = true;
        if (StringUtils.isNotEmpty(msgContent)) {
            JSONObject content = JSONObject.parseObject(msgContent);
            // Only the source named dev_status_consumer can keep its queue: for example,
            // msgContent {"queueAutoDel":true} sets destroyQueue to false, so the listeners are
            // torn down but the queue stays.
            if ("dev_status_consumer".equals(queueId)) {
                if (null != content.get("queueAutoDel") && content.getBooleanValue("queueAutoDel")) {
                    destroyQueue = false;
                }
            }
        }
        //删除队列
        if (destroyQueue) {
            channelContainer.destroyDurableChannelBySrc(queueId);
        }
        //删除队列下属订阅
        List<VoSrcListener> removedListeners = new ArrayList<>();
        for (VoSrcListener listener : srcListenerList) {
            if (Assert.isTrue(queueId.equals(listener.getSrcId()))) {
                removedListeners.add(listener);
            }
        }

        // 清除消费对象绑定信息
        ConsumerContainer.setConsumerIdle(queueId);

        //删除srcListener中对象
        srcListenerList.removeAll(removedListeners);
    }

    //禁用消费端
    public void disableSrcListeners(String srcId) {
        //删除监听
        if (srcInfoMap.get(srcId).getSrcType() != 1) {
            return;
        }
        channelContainer.destroyListener(srcInfoMap.get(srcId).getChannelId(), getListenersBySrcId(srcId));
        //删除队列下属订阅
        List<VoSrcListener> removedListeners = new ArrayList<>();
        for (VoSrcListener listener : srcListenerList) {
            if (Assert.isTrue(srcId.equals(listener.getSrcId()))) {
                removedListeners.add(listener);
            }
        }

        // 清除消费对象绑定信息
        ConsumerContainer.setConsumerIdle(srcId);

        //删除srcListener中对象
        srcListenerList.removeAll(removedListeners);
    }

    public void removeSrcListener(String consumerId) {
        VoConsumer consumer = ConsumerContainer.getConsumerByConsumerId(consumerId);
        // Nothing is undone unless the consumer exists and has both a bind id and a source id,
        // which is true only after activeSrc has bound it.
        if (null == consumer || StringUtils.isEmpty(consumer.getBindId()) || StringUtils.isEmpty(consumer.getSrcId())) {
            return;
        }
        //删除监听
        List<VoSrcListener> list = new ArrayList<>();
        // A one-element listener list is built from the consumer's bind id so that destroyListener
        // removes only this consumer's listener and leaves the others on the source in place.
        VoSrcListener srcListener = new VoSrcListener();
        srcListener.setSrcId(consumer.getSrcId());
        srcListener.setListenerId(consumer.getBindId());
        list.add(srcListener);
        if (null != srcInfoMap.get(consumer.getSrcId())) {
            channelContainer.destroyListener((srcInfoMap.get(consumer.getSrcId()).getChannelId()), list);
        }
        //删除队列下属订阅
        List<VoSrcListener> removedListeners = new ArrayList<>();
        for (VoSrcListener listener : srcListenerList) {
            if (consumer.getSrcId().equals(listener.getSrcId()) && consumer.getBindId().equals(listener.getListenerId())) {
                removedListeners.add(listener);
            }
        }
        //删除consumer
        ConsumerContainer.removeConsumerByConsumerId(consumerId);
        //删除srcListener中对象
        srcListenerList.removeAll(removedListeners);
    }


    /**
     * 根据源ID删除源信息
     *
     * @param srcId 源ID
     */
    public void removeSrcInfo(String srcId) {
        removeSrcInfo(srcId, null);
    }

    /**
     * 根据源ID删除源信息
     *
     * @param srcId 源ID
     */
    public void removeSrcInfo(String srcId, String msgContent) {
        if (Assert.isTrue(StringUtils.isNotEmpty(srcId) && srcInfoMap.containsKey(srcId))) {
            if (srcInfoMap.get(srcId).getSrcType() == 1) {
                // Listener teardown comes before removing the entry, because removeSrcListeners
                // reads the entry to find the channel.
                removeSrcListeners(srcId, msgContent);
            }
            srcInfoMap.remove(srcId);
        }
    }

    /**
     * 禁用源信息
     *
     * @param srcId 源ID
     */
    public void disableSrcInfo(String srcId) {
        if (Assert.isTrue(StringUtils.isNotEmpty(srcId) && srcInfoMap.containsKey(srcId))) {
            if (srcInfoMap.get(srcId).getSrcType() == 1) {
                disableSrcListeners(srcId);
            }
            // The entry is kept with status 1 instead of being removed, so the source can still be
            // looked up.
            srcInfoMap.get(srcId).setStatus(1);
        }
    }

    /**
     * 初始化源信息
     *
     * @param list 源信息列表
     */
    public void initSrcInfo(List<VoSrcInfo> list) {

        if (Assert.isTrue(list == null)) {
            return;
        }

        // 初始化源信息
        VoSrcInfo src;
        for (VoSrcInfo voSrcInfo : list) {
            src = voSrcInfo;
            if (Assert.isTrue(StringUtils.isNotEmpty(src.getSrcId()))) {
                // Entries without an id are skipped, and nothing is activated here, unlike
                // initSrcInfoMap.
                srcInfoMap.put(src.getSrcId(), src);
            }
        }
    }

    public void initSrcInfoMap(List<VoSrcInfo> list) {
        if (Assert.isTrue(list == null)) {
            return;
        }

        // 初始化源信息
        VoSrcInfo src;
        for (VoSrcInfo voSrcInfo : list) {
            src = voSrcInfo;
            // Ids are not checked here, so every entry must have a non-null id, because a
            // ConcurrentHashMap rejects null keys.
            srcInfoMap.put(src.getSrcId(), src);
        }

        // Activates every registered source, including ones stored before this call, not only the
        // new ones.
        for (String key : srcInfoMap.keySet()) {
            activeSrc(key);
        }
    }

    /**
     * 根据订阅ID获取源ID
     *
     * @param subscribeId 订阅ID
     * @return 源ID
     */
    public static String getSrcIdBySubscribeId(String subscribeId) {
        if (Assert.isTrue(StringUtils.isEmpty(subscribeId))) {
            return null;
        }
        String srcId = null;
        // If several listeners share the subscribe id, the first one in list order wins; no match
        // returns null.
        for (VoSrcListener voSrcListener : srcListenerList) {
            if (Assert.isTrue(subscribeId.equals(voSrcListener.getListenerId()))) {
                srcId = voSrcListener.getSrcId();
                break;
            }
        }

        return srcId;
    }

    public static void addSrcListenerInfo(String srcId, String subscribeId) {
        if (Assert.isTrue(StringUtils.isNotEmpty(srcId) && StringUtils.isNotEmpty(subscribeId))) {
            //新增关系
            VoSrcListener srcListener = new VoSrcListener();
            srcListener.setSrcId(srcId);
            srcListener.setListenerId(subscribeId);
            // Appends without looking for an existing pair, so the same source and subscribe id
            // can be recorded twice.
            srcListenerList.add(srcListener);
        }
    }

    public static List<VoSrcListener> getListenersBySrcId(String srcId) {
        List<VoSrcListener> listeners = new ArrayList<>();
        for (VoSrcListener listener : srcListenerList) {
            // srcId must not be null, since equals is called on it.
            if (Assert.isTrue(srcId.equals(listener.getSrcId()))) {
                listeners.add(listener);
            }
        }
        return listeners;
    }

    /**
     * 根据通道ID，查询所属数据源
     *
     * @param channelId 通道ID
     * @return 源对象列表
     */
    public List<VoSrcInfo> querySrcInfoByChannelId(String channelId) {
        List<VoSrcInfo> list = new ArrayList<VoSrcInfo>();
        if (StringUtils.isNotEmpty(channelId) && !srcInfoMap.isEmpty()) {
            // Iterates a snapshot copy of the values, so sources added or removed meanwhile do not
            // affect this result.
            List<VoSrcInfo> valuesList = new ArrayList<VoSrcInfo>(srcInfoMap.values());
            for (VoSrcInfo srcInfo : valuesList) {
                if (channelId.equals(srcInfo.getChannelId())) {
                    list.add(srcInfo);
                }
            }
        }
        return list;
    }


    public static void printSrcInfo() {
        for (Map.Entry<String, VoSrcInfo> entry : srcInfoMap.entrySet()) {
            TdLog.info("DATABUS-INF-0002", "srcInfoId:  ", JSONObject.toJSONString(entry.getValue()));
        }
    }

    public List<JSONObject> getSrcConfigChange(List<VoSrcInfo> srcInfoList) {
        List<JSONObject> list = new ArrayList<>();
        VoSrcInfo old;
        for (int i = 0; i < srcInfoList.size(); i++) {
            old = srcInfoMap.get(srcInfoList.get(i).getSrcId());
            if (null == old) {
                JSONObject jsb = getConfigChangeObj(srcInfoList.get(i), "addSrc");
                list.add(jsb);
                continue;
            }
            // The incoming info is compared against the stored one; only modify and disable
            // results produce an entry, and any other result, such as no change, is left out. Ids
            // missing from the registry are reported as addSrc, while registered sources absent
            // from the input are not reported.
            int result = srcInfoList.get(i).compareTo(old);
            if (result == CommonConstant.COMPARE_RESULT_MODIFY) {
                JSONObject jsb = getConfigChangeObj(srcInfoList.get(i), "modifySrc");
                list.add(jsb);
                continue;
            }
            if (result == CommonConstant.COMPARE_RESULT_DISABLE) {
                JSONObject jsb = getConfigChangeObj(srcInfoList.get(i), "disableSrc");
                list.add(jsb);
            }
        }
        return list;
    }

    /**
     * Builds {"operateType": operationType, "content": content}.
     */
    public JSONObject getConfigChangeObj(Object content, String operationType) {
        JSONObject jsb = new JSONObject();
        jsb.put("operateType", operationType);
        jsb.put("content", content);
        return jsb;
    }

    public Map<String, VoSrcInfo> getSrcInfoMap() {
        // Returns the live static map itself, so changes made by callers affect every user of the
        // container.
        return srcInfoMap;
    }


}
