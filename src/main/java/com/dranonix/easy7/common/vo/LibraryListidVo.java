/*
 * Holds a list of library ids and renders them as the object message that OperationInterface asks
 * for, labelled as unique identifiers through OperationUtil.
 */
package com.dranonix.easy7.common.vo;

import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * 车牌库VO
 */
@ApiModel("车牌库VO")
@Data
public class LibraryListidVo implements OperationInterface {
    @ApiModelProperty(value = "车库id集合")
    private List<String> librarysIds;

    @Override
    public String obtainObjectMessage() {
        StringBuilder stringBuilder = new StringBuilder();
        boolean isFirstFlag = true;

        // A null list appends nothing, so the method returns an empty string instead of failing.
        if (librarysIds != null) {
            OperationUtil.appendList(stringBuilder, isFirstFlag, "唯一标识", librarysIds);
        }

        return stringBuilder.toString();
    }
}
