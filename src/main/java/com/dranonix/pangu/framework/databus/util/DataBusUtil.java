/*
 * Exposes the data bus to callers as static methods that send messages, register and cancel
 * consumers, manage cascades between channels, and query, create or delete broker queues. The
 * Spring-managed instance stores itself in a static field so that static callers reach the
 * injected beans. Consumer registration follows a fixed path: make sure the source is known
 * locally (reloading it through DatabusClientService if not), record the consumer in
 * ConsumerContainer, bind it through IDataExchange, and mark the consumer idle when no binding id
 * comes back. Queue administration reads a JSON config stored under the key "MQ_CONFIG_INFO." plus
 * the source id and works on the first broker entry listed there.
 */
package com.dranonix.pangu.framework.databus.util;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONPath;
import com.rabbitmq.client.BuiltinExchangeType;
import com.dranonix.pangu.framework.common.HttpUtil;
import com.dranonix.pangu.framework.common.TdStringUtil;
import com.dranonix.pangu.framework.config.ConfigManager;
import com.dranonix.pangu.framework.databus.common.CommonConstant;
import com.dranonix.pangu.framework.databus.dataexchange.ICallback;
import com.dranonix.pangu.framework.databus.dataexchange.ICallbackAck;
import com.dranonix.pangu.framework.databus.dataexchange.ICallbackNack;
import com.dranonix.pangu.framework.databus.dataexchange.IDataExchange;
import com.dranonix.pangu.framework.databus.initialization.ChannelContainer;
import com.dranonix.pangu.framework.databus.initialization.ConsumerContainer;
import com.dranonix.pangu.framework.databus.initialization.MqContainer;
import com.dranonix.pangu.framework.databus.initialization.SrcContainer;
import com.dranonix.pangu.framework.databus.service.DatabusClientService;
import com.dranonix.pangu.framework.databus.vo.DataBusParamVo;
import com.dranonix.pangu.framework.databus.vo.SendParamVo;
import com.dranonix.pangu.framework.databus.vo.VoAddConsumerResult;
import com.dranonix.pangu.framework.databus.vo.VoChannelInfo;
import com.dranonix.pangu.framework.databus.vo.VoConsumer;
import com.dranonix.pangu.framework.databus.vo.VoCreateChannelParam;
import com.dranonix.pangu.framework.databus.vo.VoMqInfo;
import com.dranonix.pangu.framework.databus.vo.VoMsg;
import com.dranonix.pangu.framework.databus.vo.VoSrcInfo;
import com.dranonix.pangu.framework.databus.vo.VoSrcListener;
import com.dranonix.pangu.framework.log.util.Assert;
import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.mq.MqChannel;
import com.dranonix.pangu.framework.mq.MqManager;
import com.dranonix.pangu.framework.mq.factory.vo.MqChannelConfigInfo;
import com.dranonix.pangu.framework.mq.factory.vo.MqConfigInfo;
import com.dranonix.pangu.framework.mq.factory.vo.MqQueryConditions;
import com.dranonix.pangu.framework.mq.factory.vo.MqQueueInfo;
import com.dranonix.pangu.framework.mq.factory.vo.MqResult;
import com.dranonix.pangu.framework.mq.factory.vo.MqTopicInfo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeoutException;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * 对外提供统一调用接口
 *
 */
@Component
@TdClassLog
@Lazy(false)
public class DataBusUtil {

    @Autowired
    private IDataExchange dataExchangeImpl;
    @Autowired
    private ChannelContainer channelContainer;
    @Autowired
    private MqContainer mqContainer;
    @Autowired
    private SrcContainer srcContainer;
    @Autowired
    private DatabusClientService databusClientService;
    /**
     * The one instance the static methods use. It stays null until the constructor runs, and any
     * static call made before then fails with a NullPointerException.
     */
    private static DataBusUtil dataBusUtil;

    /**
     * Publishes this object to the static field while it is being constructed. Spring injects the
     * fields afterwards into the same object, so the static methods see the injected beans once
     * startup is finished.
     */
    public DataBusUtil() {
        dataBusUtil = this;
        dataBusUtil.mqContainer = mqContainer;
        dataBusUtil.channelContainer = channelContainer;
        dataBusUtil.dataExchangeImpl = dataExchangeImpl;
        dataBusUtil.srcContainer=srcContainer;
        dataBusUtil.databusClientService = databusClientService;
    }

    /**
     * 生产消息（仅支持FANOUT模式）
     *
     * @param srcId
     * @param msg
     */
    public static boolean sendMsg(String srcId, String msg) {
        // Passes the call straight to IDataExchange, and the boolean it returns is this method's
        // result; source lookup and routing happen there.
        return dataBusUtil.dataExchangeImpl.sendMsg(srcId, msg);
    }

    /**
     * 生产消息（仅支持FANOUT模式）
     *
     * @param sendParamVo
     */
    public static boolean sendMsg(SendParamVo sendParamVo){
        // All send options travel inside SendParamVo; success is whatever IDataExchange reports.
        return dataBusUtil.dataExchangeImpl.sendMsg(sendParamVo);
    }
    /**
     * 生产消息（适用于DIRECT、TOPIC模式）
     *
     * @param srcId
     * @param msg
     */
    public static boolean sendMsg(String srcId, String msg, String key) {
        // Same delegation as the two-argument form, with the routing key added for keyed
        // exchanges.
        return dataBusUtil.dataExchangeImpl.sendMsg(srcId, msg, key);
    }

    /**
     * 生产消息（支持所有模式）
     */
    public static boolean sendMsgByJson(String srcId, String srcInfo,
                                        String msg) {
        // The JSON source description goes to IDataExchange together with the message, so a caller
        // can send on a source whose description it supplies at call time.
        return dataBusUtil.dataExchangeImpl.sendMsgByJson(srcId, srcInfo, msg);
    }

    /**
     * 生产消息（支持所有模式）
     */
    public static boolean sendMsgByJson(String srcId, String srcInfo,
                                        String msg, String key) {
        // Same as the three-argument JSON send, with a routing key for keyed exchanges.
        return dataBusUtil.dataExchangeImpl.sendMsgByJson(srcId, srcInfo,
                msg, key);
    }

    /**
     * 生产消息（支持所有模式）
     */
    public static boolean sendMsg(String srcId, VoMsg dbc) {
        // Serializes the message object to JSON with fastjson and sends it through the plain
        // (srcId, String) path, so it is routed as a message without a key.
        return dataBusUtil.dataExchangeImpl.sendMsg(srcId, JSONObject.toJSONString(dbc));
    }

    /**
     * 消费消息（仅支持FANOUT模式）
     *
     * @param srcId
     * @param callBack
     */
    public static String receiveMsg(String srcId, ICallbackNack callBack) {
        // Delegates with a null key. The keyed overload therefore binds through the key-less
        // branch of IDataExchange.receiveMsg.
        return receiveMsg(srcId, null, callBack);
    }

    /**
     * 消费消息（仅支持FANOUT模式）
     *
     * @param srcId
     * @param callBack
     */
    public static String receiveMsg(String srcId, ICallbackNack callBack, int prefetchCount) {
        // Same as the two-argument form, with the prefetch count passed on to the keyed overload.
        return receiveMsg(srcId, null, callBack, prefetchCount);
    }

    /**
     * 消费消息（仅支持DIRECT\TOPIC模式）不需要返回消费句柄等待主动中断 主要是预加载了再做处理
     *
     * @param srcId
     * @param key
     * @param callBack
     * @return consumerId
     */
    public static String receiveMsg(String srcId, String key,
                                    ICallbackNack callBack) {
        // Stays null unless the exchange returns a binding id; null afterwards is the signal to
        // mark the consumer idle.
        String bindId = null;
        // An empty or null srcId skips every step and returns null, and no consumer is recorded.
        if (StringUtils.isNotEmpty(srcId)) {
            // 校验本地是否存在
            if (SrcContainer.getSrcInfoById(srcId) == null) {
                // The source is not cached, so the client service reloads it by id. When that
                // fails, the method returns null before a consumer is added, which leaves the
                // containers unchanged.
                RestApiResultVo resultVo = dataBusUtil.databusClientService.resetSrcInfoBySrcId(srcId);
                if (!resultVo.checkSuccess()) {
                    TdLog.info("DATABUSSERVER-ERR-0002", srcId);
                    return null;
                }
            }
            // 存消费者信息
            VoAddConsumerResult voAddConsumerResult = ConsumerContainer
                    .addConsumer(srcId, key, 1, callBack);
            // 未注册消费
            if (Assert.isTrue(voAddConsumerResult.getRet() == 1)) {
                // The last argument passed to addConsumer and to receiveMsg here is the literal 1,
                // in the same position where the DataBusParamVo overload passes
                // getQueueShareFlg(). Binding happens only when addConsumer reports ret 1; any
                // other ret skips it. An empty key binds through the key-less exchange method, a
                // non-empty key through the keyed one.
                if (StringUtils.isEmpty(key)) {
                    bindId = dataBusUtil.dataExchangeImpl.receiveMsg(
                            srcId, callBack, voAddConsumerResult.getConsumerId(), 1);
                } else {
                    bindId = dataBusUtil.dataExchangeImpl.receiveMsg(
                            srcId, key, callBack, voAddConsumerResult.getConsumerId(), 1);
                }
            }
            // Reached with null both when binding was skipped (ret not 1) and when the exchange
            // returned no id; either way the source's consumer is marked idle.
            if (bindId == null) {
                ConsumerContainer.setConsumerIdle(srcId);
            }
            // The consumer id is returned even when binding failed. A non-null result therefore
            // does not mean messages are flowing, only that a consumer record exists.
            return voAddConsumerResult.getConsumerId();
        }
        return null;
    }

    /**
     * 消费消息（仅支持DIRECT\TOPIC模式）不需要返回消费句柄等待主动中断 主要是预加载了再做处理
     *
     * @param srcId
     * @param key
     * @param callBack
     * @param prefetchCount
     * @return consumerId
     */
    public static String receiveMsg(String srcId, String key,
                                    ICallbackNack callBack, int prefetchCount) {
        // Follows the same steps as the three-argument ICallbackNack overload; the only difference
        // is that prefetchCount goes both to ConsumerContainer.addConsumer and to the exchange,
        // ahead of the trailing literal 1.
        String bindId = null;
        if (StringUtils.isNotEmpty(srcId)) {
            // 校验本地是否存在
            if (SrcContainer.getSrcInfoById(srcId) == null) {
                RestApiResultVo resultVo = dataBusUtil.databusClientService.resetSrcInfoBySrcId(srcId);
                if (!resultVo.checkSuccess()) {
                    TdLog.info("DATABUSSERVER-ERR-0002", srcId);
                    return null;
                }
            }
            // 存消费者信息
            VoAddConsumerResult voAddConsumerResult = ConsumerContainer
                    .addConsumer(srcId, key, 1, callBack, prefetchCount);
            // 未注册消费
            if (Assert.isTrue(voAddConsumerResult.getRet() == 1)) {
                if (StringUtils.isEmpty(key)) {
                    bindId = dataBusUtil.dataExchangeImpl.receiveMsg(
                            srcId, callBack, voAddConsumerResult.getConsumerId(), prefetchCount, 1);

                } else {
                    bindId = dataBusUtil.dataExchangeImpl.receiveMsg(
                            srcId, key, callBack, voAddConsumerResult.getConsumerId(), prefetchCount, 1);

                }
            }
            if (bindId == null) {
                ConsumerContainer.setConsumerIdle(srcId);
            }
            // As in the other overloads, this id is returned whether or not a binding id came
            // back.
            return voAddConsumerResult.getConsumerId();
        }
        return null;
    }

    /**
     * 消费消息（仅支持FANOUT模式）
     *
     * @param srcId
     * @param callBack
     */
    public static String receiveMsg(String srcId, ICallbackAck callBack) {
        // Acknowledging-callback variant; delegates with a null key to the keyed ICallbackAck
        // overload.
        return receiveMsg(srcId, null, callBack);
    }

    /**
     * 消费消息（仅支持FANOUT模式）
     *
     * @param srcId
     * @param callBack
     */
    public static String receiveMsg(String srcId, ICallbackAck callBack, int prefetchCount) {
        // Acknowledging-callback variant with prefetch; delegates with a null key.
        return receiveMsg(srcId, null, callBack, prefetchCount);
    }

    /**
     * 消费消息（仅支持DIRECT\TOPIC模式）不需要返回消费句柄等待主动中断 主要是预加载了再做处理
     *
     * @param srcId
     * @param key
     * @param callBack
     * @return consumerId
     */
    public static String receiveMsg(String srcId, String key,
                                    ICallbackAck callBack) {
        // Same flow as the ICallbackNack three-argument overload, but with an ICallbackAck.
        // Overload resolution on the callback type picks the matching addConsumer and exchange
        // methods.
        String bindId = null;
        if (StringUtils.isNotEmpty(srcId)) {
            // 校验本地是否存在
            if (SrcContainer.getSrcInfoById(srcId) == null) {
                RestApiResultVo resultVo = dataBusUtil.databusClientService.resetSrcInfoBySrcId(srcId);
                if (!resultVo.checkSuccess()) {
                    TdLog.info("DATABUSSERVER-ERR-0002", srcId);
                    return null;
                }
            }
            // 存消费者信息
            VoAddConsumerResult voAddConsumerResult = ConsumerContainer
                    .addConsumer(srcId, key, 1, callBack);
            // 未注册消费
            if (Assert.isTrue(voAddConsumerResult.getRet() == 1)) {
                if (StringUtils.isEmpty(key)) {
                    bindId = dataBusUtil.dataExchangeImpl.receiveMsg(
                            srcId, callBack, voAddConsumerResult.getConsumerId(), 1);
                } else {
                    bindId = dataBusUtil.dataExchangeImpl.receiveMsg(
                            srcId, key, callBack, voAddConsumerResult.getConsumerId(), 1);
                }
            }
            if (bindId == null) {
                ConsumerContainer.setConsumerIdle(srcId);
            }
            return voAddConsumerResult.getConsumerId();
        }
        return null;
    }

    /**
     * 消费消息（仅支持DIRECT\TOPIC模式）不需要返回消费句柄等待主动中断 主要是预加载了再做处理
     *
     * @param srcId
     * @param key
     * @param callBack
     * @param prefetchCount
     * @return consumerId
     */
    public static String receiveMsg(String srcId, String key,
                                    ICallbackAck callBack, int prefetchCount) {
        // Acknowledging-callback version of the prefetch flow: reload the source if needed, add
        // the consumer with prefetchCount, bind only on ret 1, and mark it idle when no binding id
        // comes back.
        String bindId = null;
        if (StringUtils.isNotEmpty(srcId)) {
            // 校验本地是否存在
            if (SrcContainer.getSrcInfoById(srcId) == null) {
                RestApiResultVo resultVo = dataBusUtil.databusClientService.resetSrcInfoBySrcId(srcId);
                if (!resultVo.checkSuccess()) {
                    TdLog.info("DATABUSSERVER-ERR-0002", srcId);
                    return null;
                }
            }
            // 存消费者信息
            VoAddConsumerResult voAddConsumerResult = ConsumerContainer
                    .addConsumer(srcId, key, 1, callBack, prefetchCount);
            // 未注册消费
            if (Assert.isTrue(voAddConsumerResult.getRet() == 1)) {
                if (StringUtils.isEmpty(key)) {
                    bindId = dataBusUtil.dataExchangeImpl.receiveMsg(
                            srcId, callBack, voAddConsumerResult.getConsumerId(),prefetchCount, 1);
                } else {
                    bindId = dataBusUtil.dataExchangeImpl.receiveMsg(
                            srcId, key, callBack, voAddConsumerResult.getConsumerId(),prefetchCount, 1);
                }
            }
            if (bindId == null) {
                ConsumerContainer.setConsumerIdle(srcId);
            }
            return voAddConsumerResult.getConsumerId();
        }
        return null;
    }

    /**
     * 静态消费消息（仅支持DIRECT\TOPIC模式）不需要返回消费句柄等待主动中断 主要是预加载了再做处理
     *
     * @param dataBusParamVo 消费消息相关参数
     */
    public static String receiveMsg(DataBusParamVo dataBusParamVo) {
        // An empty source id is logged and returns null before anything else runs. That makes the
        // isNotEmpty check further down always true on the paths that reach it.
        if (StringUtils.isEmpty(dataBusParamVo.getSSrcId())) {
            TdLog.error("DATABUSSERVER-ERR-0002", dataBusParamVo.getSSrcId());
            return null;
        }
        //callBack与ackCallBack至少需要一个
        if (null == dataBusParamVo.getCallBack() && null == dataBusParamVo.getAckCallBack()) {
            // Both callbacks are null here, so each null value is logged and no consumer is
            // created.
            TdLog.error("DATABUSSERVER-ERR-0002", dataBusParamVo.getCallBack());
            TdLog.error("DATABUSSERVER-ERR-0002", dataBusParamVo.getAckCallBack());
            return null;
        }

        // Only a non-null id from the exchange counts as a successful binding.
        String bindId = null;
        if (StringUtils.isNotEmpty(dataBusParamVo.getSSrcId())) {
            // 校验本地是否存在
            RestApiResultVo resultVo = new RestApiResultVo();
            // The queueAutoDel flag is copied into the srcInfo JSON only when srcInfo is present
            // and the flag is Boolean.TRUE. False or null leaves the JSON exactly as the caller
            // gave it. For example, srcInfo {"a":1} with queueAutoDel true becomes
            // {"a":1,"queueAutoDel":true}.
            if(StringUtils.isNotEmpty(dataBusParamVo.getSrcInfo()) && null != dataBusParamVo.getQueueAutoDel() && dataBusParamVo.getQueueAutoDel()){
                JSONObject jsonObject = JSONObject.parseObject(dataBusParamVo.getSrcInfo());
                JSONPath.set(jsonObject, "queueAutoDel", dataBusParamVo.getQueueAutoDel());
                dataBusParamVo.setSrcInfo(jsonObject.toJSONString());
            }
            // When the source is not cached, it is reloaded from the caller's JSON if there is
            // any, otherwise by id; a failed reload ends the call with null.
            if (SrcContainer.getSrcInfoById(dataBusParamVo.getSSrcId()) == null) {
                if (StringUtils.isNotEmpty(dataBusParamVo.getSrcInfo())) {//通过sinfo重新获取订阅信息
                    resultVo = dataBusUtil.databusClientService.resetSrcInfoByJson(dataBusParamVo.getSrcInfo());
                } else {
                    resultVo = dataBusUtil.databusClientService.resetSrcInfoBySrcId(dataBusParamVo.getSSrcId());
                }
                if (!resultVo.checkSuccess()) {
                    TdLog.error("DATABUSSERVER-ERR-0002", dataBusParamVo.getSSrcId());
                    return null;
                }
            } else {
                // The source is already cached but new JSON was supplied, so the consumer-side
                // configuration is refreshed from it. The result of this refresh is not checked,
                // and registration goes ahead either way.
                if (StringUtils.isNotEmpty(dataBusParamVo.getSrcInfo())) {
                    //更新消费端配置
                    resultVo = dataBusUtil.databusClientService.resetSrcInfoByJson(dataBusParamVo.getSrcInfo());
                }
            }
            // 存消费者信息
            VoAddConsumerResult voAddConsumerResult;
            // When both callbacks are set, the plain callback wins and the acknowledging one is
            // ignored. The share flag and prefetch count come from the parameter object rather
            // than from literals.
            if (null != dataBusParamVo.getCallBack()) {
                voAddConsumerResult = ConsumerContainer.addConsumer(dataBusParamVo.getSSrcId(),
                        dataBusParamVo.getSRoutingKey(),dataBusParamVo.getQueueShareFlg(), dataBusParamVo.getCallBack(),dataBusParamVo.getPrefetchCount());

            } else {
                voAddConsumerResult = ConsumerContainer.addConsumer(dataBusParamVo.getSSrcId(),
                        dataBusParamVo.getSRoutingKey(),dataBusParamVo.getQueueShareFlg(), dataBusParamVo.getAckCallBack(),dataBusParamVo.getPrefetchCount());
            }
            // 未注册消费
            if (Assert.isTrue(voAddConsumerResult.getRet() == 1)) {
                // The generated consumer id is written back into the parameter object before
                // binding, so the exchange gets the id inside dataBusParamVo.
                dataBusParamVo.setConsumerId(voAddConsumerResult.getConsumerId());
                bindId = dataBusUtil.dataExchangeImpl.receiveMsg(dataBusParamVo);
            }
            // Handled the same way as in the positional overloads: no binding id means the
            // source's consumer is marked idle, but the consumer id is still returned.
            if (bindId == null) {
                ConsumerContainer.setConsumerIdle(dataBusParamVo.getSSrcId());
            }
            return voAddConsumerResult.getConsumerId();
        }
        return null;
    }


    /**
     * 中断消费消息（仅销毁监听，不删除队列）
     *
     * @param consumerId
     * @return consumerId
     */
    public static String cancelReceiveMsg(String consumerId) {

        // An unknown consumer id, or a consumer whose source is no longer cached, returns null
        // without touching any container.
        VoConsumer consumer = ConsumerContainer.getConsumerByConsumerId(consumerId);
        if (null == consumer) {
            return null;
        }
        VoSrcInfo srcInfo = SrcContainer.getSrcInfoById(consumer.getSrcId());
        if (null == srcInfo) {
            return null;
        }

        // The listener to destroy is identified by the consumer's binding id and its source id,
        // and wrapped in a one-element list because destroyListener takes a list.
        VoSrcListener voSrcListener = new VoSrcListener();
        voSrcListener.setListenerId(consumer.getBindId());
        voSrcListener.setSrcId(consumer.getSrcId());
        List<VoSrcListener> list = new ArrayList<>();
        list.add(voSrcListener);
        // The listener lives on the source's channel, so the channel id comes from the cached
        // source info and not from the consumer.
        dataBusUtil.channelContainer.destroyListener(srcInfo.getChannelId(), list);

        // The consumer record is removed only after its listener is destroyed. The broker queue is
        // left in place, so messages can keep collecting in it.
        ConsumerContainer.removeConsumerByConsumerId(consumerId);

        return consumerId;
    }

    /**
     * 消费消息（仅支持DIRECT\TOPIC模式）中断并删除队列
     *
     * @param consumerId
     * @param key
     * @return consumerId
     */
    public static String cancelReceiveMsgAndQueue(String consumerId, String key) {

        // The consumer and its source are looked up before the try block, so an unknown consumer
        // id or a missing source throws to the caller instead of returning null.
        VoConsumer consumer = ConsumerContainer.getConsumerByConsumerId(consumerId);
        VoSrcInfo srcInfo = SrcContainer.getSrcInfoById(consumer.getSrcId());

        VoSrcListener voSrcListener = new VoSrcListener();
        voSrcListener.setListenerId(consumer.getBindId());
        voSrcListener.setSrcId(consumer.getSrcId());
        List<VoSrcListener> list = new ArrayList<>();
        list.add(voSrcListener);
        // The listener is destroyed and the consumer removed before the queue is deleted. A
        // failure in a later step returns null even though those first two steps have already
        // happened.
        try {
            dataBusUtil.channelContainer.destroyListener(srcInfo.getChannelId(), list);

            ConsumerContainer.removeConsumerByConsumerId(consumerId);

            //rabbitmq的特殊性 消费端订阅生成的队列需要删除dataBusUtil.dataExchangeImpl.getMqChannelName(srcInfo)

            ChannelContainer channelContainer = dataBusUtil.channelContainer;
            // The channel info supplies the broker id, which is used to look up the connection
            // details for the delete.
            VoChannelInfo channelInfo = ChannelContainer.getChannelInfoById(srcInfo.getChannelId());
            // With a key, a copy of the source info has its routing keys replaced so that
            // getMqChannelName derives the queue name for that key. The cached source info keeps
            // its original routing keys.
            if (StringUtils.isNotEmpty(key)) {
                try {
                    srcInfo = (VoSrcInfo) srcInfo.clone();
                } catch (CloneNotSupportedException e) {
                    TdLog.error("DATABUS-ERR-0001",e);
                }
                srcInfo.setRoutingKeys(key);
            }
            // The queue to delete is named by IDataExchange.getMqChannelName from the (possibly
            // re-keyed) source info, and it is deleted in QUEUE mode on the channel's broker.
            MqManager.deleteChannel(dataBusUtil.mqContainer.getMqInfoById(channelInfo.getMqId()),
                    dataBusUtil.dataExchangeImpl.getMqChannelName(srcInfo), MqManager.MQModeType.QUEUE);
            return consumerId;
        } catch (Exception e) {
            TdLog.error("DATABUS-ERR-0000", e);
            return null;
        }
    }

    /**
     * 消费消息（仅支持DIRECT\TOPIC模式）中断并删除队列
     *
     * @param consumerId
     * @return consumerId
     */
    public static String cancelReceiveMsgByConsumerId(String consumerId) {
        // A blank or null id is handed back as it was, so the caller cannot tell this case from a
        // successful cancel.
        if (StringUtils.isBlank(consumerId)) {
            return consumerId;
        }

        // These lookups sit outside the try block, so an unknown consumer id throws instead of
        // returning null.
        VoConsumer consumer = ConsumerContainer.getConsumerByConsumerId(consumerId);
        VoSrcInfo srcInfo = SrcContainer.getSrcInfoById(consumer.getSrcId());

        //rabbitmq的特殊性 消费端订阅生成的队列需要删除
        try {
            // Only the consumer record is removed here; no listener is destroyed, unlike
            // cancelReceiveMsg.
            ConsumerContainer.removeConsumerByConsumerId(consumerId);
            ChannelContainer channelContainer = dataBusUtil.channelContainer;
            VoChannelInfo channelInfo = ChannelContainer.getChannelInfoById(srcInfo.getChannelId());
            // The consumer id itself is used as the queue name, so this removes the queue only
            // when it was declared under that id.
            MqManager.deleteChannel(dataBusUtil.mqContainer.getMqInfoById(channelInfo.getMqId()),
                    consumerId, MqManager.MQModeType.QUEUE);
            return consumerId;
        } catch (Exception e) {
            TdLog.error("DATABUS-ERR-0000", e);
            return null;
        }
    }

    /**
     * 查询队列
     *
     * @param srcId      数据源id
     * @param queueName  查询的队列名称
     */
    public static RestApiResultVo queryQueueByName(String srcId, String queueName) {
        // An empty source id is a parameter error and is returned before any configuration is
        // read.
        if (StringUtils.isEmpty(srcId)) {
            TdLog.error("DATABUS-ERR-SRCID-IS-NULL");
            return RestApiResultVo.paramError();
        }
        try {
            // The key-value store is read first; the local property with the same key is used only
            // when the store returns an empty value.
            String mqConfigInfoStr = ConfigManager.queryConsulKV("MQ_CONFIG_INFO." + srcId);
            if (StringUtils.isEmpty(mqConfigInfoStr)) {
                mqConfigInfoStr = (String) ConfigManager.getPropertyById("MQ_CONFIG_INFO." + srcId);
            }
            // No configuration under either source means the queue cannot be queried, and the
            // error result comes back at once.
            if (!StringUtils.isNotEmpty(mqConfigInfoStr)) {
                TdLog.error("DATABUS-ERR-GET_KV_MQ_INFO_FAIL");
                return RestApiResultVo.error("API-DATABUS-ERR-MQ-QUERY-QUQUQ-INFO-FAIL");
            }

            //解析mqInfo,channelInfo
            JSONObject jsb = JSONObject.parseObject(mqConfigInfoStr);
            // Both arrays must be present and non-empty. A missing array or malformed JSON throws
            // inside the try and ends in the same error result.
            List<VoMqInfo> mqList = jsb.getJSONArray("mqInfo").toJavaList(VoMqInfo.class);
            List<VoChannelInfo> channelList = jsb.getJSONArray("channelInfo").toJavaList(VoChannelInfo.class);
            if (TdStringUtil.listIsEmpty(mqList)) {
                TdLog.error("DATABUS-ERR-GET_KV_MQ_INFO_FAIL");
                return RestApiResultVo.error("API-DATABUS-ERR-MQ-QUERY-QUQUQ-INFO-FAIL");
            }
            if (TdStringUtil.listIsEmpty(channelList)) {
                TdLog.error("DATABUS-ERR-GET_KV_MQ_INFO_FAIL");
                return RestApiResultVo.error("API-DATABUS-ERR-MQ-QUERY-QUQUQ-INFO-FAIL");
            }
            //查询队列基本信息
            MqQueryConditions mqQueryConditions = new MqQueryConditions();
            mqQueryConditions.setMqModeType(MqManager.MQModeType.QUEUE);
            // Only the first broker entry is queried. The channel list is checked for emptiness
            // but is not used by the query itself.
            MqResult result = MqManager.getMqResourceInfo(mqList.get(0), mqQueryConditions);
            // A non-zero ret from the broker query falls through to the error result after the try
            // block.
            if (result.getRet() == 0) {

                List<MqQueueInfo> resultList = new ArrayList<>();
                List<Object> mqQueueInfoList = (List<Object>) result.getContent();
                if (!CollectionUtils.isEmpty(mqQueueInfoList)) {
                    //模糊查询数据
                    if (StringUtils.isNotBlank(queueName)) {
                        // Each queue whose name contains the search text as a substring is kept;
                        // for example, "order" matches both "order.in" and "new-order". A blank or
                        // null queueName matches nothing, and the result is a success with an
                        // empty list.
                        for (Object object : mqQueueInfoList) {
                            MqQueueInfo queueInfo = (MqQueueInfo) object;
                            if (queueInfo.getName().contains(queueName)) {
                                resultList.add(queueInfo);
                            }
                        }
                    }
                }
                // A successful query always returns a list, possibly empty, and never null.
                return RestApiResultVo.success(resultList);
            }
        } catch (Exception e) {
            TdLog.error("DATABUS-ERR-GET_KV_MQ_INFO_FAIL", e);
            return RestApiResultVo.error("API-DATABUS-ERR-MQ-QUERY-QUQUQ-INFO-FAIL");
        }
        // Reached only when the broker query returned a non-zero ret.
        return RestApiResultVo.error("API-DATABUS-ERR-MQ-QUERY-QUQUQ-INFO-FAIL");
    }

    /**
     * 删除队列
     *
     * @param srcId         数据源id
     * @param queueName     删除的队列名称
     */
    public static boolean deleteQueue(String srcId, String queueName) {
        // Wraps the single name in a fixed-size one-element list; a null name produces a list
        // holding null, which is passed on as it is.
        return deleteQueue(srcId, Arrays.asList(queueName));
    }

    /**
     * 删除队列
     *
     * @param srcId         数据源id
     * @param queueNameList 删除的队列名称集合
     */
    public static boolean deleteQueue(String srcId, List<String> queueNameList) {
        if (StringUtils.isEmpty(srcId)) {
            TdLog.error("DATABUS-ERR-SRCID-IS-NULL");
            return false;
        }
        try {
            // The configuration is looked up the same way as in queryQueueByName: key-value store
            // first, then the local property.
            String mqConfigInfoStr = ConfigManager.queryConsulKV("MQ_CONFIG_INFO." + srcId);
            if (StringUtils.isEmpty(mqConfigInfoStr)) {
                mqConfigInfoStr = (String) ConfigManager.getPropertyById("MQ_CONFIG_INFO." + srcId);
            }
            if (StringUtils.isNotEmpty(mqConfigInfoStr)) {
                //根据mqInfo,channelInfo去删除队列
                JSONObject jsb = JSONObject.parseObject(mqConfigInfoStr);
                List<VoMqInfo> mqList = jsb.getJSONArray("mqInfo").toJavaList(VoMqInfo.class);
                List<VoChannelInfo> channelList = jsb.getJSONArray("channelInfo").toJavaList(VoChannelInfo.class);
                if (TdStringUtil.listIsEmpty(mqList)) {
                    TdLog.error("DATABUS-ERR-GET_KV_MQ_INFO_FAIL");
                    return false;
                }
                if (TdStringUtil.listIsEmpty(channelList)) {
                    TdLog.error("DATABUS-ERR-GET_KV_MQ_INFO_FAIL");
                    return false;
                }

                // Every listed queue is deleted on the first broker entry in one call. A null
                // result or any non-zero ret makes the whole call return false and logs the names.
                MqResult result = MqManager.deleteChannel(mqList.get(0), queueNameList, MqManager.MQModeType.QUEUE);
                if (null == result || result.getRet() != 0) {
                    TdLog.error("DATABUS-ERR-DELETE-QUEUE-FAIL", queueNameList);
                    return false;
                }
            } else {
                TdLog.error("DATABUS-ERR-GET_KV_MQ_INFO_FAIL");
                return false;
            }
        } catch (Exception e) {
            TdLog.error("DATABUS-ERR-GET_KV_MQ_INFO_FAIL", e);
            return false;
        }
        // True is returned only after the broker reports ret 0 for the delete.
        return true;
    }

    /**
     * 按回调中断消费消息（仅销毁监听，不删除队列）
     *
     * @param callback
     * @return consumerId
     */
    public static String cancelReceiveMsgByCallback(ICallback callback) {
        // A callback with no registered consumer returns null. Otherwise cancelling follows the
        // id-based path, which destroys the listener and keeps the queue.
        VoConsumer consumer = ConsumerContainer.getConsumerByCallback(callback);
        if (null == consumer) {
            return null;
        }
        return cancelReceiveMsg(consumer.getConsumerId());
    }

    /**
     * 添加级联
     *
     * @param fromChannelId    源通道ID
     * @param fromRoutingkey   源交换机Routingkey(源通道无mqid时这个参数有值)
     * @param toChannelId      目标通道ID
     * @param toRoutingkey     目标交换机Routingkey(目标通道无mqid时这个参数有值)
     * @return RestApiResultVo
     */
    public static RestApiResultVo addCascade(String fromChannelId, String fromRoutingkey, String toChannelId, String toRoutingkey) {
        // This result object is returned for every local failure; broker-side failures return the
        // results produced by the checks and the exchange instead.
        RestApiResultVo restApiResultVo = new RestApiResultVo();
        if (StringUtils.isEmpty(fromChannelId) || StringUtils.isEmpty(toChannelId)) {
            restApiResultVo.setErrorParam();
            restApiResultVo.setStatusMessage(CommonConstant.ERROR_MESSAGE_PARAMISNULL);
            return restApiResultVo;
        }
        VoChannelInfo fromChannelInfo = ChannelContainer.getChannelInfoById(fromChannelId);
        if (fromChannelInfo == null) {
            restApiResultVo.setErrorParam();
            restApiResultVo.setStatusMessage(CommonConstant.ERROR_MESSAGE_FROMCHANNELINFONOTFOUND);
            return restApiResultVo;
        }
        VoChannelInfo toChannelInfo = ChannelContainer.getChannelInfoById(toChannelId);
        if (toChannelInfo == null) {
            restApiResultVo.setErrorParam();
            restApiResultVo.setStatusMessage(CommonConstant.ERROR_MESSAGE_TOCHANNELINFONOTFOUND);
            return restApiResultVo;
        }
        // Both channels must resolve to broker connection details before any broker is contacted.
        VoMqInfo fromMqInfo = dataBusUtil.mqContainer.getMqInfoById(ChannelContainer.getChannelInfoById(fromChannelId).getMqId());
        if (fromMqInfo == null) {
            restApiResultVo.setErrorParam();
            restApiResultVo.setStatusMessage(CommonConstant.ERROR_MESSAGE_FROMMQINFONOTFOUND);
            return restApiResultVo;
        }
        VoMqInfo toMqInfo = dataBusUtil.mqContainer.getMqInfoById(ChannelContainer.getChannelInfoById(toChannelId).getMqId());
        if (toMqInfo == null) {
            restApiResultVo.setErrorParam();
            restApiResultVo.setStatusMessage(CommonConstant.ERROR_MESSAGE_TOMQINFONOTFOUND);
            return restApiResultVo;
        }
        MqManager.MQModeType fromModeType;
        // Mode type 0 is checked as a queue; every other value is checked as an exchange.
        if (fromChannelInfo.getModeType() == 0) {
            fromModeType = MqManager.MQModeType.QUEUE;
        } else {
            fromModeType = MqManager.MQModeType.TOPIC;
        }
        // The Boolean cast below works because every successful result from checkChannelInfo
        // carries a Boolean, while mismatches and errors carry no success flag and are returned as
        // they are.
        RestApiResultVo checkFromResult = checkChannelInfo(fromMqInfo, fromChannelInfo, fromModeType);
        if (checkFromResult.checkSuccess()) {
            // 如果源队列或交换机不存在，清空Container数据，重新实例化
            if (!(Boolean) checkFromResult.getContent()) {
                // The source queue or exchange is missing on the broker, so its cached instance
                // and channel data are cleared. Getting the instance again declares it anew, first
                // as a queue (0) and then, if that returns null, as an exchange (1).
                dataBusUtil.channelContainer.removeChannelInstanceMap(fromChannelId);
                dataBusUtil.channelContainer.removeChannels(fromChannelInfo);
                // 重新实例化
                MqChannel fromChannel = dataBusUtil.channelContainer.getChannelInstance(fromChannelId, 0);//队列
                // The source counts as unavailable only when both the queue and the exchange
                // attempt return null.
                if (null == fromChannel) {
                    MqChannel fromChannelCon = dataBusUtil.channelContainer.getChannelInstance(fromChannelId, 1);//交换机
                    if (null == fromChannelCon) {
                        restApiResultVo.setErrorParam();
                        restApiResultVo.setStatusMessage(CommonConstant.ERROR_MESSAGE_FROMCHANNELINFONOTFOUND);
                        return restApiResultVo;
                    }
                }
            }
        } else {
            return checkFromResult;
        }
        // The target channel is checked and rebuilt with the same rules as the source.
        MqManager.MQModeType toModeType;
        if (toChannelInfo.getModeType() == 0) {
            toModeType = MqManager.MQModeType.QUEUE;
        } else {
            toModeType = MqManager.MQModeType.TOPIC;
        }
        // Checked only after the source has passed or been rebuilt, so a failing target can leave
        // a source that was already re-created.
        RestApiResultVo checkToResult = checkChannelInfo(toMqInfo, toChannelInfo, toModeType);
        if (checkToResult.checkSuccess()) {
            // 如果目标队列或交换机不存在，清空Container数据，重新实例化
            if (!(Boolean) checkToResult.getContent()) {
                dataBusUtil.channelContainer.removeChannelInstanceMap(toChannelId);
                dataBusUtil.channelContainer.removeChannels(toChannelInfo);
                // 重新实例化
                MqChannel toChannel = dataBusUtil.channelContainer.getChannelInstance(toChannelId, 0);//队列
                if (null == toChannel) {
                    MqChannel toChannelCon = dataBusUtil.channelContainer.getChannelInstance(toChannelId, 1);//交换机
                    if (null == toChannelCon) {
                        restApiResultVo.setErrorParam();
                        restApiResultVo.setStatusMessage(CommonConstant.ERROR_MESSAGE_TOCHANNELINFONOTFOUND);
                        return restApiResultVo;
                    }
                }
            }
        } else {
            return checkToResult;
        }
        // The exchange layer creates the link between the two channels; any failure it reports is
        // passed back to the caller unchanged.
        RestApiResultVo addResult = dataBusUtil.dataExchangeImpl.addCascade(fromChannelId, fromRoutingkey, toChannelId, toRoutingkey);

        if (!addResult.checkSuccess()) {
            return addResult;
        }
        // A successful result must carry a non-empty cascade id. An empty id is turned into a
        // parameter error with the set-cascade-failed message.
        String cascadeId = (String) addResult.getContent();
        if (StringUtils.isEmpty(cascadeId)) {
            restApiResultVo.setErrorParam();
            restApiResultVo.setStatusMessage(CommonConstant.ERROR_MESSAGE_SETCASCADEFAILED);
        } else {
            restApiResultVo.setSuccess();
            restApiResultVo.setContent(cascadeId);
        }
        return restApiResultVo;
    }

    /**
     * 级联时使用
     *
     * @param mqConfigInfo     MQ配置
     * @param channelInfo      通道配置
     * @param type             类型
     * @return                 返回结果
     */
    public static RestApiResultVo checkChannelInfo(VoMqInfo mqConfigInfo, VoChannelInfo channelInfo, MqManager.MQModeType type) {
        // The result means: success with true when the channel exists and matches its
        // configuration, success with false when it was not found, and a failure status when the
        // broker is unreachable, the query errors, or settings differ.
        RestApiResultVo restApiResultVo = new RestApiResultVo();
        MqQueryConditions mqQueryConditions = new MqQueryConditions();
        mqQueryConditions.setName(channelInfo.getChannelName());
        mqQueryConditions.setMqModeType(type);
        // Only page 1 with up to 500 entries is scanned, so a matching name beyond the first 500
        // entries is reported as not found.
        mqQueryConditions.setPage(true);
        mqQueryConditions.setPageNum(1);
        mqQueryConditions.setPageSize(500);
        try {
            // The value 2000 is passed as the timeout to the connectivity check on the broker's ip
            // and port. An unreachable broker gets the service-exception status without any query.
            int timeOut = 2000;//timeout 最长等待时间
            //目标地址端口是否可以连通
            if (!HttpUtil.isHostConnectable(mqConfigInfo.getIp(), mqConfigInfo.getPort(), timeOut)) {
                TdLog.error("DATABUS-ERR-0000", mqConfigInfo.getSName() + "is not online");
                restApiResultVo.setStatusCode("API-DATABUS-ERR-MQ-SERVICE-EXCEPTION");
                return restApiResultVo;
            }
            // Results are matched by exact name equality, even though the query carries the name
            // as well.
            MqResult result = MqManager.getMqResourceInfo(mqConfigInfo, mqQueryConditions);
            if (result.getRet() == 0) {
                // Set to true only when an entry's name equals the channel name exactly. It is
                // also the content returned when nothing matches.
                boolean isExits = false;
                List<Object> mqQueueInfoList = (List<Object>) result.getContent();
                if (null != mqQueueInfoList && !mqQueueInfoList.isEmpty()) {
                    for (Object object : mqQueueInfoList) {
                        if (MqManager.MQModeType.QUEUE == type) {
                            MqQueueInfo queueInfo = (MqQueueInfo) object;
                            if (mqQueryConditions.getName().equals(queueInfo.getName())) {
                                isExits = true;
                                String message = "";
                                // A null maximum length on either side counts as 0. For example, a
                                // channel with no limit and an existing queue limited to 1000
                                // compares 0 with 1000, which adds a mismatch message.
                                if ((channelInfo.getIChannelMaxLength() == null ? 0 : channelInfo.getIChannelMaxLength().intValue()) != (queueInfo.getMessageMaxLength() == null ? 0 : queueInfo.getMessageMaxLength().intValue())) {
                                    message += ConfigManager.getMessage("CONFIGURATION_MISMATCH") + mqConfigInfo.getSName() + ConfigManager.getMessage("ALREADY_EXISTS_ON") + mqQueryConditions.getName() + ConfigManager.getMessage("QUEUE_THE_EFFECTIVE_LENGTH_OF_THE_QUEUE_IS") + (queueInfo.getMessageMaxLength() == null ? 0 : queueInfo.getMessageMaxLength().longValue()) + "<br/>";
                                }
                                // A channel is treated as durable only when its flag equals
                                // CommonConstant.isDurable; any other value is compared as
                                // non-durable.
                                boolean isDruable = false;
                                if (channelInfo.getIsDurable() == CommonConstant.isDurable) {
                                    isDruable = true;
                                }
                                if (isDruable != queueInfo.isDurable()) {
                                    if (isDruable) {
                                        message += ConfigManager.getMessage("CONFIGURATION_MISMATCH") + mqConfigInfo.getSName() + ConfigManager.getMessage("ALREADY_EXISTS_ON") + mqQueryConditions.getName() + ConfigManager.getMessage("QUEUE_A_NONPERSISTENT_QUEUEBR");
                                    } else {
                                        message += ConfigManager.getMessage("CONFIGURATION_MISMATCH") + mqConfigInfo.getSName() + ConfigManager.getMessage("ALREADY_EXISTS_ON") + mqQueryConditions.getName() + ConfigManager.getMessage("QUEUE_A_PERSISTENT_QUEUEBR");
                                    }
                                }
                                // Messages are concatenated, so a queue that differs in both
                                // length and durability reports both problems in one string.
                                if (StringUtils.isEmpty(message)) {
                                    restApiResultVo.setContent(isExits);
                                    restApiResultVo.setSuccess();
                                    return restApiResultVo;
                                } else {
                                    restApiResultVo.setContent(message);
                                    restApiResultVo.setStatusCode("API-DATABUS-ERR-MQ-CASCADE-ADD-FAIL");
                                    return restApiResultVo;
                                }
                            }
                        } else {
                            // In TOPIC mode each entry is read as exchange info, and the exchange
                            // type and durability are checked instead of the length.
                            MqTopicInfo queueInfo = (MqTopicInfo) object;
                            if (mqQueryConditions.getName().equals(queueInfo.getName())) {
                                isExits = true;
                                String message = "";
                                // Mode 1, 2 and 3 map to fanout, direct and topic. Any other value
                                // keeps the default "fanout" for the comparison.
                                String exchangeType = "fanout";

                                switch (channelInfo.getModeType()) {
                                    case 1:
                                        exchangeType = "fanout";
                                        break;
                                    case 2:
                                        exchangeType = "direct";
                                        break;
                                    case 3:
                                        exchangeType = "topic";
                                        break;
                                    default:
                                        break;
                                }
                                // The expected type is compared with the type string reported by
                                // the broker for the existing exchange.
                                if (!exchangeType.equals(queueInfo.getChannelType().getType())) {
                                    message += ConfigManager.getMessage("CONFIGURATION_MISMATCH") + mqConfigInfo.getSName() + ConfigManager.getMessage("ALREADY_EXISTS_ON") + mqQueryConditions.getName() + ConfigManager.getMessage("QUEUE_EXCHANGE_TYPE_IS") + queueInfo.getChannelType().getType() + "<br/>";
                                }
                                boolean isDruable = false;
                                if (channelInfo.getIsDurable() == CommonConstant.isDurable) {
                                    isDruable = true;
                                }
                                if (isDruable != queueInfo.isDurable()) {
                                    if (isDruable) {
                                        message += ConfigManager.getMessage("CONFIGURATION_MISMATCH") + mqConfigInfo.getSName() + ConfigManager.getMessage("ALREADY_EXISTS_ON") + mqQueryConditions.getName() + ConfigManager.getMessage("QUEUE_A_NONPERSISTENT_QUEUEBR");
                                    } else {
                                        message += ConfigManager.getMessage("CONFIGURATION_MISMATCH") + mqConfigInfo.getSName() + ConfigManager.getMessage("ALREADY_EXISTS_ON") + mqQueryConditions.getName() + ConfigManager.getMessage("QUEUE_A_PERSISTENT_QUEUEBR");
                                    }
                                }
                                if (StringUtils.isEmpty(message)) {
                                    restApiResultVo.setContent(isExits);
                                    restApiResultVo.setSuccess();
                                    return restApiResultVo;
                                } else {
                                    restApiResultVo.setContent(message);
                                    restApiResultVo.setStatusCode("API-DATABUS-ERR-MQ-CASCADE-ADD-FAIL");
                                    return restApiResultVo;
                                }
                            }
                        }
                    }
                    // Entries were returned but none had the exact name, so the result is success
                    // with false, which tells addCascade to rebuild the channel.
                    restApiResultVo.setSuccess();
                    restApiResultVo.setContent(isExits);
                    return restApiResultVo;
                } else {
                    // An empty or null result list is also reported as not found, with false.
                    restApiResultVo.setSuccess();
                    restApiResultVo.setContent(isExits);
                    return restApiResultVo;
                }
            } else {
                // A ret of -1 is mapped to the service-exception status. Any other non-zero ret
                // falls through to a parameter error.
                if (result.getRet() == -1) {
                    restApiResultVo.setStatusCode("API-DATABUS-ERR-MQ-SERVICE-EXCEPTION");
                    return restApiResultVo;
                }
            }
            restApiResultVo.setErrorParam();
            return restApiResultVo;
        } catch (Exception e) {
            // Any exception during the connectivity check or the query is logged and reported as a
            // service exception, never thrown.
            TdLog.error("DATABUS-ERR-0000", e);
            restApiResultVo.setStatusCode("API-DATABUS-ERR-MQ-SERVICE-EXCEPTION");
            return restApiResultVo;
        }
    }


    /**
     * 删除级联
     *
     * @param fromChannelId 源通道ID
     * @param cascadeId  级联ID
     * @return  RestApiResultVo
     */
    public static RestApiResultVo delCascade(String fromChannelId, String cascadeId) {
        RestApiResultVo restApiResultVo = new RestApiResultVo();
        // Only the cascade id is checked; fromChannelId is passed to the exchange even when it is
        // empty.
        if (StringUtils.isEmpty(cascadeId)) {
            restApiResultVo.setErrorParam();
            restApiResultVo.setStatusMessage(CommonConstant.ERROR_MESSAGE_PARAMISNULL);
            return restApiResultVo;
        }
        // The exchange's boolean decides the outcome; failure carries the delete-cascade-failed
        // message.
        if (dataBusUtil.dataExchangeImpl.delCascade(fromChannelId, cascadeId)) {
            restApiResultVo.setSuccess();
        } else {
            restApiResultVo.setErrorParam();
            restApiResultVo.setStatusMessage(CommonConstant.ERROR_MESSAGE_DELCASCADEFAILED);
        }
        return restApiResultVo;
    }

    /**
     * 获取当前服务所在项目标识
     *
     * @return 返回结果
     */
    public static String getSystemFlag() {
        // Stays empty when no project name can be found, so callers get "" and never null.
        String path = "";
        String systemFlag = "";
        URL url = DataBusUtil.class.getClassLoader().getResource("");
        // A missing class-path root, or a root inside a "webapps" directory, selects the
        // deployed-web-app branch; any other root uses the working directory.
        if (url == null || -1 != url.getPath().indexOf("webapps")) {
            path = DataBusUtil.class.getProtectionDomain().getCodeSource().getLocation().getPath();
            if (StringUtils.isNotEmpty(path) && -1 != path.indexOf("webapps")) {
                // URL路径始终以"/"分隔
                String[] pathArr = path.split("/");
                // The segment after "webapps" is the result. For example,
                // "/opt/server/webapps/shop/WEB-INF/classes/" splits into segments that include
                // "webapps" and "shop", so "shop" is returned.
                for (int i = 0; i < pathArr.length; i++) {
                    if ("webapps".equals(pathArr[i])) {
                        systemFlag = pathArr[i + 1];
                        return systemFlag;
                    }
                }
            }
        } else {
            try {
                // Outside a web container, the last segment of the working directory is used. For
                // example, "/srv/apps/billing" yields "billing".
                path = new File("").getCanonicalPath();
                if (StringUtils.isNotEmpty(path) && -1 != path.lastIndexOf(File.separator)) {
                    systemFlag = path.substring(path.lastIndexOf(File.separator) + 1, path.length());
                }
            } catch (Exception e) {
                TdLog.error("DATABUSSERVER-ERR-0002", e);
            }
        }
        // Reached with an empty value when the class-path root is null and the code source path
        // has no "webapps" segment, or when resolving the working directory fails.
        return systemFlag;
    }

    /**
     * 创建交换机，同时创建队列并与交换机绑定
     * @param voCreateChannelParam        参数
     * @return                            结果
     */
    public static boolean createChannelQueueAndBind(@NotNull VoCreateChannelParam voCreateChannelParam) {
        // The source id is required because it selects the configuration entry that names the
        // broker and the exchange.
        if (StringUtils.isEmpty(voCreateChannelParam.getSrcId())) {
            TdLog.error("DATABUS-ERR-SRCID-IS-NULL");
            return false;
        }
        try {
            // Configuration lookup follows the same order as the other queue helpers: key-value
            // store first, then the local property.
            String mqConfigInfoStr = ConfigManager.queryConsulKV("MQ_CONFIG_INFO." + voCreateChannelParam.getSrcId());
            if (StringUtils.isEmpty(mqConfigInfoStr)) {
                mqConfigInfoStr = (String) ConfigManager.getPropertyById("MQ_CONFIG_INFO." + voCreateChannelParam.getSrcId());
            }
            if (StringUtils.isNotEmpty(mqConfigInfoStr)) {
                //解析mqInfo,channelInfo
                JSONObject jsb = JSONObject.parseObject(mqConfigInfoStr);
                List<VoMqInfo> mqList = jsb.getJSONArray("mqInfo").toJavaList(VoMqInfo.class);
                List<VoChannelInfo> channelList = jsb.getJSONArray("channelInfo").toJavaList(VoChannelInfo.class);
                if (TdStringUtil.listIsEmpty(mqList)) {
                    TdLog.error("DATABUS-ERR-GET_KV_MQ_INFO_FAIL");
                    return false;
                }
                if (TdStringUtil.listIsEmpty(channelList)) {
                    TdLog.error("DATABUS-ERR-GET_KV_MQ_INFO_FAIL");
                    return false;
                }

                //创建交换机
                try {
                    // The exchange is built from the first channel entry only; any further entries
                    // are ignored.
                    VoChannelInfo channelInfo = channelList.get(0);
                    MqChannelConfigInfo channelConfigInfo = new MqChannelConfigInfo();
                    // Mode 1, 2 and 3 select fanout, direct and topic exchanges. Any other value
                    // leaves the exchange type unset.
                    switch (channelInfo.getModeType()) {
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
                    // Durability, priority and length limit are all copied from the channel entry.
                    // Priority is turned on only when the entry's value equals
                    // CommonConstant.START_PRIORITY.
                    channelConfigInfo.setDurable(channelInfo.getIsDurable() == CommonConstant.isDurable);
                    Integer priority = channelInfo.getIPriority();
                    boolean isPriority = false;
                    if (null != priority && CommonConstant.START_PRIORITY == priority.intValue()) {
                        isPriority = true;
                    }
                    channelConfigInfo.setPriority(isPriority);
                    Integer channelMaxLength = channelInfo.getIChannelMaxLength();
                    // A null or zero maximum length sets no limit; for example, 5000 becomes a
                    // limit of 5000 messages.
                    if (null != channelMaxLength && channelMaxLength.intValue() != 0) {
                        channelConfigInfo.setMessageMaxLength(channelMaxLength.longValue());
                    }
                    // The exchange is created in TOPIC mode, which here means exchange rather than
                    // queue; the mode type above only chooses the exchange kind.
                    MqManager.createChannelModel(mqList.get(0), MqManager.MQModeType.TOPIC, channelInfo.getChannelName(), channelConfigInfo);
                } catch (Exception e) {
                    // A failure to create the exchange is only logged, so the queue creation and
                    // binding below are still attempted.
                    TdLog.error("createChannelQueueAndBind create topic fail : {}", e);
                }

                // Declares the caller's queue and binds it to the first channel's exchange with
                // the caller's routing key, using the same first broker entry.
                MqResult result = MqManager.createChannelQueueAndBind(mqList.get(0), voCreateChannelParam.getChannelName(), voCreateChannelParam, channelList.get(0).getChannelName(), voCreateChannelParam.getRoutingKey());
                // A null result or a non-zero ret returns false and logs both the queue name and
                // the exchange name.
                if (null == result || result.getRet() != 0) {
                    TdLog.error("DATABUS-ERR-CREATECHANNELQUEUEANDBIND-FAIL", voCreateChannelParam.getChannelName(), channelList.get(0).getChannelName());
                    return false;
                }
            } else {
                TdLog.error("DATABUS-ERR-GET_KV_MQ_INFO_FAIL");
                return false;
            }
        } catch (Exception e) {
            TdLog.error("DATABUS-ERR-GET_KV_MQ_INFO_FAIL", e);
            return false;
        }
        // True means the broker reported ret 0 for the queue-and-bind step; it does not confirm
        // the earlier exchange creation.
        return true;
    }

    /**
     * 生产消息（支持所有模式）
     */
    public static boolean sendMsgByJsonForDomainMessage(String srcId, String srcInfo,
                                        String msg) {
        // Delegates to the domain-message send path of IDataExchange with the supplied JSON source
        // description.
        return dataBusUtil.dataExchangeImpl.sendMsgByJsonForDomainMessage(srcId, srcInfo, msg);
    }

    /**
     * 生产消息（支持所有模式）
     */
    public static boolean sendMsgByJsonForDomainMessage(String srcId, String srcInfo,
                                        String msg, String key) {
        // Same as the three-argument domain-message send, with a routing key added.
        return dataBusUtil.dataExchangeImpl.sendMsgByJsonForDomainMessage(srcId, srcInfo,
                msg, key);
    }

    /**
     * 停止MQ生产
     * @param channelId  通道id
     * @param srcId     数据源id
     */
    public static void cancelMQProductSrc(String channelId, String srcId){
        // The broker entry is removed only when the channel is cached and its broker id resolves.
        // The source and channel-instance removals below run in every case.
        VoChannelInfo voChannelInfo = ChannelContainer.getChannelInfoById(channelId);
        if(null!=voChannelInfo){
            VoMqInfo voMqInfo = dataBusUtil.mqContainer.getMqInfoById(voChannelInfo.getMqId());
            if(null!=voMqInfo){
                dataBusUtil.mqContainer.removeMqInfo(voMqInfo.getId());
            }
        }
        // The source map returned by SrcContainer is edited in place, so later sends on this
        // source no longer find it locally.
        dataBusUtil.srcContainer.getSrcInfoMap().remove(srcId);
        dataBusUtil.channelContainer.removeChannelInstanceMap(channelId);
    }

    /**
     * 查询消息条数
     * @param srcId     数据源id
     * @param queueName 队列名称
     * @return 结果
     */
    public static Integer getQueueMessageNum(String srcId, String queueName) throws IOException, TimeoutException {
        // Returns null for an empty source id, an empty queue name, missing configuration, or a
        // failed broker call. An I/O or timeout error from the broker is thrown instead.
        if (StringUtils.isEmpty(srcId) || StringUtils.isEmpty(queueName)) {
            return null;
        }
        String mqConfigInfoStr = ConfigManager.queryConsulKV("MQ_CONFIG_INFO." + srcId);
        if (StringUtils.isEmpty(mqConfigInfoStr)) {
            mqConfigInfoStr = (String) ConfigManager.getPropertyById("MQ_CONFIG_INFO." + srcId);
        }
        if (StringUtils.isEmpty(mqConfigInfoStr)) {
            return null;
        }
        // Only the mqInfo array is read here; a missing array or empty list throws instead of
        // returning null.
        JSONObject jsb = JSONObject.parseObject(mqConfigInfoStr);
        List<VoMqInfo> mqList = jsb.getJSONArray("mqInfo").toJavaList(VoMqInfo.class);
        MqConfigInfo configInfo = mqList.get(0);
        // VoMqInfo is used as an MqConfigInfo, and the broker type is forced to RabbitMQ on the
        // parsed copy before the count is queried.
        configInfo.setMqType(MqManager.MQType.RABBITMQ);
        MqResult result = MqManager.getQueueMessageNum(configInfo, queueName);
        if (null == result || result.getRet() != 0) {
            return null;
        }
        // The broker's content is turned into a string and parsed as an int, so non-numeric
        // content throws NumberFormatException.
        return Integer.parseInt(result.getContent().toString());
    }
}
