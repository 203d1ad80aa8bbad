/*
 * Runs a paged, filtered query over storage service configurations, joining a multilingual text
 * table so that each service name comes back in the caller's current language when a translation
 * exists. getConfigInfos builds one SQL string and adds bind values to a params list in the same
 * order as their placeholders. It then hands both to the inherited JDBC operation's findPage.
 */
package com.dranonix.pangu.framework.serviceconfig.dao.impl;

import com.dranonix.pangu.framework.common.TdStringUtil;
import com.dranonix.pangu.framework.config.util.TdLanguageUtil;
import com.dranonix.pangu.framework.datasource.BaseRepository;
import com.dranonix.pangu.framework.datasource.page.PageInfo;
import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.serviceconfig.dao.ConfigDao;
import com.dranonix.pangu.framework.serviceconfig.po.TabServiceStorageConfigEntity;
import com.dranonix.pangu.framework.serviceconfigapi.vo.ServiceConfigVo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Repository;
import org.springframework.util.CollectionUtils;

/**
 * @Description 存储服务配置操作实现类
 */
@TdClassLog
@Repository
public class ConfigDaoImpl extends BaseRepository implements ConfigDao{

    /**
     * Fills in missing paging fields on the passed object itself, so a caller that sent neither
     * field sees currentPage 1 and pageSize 10 afterwards.
     */
    @Override
    public PageInfo<TabServiceStorageConfigEntity> getConfigInfos(ServiceConfigVo serviceConfigVo){

        List<Object> params = new ArrayList<>();
        StringBuilder sql = new StringBuilder("SELECT TAB_SERVICE_STORAGE_CONFIG.S_ID,S_SERVICE_ID,");
        // Example: if S_SERVICE_NAME holds a key and TLM has a row with that S_ID for the current
        // language, its S_TEXT is returned; otherwise the stored name is returned.
        sql.append("IFNULL(TLM.S_TEXT,TAB_SERVICE_STORAGE_CONFIG.S_SERVICE_NAME) AS S_SERVICE_NAME,");
        sql.append(" S_FILE_SERVER_ID FROM TAB_SERVICE_STORAGE_CONFIG ");
        sql.append(" LEFT JOIN TAB_LANGUAGE_MULTI TLM                                  ");
        sql.append(" ON TAB_SERVICE_STORAGE_CONFIG.S_SERVICE_NAME = TLM.S_ID AND TLM.S_LANGUAGE = ?                           ");
        sql.append("   WHERE I_DEL_FLG =  0");

        //分页
        if(Objects.isNull(serviceConfigVo.getCurrentPage())){
            serviceConfigVo.setCurrentPage(1);
        }
        if(Objects.isNull(serviceConfigVo.getPageSize())){
            serviceConfigVo.setPageSize(10);
        }
        // This must be the first bind value because its placeholder sits in the JOIN, ahead of
        // every WHERE placeholder; adding it later would shift every parameter.
        params.add(TdLanguageUtil.getLanguageType());
        //编号
        if(StringUtils.isNotEmpty(serviceConfigVo.getServiceId())){//查询服务实例的情况
            sql.append(" AND S_SERVICE_ID LIKE ?  ");
            // Wrapping the value in % gives a contains match, so serviceId "ab" also matches
            // "xab1".
            params.add("%"+serviceConfigVo.getServiceId() +"%");
        }
        if (StringUtils.isNotEmpty(serviceConfigVo.getId())){
            sql.append(" AND TAB_SERVICE_STORAGE_CONFIG.S_ID = ? ");
            params.add(serviceConfigVo.getId());
        }
        if(StringUtils.isNotEmpty(serviceConfigVo.getServiceName())){//查询服务实例的情况
            sql.append(" AND S_SERVICE_NAME LIKE ? ");
            params.add("%"+serviceConfigVo.getServiceName() +"%");
        }

        if (!CollectionUtils.isEmpty(serviceConfigVo.getFileServerIdList())){
            // The helper is given the shared params list and the database-type flag, together with
            // the column name and the id list.
            sql.append("  AND  ")
                    .append(TdStringUtil.createInSqlStr("S_FILE_SERVER_ID", params, serviceConfigVo.getFileServerIdList(), getJdbcOperation().isMysql()));
        }

        if (StringUtils.isNotEmpty(serviceConfigVo.getKeyword())) {
            sql.append(" AND (S_SERVICE_ID LIKE CONCAT('%', ?,'%') OR S_SERVICE_NAME LIKE CONCAT('%', ?,'%') OR TLM.S_TEXT LIKE CONCAT('%', ?,'%')) ");
            // The keyword is added three times because the condition has three placeholders, one
            // for each compared column.
            params.add(serviceConfigVo.getKeyword());
            params.add(serviceConfigVo.getKeyword());
            params.add(serviceConfigVo.getKeyword());
        }

        PageInfo<TabServiceStorageConfigEntity> result = getJdbcOperation()
                .findPage(sql.toString(), serviceConfigVo.getPageSize(), serviceConfigVo.getCurrentPage(), params, TabServiceStorageConfigEntity.class);
        return result;
    }
}
