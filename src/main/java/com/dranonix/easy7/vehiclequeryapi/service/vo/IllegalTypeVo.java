package com.dranonix.easy7.vehiclequeryapi.service.vo;

import com.dranonix.pangu.framework.common.vo.CommonBaseVo;

import lombok.Data;

/**
 * 违章类型vo
 *
 */
@Data
public class IllegalTypeVo extends CommonBaseVo {

    /**
     * ID
     */
    private String  id;

    /**
     * 违法代码
     */
    private String  code;

    /**
     * 违法描述
     */
    private String  illegalactivities;

    /**
     * 法律依据
     */
    private String  illegalbasis;

    /**
     * 违法页数
     */
    private String  illegalvalue;

    /**
     * 罚金（区间左）
     */
    private String  forfeit1;

    /**
     * 罚金（区间右）
     */
    private String  forfeit2;

    /**
     * 行政处罚
     */
    private String  administrativepenalty;

    /**
     * 其他处理措施
     */
    private String  othermeasures;

    /**
     * 小时标记
     */
    private String  xsmarker;

}
