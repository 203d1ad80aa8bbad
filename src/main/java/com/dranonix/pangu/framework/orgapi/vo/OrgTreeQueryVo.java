/*
 * Holds the optional filters, paging settings and sort field of an organization tree query, and
 * turns them into a readable operation description through obtainObjectMessage. That method reads
 * each field in declaration order and skips the null ones. For each remaining field it hands a
 * localized label and the value to OperationUtil, passing a first-item flag from call to call, and
 * builds the whole description in one StringBuilder.
 */
package com.dranonix.pangu.framework.orgapi.vo;

import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;
import com.dranonix.pangu.framework.common.vo.ExternalQueryVo;
import com.dranonix.pangu.framework.config.ConfigManager;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.List;

/**
 * 组织树查询入参类
 */
@Data
@ApiModel("Organization tree query entity class, used to store query condition information")
public class OrgTreeQueryVo implements OperationInterface {
    /**
     * Each filter list is optional: a null list is left out of the description, while an empty
     * list is still passed to appendList.
     */
    @ApiModelProperty(value = "Query id collection", required = false)
    private List<String> orgIdList;

    @ApiModelProperty(value = "Query number set", required = false)
    private List<String> sCodes;

    @ApiModelProperty(value = "The collection of organization IDs that need to be displayed", required = false)
    private List<String> viewIdList;

    //查询条件
    @ApiModelProperty(value = "name of association", required = false)
    private String caption;

    @ApiModelProperty(value = "Organization type idList", required = false)
    private List<Integer> orgTypeIds;

    @ApiModelProperty(value = "Parent node id", required = false)
    private String parentId;

    /**
     * Primitive boolean, so it defaults to false when never set and can never be null.
     */
    @ApiModelProperty(value = "Whether paging is needed", required = false)
    private boolean needPage;

    @ApiModelProperty(value = "Number of items per page", required = false)
    private Integer pageSize;

    @ApiModelProperty(value = "current page number", required = false)
    private Integer currentPage;

    @ApiModelProperty(value = "Root node code collection", required = false)
    private List<String> rootCodes;

    @ApiModelProperty(value = "Root node id set", required = false)
    private List<String> rootIds;

    @ApiModelProperty(value = "Query by extended attribute, List", required = false)
    private List<OrgPropertyVo> extendList;

    @ApiModelProperty(value = "Custom query conditions", required = false)
    private ExternalQueryVo externalQueryVo;

    @ApiModelProperty(value = "sort field", required = false)
    private String sortField;

    /**
     * Has no ApiModelProperty annotation and is never read by obtainObjectMessage, so it does not
     * appear in the operation description.
     */
    private List<String> interOnlyLikeIds;

    @Override
    public String obtainObjectMessage() {
        StringBuilder stringBuilder = new StringBuilder();
        // Starts true and is then replaced by the value each OperationUtil call returns, so every
        // append receives the flag left by the one before it.
        boolean isFirstFlag = true;
        if (orgIdList != null) {
            // Lists go through appendList and single values through appendProp. The label text is
            // looked up in ConfigManager by message key, so wording changes belong in that message
            // configuration rather than here.
            isFirstFlag = OperationUtil.appendList(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTION_QUERY_ID_COLLECTION"), orgIdList);
        }
        if (sCodes != null) {
            isFirstFlag = OperationUtil.appendList(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTION_QUERY_NUMBER_COLLECTION"), sCodes);
        }
        if (viewIdList != null) {
            isFirstFlag = OperationUtil.appendList(stringBuilder, isFirstFlag, ConfigManager.getMessage("ORGTREEQUERYVO_124"), viewIdList);
        }
        if (caption != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTION_ORGANIZATION_NAME"), caption);
        }
        if (orgTypeIds != null) {
            isFirstFlag = OperationUtil.appendList(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTION_ORGANIZATION_TYPE_IDLIST"), orgTypeIds);
        }
        if (parentId != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTION_PARENT_NODE_ID"), parentId);
        }
        // Appended on every call, even when false, because a primitive cannot be null and so has
        // no null check like the other fields.
        isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTION_WHETHER_PAGING_IS_NEEDED"), needPage);
        if (pageSize != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTION_NUMBER_OF_ITEMS_PER_PAGE"), pageSize);
        }
        if (currentPage != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTION_CURRENT_PAGE_NUMBER"), currentPage);
        }
        if (rootCodes != null) {
            isFirstFlag = OperationUtil.appendList(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTION_ROOT_NODE_CODE_COLLECTION"), rootCodes);
        }
        if (rootIds != null) {
            isFirstFlag = OperationUtil.appendList(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTION_ROOT_NODE_ID_COLLECTION"), rootIds);
        }
        if (extendList != null) {
            isFirstFlag = OperationUtil.appendList(stringBuilder, isFirstFlag, ConfigManager.getMessage("ORGTREEQUERYVO_149"), extendList);
        }
        if (externalQueryVo != null) {
            // The nested query object uses appendObjectProp rather than appendProp.
            isFirstFlag = OperationUtil.appendObjectProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTION_CUSTOM_QUERY_CONDITIONS"), externalQueryVo);
        }
        if (sortField != null) {
            // This is the last append in the sequence, so its returned flag is not kept; an append
            // placed after it would need that value.
            OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTION_SORTING_FIELD"), sortField);
        }
        return stringBuilder.toString();
    }
}
