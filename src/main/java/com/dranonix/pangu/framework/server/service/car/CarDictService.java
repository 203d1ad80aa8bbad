package com.dranonix.pangu.framework.server.service.car;

import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

/**
 *  8.3.1.0车辆字典
 */
public interface CarDictService {
    /**
     * 8.3.1.0车辆字典
     * @param type 字典编码方法
     * @return 字典数据列表
     */
    RestApiResultVo dictionary(String type);
}
