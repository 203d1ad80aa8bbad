package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

/**
 * 新增/编辑卡口参数，字段与卡口服务 PortStationVo 一致.
 * getsId keeps the lowercase s, so Lombok does not add getSId and bean tools read the property as sId.
 */
@Data
public class AddPortStationVo {
    /**
     * 卡口ID（编辑时必填）
     */
    private String sId;
    /**
     * 卡口名称
     */
    private String sName;
    /**
     * 卡口类型（字典 sTag 下的 sCode）
     */
    private String sStationType;
    /**
     * 位置
     */
    private String sPosition;
    /**
     * 编码
     */
    private String sCode;
    /**
     * 描述
     */
    private String sDescription;

    public String getsId() {
        return sId;
    }

    public void setsId(String sId) {
        this.sId = sId;
    }
}
