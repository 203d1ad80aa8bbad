/*
 * Orders connection map entries by how many channel signs each holds, fewest first; a null list
 * counts as zero.
 */
package com.dranonix.pangu.framework.mq.factory.rabbitmq.util;

import com.dranonix.pangu.framework.mq.factory.rabbitmq.vo.RabbitMqConnection;

import java.util.Comparator;
import java.util.Map;

/**
 * rabbitMq 连接比较器
 */
public class RabbitMqConnectionComparator implements Comparator<Map.Entry<String, RabbitMqConnection>> {
    @Override
    public int compare(Map.Entry<String, RabbitMqConnection> o1, Map.Entry<String, RabbitMqConnection> o2) {
        int o1Num = o1.getValue().getChannelSign() == null ? 0 : o1.getValue().getChannelSign().size();
        int o2Num = o2.getValue().getChannelSign() == null ? 0 : o2.getValue().getChannelSign().size();
        // Sizes are never negative, so this subtraction cannot overflow; for example, counts 3 and
        // 5 give -2, which puts the 3-channel entry first.
        return (o1Num - o2Num);
    }
}
