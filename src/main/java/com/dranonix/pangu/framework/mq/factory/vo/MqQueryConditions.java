/*
 * Carries query filters, namely a mode type and a name, plus paging options: a paging flag, a page
 * number and a page size.
 */
package com.dranonix.pangu.framework.mq.factory.vo;

import com.dranonix.pangu.framework.mq.MqManager;
import lombok.Data;

/**
 * Under Lombok's naming rules the isPage boolean gets isPage() and setPage(boolean), and pageNum
 * and pageSize default to zero.
 */
@Data
public class MqQueryConditions {

    /**
     * MQ模式类型
     */
    private MqManager.MQModeType mqModeType;

    /**
     * 名称
     */
    private String name;

    /**
     * 是否分页
     */
    private boolean isPage;

    /**
     * 页码
     */
    private int pageNum;

    /**
     * 页大小
     */
    private int pageSize;
}
