package com.dranonix.pangu.framework.logmanagerapi.vo;

import lombok.Data;

/**
 * @Description:  配置返回对象描述
 */
@Data
public class PropertyDetailVo {
    // 属性名称
    private String propertyName;
    // 属性值
    private String propertyValue;
    // 类名
    private String propertyApiModelValue;

}
