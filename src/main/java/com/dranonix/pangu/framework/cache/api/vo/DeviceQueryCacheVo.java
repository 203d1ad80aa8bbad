/*
 * Holds the filter, paging and option fields for a query against cached devices, and has no logic
 * of its own. Lombok's @Data generates getters, setters, equals, hashCode and toString over every
 * field, so each added field also changes equality and the generated accessors. Single-value
 * filters sit beside list-valued counterparts such as sId/sIds, sIp/sIps and sDeviceId/sDeviceIds.
 * Fields with no initializer start as null, or as false for primitive booleans.
 */
package com.dranonix.pangu.framework.cache.api.vo;

import com.dranonix.pangu.framework.common.vo.ExternalQueryVo;
import com.dranonix.pangu.framework.deviceapi.vo.DevicePropertyVo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询缓存设备Vo
 */
@Data
public class DeviceQueryCacheVo {
    /**
     * 主键
     */
    @ApiModelProperty("主键")
    private String sId;
    /**
     * 设备id
     */
    @ApiModelProperty("设备id")
    private String sDeviceId;
    /**
     * 设备类型标示
     */
    @ApiModelProperty("设备类型标示")
    private Integer iDeviceType;
    /**
     * id主键集合
     */
    @ApiModelProperty("id主键集合")
    private List<String> sIds;
    /**
     * 设备id集合
     */
    @ApiModelProperty("设备id集合")
    private List<String> sDeviceIds;
    /**
     * ip
     */
    @ApiModelProperty("ip")
    private String sIp;
    /**
     * List form of the single sIp filter; like most list fields here it has no initializer, so it
     * starts as null rather than empty.
     */
    @ApiModelProperty("sIps")
    private List<String> sIps;
    /**
     * 名称
     */
    @ApiModelProperty("名称")
    private String sName;
    /**
     * 父设备ID
     */
    @ApiModelProperty("父设备ID")
    private String sParentId;
    /**
     * 父设备的设备ID
     */
    @ApiModelProperty("父设备的设备ID")
    private String sParentDeviceId;
    /**
     * 父设备id集合
     */
    @ApiModelProperty("父设备id集合")
    private List<String> sParentIds;
    /**
     * 父设备名称
     */
    @ApiModelProperty("父设备名称")
    private String sParentName;
    /**
     * 所属设备IP
     */
    @ApiModelProperty("所属设备IP")
    private String sParentIp;
    /**
     * 中间件ID
     */
    @ApiModelProperty("中间件ID")
    private String sMiddlewareId;
    /**
     * 所属组织id
     */
    @ApiModelProperty("所属组织id")
    private String sOrgId;
    /**
     * 所属组织id集合
     */
    @ApiModelProperty("所属组织id集合")
    private List<String> sOrgIdList;
    /**
     * 组织类型集合
     */
    @ApiModelProperty("组织类型集合")
    private List<Integer> iOrgTypes;
    /**
     * 资源在应用中的类型集合
     */
    @ApiModelProperty("资源在应用中的类型集合")
    private List<String> resourceTypeList;
    /**
     * 其他节点集合
     */
    @ApiModelProperty("其他节点集合")
    private List<String> otherIds;
    /**
     * 当前资源节点集合
     */
    @ApiModelProperty("当前资源节点集合")
    private List<String> resourceIds;
    /**
     * 设备类型集合
     */
    @ApiModelProperty("设备类型集合")
    private List<Integer> iDeviceTypes;
    /**
     * 是否需要详细信息
     */
    @ApiModelProperty("是否需要详细信息")
    private boolean isDetailInfo;
    /**
     * 每页条数
     */
    @ApiModelProperty("每页条数")
    private Integer pageSize;
    /**
     * 第几页
     */
    @ApiModelProperty("第几页")
    private Integer pageNum;
    /**
     * 是否分页
     */
    @ApiModelProperty("是否分页")
    private boolean isPage;
    /**
     * 是否总控
     */
    @ApiModelProperty("是否总控")
    private Integer iProjectControl;
    /**
     * 设备扩展信息
     */
    @ApiModelProperty("设备扩展信息")
    private List<DevicePropertyVo> orgExtendInfo;
    /**
     * 设备扩展信息
     */
    @ApiModelProperty("设备扩展信息")
    private List<DevicePropertyVo> extendInfo;
    /**
     * 扩展组标识
     */
    @ApiModelProperty("扩展组标识")
    private List<String> sExtendFlags;
    /**
     * 外部查询信息
     */
    @ApiModelProperty("外部查询信息")
    private ExternalQueryVo externalQueryVo;
    /**
     * 扩展查询
     */
    @ApiModelProperty(value = "扩展查询", required = false)
    private Integer iDelFlg;
    /**
     * 数据来源
     */
    @ApiModelProperty(value = "数据来源", required = false)
    private String sDomainType;
    /**
     * 不包含
     */
    @ApiModelProperty(value = "不包含", required = false)
    private String unContainId;
    /**
     * 设备id(模糊查询)
     */
    @ApiModelProperty("设备id(模糊查询)")
    private String sDeviceIdFuzzy;
    /**
     * 查询本级域设备
     */
    @ApiModelProperty("查询本级域设备")
    private boolean isOwnDomain;
    /**
     * 排序字段
     */
    @ApiModelProperty(value = "排序字段", required = false)
    private String sortField;
    /**
     * 过滤组织重复的数据
     */
    @ApiModelProperty("过滤组织重复的数据")
    private boolean distinctOrg;
    /**
     * 设备分配状态
     */
    @ApiModelProperty("设备分配状态")
    private String sAllotStatus;
    /**
     * 组织id集合
     */
    @ApiModelProperty("组织id集合")
    private List<String> fitOrgList;
    /**
     * 产品序列号
     */
    @ApiModelProperty("产品序列号")
    private String productId;
    /**
     * 模糊查询条件
     */
    @ApiModelProperty("模糊查询条件")
    private String queryCriteria;
    /**
     * List filter with no initializer, so it is null on a new instance, unlike the channel
     * extension list declared just after it.
     */
    private List<String> channelTypeCodes;
    /**
     * Starts as an empty list, so the generated getter returns a non-null list on a fresh
     * instance; the generated setter can still replace it with null.
     */
    private List<DevicePropertyVo> channelExtendInfo = new ArrayList<>();
    private List<String> deviceCategoryIds;
    /**
     * This list and the two Integer lists below start empty rather than null, so code can add to
     * them on a fresh instance without first checking for null.
     */
    private List<DevicePropertyVo> deviceCategoryExtendInfo = new ArrayList<>();
    private List<Integer> deviceCategoryType = new ArrayList<>();
    private List<Integer> deviceChannelType = new ArrayList<>();
    /**
     * Defaults to true, while the other primitive boolean flags default to false; for a boolean
     * field named isX, Lombok names the getter isShowChildOrg() and the setter setShowChildOrg(),
     * without the "is".
     */
    private boolean isShowChildOrg = true;
    private String channelSearchStr;
    private List<String> queryOrgIds;
    private List<String> authIdList;
    /**
     * Both device id lists start as null, and the generated equals treats a null list and an empty
     * list as different values.
     */
    private List<String> havePermissionDeviceIds;
    private List<String> noPermissionDeviceIds;
    /**
     * Primitive flags default to false; as with isPage and isDetailInfo, Lombok names their
     * accessors isQueryByOrg()/setQueryByOrg() and isContainRoot()/setContainRoot().
     */
    private boolean isQueryByOrg;
    private boolean isContainRoot;
    private List<Integer> havePermissionTypes;
    /**
     * Has no initializer, so it is null until set; like every other field it is part of the
     * generated equals, hashCode and toString.
     */
    private List<Integer> onlineStatus;

}
