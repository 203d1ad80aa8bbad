package com.dranonix.pangu.framework.server.service.person;

import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

/**
 * 人员编码字典服务类
 */
public interface PerDictServer {

    /**
     * 查询人员类型字典
     */
    RestApiResultVo queryPersonTypes();
    
    /**
     * 查询证件类型字典
     */
    RestApiResultVo queryCardTypes();

}
