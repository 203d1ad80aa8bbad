package com.dranonix.pangu.framework.databus.dao;

import com.dranonix.pangu.framework.databus.po.TabMqChannelAbnormalEntity;
import com.dranonix.pangu.framework.databus.vo.VoMqChannelAbnormal;
import com.dranonix.pangu.framework.datasource.BaseOperations;

import java.util.List;

/**
 * data bus dao
 *
 */
public interface DataBusDao extends BaseOperations {

    /**
     * 查询通道数据
     * @param mqChannelAbnormal 查询条件
     * @return 查询结果
     */
    List<TabMqChannelAbnormalEntity> getAbnormalChannel(VoMqChannelAbnormal mqChannelAbnormal);

    /**
     * 删除通道数据
     * @param mqChannelAbnormal 删除条件
     */
    void deleteAbnormalChannel(VoMqChannelAbnormal mqChannelAbnormal);

}
