/*
 * Request body pairing a match condition, made of a key and a value of any type, with a list of
 * DevicePropertyVo entries and a record id. Lombok's @Data supplies the accessors, equals,
 * hashCode and toString.
 */
package com.dranonix.pangu.framework.deviceapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * The required flags only mark fields in the generated API docs; nothing in this class rejects a
 * null field.
 */
@Data
@ApiModel(value = "Batch update extended field vo, used to modify extended attribute field values \u200b\u200bbased on conditions")
public class DeviceExtendVo {
    /**
     * 条件:扩展属性key值
     */
    @ApiModelProperty(value = "Extended attribute key", required = true)
    private String sElementKey;

    /**
     * 条件:扩展属性值
     */
    @ApiModelProperty(value = "extended attribute value", required = true)
    private Object sElementValue;

    /**
     * 批量修改多个属性vo集合信息
     */
    @ApiModelProperty(value = "Batch modify multiple attribute vo collections", required = true)
    private List<DevicePropertyVo> propertyVoList;


    /**
     * 批量修改sId
     */
    @ApiModelProperty(value = "primary key id", required = true)
    private String sId;
}
