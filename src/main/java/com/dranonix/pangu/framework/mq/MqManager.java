package com.dranonix.pangu.framework.mq;

import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.mq.factory.rabbitmq.RabbitMqInstance;
import com.dranonix.pangu.framework.mq.factory.rabbitmq.RabbitMqRpcClient;
import com.dranonix.pangu.framework.mq.factory.rabbitmq.RabbitMqRpcServer;
import com.dranonix.pangu.framework.mq.factory.rabbitmq.impl.RabbitMqQueue;
import com.dranonix.pangu.framework.mq.factory.rabbitmq.impl.RabbitMqTopic;
import com.dranonix.pangu.framework.mq.factory.rabbitmq.util.RabbitMqConstants;
import com.dranonix.pangu.framework.mq.factory.vo.MqCascadeInfo;
import com.dranonix.pangu.framework.mq.factory.vo.MqChannelConfigInfo;
import com.dranonix.pangu.framework.mq.factory.vo.MqConfigInfo;
import com.dranonix.pangu.framework.mq.factory.vo.MqConsumerConfigInfo;
import com.dranonix.pangu.framework.mq.factory.vo.MqQueryConditions;
import com.dranonix.pangu.framework.mq.factory.vo.MqResult;
import com.dranonix.pangu.framework.mq.factory.vo.MqRpcConfigInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeoutException;

import org.apache.commons.lang.StringUtils;
import org.springframework.util.CollectionUtils;

/**
 * MQ管理器
 */
@TdClassLog
public final class MqManager
{
    /**
     * Every member is static, so no instance is created.
     */
    private MqManager(){}

    /** 支持的MQ类型，目前只支持 RabbitMQ */
    public enum MQType
    {
        /** RabbitMQ */
        RABBITMQ
    }

    /** MQ模式类型（队列、Topic） */
    public enum MQModeType
    {
        /** Queue Type */
        QUEUE,
        /** Topic Type */
        TOPIC
    }

    /**
     * Instances, channels and consumer configs each live in a static map keyed by a generated id.
     * ConcurrentHashMap lets several threads create and destroy entries at the same time.
     */
    private static Map<String, MqInstance>         mqInstanceMap = new ConcurrentHashMap<>();
    private static Map<String, MqChannel>          mqChannelMap = new ConcurrentHashMap<>();
    private static Map<String, MqConsumerConfigInfo> mqConsumerMap = new ConcurrentHashMap<>();

    /**
     * 创建MQ通道
     *
     * @param mqInstance MQ实例对象
     * @param mqModeType MQ模式类型
     * @param sendServiceName 发送服务名称（Channel名称）
     * @return 返回创建的MQ通道对象
     * @throws IOException binding exception
     */
    public static <T extends MqChannel> T createChannel(MqInstance mqInstance, MQModeType mqModeType, String sendServiceName)
            throws IOException
    {
        // A null channel config is passed down.
        return createChannel(mqInstance, mqModeType, sendServiceName, null);
    }

    /**
     * 创建MQ通道
     *
     * @param mqInstance MQ实例对象
     * @param mqModeType MQ模式类型
     * @param sendServiceName 发送服务名称（Channel名称）
     * @param mqChannelConfigInfo MQ Channel配置参数
     * @return 返回创建的MQ通道对象
     * @throws IOException channel binding error
     */
    public static <T extends MqChannel> T createChannel(MqInstance mqInstance, MQModeType mqModeType, String sendServiceName
            , MqChannelConfigInfo mqChannelConfigInfo) throws IOException
    {
        TdLog.debug("MQ-DUG-0001", mqInstance, mqModeType, sendServiceName, mqChannelConfigInfo);
        MqChannel mqChannel = null;
        // The UUID is both the channel's own id and its key in mqChannelMap, and destroyMQChannel
        // removes the entry by that same id.
        String mqChannelId = UUID.randomUUID().toString();
        // mqInstance and its config info must be non-null, or this throws NullPointerException. A
        // null mqModeType also throws at the inner switch, since Java cannot switch on a null
        // enum.
        switch (mqInstance.getConfigInfo().getMqType()){
            case RABBITMQ:
                switch (mqModeType){
                    case QUEUE:
                        mqChannel = new RabbitMqQueue(mqChannelId);
                        break;
                    case TOPIC:
                        mqChannel = new RabbitMqTopic(mqChannelId);
                        break;
                    default:
                        return null;
                }
                break;
            default:
                return null;
        }
        mqChannel.createChannel(mqInstance, sendServiceName, mqChannelConfigInfo);
        // The channel is registered only when the underlying channel exists. Otherwise null is
        // returned and nothing is left in mqChannelMap, so callers must check for null.
        if(null == mqChannel.getChannel()){
            return null;
        }
        mqChannelMap.put(mqChannelId, mqChannel);
        // The cast is unchecked, so a caller expecting the wrong subtype gets a ClassCastException
        // at its own call site. The object is a RabbitMqQueue for QUEUE and a RabbitMqTopic for
        // TOPIC.
        return (T)mqChannel;
    }

    /**
     * 根据 MQ Channel Id 获取 MQ Channel
     *
     * @param mqChannelId MQ Channel Id
     * @return MQ Channel
     */
    public static MqChannel getMqChannel(String mqChannelId){
        return mqChannelMap.get(mqChannelId);
    }

    /**
     * 根据 MQ 实例Id 获取 MQ 实例
     *
     * @param mqInstanceId MQ 实例Id
     * @return MQ 实例
     */
    public static MqInstance getMqInstance(String mqInstanceId){
        return mqInstanceMap.get(mqInstanceId);
    }

    /**
     * MQ实例创建工厂
     *
     * @param mqConfigInfo MQ配置信息VO
     * @return MQ实例对象 null：失败 MQInstance 创建失败
     * @throws IOException value error
     * @throws TimeoutException time out error
     */
    @SuppressWarnings("unchecked")
    public static <T extends MqInstance> T mqFactory(MqConfigInfo mqConfigInfo) throws IOException, TimeoutException
    {
        TdLog.debug("MQ-DUG-0000", mqConfigInfo);
        MqInstance mqInstance = null;
        // 检查参数
        if(!checkMQConfigInfo(mqConfigInfo)){
            return null;
        }
        // 创建MQ实例
        String mqInstanceId = UUID.randomUUID().toString();
        switch(mqConfigInfo.getMqType()){
            case RABBITMQ:
                mqInstance = new RabbitMqInstance(mqInstanceId);
                // If initializeConnection throws, the instance is never put in mqInstanceMap. A
                // failed connection therefore leaves no entry behind.
                mqInstance.initializeConnection(mqConfigInfo);
                break;
            default:
                return null;
        }
        mqInstanceMap.put(mqInstanceId, mqInstance);
        return (T)mqInstance;
    }

    /**
     * 销毁MQ实例
     *
     * @param MQInstance MQ实例对象
     */
    public static void destroyMQInstance(MqInstance MQInstance)
    {
       // Delegates with forced set to false.
       destroyMQInstance(MQInstance, false);
    }

    /**
     * 销毁MQ实例
     *
     * @param MQInstance MQ实例对象
     * @param forced 是否强制关闭连接
     */
    public static void destroyMQInstance(MqInstance MQInstance, boolean forced)
    {
        TdLog.debug("MQ-DUG-0002", MQInstance);
        if(null == MQInstance){
            return;
        }
        // Destroy runs before the map entry is removed. If destroy throws, the instance stays
        // registered under its id and getMqInstance still returns it.
        MQInstance.destroy(forced);
        mqInstanceMap.remove(MQInstance.getMqInstanceId());
        // This only clears the local parameter. The caller's reference is unchanged.
        MQInstance = null;
    }

    /**
     * 销毁MQ通道
     *
     * @param mqChannel MQ通道对象
     * @throws IOException disconnect failed
     */
    public static void destroyMQChannel(MqChannel mqChannel) throws IOException, TimeoutException {
        TdLog.debug("MQ-DUG-0003", mqChannel);
        if(null == mqChannel){
            return;
        }
        // Destroy runs before removal. If it throws, the channel stays in mqChannelMap and
        // getMqChannel still finds it.
        mqChannel.destroy();
        mqChannelMap.remove(mqChannel.getMqChannelId());
        // This clears only the local parameter, not the caller's reference.
        mqChannel = null;
    }

    /**
     * 添加 MQ级联转发
     *
     * 注意：源节点向目标节点级联转发一条数据，目标节点的转发通道只能连接一个源节点数据
     *
     * @param srcMqCascadeInfo 源转发节点信息
     * @param dstMqCascadeInfo 目标转发节点信息
     * @return 添加结果
     * @throws IOException cascade fail to create cascade
     */
    public static MqResult addCascade(MqCascadeInfo srcMqCascadeInfo, MqCascadeInfo dstMqCascadeInfo) throws IOException {
        MqResult mqResult = new MqResult();
        TdLog.debug("MQ-DUG-0004", srcMqCascadeInfo, dstMqCascadeInfo);
        // Every invalid-input path in the cascade, resource and topic queries returns -7. The
        // channel delete, model and bind methods use -1 instead.
        if(null == srcMqCascadeInfo || null == dstMqCascadeInfo){
            mqResult.setRet(RabbitMqConstants.ERROR_PARAM);
            return mqResult;
        }
        // 检查参数
        if(!checkMQConfigInfo(srcMqCascadeInfo.getMqConfigInfo())){
            mqResult.setRet(RabbitMqConstants.ERROR_PARAM);
            return mqResult;
        }
        if(!checkMQConfigInfo(dstMqCascadeInfo.getMqConfigInfo())){
            mqResult.setRet(RabbitMqConstants.ERROR_PARAM);
            return mqResult;
        }
        if(null == srcMqCascadeInfo.getMqModeType() || null == dstMqCascadeInfo.getMqModeType()){
            mqResult.setRet(RabbitMqConstants.ERROR_PARAM);
            return mqResult;
        }
        if(StringUtils.isEmpty(srcMqCascadeInfo.getChannelName()) || StringUtils.isEmpty(dstMqCascadeInfo.getChannelName())){
            mqResult.setRet(RabbitMqConstants.ERROR_PARAM);
            return mqResult;
        }
        // 由不同的MQ进行转发
        switch(srcMqCascadeInfo.getMqConfigInfo().getMqType()){
            case RABBITMQ:
                switch(dstMqCascadeInfo.getMqConfigInfo().getMqType()){
                   case RABBITMQ:
                       // This is a fresh instance with no id that is never registered. It only
                       // routes the call, and the connection details come from the two cascade
                       // infos.
                       MqInstance mqInstance = new RabbitMqInstance();
                       return mqInstance.addCascade(srcMqCascadeInfo, dstMqCascadeInfo);
                   default:
                       mqResult.setRet(RabbitMqConstants.ERROR_PARAM);
                       return mqResult;
                }
            default:
                mqResult.setRet(RabbitMqConstants.ERROR_PARAM);
                return mqResult;
        }
    }
    /**
     * 获取 MQ级联转发
     *
     * @param mqCascadeInfo 源转发节点信息
     * @return 获取结果（所有级联转发信息）
     * @throws IOException cascade fail to search
     */
    public static MqResult getCascade(MqCascadeInfo mqCascadeInfo) throws IOException {
        // A null id asks for every cascade defined on the source node.
        return getCascade(mqCascadeInfo, null);
    }

    /**
     * 获取 MQ级联转发
     *
     * @param mqCascadeInfo 源转发节点信息
     * @param id 要获取级联转发编号（null 或 “”，获取所有级联转发信息）
     * @return 获取结果
     * @throws IOException cascade fail to search
     */
    public static MqResult getCascade(MqCascadeInfo mqCascadeInfo, String id) throws IOException {
        MqResult mqResult = new MqResult();

        if(null == mqCascadeInfo){
            mqResult.setRet(RabbitMqConstants.ERROR_PARAM);
            return mqResult;
        }
        // 检查参数
        if(!checkMQConfigInfo(mqCascadeInfo.getMqConfigInfo())){
            mqResult.setRet(RabbitMqConstants.ERROR_PARAM);
            return mqResult;
        }
        // 由不同的MQ进行转发
        switch(mqCascadeInfo.getMqConfigInfo().getMqType()){
            case RABBITMQ:
                MqInstance mqInstance = new RabbitMqInstance();
                return mqInstance.getCascade(mqCascadeInfo, id);
            default:
                mqResult.setRet(RabbitMqConstants.ERROR_PARAM);
                return mqResult;
        }
    }

    /**
     * 删除 MQ级联转发
     *
     * @param mqCascadeInfo 源转发节点信息
     * @param id 源转发节点编号
     * @return 删除结果
     * @throws IOException cascade fail to delete
     */
    public static MqResult deleteCascade(MqCascadeInfo mqCascadeInfo, String id) throws IOException {
        MqResult mqResult = new MqResult();
        // An empty id is rejected here with -7. In getCascade, by contrast, an empty id means
        // every cascade.
        if(StringUtils.isEmpty(id)){
            mqResult.setRet(RabbitMqConstants.ERROR_PARAM);
            return mqResult;
        }
        if(null == mqCascadeInfo){
            mqResult.setRet(RabbitMqConstants.ERROR_PARAM);
            return mqResult;
        }
        // 检查参数
        if(!checkMQConfigInfo(mqCascadeInfo.getMqConfigInfo())){
            mqResult.setRet(RabbitMqConstants.ERROR_PARAM);
            return mqResult;
        }
        // 由不同的MQ进行转发
        switch(mqCascadeInfo.getMqConfigInfo().getMqType()){
            case RABBITMQ:
                MqInstance mqInstance = new RabbitMqInstance();
                return mqInstance.deleteCascade(mqCascadeInfo, id);
            default:
                mqResult.setRet(RabbitMqConstants.ERROR_PARAM);
                return mqResult;
        }
    }

    /**
     * 检查MQ配置信息
     *
     * @param mqConfigInfo MQ配置信息
     * @return 检查是否成功
     */
    private static boolean checkMQConfigInfo(MqConfigInfo mqConfigInfo){
        // Only presence is checked: ip, user name and password must be non-empty and the type
        // non-null. Port and other fields are not validated.
        return null != mqConfigInfo && !StringUtils.isEmpty(mqConfigInfo.getIp())
                && !StringUtils.isEmpty(mqConfigInfo.getUserName()) && !StringUtils.isEmpty(mqConfigInfo.getPassWord())
                && null != mqConfigInfo.getMqType();
    }

    /**
     * 获取MQ资源信息（MQ资源包括：虚拟主机、交换机、队列、队列 与 虚拟机、交换机之间的绑定关系）
     *
     * @param mqConfigInfo MQ配置信息
     * @param mqQueryConditions MQ查询条件
     * @return 操作结果
     * @throws IOException get resource info not found
     */
    public static MqResult getMqResourceInfo(MqConfigInfo mqConfigInfo, MqQueryConditions mqQueryConditions) throws IOException {
        MqResult mqResult = new MqResult();

        if(!checkMQConfigInfo(mqConfigInfo)){
            mqResult.setRet(RabbitMqConstants.ERROR_PARAM);
            return mqResult;
        }
        // The mode type is required because the query is filtered by queue or topic.
        if(null == mqQueryConditions || null == mqQueryConditions.getMqModeType()){
            mqResult.setRet(RabbitMqConstants.ERROR_PARAM);
            return mqResult;
        }

        switch(mqConfigInfo.getMqType()){
            case RABBITMQ:
                MqInstance mqInstance = new RabbitMqInstance();
                mqResult = mqInstance.getMqResourceInfo(mqConfigInfo, mqQueryConditions);
                TdLog.debug("MQ-DUG-0005", mqResult);
                break;
            default:
                mqResult.setRet(RabbitMqConstants.ERROR_PARAM);
                break;
        }
        return mqResult;
    }

    /**
     * 删除Channel
     *
     * @param mqConfigInfo MQ配置信息
     * @param channelName 要删除的Channel名称
     * @param mqModeType 要删除的Channel类型
     * @return 操作结果
     * @throws IOException delete mqChannel not found
     * @throws TimeoutException delete mqChannel timeout exception
     */
    public static MqResult deleteChannel(MqConfigInfo mqConfigInfo, String channelName, MQModeType mqModeType) throws IOException, TimeoutException {
        // An empty name fails with -1 before the config is checked. A non-empty name is wrapped in
        // a one-element list and handled by the list overload.
        if(StringUtils.isEmpty(channelName)){
            MqResult mqResult = new MqResult();
            mqResult.setRet(RabbitMqConstants.ERROR);
            return mqResult;
        }
        List<String> queueList = new ArrayList<>();
        queueList.add(channelName);
        return deleteChannel(mqConfigInfo, queueList, mqModeType);
    }

    /**
     * 删除Channel
     *
     * @param mqConfigInfo MQ配置信息
     * @param channelNameList 要删除的Channel名称
     * @param mqModeType 要删除的Channel类型
     * @return 操作结果
     * @throws IOException delete mqChannel not found
     * @throws TimeoutException delete mqChannel timeout exception
     */
    public static MqResult deleteChannel(MqConfigInfo mqConfigInfo, List<String> channelNameList, MQModeType mqModeType) throws IOException, TimeoutException {
        TdLog.debug("MQ-DUG-0006", mqConfigInfo, channelNameList, mqModeType);
        MqResult mqResult = new MqResult();
        // The result starts as -1 and is replaced only by whatever the instance returns. Every
        // early exit and any unsupported type therefore report -1.
        mqResult.setRet(RabbitMqConstants.ERROR);
        if(!checkMQConfigInfo(mqConfigInfo)){
            return mqResult;
        }
        if(null == channelNameList || channelNameList.isEmpty()){
            return mqResult;
        }
        switch(mqConfigInfo.getMqType()){
            case RABBITMQ:
                MqInstance mqInstance = new RabbitMqInstance();
                return mqInstance.deleteChannel(mqConfigInfo, channelNameList, mqModeType);
            default:
                break;
        }
        return mqResult;
    }
    /**
     * 模糊条件删除channel
     * 注意：请慎重使用
     * @param mqConfigInfo  mq配置信息
     * @param channelNameList 要删除的channels（模糊匹配）
     * @param mqModeType 要删除的channel类型
     * @return 操作结果
     * @throws IOException delete mqChannel not found
     * @throws TimeoutException delete mqChannel timeout exception
     */
    public static MqResult deleteChannelFuzzyMatching(MqConfigInfo mqConfigInfo,List<String> channelNameList,MQModeType mqModeType) throws IOException, TimeoutException {
        TdLog.debug("MQ-DUG-0006", mqConfigInfo, channelNameList, mqModeType);
        MqResult mqResult = new MqResult();
        mqResult.setRet(RabbitMqConstants.ERROR);
        if(!checkMQConfigInfo(mqConfigInfo)){
            return mqResult;
        }
        if(null == channelNameList || channelNameList.isEmpty()){
            return mqResult;
        }
        switch(mqConfigInfo.getMqType()){
            case RABBITMQ:
                MqInstance mqInstance = new RabbitMqInstance();
                return mqInstance.deleteChannelFuzzyMatching(mqConfigInfo, channelNameList, mqModeType);
            default:
                break;
        }
        return mqResult;
    }
    /**
     * 创建MQ RPC客户端
     *
     * @param mqInstance MQ实例对象
     * @param rpcServerName RPC服务器名称
     * @return 返回创建的MQ RPC客户端对象
     * @throws IOException create Rpc Client failed
     */
    public static <T extends MqRpcClient> T createRpcClient(MqInstance mqInstance, String rpcServerName) throws IOException
    {
        // A null RPC config is passed down.
        return createRpcClient(mqInstance, rpcServerName, null);
    }

    /**
     * 创建MQ RPC客户端
     *
     * @param mqInstance MQ实例对象
     * @param rpcServerName RPC服务器名称
     * @param mqRpcConfigInfo MQ RPC Client配置信息
     * @return MQ RPC客户端对象
     * @throws IOException rpcOnly sign error
     */
    public static <T extends MqRpcClient> T createRpcClient(MqInstance mqInstance, String rpcServerName, MqRpcConfigInfo mqRpcConfigInfo) throws IOException
    {
        TdLog.debug("MQ-DUG-0007", mqInstance, rpcServerName, mqRpcConfigInfo);
        if(StringUtils.isEmpty(rpcServerName)){
            return null;
        }
        MqRpcClient mqRpcClient = null;
        // Each client gets its own UUID sign. The client is not kept in any registry, so the
        // caller must hold it and release it through destroyMQRpcClient.
        String rpcOnlySign = UUID.randomUUID().toString();
        // rpcServerName is checked before this line, but mqInstance is not. A null instance or one
        // without config info throws NullPointerException here.
        switch (mqInstance.getConfigInfo().getMqType()){
            case RABBITMQ:
                mqRpcClient = new RabbitMqRpcClient(rpcOnlySign);
                mqRpcClient.initializeRpcClient(mqInstance, rpcServerName, mqRpcConfigInfo);
                return (T)mqRpcClient;
            default:
                return null;
        }
    }

    /**
     * 销毁RPC客户端
     *
     * @param mqRpcClient RPC客户端
     * @throws IOException disconnection failed
     * @throws TimeoutException RPC client timeout exception
     */
    public static void destroyMQRpcClient(MqRpcClient mqRpcClient) throws IOException, TimeoutException {
        if(null == mqRpcClient){
            return;
        }
        mqRpcClient.destroy();
        // Clearing the parameter has no effect on the caller. The client is not tracked anywhere
        // else.
        mqRpcClient = null;
    }

    /**
     * 创建RPC服务器
     *
     * @param mqInstance MQ实例对象
     * @param rpcServerName RPC服务器名称
     * @return 返回创建的RPC服务器
     * @throws IOException create RpcServer failed
     */
    public static <T extends MqRpcServer> T createRpcServer(MqInstance mqInstance, String rpcServerName) throws IOException
    {
        TdLog.debug("MQ-DUG-0007", mqInstance, rpcServerName);
        if(StringUtils.isEmpty(rpcServerName)){
            return null;
        }
        MqRpcServer mqRpcServer = null;
        // The server is not registered anywhere. The returned reference is the only way to reach
        // it for destroyMQRpcServer.
        String rpcOnlySign = UUID.randomUUID().toString();
        switch (mqInstance.getConfigInfo().getMqType()){
            case RABBITMQ:
                mqRpcServer = new RabbitMqRpcServer(rpcOnlySign);
                mqRpcServer.initializeRpcServer(mqInstance, rpcServerName);
                return (T)mqRpcServer;
            default:
                return null;
        }
    }

    /**
     * 销毁RPC服务器
     *
     * @param mqRpcServer RPC服务器对象
     * @throws IOException disconnect failed
     * @throws TimeoutException RPC server timeout exception
     */
    public static void destroyMQRpcServer(MqRpcServer mqRpcServer) throws IOException, TimeoutException
    {
        if(null == mqRpcServer){
            return;
        }
        mqRpcServer.destroy();
        mqRpcServer = null;
    }

    /**
     * 销毁监听器
     *
     * @param listenerId 监听器Id
     * @throws IOException the listener not found
     */
    public static void destroyListener(String listenerId) throws IOException
    {
        // 参数判断
        if(StringUtils.isEmpty(listenerId)){
            return;
        }
        // Only listener ids present in mqConsumerMap can be destroyed. An unknown id, a config
        // without a channel id, or a channel no longer registered all return silently without an
        // error.
        MqConsumerConfigInfo mqConsumerConfigInfo = mqConsumerMap.get(listenerId);
        if(null == mqConsumerConfigInfo){
            return;
        }
        // 从所属Channel中销毁监听器
        if(StringUtils.isNotEmpty(mqConsumerConfigInfo.getChannelId())){
            MqChannel mqChannel = mqChannelMap.get(mqConsumerConfigInfo.getChannelId());
            if(null == mqChannel){
                return;
            }
            // The channel removes its own listener. This method does not remove the listener's
            // entry from mqConsumerMap.
            mqChannel.destroyListener(listenerId);
        }
    }

    /**
     * 获取所有MQ实例
     *
     * @return 所有MQ实例
     */
    public static Map<String,MqInstance> getAllMqInstance()
    {
        // The live registry map is returned, not a copy. Changes made through it alter what
        // getMqInstance and destroyMQInstance see.
        return mqInstanceMap;
    }

    /**
     * 获取所有Channel
     *
     * @return 所有Channel
     */
    public static Map<String,MqChannel> getAllMqChannel()
    {
        // The live channel map is returned, so removals by callers affect getMqChannel and
        // destroyListener.
        return mqChannelMap;
    }

    /**
     * 获取所有监听配置
     *
     * @return 所有监听配置
     */
    public static Map<String,MqConsumerConfigInfo> getAllMqConsumer()
    {
        // The live consumer map is returned. destroyListener looks up listener ids in this same
        // map.
        return mqConsumerMap;
    }

    /**
     * 创建Channel模型（不创建监听）
     *
     * @param mqConfigInfo MQ配置信息VO
     * @param mqModeType MQ模式类型
     * @param sendServiceName 队列名称或Topic名称
     * @param mqChannelConfigInfo 模型配置信息
     * @return 操作结果
     * @throws IOException create post exception
     * @throws TimeoutException timeout exception
     */
    public static MqResult createChannelModel(MqConfigInfo mqConfigInfo, MQModeType mqModeType, String sendServiceName
            , MqChannelConfigInfo mqChannelConfigInfo) throws IOException, TimeoutException {
        // Success returns this result without setting ret. Only the failure paths set it to -1.
        MqResult mqResult = new MqResult();
        if(!checkMQConfigInfo(mqConfigInfo)){
            mqResult.setRet(RabbitMqConstants.ERROR);
            return mqResult;
        }
        if(StringUtils.isBlank(sendServiceName)){
            mqResult.setRet(RabbitMqConstants.ERROR);
            return mqResult;
        }

        MqChannel mqChannel = null;
        String mqChannelId = UUID.randomUUID().toString();
        switch (mqConfigInfo.getMqType()){
            case RABBITMQ:
                // A null mqModeType throws NullPointerException here rather than producing the -1
                // result.
                switch (mqModeType){
                    case QUEUE:
                        mqChannel = new RabbitMqQueue(mqChannelId);
                        break;
                    case TOPIC:
                        mqChannel = new RabbitMqTopic(mqChannelId);
                        break;
                    default:
                        mqResult.setRet(RabbitMqConstants.ERROR);
                        return mqResult;
                }
                break;
            default:
                mqResult.setRet(RabbitMqConstants.ERROR);
                return mqResult;
        }
        // Null topic and routing key build only the queue or topic model, with no binding. The
        // channel is never put in mqChannelMap, so it cannot be looked up by id later.
        mqChannel.createChannelModel(mqConfigInfo,sendServiceName,mqChannelConfigInfo,null,null);
        mqChannel =  null;
        return mqResult;
    }

    /**
     * 创建Channel队列并绑定
     *
     * @param mqConfigInfo mq配置信息VO
     * @param sendServiceName 监听队列名
     * @param mqChannelConfigInfo mq channel配置信息VO
     * @param topicName  绑定策略
     * @param routingKey  路由Key
     * @return  操作结果
     * @throws IOException create post  exception
     * @throws TimeoutException  timeout exception
     */
    public static MqResult createChannelQueueAndBind(MqConfigInfo mqConfigInfo, String sendServiceName
            , MqChannelConfigInfo mqChannelConfigInfo,String topicName,String routingKey) throws IOException, TimeoutException {
        MqResult mqResult = new MqResult();
        if(!checkMQConfigInfo(mqConfigInfo)){
            mqResult.setRet(RabbitMqConstants.ERROR);
            return mqResult;
        }
        if(StringUtils.isBlank(sendServiceName)){
            mqResult.setRet(RabbitMqConstants.ERROR);
            return mqResult;
        }
        if(StringUtils.isBlank(topicName)){
            mqResult.setRet(RabbitMqConstants.ERROR);
            return mqResult;
        }

        MqChannel mqChannel = null;
        String mqChannelId = UUID.randomUUID().toString();
        switch (mqConfigInfo.getMqType()){
            case RABBITMQ:
                // Binding always goes through a queue channel, so no mode type is taken here.
                mqChannel = new RabbitMqQueue(mqChannelId);
                break;
            default:
                mqResult.setRet(RabbitMqConstants.ERROR);
                return mqResult;
        }
        // A null routing key becomes the empty string, so the lower layer always receives a
        // non-null key.
        if(null == routingKey){
            routingKey ="";
        }
        mqChannel.createChannelModel(mqConfigInfo,sendServiceName,mqChannelConfigInfo,topicName,routingKey);
        mqChannel =  null;
        return mqResult;
    }

    /**
     * 队列绑定策略
     *
     * @param mqConfigInfo mq配置信息VO
     * @param sendServiceName 监听队列名
     * @param topicName  绑定策略
     * @param routingKey  路由Key
     * @return  操作结果
     * @throws IOException create post  exception
     * @throws TimeoutException  timeout exception
     */
    public static MqResult queueBind(MqConfigInfo mqConfigInfo, String sendServiceName
            , String topicName,String routingKey) throws IOException, TimeoutException {
        MqResult mqResult = new MqResult();
        if(!checkMQConfigInfo(mqConfigInfo)){
            mqResult.setRet(RabbitMqConstants.ERROR);
            return mqResult;
        }
        if(StringUtils.isBlank(sendServiceName)){
            mqResult.setRet(RabbitMqConstants.ERROR);
            return mqResult;
        }
        if(StringUtils.isBlank(topicName)){
            mqResult.setRet(RabbitMqConstants.ERROR);
            return mqResult;
        }

        MqInstance mqInstance = null;
        switch(mqConfigInfo.getMqType()){
            case RABBITMQ:
                mqInstance = new RabbitMqInstance();
                // Same rule as createChannelQueueAndBind: a null routing key is passed down as the
                // empty string.
                if(null == routingKey){
                    routingKey ="";
                }
                mqInstance.queueBind(mqConfigInfo,sendServiceName,topicName,routingKey);
                break;
            default:
                mqResult.setRet(RabbitMqConstants.ERROR);
                return mqResult;
        }
        mqInstance = null;
        return mqResult;
    }

    /**
     * 检测连接是否存活
     *
     * @param mqConfigInfo mq配置信息VO
     * @throws IOException 连接异常IO
     * @throws TimeoutException  连接超时异常
     */
    public static void checkConnection(MqConfigInfo mqConfigInfo) throws IOException, TimeoutException {
        MqInstance mqInstance = null;
        // This always uses RabbitMQ, whatever getMqType returns. The config is not passed through
        // checkMQConfigInfo first.
        mqInstance = new RabbitMqInstance();
        mqInstance.checkConnection(mqConfigInfo);
        mqInstance = null;
        return ;
    }


    /**
     * 获取topic绑定队列情况
     *
     * @param mqConfigInfo MQ配置信息
     * @param topicNames topic名称集合
     * @return 操作结果
     * @throws IOException get Topic Bind Queue Info failed
     */
    public static MqResult getTopicBindQueueInfo(MqConfigInfo mqConfigInfo, List<String> topicNames) throws IOException{
        MqResult mqResult = new MqResult();

        if(!checkMQConfigInfo(mqConfigInfo)){
            mqResult.setRet(RabbitMqConstants.ERROR_PARAM);
            return mqResult;
        }
        // A null or empty topic list is rejected with -7 before any connection is made.
        if(CollectionUtils.isEmpty(topicNames)){
            mqResult.setRet(RabbitMqConstants.ERROR_PARAM);
            return mqResult;
        }

        switch(mqConfigInfo.getMqType()){
            case RABBITMQ:
                MqInstance mqInstance = new RabbitMqInstance();
                mqResult = mqInstance.getTopicBindQueueInfo(mqConfigInfo, topicNames);
                TdLog.debug("MQ-DUG-0005", mqResult);
                break;
            default:
                mqResult.setRet(RabbitMqConstants.ERROR_PARAM);
                break;
        }
        return mqResult;
    }

    /**
     * 获取队列存储消息条数
     *
     * @param mqConfigInfo mq配置信息
     * @param queueName 队列名
     * @return 消息条数
     * @throws IOException 连接超时异常IO
     * @throws TimeoutException 连接超时异常
     */
    public static MqResult getQueueMessageNum(MqConfigInfo mqConfigInfo, String queueName) throws IOException, TimeoutException{
        MqResult mqResult = new MqResult();
        mqResult.setRet(RabbitMqConstants.ERROR);
        if(StringUtils.isEmpty(queueName)){
            return mqResult;
        }
        // Unlike the other entry points, the config is not validated here. A null mqConfigInfo
        // throws NullPointerException on this line.
        switch(mqConfigInfo.getMqType()){
            case RABBITMQ:
                MqInstance mqInstance = new RabbitMqInstance();
                return mqInstance.getQueueMessageNum(mqConfigInfo,queueName);
            default:
                return mqResult;
        }
    }
}
