/*
 * Holds one client record decoded from a JSON object whose keys are snake_case, such as "recv_cnt"
 * or "proto_ver". Each field carries a fastjson @JSONField naming the key it binds to, so fastjson
 * uses that key both when it parses into this object and when it writes the object back out. Every
 * field is a wrapper type or String, so a key missing from the input leaves the field null rather
 * than zero or false. The class keeps no state beyond its fields and needs no call order.
 */
package com.dranonix.easy7.third.part.device.adapter.common.vo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

@Data
public class MQTTClientVo {

    /**
     * Fields named recover... bind to keys beginning with recv_, so match this class to incoming
     * data by the JSON key, not the field name. Renaming the Java field leaves the key unchanged.
     */
    @JSONField(name = "recv_cnt")
    private Integer recoverCnt;

    /**
     * The field starts with one lowercase letter followed by an uppercase one, and the
     * hand-written accessors are getMQueueDropped and setMQueueDropped. Keep those names if the
     * field is renamed.
     */
    @JSONField(name = "mqueue_dropped")
    private Integer mQueueDropped;

    // 客户端 ID
    @JSONField(name = "clientid")
    private String clientId;

    @JSONField(name = "heap_size")
    private Integer heapSize;

    @JSONField(name = "send_pkt")
    private Integer sendPkt;

    @JSONField(name = "max_inflight")
    private Integer maxInflight;

    // 客户端所在节点
    @JSONField(name = "node")
    private String node;

    /**
     * Time stamps are kept as the raw strings from the input and nothing here parses them, so
     * callers must convert them before comparing or sorting.
     */
    @JSONField(name = "connected_at")
    private String connectedAt;

    // 客户端创建时间
    @JSONField(name = "created_at")
    private String createdAt;

    @JSONField(name = "mountpoint")
    private String mountPoint;

    /**
     * This Boolean named isBridge gets the accessors getIsBridge and setIsBridge. Because it is a
     * wrapper, an absent key stays null, which is distinct from false.
     */
    @JSONField(name = "is_bridge")
    private Boolean isBridge;

    @JSONField(name = "send_oct")
    private Integer sendOct;

    @JSONField(name = "reductions")
    private Integer reductions;

    // 客户端 MQTT 协议版本: 3, 4 or 5
    @JSONField(name = "proto_ver")
    private Integer protoVer;

    @JSONField(name = "expiry_interval")
    private Integer expiryInterval;

    @JSONField(name = "awaiting_rel")
    private Integer awaitingRel;

    @JSONField(name = "recv_oct")
    private Integer recoverOct;

    @JSONField(name = "zone")
    private String zone;

    // 客户端订阅主题数
    @JSONField(name = "subscriptions_cnt")
    private Integer subscriptionsCnt;

    // 是否开启清除会话
    @JSONField(name = "clean_start")
    private Boolean cleanStart;

    // 客户端端口
    @JSONField(name = "port")
    private Integer port;

    // 已接收的消息数量，包含 $SYS 消息
    @JSONField(name = "recv_msg")
    private Integer recoverMsg;

    // 消息队列中消息的数量
    @JSONField(name = "mqueue_len")
    private Integer mqueueLen;

    /**
     * max_mqueue binds to maxMessageQueue while mqueue_len keeps the shorter mqueueLen, so the
     * pair shares no prefix. For example, mqueue_len 3 with max_mqueue 1000 yields mqueueLen 3 and
     * maxMessageQueue 1000.
     */
    @JSONField(name = "max_mqueue")
    private Integer maxMessageQueue;

    // 已发送的消息数量，包含 $SYS 消息
    @JSONField(name = "send_msg")
    private Integer sendMsg;

    @JSONField(name = "max_awaiting_rel")
    private Integer maxAwaitingRel;

    @JSONField(name = "mailbox_len")
    private Integer mailboxLen;

    // 已收到的报文总数
    @JSONField(name = "recv_pkt")
    private Integer recoverPkt;

    // 由broker发布并等待客户端PUBACK 或 PUBREC的消息数量
    @JSONField(name = "inflight")
    private Integer inflight;

    // 客户端能订阅的最大主题数
    @JSONField(name = "max_subscriptions")
    private Integer maxSubscriptions;

    // 客户端 IP 地址
    @JSONField(name = "ip_address")
    private String ipAddress;

    // 客户端连接的协议名称
    @JSONField(name = "proto_name")
    private String protoName;

    // 保活间隔，为 0 表示没有
    @JSONField(name = "keepalive")
    private Integer keepalive;

    /**
     * connected and connectedAt are filled independently and nothing here keeps them consistent,
     * so both values come straight from the input.
     */
    @JSONField(name = "connected")
    private Boolean connected;

    @JSONField(name = "username")
    private String username;

    @JSONField(name = "send_cnt")
    private Integer sendCnt;

    //******************************getter start*********************************
    public Integer getRecoverCnt() {
        // Each getter returns the field as stored, null included, with no default. Unboxing, as in
        // int n = vo.getRecoverCnt(), throws NullPointerException when recv_cnt was missing from
        // the input.
        return recoverCnt;
    }

    public Integer getMQueueDropped() {
        return mQueueDropped;
    }

    public String getClientId() {
        return clientId;
    }

    public Integer getHeapSize() {
        return heapSize;
    }

    public Integer getSendPkt() {
        return sendPkt;
    }

    public Integer getMaxInflight() {
        return maxInflight;
    }

    public String getNode() {
        return node;
    }

    public String getConnectedAt() {
        return connectedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getMountPoint() {
        return mountPoint;
    }

    /**
     * The getter for the Boolean field isBridge is getIsBridge, not isIsBridge, because the field
     * is a wrapper type.
     */
    public Boolean getIsBridge() {
        return isBridge;
    }

    public Integer getSendOct() {
        return sendOct;
    }

    public Integer getReductions() {
        return reductions;
    }

    public Integer getProtoVer() {
        return protoVer;
    }

    public Integer getExpiryInterval() {
        return expiryInterval;
    }

    public Integer getAwaitingRel() {
        return awaitingRel;
    }

    public Integer getRecoverOct() {
        return recoverOct;
    }

    public String getZone() {
        return zone;
    }

    public Integer getSubscriptionsCnt() {
        return subscriptionsCnt;
    }

    public Boolean getCleanStart() {
        return cleanStart;
    }

    public Integer getPort() {
        return port;
    }

    public Integer getRecoverMsg() {
        return recoverMsg;
    }

    public Integer getMqueueLen() {
        return mqueueLen;
    }

    public Integer getMaxMessageQueue() {
        return maxMessageQueue;
    }

    public Integer getSendMsg() {
        return sendMsg;
    }

    public Integer getMaxAwaitingRel() {
        return maxAwaitingRel;
    }

    public Integer getMailboxLen() {
        return mailboxLen;
    }

    public Integer getRecoverPkt() {
        return recoverPkt;
    }

    public Integer getInflight() {
        return inflight;
    }

    public Integer getMaxSubscriptions() {
        return maxSubscriptions;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getProtoName() {
        return protoName;
    }

    public Integer getKeepalive() {
        return keepalive;
    }

    public Boolean getConnected() {
        return connected;
    }

    public String getUsername() {
        return username;
    }

    public Integer getSendCnt() {
        return sendCnt;
    }
    //******************************getter end*********************************

    //******************************setter start*********************************
    public void setRecoverCnt(Integer recoverCnt) {
        // Setters store the value as given, with no range or null check, so a negative count or a
        // null is kept as is.
        this.recoverCnt = recoverCnt;
    }

    public void setMQueueDropped(Integer mQueueDropped) {
        this.mQueueDropped = mQueueDropped;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setHeapSize(Integer heapSize) {
        this.heapSize = heapSize;
    }

    public void setSendPkt(Integer sendPkt) {
        this.sendPkt = sendPkt;
    }

    public void setMaxInflight(Integer maxInflight) {
        this.maxInflight = maxInflight;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public void setConnectedAt(String connectedAt) {
        this.connectedAt = connectedAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setMountPoint(String mountPoint) {
        this.mountPoint = mountPoint;
    }

    public void setIsBridge(Boolean isBridge) {
        this.isBridge = isBridge;
    }

    public void setSendOct(Integer sendOct) {
        this.sendOct = sendOct;
    }

    public void setReductions(Integer reductions) {
        this.reductions = reductions;
    }

    public void setProtoVer(Integer protoVer) {
        this.protoVer = protoVer;
    }

    public void setExpiryInterval(Integer expiryInterval) {
        this.expiryInterval = expiryInterval;
    }

    public void setAwaitingRel(Integer awaitingRel) {
        this.awaitingRel = awaitingRel;
    }

    public void setRecoverOct(Integer recoverOct) {
        this.recoverOct = recoverOct;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public void setSubscriptionsCnt(Integer subscriptionsCnt) {
        this.subscriptionsCnt = subscriptionsCnt;
    }

    public void setCleanStart(Boolean cleanStart) {
        this.cleanStart = cleanStart;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public void setRecoverMsg(Integer recoverMsg) {
        this.recoverMsg = recoverMsg;
    }

    public void setMqueueLen(Integer mqueueLen) {
        this.mqueueLen = mqueueLen;
    }

    public void setMaxMessageQueue(Integer maxMessageQueue) {
        this.maxMessageQueue = maxMessageQueue;
    }

    public void setSendMsg(Integer sendMsg) {
        this.sendMsg = sendMsg;
    }

    public void setMaxAwaitingRel(Integer maxAwaitingRel) {
        this.maxAwaitingRel = maxAwaitingRel;
    }

    public void setMailboxLen(Integer mailboxLen) {
        this.mailboxLen = mailboxLen;
    }

    public void setRecoverPkt(Integer recoverPkt) {
        this.recoverPkt = recoverPkt;
    }

    public void setInflight(Integer inflight) {
        this.inflight = inflight;
    }

    public void setMaxSubscriptions(Integer maxSubscriptions) {
        this.maxSubscriptions = maxSubscriptions;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setProtoName(String protoName) {
        this.protoName = protoName;
    }

    public void setKeepalive(Integer keepalive) {
        this.keepalive = keepalive;
    }

    public void setConnected(Boolean connected) {
        this.connected = connected;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setSendCnt(Integer sendCnt) {
        this.sendCnt = sendCnt;
    }
    //******************************setter end*********************************
}
