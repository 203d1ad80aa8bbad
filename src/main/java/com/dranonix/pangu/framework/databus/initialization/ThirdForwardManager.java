/*
 * Manages forwarding of source messages to third-party HTTP endpoints, keeping at most one
 * consumer id per subscription id in a static map. addThirdForward registers a consumer through
 * DataBusUtil.receiveMsg with an HTTP handler and removes any consumer that the same subscription
 * had before. cancelThirdForward removes the consumer's listener through SrcContainer, and init
 * cancels every current forward, clears the map, and registers the given list again.
 */
package com.dranonix.pangu.framework.databus.initialization;

import com.dranonix.pangu.framework.databus.common.CommonConstant;
import com.dranonix.pangu.framework.databus.mainchannel.mqconfigchange.HandlerHttp;
import com.dranonix.pangu.framework.databus.util.DataBusUtil;
import com.dranonix.pangu.framework.databus.vo.VoThirdForward;
import com.dranonix.pangu.framework.log.util.Assert;
import com.dranonix.pangu.framework.log.util.TdLog;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 转发第三方消息管理
 */
@Component
public final class ThirdForwardManager {
    private ThirdForwardManager() {
    }


    /**
     * 转发器容器；Map<SubscribeId, ConsumerId>
     */
    private static Map<String, String> subscribeMap = new ConcurrentHashMap<>();

    @Autowired
    private SrcContainer srcContainer;


    /**
     * 增加转发
     *
     * @param voThirdForward 配置文件
     */
    public void addThirdForward(VoThirdForward voThirdForward) {
        if (voThirdForward == null ||
                StringUtils.isEmpty(voThirdForward.getSrcId()) ||
                StringUtils.isEmpty(voThirdForward.getSid())) {
            return;
        }

        // 按转发类型注册消息接收
        switch (voThirdForward.getType()) {
            case CommonConstant.THIRDFORWARDTYPE_HTTP:
                if (StringUtils.isNotEmpty(voThirdForward.getUrl()) && StringUtils.isNotEmpty(voThirdForward.getSrcId())) {
                    // Http
                    // 第三方调用接口注册consumer
                    String consumerId = DataBusUtil.receiveMsg(voThirdForward.getSrcId(), new HandlerHttp(voThirdForward.getUrl()));
                    if (StringUtils.isNotEmpty(consumerId)) {
                        // Replacing a subscription's consumer also removes the old one: for
                        // example, sid "s1" mapped to "c1" and now bound to "c2" removes "c1". If
                        // receiveMsg returns an empty id, the map and the old consumer stay
                        // unchanged.
                        String oldConsumerId = subscribeMap.put(voThirdForward.getSid(), consumerId);
                        if (StringUtils.isNotEmpty(oldConsumerId) && !oldConsumerId.equals(consumerId)) {
                            srcContainer.removeSrcListener(oldConsumerId);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 通过SubscribeId取消转发
     *
     * @param sId 订阅ID
     */
    public void cancelThirdForward(String sId) {
        if (StringUtils.isEmpty(sId) || !subscribeMap.containsKey(sId)) {
            return;
        }

        String consumerId = subscribeMap.get(sId);
        // The map entry is kept after cancelling, so init clears the map itself after cancelling
        // everything.
        if (StringUtils.isNotEmpty(consumerId)) {
            srcContainer.removeSrcListener(consumerId);
        }
    }


    /**
     * 初始化
     *
     * @param thirdForwardInfo 配置文件
     */
    public void init(List<VoThirdForward> thirdForwardInfo) {
        // 判断转发配置信息是否为空
        if (Assert.isTrue(thirdForwardInfo == null)) {
            // A null list only logs an error and leaves the current forwards running.
            TdLog.error(CommonConstant.ERROR_MESSAGE_PARAMISNULL);
            return;
        }

        // 先取消所有转发
        for (String key : subscribeMap.keySet()) {
            if (StringUtils.isNotEmpty(key)) {
                cancelThirdForward(key);
            }
        }
        subscribeMap.clear();

        // 重新启动转发
        for (VoThirdForward voThirdForward : thirdForwardInfo) {
            if (Assert.isTrue(voThirdForward != null)) {
                addThirdForward(voThirdForward);
            }
        }
    }


}
