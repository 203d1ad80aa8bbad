package com.dranonix.pangu.framework.serviceconfig.dao;

import com.dranonix.pangu.framework.datasource.BaseOperations;
import com.dranonix.pangu.framework.datasource.page.PageInfo;
import com.dranonix.pangu.framework.serviceconfig.po.TabServiceStorageConfigEntity;
import com.dranonix.pangu.framework.serviceconfigapi.vo.ServiceConfigVo;

/**
 * @Description 存储服务配置操作类
 */
public interface ConfigDao extends BaseOperations {

    /**
     * 存储服务查询
     * @param serviceConfigVo
     * @return
     */
    PageInfo<TabServiceStorageConfigEntity> getConfigInfos(ServiceConfigVo serviceConfigVo);
}
