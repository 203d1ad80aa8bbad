/*
 * Carries the filter, paging and sorting criteria for a device query, plus userId and
 * promissionStr values, as a mutable bean that Swagger annotations document. Callers fill it
 * through setters and services read it through getters, and no field is checked or derived when
 * set. obtainObjectMessage turns a subset of the non-null criteria into a readable description. It
 * feeds each value, with a label from ConfigManager, through the OperationUtil append helpers and
 * threads one boolean flag from call to call. equals, hashCode and toString cover every field, and
 * equals works with canEqual so that subclasses can refuse equality with this class.
 */
package com.dranonix.pangu.framework.deviceapi.vo;

import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;
import com.dranonix.pangu.framework.common.vo.ExternalQueryVo;
import com.dranonix.pangu.framework.config.ConfigManager;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 资源查询接口参数对象
 */
@ApiModel(description = "Device information query interface parameter object, used to query devices based on extended information")
public class DeviceQueryVo implements OperationInterface {
	/**
	 * Key of a single device record. When non-null it is the first value obtainObjectMessage hands
	 * to a helper, and it is the first field folded into equals and hashCode.
	 */
	@ApiModelProperty(value = "primary key")
	private String sId;
	/** 设备id*/
	@ApiModelProperty(value = "device id")
	private String sDeviceId;
	/** 设备类型标识 */
	@ApiModelProperty(value = "Device type designation")
	private Integer iDeviceType;
	/** id主键集合 */
	@ApiModelProperty(value = "id primary key collection")
	private List<String> sIds;
	/** 设备ID集合 */
	@ApiModelProperty(value = "Device ID collection")
	private List<String> sDeviceIds;
	/** ip */
	@ApiModelProperty(value = "ip")
	private String sIp;
	/** sIps */
	@ApiModelProperty(value = "sIps")
	private List<String> sIps;
	/** 名称 */
	@ApiModelProperty(value = "name")
	private String sName;
	/** 父设备ID */
	@ApiModelProperty(value = "Parent device ID")
	private String sParentId;
	/** 父设备的设备ID */
	@ApiModelProperty(value = "The device ID of the parent device")
	private String sParentDeviceId;
	/** 父设备ID集合 */
	@ApiModelProperty(value = "Parent device ID collection")
	private List<String> sParentIds;
	/** 父设备名称 */
	@ApiModelProperty(value = "Parent device name")
	private String sParentName;
	/** 所属设备IP */
    @ApiModelProperty(value = "Owning device IP")
	private String sParentIp;
	/** 所属中间件id */
	@ApiModelProperty(value = "Middleware ID")
	private String sMiddlewareId;
	/** 所属组织id */
	@ApiModelProperty(value = "Organization ID")
	private String sOrgId;
	/** 所属其他组织id集合 */
	@ApiModelProperty(value = "Collection of organization ids to which they belong")
	private List<String> sOrgIdList;
	/** 组织类型集合 */
	@ApiModelProperty(value = "Organization type collection")
	private List<Integer> iOrgTypes;
	/** 应用中所使用的资源类型集合 */
	@ApiModelProperty(value = "Collection of types of resources in the application")
	private List<String> resourceTypeList;
	/** 其他的节点集合 */
	@ApiModelProperty(value = "Other node collections")
	private List<String> otherIds;
	/** 当前的资源节点集合 */
	@ApiModelProperty(value = "Current resource node collection")
	private List<String> resourceIds;
	/** 设备类型集合 */
	@ApiModelProperty(value = "Device type collection")
	private List<Integer> iDeviceTypes;
	/** 是否需要详情 */
	@ApiModelProperty(value = "Do you need details")
	private boolean isDetailInfo;
	/** 每页条数 */
	@ApiModelProperty(value = "Number of items per page")
	private Integer pageSize;
	/** 第几页 */
	@ApiModelProperty(value = "which page")
	private Integer pageNum;
	/** 是否分页*/
	@ApiModelProperty(value = "Whether to paginate")
	private boolean isPage;
	/** 是否分域管控*/
	@ApiModelProperty(value = "Whether to have total control")
	private Integer iProjectControl;
	/** 组织设备扩展信息 */
	@ApiModelProperty(value = "Device extension information")
	private List<DevicePropertyVo> orgExtendInfo;
	/** 设备扩展信息 */
	@ApiModelProperty(value = "Device extension information")
	private List<DevicePropertyVo> extendInfo;
	/** 扩展组id*/
	@ApiModelProperty(value = "Extended group ID")
	private List<String> sExtendFlags;
	/** 外部查询信息 */
	@ApiModelProperty(value = "External query information")
	private ExternalQueryVo externalQueryVo;
	/** 扩展查询*/
	@ApiModelProperty(value = "Extended query", required = false)
	private Integer iDelFlg;
	/** 数据来源*/
	@ApiModelProperty(value = "Data Sources", required = false)
	private String sDomainType;
    /** 不包含*/
    @ApiModelProperty(value = "Not included", required = false)
	private String unContainId;

	/**
	 * Fuzzy counterpart of sDeviceId. It takes part in equals, hashCode and toString, but
	 * obtainObjectMessage never passes it on, so it never shows in that description.
	 */
	@ApiModelProperty(value = "Device id (fuzzy query)")
	private String sDeviceIdFuzzy;
	/**
	 * Primitive flag, false unless set. obtainObjectMessage passes it on every call, as its last
	 * entry, because a boolean can never be null.
	 */
	@ApiModelProperty(value = "Query the device of this level domain")
	private boolean isOwnDomain;
	/** 排序字段*/
	@ApiModelProperty(value = "sort field", required = false)
	private String sortField;
	/** 排序方式*/
	@ApiModelProperty(value = "sort order", required = false)
	private String sortType;
	/**
	 * Primitive flag, false by default. It counts in equals and hashCode, but obtainObjectMessage
	 * leaves it out.
	 */
	@ApiModelProperty(value = "Filter duplicate data in your organization")
	private boolean distinctOrg;


	/**
	 * Allocation status kept as free text. obtainObjectMessage includes it only when non-null,
	 * right after sortField.
	 */
	@ApiModelProperty(value = "Device allocation status")
	private String sAllotStatus;
	/**
	 * Organization id list held by reference. Like the other list fields it can be null, and
	 * equals treats null and an empty list as different.
	 */
	@ApiModelProperty(value = "Organization id collection")
	private List<String> fitOrgList;
	/**
	 * Neither productId nor queryCriteria reaches obtainObjectMessage. Both still feed equals,
	 * hashCode and toString.
	 */
	@ApiModelProperty(value = "Product Serial Number")
	private String productId;
	/**
	 * Stored exactly as given. This class does no trimming or validation of it.
	 */
	@ApiModelProperty(value = "Fuzzy query conditions")
	private String queryCriteria;
	/**
	 * The fields from here down to promissionStr carry no Swagger annotation. All of them take
	 * part in equals, hashCode and toString, and obtainObjectMessage passes on none of them.
	 */
	private List<String> channelTypeCodes;//业务通道编码集合
	/**
	 * Starts as an empty ArrayList rather than null, so a fresh instance already holds a list that
	 * callers can add to. The setter can still replace it with null.
	 */
	private List<DevicePropertyVo> channelExtendInfo = new ArrayList<DevicePropertyVo>();//业务通道拓展属性
	private List<String> deviceCategoryIds;//设备分类编码
	private List<DevicePropertyVo> deviceCategoryExtendInfo = new ArrayList<DevicePropertyVo>();//设备分类拓展属性
	/**
	 * deviceCategoryType and deviceChannelType also start as empty lists, whereas iDeviceTypes
	 * starts as null. equals treats these two starting states as different.
	 */
	private List<Integer> deviceCategoryType = new ArrayList<Integer>();
	private List<Integer> deviceChannelType = new ArrayList<Integer>();
	/**
	 * The only boolean here that defaults to true. An instance built without calling
	 * setShowChildOrg therefore differs in equals and hashCode from one where it was set to false.
	 */
	private boolean isShowChildOrg = true;//是否显示子组织下面的资源
	private String channelSearchStr;
	private String userId;
	private String promissionStr;

	/**
	 * Nullable list. Left null it adds the constant 43 to hashCode, whereas an empty list adds 1,
	 * the List hash of an empty list.
	 */
	@ApiModelProperty(value = "根据在线状态查询，仅从缓存接口设备信息一个接口支持通过在线状态筛选")
	private List<Integer> onlineStatus;

	/**
	 * Implements OperationInterface by describing the query from its present criteria, in a fixed
	 * order that follows the field declarations. Each present value goes to appendProp, appendList
	 * or appendObjectProp with a label from ConfigManager.getMessage, and each call's returned
	 * flag feeds the next call. sParentIp, resourceTypeList, otherIds, resourceIds, sortType,
	 * distinctOrg and the channel and category fields are never included.
	 */
	@Override
	public String obtainObjectMessage() {
		// A single builder is handed to every helper call, and its final contents become the
		// return value. Only the helpers' boolean results are kept in this method.
		StringBuilder stringBuilder = new StringBuilder();
		// Starts as true before any value has been handed over. After that it holds whatever the
		// previous helper call returned, so reordering or removing calls changes what each later
		// call receives.
		boolean isFirstFlag = true;
		// Nullable fields are skipped entirely when unset, so an absent criterion contributes no
		// label at all.
		if (null != sId) {
			isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("PRIMARY_KEY"), sId);
		}
		if (null != sDeviceId) {
			isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("DEVICE_ID"), sDeviceId);
		}
		// Integer fields are boxed, so an unset value is null and skipped. An explicit 0 is not
		// null and is still described.
		if (null != iDeviceType) {
			isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("DEVICE_TYPE_DESIGNATION"), iDeviceType);
		}
		if (null != sIds) {
			isFirstFlag = OperationUtil.appendList(stringBuilder, isFirstFlag, ConfigManager.getMessage("ID_PRIMARY_KEY_COLLECTION"), sIds);
		}
		if (null != sDeviceIds) {
			isFirstFlag = OperationUtil.appendList(stringBuilder, isFirstFlag, ConfigManager.getMessage("DEVICE_ID_COLLECTION"), sDeviceIds);
		}
		// Unlike the other entries, this label is the literal text ip rather than a ConfigManager
		// lookup, so it stays the same whatever messages are configured.
		if (null != sIp) {
			isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "ip", sIp);
		}
		// List fields go through appendList. An empty but non-null list passes the null check and
		// is still handed over.
		if (null != sIps) {
			isFirstFlag = OperationUtil.appendList(stringBuilder, isFirstFlag, ConfigManager.getMessage("DEVICE_IP_COLLECTION"), sIps);
		}
		if (null != sName) {
			isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("NAME"), sName);
		}
		if (null != sParentId) {
			isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("PARENT_DEVICE_PRIMARY_KEY_ID"), sParentId);
		}
		if (null != sParentDeviceId) {
			isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("THE_DEVICE_ID_OF_THE_PARENT_DEVICE"), sParentDeviceId);
		}
		if (null != sParentIds) {
			isFirstFlag = OperationUtil.appendList(stringBuilder, isFirstFlag, ConfigManager.getMessage("PARENT_DEVICE_ID_COLLECTION"), sParentIds);
		}
		if (null != sParentName) {
			isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("PARENT_DEVICE_NAME"), sParentName);
		}
		if (null != sMiddlewareId) {
			isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("THE_MIDDLEWARE_ID_TO_WHICH_IT_BELONGS"), sMiddlewareId);
		}
		if (null != sOrgId) {
			isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("ORGANIZATION_ID"), sOrgId);
		}
		if (null != sOrgIdList) {
			isFirstFlag = OperationUtil.appendList(stringBuilder, isFirstFlag, ConfigManager.getMessage("DEVICEQUERYVO_359"), sOrgIdList);
		}
		if (null != iOrgTypes) {
			isFirstFlag = OperationUtil.appendList(stringBuilder, isFirstFlag, ConfigManager.getMessage("ORGANIZATION_TYPE_COLLECTION"), iOrgTypes);
		}
		if (null != iDeviceTypes) {
			isFirstFlag = OperationUtil.appendList(stringBuilder, isFirstFlag, ConfigManager.getMessage("DEVICE_TYPE_COLLECTION"), iDeviceTypes);
		}
		// isDetailInfo is primitive, so this call runs on every invocation with true or false,
		// whatever was set before.
		isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("DO_YOU_NEED_DETAILS"), isDetailInfo);
		// pageSize and pageNum are described only when set. No range check happens here, so zero
		// or negative values are passed on unchanged.
		if (null != pageSize) {
			isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("NUMBER_OF_ITEMS_PER_PAGE"), pageSize);
		}
		if (null != pageNum) {
			isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("WHICH_PAGE"), pageNum);
		}
		// As with isDetailInfo, isPage is always handed over, here after the optional pageSize and
		// pageNum entries.
		isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("WHETHER_TO_PAGINATE_4"), isPage);
		if (null != iProjectControl) {
			isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("WHETHER_TO_HAVE_TOTAL_CONTROL"), iProjectControl);
		}
		// Lists of DevicePropertyVo objects go through appendList like the string lists. That
		// helper decides how each element is rendered.
		if (null != orgExtendInfo) {
			isFirstFlag = OperationUtil.appendList(stringBuilder, isFirstFlag, ConfigManager.getMessage("ORGANIZE_DEVICE_EXTENSION_INFORMATION"), orgExtendInfo);
		}
		if (null != extendInfo) {
			isFirstFlag = OperationUtil.appendList(stringBuilder, isFirstFlag, ConfigManager.getMessage("DEVICE_EXTENSION_INFORMATION"), extendInfo);
		}
		if (null != sExtendFlags) {
			isFirstFlag = OperationUtil.appendList(stringBuilder, isFirstFlag, ConfigManager.getMessage("EXTENDED_GROUP_ID"), sExtendFlags);
		}
		// The nested ExternalQueryVo is the one value passed to appendObjectProp instead of
		// appendProp or appendList.
		if (null != externalQueryVo) {
			isFirstFlag = OperationUtil.appendObjectProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("EXTERNAL_QUERY_INFORMATION"), externalQueryVo);
		}
		// iDelFlg and sDomainType follow the same skip-if-null rule as the other boxed and string
		// fields.
		if (null != iDelFlg) {
			isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("DEVICEQUERYVO_391"), iDelFlg);
		}
		if (null != sDomainType) {
			isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("DEVICEQUERYVO_394"), sDomainType);
		}
		if (null != unContainId) {
			isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTION_NOT_INCLUDED"), unContainId);
		}
		// Only sortField is described, not sortType, which is declared right after it. Two queries
		// that differ only in sortType therefore produce the same message.
		if (null != sortField) {
			isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTION_SORTING_FIELD"), sortField);
		}
		if (null != sAllotStatus) {
			isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTION_ALLOCATION_STATUS"), sAllotStatus);
		}
		// Always passed on because isOwnDomain is primitive. sDeviceIdFuzzy, declared just before
		// it, is skipped.
		isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("WHETHER_TO_QUERY_THE_DEVICE_OF_THIS_LEVEL_DOMAIN"), isOwnDomain);
		// The builder's contents are returned as they are. With every nullable field unset, only
		// the three boolean values were ever passed to the helpers.
		return stringBuilder.toString();
	}

	/**
	 * Getters return the stored references directly. A list obtained here is the same object this
	 * query holds, so changing it changes the query.
	 */
	public String getSId() {
		return this.sId;
	}

	public String getSDeviceId() {
		return this.sDeviceId;
	}

	public Integer getIDeviceType() {
		return this.iDeviceType;
	}

	public List<String> getSIds() {
		return this.sIds;
	}

	public List<String> getSDeviceIds() {
		return this.sDeviceIds;
	}

	public String getSIp() {
		return this.sIp;
	}

	public List<String> getSIps() {
		return this.sIps;
	}

	public String getSName() {
		return this.sName;
	}

	public String getSParentId() {
		return this.sParentId;
	}

	public String getSParentDeviceId() {
		return this.sParentDeviceId;
	}

	public List<String> getSParentIds() {
		return this.sParentIds;
	}

	public String getSParentName() {
		return this.sParentName;
	}

	/**
	 * sParentIp can be read here and is compared in equals, but obtainObjectMessage never includes
	 * it.
	 */
	public String getSParentIp() {
		return this.sParentIp;
	}

	public String getSMiddlewareId() {
		return this.sMiddlewareId;
	}

	public String getSOrgId() {
		return this.sOrgId;
	}

	public List<String> getSOrgIdList() {
		return this.sOrgIdList;
	}

	public List<Integer> getIOrgTypes() {
		return this.iOrgTypes;
	}

	public List<String> getResourceTypeList() {
		return this.resourceTypeList;
	}

	public List<String> getOtherIds() {
		return this.otherIds;
	}

	public List<String> getResourceIds() {
		return this.resourceIds;
	}

	public List<Integer> getIDeviceTypes() {
		return this.iDeviceTypes;
	}

	/**
	 * Boolean getters use the is prefix followed by the field name without its own is. Under
	 * JavaBeans naming the property is therefore detailInfo, matched by setDetailInfo below.
	 */
	public boolean isDetailInfo() {
		return this.isDetailInfo;
	}

	public Integer getPageSize() {
		return this.pageSize;
	}

	public Integer getPageNum() {
		return this.pageNum;
	}

	public boolean isPage() {
		return this.isPage;
	}

	public Integer getIProjectControl() {
		return this.iProjectControl;
	}

	public List<DevicePropertyVo> getOrgExtendInfo() {
		return this.orgExtendInfo;
	}

	public List<DevicePropertyVo> getExtendInfo() {
		return this.extendInfo;
	}

	public List<String> getSExtendFlags() {
		return this.sExtendFlags;
	}

	public ExternalQueryVo getExternalQueryVo() {
		return this.externalQueryVo;
	}

	public Integer getIDelFlg() {
		return this.iDelFlg;
	}

	public String getSDomainType() {
		return this.sDomainType;
	}

	public String getUnContainId() {
		return this.unContainId;
	}

	public String getSDeviceIdFuzzy() {
		return this.sDeviceIdFuzzy;
	}

	public boolean isOwnDomain() {
		return this.isOwnDomain;
	}

	public String getSortField() {
		return this.sortField;
	}

	public String getSortType() {
		return this.sortType;
	}

	/**
	 * The field is named distinctOrg with no is prefix, yet its getter and setter follow the same
	 * isX and setX pattern as the is-prefixed fields.
	 */
	public boolean isDistinctOrg() {
		return this.distinctOrg;
	}

	public String getSAllotStatus() {
		return this.sAllotStatus;
	}

	public List<String> getFitOrgList() {
		return this.fitOrgList;
	}

	public String getProductId() {
		return this.productId;
	}

	public String getQueryCriteria() {
		return this.queryCriteria;
	}

	public List<String> getChannelTypeCodes() {
		return this.channelTypeCodes;
	}

	/**
	 * Returns the list created at construction unless a setter replaced it. It stays non-null
	 * until setChannelExtendInfo is called with null.
	 */
	public List<DevicePropertyVo> getChannelExtendInfo() {
		return this.channelExtendInfo;
	}

	public List<String> getDeviceCategoryIds() {
		return this.deviceCategoryIds;
	}

	public List<DevicePropertyVo> getDeviceCategoryExtendInfo() {
		return this.deviceCategoryExtendInfo;
	}

	public List<Integer> getDeviceCategoryType() {
		return this.deviceCategoryType;
	}

	public List<Integer> getDeviceChannelType() {
		return this.deviceChannelType;
	}

	public boolean isShowChildOrg() {
		return this.isShowChildOrg;
	}

	public String getChannelSearchStr() {
		return this.channelSearchStr;
	}

	public String getUserId() {
		return this.userId;
	}

	public String getPromissionStr() {
		return this.promissionStr;
	}

	/**
	 * Returns the stored list reference, which is null if onlineStatus was never set.
	 */
	public List<Integer> getOnlineStatus() { return this.onlineStatus; }

	/**
	 * Setters store the argument exactly as given, with no null check, copy or validation, so a
	 * list passed in stays shared with the caller.
	 */
	public void setSId(final String sId) {
		this.sId = sId;
	}

	public void setSDeviceId(final String sDeviceId) {
		this.sDeviceId = sDeviceId;
	}

	public void setIDeviceType(final Integer iDeviceType) {
		this.iDeviceType = iDeviceType;
	}

	public void setSIds(final List<String> sIds) {
		this.sIds = sIds;
	}

	public void setSDeviceIds(final List<String> sDeviceIds) {
		this.sDeviceIds = sDeviceIds;
	}

	public void setSIp(final String sIp) {
		this.sIp = sIp;
	}

	public void setSIps(final List<String> sIps) {
		this.sIps = sIps;
	}

	public void setSName(final String sName) {
		this.sName = sName;
	}

	public void setSParentId(final String sParentId) {
		this.sParentId = sParentId;
	}

	public void setSParentDeviceId(final String sParentDeviceId) {
		this.sParentDeviceId = sParentDeviceId;
	}

	public void setSParentIds(final List<String> sParentIds) {
		this.sParentIds = sParentIds;
	}

	public void setSParentName(final String sParentName) {
		this.sParentName = sParentName;
	}

	public void setSParentIp(final String sParentIp) {
		this.sParentIp = sParentIp;
	}

	public void setSMiddlewareId(final String sMiddlewareId) {
		this.sMiddlewareId = sMiddlewareId;
	}

	public void setSOrgId(final String sOrgId) {
		this.sOrgId = sOrgId;
	}

	public void setSOrgIdList(final List<String> sOrgIdList) {
		this.sOrgIdList = sOrgIdList;
	}

	public void setIOrgTypes(final List<Integer> iOrgTypes) {
		this.iOrgTypes = iOrgTypes;
	}

	public void setResourceTypeList(final List<String> resourceTypeList) {
		this.resourceTypeList = resourceTypeList;
	}

	public void setOtherIds(final List<String> otherIds) {
		this.otherIds = otherIds;
	}

	public void setResourceIds(final List<String> resourceIds) {
		this.resourceIds = resourceIds;
	}

	public void setIDeviceTypes(final List<Integer> iDeviceTypes) {
		this.iDeviceTypes = iDeviceTypes;
	}

	/**
	 * Pairs with isDetailInfo(). The setter name drops the is prefix, as setPage, setOwnDomain and
	 * setShowChildOrg also do.
	 */
	public void setDetailInfo(final boolean isDetailInfo) {
		this.isDetailInfo = isDetailInfo;
	}

	public void setPageSize(final Integer pageSize) {
		this.pageSize = pageSize;
	}

	public void setPageNum(final Integer pageNum) {
		this.pageNum = pageNum;
	}

	public void setPage(final boolean isPage) {
		this.isPage = isPage;
	}

	public void setIProjectControl(final Integer iProjectControl) {
		this.iProjectControl = iProjectControl;
	}

	public void setOrgExtendInfo(final List<DevicePropertyVo> orgExtendInfo) {
		this.orgExtendInfo = orgExtendInfo;
	}

	public void setExtendInfo(final List<DevicePropertyVo> extendInfo) {
		this.extendInfo = extendInfo;
	}

	public void setSExtendFlags(final List<String> sExtendFlags) {
		this.sExtendFlags = sExtendFlags;
	}

	public void setExternalQueryVo(final ExternalQueryVo externalQueryVo) {
		this.externalQueryVo = externalQueryVo;
	}

	public void setIDelFlg(final Integer iDelFlg) {
		this.iDelFlg = iDelFlg;
	}

	public void setSDomainType(final String sDomainType) {
		this.sDomainType = sDomainType;
	}

	public void setUnContainId(final String unContainId) {
		this.unContainId = unContainId;
	}

	public void setSDeviceIdFuzzy(final String sDeviceIdFuzzy) {
		this.sDeviceIdFuzzy = sDeviceIdFuzzy;
	}

	public void setOwnDomain(final boolean isOwnDomain) {
		this.isOwnDomain = isOwnDomain;
	}

	public void setSortField(final String sortField) {
		this.sortField = sortField;
	}

	public void setSortType(final String sortType) {
		this.sortType = sortType;
	}

	public void setDistinctOrg(final boolean distinctOrg) {
		this.distinctOrg = distinctOrg;
	}

	public void setSAllotStatus(final String sAllotStatus) {
		this.sAllotStatus = sAllotStatus;
	}

	public void setFitOrgList(final List<String> fitOrgList) {
		this.fitOrgList = fitOrgList;
	}

	public void setProductId(final String productId) {
		this.productId = productId;
	}

	public void setQueryCriteria(final String queryCriteria) {
		this.queryCriteria = queryCriteria;
	}

	public void setChannelTypeCodes(final List<String> channelTypeCodes) {
		this.channelTypeCodes = channelTypeCodes;
	}

	/**
	 * Replaces the initial empty list. Passing null here makes equals and hashCode treat the field
	 * as absent rather than empty.
	 */
	public void setChannelExtendInfo(final List<DevicePropertyVo> channelExtendInfo) {
		this.channelExtendInfo = channelExtendInfo;
	}

	public void setDeviceCategoryIds(final List<String> deviceCategoryIds) {
		this.deviceCategoryIds = deviceCategoryIds;
	}

	public void setDeviceCategoryExtendInfo(final List<DevicePropertyVo> deviceCategoryExtendInfo) {
		this.deviceCategoryExtendInfo = deviceCategoryExtendInfo;
	}

	public void setDeviceCategoryType(final List<Integer> deviceCategoryType) {
		this.deviceCategoryType = deviceCategoryType;
	}

	public void setDeviceChannelType(final List<Integer> deviceChannelType) {
		this.deviceChannelType = deviceChannelType;
	}

	/**
	 * The only way to turn off the true default of isShowChildOrg.
	 */
	public void setShowChildOrg(final boolean isShowChildOrg) {
		this.isShowChildOrg = isShowChildOrg;
	}

	public void setChannelSearchStr(final String channelSearchStr) {
		this.channelSearchStr = channelSearchStr;
	}

	public void setUserId(final String userId) {
		this.userId = userId;
	}

	public void setPromissionStr(final String promissionStr) {
		this.promissionStr = promissionStr;
	}

	public void setOnlineStatus(final List<Integer> onlineStatus){
		this.onlineStatus = onlineStatus;
	}

	/**
	 * Compares every field, reading each through its getter, so a subclass that overrides a getter
	 * changes what is compared. The checks run in declaration order and stop at the first
	 * difference. Nullable values match when both are null or when equals on this side returns
	 * true, and primitive flags are compared with !=.
	 */
	@Override
	public boolean equals(final Object o) {
		// Identity shortcut: the same instance is equal to itself without any field being read.
		if (o == this) {
			return true;
		}
		// instanceof is false for null, so a null argument returns false here without a
		// NullPointerException.
		if (!(o instanceof DeviceQueryVo)) {
			return false;
		}
		final DeviceQueryVo other = (DeviceQueryVo) o;
		// Asks the other object whether it accepts this one. If a subclass overrides canEqual to
		// require its own type, equality with a plain instance fails in both directions, which
		// keeps equals symmetric.
		if (!other.canEqual(this)) {
			return false;
		}
		final Object thisSId = this.getSId();
		final Object otherSId = other.getSId();
		// Null-safe pattern used for every object field. If this side is null, the fields match
		// only when the other side is null too; otherwise equals decides. For example, null
		// against an empty string is a mismatch.
		if (thisSId == null ? otherSId != null : !thisSId.equals(otherSId)) {
			return false;
		}
		final Object thisSDeviceId = this.getSDeviceId();
		final Object otherSDeviceId = other.getSDeviceId();
		if (thisSDeviceId == null ? otherSDeviceId != null : !thisSDeviceId.equals(otherSDeviceId)) {
			return false;
		}
		final Object thisIDeviceType = this.getIDeviceType();
		final Object otherIDeviceType = other.getIDeviceType();
		if (thisIDeviceType == null ? otherIDeviceType != null : !thisIDeviceType.equals(otherIDeviceType)) {
			return false;
		}
		final Object thisSIds = this.getSIds();
		final Object otherSIds = other.getSIds();
		// Lists are compared with List.equals, which needs the same size and equal elements in the
		// same order. For example, [a, b] against [b, a] makes two queries unequal.
		if (thisSIds == null ? otherSIds != null : !thisSIds.equals(otherSIds)) {
			return false;
		}
		final Object thisSDeviceIds = this.getSDeviceIds();
		final Object otherSDeviceIds = other.getSDeviceIds();
		if (thisSDeviceIds == null ? otherSDeviceIds != null : !thisSDeviceIds.equals(otherSDeviceIds)) {
			return false;
		}
		final Object thisSIp = this.getSIp();
		final Object otherSIp = other.getSIp();
		if (thisSIp == null ? otherSIp != null : !thisSIp.equals(otherSIp)) {
			return false;
		}
		final Object thisSIps = this.getSIps();
		final Object otherSIps = other.getSIps();
		if (thisSIps == null ? otherSIps != null : !thisSIps.equals(otherSIps)) {
			return false;
		}
		final Object thisSName = this.getSName();
		final Object otherSName = other.getSName();
		if (thisSName == null ? otherSName != null : !thisSName.equals(otherSName)) {
			return false;
		}
		final Object thisSParentId = this.getSParentId();
		final Object otherSParentId = other.getSParentId();
		if (thisSParentId == null ? otherSParentId != null : !thisSParentId.equals(otherSParentId)) {
			return false;
		}
		final Object thisSParentDeviceId = this.getSParentDeviceId();
		final Object otherSParentDeviceId = other.getSParentDeviceId();
		if (thisSParentDeviceId == null ? otherSParentDeviceId != null
				: !thisSParentDeviceId.equals(otherSParentDeviceId)) {
			return false;
		}
		final Object thisSParentIds = this.getSParentIds();
		final Object otherSParentIds = other.getSParentIds();
		if (thisSParentIds == null ? otherSParentIds != null : !thisSParentIds.equals(otherSParentIds)) {
			return false;
		}
		final Object thisSParentName = this.getSParentName();
		final Object otherSParentName = other.getSParentName();
		if (thisSParentName == null ? otherSParentName != null : !thisSParentName.equals(otherSParentName)) {
			return false;
		}
		final Object thisSParentIp = this.getSParentIp();
		final Object otherSParentIp = other.getSParentIp();
		if (thisSParentIp == null ? otherSParentIp != null : !thisSParentIp.equals(otherSParentIp)) {
			return false;
		}
		final Object thisSMiddlewareId = this.getSMiddlewareId();
		final Object otherSMiddlewareId = other.getSMiddlewareId();
		if (thisSMiddlewareId == null ? otherSMiddlewareId != null : !thisSMiddlewareId.equals(otherSMiddlewareId)) {
			return false;
		}
		final Object thisSOrgId = this.getSOrgId();
		final Object otherSOrgId = other.getSOrgId();
		if (thisSOrgId == null ? otherSOrgId != null : !thisSOrgId.equals(otherSOrgId)) {
			return false;
		}
		final Object thisSOrgIdList = this.getSOrgIdList();
		final Object otherSOrgIdList = other.getSOrgIdList();
		if (thisSOrgIdList == null ? otherSOrgIdList != null : !thisSOrgIdList.equals(otherSOrgIdList)) {
			return false;
		}
		final Object thisIOrgTypes = this.getIOrgTypes();
		final Object otherIOrgTypes = other.getIOrgTypes();
		if (thisIOrgTypes == null ? otherIOrgTypes != null : !thisIOrgTypes.equals(otherIOrgTypes)) {
			return false;
		}
		final Object thisResourceTypeList = this.getResourceTypeList();
		final Object otherResourceTypeList = other.getResourceTypeList();
		if (thisResourceTypeList == null ? otherResourceTypeList != null
				: !thisResourceTypeList.equals(otherResourceTypeList)) {
			return false;
		}
		final Object thisOtherIds = this.getOtherIds();
		final Object otherOtherIds = other.getOtherIds();
		if (thisOtherIds == null ? otherOtherIds != null : !thisOtherIds.equals(otherOtherIds)) {
			return false;
		}
		final Object thisResourceIds = this.getResourceIds();
		final Object otherResourceIds = other.getResourceIds();
		if (thisResourceIds == null ? otherResourceIds != null : !thisResourceIds.equals(otherResourceIds)) {
			return false;
		}
		final Object thisIDeviceTypes = this.getIDeviceTypes();
		final Object otherIDeviceTypes = other.getIDeviceTypes();
		if (thisIDeviceTypes == null ? otherIDeviceTypes != null : !thisIDeviceTypes.equals(otherIDeviceTypes)) {
			return false;
		}
		// Primitive booleans are compared directly with != because they cannot be null.
		if (this.isDetailInfo() != other.isDetailInfo()) {
			return false;
		}
		final Object thisPageSize = this.getPageSize();
		final Object otherPageSize = other.getPageSize();
		if (thisPageSize == null ? otherPageSize != null : !thisPageSize.equals(otherPageSize)) {
			return false;
		}
		final Object thisPageNum = this.getPageNum();
		final Object otherPageNum = other.getPageNum();
		if (thisPageNum == null ? otherPageNum != null : !thisPageNum.equals(otherPageNum)) {
			return false;
		}
		if (this.isPage() != other.isPage()) {
			return false;
		}
		final Object thisIProjectControl = this.getIProjectControl();
		final Object otherIProjectControl = other.getIProjectControl();
		if (thisIProjectControl == null ? otherIProjectControl != null
				: !thisIProjectControl.equals(otherIProjectControl)) {
			return false;
		}
		final Object thisOrgExtendInfo = this.getOrgExtendInfo();
		final Object otherOrgExtendInfo = other.getOrgExtendInfo();
		if (thisOrgExtendInfo == null ? otherOrgExtendInfo != null : !thisOrgExtendInfo.equals(otherOrgExtendInfo)) {
			return false;
		}
		final Object thisExtendInfo = this.getExtendInfo();
		final Object otherExtendInfo = other.getExtendInfo();
		if (thisExtendInfo == null ? otherExtendInfo != null : !thisExtendInfo.equals(otherExtendInfo)) {
			return false;
		}
		final Object thisSExtendFlags = this.getSExtendFlags();
		final Object otherSExtendFlags = other.getSExtendFlags();
		if (thisSExtendFlags == null ? otherSExtendFlags != null : !thisSExtendFlags.equals(otherSExtendFlags)) {
			return false;
		}
		final Object thisExternalQueryVo = this.getExternalQueryVo();
		final Object otherExternalQueryVo = other.getExternalQueryVo();
		if (thisExternalQueryVo == null ? otherExternalQueryVo != null
				: !thisExternalQueryVo.equals(otherExternalQueryVo)) {
			return false;
		}
		final Object thisIDelFlg = this.getIDelFlg();
		final Object otherIDelFlg = other.getIDelFlg();
		if (thisIDelFlg == null ? otherIDelFlg != null : !thisIDelFlg.equals(otherIDelFlg)) {
			return false;
		}
		final Object thisSDomainType = this.getSDomainType();
		final Object otherSDomainType = other.getSDomainType();
		if (thisSDomainType == null ? otherSDomainType != null : !thisSDomainType.equals(otherSDomainType)) {
			return false;
		}
		final Object thisUnContainId = this.getUnContainId();
		final Object otherUnContainId = other.getUnContainId();
		if (thisUnContainId == null ? otherUnContainId != null : !thisUnContainId.equals(otherUnContainId)) {
			return false;
		}
		final Object thisSDeviceIdFuzzy = this.getSDeviceIdFuzzy();
		final Object otherSDeviceIdFuzzy = other.getSDeviceIdFuzzy();
		if (thisSDeviceIdFuzzy == null ? otherSDeviceIdFuzzy != null
				: !thisSDeviceIdFuzzy.equals(otherSDeviceIdFuzzy)) {
			return false;
		}
		if (this.isOwnDomain() != other.isOwnDomain()) {
			return false;
		}
		final Object thisSortField = this.getSortField();
		final Object otherSortField = other.getSortField();
		if (thisSortField == null ? otherSortField != null : !thisSortField.equals(otherSortField)) {
			return false;
		}
		final Object thisSortType = this.getSortType();
		final Object otherSortType = other.getSortType();
		if (thisSortType == null ? otherSortType != null : !thisSortType.equals(otherSortType)) {
			return false;
		}
		if (this.isDistinctOrg() != other.isDistinctOrg()) {
			return false;
		}
		final Object thisSAllotStatus = this.getSAllotStatus();
		final Object otherSAllotStatus = other.getSAllotStatus();
		if (thisSAllotStatus == null ? otherSAllotStatus != null : !thisSAllotStatus.equals(otherSAllotStatus)) {
			return false;
		}
		final Object thisFitOrgList = this.getFitOrgList();
		final Object otherFitOrgList = other.getFitOrgList();
		if (thisFitOrgList == null ? otherFitOrgList != null : !thisFitOrgList.equals(otherFitOrgList)) {
			return false;
		}
		final Object thisProductId = this.getProductId();
		final Object otherProductId = other.getProductId();
		if (thisProductId == null ? otherProductId != null : !thisProductId.equals(otherProductId)) {
			return false;
		}
		final Object thisQueryCriteria = this.getQueryCriteria();
		final Object otherQueryCriteria = other.getQueryCriteria();
		if (thisQueryCriteria == null ? otherQueryCriteria != null : !thisQueryCriteria.equals(otherQueryCriteria)) {
			return false;
		}
		final Object thisChannelTypeCodes = this.getChannelTypeCodes();
		final Object otherChannelTypeCodes = other.getChannelTypeCodes();
		if (thisChannelTypeCodes == null ? otherChannelTypeCodes != null
				: !thisChannelTypeCodes.equals(otherChannelTypeCodes)) {
			return false;
		}
		// channelExtendInfo starts as an empty list, so two fresh instances match here. A fresh
		// instance does not match one whose list was set to null.
		final Object thisChannelExtendInfo = this.getChannelExtendInfo();
		final Object otherChannelExtendInfo = other.getChannelExtendInfo();
		if (thisChannelExtendInfo == null ? otherChannelExtendInfo != null
				: !thisChannelExtendInfo.equals(otherChannelExtendInfo)) {
			return false;
		}
		final Object thisDeviceCategoryIds = this.getDeviceCategoryIds();
		final Object otherDeviceCategoryIds = other.getDeviceCategoryIds();
		if (thisDeviceCategoryIds == null ? otherDeviceCategoryIds != null
				: !thisDeviceCategoryIds.equals(otherDeviceCategoryIds)) {
			return false;
		}
		final Object thisDeviceCategoryExtendInfo = this.getDeviceCategoryExtendInfo();
		final Object otherDeviceCategoryExtendInfo = other.getDeviceCategoryExtendInfo();
		if (thisDeviceCategoryExtendInfo == null ? otherDeviceCategoryExtendInfo != null
				: !thisDeviceCategoryExtendInfo.equals(otherDeviceCategoryExtendInfo)) {
			return false;
		}
		final Object thisDeviceCategoryType = this.getDeviceCategoryType();
		final Object otherDeviceCategoryType = other.getDeviceCategoryType();
		if (thisDeviceCategoryType == null ? otherDeviceCategoryType != null
				: !thisDeviceCategoryType.equals(otherDeviceCategoryType)) {
			return false;
		}
		final Object thisDeviceChannelType = this.getDeviceChannelType();
		final Object otherDeviceChannelType = other.getDeviceChannelType();
		if (thisDeviceChannelType == null ? otherDeviceChannelType != null
				: !thisDeviceChannelType.equals(otherDeviceChannelType)) {
			return false;
		}
		if (this.isShowChildOrg() != other.isShowChildOrg()) {
			return false;
		}
		final Object thisChannelSearchStr = this.getChannelSearchStr();
		final Object otherChannelSearchStr = other.getChannelSearchStr();
		if (thisChannelSearchStr == null ? otherChannelSearchStr != null
				: !thisChannelSearchStr.equals(otherChannelSearchStr)) {
			return false;
		}
		final Object thisUserId = this.getUserId();
		final Object otherUserId = other.getUserId();
		if (thisUserId == null ? otherUserId != null : !thisUserId.equals(otherUserId)) {
			return false;
		}
		final Object thisPromissionStr = this.getPromissionStr();
		final Object otherPromissionStr = other.getPromissionStr();
		if (thisPromissionStr == null ? otherPromissionStr != null : !thisPromissionStr.equals(otherPromissionStr)) {
			return false;
		}
		// onlineStatus is the last field checked. It counts in equality even though
		// obtainObjectMessage ignores it.
		final Object thisOnlineStatus = this.getOnlineStatus();
		final Object otherOnlineStatus = other.getOnlineStatus();
		if (thisOnlineStatus == null ? otherOnlineStatus != null : !thisOnlineStatus.equals(otherOnlineStatus)) {
			return false;
		}

		// Reached only after every field has matched.
		return true;
	}

	/**
	 * Returns true for any DeviceQueryVo, subclasses included. equals calls it on the other
	 * object, so an overriding subclass can refuse comparison with plain instances.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof DeviceQueryVo;
	}

	/**
	 * Folds every field that equals uses into one int, in the same order, so objects that are
	 * equal give equal hash codes. Each step multiplies the running value by 59 and then adds a
	 * contribution. An object field adds its hash code, or 43 when null. A flag adds 79 when true
	 * and 97 when false.
	 */
	@Override
	public int hashCode() {
		// The multiplier applied before each field is added. Changing it changes every hash code
		// but not equality.
		final int PRIME = 59;
		// Seed value. With sId null, the first step gives 1 * 59 + 43 = 102.
		int result = 1;
		final Object sIdValue = this.getSId();
		// A null sId adds 43 without calling hashCode, so it cannot throw. A non-null string adds
		// its String.hashCode.
		result = result * PRIME + (sIdValue == null ? 43 : sIdValue.hashCode());
		final Object sDeviceIdValue = this.getSDeviceId();
		// Worked step: with sId and sDeviceId both null, result goes from 102 to 102 * 59 + 43 =
		// 6061.
		result = result * PRIME + (sDeviceIdValue == null ? 43 : sDeviceIdValue.hashCode());
		final Object iDeviceTypeValue = this.getIDeviceType();
		result = result * PRIME + (iDeviceTypeValue == null ? 43 : iDeviceTypeValue.hashCode());
		final Object sIdsValue = this.getSIds();
		result = result * PRIME + (sIdsValue == null ? 43 : sIdsValue.hashCode());
		final Object sDeviceIdsValue = this.getSDeviceIds();
		result = result * PRIME + (sDeviceIdsValue == null ? 43 : sDeviceIdsValue.hashCode());
		final Object sIpValue = this.getSIp();
		result = result * PRIME + (sIpValue == null ? 43 : sIpValue.hashCode());
		final Object sIpsValue = this.getSIps();
		result = result * PRIME + (sIpsValue == null ? 43 : sIpsValue.hashCode());
		final Object sNameValue = this.getSName();
		result = result * PRIME + (sNameValue == null ? 43 : sNameValue.hashCode());
		final Object sParentIdValue = this.getSParentId();
		result = result * PRIME + (sParentIdValue == null ? 43 : sParentIdValue.hashCode());
		final Object sParentDeviceIdValue = this.getSParentDeviceId();
		result = result * PRIME + (sParentDeviceIdValue == null ? 43 : sParentDeviceIdValue.hashCode());
		final Object sParentIdsValue = this.getSParentIds();
		result = result * PRIME + (sParentIdsValue == null ? 43 : sParentIdsValue.hashCode());
		final Object sParentNameValue = this.getSParentName();
		result = result * PRIME + (sParentNameValue == null ? 43 : sParentNameValue.hashCode());
		final Object sParentIpValue = this.getSParentIp();
		result = result * PRIME + (sParentIpValue == null ? 43 : sParentIpValue.hashCode());
		final Object sMiddlewareIdValue = this.getSMiddlewareId();
		result = result * PRIME + (sMiddlewareIdValue == null ? 43 : sMiddlewareIdValue.hashCode());
		final Object sOrgIdValue = this.getSOrgId();
		result = result * PRIME + (sOrgIdValue == null ? 43 : sOrgIdValue.hashCode());
		final Object sOrgIdListValue = this.getSOrgIdList();
		result = result * PRIME + (sOrgIdListValue == null ? 43 : sOrgIdListValue.hashCode());
		final Object iOrgTypesValue = this.getIOrgTypes();
		result = result * PRIME + (iOrgTypesValue == null ? 43 : iOrgTypesValue.hashCode());
		final Object resourceTypeListValue = this.getResourceTypeList();
		result = result * PRIME + (resourceTypeListValue == null ? 43 : resourceTypeListValue.hashCode());
		final Object otherIdsValue = this.getOtherIds();
		result = result * PRIME + (otherIdsValue == null ? 43 : otherIdsValue.hashCode());
		final Object resourceIdsValue = this.getResourceIds();
		result = result * PRIME + (resourceIdsValue == null ? 43 : resourceIdsValue.hashCode());
		final Object iDeviceTypesValue = this.getIDeviceTypes();
		result = result * PRIME + (iDeviceTypesValue == null ? 43 : iDeviceTypesValue.hashCode());
		// Flags add fixed values, 79 for true and 97 for false, so flipping isDetailInfo alone
		// changes the hash.
		result = result * PRIME + (this.isDetailInfo() ? 79 : 97);
		final Object pageSizeValue = this.getPageSize();
		result = result * PRIME + (pageSizeValue == null ? 43 : pageSizeValue.hashCode());
		final Object pageNumValue = this.getPageNum();
		result = result * PRIME + (pageNumValue == null ? 43 : pageNumValue.hashCode());
		result = result * PRIME + (this.isPage() ? 79 : 97);
		final Object iProjectControlValue = this.getIProjectControl();
		result = result * PRIME + (iProjectControlValue == null ? 43 : iProjectControlValue.hashCode());
		final Object orgExtendInfoValue = this.getOrgExtendInfo();
		result = result * PRIME + (orgExtendInfoValue == null ? 43 : orgExtendInfoValue.hashCode());
		final Object extendInfoValue = this.getExtendInfo();
		result = result * PRIME + (extendInfoValue == null ? 43 : extendInfoValue.hashCode());
		final Object sExtendFlagsValue = this.getSExtendFlags();
		result = result * PRIME + (sExtendFlagsValue == null ? 43 : sExtendFlagsValue.hashCode());
		final Object externalQueryVoValue = this.getExternalQueryVo();
		result = result * PRIME + (externalQueryVoValue == null ? 43 : externalQueryVoValue.hashCode());
		final Object iDelFlgValue = this.getIDelFlg();
		result = result * PRIME + (iDelFlgValue == null ? 43 : iDelFlgValue.hashCode());
		final Object sDomainTypeValue = this.getSDomainType();
		result = result * PRIME + (sDomainTypeValue == null ? 43 : sDomainTypeValue.hashCode());
		final Object unContainIdValue = this.getUnContainId();
		result = result * PRIME + (unContainIdValue == null ? 43 : unContainIdValue.hashCode());
		final Object sDeviceIdFuzzyValue = this.getSDeviceIdFuzzy();
		result = result * PRIME + (sDeviceIdFuzzyValue == null ? 43 : sDeviceIdFuzzyValue.hashCode());
		result = result * PRIME + (this.isOwnDomain() ? 79 : 97);
		final Object sortFieldValue = this.getSortField();
		result = result * PRIME + (sortFieldValue == null ? 43 : sortFieldValue.hashCode());
		final Object sortTypeValue = this.getSortType();
		result = result * PRIME + (sortTypeValue == null ? 43 : sortTypeValue.hashCode());
		result = result * PRIME + (this.isDistinctOrg() ? 79 : 97);
		final Object sAllotStatusValue = this.getSAllotStatus();
		result = result * PRIME + (sAllotStatusValue == null ? 43 : sAllotStatusValue.hashCode());
		final Object fitOrgListValue = this.getFitOrgList();
		result = result * PRIME + (fitOrgListValue == null ? 43 : fitOrgListValue.hashCode());
		final Object productIdValue = this.getProductId();
		result = result * PRIME + (productIdValue == null ? 43 : productIdValue.hashCode());
		final Object queryCriteriaValue = this.getQueryCriteria();
		result = result * PRIME + (queryCriteriaValue == null ? 43 : queryCriteriaValue.hashCode());
		final Object channelTypeCodesValue = this.getChannelTypeCodes();
		result = result * PRIME + (channelTypeCodesValue == null ? 43 : channelTypeCodesValue.hashCode());
		// By default channelExtendInfo is an empty list, which adds 1, the List hash of an empty
		// list, rather than the 43 used for null.
		final Object channelExtendInfoValue = this.getChannelExtendInfo();
		result = result * PRIME + (channelExtendInfoValue == null ? 43 : channelExtendInfoValue.hashCode());
		final Object deviceCategoryIdsValue = this.getDeviceCategoryIds();
		result = result * PRIME + (deviceCategoryIdsValue == null ? 43 : deviceCategoryIdsValue.hashCode());
		final Object deviceCategoryExtendInfoValue = this.getDeviceCategoryExtendInfo();
		result = result * PRIME
				+ (deviceCategoryExtendInfoValue == null ? 43 : deviceCategoryExtendInfoValue.hashCode());
		final Object deviceCategoryTypeValue = this.getDeviceCategoryType();
		result = result * PRIME + (deviceCategoryTypeValue == null ? 43 : deviceCategoryTypeValue.hashCode());
		final Object deviceChannelTypeValue = this.getDeviceChannelType();
		result = result * PRIME + (deviceChannelTypeValue == null ? 43 : deviceChannelTypeValue.hashCode());
		result = result * PRIME + (this.isShowChildOrg() ? 79 : 97);
		final Object channelSearchStrValue = this.getChannelSearchStr();
		result = result * PRIME + (channelSearchStrValue == null ? 43 : channelSearchStrValue.hashCode());
		final Object userIdValue = this.getUserId();
		result = result * PRIME + (userIdValue == null ? 43 : userIdValue.hashCode());
		final Object promissionStrValue = this.getPromissionStr();
		result = result * PRIME + (promissionStrValue == null ? 43 : promissionStrValue.hashCode());
		final Object onlineStatusValue = this.getOnlineStatus();
		// onlineStatus is folded in last, matching its place at the end of equals.
		result = result * PRIME + (onlineStatusValue == null ? 43 : onlineStatusValue.hashCode());

		// int arithmetic wraps silently on overflow once a few fields have been folded in, so the
		// result can be any int, negative values included.
		return result;
	}

	/**
	 * Lists every field by name, including those that obtainObjectMessage leaves out, and reads
	 * each through its getter.
	 */
	@Override
	public String toString() {
		// String concatenation converts each value with String.valueOf, so null fields print as
		// null instead of throwing. Lists print through their own toString.
		return "DeviceQueryVo(sId=" + this.getSId() + ", sDeviceId=" + this.getSDeviceId() + ", iDeviceType="
				+ this.getIDeviceType() + ", sIds=" + this.getSIds() + ", sDeviceIds=" + this.getSDeviceIds() + ", sIp="
				+ this.getSIp() + ", sIps=" + this.getSIps() + ", sName=" + this.getSName() + ", sParentId="
				+ this.getSParentId() + ", sParentDeviceId=" + this.getSParentDeviceId() + ", sParentIds="
				+ this.getSParentIds() + ", sParentName=" + this.getSParentName() + ", sParentIp=" + this.getSParentIp()
				+ ", sMiddlewareId=" + this.getSMiddlewareId() + ", sOrgId=" + this.getSOrgId() + ", sOrgIdList="
				+ this.getSOrgIdList() + ", iOrgTypes=" + this.getIOrgTypes() + ", resourceTypeList="
				+ this.getResourceTypeList() + ", otherIds=" + this.getOtherIds() + ", resourceIds="
				+ this.getResourceIds() + ", iDeviceTypes=" + this.getIDeviceTypes() + ", isDetailInfo="
				+ this.isDetailInfo() + ", pageSize=" + this.getPageSize() + ", pageNum=" + this.getPageNum()
				+ ", isPage=" + this.isPage() + ", iProjectControl=" + this.getIProjectControl() + ", orgExtendInfo="
				+ this.getOrgExtendInfo() + ", extendInfo=" + this.getExtendInfo() + ", sExtendFlags="
				+ this.getSExtendFlags() + ", externalQueryVo=" + this.getExternalQueryVo() + ", iDelFlg="
				+ this.getIDelFlg() + ", sDomainType=" + this.getSDomainType() + ", unContainId=" + this.getUnContainId()
				+ ", sDeviceIdFuzzy=" + this.getSDeviceIdFuzzy() + ", isOwnDomain=" + this.isOwnDomain() + ", sortField="
				+ this.getSortField() + ", sortType=" + this.getSortType() + ", distinctOrg=" + this.isDistinctOrg()
				+ ", sAllotStatus=" + this.getSAllotStatus() + ", fitOrgList=" + this.getFitOrgList() + ", productId="
				+ this.getProductId() + ", queryCriteria=" + this.getQueryCriteria() + ", channelTypeCodes="
				+ this.getChannelTypeCodes() + ", channelExtendInfo=" + this.getChannelExtendInfo()
				+ ", deviceCategoryIds=" + this.getDeviceCategoryIds() + ", deviceCategoryExtendInfo="
				+ this.getDeviceCategoryExtendInfo() + ", deviceCategoryType=" + this.getDeviceCategoryType()
				+ ", deviceChannelType=" + this.getDeviceChannelType() + ", isShowChildOrg=" + this.isShowChildOrg()
				+ ", channelSearchStr=" + this.getChannelSearchStr() + ", userId=" + this.getUserId()
				+ ", promissionStr=" + this.getPromissionStr() + ", onlineStatus=" + this.getOnlineStatus() + ")";
	}
}
