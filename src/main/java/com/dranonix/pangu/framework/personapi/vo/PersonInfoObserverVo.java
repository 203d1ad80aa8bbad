package com.dranonix.pangu.framework.personapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(value = "人员信息，用于人员观察者")
@Data
public class PersonInfoObserverVo {

    /**
     * person's id
     */
    @ApiModelProperty(value = "人员id", notes = "编辑时人员Id必传")
    private String id;

    /**
     * person's name
     */
    @ApiModelProperty(value = "人员姓名", required = true)
    private String name;

    /**
     * person's gender
     */
    @ApiModelProperty(value = "性别", notes = "1-男 0-女")
    private Integer agender;

    /**
     * phone num
     */
    @ApiModelProperty(value = "手机号")
    private String mobile;

    /**
     * card type
     */
    @ApiModelProperty(value = "证件类型", notes = "没有证件号码时证件类型传0-无", required = true)
    private Integer cardType;

    /**
     * card no
     */
    @ApiModelProperty(value = "证件号码")
    private String cardNo;

    /**
     * face image url key
     */
    @ApiModelProperty(value = "头像key")
    private String faceImageUrl;

    /**
     * image source
     */
    @ApiModelProperty(value = "头像数据源", notes = "用于区分头像存于哪个文件存储,不传默认人员管理")
    private String imageDataSource;

    /**
     * person no
     */
    @ApiModelProperty(value = "人员编号")
    private String personNo;

    /**
     * person serial no : do not be modified
     */
    @ApiModelProperty(value = "人员序列号-不支持修改")
    private String serialNo;

    /**
     * data source
     */
    @ApiModelProperty(value = "数据来源")
    private String dataSource;

    /**
     * extend relations
     */
    private List<ExtendRelation> extendRelations;
}
