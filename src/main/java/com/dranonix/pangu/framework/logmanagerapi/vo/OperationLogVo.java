/*
 * Holds one operation-log record together with fields that their own comments mark as query
 * conditions: single and list-valued IDs, a start and end time, page size and number, and a
 * searchAfter flag with a Date and an ID string marked for deep paging. Seven fields carry
 * EasyExcel column annotations, so an export writes resource type, operation type, level, time
 * text, user name, client IP and description in column order 0 to 6. obtainObjectMessage walks a
 * fixed subset of fields and joins each one that is set as a label and value, with labels looked
 * up through ConfigManager and joining handled by OperationUtil. equals, hashCode and toString
 * each cover every field declared here, in the same order, and the object changes only through
 * plain setters that do no checks.
 */
package com.dranonix.pangu.framework.logmanagerapi.vo;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;
import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;
import com.dranonix.pangu.framework.config.ConfigManager;
import com.dranonix.pangu.framework.deviceapi.vo.OrgDeviceTreeVo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OperationLogVo extends BaseRowModel implements OperationInterface {
    /**
     * Has no column annotation, so it stays out of the export; obtainObjectMessage prints it
     * first, under the PRIMARY_KEY label, whenever it is non-null.
     */
    private String sId;//No.

    /**
     * The value text is passed to EasyExcel as the column header exactly as written here, and
     * index fixes the column position; indices 0 to 6 are each used once in this class, so adding
     * a column means choosing a free index or shifting the others.
     */
    @ExcelProperty(value = "AUTO_REPLACE_CLIENT", index = 5)
    private String sClientIp;//Operation client IP address

    /**
     * Printed by obtainObjectMessage when non-null, but not exported as a column.
     */
    private String sClientMac;//Client MAC address

    /**
     * Scalar user ID; it and the list below are separate fields and each is printed on its own
     * when set, so a caller may fill either one or both.
     */
    private String sOperationUserId;//Operating user ID

    /**
     * A null list leaves its segment out of obtainObjectMessage, while an empty, non-null list
     * still writes the label and the closing bracket around whatever OperationUtil.appendList adds
     * for zero items; the list reference is kept as passed in.
     */
    private List<String> sOperationUserIds ;//Operating user ID collection

    /**
     * Export column 4, between the time text at 3 and the client IP at 5.
     */
    @ExcelProperty(value = "AUTO_REPLACE_OPERATING_USER", index = 4)
    private String sOperationUserName;//Operating user name

    /**
     * Only this device ID, not operationDevId further down, is printed by obtainObjectMessage;
     * both take part in equals and hashCode.
     */
    private String sOperationDevId;//Operating device ID

    /**
     * List counterpart of sOperationDevId, printed with the same label, list, bracket pattern as
     * the other ID collections.
     */
    private List<String> sOperationDevIds ;//Operating device ID collection

    /**
     * Kept apart from sOperationDevId, with its own getter and setter near the end of the class;
     * writing one does not change the other.
     */
    private String operationDevId;//Operating device ID

    /**
     * Device name, zone name and position are plain strings, each printed under its own label when
     * non-null; none of them is exported.
     */
    private String sOperationDevCaption;//Operating device name

    private String sOperationDevAreaCaption;//Operating device zone name

    private String sOperationPathCaption;//Operating position

    /**
     * Export column 6, the highest index, so it is the rightmost cell of each exported row.
     */
    @ExcelProperty(value = "AUTO_REPLACE_DESCRIBE", index = 6)
    private String sOperationDescribe;//describe

    /**
     * Stored and printed as raw text; nothing here parses or checks the JSON, so malformed content
     * passes unchanged into the message and toString.
     */
    private String sCustomExtension;//Extended JSON string

    /**
     * Browser and operating system are free text, printed when non-null and left out of the
     * export.
     */
    private String sOperationBrowser;//Operate the browser

    private String sOperationSystem;//operating system

    /**
     * Not exported: the export reads the sTime string instead, and nothing in this class fills
     * sTime from dtTime, so a caller must set both if the export and the message are to agree.
     */
    private Date dtTime;//Operation time

    /**
     * Export column 3; obtainObjectMessage prints it separately from dtTime, so a record with both
     * set shows two time segments.
     */
    @ExcelProperty(value = "AUTO_REPLACE_OPERATING_TIME", index = 3)
    private String sTime;//Operation time (format string is used for export)

    /**
     * The level ID is printed but not exported; only the level caption gets a column.
     */
    private String sOperationLevelId;//Log level ID

    /**
     * Same null versus empty rule as the other ID lists: null skips the segment, while an empty
     * list still prints its label and bracket.
     */
    private List<String> sOperationLevelIds;//Log level ID set

    /**
     * Export column 2, after resource type at 0 and operation type at 1.
     */
    @ExcelProperty(value = "AUTO_REPLACE_OPERATION_LEVEL", index = 2)
    private String sOperationLevelCaption;//Log level name

    /**
     * The type ID goes into the message only; the caption is what appears in the export.
     */
    private String sOperationTypeId;// Log type ID

    /**
     * Printed through OperationUtil.appendList between its label and a literal closing bracket.
     */
    private List<String> sOperationTypeIds;//Log type ID collection

    /**
     * Export column 1.
     */
    @ExcelProperty(value = "AUTO_REPLACE_OPERATION_TYPE", index = 1)
    private String sOperationTypeCaption;//Log type name

    /**
     * Printed under the RESOURCE_TYPE_ID label when set.
     */
    private String sResTypeId;//Resource type ID

    /**
     * Written in the message after sResTypeId and before the caption, following the order of the
     * three resource-type blocks in obtainObjectMessage.
     */
    private List<String> sResTypeIds;//Resource type ID collection

    /**
     * Export column 0, the first cell of each row; this field can also be read and written through
     * the getresTypeCaption and setresTypeCaption aliases.
     */
    @ExcelProperty(value = "AUTO_REPLACE_RESOURCE_TYPE", index = 0)
    private String sResTypeCaption;//Resource type name

    /**
     * Fields required by the depth page
     */
    //Whether to use the depth page
    private boolean searchAfter;

    //Page look-up the value of the field in the previous page/first page
    private Date timeSearchAfterString;

    /**
     * Compared and hashed along with the searchAfter flag and the Date field above, but
     * obtainObjectMessage prints only the flag and the Date, never this ID string.
     */
    private String idSearchAfterString;



    /**
     * Paging fields
     */
    private Integer pageSize;//The number of entries per page

    /**
     * Boxed, so null means unset and obtainObjectMessage skips it; pageSize behaves the same way,
     * unlike the primitive isPage flag, which is printed even at its default of false.
     */
    private Integer pageNum;//Which page

    //Whether paging is needed
    private boolean isPage;

    /**
     * Printed in yyyy-MM-dd HH:mm:ss form by obtainObjectMessage; nothing here checks that it
     * comes before endTime.
     */
    private Date startTime;//The start time of the operation was used to query the condition

    /**
     * Formatted the same way as startTime; a null value drops the segment rather than printing an
     * empty bound.
     */
    private Date endTime;//The end time of the operation is used to query conditions

    /**
     * Kept as text and printed verbatim; it is the last segment obtainObjectMessage can write.
     */
    private String sPartitionTime;//Partition time

    /**
     * This field and every field after it, down to paramPropertiesList, take part in equals,
     * hashCode and toString but are never printed by obtainObjectMessage.
     */
    private String sLogSysId;//Calling system ID

    /**
     * Single menu ID; menuIdList holds the list form, and the two are independent fields.
     */
    private String menuId;//Permissions menu ID

    private List<String> menuIdList;//Multi-permission menu ID

    /**
     * Typed as Object, so equals and hashCode here call whatever class the stored value has; a
     * value without its own equals makes two logs equal only when they share that same instance.
     */
    private Object params;

    private String sMenuName;

    private String sAllMenuName;

    /**
     * Declared without an access modifier, so classes in the same package can read and write it
     * directly, bypassing its getter and setter.
     */
    List<OrgDeviceTreeVo> orgDeviceTreeList;

    /**
     * The primitive flags from here down default to false and are compared with != in equals and
     * hashed as 79 when true or 97 when false.
     */
    private boolean feignCall;

    /**
     * List of Integer values, which equals compares element by element and in order.
     */
    private List<Integer> deviceTypes;

    private boolean defaultUserFlag;

    private boolean menuNotNull;

    private boolean notCheckUser;

    /**
     * Conditions required for advanced search
     */
    private String sConditions;

    /**
     * Attribute set required for advanced search
     */
    private List<PropertyDetailVo> lProperties;

    /**
     * User id
     */
    private String userId;

    private List<Integer> exportColumns;
    /**
     * Same element type as lProperties but a separate field with its own accessors; the two lists
     * are never merged here.
     */
    private List<PropertyDetailVo> paramPropertiesList;

    /**
     * Getters and setters from here on return and store references exactly as given, so a list
     * read out and then changed also changes this object and its hash code.
     */
    public String getsConditions() {
        return sConditions;
    }

    public void setsConditions(String sConditions) {
        this.sConditions = sConditions;
    }

    public List<PropertyDetailVo> getlProperties() {
        return lProperties;
    }

    public void setlProperties(List<PropertyDetailVo> lProperties) {
        this.lProperties = lProperties;
    }

    public List<Integer> getExportColumns() {
        return exportColumns;
    }

    public void setExportColumns(List<Integer> exportColumns) {
        this.exportColumns = exportColumns;
    }

    /**
     * Like most accessors here it does no validation, so null or empty values are stored;
     * obtainObjectMessage checks only for null, so an empty string is printed with nothing after
     * the colon.
     */
    public String getsId() {
        return sId;
    }

    public void setsId(String sId) {
        this.sId = sId;
    }

    public List<PropertyDetailVo> getParamPropertiesList() {
        return paramPropertiesList;
    }

    public void setParamPropertiesList(List<PropertyDetailVo> paramPropertiesList) {
        this.paramPropertiesList = paramPropertiesList;
    }

    /**
     * The value read here is the one EasyExcel places in export column 5.
     */
    public String getsClientIp() {
        return sClientIp;
    }

    public void setsClientIp(String sClientIp) {
        this.sClientIp = sClientIp;
    }


    public String getsClientMac() {
        return sClientMac;
    }

    public void setsClientMac(String sClientMac) {
        this.sClientMac = sClientMac;
    }


    /**
     * Gets the operating user ID
     *
     * @return sOperationUserId - Operating user ID
     */
    public String getsOperationUserId() {
        return sOperationUserId;
    }

    /**
     * Set the operating user ID
     *
     * @param sOperationUserId Operating user ID
     */
    public void setsOperationUserId(String sOperationUserId) {
        this.sOperationUserId = sOperationUserId;
    }

    public String getsOperationUserName() {
        return sOperationUserName;
    }

    public void setsOperationUserName(String sOperationUserName) {
        this.sOperationUserName = sOperationUserName;
    }


    public String getsOperationDevId() {
        return sOperationDevId;
    }

    public void setsOperationDevId(String sOperationDevId) {
        this.sOperationDevId = sOperationDevId;
    }

    public String getsOperationDevCaption() {
        return sOperationDevCaption;
    }

    public void setsOperationDevCaption(String sOperationDevCaption) {
        this.sOperationDevCaption = sOperationDevCaption;
    }

    public String getsOperationDevAreaCaption() {
        return sOperationDevAreaCaption;
    }

    public void setsOperationDevAreaCaption(String sOperationDevAreaCaption) {
        this.sOperationDevAreaCaption = sOperationDevAreaCaption;
    }

    public String getsOperationPathCaption() {
        return sOperationPathCaption;
    }

    public void setsOperationPathCaption(String sOperationPathCaption) {
        this.sOperationPathCaption = sOperationPathCaption;
    }


    public String getsOperationDescribe() {
        return sOperationDescribe;
    }

    public void setsOperationDescribe(String sOperationDescribe) {
        this.sOperationDescribe = sOperationDescribe;
    }

    public String getsCustomExtension() {
        return sCustomExtension;
    }

    public void setsCustomExtension(String sCustomExtension) {
        this.sCustomExtension = sCustomExtension;
    }

    public String getsOperationBrowser() {
        return sOperationBrowser;
    }

    public void setsOperationBrowser(String sOperationBrowser) {
        this.sOperationBrowser = sOperationBrowser;
    }

    public String getsOperationSystem() {
        return sOperationSystem;
    }

    public void setsOperationSystem(String sOperationSystem) {
        this.sOperationSystem = sOperationSystem;
    }

    public Date getDtTime() {
        return dtTime;
    }

    public void setDtTime(Date dtTime) {
        this.dtTime = dtTime;
    }

    /**
     * Gets the log level ID
     *
     * @return sOperationLevelId - Log level ID
     */
    public String getsOperationLevelId() {
        return sOperationLevelId;
    }

    /**
     * Sets the log level ID
     *
     * @param sOperationLevelId Log level ID
     */
    public void setsOperationLevelId(String sOperationLevelId) {
        this.sOperationLevelId = sOperationLevelId;
    }

    /**
     * Getting the log Level Name
     *
     * @return sOperationLevelCaption - Log level name
     */
    public String getsOperationLevelCaption() {
        return sOperationLevelCaption;
    }

    /**
     * Set the log Level Name
     *
     * @param sOperationLevelCaption Log level name
     */
    public void setsOperationLevelCaption(String sOperationLevelCaption) {
        this.sOperationLevelCaption = sOperationLevelCaption;
    }

    /**
     * Gets the log type ID
     *
     * @return sOperationTypeId - Log type ID
     */
    public String getsOperationTypeId() {
        return sOperationTypeId;
    }

    /**
     * Set the log type ID
     *
     * @param sOperationTypeId Log type ID
     */
    public void setsOperationTypeId(String sOperationTypeId) {
        this.sOperationTypeId = sOperationTypeId;
    }

    /**
     * Get the log Type Name
     *
     * @return sOperationTypeCaption - Log type name
     */
    public String getsOperationTypeCaption() {
        return sOperationTypeCaption;
    }

    /**
     * Set the log type name
     *
     * @param sOperationTypeCaption Log type name
     */
    public void setsOperationTypeCaption(String sOperationTypeCaption) {
        this.sOperationTypeCaption = sOperationTypeCaption;
    }

    /**
     * Gets the resource type ID
     *
     * @return sResTypeId - Resource type ID
     */
    public String getsResTypeId() {
        return sResTypeId;
    }

    /**
     * Sets the resource type ID
     *
     * @param sResTypeId Resource type ID
     */
    public void setsResTypeId(String sResTypeId) {
        this.sResTypeId = sResTypeId;
    }

    /**
     * Get Resource Type Name
     *
     * @return sResTypeCaption - Resource type name
     */
    public String getsResTypeCaption() {
        return sResTypeCaption;
    }

    /**
     * Set the resource type name
     *
     * @param sResTypeCaption Resource type name
     */
    public void setsResTypeCaption(String sResTypeCaption) {
        this.sResTypeCaption = sResTypeCaption;
    }

    /**
     * Get Resource Type Name
     *
     * @return sResTypeCaption - Resource type name
     */
    public String getresTypeCaption() {
        return sResTypeCaption;
    }

    /**
     * Set up resource type name
     *
     * @param sResTypeCaption Resource type name
     */
    public void setresTypeCaption(String sResTypeCaption) {
        this.sResTypeCaption = sResTypeCaption;
    }

    /**
     * Get whether to use the deep page field
     *
     * @return whether to use the deep page field
     */
    public boolean getSearchAfter() {
        // Returns the primitive flag, false until set; obtainObjectMessage prints it on every call
        // whatever its value.
        return searchAfter;
    }

    /**
     * Set whether to use the deep page field
     *
     * @param searchAfter 是否使用深分页字段
     */
    public void setSearchAfter(boolean searchAfter) {
        this.searchAfter = searchAfter;
    }

    /**
     * Get the value of the field time performed by the depth page query
     *
     * @return operation time value of the depth page query
     */
    public Date getTimeSearchAfterString() {
        // Returns the stored Date reference itself, so changing that Date elsewhere also changes
        // this object's equality and hash code.
        return timeSearchAfterString;
    }

    /**
     * Set the value of the operation time field in the depth page query
     *
     * @param timeSearchAfterString 时间
     */
    public void setTimeSearchAfterString(Date timeSearchAfterString) {
        this.timeSearchAfterString = timeSearchAfterString;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    /**
     * No range check: zero or negative sizes are stored and printed as given.
     */
    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * Reader for the isPage field; the matching setter is setPage, and both method names drop the
     * is prefix the field carries.
     */
    public boolean isPage() {
        return isPage;
    }

    public void setPage(boolean isPage) {
        this.isPage = isPage;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns the live list; adding a level ID to it shows up in obtainObjectMessage and changes
     * hashCode.
     */
    public List<String> getsOperationLevelIds() {
        return sOperationLevelIds;
    }

    public void setsOperationLevelIds(List<String> sOperationLevelIds) {
        this.sOperationLevelIds = sOperationLevelIds;
    }

    public List<String> getsOperationTypeIds() {
        return sOperationTypeIds;
    }

    public void setsOperationTypeIds(List<String> sOperationTypeIds) {
        this.sOperationTypeIds = sOperationTypeIds;
    }

    public List<String> getsResTypeIds() {
        return sResTypeIds;
    }

    public void setsResTypeIds(List<String> sResTypeIds) {
        this.sResTypeIds = sResTypeIds;
    }

    public List<String> getsOperationUserIds() {
        return sOperationUserIds;
    }

    public void setsOperationUserIds(List<String> sOperationUserIds) {
        this.sOperationUserIds = sOperationUserIds;
    }

    public List<String> getsOperationDevIds() {
        return sOperationDevIds;
    }

    public void setsOperationDevIds(List<String> sOperationDevIds) {
        this.sOperationDevIds = sOperationDevIds;
    }

    public String getsPartitionTime() {
        return sPartitionTime;
    }

    public void setsPartitionTime(String sPartitionTime) {
        this.sPartitionTime = sPartitionTime;
    }

    public String getsTime() {
        return sTime;
    }

    public void setsTime(String sTime) {
        this.sTime = sTime;
    }

    public String getsLogSysId() {
        return sLogSysId;
    }

    public void setsLogSysId(String sLogSysId) {
        this.sLogSysId = sLogSysId;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    /**
     * Builds a readable description of the set properties
     *
     * @return string
     */
    public String obtainObjectMessage() {
        // One builder collects every segment; fields are visited in a fixed order, and that order
        // is the order in which segments appear in the result.
        StringBuilder stringBuilder = new StringBuilder();

        //Flag bit. TRUE indicates that no other attribute is set before the value is set
        boolean isFirstFlag = true;


        // Each block takes the same two steps: pass the builder and the current flag to
        // OperationUtil.isFirstFlag and keep its result as the new flag, then append the label
        // from ConfigManager.getMessage, a colon and the value. The flag must be refreshed before
        // each append so the helper knows whether an earlier segment was written.
        if (sId != null) {
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder, isFirstFlag);
            // StringBuilder.append copies the String in as it is, so an empty value leaves nothing
            // after the colon.
            stringBuilder.append(ConfigManager.getMessage("PRIMARY_KEY")).append(":").append(sId);
        }

        if (sClientIp != null) {
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder, isFirstFlag);
            stringBuilder.append(ConfigManager.getMessage("OPERATION_CLIENT_IP")).append(":").append(sClientIp);
        }

        if (sClientMac != null) {
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder, isFirstFlag);
            stringBuilder.append(ConfigManager.getMessage("OPERATING_CLIENT_MAC")).append(":").append(sClientMac);
        }

        if (sOperationUserId != null) {
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder, isFirstFlag);
            stringBuilder.append(ConfigManager.getMessage("OPERATION_USER_ID")).append(":").append(sOperationUserId);
        }

        // List-valued fields take a different shape: the label, then OperationUtil.appendList,
        // then a literal closing bracket, with no colon between label and list.
        if (sOperationUserIds != null) {
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder, isFirstFlag);
            stringBuilder.append(ConfigManager.getMessage("OPERATING_USER_ID_COLLECTION_"));
            // The list is handed over whole; the null check above is its only guard, so any null
            // elements inside it reach appendList.
            OperationUtil.appendList(stringBuilder,sOperationUserIds);
            stringBuilder.append("]");
        }

        if (sOperationUserName != null) {
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder, isFirstFlag);
            stringBuilder.append(ConfigManager.getMessage("OPERATING_USER")).append(":").append(sOperationUserName);
        }

        if (sOperationDevId != null) {
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder, isFirstFlag);
            stringBuilder.append(ConfigManager.getMessage("OPERATING_DEVICE_ID")).append(":").append(sOperationDevId);
        }

        if (sOperationDevIds != null) {
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder, isFirstFlag);
            stringBuilder.append(ConfigManager.getMessage("OPERATING_DEVICE_ID_COLLECTION_"));
            OperationUtil.appendList(stringBuilder,sOperationDevIds);
            stringBuilder.append("]");
        }

        if (sOperationDevCaption != null) {
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder, isFirstFlag);
            stringBuilder.append(ConfigManager.getMessage("OPERATING_DEVICE_NAME")).append(":").append(sOperationDevCaption);
        }

        if (sOperationDevAreaCaption != null) {
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder, isFirstFlag);
            stringBuilder.append(ConfigManager.getMessage("OPERATING_DEVICE_AREA_NAME")).append(":").append(sOperationDevAreaCaption);
        }

        if (sOperationPathCaption != null) {
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder, isFirstFlag);
            stringBuilder.append(ConfigManager.getMessage("OPERATING_POSITION")).append(":").append(sOperationPathCaption);
        }
        // Descriptions are appended verbatim, so a colon inside the text cannot be told apart from
        // the separator in the resulting string.
        if (sOperationDescribe != null) {
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder, isFirstFlag);
            stringBuilder.append(ConfigManager.getMessage("DESCRIBE")).append(":").append(sOperationDescribe);
        }

        if (sCustomExtension != null) {
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder, isFirstFlag);
            stringBuilder.append(ConfigManager.getMessage("EXTENDED_JSONSTRING")).append(":").append(sCustomExtension);
        }

        if (sOperationBrowser != null) {
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder, isFirstFlag);
            stringBuilder.append(ConfigManager.getMessage("OPERATE_THE_BROWSER")).append(":").append(sOperationBrowser);
        }

        if (sOperationSystem != null) {
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder, isFirstFlag);
            stringBuilder.append(ConfigManager.getMessage("OPERATING_SYSTEM")).append(":").append(sOperationSystem);
        }

        // Each Date is formatted with a new SimpleDateFormat in the JVM default time zone; a new
        // instance per use means no formatter is shared, and SimpleDateFormat is not thread-safe.
        // HH is the 24-hour clock, so 2:05:09 in the afternoon prints as 14:05:09.
        if (dtTime != null) {
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder, isFirstFlag);
            stringBuilder.append(ConfigManager.getMessage("OPERATING_TIME")).append(":").append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(dtTime));
        }

        // sTime is printed as it is even when dtTime was printed just above, so the two time
        // segments can disagree if they were set separately.
        if (sTime != null) {
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder, isFirstFlag);
            stringBuilder.append(ConfigManager.getMessage("OPERATION_TIME_USED_FOR_EXPORT")).append(":").append(sTime);
        }

        if (sOperationLevelId != null) {
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder, isFirstFlag);
            stringBuilder.append(ConfigManager.getMessage("LOG_LEVEL_ID")).append(":").append(sOperationLevelId);
        }

        // Same segment shape as the other ID collections, with the level IDs passed to appendList.
        if (sOperationLevelIds != null) {
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder, isFirstFlag);
            stringBuilder.append(ConfigManager.getMessage("LOG_LEVEL_ID_COLLECTION"));
            OperationUtil.appendList(stringBuilder,sOperationLevelIds);
            stringBuilder.append("]");
        }

        if (sOperationLevelCaption != null) {
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder, isFirstFlag);
            stringBuilder.append(ConfigManager.getMessage("LOG_LEVEL_NAME")).append(":").append(sOperationLevelCaption);
        }

        if (sOperationTypeId != null) {
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder, isFirstFlag);
            stringBuilder.append(ConfigManager.getMessage("LOG_TYPE_ID")).append(":").append(sOperationTypeId);
        }

        if (sOperationTypeIds != null) {
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder, isFirstFlag);
            stringBuilder.append(ConfigManager.getMessage("LOG_TYPE_ID_COLLECTION"));
            OperationUtil.appendList(stringBuilder,sOperationTypeIds);
            stringBuilder.append("]");
        }

        if (sOperationTypeCaption != null) {
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder, isFirstFlag);
            stringBuilder.append(ConfigManager.getMessage("LOG_TYPE_NAME")).append(":").append(sOperationTypeCaption);
        }

        if (sResTypeId != null) {
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder, isFirstFlag);
            stringBuilder.append(ConfigManager.getMessage("RESOURCE_TYPE_ID")).append(":").append(sResTypeId);
        }

        if (sResTypeIds != null) {
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder, isFirstFlag);
            stringBuilder.append(ConfigManager.getMessage("RESOURCE_TYPE_ID_COLLECTION"));
            OperationUtil.appendList(stringBuilder,sResTypeIds);
            stringBuilder.append("]");
        }

        // Reads the field directly; the getresTypeCaption alias returns this same value.
        if (sResTypeCaption != null) {
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder, isFirstFlag);
            stringBuilder.append(ConfigManager.getMessage("RESOURCE_TYPE_NAME")).append(":").append(sResTypeCaption);
        }

        // No null check here because searchAfter is a primitive boolean, so this segment is
        // written on every call, as true or false.
        isFirstFlag = OperationUtil.isFirstFlag(stringBuilder, isFirstFlag);
        stringBuilder.append(ConfigManager.getMessage("DEEP_PAGING")).append(":").append(searchAfter);

        // The Date cursor is formatted like dtTime; the ID cursor idSearchAfterString has no block
        // in this method.
        if (timeSearchAfterString != null) {
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder, isFirstFlag);
            stringBuilder.append(ConfigManager.getMessage("TIME_DEPTH_PAGING_FIELD")).append(":").append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(timeSearchAfterString));
        }

        // pageSize and pageNum are boxed, so each appears only when set; a value of 0 is not null
        // and is printed.
        if (pageSize != null) {
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder, isFirstFlag);
            stringBuilder.append(ConfigManager.getMessage("NUMBER_OF_ITEMS_PER_PAGE")).append(":").append(pageSize);
        }

        if (pageNum != null) {
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder, isFirstFlag);
            stringBuilder.append(ConfigManager.getMessage("WHICH_PAGE")).append(":").append(pageNum);
        }

        // Like searchAfter, isPage is primitive and always written, so the result is never an
        // empty string even when every nullable field is null.
        isFirstFlag = OperationUtil.isFirstFlag(stringBuilder, isFirstFlag);
        stringBuilder.append(ConfigManager.getMessage("WHETHER_TO_PAGINATE")).append(":").append(isPage);

        // Start and end bounds are formatted separately, and either may appear without the other.
        if (startTime != null) {
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder, isFirstFlag);
            stringBuilder.append(ConfigManager.getMessage("OPERATION_START_TIME")).append(":").append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(startTime));
        }

        if (endTime != null) {
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder, isFirstFlag);
            stringBuilder.append(ConfigManager.getMessage("OPERATION_END_TIME")).append(":").append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(endTime));
        }

        if (sPartitionTime != null) {
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder, isFirstFlag);
            // The parentheses around the field do not change the value appended.
            stringBuilder.append(ConfigManager.getMessage("PARTITION_TIME")).append(":").append((sPartitionTime));
        }



        // Example: with only sId set to "7" and both flags false, the output holds three segments
        // in the order id, deep paging, paginate, each as label, colon and value, joined by
        // whatever OperationUtil.isFirstFlag adds between them.
        return stringBuilder.toString();
    }

    /**
     * The getters in this block and the setters in the next each map one-to-one onto a field, with
     * no transformation.
     */
    public String getOperationDevId() {
        return operationDevId;
    }

    public String getIdSearchAfterString() {
        return idSearchAfterString;
    }

    public List<String> getMenuIdList() {
        return menuIdList;
    }

    public Object getParams() {
        return params;
    }

    public String getSMenuName() {
        return sMenuName;
    }

    public String getSAllMenuName() {
        return sAllMenuName;
    }

    public List<OrgDeviceTreeVo> getOrgDeviceTreeList() {
        return orgDeviceTreeList;
    }

    /**
     * The primitive-boolean readers here use the is prefix, unlike getSearchAfter above.
     */
    public boolean isFeignCall() {
        return feignCall;
    }

    public List<Integer> getDeviceTypes() {
        return deviceTypes;
    }

    public boolean isDefaultUserFlag() {
        return defaultUserFlag;
    }

    public boolean isMenuNotNull() {
        return menuNotNull;
    }

    public boolean isNotCheckUser() {
        return notCheckUser;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * The setters in this block take final parameters and assign directly; passing null clears an
     * object field, while the primitive flags have no null state, only false.
     */
    public void setOperationDevId(final String operationDevId) {
        this.operationDevId = operationDevId;
    }

    public void setIdSearchAfterString(final String idSearchAfterString) {
        this.idSearchAfterString = idSearchAfterString;
    }

    public void setMenuIdList(final List<String> menuIdList) {
        this.menuIdList = menuIdList;
    }

    public void setParams(final Object params) {
        this.params = params;
    }

    public void setSMenuName(final String sMenuName) {
        this.sMenuName = sMenuName;
    }

    public void setSAllMenuName(final String sAllMenuName) {
        this.sAllMenuName = sAllMenuName;
    }

    /**
     * Stores the caller's list instance, so later changes the caller makes to that list are
     * visible through getOrgDeviceTreeList, equals and hashCode.
     */
    public void setOrgDeviceTreeList(final List<OrgDeviceTreeVo> orgDeviceTreeList) {
        this.orgDeviceTreeList = orgDeviceTreeList;
    }

    public void setFeignCall(final boolean feignCall) {
        this.feignCall = feignCall;
    }

    public void setDeviceTypes(final List<Integer> deviceTypes) {
        this.deviceTypes = deviceTypes;
    }

    public void setDefaultUserFlag(final boolean defaultUserFlag) {
        this.defaultUserFlag = defaultUserFlag;
    }

    public void setMenuNotNull(final boolean menuNotNull) {
        this.menuNotNull = menuNotNull;
    }

    public void setNotCheckUser(final boolean notCheckUser) {
        this.notCheckUser = notCheckUser;
    }

    public void setUserId(final String userId) {
        this.userId = userId;
    }

    /**
     * Compares every field declared in this class, in declaration order, and stops at the first
     * difference; anything held by BaseRowModel is not compared because super.equals is never
     * called.
     */
    @Override
    public boolean equals(final Object o) {
        // The same instance is equal at once, with no field reads.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException.
        if (!(o instanceof OperationLogVo)) return false;
        final OperationLogVo other = (OperationLogVo) o;
        // canEqual lets a subclass that overrides it refuse equality with a plain OperationLogVo,
        // keeping a.equals(b) and b.equals(a) in step.
        if (!other.canEqual(this)) return false;
        final Object this$sId = this.getsId();
        final Object other$sId = other.getsId();
        // Null-safe rule used for every object field: both null counts as equal, exactly one null
        // as unequal, and otherwise the field's own equals decides.
        if (this$sId == null ? other$sId != null : !this$sId.equals(other$sId)) return false;
        final Object this$sClientIp = this.getsClientIp();
        final Object other$sClientIp = other.getsClientIp();
        if (this$sClientIp == null ? other$sClientIp != null : !this$sClientIp.equals(other$sClientIp)) return false;
        final Object this$sClientMac = this.getsClientMac();
        final Object other$sClientMac = other.getsClientMac();
        if (this$sClientMac == null ? other$sClientMac != null : !this$sClientMac.equals(other$sClientMac))
            return false;
        final Object this$sOperationUserId = this.getsOperationUserId();
        final Object other$sOperationUserId = other.getsOperationUserId();
        if (this$sOperationUserId == null ? other$sOperationUserId != null : !this$sOperationUserId.equals(other$sOperationUserId))
            return false;
        final Object this$sOperationUserIds = this.getsOperationUserIds();
        final Object other$sOperationUserIds = other.getsOperationUserIds();
        // List fields compare through List.equals, which checks size and then each element in
        // order, so [a, b] and [b, a] are unequal.
        if (this$sOperationUserIds == null ? other$sOperationUserIds != null : !this$sOperationUserIds.equals(other$sOperationUserIds))
            return false;
        final Object this$sOperationUserName = this.getsOperationUserName();
        final Object other$sOperationUserName = other.getsOperationUserName();
        if (this$sOperationUserName == null ? other$sOperationUserName != null : !this$sOperationUserName.equals(other$sOperationUserName))
            return false;
        final Object this$sOperationDevId = this.getsOperationDevId();
        final Object other$sOperationDevId = other.getsOperationDevId();
        if (this$sOperationDevId == null ? other$sOperationDevId != null : !this$sOperationDevId.equals(other$sOperationDevId))
            return false;
        final Object this$sOperationDevIds = this.getsOperationDevIds();
        final Object other$sOperationDevIds = other.getsOperationDevIds();
        if (this$sOperationDevIds == null ? other$sOperationDevIds != null : !this$sOperationDevIds.equals(other$sOperationDevIds))
            return false;
        final Object this$operationDevId = this.getOperationDevId();
        final Object other$operationDevId = other.getOperationDevId();
        if (this$operationDevId == null ? other$operationDevId != null : !this$operationDevId.equals(other$operationDevId))
            return false;
        final Object this$sOperationDevCaption = this.getsOperationDevCaption();
        final Object other$sOperationDevCaption = other.getsOperationDevCaption();
        if (this$sOperationDevCaption == null ? other$sOperationDevCaption != null : !this$sOperationDevCaption.equals(other$sOperationDevCaption))
            return false;
        final Object this$sOperationDevAreaCaption = this.getsOperationDevAreaCaption();
        final Object other$sOperationDevAreaCaption = other.getsOperationDevAreaCaption();
        if (this$sOperationDevAreaCaption == null ? other$sOperationDevAreaCaption != null : !this$sOperationDevAreaCaption.equals(other$sOperationDevAreaCaption))
            return false;
        final Object this$sOperationPathCaption = this.getsOperationPathCaption();
        final Object other$sOperationPathCaption = other.getsOperationPathCaption();
        if (this$sOperationPathCaption == null ? other$sOperationPathCaption != null : !this$sOperationPathCaption.equals(other$sOperationPathCaption))
            return false;
        final Object this$sOperationDescribe = this.getsOperationDescribe();
        final Object other$sOperationDescribe = other.getsOperationDescribe();
        if (this$sOperationDescribe == null ? other$sOperationDescribe != null : !this$sOperationDescribe.equals(other$sOperationDescribe))
            return false;
        final Object this$sCustomExtension = this.getsCustomExtension();
        final Object other$sCustomExtension = other.getsCustomExtension();
        if (this$sCustomExtension == null ? other$sCustomExtension != null : !this$sCustomExtension.equals(other$sCustomExtension))
            return false;
        final Object this$sOperationBrowser = this.getsOperationBrowser();
        final Object other$sOperationBrowser = other.getsOperationBrowser();
        if (this$sOperationBrowser == null ? other$sOperationBrowser != null : !this$sOperationBrowser.equals(other$sOperationBrowser))
            return false;
        final Object this$sOperationSystem = this.getsOperationSystem();
        final Object other$sOperationSystem = other.getsOperationSystem();
        if (this$sOperationSystem == null ? other$sOperationSystem != null : !this$sOperationSystem.equals(other$sOperationSystem))
            return false;
        final Object this$dtTime = this.getDtTime();
        final Object other$dtTime = other.getDtTime();
        // Date.equals compares the millisecond value, so two distinct Date objects for the same
        // instant are equal.
        if (this$dtTime == null ? other$dtTime != null : !this$dtTime.equals(other$dtTime)) return false;
        final Object this$sTime = this.getsTime();
        final Object other$sTime = other.getsTime();
        if (this$sTime == null ? other$sTime != null : !this$sTime.equals(other$sTime)) return false;
        final Object this$sOperationLevelId = this.getsOperationLevelId();
        final Object other$sOperationLevelId = other.getsOperationLevelId();
        if (this$sOperationLevelId == null ? other$sOperationLevelId != null : !this$sOperationLevelId.equals(other$sOperationLevelId))
            return false;
        final Object this$sOperationLevelIds = this.getsOperationLevelIds();
        final Object other$sOperationLevelIds = other.getsOperationLevelIds();
        if (this$sOperationLevelIds == null ? other$sOperationLevelIds != null : !this$sOperationLevelIds.equals(other$sOperationLevelIds))
            return false;
        final Object this$sOperationLevelCaption = this.getsOperationLevelCaption();
        final Object other$sOperationLevelCaption = other.getsOperationLevelCaption();
        if (this$sOperationLevelCaption == null ? other$sOperationLevelCaption != null : !this$sOperationLevelCaption.equals(other$sOperationLevelCaption))
            return false;
        final Object this$sOperationTypeId = this.getsOperationTypeId();
        final Object other$sOperationTypeId = other.getsOperationTypeId();
        if (this$sOperationTypeId == null ? other$sOperationTypeId != null : !this$sOperationTypeId.equals(other$sOperationTypeId))
            return false;
        final Object this$sOperationTypeIds = this.getsOperationTypeIds();
        final Object other$sOperationTypeIds = other.getsOperationTypeIds();
        if (this$sOperationTypeIds == null ? other$sOperationTypeIds != null : !this$sOperationTypeIds.equals(other$sOperationTypeIds))
            return false;
        final Object this$sOperationTypeCaption = this.getsOperationTypeCaption();
        final Object other$sOperationTypeCaption = other.getsOperationTypeCaption();
        if (this$sOperationTypeCaption == null ? other$sOperationTypeCaption != null : !this$sOperationTypeCaption.equals(other$sOperationTypeCaption))
            return false;
        final Object this$sResTypeId = this.getsResTypeId();
        final Object other$sResTypeId = other.getsResTypeId();
        if (this$sResTypeId == null ? other$sResTypeId != null : !this$sResTypeId.equals(other$sResTypeId))
            return false;
        final Object this$sResTypeIds = this.getsResTypeIds();
        final Object other$sResTypeIds = other.getsResTypeIds();
        if (this$sResTypeIds == null ? other$sResTypeIds != null : !this$sResTypeIds.equals(other$sResTypeIds))
            return false;
        final Object this$sResTypeCaption = this.getsResTypeCaption();
        final Object other$sResTypeCaption = other.getsResTypeCaption();
        if (this$sResTypeCaption == null ? other$sResTypeCaption != null : !this$sResTypeCaption.equals(other$sResTypeCaption))
            return false;
        // Primitive booleans compare with != directly; there is no null case for them.
        if (this.getSearchAfter() != other.getSearchAfter()) return false;
        final Object this$timeSearchAfterString = this.getTimeSearchAfterString();
        final Object other$timeSearchAfterString = other.getTimeSearchAfterString();
        if (this$timeSearchAfterString == null ? other$timeSearchAfterString != null : !this$timeSearchAfterString.equals(other$timeSearchAfterString))
            return false;
        final Object this$idSearchAfterString = this.getIdSearchAfterString();
        final Object other$idSearchAfterString = other.getIdSearchAfterString();
        if (this$idSearchAfterString == null ? other$idSearchAfterString != null : !this$idSearchAfterString.equals(other$idSearchAfterString))
            return false;
        final Object this$pageSize = this.getPageSize();
        final Object other$pageSize = other.getPageSize();
        if (this$pageSize == null ? other$pageSize != null : !this$pageSize.equals(other$pageSize)) return false;
        final Object this$pageNum = this.getPageNum();
        final Object other$pageNum = other.getPageNum();
        if (this$pageNum == null ? other$pageNum != null : !this$pageNum.equals(other$pageNum)) return false;
        if (this.isPage() != other.isPage()) return false;
        final Object this$startTime = this.getStartTime();
        final Object other$startTime = other.getStartTime();
        if (this$startTime == null ? other$startTime != null : !this$startTime.equals(other$startTime)) return false;
        final Object this$endTime = this.getEndTime();
        final Object other$endTime = other.getEndTime();
        if (this$endTime == null ? other$endTime != null : !this$endTime.equals(other$endTime)) return false;
        final Object this$sPartitionTime = this.getsPartitionTime();
        final Object other$sPartitionTime = other.getsPartitionTime();
        if (this$sPartitionTime == null ? other$sPartitionTime != null : !this$sPartitionTime.equals(other$sPartitionTime))
            return false;
        final Object this$sLogSysId = this.getsLogSysId();
        final Object other$sLogSysId = other.getsLogSysId();
        if (this$sLogSysId == null ? other$sLogSysId != null : !this$sLogSysId.equals(other$sLogSysId)) return false;
        final Object this$menuId = this.getMenuId();
        final Object other$menuId = other.getMenuId();
        if (this$menuId == null ? other$menuId != null : !this$menuId.equals(other$menuId)) return false;
        final Object this$menuIdList = this.getMenuIdList();
        final Object other$menuIdList = other.getMenuIdList();
        if (this$menuIdList == null ? other$menuIdList != null : !this$menuIdList.equals(other$menuIdList))
            return false;
        final Object this$params = this.getParams();
        final Object other$params = other.getParams();
        // params is an Object, so this line calls the equals of its runtime class.
        if (this$params == null ? other$params != null : !this$params.equals(other$params)) return false;
        final Object this$sMenuName = this.getSMenuName();
        final Object other$sMenuName = other.getSMenuName();
        if (this$sMenuName == null ? other$sMenuName != null : !this$sMenuName.equals(other$sMenuName)) return false;
        final Object this$sAllMenuName = this.getSAllMenuName();
        final Object other$sAllMenuName = other.getSAllMenuName();
        if (this$sAllMenuName == null ? other$sAllMenuName != null : !this$sAllMenuName.equals(other$sAllMenuName))
            return false;
        final Object this$orgDeviceTreeList = this.getOrgDeviceTreeList();
        final Object other$orgDeviceTreeList = other.getOrgDeviceTreeList();
        // Equality of this list depends on OrgDeviceTreeVo.equals for each element.
        if (this$orgDeviceTreeList == null ? other$orgDeviceTreeList != null : !this$orgDeviceTreeList.equals(other$orgDeviceTreeList))
            return false;
        if (this.isFeignCall() != other.isFeignCall()) return false;
        final Object this$deviceTypes = this.getDeviceTypes();
        final Object other$deviceTypes = other.getDeviceTypes();
        if (this$deviceTypes == null ? other$deviceTypes != null : !this$deviceTypes.equals(other$deviceTypes))
            return false;
        if (this.isDefaultUserFlag() != other.isDefaultUserFlag()) return false;
        if (this.isMenuNotNull() != other.isMenuNotNull()) return false;
        if (this.isNotCheckUser() != other.isNotCheckUser()) return false;
        final Object this$sConditions = this.getsConditions();
        final Object other$sConditions = other.getsConditions();
        if (this$sConditions == null ? other$sConditions != null : !this$sConditions.equals(other$sConditions))
            return false;
        final Object this$lProperties = this.getlProperties();
        final Object other$lProperties = other.getlProperties();
        if (this$lProperties == null ? other$lProperties != null : !this$lProperties.equals(other$lProperties))
            return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        final Object this$exportColumns = this.getExportColumns();
        final Object other$exportColumns = other.getExportColumns();
        if (this$exportColumns == null ? other$exportColumns != null : !this$exportColumns.equals(other$exportColumns))
            return false;
        final Object this$paramPropertiesList = this.getParamPropertiesList();
        final Object other$paramPropertiesList = other.getParamPropertiesList();
        if (this$paramPropertiesList == null ? other$paramPropertiesList != null : !this$paramPropertiesList.equals(other$paramPropertiesList))
            return false;
        // Reached only after every field check has passed.
        return true;
    }

    /**
     * Returns true for any OperationLogVo or subclass instance; a subclass that overrides it can
     * narrow which instances count as comparable.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof OperationLogVo;
    }

    /**
     * Mixes the same fields, in the same order, as equals, so objects that are equal get equal
     * hash codes. Because the fields are mutable, the hash changes after any setter call, so an
     * instance must not be changed while it is a HashSet element or a HashMap key.
     */
    @Override
    public int hashCode() {
        // 59 multiplies the running result before each field is added; 43 stands in for a null
        // field, and 79 or 97 for a true or false boolean.
        final int PRIME = 59;
        int result = 1;
        final Object $sId = this.getsId();
        // Example: with sId and sClientIp both null, result goes 1*59+43 = 102, then 102*59+43 =
        // 6061, before sClientMac is mixed in.
        result = result * PRIME + ($sId == null ? 43 : $sId.hashCode());
        final Object $sClientIp = this.getsClientIp();
        result = result * PRIME + ($sClientIp == null ? 43 : $sClientIp.hashCode());
        final Object $sClientMac = this.getsClientMac();
        result = result * PRIME + ($sClientMac == null ? 43 : $sClientMac.hashCode());
        final Object $sOperationUserId = this.getsOperationUserId();
        result = result * PRIME + ($sOperationUserId == null ? 43 : $sOperationUserId.hashCode());
        final Object $sOperationUserIds = this.getsOperationUserIds();
        result = result * PRIME + ($sOperationUserIds == null ? 43 : $sOperationUserIds.hashCode());
        final Object $sOperationUserName = this.getsOperationUserName();
        result = result * PRIME + ($sOperationUserName == null ? 43 : $sOperationUserName.hashCode());
        final Object $sOperationDevId = this.getsOperationDevId();
        result = result * PRIME + ($sOperationDevId == null ? 43 : $sOperationDevId.hashCode());
        final Object $sOperationDevIds = this.getsOperationDevIds();
        result = result * PRIME + ($sOperationDevIds == null ? 43 : $sOperationDevIds.hashCode());
        final Object $operationDevId = this.getOperationDevId();
        result = result * PRIME + ($operationDevId == null ? 43 : $operationDevId.hashCode());
        final Object $sOperationDevCaption = this.getsOperationDevCaption();
        result = result * PRIME + ($sOperationDevCaption == null ? 43 : $sOperationDevCaption.hashCode());
        final Object $sOperationDevAreaCaption = this.getsOperationDevAreaCaption();
        result = result * PRIME + ($sOperationDevAreaCaption == null ? 43 : $sOperationDevAreaCaption.hashCode());
        final Object $sOperationPathCaption = this.getsOperationPathCaption();
        result = result * PRIME + ($sOperationPathCaption == null ? 43 : $sOperationPathCaption.hashCode());
        final Object $sOperationDescribe = this.getsOperationDescribe();
        result = result * PRIME + ($sOperationDescribe == null ? 43 : $sOperationDescribe.hashCode());
        final Object $sCustomExtension = this.getsCustomExtension();
        result = result * PRIME + ($sCustomExtension == null ? 43 : $sCustomExtension.hashCode());
        final Object $sOperationBrowser = this.getsOperationBrowser();
        result = result * PRIME + ($sOperationBrowser == null ? 43 : $sOperationBrowser.hashCode());
        final Object $sOperationSystem = this.getsOperationSystem();
        result = result * PRIME + ($sOperationSystem == null ? 43 : $sOperationSystem.hashCode());
        final Object $dtTime = this.getDtTime();
        result = result * PRIME + ($dtTime == null ? 43 : $dtTime.hashCode());
        final Object $sTime = this.getsTime();
        result = result * PRIME + ($sTime == null ? 43 : $sTime.hashCode());
        final Object $sOperationLevelId = this.getsOperationLevelId();
        result = result * PRIME + ($sOperationLevelId == null ? 43 : $sOperationLevelId.hashCode());
        final Object $sOperationLevelIds = this.getsOperationLevelIds();
        result = result * PRIME + ($sOperationLevelIds == null ? 43 : $sOperationLevelIds.hashCode());
        final Object $sOperationLevelCaption = this.getsOperationLevelCaption();
        result = result * PRIME + ($sOperationLevelCaption == null ? 43 : $sOperationLevelCaption.hashCode());
        final Object $sOperationTypeId = this.getsOperationTypeId();
        result = result * PRIME + ($sOperationTypeId == null ? 43 : $sOperationTypeId.hashCode());
        final Object $sOperationTypeIds = this.getsOperationTypeIds();
        result = result * PRIME + ($sOperationTypeIds == null ? 43 : $sOperationTypeIds.hashCode());
        final Object $sOperationTypeCaption = this.getsOperationTypeCaption();
        result = result * PRIME + ($sOperationTypeCaption == null ? 43 : $sOperationTypeCaption.hashCode());
        final Object $sResTypeId = this.getsResTypeId();
        result = result * PRIME + ($sResTypeId == null ? 43 : $sResTypeId.hashCode());
        final Object $sResTypeIds = this.getsResTypeIds();
        result = result * PRIME + ($sResTypeIds == null ? 43 : $sResTypeIds.hashCode());
        final Object $sResTypeCaption = this.getsResTypeCaption();
        result = result * PRIME + ($sResTypeCaption == null ? 43 : $sResTypeCaption.hashCode());
        // Booleans add 79 for true and 97 for false, so flipping searchAfter changes the hash even
        // when every other field matches.
        result = result * PRIME + (this.getSearchAfter() ? 79 : 97);
        final Object $timeSearchAfterString = this.getTimeSearchAfterString();
        result = result * PRIME + ($timeSearchAfterString == null ? 43 : $timeSearchAfterString.hashCode());
        final Object $idSearchAfterString = this.getIdSearchAfterString();
        result = result * PRIME + ($idSearchAfterString == null ? 43 : $idSearchAfterString.hashCode());
        final Object $pageSize = this.getPageSize();
        result = result * PRIME + ($pageSize == null ? 43 : $pageSize.hashCode());
        final Object $pageNum = this.getPageNum();
        result = result * PRIME + ($pageNum == null ? 43 : $pageNum.hashCode());
        result = result * PRIME + (this.isPage() ? 79 : 97);
        final Object $startTime = this.getStartTime();
        result = result * PRIME + ($startTime == null ? 43 : $startTime.hashCode());
        final Object $endTime = this.getEndTime();
        result = result * PRIME + ($endTime == null ? 43 : $endTime.hashCode());
        final Object $sPartitionTime = this.getsPartitionTime();
        result = result * PRIME + ($sPartitionTime == null ? 43 : $sPartitionTime.hashCode());
        final Object $sLogSysId = this.getsLogSysId();
        result = result * PRIME + ($sLogSysId == null ? 43 : $sLogSysId.hashCode());
        final Object $menuId = this.getMenuId();
        result = result * PRIME + ($menuId == null ? 43 : $menuId.hashCode());
        final Object $menuIdList = this.getMenuIdList();
        result = result * PRIME + ($menuIdList == null ? 43 : $menuIdList.hashCode());
        final Object $params = this.getParams();
        result = result * PRIME + ($params == null ? 43 : $params.hashCode());
        final Object $sMenuName = this.getSMenuName();
        result = result * PRIME + ($sMenuName == null ? 43 : $sMenuName.hashCode());
        final Object $sAllMenuName = this.getSAllMenuName();
        result = result * PRIME + ($sAllMenuName == null ? 43 : $sAllMenuName.hashCode());
        final Object $orgDeviceTreeList = this.getOrgDeviceTreeList();
        result = result * PRIME + ($orgDeviceTreeList == null ? 43 : $orgDeviceTreeList.hashCode());
        result = result * PRIME + (this.isFeignCall() ? 79 : 97);
        final Object $deviceTypes = this.getDeviceTypes();
        result = result * PRIME + ($deviceTypes == null ? 43 : $deviceTypes.hashCode());
        result = result * PRIME + (this.isDefaultUserFlag() ? 79 : 97);
        result = result * PRIME + (this.isMenuNotNull() ? 79 : 97);
        result = result * PRIME + (this.isNotCheckUser() ? 79 : 97);
        final Object $sConditions = this.getsConditions();
        result = result * PRIME + ($sConditions == null ? 43 : $sConditions.hashCode());
        final Object $lProperties = this.getlProperties();
        result = result * PRIME + ($lProperties == null ? 43 : $lProperties.hashCode());
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final Object $exportColumns = this.getExportColumns();
        result = result * PRIME + ($exportColumns == null ? 43 : $exportColumns.hashCode());
        final Object $paramPropertiesList = this.getParamPropertiesList();
        result = result * PRIME + ($paramPropertiesList == null ? 43 : $paramPropertiesList.hashCode());
        // int arithmetic wraps on overflow without error, so large or negative results are normal
        // and carry no meaning on their own.
        return result;
    }

    /**
     * Lists every field with its name, in the same order as equals; null fields show as the word
     * null.
     */
    @Override
    public String toString() {
        // Dates here use Date.toString rather than the yyyy-MM-dd HH:mm:ss pattern of
        // obtainObjectMessage, and lists use their own toString, so records with large ID lists
        // give long output.
        return "OperationLogVo(sId=" + this.getsId() + ", sClientIp=" + this.getsClientIp() + ", sClientMac=" + this.getsClientMac() + ", sOperationUserId=" + this.getsOperationUserId() + ", sOperationUserIds=" + this.getsOperationUserIds() + ", sOperationUserName=" + this.getsOperationUserName() + ", sOperationDevId=" + this.getsOperationDevId() + ", sOperationDevIds=" + this.getsOperationDevIds() + ", operationDevId=" + this.getOperationDevId() + ", sOperationDevCaption=" + this.getsOperationDevCaption() + ", sOperationDevAreaCaption=" + this.getsOperationDevAreaCaption() + ", sOperationPathCaption=" + this.getsOperationPathCaption() + ", sOperationDescribe=" + this.getsOperationDescribe() + ", sCustomExtension=" + this.getsCustomExtension() + ", sOperationBrowser=" + this.getsOperationBrowser() + ", sOperationSystem=" + this.getsOperationSystem() + ", dtTime=" + this.getDtTime() + ", sTime=" + this.getsTime() + ", sOperationLevelId=" + this.getsOperationLevelId() + ", sOperationLevelIds=" + this.getsOperationLevelIds() + ", sOperationLevelCaption=" + this.getsOperationLevelCaption() + ", sOperationTypeId=" + this.getsOperationTypeId() + ", sOperationTypeIds=" + this.getsOperationTypeIds() + ", sOperationTypeCaption=" + this.getsOperationTypeCaption() + ", sResTypeId=" + this.getsResTypeId() + ", sResTypeIds=" + this.getsResTypeIds() + ", sResTypeCaption=" + this.getsResTypeCaption() + ", searchAfter=" + this.getSearchAfter() + ", timeSearchAfterString=" + this.getTimeSearchAfterString() + ", idSearchAfterString=" + this.getIdSearchAfterString() + ", pageSize=" + this.getPageSize() + ", pageNum=" + this.getPageNum() + ", isPage=" + this.isPage() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", sPartitionTime=" + this.getsPartitionTime() + ", sLogSysId=" + this.getsLogSysId() + ", menuId=" + this.getMenuId() + ", menuIdList=" + this.getMenuIdList() + ", params=" + this.getParams() + ", sMenuName=" + this.getSMenuName() + ", sAllMenuName=" + this.getSAllMenuName() + ", orgDeviceTreeList=" + this.getOrgDeviceTreeList() + ", feignCall=" + this.isFeignCall() + ", deviceTypes=" + this.getDeviceTypes() + ", defaultUserFlag=" + this.isDefaultUserFlag() + ", menuNotNull=" + this.isMenuNotNull() + ", notCheckUser=" + this.isNotCheckUser() + ", sConditions=" + this.getsConditions() + ", lProperties=" + this.getlProperties() + ", userId=" + this.getUserId() + ", exportColumns=" + this.getExportColumns() + ", paramPropertiesList=" + this.getParamPropertiesList() + ")";
    }
}
