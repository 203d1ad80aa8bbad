/*
 * Holds the conditions of an organization query as a mutable bean of nullable object fields, lists
 * and primitive boolean flags. Callers fill it through setters and read it back through getters;
 * the setters only assign and check nothing. obtainObjectMessage turns the set conditions into
 * labelled text through OperationUtil, taking each label from ConfigManager on every call. equals,
 * hashCode and toString cover every field, including several the summary skips. equals and
 * hashCode walk the fields in the same order and must be changed together.
 */
package com.dranonix.pangu.framework.orgapi.vo;

import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;
import com.dranonix.pangu.framework.common.vo.ExternalQueryVo;
import com.dranonix.pangu.framework.config.ConfigManager;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * Query conditions for organization lookups. Every field is optional: object fields may stay null
 * and the primitive booleans default to false. The class supplies a readable summary of its
 * conditions through obtainObjectMessage, and value-based equals, hashCode and toString over all
 * fields.
 */
@ApiModel(value = "Organization query entity class, used to store query condition information")
public class OrgQueryVo implements OperationInterface {

    /**
     * orgId is a single identifier kept apart from orgIdList; setting one neither fills nor clears
     * the other. It opens the field order used by equals, hashCode and toString.
     */
    @ApiModelProperty(value = "Organization ID", required = false)
    private String orgId;

    /**
     * In the summary orgIdList is the first possible entry, so when it is non-null its appendList
     * call is the one that receives the starting true flag.
     */
    @ApiModelProperty(value = "Organization id collection", required = false)
    private List<String> orgIdList;

    /**
     * getSName and setSName put two capitals after the prefix, so java.beans.Introspector keeps
     * the property name as "SName" rather than "sName". The same holds for sCodes, iLevel,
     * sDescription, sParam and iDelFlg.
     */
    @ApiModelProperty(value = "name of association", required = false)
    private String sName;

    /**
     * caption carries the same ApiModelProperty text as sName, so generated API documentation
     * shows them alike, yet equals and hashCode treat them as separate fields.
     */
    @ApiModelProperty(value = "name of association", required = false)
    private String caption;

    @ApiModelProperty(value = "Organization number", required = false)
    private List<String> sCodes;

    @ApiModelProperty(value = "Query organization type, internal parameters, only used on the organization management query page", required = false)
    private Integer queryType;

    @ApiModelProperty(value = "organizational level", required = false)
    private Integer iLevel;

    /**
     * Element equality in orgTypeIds is Integer.equals, so a list [1, 2] equals another [1, 2]
     * built independently.
     */
    @ApiModelProperty(value = "Organization type idList", required = false)
    private List<Integer> orgTypeIds;

    /**
     * parentId and parentOrgIds are independent. The class does not check that they agree, and
     * both can be set at once.
     */
    @ApiModelProperty(value = "Parent node id", required = false)
    private String parentId;

    @ApiModelProperty(value = "Parent node organization id", required = false)
    private List<String> parentOrgIds;

    /**
     * sDescription is the last nullable field appended before the unconditional block of boolean
     * flags in the summary.
     */
    @ApiModelProperty(value = "describe", required = false)
    private String sDescription;

    /**
     * The primitive flags in this class cannot be null, so they never mean "not set". An untouched
     * flag reads as false and is always listed in obtainObjectMessage, unlike the nullable fields.
     */
    @ApiModelProperty(value = "Do you need details?", required = false)
    private boolean needDetail;

    /**
     * needPage, pageSize and currentPage are not tied together here. pageSize and currentPage can
     * be set while needPage is false, and the summary then lists all three.
     */
    @ApiModelProperty(value = "Whether paging is needed", required = false)
    private boolean needPage;

    /**
     * includeSelf, unassorted and recursiveQuery are listed in the summary under their own
     * configuration keys. equals compares them one by one before it reaches paths.
     */
    @ApiModelProperty(value = "Whether to include the current node, true includes itself, false does not include itself", required = false)
    private boolean includeSelf;

    @ApiModelProperty(value = "Does not include classification, the default is false, includes classification, true does not include classification, does not return detailed information and only returns basic information", required = false)
    private boolean unassorted;

    /**
     * The annotation text links recursiveQuery to a parent condition, but no code in this class
     * checks that parentId or parentOrgIds is set when recursiveQuery is true.
     */
    @ApiModelProperty(value = "Cascading query, enable this condition when parentOrgId is not empty", required = false)
    private boolean recursiveQuery;

    /**
     * querySingleType is the last of the six flags that obtainObjectMessage appends between
     * sDescription and paths.
     */
    @ApiModelProperty(value = "Query a single type of data, the default is false, query all types, if no type is passed, the first organization type is queried", required = false)
    private boolean querySingleType;

    @ApiModelProperty(value = "organizational path", required = false)
    private List<String> paths;

    @ApiModelProperty(value = "Number of items per page", required = false)
    private Integer pageSize;

    /**
     * currentPage is stored as given. This class does not decide whether page counting starts at 0
     * or at 1.
     */
    @ApiModelProperty(value = "current page number", required = false)
    private Integer currentPage;

    /**
     * sParam is a single string passed to appendProp. extendList, by contrast, carries a list of
     * OrgPropertyVo entries and goes through appendList.
     */
    @ApiModelProperty(value = "Extended attribute parameters", required = false)
    private String sParam;

    @ApiModelProperty(value = "Tree query URL", required = false)
    private String orgTreeUrl;

    /**
     * rootCodes and rootIds are separate lists. Nothing checks that they describe the same nodes
     * or have the same length.
     */
    @ApiModelProperty(value = "Root node code collection", required = false)
    private List<String> rootCodes;

    @ApiModelProperty(value = "Root node id set", required = false)
    private List<String> rootIds;

    /**
     * Equality of typeVos depends on OrgTypeVo.equals, because List.equals compares elements with
     * their own equals.
     */
    @ApiModelProperty(value = "Type query information", required = false)
    private List<OrgTypeVo> typeVos;

    /**
     * A null externalQueryVo is skipped by the summary and hashes as 43. A non-null one
     * contributes its own hashCode.
     */
    @ApiModelProperty(value = "Extended query", required = false)
    private ExternalQueryVo externalQueryVo;

    /**
     * iDelFlg carries the same ApiModelProperty text as externalQueryVo but is a plain Integer,
     * and the summary lists it through appendProp.
     */
    @ApiModelProperty(value = "Extended query", required = false)
    private Integer iDelFlg;

    /**
     * sortField is listed in the summary. extendOrder, whose annotation also mentions sorting, is
     * not.
     */
    @ApiModelProperty(value = "sort field", required = false)
    private String sortField;

    /**
     * extendList elements are compared by OrgPropertyVo.equals and hashed by
     * OrgPropertyVo.hashCode through the List contracts.
     */
    @ApiModelProperty(value = "Query by extended attribute, List", required = false)
    private List<OrgPropertyVo> extendList;

    @ApiModelProperty(value = "Do you need unallocated", required = false)
    private boolean unNeedNotDistribution;

    /**
     * Two queries that differ only in extendOrder give the same summary text but are unequal,
     * because extendOrder counts in equals and hashCode.
     */
    @ApiModelProperty(value = "Support extended field sorting", required = false)
    private String extendOrder;

    /**
     * The accessors are isQueryPath() and setQueryPath(), so the JavaBeans property name is
     * "queryPath", not "isQueryPath".
     */
    @ApiModelProperty(value = "Whether to query s_path", required = false)
    private boolean isQueryPath;

    /**
     * interOnlyLikeIds and userId carry no ApiModelProperty. They count in equals, hashCode and
     * toString, but obtainObjectMessage never lists them.
     */
    private List<String> interOnlyLikeIds;

    /**
     * userId is the last field checked by equals and the last term of both hashCode and toString.
     */
    private String userId;

    /**
     * Builds a labelled summary of the conditions that are set. Labels come from
     * ConfigManager.getMessage keys, so the wording follows that configuration. orgId,
     * extendOrder, isQueryPath, interOnlyLikeIds and userId are not part of this summary.
     */
    @Override
    public String obtainObjectMessage() {
        // A new builder is created on each call, so the text reflects the field values at the
        // moment of the call and nothing is kept between calls.
        StringBuilder stringBuilder = new StringBuilder();
        // Each append call takes the current flag and returns the next one. Reassigning it after
        // every call keeps each entry informed of whether something was written before it, so the
        // assignments must not be dropped.
        boolean isFirstFlag = true;
        // Each nullable field is listed only when it is non-null. An empty list is not null, so it
        // still produces an entry.
        if (orgIdList != null) {
            // Lists go through appendList and scalar values go through appendProp. The choice
            // follows the field's declared type, and a new entry must use the matching helper.
            isFirstFlag = OperationUtil.appendList(stringBuilder, isFirstFlag , ConfigManager.getMessage("FUNCTION_DESCRIPTION_ORGANIZATION_ID_COLLECTION"),orgIdList);
        }
        if (sName != null) {
            // Worked case: with orgIdList null, no call is made above, so sName's appendProp still
            // receives the original true flag.
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag,ConfigManager.getMessage("FUNCTION_DESCRIPTION_ORGANIZATION_NAME"), sName);
        }
        // caption uses the same label key as sName. When both are set, the summary shows two
        // entries under the same label.
        if (caption != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag,ConfigManager.getMessage("FUNCTION_DESCRIPTION_ORGANIZATION_NAME"), caption);
        }
        if (sCodes != null) {
            // ConfigManager.getMessage runs once for each listed entry on every call of this
            // method; this class caches no labels.
            isFirstFlag =OperationUtil.appendList(stringBuilder, isFirstFlag,ConfigManager.getMessage("FUNCTION_DESCRIPTION_ORGANIZATION_NUMBER"),  sCodes);
        }
        if (iLevel != null) {
            // iLevel is appended before queryType even though queryType is declared first. Moving
            // either call changes the order of entries in the resulting text.
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag,ConfigManager.getMessage("FUNCTION_DESCRIPTION_ORGANIZATIONAL_LEVEL"), iLevel);
        }
        if (queryType != null) {
            isFirstFlag  = OperationUtil.appendProp(stringBuilder,  isFirstFlag,ConfigManager.getMessage("ORGQUERYVO_241"),queryType);
        }
        if (orgTypeIds != null) {
            // appendList is called in this method with lists of String, Integer, OrgTypeVo and
            // OrgPropertyVo, so it accepts each of these element types.
            isFirstFlag  = OperationUtil.appendList(stringBuilder, isFirstFlag,ConfigManager.getMessage("FUNCTION_DESCRIPTION_ORGANIZATION_TYPE_IDLIST"),orgTypeIds);
        }
        if (parentId != null) {
            isFirstFlag  = OperationUtil.appendProp(stringBuilder,  isFirstFlag,ConfigManager.getMessage("FUNCTION_DESCRIPTION_PARENT_NODE_ID"),parentId);
        }
        if (parentOrgIds != null) {
            // parentId and parentOrgIds get separate entries. When both are set, both are listed.
            isFirstFlag  = OperationUtil.appendList(stringBuilder,  isFirstFlag,ConfigManager.getMessage("ORGQUERYVO_250"),parentOrgIds);
        }
        if (sDescription != null) {
            isFirstFlag  = OperationUtil.appendProp(stringBuilder,  isFirstFlag,ConfigManager.getMessage("FUNCTION_DESCRIPTION_DESCRIPTION"),sDescription);
        }
        // The boolean flags are appended with no condition, so they always appear even when left
        // at their default of false.
        isFirstFlag  = OperationUtil.appendProp(stringBuilder,  isFirstFlag,ConfigManager.getMessage("FUNCTION_DESCRIPTION_DO_YOU_NEED_DETAILS"),needDetail);
        // If every nullable field above was null, the needDetail call received the starting true
        // flag, and needPage receives whatever that call returned.
        isFirstFlag  = OperationUtil.appendProp(stringBuilder,  isFirstFlag,ConfigManager.getMessage("FUNCTION_DESCRIPTION_WHETHER_PAGING_IS_NEEDED"),needPage);
        isFirstFlag  = OperationUtil.appendProp(stringBuilder,  isFirstFlag,ConfigManager.getMessage("ORGQUERYVO_257"),includeSelf);
        isFirstFlag  = OperationUtil.appendProp(stringBuilder,  isFirstFlag,ConfigManager.getMessage("ORGQUERYVO_258"),unassorted);
        isFirstFlag  = OperationUtil.appendProp(stringBuilder,  isFirstFlag,ConfigManager.getMessage("FUNCTION_DESCRIPTION_CASCADE_QUERY"),recursiveQuery);
        isFirstFlag  = OperationUtil.appendProp(stringBuilder,  isFirstFlag,ConfigManager.getMessage("FUNCTION_DESCRIPTION_QUERY_A_SINGLE_TYPE"),querySingleType);
        if (paths != null) {
            // By this point isFirstFlag holds what the six flag calls returned. The flag given to
            // paths and later entries therefore depends on appendProp's results, not on the
            // nullable fields above.
            isFirstFlag  = OperationUtil.appendList(stringBuilder,  isFirstFlag,ConfigManager.getMessage("FUNCTION_DESCRIPTIONORGANIZATION_PATH"),paths);
        }
        if (pageSize != null) {
            // pageSize and currentPage are listed regardless of needPage, so the text can show a
            // page size while paging is reported as false.
            isFirstFlag  = OperationUtil.appendProp(stringBuilder,  isFirstFlag,ConfigManager.getMessage("FUNCTION_DESCRIPTION_NUMBER_OF_ITEMS_PER_PAGE"),pageSize);
        }
        if (currentPage != null) {
            isFirstFlag  = OperationUtil.appendProp(stringBuilder,  isFirstFlag,ConfigManager.getMessage("FUNCTION_DESCRIPTION_CURRENT_PAGE_NUMBER"),currentPage);
        }
        if (sParam != null) {
            isFirstFlag  = OperationUtil.appendProp(stringBuilder,  isFirstFlag,ConfigManager.getMessage("ORGQUERYVO_271"), sParam);
        }
        if (orgTreeUrl != null) {
            isFirstFlag  = OperationUtil.appendProp(stringBuilder,  isFirstFlag,ConfigManager.getMessage("FUNCTION_DESCRIPTION_TREE_QUERY_URL"),orgTreeUrl);
        }
        if (rootCodes != null) {
            isFirstFlag  = OperationUtil.appendList(stringBuilder,   isFirstFlag,ConfigManager.getMessage("FUNCTION_DESCRIPTION_ROOT_NODE_CODE_COLLECTION"), rootCodes);
        }
        if (rootIds != null) {
            isFirstFlag  = OperationUtil.appendList(stringBuilder,  isFirstFlag,ConfigManager.getMessage("FUNCTION_DESCRIPTION_ROOT_NODE_ID_COLLECTION"), rootIds);
        }
        if (typeVos != null) {
            // How each typeVos element is written depends on appendList and on OrgTypeVo's own
            // text form.
            isFirstFlag  = OperationUtil.appendList(stringBuilder,  isFirstFlag,ConfigManager.getMessage("FUNCTION_DESCRIPTION_TYPE_QUERY_INFORMATION"), typeVos);
        }
        // externalQueryVo is a nested object and goes through appendObjectProp rather than
        // appendProp.
        if (externalQueryVo != null) {
            isFirstFlag  = OperationUtil.appendObjectProp(stringBuilder,  isFirstFlag,ConfigManager.getMessage("FUNCTION_DESCRIPTION_EXTENDED_QUERY_CONDITIONS"), externalQueryVo);
        }
        if (iDelFlg != null) {
            // iDelFlg is a boxed Integer, so a value of 0 is listed while null is skipped.
            isFirstFlag  = OperationUtil.appendProp(stringBuilder,  isFirstFlag,ConfigManager.getMessage("ORGQUERYVO_289"), iDelFlg);
        }
        if (sortField != null) {
            isFirstFlag  = OperationUtil.appendProp(stringBuilder,  isFirstFlag,ConfigManager.getMessage("FUNCTION_DESCRIPTION_SORTING_FIELD"),sortField);
        }
        if (extendList != null) {
            // extendList is the last conditional entry. Only the unconditional
            // unNeedNotDistribution call follows it.
            isFirstFlag  = OperationUtil.appendList(stringBuilder,  isFirstFlag,ConfigManager.getMessage("ORGQUERYVO_295"), extendList);
        }

       // This is the last entry, so the returned flag is discarded. Any entry added after it must
       // first reassign isFirstFlag from this call.
       OperationUtil.appendProp(stringBuilder,  isFirstFlag,ConfigManager.getMessage("ORGQUERYVO_297"),unNeedNotDistribution);
        // Even when every nullable field is null, the seven boolean fields have still been passed
        // to appendProp before this point.
        return stringBuilder.toString();
    }

    /**
     * Returns null when no orgId was set. The field has no default value.
     */
    public String getOrgId() {
        return this.orgId;
    }

    /**
     * Getters return the stored list itself. Changes made through it show up in this object, in
     * equals and in hashCode.
     */
    public List<String> getOrgIdList() {
        return this.orgIdList;
    }

    public String getSName() {
        return this.sName;
    }

    public String getCaption() {
        return this.caption;
    }

    public List<String> getSCodes() {
        return this.sCodes;
    }

    /**
     * Returns a boxed Integer. Assigning the result to an int unboxes it and throws
     * NullPointerException when queryType is null. getILevel, getPageSize, getCurrentPage and
     * getIDelFlg behave the same way.
     */
    public Integer getQueryType() {
        return this.queryType;
    }

    public Integer getILevel() {
        return this.iLevel;
    }

    public List<Integer> getOrgTypeIds() {
        return this.orgTypeIds;
    }

    public String getParentId() {
        return this.parentId;
    }

    public List<String> getParentOrgIds() {
        return this.parentOrgIds;
    }

    public String getSDescription() {
        return this.sDescription;
    }

    /**
     * The is prefix is the JavaBeans form for primitive boolean properties such as this one, so
     * tools read the property as needDetail.
     */
    public boolean isNeedDetail() {
        return this.needDetail;
    }

    public boolean isNeedPage() {
        return this.needPage;
    }

    public boolean isIncludeSelf() {
        return this.includeSelf;
    }

    public boolean isUnassorted() {
        return this.unassorted;
    }

    public boolean isRecursiveQuery() {
        return this.recursiveQuery;
    }

    public boolean isQuerySingleType() {
        return this.querySingleType;
    }

    public List<String> getPaths() {
        return this.paths;
    }

    public Integer getPageSize() {
        return this.pageSize;
    }

    public Integer getCurrentPage() {
        return this.currentPage;
    }

    public String getSParam() {
        return this.sParam;
    }

    public String getOrgTreeUrl() {
        return this.orgTreeUrl;
    }

    public List<String> getRootCodes() {
        return this.rootCodes;
    }

    public List<String> getRootIds() {
        return this.rootIds;
    }

    public List<OrgTypeVo> getTypeVos() {
        return this.typeVos;
    }

    /**
     * Returns the nested object itself, so edits made through it also change this query's equals
     * and hashCode results.
     */
    public ExternalQueryVo getExternalQueryVo() {
        return this.externalQueryVo;
    }

    public Integer getIDelFlg() {
        return this.iDelFlg;
    }

    public String getSortField() {
        return this.sortField;
    }

    public List<OrgPropertyVo> getExtendList() {
        return this.extendList;
    }

    public boolean isUnNeedNotDistribution() {
        return this.unNeedNotDistribution;
    }

    public String getExtendOrder() {
        return this.extendOrder;
    }

    /**
     * Reads the isQueryPath field; the matching setter is setQueryPath.
     */
    public boolean isQueryPath() {
        return this.isQueryPath;
    }

    public List<String> getInterOnlyLikeIds() {
        return this.interOnlyLikeIds;
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * Replaces the value outright. Passing null clears the condition.
     */
    public void setOrgId(final String orgId) {
        this.orgId = orgId;
    }

    /**
     * Stores the given reference as is; null is accepted and means the condition is unused.
     */
    public void setOrgIdList(final List<String> orgIdList) {
        this.orgIdList = orgIdList;
    }

    public void setSName(final String sName) {
        this.sName = sName;
    }

    public void setCaption(final String caption) {
        this.caption = caption;
    }

    public void setSCodes(final List<String> sCodes) {
        this.sCodes = sCodes;
    }

    /**
     * Accepts null, which removes the query type condition and makes the summary skip it.
     */
    public void setQueryType(final Integer queryType) {
        this.queryType = queryType;
    }

    public void setILevel(final Integer iLevel) {
        this.iLevel = iLevel;
    }

    public void setOrgTypeIds(final List<Integer> orgTypeIds) {
        this.orgTypeIds = orgTypeIds;
    }

    public void setParentId(final String parentId) {
        this.parentId = parentId;
    }

    public void setParentOrgIds(final List<String> parentOrgIds) {
        this.parentOrgIds = parentOrgIds;
    }

    public void setSDescription(final String sDescription) {
        this.sDescription = sDescription;
    }

    /**
     * After setNeedDetail(false), the object is equal to one on which the setter was never called,
     * provided all other fields are equal.
     */
    public void setNeedDetail(final boolean needDetail) {
        this.needDetail = needDetail;
    }

    public void setNeedPage(final boolean needPage) {
        this.needPage = needPage;
    }

    public void setIncludeSelf(final boolean includeSelf) {
        this.includeSelf = includeSelf;
    }

    public void setUnassorted(final boolean unassorted) {
        this.unassorted = unassorted;
    }

    public void setRecursiveQuery(final boolean recursiveQuery) {
        this.recursiveQuery = recursiveQuery;
    }

    public void setQuerySingleType(final boolean querySingleType) {
        this.querySingleType = querySingleType;
    }

    public void setPaths(final List<String> paths) {
        this.paths = paths;
    }

    /**
     * Stores the value unchanged. There is no range check, so null, zero and negative sizes are
     * all kept.
     */
    public void setPageSize(final Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setCurrentPage(final Integer currentPage) {
        this.currentPage = currentPage;
    }

    public void setSParam(final String sParam) {
        this.sParam = sParam;
    }

    public void setOrgTreeUrl(final String orgTreeUrl) {
        this.orgTreeUrl = orgTreeUrl;
    }

    public void setRootCodes(final List<String> rootCodes) {
        this.rootCodes = rootCodes;
    }

    public void setRootIds(final List<String> rootIds) {
        this.rootIds = rootIds;
    }

    public void setTypeVos(final List<OrgTypeVo> typeVos) {
        this.typeVos = typeVos;
    }

    public void setExternalQueryVo(final ExternalQueryVo externalQueryVo) {
        this.externalQueryVo = externalQueryVo;
    }

    public void setIDelFlg(final Integer iDelFlg) {
        this.iDelFlg = iDelFlg;
    }

    public void setSortField(final String sortField) {
        this.sortField = sortField;
    }

    /**
     * The list is kept by reference. If a caller keeps adding to its list after this call, the
     * additions also change this query.
     */
    public void setExtendList(final List<OrgPropertyVo> extendList) {
        this.extendList = extendList;
    }

    public void setUnNeedNotDistribution(final boolean unNeedNotDistribution) {
        this.unNeedNotDistribution = unNeedNotDistribution;
    }

    public void setExtendOrder(final String extendOrder) {
        this.extendOrder = extendOrder;
    }

    /**
     * Writes the isQueryPath field, which keeps the bean property name "queryPath".
     */
    public void setQueryPath(final boolean isQueryPath) {
        this.isQueryPath = isQueryPath;
    }

    public void setInterOnlyLikeIds(final List<String> interOnlyLikeIds) {
        this.interOnlyLikeIds = interOnlyLikeIds;
    }

    public void setUserId(final String userId) {
        this.userId = userId;
    }

    /**
     * Two queries are equal only when every field matches, including userId and interOnlyLikeIds,
     * which obtainObjectMessage leaves out. Object fields are compared with their own equals and
     * two nulls count as equal. Lists use List.equals, so element order and duplicates matter: [a,
     * b] differs from [b, a] and from [a, b, b].
     */
    @Override
    public boolean equals(final Object o) {
        // An object compared with itself is equal without any field being read.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(o instanceof OrgQueryVo)) {
            return false;
        }
        // The cast cannot fail because the instanceof test above passed.
        final OrgQueryVo other = (OrgQueryVo)o;
        // Asking the other object's canEqual keeps equality symmetric. A subclass that overrides
        // canEqual to accept only its own type will not be declared equal to a plain OrgQueryVo
        // from either side.
        if (!other.canEqual(this)) {
            return false;
        }
        // Values are read through the getters, so a subclass that overrides a getter changes what
        // is compared.
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        // Each labelled block breaks out when both values are null or equal. Falling through to
        // the return means the field differs.
        orgIdCheck: {
            if (this$orgId == null) {
                if (other$orgId == null) {
                    break orgIdCheck;
                }
            }
            else if (this$orgId.equals(other$orgId)) {
                break orgIdCheck;
            }
            // Worked case: this$orgId null and other$orgId "A". The inner test fails, no break
            // runs, and control falls through to this return false.
            return false;
        }
        final Object this$orgIdList = this.getOrgIdList();
        final Object other$orgIdList = other.getOrgIdList();
        orgIdListCheck: {
            if (this$orgIdList == null) {
                if (other$orgIdList == null) {
                    break orgIdListCheck;
                }
            }
            else if (this$orgIdList.equals(other$orgIdList)) {
                // List.equals returns false for a null argument, so a non-null orgIdList never
                // matches a null one, even when it is empty.
                break orgIdListCheck;
            }
            return false;
        }
        final Object this$sName = this.getSName();
        final Object other$sName = other.getSName();
        sNameCheck: {
            if (this$sName == null) {
                if (other$sName == null) {
                    break sNameCheck;
                }
            }
            else if (this$sName.equals(other$sName)) {
                break sNameCheck;
            }
            return false;
        }
        final Object this$caption = this.getCaption();
        final Object other$caption = other.getCaption();
        // Worked case: sName "X" with caption null and sName null with caption "X" fail here,
        // although the summary shows the same label and value for both.
        captionCheck: {
            if (this$caption == null) {
                if (other$caption == null) {
                    break captionCheck;
                }
            }
            else if (this$caption.equals(other$caption)) {
                break captionCheck;
            }
            return false;
        }
        final Object this$sCodes = this.getSCodes();
        final Object other$sCodes = other.getSCodes();
        sCodesCheck: {
            if (this$sCodes == null) {
                if (other$sCodes == null) {
                    break sCodesCheck;
                }
            }
            else if (this$sCodes.equals(other$sCodes)) {
                break sCodesCheck;
            }
            return false;
        }
        final Object this$queryType = this.getQueryType();
        final Object other$queryType = other.getQueryType();
        // Integer.equals compares values, so a queryType of 2 held in two separate Integer objects
        // still matches.
        queryTypeCheck: {
            if (this$queryType == null) {
                if (other$queryType == null) {
                    break queryTypeCheck;
                }
            }
            else if (this$queryType.equals(other$queryType)) {
                break queryTypeCheck;
            }
            return false;
        }
        final Object this$iLevel = this.getILevel();
        final Object other$iLevel = other.getILevel();
        iLevelCheck: {
            if (this$iLevel == null) {
                if (other$iLevel == null) {
                    break iLevelCheck;
                }
            }
            else if (this$iLevel.equals(other$iLevel)) {
                break iLevelCheck;
            }
            return false;
        }
        final Object this$orgTypeIds = this.getOrgTypeIds();
        final Object other$orgTypeIds = other.getOrgTypeIds();
        orgTypeIdsCheck: {
            if (this$orgTypeIds == null) {
                if (other$orgTypeIds == null) {
                    break orgTypeIdsCheck;
                }
            }
            else if (this$orgTypeIds.equals(other$orgTypeIds)) {
                break orgTypeIdsCheck;
            }
            return false;
        }
        final Object this$parentId = this.getParentId();
        final Object other$parentId = other.getParentId();
        parentIdCheck: {
            if (this$parentId == null) {
                if (other$parentId == null) {
                    break parentIdCheck;
                }
            }
            else if (this$parentId.equals(other$parentId)) {
                break parentIdCheck;
            }
            return false;
        }
        final Object this$parentOrgIds = this.getParentOrgIds();
        final Object other$parentOrgIds = other.getParentOrgIds();
        parentOrgIdsCheck: {
            if (this$parentOrgIds == null) {
                if (other$parentOrgIds == null) {
                    break parentOrgIdsCheck;
                }
            }
            else if (this$parentOrgIds.equals(other$parentOrgIds)) {
                break parentOrgIdsCheck;
            }
            return false;
        }
        final Object this$sDescription = this.getSDescription();
        final Object other$sDescription = other.getSDescription();
        sDescriptionCheck: {
            if (this$sDescription == null) {
                if (other$sDescription == null) {
                    break sDescriptionCheck;
                }
            }
            else if (this$sDescription.equals(other$sDescription)) {
                break sDescriptionCheck;
            }
            return false;
        }
        // Primitive flags are compared directly. false on one side and an unset flag on the other
        // are the same value.
        if (this.isNeedDetail() != other.isNeedDetail()) {
            return false;
        }
        if (this.isNeedPage() != other.isNeedPage()) {
            return false;
        }
        if (this.isIncludeSelf() != other.isIncludeSelf()) {
            return false;
        }
        if (this.isUnassorted() != other.isUnassorted()) {
            return false;
        }
        if (this.isRecursiveQuery() != other.isRecursiveQuery()) {
            return false;
        }
        if (this.isQuerySingleType() != other.isQuerySingleType()) {
            return false;
        }
        final Object this$paths = this.getPaths();
        final Object other$paths = other.getPaths();
        pathsCheck: {
            if (this$paths == null) {
                if (other$paths == null) {
                    break pathsCheck;
                }
            }
            else if (this$paths.equals(other$paths)) {
                break pathsCheck;
            }
            return false;
        }
        final Object this$pageSize = this.getPageSize();
        final Object other$pageSize = other.getPageSize();
        // null matches only null, and Integer 0 matches only another 0, so a pageSize of 0 and an
        // unset pageSize are unequal.
        pageSizeCheck: {
            if (this$pageSize == null) {
                if (other$pageSize == null) {
                    break pageSizeCheck;
                }
            }
            else if (this$pageSize.equals(other$pageSize)) {
                break pageSizeCheck;
            }
            return false;
        }
        final Object this$currentPage = this.getCurrentPage();
        final Object other$currentPage = other.getCurrentPage();
        currentPageCheck: {
            if (this$currentPage == null) {
                if (other$currentPage == null) {
                    break currentPageCheck;
                }
            }
            else if (this$currentPage.equals(other$currentPage)) {
                break currentPageCheck;
            }
            return false;
        }
        final Object this$sParam = this.getSParam();
        final Object other$sParam = other.getSParam();
        sParamCheck: {
            if (this$sParam == null) {
                if (other$sParam == null) {
                    break sParamCheck;
                }
            }
            else if (this$sParam.equals(other$sParam)) {
                break sParamCheck;
            }
            return false;
        }
        final Object this$orgTreeUrl = this.getOrgTreeUrl();
        final Object other$orgTreeUrl = other.getOrgTreeUrl();
        orgTreeUrlCheck: {
            if (this$orgTreeUrl == null) {
                if (other$orgTreeUrl == null) {
                    break orgTreeUrlCheck;
                }
            }
            else if (this$orgTreeUrl.equals(other$orgTreeUrl)) {
                break orgTreeUrlCheck;
            }
            return false;
        }
        final Object this$rootCodes = this.getRootCodes();
        final Object other$rootCodes = other.getRootCodes();
        rootCodesCheck: {
            if (this$rootCodes == null) {
                if (other$rootCodes == null) {
                    break rootCodesCheck;
                }
            }
            else if (this$rootCodes.equals(other$rootCodes)) {
                break rootCodesCheck;
            }
            return false;
        }
        final Object this$rootIds = this.getRootIds();
        final Object other$rootIds = other.getRootIds();
        rootIdsCheck: {
            if (this$rootIds == null) {
                if (other$rootIds == null) {
                    break rootIdsCheck;
                }
            }
            else if (this$rootIds.equals(other$rootIds)) {
                break rootIdsCheck;
            }
            return false;
        }
        final Object this$typeVos = this.getTypeVos();
        final Object other$typeVos = other.getTypeVos();
        typeVosCheck: {
            if (this$typeVos == null) {
                if (other$typeVos == null) {
                    break typeVosCheck;
                }
            }
            else if (this$typeVos.equals(other$typeVos)) {
                break typeVosCheck;
            }
            return false;
        }
        final Object this$externalQueryVo = this.getExternalQueryVo();
        final Object other$externalQueryVo = other.getExternalQueryVo();
        // Delegates to ExternalQueryVo.equals, so that class decides the outcome for two non-null
        // values.
        externalQueryVoCheck: {
            if (this$externalQueryVo == null) {
                if (other$externalQueryVo == null) {
                    break externalQueryVoCheck;
                }
            }
            else if (this$externalQueryVo.equals(other$externalQueryVo)) {
                break externalQueryVoCheck;
            }
            return false;
        }
        final Object this$iDelFlg = this.getIDelFlg();
        final Object other$iDelFlg = other.getIDelFlg();
        iDelFlgCheck: {
            if (this$iDelFlg == null) {
                if (other$iDelFlg == null) {
                    break iDelFlgCheck;
                }
            }
            else if (this$iDelFlg.equals(other$iDelFlg)) {
                break iDelFlgCheck;
            }
            return false;
        }
        final Object this$sortField = this.getSortField();
        final Object other$sortField = other.getSortField();
        sortFieldCheck: {
            if (this$sortField == null) {
                if (other$sortField == null) {
                    break sortFieldCheck;
                }
            }
            else if (this$sortField.equals(other$sortField)) {
                break sortFieldCheck;
            }
            return false;
        }
        final Object this$extendList = this.getExtendList();
        final Object other$extendList = other.getExtendList();
        extendListCheck: {
            if (this$extendList == null) {
                if (other$extendList == null) {
                    break extendListCheck;
                }
            }
            else if (this$extendList.equals(other$extendList)) {
                break extendListCheck;
            }
            return false;
        }
        // unNeedNotDistribution sits between extendList and extendOrder here, matching the order
        // used in hashCode.
        if (this.isUnNeedNotDistribution() != other.isUnNeedNotDistribution()) {
            return false;
        }
        final Object this$extendOrder = this.getExtendOrder();
        final Object other$extendOrder = other.getExtendOrder();
        extendOrderCheck: {
            if (this$extendOrder == null) {
                if (other$extendOrder == null) {
                    break extendOrderCheck;
                }
            }
            else if (this$extendOrder.equals(other$extendOrder)) {
                break extendOrderCheck;
            }
            return false;
        }
        // The flag is read through isQueryPath(), the accessor named for the queryPath bean
        // property.
        if (this.isQueryPath() != other.isQueryPath()) {
            return false;
        }
        final Object this$interOnlyLikeIds = this.getInterOnlyLikeIds();
        final Object other$interOnlyLikeIds = other.getInterOnlyLikeIds();
        interOnlyLikeIdsCheck: {
            if (this$interOnlyLikeIds == null) {
                if (other$interOnlyLikeIds == null) {
                    break interOnlyLikeIdsCheck;
                }
            }
            else if (this$interOnlyLikeIds.equals(other$interOnlyLikeIds)) {
                break interOnlyLikeIdsCheck;
            }
            return false;
        }
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        // Two queries that differ only in userId are unequal, even though obtainObjectMessage
        // produces the same text for both.
        userIdCheck: {
            if (this$userId == null) {
                if (other$userId == null) {
                    break userIdCheck;
                }
            }
            else if (this$userId.equals(other$userId)) {
                break userIdCheck;
            }
            return false;
        }
        // Reached only when every field block above broke out and no primitive comparison failed.
        return true;
    }

    /**
     * Hook used by equals. A subclass that adds fields should override it to test for its own
     * type, so equal-looking base instances are not treated as equal to it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof OrgQueryVo;
    }

    /**
     * Uses exactly the same fields as equals, so equal objects give equal hashes. A field added to
     * one method must also be added to the other. Because every field can be changed through a
     * setter, an instance held in a hash-based set or map as a key must not be modified while it
     * is stored there.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $orgId = this.getOrgId();
        // Each step multiplies the running result by 59 and adds the field's hash, or 43 for null.
        // With orgId and orgIdList both null: 1 * 59 + 43 = 102, then 102 * 59 + 43 = 6061.
        result = result * PRIME + (($orgId == null) ? 43 : $orgId.hashCode());
        final Object $orgIdList = this.getOrgIdList();
        // List.hashCode of an empty list is 1, so an empty orgIdList contributes 1 where a null
        // one contributes 43. This matches equals, which also tells empty and null apart.
        result = result * PRIME + (($orgIdList == null) ? 43 : $orgIdList.hashCode());
        final Object $sName = this.getSName();
        result = result * PRIME + (($sName == null) ? 43 : $sName.hashCode());
        final Object $caption = this.getCaption();
        result = result * PRIME + (($caption == null) ? 43 : $caption.hashCode());
        final Object $sCodes = this.getSCodes();
        result = result * PRIME + (($sCodes == null) ? 43 : $sCodes.hashCode());
        final Object $queryType = this.getQueryType();
        // Integer.hashCode is the int value itself. queryType 0 contributes 0, and a contribution
        // of 43 comes from either null or a queryType of 43.
        result = result * PRIME + (($queryType == null) ? 43 : $queryType.hashCode());
        final Object $iLevel = this.getILevel();
        result = result * PRIME + (($iLevel == null) ? 43 : $iLevel.hashCode());
        final Object $orgTypeIds = this.getOrgTypeIds();
        result = result * PRIME + (($orgTypeIds == null) ? 43 : $orgTypeIds.hashCode());
        final Object $parentId = this.getParentId();
        result = result * PRIME + (($parentId == null) ? 43 : $parentId.hashCode());
        final Object $parentOrgIds = this.getParentOrgIds();
        result = result * PRIME + (($parentOrgIds == null) ? 43 : $parentOrgIds.hashCode());
        final Object $sDescription = this.getSDescription();
        result = result * PRIME + (($sDescription == null) ? 43 : $sDescription.hashCode());
        // Flags add 79 for true and 97 for false. An all-default flag therefore still changes the
        // hash, and swapping the values of two flags changes it as well.
        result = result * PRIME + (this.isNeedDetail() ? 79 : 97);
        result = result * PRIME + (this.isNeedPage() ? 79 : 97);
        result = result * PRIME + (this.isIncludeSelf() ? 79 : 97);
        result = result * PRIME + (this.isUnassorted() ? 79 : 97);
        result = result * PRIME + (this.isRecursiveQuery() ? 79 : 97);
        result = result * PRIME + (this.isQuerySingleType() ? 79 : 97);
        final Object $paths = this.getPaths();
        result = result * PRIME + (($paths == null) ? 43 : $paths.hashCode());
        final Object $pageSize = this.getPageSize();
        result = result * PRIME + (($pageSize == null) ? 43 : $pageSize.hashCode());
        final Object $currentPage = this.getCurrentPage();
        result = result * PRIME + (($currentPage == null) ? 43 : $currentPage.hashCode());
        final Object $sParam = this.getSParam();
        result = result * PRIME + (($sParam == null) ? 43 : $sParam.hashCode());
        final Object $orgTreeUrl = this.getOrgTreeUrl();
        result = result * PRIME + (($orgTreeUrl == null) ? 43 : $orgTreeUrl.hashCode());
        final Object $rootCodes = this.getRootCodes();
        result = result * PRIME + (($rootCodes == null) ? 43 : $rootCodes.hashCode());
        final Object $rootIds = this.getRootIds();
        result = result * PRIME + (($rootIds == null) ? 43 : $rootIds.hashCode());
        final Object $typeVos = this.getTypeVos();
        result = result * PRIME + (($typeVos == null) ? 43 : $typeVos.hashCode());
        final Object $externalQueryVo = this.getExternalQueryVo();
        // Delegates to ExternalQueryVo.hashCode. Equal nested objects must hash equally there for
        // this method to stay consistent with equals.
        result = result * PRIME + (($externalQueryVo == null) ? 43 : $externalQueryVo.hashCode());
        final Object $iDelFlg = this.getIDelFlg();
        result = result * PRIME + (($iDelFlg == null) ? 43 : $iDelFlg.hashCode());
        final Object $sortField = this.getSortField();
        result = result * PRIME + (($sortField == null) ? 43 : $sortField.hashCode());
        final Object $extendList = this.getExtendList();
        result = result * PRIME + (($extendList == null) ? 43 : $extendList.hashCode());
        // unNeedNotDistribution sits at the same position as in equals. Position matters because
        // each term is multiplied by 59 once for every term added after it.
        result = result * PRIME + (this.isUnNeedNotDistribution() ? 79 : 97);
        final Object $extendOrder = this.getExtendOrder();
        result = result * PRIME + (($extendOrder == null) ? 43 : $extendOrder.hashCode());
        result = result * PRIME + (this.isQueryPath() ? 79 : 97);
        final Object $interOnlyLikeIds = this.getInterOnlyLikeIds();
        result = result * PRIME + (($interOnlyLikeIds == null) ? 43 : $interOnlyLikeIds.hashCode());
        final Object $userId = this.getUserId();
        // userId is the final term and is not multiplied again, so changing it moves the result by
        // the difference of the two string hashes, wrapping as int.
        result = result * PRIME + (($userId == null) ? 43 : $userId.hashCode());
        // The arithmetic is plain int and wraps silently on overflow. The value can be negative,
        // and only its consistency with equals matters.
        return result;
    }

    /**
     * Lists all fields in declaration order. Nested objects and lists are printed with their own
     * toString, and null fields print as "null".
     */
    @Override
    public String toString() {
        // Labels here are the fixed field names, not configuration messages. The flag prints as
        // "isQueryPath=" even though its bean property is queryPath.
        return "OrgQueryVo(orgId=" + this.getOrgId() + ", orgIdList=" + this.getOrgIdList() + ", sName=" + this.getSName() + ", caption=" + this.getCaption() + ", sCodes=" + this.getSCodes() + ", queryType=" + this.getQueryType() + ", iLevel=" + this.getILevel() + ", orgTypeIds=" + this.getOrgTypeIds() + ", parentId=" + this.getParentId() + ", parentOrgIds=" + this.getParentOrgIds() + ", sDescription=" + this.getSDescription() + ", needDetail=" + this.isNeedDetail() + ", needPage=" + this.isNeedPage() + ", includeSelf=" + this.isIncludeSelf() + ", unassorted=" + this.isUnassorted() + ", recursiveQuery=" + this.isRecursiveQuery() + ", querySingleType=" + this.isQuerySingleType() + ", paths=" + this.getPaths() + ", pageSize=" + this.getPageSize() + ", currentPage=" + this.getCurrentPage() + ", sParam=" + this.getSParam() + ", orgTreeUrl=" + this.getOrgTreeUrl() + ", rootCodes=" + this.getRootCodes() + ", rootIds=" + this.getRootIds() + ", typeVos=" + this.getTypeVos() + ", externalQueryVo=" + this.getExternalQueryVo() + ", iDelFlg=" + this.getIDelFlg() + ", sortField=" + this.getSortField() + ", extendList=" + this.getExtendList() + ", unNeedNotDistribution=" + this.isUnNeedNotDistribution() + ", extendOrder=" + this.getExtendOrder() + ", isQueryPath=" + this.isQueryPath() + ", interOnlyLikeIds=" + this.getInterOnlyLikeIds() + ", userId=" + this.getUserId() + ")";
    }
}
