/*
 * Builds parameterized SQL for the TAB_MQ_CHANNEL_ABNORMAL table and runs it through the JDBC
 * operations inherited from BaseRepository. Each method grows a SQL string and an ordered
 * parameter list in step, so every ? placeholder lines up with the value added at the same point.
 */
package com.dranonix.pangu.framework.databus.dao.impl;

import com.dranonix.pangu.framework.common.TdStringUtil;
import com.dranonix.pangu.framework.databus.dao.DataBusDao;
import com.dranonix.pangu.framework.databus.po.TabMqChannelAbnormalEntity;
import com.dranonix.pangu.framework.databus.vo.VoMqChannelAbnormal;
import com.dranonix.pangu.framework.datasource.BaseRepository;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Repository;
import org.springframework.util.CollectionUtils;

/**
 * data bus dao impl
 *
 */
@Repository
public class DataBusDaoImpl extends BaseRepository implements DataBusDao {

    @Override
    public List<TabMqChannelAbnormalEntity> getAbnormalChannel(VoMqChannelAbnormal mqChannelAbnormal) {

        List<Object> list = new ArrayList<>();

        StringBuilder sql = new StringBuilder();
        sql.append(" SELECT ");
        sql.append(" \tS_ID, ");
        sql.append(" \tS_SRC_ID, ");
        sql.append(" \tS_CHANNEL_NAME, ");
        sql.append(" \tI_MODE, ");
        sql.append(" \tDT_VALID_TIME ");
        sql.append(" FROM ");
        sql.append( " \tTAB_MQ_CHANNEL_ABNORMAL  " );
        // The always-true condition lets every optional filter below begin with AND; for example,
        // a valid time and source id "a" give WHERE 1 = 1 AND DT_VALID_TIME <= ? AND S_SRC_ID = ?
        // with parameters [time, "a"].
        sql.append( " WHERE 1 = 1 ");

        if (null != mqChannelAbnormal.getDtValidTime()) {
            sql.append( " AND DT_VALID_TIME <= ? " );
            list.add(mqChannelAbnormal.getDtValidTime());
        }

        if (!CollectionUtils.isEmpty(mqChannelAbnormal.getSChannelNameList())) {
            sql.append(  "  AND  " );
            // The shared parameter list is handed to the IN-clause helper, so moving this step
            // changes where any values it contributes sit relative to the placeholders.
            sql.append(TdStringUtil.createInSqlStr( "S_CHANNEL_NAME", list, mqChannelAbnormal.getSChannelNameList(), false ));
        }

        if (StringUtils.isNotBlank(mqChannelAbnormal.getSSrcId())) {
            sql.append(  "  AND  S_SRC_ID = ? " );
            list.add(mqChannelAbnormal.getSSrcId());
        }

        if (null != mqChannelAbnormal.getIMode()) {
            sql.append(  "  AND  I_MODE = ? " );
            list.add(mqChannelAbnormal.getIMode());
        }

        return getJdbcOperation().queryForList(sql.toString(), list, TabMqChannelAbnormalEntity.class);
    }

    @Override
    public void deleteAbnormalChannel(VoMqChannelAbnormal mqChannelAbnormal) {

        List<Object> list = new ArrayList<>();

        StringBuilder sql = new StringBuilder();
        sql.append(" DELETE FROM TAB_MQ_CHANNEL_ABNORMAL ");
        sql.append( " WHERE I_MODE = ? " );
        // Unlike the query, the delete does no null or empty checks: mode and the channel-name
        // list always form the WHERE clause.
        list.add(mqChannelAbnormal.getIMode());

        sql.append(  "  AND  " );
        sql.append(TdStringUtil.createInSqlStr( "S_CHANNEL_NAME", list, mqChannelAbnormal.getSChannelNameList(), false ));

        getJdbcOperation().execute(sql.toString(), list);
    }

}
