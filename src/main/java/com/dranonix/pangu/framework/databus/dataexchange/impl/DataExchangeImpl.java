/*
 * Turns send and subscribe requests for registered data sources into broker operations. Send
 * overloads resolve the source in SrcContainer, loading it through DatabusClientService by id or
 * from a JSON description when needed. They require a sending source, may clone it to carry a
 * per-call routing key, and funnel into sendMsg(VoDataInfo) or sendMsgForDomainMessage, which pick
 * a producer channel and apply TTL, persistence and priority. Receive overloads require a
 * receiving source and funnel into receiveMsg(VoDataInfo), which picks a queue name, attaches a
 * manual-ack listener and records the listener id. addCascade and delCascade map channel modes to
 * broker mode types for MqManager.
 */
package com.dranonix.pangu.framework.databus.dataexchange.impl;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.databus.common.CommonConstant;
import com.dranonix.pangu.framework.databus.dataexchange.AdapterCallbackAck;
import com.dranonix.pangu.framework.databus.dataexchange.AdapterCallbackNack;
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
import com.dranonix.pangu.framework.databus.vo.VoChannelInfo;
import com.dranonix.pangu.framework.databus.vo.VoDataInfo;
import com.dranonix.pangu.framework.databus.vo.VoSrcInfo;
import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.mq.MqChannel;
import com.dranonix.pangu.framework.mq.MqManager;
import com.dranonix.pangu.framework.mq.factory.vo.MqCascadeInfo;
import com.dranonix.pangu.framework.mq.factory.vo.MqConfigInfo;
import com.dranonix.pangu.framework.mq.factory.vo.MqListenerConfigInfo;
import com.dranonix.pangu.framework.mq.factory.vo.MqMessageConfigInfo;
import com.dranonix.pangu.framework.mq.factory.vo.MqResult;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.io.IOException;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;
import org.springframework.util.DigestUtils;

/**
 * Spring singleton with no state of its own beyond injected beans; source, channel and consumer
 * data live in static containers, so most methods read shared registries and their outcome depends
 * on what was registered there earlier.
 */
@TdClassLog
@Component
public class DataExchangeImpl implements IDataExchange {
    /**
     * Supplies producer and consumer MqChannel instances per channel id; the channel configuration
     * itself is read through the static ChannelContainer.getChannelInfoById.
     */
    @Autowired
    private ChannelContainer channelContainer;

    @Autowired
    private ConsumerContainer consumerContainer;

    /**
     * Resolves broker connection configuration from a channel's mq id; only the cascade methods
     * use it.
     */
    @Autowired
    private MqContainer mqContainer;

    /**
     * Fetches source definitions from the server, by id or from a JSON string; after a successful
     * call the methods look the source up in SrcContainer again and treat a missing entry as
     * failure.
     */
    @Autowired
    private DatabusClientService databusClientService;

    /**
     * 发送消息函数
     *
     * @param dataInfo 数据消息体
     */
    @Override
    public boolean sendMsg(VoDataInfo dataInfo) {
        // The whole body sits inside this try, so any exception, such as one raised by a lookup or
        // by channel.send, is logged with the serialized dataInfo and becomes false instead of
        // reaching the caller.
        try {
            // 如果数据源为禁用则不进行消息投递
            if(dataInfo.getSrcInfo().getStatus() == 1){
                return false;
            }
            // Producer channels are obtained per channel id of the source; a null channel ends the
            // send with false and, unlike the catch below, logs nothing.
            MqChannel channel = channelContainer.getChannelInstance(dataInfo.getSrcInfo().getChannelId(), CommonConstant.PRODUCER_TYPE);
            if (channel == null) {
                return false;
            }
            MqMessageConfigInfo mqMessageConfigInfo = new MqMessageConfigInfo();
            // Message lifetime is a per-channel setting: a null or 0 TTL sends a persistent
            // message, otherwise the TTL is scaled by CommonConstant.SECONDS_TIME, so a TTL of 30
            // gives a valid time of 30 * SECONDS_TIME and setPersistence is not called.
            VoChannelInfo channelInfo = ChannelContainer.getChannelInfoById(dataInfo.getSrcInfo().getChannelId());
            // 设置消息生命周期,为空或0时发送持久化消息
            if(null == channelInfo.getIMessagettl() || channelInfo.getIMessagettl() == 0)
            {
                // 设置消息为持久化
                mqMessageConfigInfo.setPersistence(true);
            }
            else
            {
                // 设置消息有效时间(毫秒)
                mqMessageConfigInfo.setValidTime(channelInfo.getIMessagettl().longValue() *CommonConstant.SECONDS_TIME);
            }
            // 配置单条消息的优先级
            if(null != dataInfo.getPriority()){
                // Priority is copied only when one was set; sendMsgParam does not set it when the
                // channel's priority flag is not 1, so such messages go out without a priority.
                mqMessageConfigInfo.setPriority(dataInfo.getPriority());
            }
            // The channel's mode decides how to send: modes 0 and 1 send without a routing key,
            // modes 2 and 3 attach the source's routing keys (the per-call key when the caller
            // cloned the source), and any other mode returns false without sending.
            switch (channelInfo.getModeType()) {
                case 0: // 共享队列
                    channel.send(dataInfo.getMsgInfo(), mqMessageConfigInfo);
                    return true;
                case 1: // 独占队列
                    channel.send(dataInfo.getMsgInfo(), mqMessageConfigInfo);
                    return true;
                case 2: // Header模式
                case 3: // 主题模式
                    // 使用路由KEY发送
                    mqMessageConfigInfo.setRoutingKey(dataInfo.getSrcInfo().getRoutingKeys());
                    channel.send(dataInfo.getMsgInfo(), mqMessageConfigInfo);
                    break;
                default:
                    return false;
            }
            return true;
        } catch (Exception e) {
            TdLog.error("DATABUS-ERR-0001", JSONObject.toJSONString(dataInfo), e);
            // Restores the interrupt flag that is cleared when InterruptedException is thrown, so
            // code further up the stack can still see the interruption.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }

    /**
     * Entry point for the parameter-object API; a null argument is rejected with false. When
     * afterCommitEnable is set and a real transaction is active, the send is deferred to the
     * afterCommit hook and this method returns true at once, meaning only that the send was
     * scheduled; the actual result reaches callbackTransaction, if one is set. In every other case
     * the message is sent immediately and the real result is returned.
     */
    @Override
    public boolean sendMsg(final SendParamVo sendParamVo){
        if(null == sendParamVo){
            return false;
        }
        if(sendParamVo.isAfterCommitEnable()){
            if(TransactionSynchronizationManager.isActualTransactionActive()){
                // Spring calls afterCommit only after the surrounding transaction commits, so a
                // rolled-back transaction sends nothing and callbackTransaction is never invoked.
                TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter(){
                    @Override
                    public void afterCommit() {
                        // DataExchangeImpl.this reaches the enclosing instance, because
                        // sendMsgParam is a private method of the outer class; sendParamVo is
                        // captured by this anonymous class and read when the commit happens.
                        boolean sendMsgResult = DataExchangeImpl.this.sendMsgParam(sendParamVo);
                        if(null != sendParamVo.getCallbackTransaction()){
                            sendParamVo.getCallbackTransaction().afterCommit(sendParamVo.getMsg(), sendMsgResult);
                        }
                    }
                });
                return true;
            }
            else{
                // Without an active transaction there is nothing to wait for, so the after-commit
                // flag is ignored and the message goes out now.
                return sendMsgParam(sendParamVo);
            }
        }
        else{
            return sendMsgParam(sendParamVo);
        }
    }

    /**
     * Builds a VoDataInfo from a SendParamVo: resolves the source by id or from JSON, checks it is
     * a sending source with a configured channel, applies the priority rule and the optional
     * routing key, then leaves the broker call to sendMsg(VoDataInfo).
     */
    private boolean sendMsgParam(SendParamVo sendParamVo){
        VoDataInfo dataInfo = new VoDataInfo();
        String srcId = sendParamVo.getSrcId();
        String srcInfo = sendParamVo.getSrcInfo();
        // The condition is true when srcId is non-empty or srcInfo is empty, so the JSON branch
        // runs only with an empty srcId and a non-empty srcInfo. Examples: srcId "A" with any
        // srcInfo goes by id and ignores the JSON; srcId "" with srcInfo "{...}" goes by JSON;
        // both empty reach the error log and return false.
        if(!StringUtils.isEmpty(srcId) || !StringUtils.isNotEmpty(srcInfo)){
            // srcInfo 重置 或 重置数据源
            if(!StringUtils.isNotEmpty(srcId)){
                // 数据源参数为空
                TdLog.error("DATABUS-ERR-SENDMSG-SRCPARAM-NULL");
                return false;
            }else{
                // A source missing from the local registry is fetched from the server by id; an
                // already registered one is used as it is, without contacting the server.
                if(SrcContainer.getSrcInfoById(srcId)==null){
                    // 数据源未注册，需查询数据源信息
                    RestApiResultVo resultVo = databusClientService.resetSrcInfoBySrcId(srcId);
                    if(!resultVo.checkSuccess()){
                        // 数据源不存在
                        TdLog.error("DATABUSSERVER-ERR-0002",srcId);
                        return false;
                    }
                }
            }
        }else{
            // 重置srcInfo
            RestApiResultVo resultVo = databusClientService.resetSrcInfoByJson(srcInfo);
            // Unlike the id path, this one calls the server on every send, even when the described
            // source is already registered, and a failure is logged at info level.
            if(!resultVo.checkSuccess()){
                // 数据源不存在
                TdLog.info("DATABUSSERVER-ERR-0002",srcId);
                return false;
            }
            // The source to send from is the one the srcInfo JSON describes.
            srcId = JSONObject.parseObject(srcInfo).getJSONArray("srcInfo").getJSONObject(0).getString("srcId");
        }
        // Both branches end here; the registry is read again because the branch above may just
        // have loaded the source, and a still-missing entry fails the send.
        VoSrcInfo src = SrcContainer.getSrcInfoById(srcId);
        if (src == null) {
            TdLog.error("srcId is not exists!!!" + srcId);
            return false;
        }
        // Only type 0 sources may send; receiving sources (type 1, as the receive methods require)
        // are rejected with false and no log entry.
        if (src.getSrcType() != 0) {
            //源不是消息发送源
            return false;
        }
        // 判断是否在共享模式下使用了优先级
        VoChannelInfo channelInfo = ChannelContainer.getChannelInfoById(src.getChannelId());
        // The channel info also drives the priority rule below: when the channel's priority flag
        // is not 1 and a positive priority is requested, an error is logged but the send goes on
        // with no priority set; otherwise the requested value is copied, including 0 or negative
        // ones. Example: flag 0 with priority 5 sends without priority; flag 1 with priority 5
        // sends with 5.
        if (channelInfo == null) {
            //未配置该通道
            TdLog.error("DATABUS-ERR-CHANNEL-NOT-EXITS", srcId, src.getChannelId());
            return false;
        }
        //1代表开启优先级 只有支持优先级才能设置优先级
        if(1 != channelInfo.getIPriority() && sendParamVo.getPriority() > 0){
            //如果优先级没有开启但是设了优先级 将相应消息直接设为普通消息(该错误可以提示为通道没有开启优先级无法使用)
            TdLog.error("DATABUS-ERR-CHANNEL-NOT-START-PRIORITY", srcId, src.getChannelId());
        }else{
            // 设置优先级别
            dataInfo.setPriority(sendParamVo.getPriority());
        }
        // A non-null key, even an empty one, is bound to a clone of the source so the registered
        // instance in SrcContainer keeps its own routing keys; with a null key the source's stored
        // routing keys are used.
        String key = sendParamVo.getKey();
        if (null != key) {
            // 带routingKey的消息发送
            try {
                // 路由KEY与数据源绑定
                src = (VoSrcInfo) src.clone();
            } catch (Exception e) {
                // If cloning fails the exception is only logged, and the key below is then set on
                // the registered source object itself.
                TdLog.error("DATABUS-ERR-0001", e);
            }
            src.setRoutingKeys(key);
        }
        dataInfo.setSrcInfo(src);
        dataInfo.setMsgInfo(sendParamVo.getMsg());
        // The disabled-status check, channel lookup and mode-specific send all happen in
        // sendMsg(VoDataInfo).
        return sendMsg(dataInfo);
    }

    /**
     * 发送消息函数
     * @param srcId 数据源ID（在源管理系统中申请获得）
     * @param msg   数据
     */
    @Override
    public boolean sendMsg(String srcId, String msg) {
        // Id-only send: loads an unknown source from the server, requires a sending source and
        // sends with the source's stored routing keys, since no key is supplied. A reset that
        // succeeds but leaves no registry entry is logged as a missing srcId at info level.
        VoDataInfo dataInfo = new VoDataInfo();

        if (SrcContainer.getSrcInfoById(srcId) == null) {
            // Only sources absent from SrcContainer trigger a server call; a failing call returns
            // false.
            RestApiResultVo resultVo = databusClientService.resetSrcInfoBySrcId(srcId);
            if(!resultVo.checkSuccess()){
                // 数据源不存在
                TdLog.info("DATABUSSERVER-ERR-0002",srcId);
                return false;
            }
        }

        VoSrcInfo src = SrcContainer.getSrcInfoById(srcId);
        if (src == null) {
            TdLog.info("srcId is not exists!!!" + srcId);
            return false;
        }
        if (src.getSrcType() != 0) {
            //源不是消息发送源
            return false;
        }
        // The registered instance is used directly, not a clone, because nothing on it is changed
        // for this send.
        dataInfo.setSrcInfo(SrcContainer.getSrcInfoById(srcId));

        dataInfo.setMsgInfo(msg);
        return sendMsg(dataInfo);
    }

    /**
     * 发送消息函数(srcInfo json模式)
     * @param srcId 数据源ID（在源管理系统中申请获得）
     * @param srcInfo json字符串 orm隔离时传递数据源
     * @param msg 数据
     */
    @Override
    public boolean sendMsgByJson(String srcId, String srcInfo, String msg) {
        VoDataInfo dataInfo = new VoDataInfo();
        // Unlike sendMsg(String, String), the JSON description goes to the server on every call,
        // whether or not srcId is already registered; srcId is passed separately and is not read
        // from the JSON.
        RestApiResultVo resultVo = databusClientService.resetSrcInfoByJson(srcInfo);
        if(!resultVo.checkSuccess()){
            // 数据源不存在
            TdLog.info("DATABUSSERVER-ERR-0002",srcId);
            return false;
        }
        // The lookup uses the srcId argument, so it must name a source that is registered once the
        // reset has succeeded.
        VoSrcInfo src = SrcContainer.getSrcInfoById(srcId);
        if (src == null) {
            TdLog.info("srcId is not exists!!!" + srcId);
            return false;
        }
        if (src.getSrcType() != 0) {
            //源不是消息发送源
            return false;
        }
        dataInfo.setSrcInfo(SrcContainer.getSrcInfoById(srcId));
        dataInfo.setMsgInfo(msg);
        return sendMsg(dataInfo);
    }

    /**
     * 发送消息函数(with routingKey)
     *
     * @param srcId 数据源ID（在源管理系统中申请获得）
     * @param msg   数据
     * @param key   路由KEY
     */
    @Override
    public boolean sendMsg(String srcId, String msg, String key) {
        // Same flow as sendMsg(String, String), plus a per-call routing key bound to a cloned
        // source; the key is only put on the message for channel modes 2 and 3, in
        // sendMsg(VoDataInfo).
        VoDataInfo dataInfo = new VoDataInfo();

        if (SrcContainer.getSrcInfoById(srcId) == null) {
            RestApiResultVo resultVo = databusClientService.resetSrcInfoBySrcId(srcId);
            if(!resultVo.checkSuccess()){
                // 数据源不存在
                TdLog.info("DATABUSSERVER-ERR-0002",srcId);
                return false;
            }
        }

        VoSrcInfo src = SrcContainer.getSrcInfoById(srcId);
        if (src == null) {
            TdLog.info("srcId is not exists!!!" + srcId);
            return false;
        }
        if (src.getSrcType() != 0) {
            //源不是消息发送源
            return false;
        }
        // Only null skips the clone, so an empty key still replaces the routing keys with "" on
        // the clone.
        if (null != key) {
            // 带routingKey的消息发送
            try {
                // 路由KEY与数据源绑定
                src = (VoSrcInfo) src.clone();
            } catch (Exception e) {
                TdLog.error("DATABUS-ERR-0001", e);
            }
            src.setRoutingKeys(key);
        }
        // 设置数据源
        dataInfo.setSrcInfo(src);

        // 设置数据体
        dataInfo.setMsgInfo(msg);
        return sendMsg(dataInfo);
    }

    /**
     * 发送消息函数(with routingKey)
     * @param srcId 数据源ID
     * @param srcInfo json对象模式发送消息
     * @param msg 消息参数
     * @param key 路由参数
     */
    @Override
    public boolean sendMsgByJson(String srcId, String srcInfo, String msg, String key) {
        // JSON variant of the keyed send: the server is called on every invocation, after which
        // the flow matches sendMsg(String, String, String).
        VoDataInfo dataInfo = new VoDataInfo();
        RestApiResultVo resultVo = databusClientService.resetSrcInfoByJson(srcInfo);
        if(!resultVo.checkSuccess()){
            // 数据源不存在
            TdLog.info("DATABUSSERVER-ERR-0002",srcId);
            return false;
        }
        VoSrcInfo src = SrcContainer.getSrcInfoById(srcId);
        if (src == null) {
            TdLog.info("srcId is not exists!!!" + srcId);
            return false;
        }
        if (src.getSrcType() != 0) {
            //源不是消息发送源
            return false;
        }
        // Cloning keeps the per-call key off the registered source object, which other send and
        // receive calls also read.
        if (null != key) {
            // 带routingKey的消息发送
            try {
                // 路由KEY与数据源绑定
                src = (VoSrcInfo) src.clone();
            } catch (Exception e) {
                TdLog.error("DATABUS-ERR-0001", e);
            }
            src.setRoutingKeys(key);
        }
        // 设置数据源
        dataInfo.setSrcInfo(src);
        // 设置数据体
        dataInfo.setMsgInfo(msg);
        return sendMsg(dataInfo);
    }

    /**
     * 获取服务器通道名称
     * @param srcInfo src vo
     */
    @Override
    public String getMqChannelName(VoSrcInfo srcInfo){
        // Builds a queue name from the source id and routing keys: "S1" with key "a.b" gives
        // "S1-a.b", and a null or empty key gives just "S1". Shared-mode subscriptions in
        // receiveMsg use this name to bind their queue.
        String keyStr = srcInfo.getRoutingKeys();
        // 如果key大于100位则简化设置
        if(StringUtils.isNotEmpty(keyStr) && keyStr.length() > 100){
            // A key of exactly 100 characters is kept; 101 or more are replaced by the
            // 32-character lowercase hex MD5 of the key's bytes in the platform default charset,
            // giving "S1-" followed by that digest.
            keyStr = DigestUtils.md5DigestAsHex(keyStr.getBytes());
        }
        String maChannelName = srcInfo.getSrcId();
        if(StringUtils.isNotEmpty(keyStr)){
            maChannelName += "-" + keyStr;
        }
        return maChannelName;
    }

    /**
     * 接收消息函数
     * 可带有业务逻辑的被调用函数，消费者可有选择地使用被调函数
     *
     * @param dataInfo 数据消息体
     * @return 对应后端监听器ID
     */
    @Override
    public String receiveMsg(VoDataInfo dataInfo) {
        // Registers one listener for dataInfo and returns its id, or null when the source is
        // disabled, no consumer channel exists, the mode is unknown or any step throws. On success
        // the listener id is recorded against the source and bound to the consumer.
        String listenerId = null;

        // Queue name to bind; it may stay null, and only mode 0 then falls back to the source id.
        String maChannelName = null;

        // 如果数据源为禁用则不进行监听
        if(dataInfo.getSrcInfo().getStatus() == 1){
            return null;
        }

        // The condition reduces to a non-null flag other than 1, so a null flag counts as shared.
        // Examples: flag 0 with a registered consumer whose bindId is "L7" binds to "L7"; flag 0
        // with an unregistered consumer leaves the name null; flag 1 or null with source "S1" and
        // key "a.b" uses "S1-a.b".
        if(null != dataInfo.getQueueShareFlg() && (null == dataInfo.getQueueShareFlg() || dataInfo.getQueueShareFlg() != 1)){
            // 非共享模式使用消费者已绑定的名称
            if(null != ConsumerContainer.getConsumerByConsumerId(dataInfo.getConsumerId())){
                // This method stores each new listener id as the consumer's bindId at its end, so
                // a consumer that subscribed before in non-shared mode binds to that same name
                // again.
                maChannelName = ConsumerContainer.getConsumerByConsumerId(dataInfo.getConsumerId()).getBindId();
            }
        }
        else{
            // 共享模式使用数据源ID与路由KEY组成的名称
            maChannelName = getMqChannelName(dataInfo.getSrcInfo());
        }
        try{
            // Consumer channels are obtained per channel id and consumer id; a null channel is
            // logged with the serialized dataInfo and nothing is registered.
            MqChannel channel = channelContainer.getChannelInstance(dataInfo.getSrcInfo().getChannelId(), dataInfo.getConsumerId(), CommonConstant.CONSUMER_TYPE);
            if (channel == null) {
                TdLog.error("DATABUS-ERR-0001", JSONObject.toJSONString(dataInfo));
                return null;
            }
            // Exceptions from here on, including one from a missing channel info, are caught
            // below, logged, and leave listenerId null.
            VoChannelInfo channelInfo = ChannelContainer.getChannelInfoById(dataInfo.getSrcInfo().getChannelId());
            switch (channelInfo.getModeType()) {
                case 0: // 共享队列
                    // Mode 0: manual ack, a queue name that falls back to the source id, no
                    // routing key and no auto-delete setting; the consumer id is not passed to
                    // addListener whatever the share flag.
                    MqListenerConfigInfo listenerConfigInfoQueue = new MqListenerConfigInfo();
                    // 手工ACK
                    listenerConfigInfoQueue.setManualConfirm(true);
                    // 使用队列掩码名进行绑定
                    if(StringUtils.isNotEmpty(maChannelName)){
                        listenerConfigInfoQueue.setBindQueueName(maChannelName);
                    }
                    else {
                        // 设置数据源名称
                        listenerConfigInfoQueue.setBindQueueName(dataInfo.getSrcInfo().getSrcId());
                    }
                    // 设置prefetchCount
                    if (null != dataInfo.getPrefetchCount() && dataInfo.getPrefetchCount() > 0) {
                        // A prefetch count is applied only when non-null and positive; otherwise
                        // setPrefetchCount is not called.
                        listenerConfigInfoQueue.setPrefetchCount(dataInfo.getPrefetchCount());
                    }
                    // 通过解包指定不同的回调来进行ACK或不ACK
                    if (dataInfo.getCallback() instanceof ICallbackNack) {
                        // The callback type picks the adapter: an ICallbackNack gets
                        // AdapterCallbackNack, anything else is cast to ICallbackAck, so a
                        // callback of neither type raises ClassCastException, which the catch
                        // turns into a null result.
                        listenerId = channel.addListener(new AdapterCallbackNack((ICallbackNack) dataInfo.getCallback()), listenerConfigInfoQueue);
                    } else {
                        listenerId = channel.addListener(new AdapterCallbackAck((ICallbackAck) dataInfo.getCallback()), listenerConfigInfoQueue);
                    }
                    break;
                case 1: // 独占队列
                    // Mode 1: like mode 0 but with no fallback name, so an empty name leaves
                    // setBindQueueName uncalled; it also sets queueAutoDel, and in non-shared mode
                    // passes the consumer id to addListener.
                    MqListenerConfigInfo listenerConfigInfo = new MqListenerConfigInfo();
                    // 手工ACK
                    listenerConfigInfo.setManualConfirm(true);

                    // 使用队列掩码名进行绑定
                    if (StringUtils.isNotEmpty(maChannelName)) {
                        listenerConfigInfo.setBindQueueName(maChannelName);
                    }
                    // 设置prefetchCount
                    if (null != dataInfo.getPrefetchCount() && dataInfo.getPrefetchCount() > 0) {
                        listenerConfigInfo.setPrefetchCount(dataInfo.getPrefetchCount());
                    }
                    // 设置队列自动清除
                    listenerConfigInfo.setQueueAutoDel(dataInfo.getQueueAutoDel());
                    // 通过解包指定不同的回调来进行ACK或不ACK
                    if (dataInfo.getCallback() instanceof ICallbackNack) {
                        // Same non-shared test as at the top: a non-null flag other than 1 passes
                        // the consumer id as a third argument to addListener.
                        if(null != dataInfo.getQueueShareFlg() && (null == dataInfo.getQueueShareFlg() || dataInfo.getQueueShareFlg() != 1)){
                            listenerId = channel.addListener(new AdapterCallbackNack((ICallbackNack) dataInfo.getCallback()), listenerConfigInfo, dataInfo.getConsumerId());
                        }
                        else {
                            listenerId = channel.addListener(new AdapterCallbackNack((ICallbackNack) dataInfo.getCallback()), listenerConfigInfo);
                        }
                    } else {
                        if(null != dataInfo.getQueueShareFlg() && (null == dataInfo.getQueueShareFlg() || dataInfo.getQueueShareFlg() != 1)){
                            listenerId = channel.addListener(new AdapterCallbackAck((ICallbackAck) dataInfo.getCallback()), listenerConfigInfo, dataInfo.getConsumerId());
                        }
                        else {
                            listenerId = channel.addListener(new AdapterCallbackAck((ICallbackAck) dataInfo.getCallback()), listenerConfigInfo);
                        }
                    }
                    break;
                case 2: // Header模式
                case 3: // 主题模式
                    // Modes 2 and 3 build the same listener as mode 1 and also set the routing key
                    // from the source, which a receive overload may have replaced on a clone.
                    MqListenerConfigInfo listenerConfigInfo2 = new MqListenerConfigInfo();
                    // 手工ACK
                    listenerConfigInfo2.setManualConfirm(true);
                    // 使用队列掩码名进行绑定
                    if (StringUtils.isNotEmpty(maChannelName)) {
                        listenerConfigInfo2.setBindQueueName(maChannelName);
                    }
                    // 设置prefetchCount
                    if (null != dataInfo.getPrefetchCount() && dataInfo.getPrefetchCount() > 0) {
                        listenerConfigInfo2.setPrefetchCount(dataInfo.getPrefetchCount());
                    }

                    listenerConfigInfo2.setRoutingKey(dataInfo.getSrcInfo().getRoutingKeys());
                    // 设置队列自动清除
                    listenerConfigInfo2.setQueueAutoDel(dataInfo.getQueueAutoDel());
                    // 通过解包指定不同的回调来进行ACK或不ACK
                    if (dataInfo.getCallback() instanceof ICallbackNack) {
                        if(null != dataInfo.getQueueShareFlg() && (null == dataInfo.getQueueShareFlg() || dataInfo.getQueueShareFlg() != 1)){
                            listenerId = channel.addListener(new AdapterCallbackNack((ICallbackNack) dataInfo.getCallback()), listenerConfigInfo2, dataInfo.getConsumerId());
                        }
                        else {
                            listenerId = channel.addListener(new AdapterCallbackNack((ICallbackNack) dataInfo.getCallback()), listenerConfigInfo2);
                        }
                    } else {
                        if(null != dataInfo.getQueueShareFlg() && (null == dataInfo.getQueueShareFlg() || dataInfo.getQueueShareFlg() != 1)){
                            listenerId = channel.addListener(new AdapterCallbackAck((ICallbackAck) dataInfo.getCallback()), listenerConfigInfo2, dataInfo.getConsumerId());
                        }
                        else {
                            listenerId = channel.addListener(new AdapterCallbackAck((ICallbackAck) dataInfo.getCallback()), listenerConfigInfo2);
                        }
                    }
                    break;
                // Unknown modes register nothing, so the method returns null.
                default:
                    break;
            }
        }
        catch (Exception e){
            // The failure is logged with the serialized dataInfo, no listener id is recorded, and
            // the method returns null.
            TdLog.error("DATABUS-ERR-0001", JSONObject.toJSONString(dataInfo), e);
        }
        // 进行监听器ID绑定
        if (StringUtils.isNotEmpty(listenerId)) {
            // Only a non-empty listener id is recorded: it is added for the source id and becomes
            // the consumer's bindId, which a later non-shared subscription of that consumer uses
            // as its queue name.
            SrcContainer.addSrcListenerInfo(dataInfo.getSrcInfo().getSrcId(), listenerId);
            // 绑定消费者
            if (null != ConsumerContainer.getConsumerByConsumerId(dataInfo.getConsumerId())) {
                ConsumerContainer.getConsumerByConsumerId(dataInfo.getConsumerId()).setBindId(listenerId);
            }
        }

        return listenerId;
    }

    /**
     * 接收消息函数
     * 可带有业务逻辑的被调用函数，消费者可有选择地使用被调函数
     *
     * @param srcId    数据源ID（在源管理系统中申请获得）
     * @param callBack 回调函数
     * @param consumerId 消费者ID
     * @param queueShareFlg 队列共享标示 1:共享
     * @return 对应后端监听器ID
     */
    @Override
    public String receiveMsg(String srcId, ICallbackNack callBack, String consumerId,
        int queueShareFlg) {
        // Adapts positional arguments into a VoDataInfo; unlike the send methods, an unregistered
        // source returns null without asking the server, and only type 1 sources may receive. No
        // routing key or prefetch count is set, so the source's stored routing keys apply.
        VoDataInfo dataInfo = new VoDataInfo();

        VoSrcInfo src = SrcContainer.getSrcInfoById(srcId);
        if (src == null) return null;
        if (src.getSrcType() != 1) {
            return null;
        }
        dataInfo.setSrcInfo(src);
        // 设置回调参数
        dataInfo.setCallback(callBack);

        dataInfo.setConsumerId(consumerId);
        dataInfo.setQueueShareFlg(queueShareFlg);
        return receiveMsg(dataInfo);
    }

    @Override
    public String receiveMsg(DataBusParamVo dataBusParamVo){
        // Parameter-object variant: optional fields are copied only when meaningful, so
        // receiveMsg(VoDataInfo) sees them unset otherwise.
        VoDataInfo dataInfo = new VoDataInfo();

        VoSrcInfo src = SrcContainer.getSrcInfoById(dataBusParamVo.getSSrcId());
        if (src == null) return null;
        if (src.getSrcType() != 1) {
            return null;
        }

        // A non-empty routing key is bound to a clone so the registered source keeps its own keys;
        // if cloning fails the key is set on the registered object after logging.
        if(StringUtils.isNotEmpty(dataBusParamVo.getSRoutingKey())){
            // 带routingKey的消息接收
            try {
                // 路由KEY与数据源绑定
                src = (VoSrcInfo) src.clone();
            } catch (CloneNotSupportedException e) {
                TdLog.error("DATABUS-ERR-0001", e);
            }
            src.setRoutingKeys(dataBusParamVo.getSRoutingKey());
        }

        dataInfo.setSrcInfo(src);

        // 设置回调参数
        if(null != dataBusParamVo.getCallBack()){
            // The Nack callback wins when both are set; otherwise the Ack callback is used, even
            // if it is null.
            dataInfo.setCallback(dataBusParamVo.getCallBack());
        }else{
            dataInfo.setCallback(dataBusParamVo.getAckCallBack());
        }

        // Non-positive prefetch counts and empty consumer ids are skipped rather than rejected,
        // unlike the prefetch overloads.
        if(dataBusParamVo.getPrefetchCount() > 0){
            dataInfo.setPrefetchCount(dataBusParamVo.getPrefetchCount());
        }
        if(StringUtils.isNotEmpty(dataBusParamVo.getConsumerId())){
            dataInfo.setConsumerId(dataBusParamVo.getConsumerId());
        }
        // The share flag and queueAutoDel are copied as given; queueAutoDel only takes effect for
        // modes 1 to 3.
        dataInfo.setQueueShareFlg(dataBusParamVo.getQueueShareFlg());
        // 设置队列自动清除时间
        dataInfo.setQueueAutoDel(dataBusParamVo.getQueueAutoDel());
        return receiveMsg(dataInfo);
    }

    /**
     * 接收消息函数（指定预取个数）
     * 可带有业务逻辑的被调用函数，消费者可有选择地使用被调函数
     *
     * @param srcId         数据源ID（在源管理系统中申请获得）
     * @param callBack      回调函数
     * @param consumerId    消费者ID
     * @param prefetchCount 数据预取个数
     * @param queueShareFlg
     *            队列共享标示 1:共享
     * @return 对应后端监听器ID
     */
    @Override
    public String receiveMsg(String srcId, ICallbackNack callBack, String consumerId, int prefetchCount, int queueShareFlg) {
        // Variant with an explicit prefetch count: a count of 0 or less is logged with
        // DATABUSSERVER-ERR-0003 before the source lookup, so prefetchCount 0 returns null and
        // registers nothing.
        VoDataInfo dataInfo = new VoDataInfo();

        if (prefetchCount <= 0) {
            TdLog.error("DATABUSSERVER-ERR-0003", prefetchCount);
            return null;
        }

        VoSrcInfo src = SrcContainer.getSrcInfoById(srcId);
        if (src == null) return null;
        if (src.getSrcType() != 1) {
            return null;
        }

        dataInfo.setSrcInfo(src);

        dataInfo.setCallback(callBack);
        dataInfo.setConsumerId(consumerId);
        dataInfo.setPrefetchCount(prefetchCount);
        dataInfo.setQueueShareFlg(queueShareFlg);
        return receiveMsg(dataInfo);
    }

    /**
     * 接收消息函数
     * 可带有业务逻辑的被调用函数，消费者可有选择地使用被调函数
     *
     * @param srcId    数据源ID（在源管理系统中申请获得）
     * @param key      路由KEY
     * @param callBack 回调函数
     * @param consumerId 消费者ID
     * @param queueShareFlg 队列共享标示 1:共享
     * @return 对应后端监听器ID
     */
    @Override
    public String receiveMsg(String srcId, String key, ICallbackNack callBack, String consumerId,
        int queueShareFlg) {
        // Keyed variant: a null or empty key keeps the registered source and its stored routing
        // keys; a non-empty key goes onto a clone.
        VoDataInfo dataInfo = new VoDataInfo();

        VoSrcInfo src = SrcContainer.getSrcInfoById(srcId);
        if (src == null) return null;

        if (src.getSrcType() != 1) {
            return null;
        }

        if (StringUtils.isNotEmpty(key)) {
            // 带routingKey的消息接收
            try {
                // 路由KEY与数据源绑定
                src = (VoSrcInfo) src.clone();
            } catch (CloneNotSupportedException e) {
                TdLog.error("DATABUS-ERR-0001", e);
            }
            src.setRoutingKeys(key);
        }
        dataInfo.setSrcInfo(src);

        // 设置回调参数
        dataInfo.setCallback(callBack);
        dataInfo.setConsumerId(consumerId);
        dataInfo.setQueueShareFlg(queueShareFlg);
        return receiveMsg(dataInfo);
    }

    /**
     * 接收消息函数（指定预取个数）
     *
     * @param srcId    数据源ID（在源管理系统中申请获得）
     * @param key      路由KEY
     * @param callBack 回调函数
     * @param consumerId 消费者ID
     * @param prefetchCount 数据预取个数
     * @param queueShareFlg 队列共享标示 1:共享
     * @return 对应后端监听器ID
     */
    @Override
    public String receiveMsg(String srcId, String key, ICallbackNack callBack, String consumerId,
        int prefetchCount, int queueShareFlg) {

        // Combines the prefetch check of the prefetch variant with the key cloning of the keyed
        // variant; the prefetch count is checked first.
        VoDataInfo dataInfo = new VoDataInfo();

        if (prefetchCount <= 0) {
            TdLog.error("DATABUSSERVER-ERR-0003", prefetchCount);
            return null;
        }
        VoSrcInfo src = SrcContainer.getSrcInfoById(srcId);
        if (src == null) return null;

        if (src.getSrcType() != 1) {
            return null;
        }

        if (StringUtils.isNotEmpty(key)) {
            // 带routingKey的消息接收
            try {
                // 路由KEY与数据源绑定
                src = (VoSrcInfo) src.clone();
            } catch (CloneNotSupportedException e) {
                TdLog.error("DATABUS-ERR-0001", e);
            }
            src.setRoutingKeys(key);
        }
        dataInfo.setSrcInfo(src);

        dataInfo.setCallback(callBack);
        dataInfo.setConsumerId(consumerId);
        dataInfo.setPrefetchCount(prefetchCount);
        dataInfo.setQueueShareFlg(queueShareFlg);
        return receiveMsg(dataInfo);
    }

    /**
     * 接收消息函数
     * 可带有业务逻辑的被调用函数，消费者可有选择地使用被调函数
     *
     * @param srcId    数据源ID（在源管理系统中申请获得）
     * @param callBack 回调函数
     * @param consumerId 消费者ID
     * @param queueShareFlg 队列共享标示 1:共享
     * @return 对应后端监听器ID
     */
    @Override
    public String receiveMsg(String srcId, ICallbackAck callBack, String consumerId,
        int queueShareFlg) {

        // Ack-callback counterpart of the same-argument overload; receiveMsg(VoDataInfo) wraps
        // this callback in AdapterCallbackAck unless the object also implements ICallbackNack.
        VoDataInfo dataInfo = new VoDataInfo();
        VoSrcInfo src = SrcContainer.getSrcInfoById(srcId);
        if (src == null) return null;
        if (src.getSrcType() != 1) {
            return null;
        }
        dataInfo.setSrcInfo(src);

        // 设置回调参数
        dataInfo.setCallback(callBack);
        dataInfo.setConsumerId(consumerId);
        dataInfo.setQueueShareFlg(queueShareFlg);
        return receiveMsg(dataInfo);
    }

    /**
     * 接收消息函数（指定预取个数）
     *
     * @param srcId         数据源ID（在源管理系统中申请获得）
     * @param callBack      回调函数
     * @param consumerId    消费者ID
     * @param prefetchCount 数据预取个数
     * @param queueShareFlg 队列共享标示 1:共享
     * @return 对应后端监听器ID
     */
    @Override
    public String receiveMsg(String srcId, ICallbackAck callBack, String consumerId, int prefetchCount, int queueShareFlg) {

        // Ack variant with an explicit prefetch count; counts of 0 or less are rejected before the
        // source lookup.
        VoDataInfo dataInfo = new VoDataInfo();

        if (prefetchCount <= 0) {
            TdLog.error("DATABUSSERVER-ERR-0003", prefetchCount);
            return null;
        }

        VoSrcInfo src = SrcContainer.getSrcInfoById(srcId);
        if (src == null) return null;
        if (src.getSrcType() != 1) {
            return null;
        }
        dataInfo.setSrcInfo(src);

        dataInfo.setCallback(callBack);
        dataInfo.setConsumerId(consumerId);
        dataInfo.setPrefetchCount(prefetchCount);
        dataInfo.setQueueShareFlg(queueShareFlg);
        return receiveMsg(dataInfo);
    }

    /**
     * 接收消息函数
     *
     * @param srcId    数据源ID（在源管理系统中申请获得）
     * @param key      路由KEY
     * @param callBack 回调函数
     * @param consumerId 消费者ID
     * @param queueShareFlg 队列共享标示 1:共享
     * @return 对应后端监听器ID
     */
    @Override
    public String receiveMsg(String srcId, String key, ICallbackAck callBack, String consumerId,
        int queueShareFlg) {
        // Ack variant with a routing key; only a non-empty key triggers the clone.
        VoDataInfo dataInfo = new VoDataInfo();
        VoSrcInfo src = SrcContainer.getSrcInfoById(srcId);
        if (src == null) return null;
        if (src.getSrcType() != 1) {
            return null;
        }
        if (StringUtils.isNotEmpty(key)) {
            // 带routingKey的消息接收
            try {
                // 路由KEY与数据源绑定
                src = (VoSrcInfo) src.clone();
            } catch (CloneNotSupportedException e) {
                TdLog.error("DATABUS-ERR-0001", e);
            }
            src.setRoutingKeys(key);
        }
        dataInfo.setSrcInfo(src);

        // 设置回调参数
        dataInfo.setCallback(callBack);
        dataInfo.setConsumerId(consumerId);
        dataInfo.setQueueShareFlg(queueShareFlg);
        return receiveMsg(dataInfo);
    }

    /**
     * 接收消息函数（指定预取个数）
     *
     * @param srcId         数据源ID（在源管理系统中申请获得）
     * @param key           路由KEY
     * @param callBack      回调函数
     * @param consumerId    消费者ID
     * @param prefetchCount 数据预取个数
     * @param queueShareFlg 队列共享标示 1:共享
     * @return 对应后端监听器ID
     */
    @Override
    public String receiveMsg(String srcId, String key, ICallbackAck callBack, String consumerId, int prefetchCount, int queueShareFlg) {

        // Ack variant with both key and prefetch count, checked in order: prefetch count, then
        // source presence, then source type.
        VoDataInfo dataInfo = new VoDataInfo();

        if (prefetchCount <= 0) {
            TdLog.error("DATABUSSERVER-ERR-0003", prefetchCount);
            return null;
        }
        VoSrcInfo src = SrcContainer.getSrcInfoById(srcId);
        if (src == null) return null;
        if (src.getSrcType() != 1) {
            return null;
        }
        if (StringUtils.isNotEmpty(key)) {
            // 带routingKey的消息接收
            try {
                // 路由KEY与数据源绑定
                src = (VoSrcInfo) src.clone();
            } catch (CloneNotSupportedException e) {
                TdLog.error("DATABUS-ERR-0001", e);
            }
            src.setRoutingKeys(key);
        }
        dataInfo.setSrcInfo(src);

        dataInfo.setCallback(callBack);
        dataInfo.setConsumerId(consumerId);
        dataInfo.setPrefetchCount(prefetchCount);
        dataInfo.setQueueShareFlg(queueShareFlg);
        return receiveMsg(dataInfo);
    }

    /**
     * 路由级联接口
     *
     * @param fromChannelId 被级联的通道ID(数据源)
     * @param fromRoutingkey  被级联的key (可为空)
     * @param toChannelId 级联到的通道ID(数据源)
     * @param toRoutingkey 级联到的通道key
     */
    @Override
    public RestApiResultVo addCascade(String fromChannelId, String fromRoutingkey, String toChannelId, String toRoutingkey){
        // Links one channel to another on the broker and returns a RestApiResultVo holding the
        // cascade id on success or a status code otherwise. The channel and mq lookups run before
        // the try, so an exception there reaches the caller instead of becoming a status code.
        RestApiResultVo result = new RestApiResultVo();
        // 获取From通道配置
        VoChannelInfo fromChannelInfo = ChannelContainer.getChannelInfoById(fromChannelId);
        // 获取From通道服务器配置
        MqConfigInfo fromMqInfo = mqContainer.getMqInfoById(fromChannelInfo.getMqId());
        // 获取To通道配置
        VoChannelInfo toChannelInfo = ChannelContainer.getChannelInfoById(toChannelId);
        // 获取To通道服务器配置
        MqConfigInfo toMqInfo = mqContainer.getMqInfoById(toChannelInfo.getMqId());
        MqCascadeInfo fromCascade = new MqCascadeInfo();
        fromCascade.setMqConfigInfo(fromMqInfo);
        // Mode mapping: 0 becomes QUEUE, 1 becomes TOPIC with no routing key, 2 and 3 become TOPIC
        // with fromRoutingkey; any other mode leaves the mode type unset.
        switch (fromChannelInfo.getModeType()) {
            case 0:
                fromCascade.setMqModeType(MqManager.MQModeType.QUEUE);
                break;
            case 1:
                fromCascade.setMqModeType(MqManager.MQModeType.TOPIC);
                break;
            case 2: // Header模式
            case 3:
                fromCascade.setMqModeType(MqManager.MQModeType.TOPIC);
                fromCascade.setRoutingKey(fromRoutingkey);
                break;
            default:
                break;
        }
        fromCascade.setChannelName(fromChannelInfo.getChannelName());

        // The target side uses the same mapping, with toRoutingkey for modes 2 and 3.
        MqCascadeInfo toCascade = new MqCascadeInfo();
        toCascade.setMqConfigInfo(toMqInfo);
        switch (toChannelInfo.getModeType()) {
            case 0:
                toCascade.setMqModeType(MqManager.MQModeType.QUEUE);
                break;
            case 1:
                toCascade.setMqModeType(MqManager.MQModeType.TOPIC);
                break;
            case 2: // Header模式
            case 3:
                toCascade.setMqModeType(MqManager.MQModeType.TOPIC);
                toCascade.setRoutingKey(toRoutingkey);
                break;
            default:
                break;
        }
        toCascade.setChannelName(toChannelInfo.getChannelName());

        String cascadeId = null;
        try {
            // Only ret -7, -1 and -2 are mapped to failure codes; every other ret, for example -3,
            // falls through and the content is taken as the cascade id.
            MqResult mqResult = MqManager.addCascade(fromCascade, toCascade);
            if (mqResult.getRet() == -7) {
                result.setErrorParam();
                return result;
            } else if(mqResult.getRet() == -1) {
                result.setStatusCode("API-DATABUS-ERR-MQ-SERVICE-EXCEPTION");
                return result;
            } else if(mqResult.getRet() == -2) {
                result.setStatusCode("API-DATABUS-ERR-MQ-CASCADE-BIHUAN");
                return result;
            }

            // A content that is not a String throws ClassCastException here, which the catch
            // reports as a service exception.
            cascadeId = (String) mqResult.getContent();
        } catch (Exception e) {
            TdLog.error("DATABUS-ERR-0000", e);
            result.setStatusCode("API-DATABUS-ERR-MQ-SERVICE-EXCEPTION");
            return result;
        }
        // Reached for any ret outside -7, -1 and -2; the content set here is null when the broker
        // result carried none.
        result.setSuccess();
        result.setContent(cascadeId);
        return result;
    }

    /**
     * 取消级联
     *
     * @param fromChannelId 被级联的通道ID
     * @param cascadeId     级联后获得的级联唯一ID
     */
    @Override
    public boolean delCascade(String fromChannelId, String cascadeId){
        // Removes a cascade by its id; both ids must be non-empty or false is returned without
        // contacting the broker, and true comes only from ret 0.
        if(!StringUtils.isNotEmpty(cascadeId) || !StringUtils.isNotEmpty(fromChannelId)){
            return false;
        }
        try {
            // 获取From通道配置
            VoChannelInfo fromChannelInfo = ChannelContainer.getChannelInfoById(fromChannelId);
            // 获取From通道服务器配置
            MqConfigInfo fromMqInfo = mqContainer.getMqInfoById(fromChannelInfo.getMqId());
            MqCascadeInfo fromCascade = new MqCascadeInfo();
            fromCascade.setMqConfigInfo(fromMqInfo);
            // Here modes 1 to 3 all map to TOPIC and no routing key is set; the link is named by
            // cascadeId, passed separately.
            switch (fromChannelInfo.getModeType()) {
                case 0:
                    fromCascade.setMqModeType(MqManager.MQModeType.QUEUE);
                    break;
                case 1:
                case 2: // Header模式
                case 3:
                    fromCascade.setMqModeType(MqManager.MQModeType.TOPIC);
                    break;
                default:
                    break;
            }
            fromCascade.setChannelName(fromChannelInfo.getChannelName());

            MqResult mqResult = MqManager.deleteCascade(fromCascade, cascadeId);
            // A null result, or any ret other than 0, ends in false.
            if (mqResult == null) {
                return false;
            }

            if (mqResult.getRet() == 0) {
                return true;
            }

        } catch (IOException e) {
            // Only IOException is caught; other exceptions, such as one from a missing channel
            // info, propagate to the caller.
            TdLog.error("DATABUS-ERR-0000", e);
        }

        return false;
    }

    @Override
    public boolean sendMsgByJsonForDomainMessage(String srcId, String srcInfo, String msg) {
        // Domain-message JSON send: same checks as sendMsgByJson, but the content returned by the
        // reset call is kept as a flag that takes part in choosing the producer channel.
        VoDataInfo dataInfo = new VoDataInfo();
        RestApiResultVo resultVo = databusClientService.resetSrcInfoByJson(srcInfo);
        if(!resultVo.checkSuccess()){
            // 数据源不存在
            TdLog.info("DATABUSSERVER-ERR-0002",srcId);
            return false;
        }
        VoSrcInfo src = SrcContainer.getSrcInfoById(srcId);
        if (src == null) {
            TdLog.info("srcId is not exists!!!" + srcId);
            return false;
        }
        if (src.getSrcType() != 0) {
            //源不是消息发送源
            return false;
        }
        // The reset result's content, converted with toString, becomes the flag passed to
        // getChannelInstanceForDomainMessage.
        dataInfo.setFlag(resultVo.getContent().toString());
        dataInfo.setSrcInfo(SrcContainer.getSrcInfoById(srcId));
        dataInfo.setMsgInfo(msg);
        return sendMsgForDomainMessage(dataInfo);
    }

    @Override
    public boolean sendMsgForDomainMessage(VoDataInfo dataInfo) {
        // Same send logic as sendMsg(VoDataInfo), including the TTL, priority and mode handling,
        // except that the producer channel is chosen with dataInfo's flag as an extra argument.
        try {
            // 如果数据源为禁用则不进行消息投递
            if(dataInfo.getSrcInfo().getStatus() == 1){
                return false;
            }
            // The flag is whatever the caller stored on dataInfo; this method passes it on
            // unchecked.
            MqChannel channel = channelContainer.getChannelInstanceForDomainMessage(dataInfo.getSrcInfo().getChannelId(), CommonConstant.PRODUCER_TYPE,dataInfo.getFlag());
            if (channel == null) {
                return false;
            }
            MqMessageConfigInfo mqMessageConfigInfo = new MqMessageConfigInfo();
            VoChannelInfo channelInfo = ChannelContainer.getChannelInfoById(dataInfo.getSrcInfo().getChannelId());
            // 设置消息生命周期,为空或0时发送持久化消息
            if(null == channelInfo.getIMessagettl() || channelInfo.getIMessagettl() == 0)
            {
                // 设置消息为持久化
                mqMessageConfigInfo.setPersistence(true);
            }
            else
            {
                // 设置消息有效时间(毫秒)
                mqMessageConfigInfo.setValidTime(channelInfo.getIMessagettl().longValue() *CommonConstant.SECONDS_TIME);
            }
            // 配置单条消息的优先级
            if(null != dataInfo.getPriority()){
                mqMessageConfigInfo.setPriority(dataInfo.getPriority());
            }
            switch (channelInfo.getModeType()) {
                case 0: // 共享队列
                    channel.send(dataInfo.getMsgInfo(), mqMessageConfigInfo);
                    return true;
                case 1: // 独占队列
                    channel.send(dataInfo.getMsgInfo(), mqMessageConfigInfo);
                    return true;
                case 2: // Header模式
                case 3: // 主题模式
                    // 使用路由KEY发送
                    mqMessageConfigInfo.setRoutingKey(dataInfo.getSrcInfo().getRoutingKeys());
                    channel.send(dataInfo.getMsgInfo(), mqMessageConfigInfo);
                    break;
                default:
                    return false;
            }
            return true;
        } catch (Exception e) {
            TdLog.error("DATABUS-ERR-0001", JSONObject.toJSONString(dataInfo), e);
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }

    @Override
    public boolean sendMsgByJsonForDomainMessage(String srcId, String srcInfo, String msg, String key) {
        // Keyed domain-message send: the source is cloned for a non-null key, as in the keyed JSON
        // send, and the reset content becomes the channel flag.
        VoDataInfo dataInfo = new VoDataInfo();
        RestApiResultVo resultVo = databusClientService.resetSrcInfoByJson(srcInfo);
        if(!resultVo.checkSuccess()){
            // 数据源不存在
            TdLog.info("DATABUSSERVER-ERR-0002",srcId);
            return false;
        }
        VoSrcInfo src = SrcContainer.getSrcInfoById(srcId);
        if (src == null) {
            TdLog.info("srcId is not exists!!!" + srcId);
            return false;
        }
        if (src.getSrcType() != 0) {
            //源不是消息发送源
            return false;
        }
        if (null != key) {
            // 带routingKey的消息发送
            try {
                // 路由KEY与数据源绑定
                src = (VoSrcInfo) src.clone();
            } catch (Exception e) {
                TdLog.error("DATABUS-ERR-0001", e);
            }
            src.setRoutingKeys(key);
        }
        dataInfo.setFlag(resultVo.getContent().toString());
        // 设置数据源
        dataInfo.setSrcInfo(src);
        // 设置数据体
        dataInfo.setMsgInfo(msg);
        return sendMsgForDomainMessage(dataInfo);
    }
}
