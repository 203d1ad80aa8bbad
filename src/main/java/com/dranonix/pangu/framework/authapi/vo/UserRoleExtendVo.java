/*
 * Holds user, tree-node, department, lock, role, menu, extended-information, resource, permission
 * and paging values in one mutable bean of 44 private fields. Each field has a plain getter and
 * setter that store or return the value as is, with no validation and no copying. The Swagger
 * annotations only describe the fields for the API documentation. equals, hashCode and toString
 * each read every field through its getter in declaration order, so a new field has to be added to
 * all three to keep them in step. isAdmin starts as false, needRoleInfo starts as true, and every
 * other field starts as null.
 */
package com.dranonix.pangu.framework.authapi.vo;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * Query conditions
 */
public class UserRoleExtendVo {

    /**
     * Stored exactly as given, with no trimming or case folding, so equals treats "Admin" and
     * "admin" as different values.
     */
    @ApiModelProperty("username")
    private String userName;

    /**
     * The annotation calls this the tree form of the user name, but nothing in this class copies
     * userName into caption or the other way round. Each one changes only through its own setter.
     */
    @ApiModelProperty("Username (tree shape)")
    private String caption;

    /**
     * Single-id field. userIds below is a separate list field, and the two are never reconciled
     * here, so a caller may set either, both or neither.
     */
    @ApiModelProperty("User ID")
    private String userId;

    /**
     * The setter keeps the caller's list reference and the getter hands back that same reference.
     * Adding to the list after setUserIds changes this object's state and its hashCode.
     */
    @ApiModelProperty("User ID")
    private List<String> userIds;

    /**
     * Tree-node id. It sits beside userId without being derived from it, so the two can hold
     * different values.
     */
    @ApiModelProperty("User ID (tree)")
    private String id;

    /**
     * No check is made here that parentId names an existing node or that it differs from id. A
     * node pointing at itself is accepted.
     */
    @ApiModelProperty("Father ID")
    private String parentId;

    /**
     * Bean-style tools derive the property name from the getter getSIcon, not from the field name,
     * so renaming the getter changes the exposed property even if the field keeps its name.
     */
    @ApiModelProperty("User icon (tree)")
    private String sIcon;

    @ApiModelProperty("User description")
    private String userDescription;

    /**
     * Single department id. sDeptIds further down is an independent list, and this class never
     * merges one into the other.
     */
    @ApiModelProperty("Department ID")
    private String sDeptId;

    @ApiModelProperty("Department name")
    private String sDeptName;

    /**
     * Kept by reference like the other list fields. An empty list and a null list are different
     * states, and equals tells them apart.
     */
    @ApiModelProperty("Department ID collection")
    private List<String> sDeptIds;

    /**
     * Held as a String rather than a date type, so no format is parsed or checked here. Any date
     * handling falls to the code that reads it.
     */
    @ApiModelProperty("Valid until")
    private String dtLimit;

    /**
     * Integer rather than int, so null means "not set". Unboxing a null value into an int throws
     * NullPointerException.
     */
    @ApiModelProperty("locked status")
    private Integer iLockType;

    /**
     * Boxed like iLockType, so null is a possible value. No range is checked when it is set.
     */
    @ApiModelProperty("user level")
    private Integer iLevel;

    @ApiModelProperty("Lock people")
    private String sLockUser;

    /**
     * One String for the whole whitelist, with no splitting or syntax check in this class. Any
     * separator or format is up to whoever reads it.
     */
    @ApiModelProperty("IP whitelist")
    private String sIpControl;

    /**
     * Stored the same way as sIpControl: a single unchecked String.
     */
    @ApiModelProperty("MAC whitelist")
    private String sMacControl;

    @ApiModelProperty("Role Name")
    private String roleName;

    @ApiModelProperty("role description")
    private String roleDescription;

    @ApiModelProperty("System ID")
    private String sSysFlg;

    /**
     * List held by reference. A list of ["a","b"] and a list of ["b","a"] make two instances
     * unequal, because List.equals compares elements in order.
     */
    @ApiModelProperty("Menu ID collection")
    private List<String> sMenuIds;

    @ApiModelProperty("role id")
    private String roleId;

    @ApiModelProperty("extended information value")
    private String extendValue;

    @ApiModelProperty("Extended information type")
    private String sExtendType;

    /**
     * Held as a String, not a number. Comparing raw values with String.compareTo puts "10" before
     * "9".
     */
    @ApiModelProperty("Extended information sorting")
    private String iOrder;

    @ApiModelProperty("Extended information parameters")
    private String sParam;

    @ApiModelProperty("Extended information ID")
    private String extendId;

    @ApiModelProperty("Extended information module ID")
    private String sModuleId;

    @ApiModelProperty("Extended information module name")
    private String sModuleName;

    @ApiModelProperty("Resource ID")
    private String resId;

    @ApiModelProperty("Resource Name")
    private String resName;

    @ApiModelProperty("Permission ID")
    private String authId;

    @ApiModelProperty("Permission name")
    private String authName;

    @ApiModelProperty("Resource permission string")
    private String resStr;

    @ApiModelProperty("Operation permission string")
    private String authStr;

    /**
     * Plain String field. toString prints it along with every other field.
     */
    @ApiModelProperty("token (if the token is set, the token will be used for verification first)")
    private String token;

    /**
     * Starts as Boolean.FALSE, so a fresh instance reads false. setIsAdmin(null) replaces that
     * with null, and unboxing the getter's result would then throw NullPointerException.
     */
    @ApiModelProperty("Is it a super administrator?")
    private Boolean isAdmin = false;

    /**
     * The required flag only marks the API documentation. Nothing here rejects a null value, and
     * no lower bound such as 1 is checked.
     */
    @ApiModelProperty(value = "Current page number", required = true)
    private Integer currentPage;

    /**
     * Like currentPage, this is not checked for null, zero or a negative value inside this class.
     */
    @ApiModelProperty(value = "Number of items displayed per page", required = true)
    private Integer pageSize;

    @ApiModelProperty("type")
    private String typeId;

    /**
     * Independent of iHideFlg below. The two Integer flags are stored, compared and hashed
     * separately.
     */
    @ApiModelProperty("Whether to show hidden data")
    private Integer showHideFlg;

    /**
     * Starts as Boolean.TRUE, unlike isAdmin, so a fresh instance asks for role information unless
     * a caller sets this to false or null.
     */
    @ApiModelProperty("Whether to query role information")
    private Boolean needRoleInfo = true;

    @ApiModelProperty("Whether to hide")
    private Integer iHideFlg;

    /**
     * One String for a search across two name fields. userName and roleName stay untouched when
     * this is set.
     */
    @ApiModelProperty("Fuzzy search by username or role name")
    private String userOrRoleName;

    /**
     * Get the user name
     *
     * @return String
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Get user name
     *
     * @return String
     */
    public String getCaption() {
        return caption;
    }

    /**
     * Get user Id
     *
     * @return String
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Receive userId collection
     *
     * @return List
     */
    public List<String> getUserIds() {
        // Returns the stored list itself. A caller that sorts or clears it changes this object.
        return userIds;
    }

    /**
     * Get tree ID
     *
     * @return String
     */
    public String getId() {
        return id;
    }

    /**
     * Get the parent tree node id
     *
     * @return String
     */
    public String getParentId() {
        return parentId;
    }

    /**
     * Get user icon
     *
     * @return String
     */
    public String getSIcon() {
        // Returns the field with no default, so a never-set icon comes back as null.
        return sIcon;
    }

    /**
     * Get user description
     *
     * @return String
     */
    public String getUserDescription() {
        return userDescription;
    }

    /**
     * Get department ID
     *
     * @return String
     */
    public String getSDeptId() {
        return sDeptId;
    }

    /**
     * to obtain S Dept Name
     *
     * @return String
     */
    public String getSDeptName() {
        return sDeptName;
    }

    /**
     * General requirements: get multiple department ID
     *
     * @return List
     */
    public List<String> getSDeptIds() {
        // Same reference semantics as getUserIds: the list set last, or null if none was set.
        return sDeptIds;
    }

    /**
     * Get "Valid period"
     *
     * @return String
     */
    public String getDtLimit() {
        return dtLimit;
    }

    /**
     * Get locked status
     *
     * @return Integer
     */
    public Integer getILockType() {
        // May return null. Unboxing the result into an int without a null check throws.
        return iLockType;
    }

    /**
     * Get "User Level"
     *
     * @return Integer
     */
    public Integer getILevel() {
        return iLevel;
    }

    /**
     * Get "Lock user"
     *
     * @return String
     */
    public String getSLockUser() {
        return sLockUser;
    }

    /**
     * Get "IP Whitelist"
     *
     * @return String
     */
    public String getSIpControl() {
        return sIpControl;
    }

    /**
     * Get "MAC Whitelist"
     *
     * @return String
     */
    public String getSMacControl() {
        return sMacControl;
    }

    /**
     * Get role name
     *
     * @return String
     */
    public String getRoleName() {
        return roleName;
    }

    /**
     * Get role description
     *
     * @return String
     */
    public String getRoleDescription() {
        return roleDescription;
    }

    /**
     * Get system ID
     *
     * @return String
     */
    public String getSSysFlg() {
        return sSysFlg;
    }

    /**
     * Get menu IDs
     *
     * @return List
     */
    public List<String> getSMenuIds() {
        // Returns the stored list reference unchanged. An empty list comes back empty, not null.
        return sMenuIds;
    }

    /**
     * Get Role ID
     *
     * @return String
     */
    public String getRoleId() {
        return roleId;
    }

    /**
     * Get extended information value
     *
     * @return String
     */
    public String getExtendValue() {
        return extendValue;
    }

    /**
     * Get s Extend Type
     *
     * @return String
     */
    public String getSExtendType() {
        return sExtendType;
    }

    /**
     * Get extended information sort order
     *
     * @return String
     */
    public String getIOrder() {
        // Returns the raw string with no numeric conversion.
        return iOrder;
    }

    /**
     * Receive extended information s Param
     *
     * @return String
     */
    public String getSParam() {
        return sParam;
    }

    /**
     * Get the extended information extendId
     *
     * @return String
     */
    public String getExtendId() {
        return extendId;
    }

    /**
     * Get extended information module ID
     *
     * @return String
     */
    public String getSModuleId() {
        return sModuleId;
    }

    /**
     * Get extended information: module name
     *
     * @return String
     */
    public String getSModuleName() {
        return sModuleName;
    }

    /**
     * Get resourceID
     *
     * @return String
     */
    public String getResId() {
        return resId;
    }

    /**
     * Get resourceID resource name
     *
     * @return String
     */
    public String getResName() {
        return resName;
    }

    /**
     * Get authId
     *
     * @return String
     */
    public String getAuthId() {
        return authId;
    }

    /**
     * Obtain authName
     *
     * @return String
     */
    public String getAuthName() {
        return authName;
    }

    /**
     * Get resstr
     *
     * @return String
     */
    public String getResStr() {
        return resStr;
    }

    /**
     * Get authstr
     *
     * @return String
     */
    public String getAuthStr() {
        return authStr;
    }

    /**
     * Get the token
     *
     * @return String
     */
    public String getToken() {
        // Returns the token string as set, with no decoding or checking.
        return token;
    }

    /**
     * Is it an administrator?
     *
     * @return Boolean
     */
    public Boolean getIsAdmin() {
        // Returns false on a fresh instance, but null if setIsAdmin(null) was called.
        return isAdmin;
    }

    /**
     * Obtain the current page number
     *
     * @return Integer
     */
    public Integer getCurrentPage() {
        // Returns null until a caller sets it, even though the annotation marks it required.
        return currentPage;
    }

    /**
     * Get page size
     *
     * @return Integer
     */
    public Integer getPageSize() {
        return pageSize;
    }

    /**
     * get type
     *
     * @return String
     */
    public String getTypeId() {
        return typeId;
    }

    /**
     * Obtain hiding flg
     *
     * @return Integer
     */
    public Integer getShowHideFlg() {
        return showHideFlg;
    }

    /**
     * Get need Role Info
     *
     * @return Boolean
     */
    public Boolean getNeedRoleInfo() {
        // Returns true on a fresh instance, but null after setNeedRoleInfo(null).
        return needRoleInfo;
    }

    /**
     * Get hiding flg
     *
     * @return Integer
     */
    public Integer getIHideFlg() {
        return iHideFlg;
    }

    /**
     * user Or RoleName
     *
     * @return String
     */
    public String getUserOrRoleName() {
        return userOrRoleName;
    }

    /**
     * set user name
     *
     * @param userName
     */
    public void setUserName(final String userName) {
        this.userName = userName;
    }

    /**
     * Set caption
     *
     * @param caption
     */
    public void setCaption(final String caption) {
        this.caption = caption;
    }

    /**
     * Set user ID
     *
     * @param userId
     */
    public void setUserId(final String userId) {
        this.userId = userId;
    }

    /**
     * Stores the given list reference as is. Passing null clears the field, and later changes to
     * the passed list show through getUserIds.
     */
    public void setUserIds(final List<String> userIds) {
        this.userIds = userIds;
    }

    /**
     * Set tree ID
     *
     * @param id
     */
    public void setId(final String id) {
        this.id = id;
    }


    /**
     * Set parent ID
     *
     * @param parentId
     */
    public void setParentId(final String parentId) {
        // Accepts any value, including null or the same value as id.
        this.parentId = parentId;
    }

    /**
     * Setting user icon
     *
     * @param sIcon
     */
    public void setSIcon(final String sIcon) {
        this.sIcon = sIcon;
    }

    /**
     * Set user description
     * @param userDescription
     */
    public void setUserDescription(final String userDescription) {
        this.userDescription = userDescription;
    }

    /**
     * Set the department ID
     *
     * @param sDeptId
     */
    public void setSDeptId(final String sDeptId) {
        this.sDeptId = sDeptId;
    }

    /**
     * set s Dept Name
     *
     * @param sDeptName
     */
    public void setSDeptName(final String sDeptName) {
        this.sDeptName = sDeptName;
    }

    /**
     * General setup requires setting up multiple department IDs
     *
     * @param sDeptIds
     */
    public void setSDeptIds(final List<String> sDeptIds) {
        // Keeps the caller's list reference rather than a copy.
        this.sDeptIds = sDeptIds;
    }

    /**
     * Set "Valid period"
     *
     * @param dtLimit
     */
    public void setDtLimit(final String dtLimit) {
        // Accepts any string. Nothing checks that it is a date.
        this.dtLimit = dtLimit;
    }

    /**
     * Set locked status
     *
     * @param iLockType
     */
    public void setILockType(final Integer iLockType) {
        this.iLockType = iLockType;
    }

    /**
     * Set user level
     *
     * @param iLevel
     */
    public void setILevel(final Integer iLevel) {
        this.iLevel = iLevel;
    }

    /**
     * Set locking user
     *
     * @param sLockUser
     */
    public void setSLockUser(final String sLockUser) {
        this.sLockUser = sLockUser;
    }

    /**
     * Set the IP whitelist
     *
     * @param sIpControl
     */
    public void setSIpControl(final String sIpControl) {
        this.sIpControl = sIpControl;
    }

    /**
     * Set the MAC whitelist
     *
     * @param sMacControl
     */
    public void setSMacControl(final String sMacControl) {
        this.sMacControl = sMacControl;
    }

    /**
     * Setting role name
     *
     * @param roleName
     */
    public void setRoleName(final String roleName) {
        this.roleName = roleName;
    }

    /**
     * Set role description
     *
     * @param roleDescription
     */
    public void setRoleDescription(final String roleDescription) {
        this.roleDescription = roleDescription;
    }

    /**
     * set s Sys Flg
     *
     * @param sSysFlg
     */
    public void setSSysFlg(final String sSysFlg) {
        this.sSysFlg = sSysFlg;
    }

    /**
     * set s Menu Ids
     *
     * @param sMenuIds
     */
    public void setSMenuIds(final List<String> sMenuIds) {
        // Keeps the caller's list reference. Mutating it afterwards changes equals and hashCode
        // results for this object.
        this.sMenuIds = sMenuIds;
    }

    /**
     * set role Id
     *
     * @param roleId
     */
    public void setRoleId(final String roleId) {
        this.roleId = roleId;
    }

    /**
     * set extend Value
     *
     * @param extendValue
     */
    public void setExtendValue(final String extendValue) {
        this.extendValue = extendValue;
    }

    /**
     * set s Extend Type
     *
     * @param sExtendType
     */
    public void setSExtendType(final String sExtendType) {
        this.sExtendType = sExtendType;
    }

    /**
     * set i Order
     *
     * @param iOrder
     */
    public void setIOrder(final String iOrder) {
        this.iOrder = iOrder;
    }

    /**
     * set s Param
     *
     * @param sParam
     */
    public void setSParam(final String sParam) {
        this.sParam = sParam;
    }

    /**
     * set extend Id
     *
     * @param extendId
     */
    public void setExtendId(final String extendId) {
        this.extendId = extendId;
    }

    /**
     * set module Id
     *
     * @param sModuleId
     */
    public void setSModuleId(final String sModuleId) {
        this.sModuleId = sModuleId;
    }

    /**
     * set module Name
     *
     * @param sModuleName
     */
    public void setSModuleName(final String sModuleName) {
        this.sModuleName = sModuleName;
    }

    /**
     * set res Id
     *
     * @param resId
     */
    public void setResId(final String resId) {
        this.resId = resId;
    }

    /**
     * set res Name
     *
     * @param resName
     */
    public void setResName(final String resName) {
        this.resName = resName;
    }

    /**
     * set auth Id
     *
     * @param authId
     */
    public void setAuthId(final String authId) {
        this.authId = authId;
    }

    /**
     * set auth Name
     *
     * @param authName
     */
    public void setAuthName(final String authName) {
        this.authName = authName;
    }

    /**
     * set res Str
     *
     * @param resStr
     */
    public void setResStr(final String resStr) {
        this.resStr = resStr;
    }

    /**
     * set auth Str
     *
     * @param authStr
     */
    public void setAuthStr(final String authStr) {
        this.authStr = authStr;
    }

    /**
     * set token
     *
     * @param token
     */
    public void setToken(final String token) {
        // Stored as is. An empty string and null are different values for equals.
        this.token = token;
    }

    /**
     * set is Admin
     *
     * @param isAdmin
     */
    public void setIsAdmin(final Boolean isAdmin) {
        // Overwrites the false default. Null is accepted and stored.
        this.isAdmin = isAdmin;
    }

    /**
     * Set current page
     *
     * @param currentPage
     */
    public void setCurrentPage(final Integer currentPage) {
        // No bound check; zero or a negative number is stored unchanged.
        this.currentPage = currentPage;
    }

    /**
     * Setting: number of pages per page
     *
     * @param pageSize
     */
    public void setPageSize(final Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * set type
     *
     * @param typeId
     */
    public void setTypeId(final String typeId) {
        this.typeId = typeId;
    }

    /**
     * set hiding flg
     *
     * @param showHideFlg
     */
    public void setShowHideFlg(final Integer showHideFlg) {
        this.showHideFlg = showHideFlg;
    }

    /**
     * Set whether to query role information
     *
     * @param needRoleInfo
     */
    public void setNeedRoleInfo(final Boolean needRoleInfo) {
        // Overwrites the true default. Null is accepted and stored.
        this.needRoleInfo = needRoleInfo;
    }

    /**
     * set hiding flg
     *
     * @param iHideFlg
     */
    public void setIHideFlg(final Integer iHideFlg) {
        this.iHideFlg = iHideFlg;
    }

    /**
     * set user Or RoleName
     *
     * @param userOrRoleName
     */
    public void setUserOrRoleName(final String userOrRoleName) {
        this.userOrRoleName = userOrRoleName;
    }

    @Override
    public boolean equals(final Object o) {
        // Identity short-cut: the same reference is equal without reading any field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here instead of throwing.
        if (!(o instanceof UserRoleExtendVo)) return false;
        final UserRoleExtendVo other = (UserRoleExtendVo) o;
        // Asks the other object whether it accepts this type too. A subclass that overrides
        // canEqual to demand its own type then refuses equality in both directions, which keeps
        // equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$userName = this.getUserName();
        final Object other$userName = other.getUserName();
        // Null-safe comparison used for every field: two nulls match, null against non-null fails,
        // otherwise the field's own equals decides. The first mismatch returns false at once.
        if (this$userName == null ? other$userName != null : !this$userName.equals(other$userName)) return false;
        final Object this$caption = this.getCaption();
        final Object other$caption = other.getCaption();
        if (this$caption == null ? other$caption != null : !this$caption.equals(other$caption)) return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        final Object this$userIds = this.getUserIds();
        final Object other$userIds = other.getUserIds();
        // List.equals compares size and elements in order, so the lists [u1,u2] and [u2,u1] count
        // as different.
        if (this$userIds == null ? other$userIds != null : !this$userIds.equals(other$userIds)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$parentId = this.getParentId();
        final Object other$parentId = other.getParentId();
        if (this$parentId == null ? other$parentId != null : !this$parentId.equals(other$parentId)) return false;
        final Object this$sIcon = this.getSIcon();
        final Object other$sIcon = other.getSIcon();
        if (this$sIcon == null ? other$sIcon != null : !this$sIcon.equals(other$sIcon)) return false;
        final Object this$userDescription = this.getUserDescription();
        final Object other$userDescription = other.getUserDescription();
        if (this$userDescription == null ? other$userDescription != null : !this$userDescription.equals(other$userDescription))
            return false;
        final Object this$sDeptId = this.getSDeptId();
        final Object other$sDeptId = other.getSDeptId();
        if (this$sDeptId == null ? other$sDeptId != null : !this$sDeptId.equals(other$sDeptId)) return false;
        final Object this$sDeptName = this.getSDeptName();
        final Object other$sDeptName = other.getSDeptName();
        if (this$sDeptName == null ? other$sDeptName != null : !this$sDeptName.equals(other$sDeptName)) return false;
        final Object this$sDeptIds = this.getSDeptIds();
        final Object other$sDeptIds = other.getSDeptIds();
        // An empty department list and a null one do not match here, because only one side is
        // null.
        if (this$sDeptIds == null ? other$sDeptIds != null : !this$sDeptIds.equals(other$sDeptIds)) return false;
        final Object this$dtLimit = this.getDtLimit();
        final Object other$dtLimit = other.getDtLimit();
        if (this$dtLimit == null ? other$dtLimit != null : !this$dtLimit.equals(other$dtLimit)) return false;
        final Object this$iLockType = this.getILockType();
        final Object other$iLockType = other.getILockType();
        // Integer.equals compares values, so two separately boxed 1000s still match.
        if (this$iLockType == null ? other$iLockType != null : !this$iLockType.equals(other$iLockType)) return false;
        final Object this$iLevel = this.getILevel();
        final Object other$iLevel = other.getILevel();
        if (this$iLevel == null ? other$iLevel != null : !this$iLevel.equals(other$iLevel)) return false;
        final Object this$sLockUser = this.getSLockUser();
        final Object other$sLockUser = other.getSLockUser();
        if (this$sLockUser == null ? other$sLockUser != null : !this$sLockUser.equals(other$sLockUser)) return false;
        final Object this$sIpControl = this.getSIpControl();
        final Object other$sIpControl = other.getSIpControl();
        if (this$sIpControl == null ? other$sIpControl != null : !this$sIpControl.equals(other$sIpControl))
            return false;
        final Object this$sMacControl = this.getSMacControl();
        final Object other$sMacControl = other.getSMacControl();
        if (this$sMacControl == null ? other$sMacControl != null : !this$sMacControl.equals(other$sMacControl))
            return false;
        final Object this$roleName = this.getRoleName();
        final Object other$roleName = other.getRoleName();
        if (this$roleName == null ? other$roleName != null : !this$roleName.equals(other$roleName)) return false;
        final Object this$roleDescription = this.getRoleDescription();
        final Object other$roleDescription = other.getRoleDescription();
        if (this$roleDescription == null ? other$roleDescription != null : !this$roleDescription.equals(other$roleDescription))
            return false;
        final Object this$sSysFlg = this.getSSysFlg();
        final Object other$sSysFlg = other.getSSysFlg();
        if (this$sSysFlg == null ? other$sSysFlg != null : !this$sSysFlg.equals(other$sSysFlg)) return false;
        final Object this$sMenuIds = this.getSMenuIds();
        final Object other$sMenuIds = other.getSMenuIds();
        // Same ordered element-by-element comparison as userIds and sDeptIds.
        if (this$sMenuIds == null ? other$sMenuIds != null : !this$sMenuIds.equals(other$sMenuIds)) return false;
        final Object this$roleId = this.getRoleId();
        final Object other$roleId = other.getRoleId();
        if (this$roleId == null ? other$roleId != null : !this$roleId.equals(other$roleId)) return false;
        final Object this$extendValue = this.getExtendValue();
        final Object other$extendValue = other.getExtendValue();
        if (this$extendValue == null ? other$extendValue != null : !this$extendValue.equals(other$extendValue))
            return false;
        final Object this$sExtendType = this.getSExtendType();
        final Object other$sExtendType = other.getSExtendType();
        if (this$sExtendType == null ? other$sExtendType != null : !this$sExtendType.equals(other$sExtendType))
            return false;
        final Object this$iOrder = this.getIOrder();
        final Object other$iOrder = other.getIOrder();
        if (this$iOrder == null ? other$iOrder != null : !this$iOrder.equals(other$iOrder)) return false;
        final Object this$sParam = this.getSParam();
        final Object other$sParam = other.getSParam();
        if (this$sParam == null ? other$sParam != null : !this$sParam.equals(other$sParam)) return false;
        final Object this$extendId = this.getExtendId();
        final Object other$extendId = other.getExtendId();
        if (this$extendId == null ? other$extendId != null : !this$extendId.equals(other$extendId)) return false;
        final Object this$sModuleId = this.getSModuleId();
        final Object other$sModuleId = other.getSModuleId();
        if (this$sModuleId == null ? other$sModuleId != null : !this$sModuleId.equals(other$sModuleId)) return false;
        final Object this$sModuleName = this.getSModuleName();
        final Object other$sModuleName = other.getSModuleName();
        if (this$sModuleName == null ? other$sModuleName != null : !this$sModuleName.equals(other$sModuleName))
            return false;
        final Object this$resId = this.getResId();
        final Object other$resId = other.getResId();
        if (this$resId == null ? other$resId != null : !this$resId.equals(other$resId)) return false;
        final Object this$resName = this.getResName();
        final Object other$resName = other.getResName();
        if (this$resName == null ? other$resName != null : !this$resName.equals(other$resName)) return false;
        final Object this$authId = this.getAuthId();
        final Object other$authId = other.getAuthId();
        if (this$authId == null ? other$authId != null : !this$authId.equals(other$authId)) return false;
        final Object this$authName = this.getAuthName();
        final Object other$authName = other.getAuthName();
        if (this$authName == null ? other$authName != null : !this$authName.equals(other$authName)) return false;
        final Object this$resStr = this.getResStr();
        final Object other$resStr = other.getResStr();
        if (this$resStr == null ? other$resStr != null : !this$resStr.equals(other$resStr)) return false;
        final Object this$authStr = this.getAuthStr();
        final Object other$authStr = other.getAuthStr();
        if (this$authStr == null ? other$authStr != null : !this$authStr.equals(other$authStr)) return false;
        final Object this$token = this.getToken();
        final Object other$token = other.getToken();
        // Token strings are compared exactly, so case and whitespace both matter.
        if (this$token == null ? other$token != null : !this$token.equals(other$token)) return false;
        final Object this$isAdmin = this.getIsAdmin();
        final Object other$isAdmin = other.getIsAdmin();
        // Boolean.FALSE and null differ, so an instance after setIsAdmin(null) is not equal to a
        // fresh one.
        if (this$isAdmin == null ? other$isAdmin != null : !this$isAdmin.equals(other$isAdmin)) return false;
        final Object this$currentPage = this.getCurrentPage();
        final Object other$currentPage = other.getCurrentPage();
        if (this$currentPage == null ? other$currentPage != null : !this$currentPage.equals(other$currentPage))
            return false;
        final Object this$pageSize = this.getPageSize();
        final Object other$pageSize = other.getPageSize();
        if (this$pageSize == null ? other$pageSize != null : !this$pageSize.equals(other$pageSize)) return false;
        final Object this$typeId = this.getTypeId();
        final Object other$typeId = other.getTypeId();
        if (this$typeId == null ? other$typeId != null : !this$typeId.equals(other$typeId)) return false;
        final Object this$showHideFlg = this.getShowHideFlg();
        final Object other$showHideFlg = other.getShowHideFlg();
        if (this$showHideFlg == null ? other$showHideFlg != null : !this$showHideFlg.equals(other$showHideFlg))
            return false;
        final Object this$needRoleInfo = this.getNeedRoleInfo();
        final Object other$needRoleInfo = other.getNeedRoleInfo();
        // A fresh instance has true here. Two fresh instances therefore match on this field, and
        // on isAdmin too.
        if (this$needRoleInfo == null ? other$needRoleInfo != null : !this$needRoleInfo.equals(other$needRoleInfo))
            return false;
        final Object this$iHideFlg = this.getIHideFlg();
        final Object other$iHideFlg = other.getIHideFlg();
        if (this$iHideFlg == null ? other$iHideFlg != null : !this$iHideFlg.equals(other$iHideFlg)) return false;
        final Object this$userOrRoleName = this.getUserOrRoleName();
        final Object other$userOrRoleName = other.getUserOrRoleName();
        if (this$userOrRoleName == null ? other$userOrRoleName != null : !this$userOrRoleName.equals(other$userOrRoleName))
            return false;
        // Reached only when all 44 field pairs matched.
        return true;
    }

    /**
     * Part of the equals contract above. Subclasses that add state can override this to accept
     * only their own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof UserRoleExtendVo;
    }

    @Override
    public int hashCode() {
        // Multiplier applied to the running value before each field's hash is added.
        final int PRIME = 59;
        // Seed value. Starting at 1 rather than 0 keeps leading null fields from collapsing to
        // zero.
        int result = 1;
        final Object $userName = this.getUserName();
        // A null field adds 43 instead of calling hashCode. For example, with userName null the
        // value becomes 1*59+43 = 102, and with caption also null it becomes 102*59+43 = 6061.
        result = result * PRIME + ($userName == null ? 43 : $userName.hashCode());
        final Object $caption = this.getCaption();
        result = result * PRIME + ($caption == null ? 43 : $caption.hashCode());
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final Object $userIds = this.getUserIds();
        // List.hashCode is built from its elements, so mutating the stored list changes this
        // value. An instance used as a HashMap key or HashSet entry is then looked up under a
        // different hash.
        result = result * PRIME + ($userIds == null ? 43 : $userIds.hashCode());
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $parentId = this.getParentId();
        result = result * PRIME + ($parentId == null ? 43 : $parentId.hashCode());
        final Object $sIcon = this.getSIcon();
        result = result * PRIME + ($sIcon == null ? 43 : $sIcon.hashCode());
        final Object $userDescription = this.getUserDescription();
        result = result * PRIME + ($userDescription == null ? 43 : $userDescription.hashCode());
        final Object $sDeptId = this.getSDeptId();
        result = result * PRIME + ($sDeptId == null ? 43 : $sDeptId.hashCode());
        final Object $sDeptName = this.getSDeptName();
        result = result * PRIME + ($sDeptName == null ? 43 : $sDeptName.hashCode());
        final Object $sDeptIds = this.getSDeptIds();
        result = result * PRIME + ($sDeptIds == null ? 43 : $sDeptIds.hashCode());
        final Object $dtLimit = this.getDtLimit();
        result = result * PRIME + ($dtLimit == null ? 43 : $dtLimit.hashCode());
        final Object $iLockType = this.getILockType();
        // Integer.hashCode is the int value itself, so iLockType 2 adds exactly 2 after the
        // multiplication.
        result = result * PRIME + ($iLockType == null ? 43 : $iLockType.hashCode());
        final Object $iLevel = this.getILevel();
        result = result * PRIME + ($iLevel == null ? 43 : $iLevel.hashCode());
        final Object $sLockUser = this.getSLockUser();
        result = result * PRIME + ($sLockUser == null ? 43 : $sLockUser.hashCode());
        final Object $sIpControl = this.getSIpControl();
        result = result * PRIME + ($sIpControl == null ? 43 : $sIpControl.hashCode());
        final Object $sMacControl = this.getSMacControl();
        result = result * PRIME + ($sMacControl == null ? 43 : $sMacControl.hashCode());
        final Object $roleName = this.getRoleName();
        result = result * PRIME + ($roleName == null ? 43 : $roleName.hashCode());
        final Object $roleDescription = this.getRoleDescription();
        result = result * PRIME + ($roleDescription == null ? 43 : $roleDescription.hashCode());
        final Object $sSysFlg = this.getSSysFlg();
        result = result * PRIME + ($sSysFlg == null ? 43 : $sSysFlg.hashCode());
        final Object $sMenuIds = this.getSMenuIds();
        result = result * PRIME + ($sMenuIds == null ? 43 : $sMenuIds.hashCode());
        final Object $roleId = this.getRoleId();
        result = result * PRIME + ($roleId == null ? 43 : $roleId.hashCode());
        final Object $extendValue = this.getExtendValue();
        result = result * PRIME + ($extendValue == null ? 43 : $extendValue.hashCode());
        final Object $sExtendType = this.getSExtendType();
        result = result * PRIME + ($sExtendType == null ? 43 : $sExtendType.hashCode());
        final Object $iOrder = this.getIOrder();
        result = result * PRIME + ($iOrder == null ? 43 : $iOrder.hashCode());
        final Object $sParam = this.getSParam();
        result = result * PRIME + ($sParam == null ? 43 : $sParam.hashCode());
        final Object $extendId = this.getExtendId();
        result = result * PRIME + ($extendId == null ? 43 : $extendId.hashCode());
        final Object $sModuleId = this.getSModuleId();
        result = result * PRIME + ($sModuleId == null ? 43 : $sModuleId.hashCode());
        final Object $sModuleName = this.getSModuleName();
        result = result * PRIME + ($sModuleName == null ? 43 : $sModuleName.hashCode());
        final Object $resId = this.getResId();
        result = result * PRIME + ($resId == null ? 43 : $resId.hashCode());
        final Object $resName = this.getResName();
        result = result * PRIME + ($resName == null ? 43 : $resName.hashCode());
        final Object $authId = this.getAuthId();
        result = result * PRIME + ($authId == null ? 43 : $authId.hashCode());
        final Object $authName = this.getAuthName();
        result = result * PRIME + ($authName == null ? 43 : $authName.hashCode());
        final Object $resStr = this.getResStr();
        result = result * PRIME + ($resStr == null ? 43 : $resStr.hashCode());
        final Object $authStr = this.getAuthStr();
        result = result * PRIME + ($authStr == null ? 43 : $authStr.hashCode());
        final Object $token = this.getToken();
        result = result * PRIME + ($token == null ? 43 : $token.hashCode());
        final Object $isAdmin = this.getIsAdmin();
        // Boolean.hashCode is 1231 for true and 1237 for false, so the fresh false default adds
        // 1237 at this step.
        result = result * PRIME + ($isAdmin == null ? 43 : $isAdmin.hashCode());
        final Object $currentPage = this.getCurrentPage();
        result = result * PRIME + ($currentPage == null ? 43 : $currentPage.hashCode());
        final Object $pageSize = this.getPageSize();
        result = result * PRIME + ($pageSize == null ? 43 : $pageSize.hashCode());
        final Object $typeId = this.getTypeId();
        result = result * PRIME + ($typeId == null ? 43 : $typeId.hashCode());
        final Object $showHideFlg = this.getShowHideFlg();
        result = result * PRIME + ($showHideFlg == null ? 43 : $showHideFlg.hashCode());
        final Object $needRoleInfo = this.getNeedRoleInfo();
        // The fresh true default adds 1231 here. Nulls in either Boolean field add 43, which keeps
        // hashCode in step with equals treating null as its own value.
        result = result * PRIME + ($needRoleInfo == null ? 43 : $needRoleInfo.hashCode());
        final Object $iHideFlg = this.getIHideFlg();
        result = result * PRIME + ($iHideFlg == null ? 43 : $iHideFlg.hashCode());
        final Object $userOrRoleName = this.getUserOrRoleName();
        result = result * PRIME + ($userOrRoleName == null ? 43 : $userOrRoleName.hashCode());
        // The int multiplications wrap on overflow without error. The value can be negative, and
        // only matching inputs are guaranteed the same result.
        return result;
    }

    @Override
    public String toString() {
        // Prints every field through its getter, in declaration order. Null fields show as "null",
        // and list fields print with List.toString, such as [a, b].
        return "UserRoleExtendVo(userName=" + this.getUserName() + ", caption=" + this.getCaption() + ", userId=" + this.getUserId() + ", userIds=" + this.getUserIds() + ", id=" + this.getId() + ", parentId=" + this.getParentId() + ", sIcon=" + this.getSIcon() + ", userDescription=" + this.getUserDescription() + ", sDeptId=" + this.getSDeptId() + ", sDeptName=" + this.getSDeptName() + ", sDeptIds=" + this.getSDeptIds() + ", dtLimit=" + this.getDtLimit() + ", iLockType=" + this.getILockType() + ", iLevel=" + this.getILevel() + ", sLockUser=" + this.getSLockUser() + ", sIpControl=" + this.getSIpControl() + ", sMacControl=" + this.getSMacControl() + ", roleName=" + this.getRoleName() + ", roleDescription=" + this.getRoleDescription() + ", sSysFlg=" + this.getSSysFlg() + ", sMenuIds=" + this.getSMenuIds() + ", roleId=" + this.getRoleId() + ", extendValue=" + this.getExtendValue() + ", sExtendType=" + this.getSExtendType() + ", iOrder=" + this.getIOrder() + ", sParam=" + this.getSParam() + ", extendId=" + this.getExtendId() + ", sModuleId=" + this.getSModuleId() + ", sModuleName=" + this.getSModuleName() + ", resId=" + this.getResId() + ", resName=" + this.getResName() + ", authId=" + this.getAuthId() + ", authName=" + this.getAuthName() + ", resStr=" + this.getResStr() + ", authStr=" + this.getAuthStr() + ", token=" + this.getToken() + ", isAdmin=" + this.getIsAdmin() + ", currentPage=" + this.getCurrentPage() + ", pageSize=" + this.getPageSize() + ", typeId=" + this.getTypeId() + ", showHideFlg=" + this.getShowHideFlg() + ", needRoleInfo=" + this.getNeedRoleInfo() + ", iHideFlg=" + this.getIHideFlg() + ", userOrRoleName=" + this.getUserOrRoleName() + ")";
    }
}
