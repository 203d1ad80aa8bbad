/*
 * Carries one device record as a mutable bean: its private fields are read and written from
 * outside only through plain getters and setters, and the Swagger annotations document them as a
 * model. obtainObjectMessage walks a fixed subset of the fields and builds a labelled text through
 * OperationUtil, taking each label from ConfigManager.getMessage by key. equals, hashCode and
 * toString each cover all 61 fields in declaration order, so two instances are equal only when
 * every field matches, child devices included. No field is validated or defaulted except
 * checkDeviceSign, which starts as false.
 */
package com.dranonix.pangu.framework.deviceapi.vo;

import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;
import com.dranonix.pangu.framework.config.ConfigManager;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.List;

/**
 * Instances share state by reference: setters store the caller's arrays, lists and nested objects
 * as given, and getters hand the same objects back. Any change made through such a reference shows
 * up here, including in equals and hashCode.
 */
@ApiModel(description = "Device information interface parameter object, used for device query and save interface use")
public class DeviceVo implements OperationInterface {

    /**
     * sId and the other String fields start null. obtainObjectMessage skips a field while it is
     * null, but equals and hashCode treat two nulls as a match.
     */
    @ApiModelProperty("primary key")
    private String sId;

    /**
     * sDeviceId and oldDeviceId are separate fields. Only sDeviceId reaches the message text,
     * though both count in equals and hashCode.
     */
    @ApiModelProperty("device id")
    private String sDeviceId;

    @ApiModelProperty("name")
    private String sName;

    @ApiModelProperty("Parent device ID")
    private String sParentId;

    @ApiModelProperty("Parent device name")
    private String sParentName;

    @ApiModelProperty("Parent device IP")
    private String sParentIp;

    @ApiModelProperty("Parent node device id")
    private String sParentDeviceId;

    /**
     * Boxed, so null means unset and the message skips it. equals uses Integer.equals, so two
     * separately boxed equal numbers still match.
     */
    @ApiModelProperty("Device type designation")
    private Integer iDeviceType;

    @ApiModelProperty("Device type name")
    private String sDeviceTypeName;

    /**
     * obtainObjectMessage labels this field with the same DEVICE_ID key as sDeviceId, so the two
     * entries show the same label and differ only by value and position.
     */
    @ApiModelProperty("device ID")
    private String sCode;

    @ApiModelProperty("IP type")
    private Integer iIpType;

    @ApiModelProperty("IP")
    private String sIp;

    /**
     * Despite the i prefix this is a String. Its accessors are getIPSegment and setIPSegment.
     */
    @ApiModelProperty("IP segment")
    private String iPSegment;

    /**
     * Primitive, so it defaults to false and obtainObjectMessage appends it on every call, whether
     * or not a caller set it.
     */
    @ApiModelProperty("Whether to enable IP segment")
    private boolean usrIpSegment;

    @ApiModelProperty("The port number")
    private Integer iPort;

    @ApiModelProperty("describe")
    private String sDescription;

    /**
     * Because this is an array, equals uses Arrays.deepEquals, hashCode uses Arrays.deepHashCode
     * and toString uses Arrays.deepToString. All three work on the ids themselves rather than on
     * array identity. obtainObjectMessage leaves it out.
     */
    @ApiModelProperty("Collection of organization ids to which they belong")
    private String [] sOrgIdArray;

    /**
     * List equality depends on order, so the same codes in another order make two DeviceVo
     * unequal. The message leaves this list out.
     */
    @ApiModelProperty("Collection of organization numbers to which they belong")
    private List<String> sOrgCodes;

    @ApiModelProperty("Organization ID")
    private String sOrgId;

    @ApiModelProperty("Organization name")
    private String sOrgName;

    /**
     * Read through isAddData() and written through setAddData(...), so under JavaBeans naming the
     * property is addData, not isAddData. It is appended to the message on every call.
     */
    @ApiModelProperty("Whether to add")
    private boolean isAddData;

    /**
     * Appended to the message whole when set, so the message grows with the length of this text.
     */
    @ApiModelProperty("Device details json")
    private String sDeviceInfo;

    @ApiModelProperty("Whether to have total control")
    private Integer iProjectControl;

    @ApiModelProperty("Middleware ID")
    private String sMiddlewareId;

    @ApiModelProperty("Middleware name")
    private String sMiddlewareName;

    @ApiModelProperty("Device online status")
    private String onlineStatus;

    @ApiModelProperty("Encoding Device online status")
    private String encodingOnlineStatus;

    @ApiModelProperty("Channel num")
    private String channelNum;

    @ApiModelProperty("Alarm input num/Alarm output num")
    private String alarmNum;

    /**
     * sExtendInfo, sParentExtendInfo and dbExtendInfo are three independent fields, and each gets
     * its own message entry under its own key.
     */
    @ApiModelProperty("Extended Information")
    private String sExtendInfo;

    @ApiModelProperty("Parent device extended information")
    private String sParentExtendInfo;

    @ApiModelProperty("Data Sources")
    private String sDomainType;

    @ApiModelProperty("Original device ID")
    private String oldDeviceId;

    @ApiModelProperty("Original extended information")
    private String dbExtendInfo;

    /**
     * Exposed as bean property private through isPrivate() and setPrivate(...).
     * obtainObjectMessage appends it unconditionally, just before the bayonet list.
     */
    @ApiModelProperty("Is it a private platform?")
    private boolean isPrivate;

    /**
     * The only collection that reaches the message. It is appended last through
     * OperationUtil.appendList, and only when the list is not null.
     */
    @ApiModelProperty("Correspondence set of bayonet channel numbers")
    private List<String> bayonetNumList;

    /**
     * deviceIdAutomatic, isSimpleNotify and fromWebFlag are the three primitive flags the message
     * omits. The other three, usrIpSegment, isAddData and isPrivate, are always appended.
     */
    @ApiModelProperty("Is the device ID automatically generated?")
    private boolean deviceIdAutomatic;

    /**
     * Unlike most fields it has no Swagger annotation, and it is absent from the message. It still
     * counts in equals, hashCode and toString.
     */
    private String  sPermissionStr;

    @ApiModelProperty("Map resource type")
    private String gisApplyType;

    @ApiModelProperty("Map icon name type")
    private String gisViewIconName;

    @ApiModelProperty("Device associated information")
    private String deviceJsonString;

    /**
     * The serial and its encoded form are stored independently. Nothing here derives one from the
     * other, and the message reports each when it is not null.
     */
    @ApiModelProperty("devise serial number")
    private String sDeviceSerial;

    @ApiModelProperty("Device serial number encrypted value")
    private String sDeviceSerialEncode;

    /**
     * Boxed but initialised to false, so it reaches the message unless a caller passes null to
     * setCheckDeviceSign. In equals, null and false are different values.
     */
    @ApiModelProperty("Whether the device occupies a spot")
    private Boolean checkDeviceSign = false;

    @ApiModelProperty("Device signature")
    private String sDeviceSign;

    @ApiModelProperty("Whether the middleware to which the device belongs is the master control")
    private String sMiddlewareControlFlag;

    @ApiModelProperty("Default cascading organization")
    private String defaultOrgIdSync;

    @ApiModelProperty("picture")
    private String sIcon;

    @ApiModelProperty("Channel type")
    private String sChannelTypeName;

    @ApiModelProperty("Channel type")
    private String sDeviceCategoryId;

    @ApiModelProperty("Channel type")
    private String sDeviceCategoryName;

    @ApiModelProperty("Custom string")
    private String deviceDiyStr;

    /**
     * Nests DeviceVo inside DeviceVo. equals, hashCode and toString descend into every child, so a
     * list that holds this object, directly or through a descendant, makes them recurse until the
     * stack overflows.
     */
    @ApiModelProperty("Sub-device list")
    private List<DeviceVo> childDeviceList;

    /**
     * No range or value checks apply to operationType here, and obtainObjectMessage does not
     * report it.
     */
    @ApiModelProperty("Operation type")
    private Integer operationType;

    /**
     * Compared with List.equals, which calls DeviceOrgVo.equals on each pair of elements in order.
     */
    @ApiModelProperty("Operation type")
    private List<DeviceOrgVo> deviceOrgInfo;

    /**
     * Exposed as bean property simpleNotify through isSimpleNotify() and setSimpleNotify(...). It
     * is not part of the message.
     */
    @ApiModelProperty("Whether to handle notifications individually")
    private boolean isSimpleNotify;

    /**
     * Compared and hashed through DeviceRemixVo's own equals and hashCode, and printed through its
     * toString.
     */
    @ApiModelProperty("device type object")
    private DeviceRemixVo deviceCategoryObj;

    /**
     * Primitive, so it stays false until a caller calls setFromWebFlag(true).
     */
    @ApiModelProperty("Whether page request")
    private  boolean fromWebFlag;

    /**
     * startIp, endIp and updateTime carry no Swagger annotation and do not reach the message. They
     * still count in equals, hashCode and toString. No relation between startIp and endIp is
     * checked here.
     */
    private String startIp;

    private String endIp;

    /**
     * LocalDateTime.equals compares down to the nanosecond, so two timestamps that differ only in
     * precision make otherwise identical objects unequal.
     */
    private LocalDateTime updateTime;

    /**
     * Builds a summary of the set fields in a fixed order. For each field a null check skips unset
     * values, then OperationUtil.appendProp adds a label from ConfigManager.getMessage and the
     * value. isFirstFlag starts true and is replaced by each call's return, so the helper can tell
     * the first entry from later ones. Even with every nullable field null, the three primitive
     * flags and the default checkDeviceSign are still passed to appendProp.
     */
    public String obtainObjectMessage() {
        StringBuilder stringBuilder = new StringBuilder();
        // Every appendProp call's return must be stored back here. Dropping one assignment leaves
        // the next call working from a stale flag.
        boolean isFirstFlag = true;
        if(sId != null){
            // Example: with only sId and sName set, appendProp first gets true for sId. The sName
            // call, the three primitive flags and checkDeviceSign then each get whatever the call
            // before them returned.
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag,ConfigManager.getMessage("PRIMARY_KEY") , sId);
        }
        if(sDeviceId != null){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag,ConfigManager.getMessage("DEVICE_ID") , sDeviceId);
        }
        if(sName != null){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag,ConfigManager.getMessage("NAME") , sName);
        }
        if(sParentId != null){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag,ConfigManager.getMessage("PARENT_DEVICE_ID") , sParentId);
        }
        if(sParentName != null){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag,ConfigManager.getMessage("PARENT_DEVICE_NAME") , sParentName);
        }
        if(sParentIp != null){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag,ConfigManager.getMessage("PARENT_DEVICE_IP") , sParentIp);
        }
        if(sParentDeviceId != null){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag,ConfigManager.getMessage("PARENT_NODE_DEVICE_ID") , sParentDeviceId);
        }
        if(iDeviceType != null){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag,ConfigManager.getMessage("DEVICE_TYPE_DESIGNATION") , iDeviceType);
        }
        if(sDeviceTypeName != null){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag,ConfigManager.getMessage("DEVICE_TYPE_NAME") , sDeviceTypeName);
        }
        if(sCode != null){
            // This entry reuses the DEVICE_ID label already used for sDeviceId, so a reader tells
            // the two apart only by their position in the text.
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag,ConfigManager.getMessage("DEVICE_ID") , sCode);
        }
        if(iIpType != null){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag,ConfigManager.getMessage("IP_TYPE") , iIpType);
        }
        if(sIp != null){
            // The label is the literal text IP rather than a key lookup, so it reads the same
            // whatever ConfigManager returns for other keys.
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag,"IP" , sIp);
        }
        if(iPSegment != null){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag,ConfigManager.getMessage("IP_SEGMENT") , iPSegment);
        }
        // No null check is needed: usrIpSegment is a primitive boolean, so it is appended on every
        // call, as are isAddData and isPrivate further down.
        isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag,ConfigManager.getMessage("WHETHER_TO_ENABLE_IP_SEGMENT") , usrIpSegment);
        if(iPort != null){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag,ConfigManager.getMessage("THE_PORT_NUMBER") , iPort);
        }
        if(sDescription != null){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag,ConfigManager.getMessage("DESCRIBE") , sDescription);
        }
        if(sOrgId != null){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag,ConfigManager.getMessage("ORGANIZATION_ID") , sOrgId);
        }
        if(sOrgName != null){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag,ConfigManager.getMessage("ORGANIZATION_NAME") , sOrgName);
        }
        // Appended on every call. A freshly built object therefore always reports this flag as
        // false.
        isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag,ConfigManager.getMessage("WHETHER_TO_ADD") , isAddData);
        if(sDeviceInfo != null){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag,ConfigManager.getMessage("DEVICE_DETAILS_JSON") , sDeviceInfo);
        }
        if(iProjectControl != null){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag,ConfigManager.getMessage("WHETHER_TO_HAVE_TOTAL_CONTROL") , iProjectControl);
        }
        if(sMiddlewareId != null){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag,ConfigManager.getMessage("THE_MIDDLEWARE_ID_TO_WHICH_IT_BELONGS") , sMiddlewareId);
        }
        if(sMiddlewareName != null){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag,ConfigManager.getMessage("THE_NAME_OF_THE_MIDDLEWARE_IT_BELONGS_TO") , sMiddlewareName);
        }
        // The status and count entries appear in this order, with encodingOnlineStatus before
        // onlineStatus, which differs from the field declaration order. Moving a block here moves
        // its entry in the output.
        if(encodingOnlineStatus != null){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("ENCODING_ONLINE_STATUS"),encodingOnlineStatus);
        }
        if(channelNum != null){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("CHANNEL_NUM"),channelNum);
        }
        if(alarmNum != null){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("ALARM_OUTPUT_NUM"),alarmNum);
        }
        if(onlineStatus != null){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("DEVICE_ONLINE_STATUS"),onlineStatus);
        }
        if(sExtendInfo != null){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("EXTENDED_INFORMATION"),sExtendInfo);
        }
        if(sParentExtendInfo != null){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("PARENT_DEVICE_EXTENDED_INFORMATION"),sParentExtendInfo);
        }
        // This entry and isPrivate use numbered message keys, so their labels depend only on what
        // ConfigManager holds for those keys.
        if(sDomainType != null){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("DEVICEVO_398"),sDomainType);
        }
        if(dbExtendInfo != null){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("ORIGINAL_EXTENDED_INFORMATION"),dbExtendInfo);
        }
        if(gisApplyType != null){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("MAP_RESOURCE_TYPE"),gisApplyType);
        }
        if(gisViewIconName != null){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("MAP_ICON_NAME"),gisViewIconName);
        }
        if(sDeviceSerial != null){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("DEVISE_SERIAL_NUMBER"),sDeviceSerial);
        }
        if(sDeviceSerialEncode != null){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("DEVICE_SERIAL_NUMBER_ENCRYPTED_VALUE"),sDeviceSerialEncode);
        }
        // checkDeviceSign starts as false, so this check fails only after setCheckDeviceSign(null)
        // has been called.
        if(checkDeviceSign != null){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("WHETHER_THE_DEVICE_OCCUPIES_A_SPOT"),checkDeviceSign);
        }
        if(sDeviceSign != null){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("DEVICE_SIGNATURE"),sDeviceSign);
        }
        isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("DEVICEVO_421"),isPrivate);
        // The list goes through appendList instead of appendProp. Its returned flag is not stored
        // because nothing is appended after it, so any entry added below this block must take the
        // flag from this call.
        if(bayonetNumList != null){
            OperationUtil.appendList(stringBuilder, isFirstFlag, ConfigManager.getMessage("DEVICEVO_423"),bayonetNumList);
        }
        // The builder is local, so each call rebuilds the text from the fields' current values.
        // Nothing is cached between calls.
        return stringBuilder.toString();
    }

    /**
     * Each getter from here on returns its stored field as is; none copies, converts or
     * substitutes a default.
     */
    public String getSId() {
        return this.sId;
    }

    public String getSDeviceId() {
        return this.sDeviceId;
    }

    public String getSName() {
        return this.sName;
    }

    public String getSParentId() {
        return this.sParentId;
    }

    public String getSParentName() {
        return this.sParentName;
    }

    public String getSParentIp() {
        return this.sParentIp;
    }

    public String getSParentDeviceId() {
        return this.sParentDeviceId;
    }

    public Integer getIDeviceType() {
        return this.iDeviceType;
    }

    public String getSDeviceTypeName() {
        return this.sDeviceTypeName;
    }

    public String getSCode() {
        return this.sCode;
    }

    public Integer getIIpType() {
        return this.iIpType;
    }

    public String getSIp() {
        return this.sIp;
    }

    public String getIPSegment() {
        return this.iPSegment;
    }

    public boolean isUsrIpSegment() {
        return this.usrIpSegment;
    }

    public Integer getIPort() {
        return this.iPort;
    }

    public String getSDescription() {
        return this.sDescription;
    }

    /**
     * Returns the array itself, so a caller writing into it changes this object's state, its
     * hashCode and its equality with others.
     */
    public String[] getSOrgIdArray() {
        return this.sOrgIdArray;
    }

    /**
     * Returns the live list, with the same sharing as the array getter above.
     */
    public List<String> getSOrgCodes() {
        return this.sOrgCodes;
    }

    public String getSOrgId() {
        return this.sOrgId;
    }

    public String getSOrgName() {
        return this.sOrgName;
    }

    /**
     * Together with setAddData this forms bean property addData. The field keeps its is prefix
     * only inside the class.
     */
    public boolean isAddData() {
        return this.isAddData;
    }

    public String getSDeviceInfo() {
        return this.sDeviceInfo;
    }

    public Integer getIProjectControl() {
        return this.iProjectControl;
    }

    public String getSMiddlewareId() {
        return this.sMiddlewareId;
    }

    public String getSMiddlewareName() {
        return this.sMiddlewareName;
    }

    public String getOnlineStatus() {
        return this.onlineStatus;
    }

    public String getEncodingOnlineStatus() {
        return this.encodingOnlineStatus;
    }

    public String getChannelNum() {
        return this.channelNum;
    }

    public String getAlarmNum() {
        return this.alarmNum;
    }

    public String getSExtendInfo() {
        return this.sExtendInfo;
    }

    public String getSParentExtendInfo() {
        return this.sParentExtendInfo;
    }

    public String getSDomainType() {
        return this.sDomainType;
    }

    public String getOldDeviceId() {
        return this.oldDeviceId;
    }

    public String getDbExtendInfo() {
        return this.dbExtendInfo;
    }

    /**
     * Together with setPrivate this forms bean property private.
     */
    public boolean isPrivate() {
        return this.isPrivate;
    }

    public List<String> getBayonetNumList() {
        return this.bayonetNumList;
    }

    public boolean isDeviceIdAutomatic() {
        return this.deviceIdAutomatic;
    }

    public String getSPermissionStr() {
        return this.sPermissionStr;
    }

    public String getGisApplyType() {
        return this.gisApplyType;
    }

    public String getGisViewIconName() {
        return this.gisViewIconName;
    }

    public String getDeviceJsonString() {
        return this.deviceJsonString;
    }

    public String getSDeviceSerial() {
        return this.sDeviceSerial;
    }

    public String getSDeviceSerialEncode() {
        return this.sDeviceSerialEncode;
    }

    /**
     * Returns Boolean rather than boolean, so it can yield null after setCheckDeviceSign(null).
     * Auto-unboxing that result would throw NullPointerException.
     */
    public Boolean getCheckDeviceSign() {
        return this.checkDeviceSign;
    }

    public String getSDeviceSign() {
        return this.sDeviceSign;
    }

    public String getSMiddlewareControlFlag() {
        return this.sMiddlewareControlFlag;
    }

    public String getDefaultOrgIdSync() {
        return this.defaultOrgIdSync;
    }

    public String getSIcon() {
        return this.sIcon;
    }

    public String getSChannelTypeName() {
        return this.sChannelTypeName;
    }

    public String getSDeviceCategoryId() {
        return this.sDeviceCategoryId;
    }

    public String getSDeviceCategoryName() {
        return this.sDeviceCategoryName;
    }

    public String getDeviceDiyStr() {
        return this.deviceDiyStr;
    }

    /**
     * Returns the live child list. Adding or removing children through it changes this object's
     * equality and hash.
     */
    public List<DeviceVo> getChildDeviceList() {
        return this.childDeviceList;
    }

    public Integer getOperationType() {
        return this.operationType;
    }

    public List<DeviceOrgVo> getDeviceOrgInfo() {
        return this.deviceOrgInfo;
    }

    public boolean isSimpleNotify() {
        return this.isSimpleNotify;
    }

    public DeviceRemixVo getDeviceCategoryObj() {
        return this.deviceCategoryObj;
    }

    public boolean isFromWebFlag() {
        return this.fromWebFlag;
    }

    public String getStartIp() {
        return this.startIp;
    }

    public String getEndIp() {
        return this.endIp;
    }

    public LocalDateTime getUpdateTime() {
        return this.updateTime;
    }

    /**
     * Each setter from here on stores its argument without checks, copies or side effects, and
     * null is accepted for every reference field.
     */
    public void setSId(final String sId) {
        this.sId = sId;
    }

    public void setSDeviceId(final String sDeviceId) {
        this.sDeviceId = sDeviceId;
    }

    public void setSName(final String sName) {
        this.sName = sName;
    }

    public void setSParentId(final String sParentId) {
        this.sParentId = sParentId;
    }

    public void setSParentName(final String sParentName) {
        this.sParentName = sParentName;
    }

    public void setSParentIp(final String sParentIp) {
        this.sParentIp = sParentIp;
    }

    public void setSParentDeviceId(final String sParentDeviceId) {
        this.sParentDeviceId = sParentDeviceId;
    }

    public void setIDeviceType(final Integer iDeviceType) {
        this.iDeviceType = iDeviceType;
    }

    public void setSDeviceTypeName(final String sDeviceTypeName) {
        this.sDeviceTypeName = sDeviceTypeName;
    }

    public void setSCode(final String sCode) {
        this.sCode = sCode;
    }

    public void setIIpType(final Integer iIpType) {
        this.iIpType = iIpType;
    }

    public void setSIp(final String sIp) {
        this.sIp = sIp;
    }

    public void setIPSegment(final String iPSegment) {
        this.iPSegment = iPSegment;
    }

    public void setUsrIpSegment(final boolean usrIpSegment) {
        this.usrIpSegment = usrIpSegment;
    }

    public void setIPort(final Integer iPort) {
        this.iPort = iPort;
    }

    public void setSDescription(final String sDescription) {
        this.sDescription = sDescription;
    }

    /**
     * Stores the caller's array reference, so later writes by the caller show through here and in
     * equals and hashCode.
     */
    public void setSOrgIdArray(final String[] sOrgIdArray) {
        this.sOrgIdArray = sOrgIdArray;
    }

    public void setSOrgCodes(final List<String> sOrgCodes) {
        this.sOrgCodes = sOrgCodes;
    }

    public void setSOrgId(final String sOrgId) {
        this.sOrgId = sOrgId;
    }

    public void setSOrgName(final String sOrgName) {
        this.sOrgName = sOrgName;
    }

    /**
     * Pairs with isAddData() as bean property addData. The parameter name matches the field, hence
     * the explicit this.
     */
    public void setAddData(final boolean isAddData) {
        this.isAddData = isAddData;
    }

    public void setSDeviceInfo(final String sDeviceInfo) {
        this.sDeviceInfo = sDeviceInfo;
    }

    public void setIProjectControl(final Integer iProjectControl) {
        this.iProjectControl = iProjectControl;
    }

    public void setSMiddlewareId(final String sMiddlewareId) {
        this.sMiddlewareId = sMiddlewareId;
    }

    public void setSMiddlewareName(final String sMiddlewareName) {
        this.sMiddlewareName = sMiddlewareName;
    }

    public void setOnlineStatus(final String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setEncodingOnlineStatus(final String encodingOnlineStatus) {
        this.encodingOnlineStatus = encodingOnlineStatus;
    }

    public void setChannelNum(final String channelNum) {
        this.channelNum = channelNum;
    }

    public void setAlarmNum(final String alarmNum) {
        this.alarmNum = alarmNum;
    }

    public void setSExtendInfo(final String sExtendInfo) {
        this.sExtendInfo = sExtendInfo;
    }

    public void setSParentExtendInfo(final String sParentExtendInfo) {
        this.sParentExtendInfo = sParentExtendInfo;
    }

    public void setSDomainType(final String sDomainType) {
        this.sDomainType = sDomainType;
    }

    public void setOldDeviceId(final String oldDeviceId) {
        this.oldDeviceId = oldDeviceId;
    }

    public void setDbExtendInfo(final String dbExtendInfo) {
        this.dbExtendInfo = dbExtendInfo;
    }

    /**
     * Pairs with isPrivate() as bean property private.
     */
    public void setPrivate(final boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    public void setBayonetNumList(final List<String> bayonetNumList) {
        this.bayonetNumList = bayonetNumList;
    }

    public void setDeviceIdAutomatic(final boolean deviceIdAutomatic) {
        this.deviceIdAutomatic = deviceIdAutomatic;
    }

    public void setSPermissionStr(final String sPermissionStr) {
        this.sPermissionStr = sPermissionStr;
    }

    public void setGisApplyType(final String gisApplyType) {
        this.gisApplyType = gisApplyType;
    }

    public void setGisViewIconName(final String gisViewIconName) {
        this.gisViewIconName = gisViewIconName;
    }

    public void setDeviceJsonString(final String deviceJsonString) {
        this.deviceJsonString = deviceJsonString;
    }

    public void setSDeviceSerial(final String sDeviceSerial) {
        this.sDeviceSerial = sDeviceSerial;
    }

    public void setSDeviceSerialEncode(final String sDeviceSerialEncode) {
        this.sDeviceSerialEncode = sDeviceSerialEncode;
    }

    /**
     * Accepts null, which turns off the message entry for this field and makes the object unequal
     * to one holding false.
     */
    public void setCheckDeviceSign(final Boolean checkDeviceSign) {
        this.checkDeviceSign = checkDeviceSign;
    }

    public void setSDeviceSign(final String sDeviceSign) {
        this.sDeviceSign = sDeviceSign;
    }

    public void setSMiddlewareControlFlag(final String sMiddlewareControlFlag) {
        this.sMiddlewareControlFlag = sMiddlewareControlFlag;
    }

    public void setDefaultOrgIdSync(final String defaultOrgIdSync) {
        this.defaultOrgIdSync = defaultOrgIdSync;
    }

    public void setSIcon(final String sIcon) {
        this.sIcon = sIcon;
    }

    public void setSChannelTypeName(final String sChannelTypeName) {
        this.sChannelTypeName = sChannelTypeName;
    }

    public void setSDeviceCategoryId(final String sDeviceCategoryId) {
        this.sDeviceCategoryId = sDeviceCategoryId;
    }

    public void setSDeviceCategoryName(final String sDeviceCategoryName) {
        this.sDeviceCategoryName = sDeviceCategoryName;
    }

    public void setDeviceDiyStr(final String deviceDiyStr) {
        this.deviceDiyStr = deviceDiyStr;
    }

    /**
     * Stores the list itself, so children the caller adds to it later become children of this
     * device.
     */
    public void setChildDeviceList(final List<DeviceVo> childDeviceList) {
        this.childDeviceList = childDeviceList;
    }

    public void setOperationType(final Integer operationType) {
        this.operationType = operationType;
    }

    public void setDeviceOrgInfo(final List<DeviceOrgVo> deviceOrgInfo) {
        this.deviceOrgInfo = deviceOrgInfo;
    }

    public void setSimpleNotify(final boolean isSimpleNotify) {
        this.isSimpleNotify = isSimpleNotify;
    }

    public void setDeviceCategoryObj(final DeviceRemixVo deviceCategoryObj) {
        this.deviceCategoryObj = deviceCategoryObj;
    }

    public void setFromWebFlag(final boolean fromWebFlag) {
        this.fromWebFlag = fromWebFlag;
    }

    public void setStartIp(final String startIp) {
        this.startIp = startIp;
    }

    public void setEndIp(final String endIp) {
        this.endIp = endIp;
    }

    public void setUpdateTime(final LocalDateTime updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Value equality over every field. Returns true at once for the same instance and false for
     * anything that is not a DeviceVo or whose canEqual refuses this one. Otherwise it compares
     * all 61 fields in declaration order and returns false at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if(o == this) return true;
        if(!(o instanceof DeviceVo)) return false;
        DeviceVo other = (DeviceVo)o;
        // Asks the other object, not this one. A subclass that overrides canEqual to accept only
        // its own type then refuses a plain DeviceVo from either side, which keeps equals
        // symmetric.
        if(!other.canEqual(this)) return false;
        Object this$sId = this.getSId();
        Object other$sId = other.getSId();
        // Pattern for every reference field: if this side is null, a match needs the other side
        // null too; otherwise this value's equals must accept the other value.
        if(this$sId == null? other$sId != null : this$sId.equals(other$sId) == false) return false;
        Object this$sDeviceId = this.getSDeviceId();
        Object other$sDeviceId = other.getSDeviceId();
        if(this$sDeviceId == null? other$sDeviceId != null : this$sDeviceId.equals(other$sDeviceId) == false)
            return false;
        Object this$sName = this.getSName();
        Object other$sName = other.getSName();
        if(this$sName == null? other$sName != null : this$sName.equals(other$sName) == false) return false;
        Object this$sParentId = this.getSParentId();
        Object other$sParentId = other.getSParentId();
        if(this$sParentId == null? other$sParentId != null : this$sParentId.equals(other$sParentId) == false)
            return false;
        Object this$sParentName = this.getSParentName();
        Object other$sParentName = other.getSParentName();
        if(this$sParentName == null? other$sParentName != null : this$sParentName.equals(other$sParentName) == false)
            return false;
        Object this$sParentIp = this.getSParentIp();
        Object other$sParentIp = other.getSParentIp();
        if(this$sParentIp == null? other$sParentIp != null : this$sParentIp.equals(other$sParentIp) == false)
            return false;
        Object this$sParentDeviceId = this.getSParentDeviceId();
        Object other$sParentDeviceId = other.getSParentDeviceId();
        if(this$sParentDeviceId == null? other$sParentDeviceId != null : this$sParentDeviceId.equals(other$sParentDeviceId) == false)
            return false;
        Object this$iDeviceType = this.getIDeviceType();
        Object other$iDeviceType = other.getIDeviceType();
        if(this$iDeviceType == null? other$iDeviceType != null : this$iDeviceType.equals(other$iDeviceType) == false)
            return false;
        Object this$sDeviceTypeName = this.getSDeviceTypeName();
        Object other$sDeviceTypeName = other.getSDeviceTypeName();
        if(this$sDeviceTypeName == null? other$sDeviceTypeName != null : this$sDeviceTypeName.equals(other$sDeviceTypeName) == false)
            return false;
        Object this$sCode = this.getSCode();
        Object other$sCode = other.getSCode();
        if(this$sCode == null? other$sCode != null : this$sCode.equals(other$sCode) == false) return false;
        Object this$iIpType = this.getIIpType();
        Object other$iIpType = other.getIIpType();
        if(this$iIpType == null? other$iIpType != null : this$iIpType.equals(other$iIpType) == false) return false;
        Object this$sIp = this.getSIp();
        Object other$sIp = other.getSIp();
        if(this$sIp == null? other$sIp != null : this$sIp.equals(other$sIp) == false) return false;
        Object this$iPSegment = this.getIPSegment();
        Object other$iPSegment = other.getIPSegment();
        if(this$iPSegment == null? other$iPSegment != null : this$iPSegment.equals(other$iPSegment) == false)
            return false;
        // Primitive booleans compare with != directly, since no null case exists for them.
        if(this.isUsrIpSegment() != other.isUsrIpSegment()) return false;
        Object this$iPort = this.getIPort();
        Object other$iPort = other.getIPort();
        if(this$iPort == null? other$iPort != null : this$iPort.equals(other$iPort) == false) return false;
        Object this$sDescription = this.getSDescription();
        Object other$sDescription = other.getSDescription();
        if(this$sDescription == null? other$sDescription != null : this$sDescription.equals(other$sDescription) == false)
            return false;
        // Arrays.deepEquals treats two null arrays as equal and otherwise compares element by
        // element. Two distinct arrays holding the same ids in the same order therefore match.
        if(!Arrays.deepEquals(this.getSOrgIdArray(), other.getSOrgIdArray())) return false;
        Object this$sOrgCodes = this.getSOrgCodes();
        Object other$sOrgCodes = other.getSOrgCodes();
        if(this$sOrgCodes == null? other$sOrgCodes != null : this$sOrgCodes.equals(other$sOrgCodes) == false)
            return false;
        Object this$sOrgId = this.getSOrgId();
        Object other$sOrgId = other.getSOrgId();
        if(this$sOrgId == null? other$sOrgId != null : this$sOrgId.equals(other$sOrgId) == false) return false;
        Object this$sOrgName = this.getSOrgName();
        Object other$sOrgName = other.getSOrgName();
        if(this$sOrgName == null? other$sOrgName != null : this$sOrgName.equals(other$sOrgName) == false) return false;
        if(this.isAddData() != other.isAddData()) return false;
        Object this$sDeviceInfo = this.getSDeviceInfo();
        Object other$sDeviceInfo = other.getSDeviceInfo();
        if(this$sDeviceInfo == null? other$sDeviceInfo != null : this$sDeviceInfo.equals(other$sDeviceInfo) == false)
            return false;
        Object this$iProjectControl = this.getIProjectControl();
        Object other$iProjectControl = other.getIProjectControl();
        if(this$iProjectControl == null? other$iProjectControl != null : this$iProjectControl.equals(other$iProjectControl) == false)
            return false;
        Object this$sMiddlewareId = this.getSMiddlewareId();
        Object other$sMiddlewareId = other.getSMiddlewareId();
        if(this$sMiddlewareId == null? other$sMiddlewareId != null : this$sMiddlewareId.equals(other$sMiddlewareId) == false)
            return false;
        Object this$sMiddlewareName = this.getSMiddlewareName();
        Object other$sMiddlewareName = other.getSMiddlewareName();
        if(this$sMiddlewareName == null? other$sMiddlewareName != null : this$sMiddlewareName.equals(other$sMiddlewareName) == false)
            return false;
        Object this$onlineStatus = this.getOnlineStatus();
        Object other$onlineStatus = other.getOnlineStatus();
        if(this$onlineStatus == null? other$onlineStatus != null : this$onlineStatus.equals(other$onlineStatus) == false)
            return false;
        Object this$encodingOnlineStatus = this.getEncodingOnlineStatus();
        Object other$encodingOnlineStatus = other.getEncodingOnlineStatus();
        if(this$encodingOnlineStatus == null? other$encodingOnlineStatus != null : this$encodingOnlineStatus.equals(other$encodingOnlineStatus) == false)
            return false;
        Object this$channelNum = this.getChannelNum();
        Object other$channelNum = other.getChannelNum();
        if(this$channelNum == null? other$channelNum != null : this$channelNum.equals(other$channelNum) == false)
            return false;
        Object this$alarmNum = this.getAlarmNum();
        Object other$alarmNum = other.getAlarmNum();
        if(this$alarmNum == null? other$alarmNum != null : this$alarmNum.equals(other$alarmNum) == false)
            return false;
        Object this$sExtendInfo = this.getSExtendInfo();
        Object other$sExtendInfo = other.getSExtendInfo();
        if(this$sExtendInfo == null? other$sExtendInfo != null : this$sExtendInfo.equals(other$sExtendInfo) == false)
            return false;
        Object this$sParentExtendInfo = this.getSParentExtendInfo();
        Object other$sParentExtendInfo = other.getSParentExtendInfo();
        if(this$sParentExtendInfo == null? other$sParentExtendInfo != null : this$sParentExtendInfo.equals(other$sParentExtendInfo) == false)
            return false;
        Object this$sDomainType = this.getSDomainType();
        Object other$sDomainType = other.getSDomainType();
        if(this$sDomainType == null? other$sDomainType != null : this$sDomainType.equals(other$sDomainType) == false)
            return false;
        Object this$oldDeviceId = this.getOldDeviceId();
        Object other$oldDeviceId = other.getOldDeviceId();
        if(this$oldDeviceId == null? other$oldDeviceId != null : this$oldDeviceId.equals(other$oldDeviceId) == false)
            return false;
        Object this$dbExtendInfo = this.getDbExtendInfo();
        Object other$dbExtendInfo = other.getDbExtendInfo();
        if(this$dbExtendInfo == null? other$dbExtendInfo != null : this$dbExtendInfo.equals(other$dbExtendInfo) == false)
            return false;
        if(this.isPrivate() != other.isPrivate()) return false;
        Object this$bayonetNumList = this.getBayonetNumList();
        Object other$bayonetNumList = other.getBayonetNumList();
        if(this$bayonetNumList == null? other$bayonetNumList != null : this$bayonetNumList.equals(other$bayonetNumList) == false)
            return false;
        if(this.isDeviceIdAutomatic() != other.isDeviceIdAutomatic()) return false;
        Object this$sPermissionStr = this.getSPermissionStr();
        Object other$sPermissionStr = other.getSPermissionStr();
        if(this$sPermissionStr == null? other$sPermissionStr != null : this$sPermissionStr.equals(other$sPermissionStr) == false)
            return false;
        Object this$gisApplyType = this.getGisApplyType();
        Object other$gisApplyType = other.getGisApplyType();
        if(this$gisApplyType == null? other$gisApplyType != null : this$gisApplyType.equals(other$gisApplyType) == false)
            return false;
        Object this$gisViewIconName = this.getGisViewIconName();
        Object other$gisViewIconName = other.getGisViewIconName();
        if(this$gisViewIconName == null? other$gisViewIconName != null : this$gisViewIconName.equals(other$gisViewIconName) == false)
            return false;
        Object this$deviceJsonString = this.getDeviceJsonString();
        Object other$deviceJsonString = other.getDeviceJsonString();
        if(this$deviceJsonString == null? other$deviceJsonString != null : this$deviceJsonString.equals(other$deviceJsonString) == false)
            return false;
        Object this$sDeviceSerial = this.getSDeviceSerial();
        Object other$sDeviceSerial = other.getSDeviceSerial();
        if(this$sDeviceSerial == null? other$sDeviceSerial != null : this$sDeviceSerial.equals(other$sDeviceSerial) == false)
            return false;
        Object this$sDeviceSerialEncode = this.getSDeviceSerialEncode();
        Object other$sDeviceSerialEncode = other.getSDeviceSerialEncode();
        if(this$sDeviceSerialEncode == null? other$sDeviceSerialEncode != null : this$sDeviceSerialEncode.equals(other$sDeviceSerialEncode) == false)
            return false;
        Object this$checkDeviceSign = this.getCheckDeviceSign();
        Object other$checkDeviceSign = other.getCheckDeviceSign();
        // Boolean.equals never accepts null, so a null checkDeviceSign on one side and the default
        // false on the other make the objects unequal.
        if(this$checkDeviceSign == null? other$checkDeviceSign != null : this$checkDeviceSign.equals(other$checkDeviceSign) == false)
            return false;
        Object this$sDeviceSign = this.getSDeviceSign();
        Object other$sDeviceSign = other.getSDeviceSign();
        if(this$sDeviceSign == null? other$sDeviceSign != null : this$sDeviceSign.equals(other$sDeviceSign) == false)
            return false;
        Object this$sMiddlewareControlFlag = this.getSMiddlewareControlFlag();
        Object other$sMiddlewareControlFlag = other.getSMiddlewareControlFlag();
        if(this$sMiddlewareControlFlag == null? other$sMiddlewareControlFlag != null : this$sMiddlewareControlFlag.equals(other$sMiddlewareControlFlag) == false)
            return false;
        Object this$defaultOrgIdSync = this.getDefaultOrgIdSync();
        Object other$defaultOrgIdSync = other.getDefaultOrgIdSync();
        if(this$defaultOrgIdSync == null? other$defaultOrgIdSync != null : this$defaultOrgIdSync.equals(other$defaultOrgIdSync) == false)
            return false;
        Object this$sIcon = this.getSIcon();
        Object other$sIcon = other.getSIcon();
        if(this$sIcon == null? other$sIcon != null : this$sIcon.equals(other$sIcon) == false) return false;
        Object this$sChannelTypeName = this.getSChannelTypeName();
        Object other$sChannelTypeName = other.getSChannelTypeName();
        if(this$sChannelTypeName == null? other$sChannelTypeName != null : this$sChannelTypeName.equals(other$sChannelTypeName) == false)
            return false;
        Object this$sDeviceCategoryId = this.getSDeviceCategoryId();
        Object other$sDeviceCategoryId = other.getSDeviceCategoryId();
        if(this$sDeviceCategoryId == null? other$sDeviceCategoryId != null : this$sDeviceCategoryId.equals(other$sDeviceCategoryId) == false)
            return false;
        Object this$sDeviceCategoryName = this.getSDeviceCategoryName();
        Object other$sDeviceCategoryName = other.getSDeviceCategoryName();
        if(this$sDeviceCategoryName == null? other$sDeviceCategoryName != null : this$sDeviceCategoryName.equals(other$sDeviceCategoryName) == false)
            return false;
        Object this$deviceDiyStr = this.getDeviceDiyStr();
        Object other$deviceDiyStr = other.getDeviceDiyStr();
        if(this$deviceDiyStr == null? other$deviceDiyStr != null : this$deviceDiyStr.equals(other$deviceDiyStr) == false)
            return false;
        Object this$childDeviceList = this.getChildDeviceList();
        Object other$childDeviceList = other.getChildDeviceList();
        // List.equals calls DeviceVo.equals on each child pair, so the cost grows with the size of
        // the whole device tree below both objects.
        if(this$childDeviceList == null? other$childDeviceList != null : this$childDeviceList.equals(other$childDeviceList) == false)
            return false;
        Object this$operationType = this.getOperationType();
        Object other$operationType = other.getOperationType();
        if(this$operationType == null? other$operationType != null : this$operationType.equals(other$operationType) == false)
            return false;
        Object this$deviceOrgInfo = this.getDeviceOrgInfo();
        Object other$deviceOrgInfo = other.getDeviceOrgInfo();
        if(this$deviceOrgInfo == null? other$deviceOrgInfo != null : this$deviceOrgInfo.equals(other$deviceOrgInfo) == false)
            return false;
        if(this.isSimpleNotify() != other.isSimpleNotify()) return false;
        Object this$deviceCategoryObj = this.getDeviceCategoryObj();
        Object other$deviceCategoryObj = other.getDeviceCategoryObj();
        if(this$deviceCategoryObj == null? other$deviceCategoryObj != null : this$deviceCategoryObj.equals(other$deviceCategoryObj) == false)
            return false;
        if(this.isFromWebFlag() != other.isFromWebFlag()) return false;
        Object this$startIp = this.getStartIp();
        Object other$startIp = other.getStartIp();
        if(this$startIp == null? other$startIp != null : this$startIp.equals(other$startIp) == false) return false;
        Object this$endIp = this.getEndIp();
        Object other$endIp = other.getEndIp();
        if(this$endIp == null? other$endIp != null : this$endIp.equals(other$endIp) == false) return false;
        Object this$updateTime = this.getUpdateTime();
        Object other$updateTime = other.getUpdateTime();
        if(this$updateTime == null? other$updateTime != null : this$updateTime.equals(other$updateTime) == false)
            return false;
        // Reached only after all 61 comparisons have passed.
        return true;
    }

    /**
     * Returns true for any DeviceVo, subclasses included. A subclass that adds fields to equality
     * should override it so instances of the base type are refused.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DeviceVo;
    }

    /**
     * Combines all fields in the same order as equals, so equal objects get equal codes. Starting
     * from 1, each step multiplies by 59 and adds the field's contribution: its hashCode, 43 for
     * null, 79 for true, 97 for false. Changing a field after the object is stored in a hash-based
     * collection changes its code, and lookups will then miss it.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $sId = this.getSId();
        // Example: with sId and sDeviceId both null, result is 1*59+43=102 after this line and
        // 102*59+43=6061 after the next. int arithmetic wraps silently once the value exceeds the
        // int range, which happens quickly with this many fields.
        result = result * PRIME + ($sId == null? 43 : $sId.hashCode());
        Object $sDeviceId = this.getSDeviceId();
        result = result * PRIME + ($sDeviceId == null? 43 : $sDeviceId.hashCode());
        Object $sName = this.getSName();
        result = result * PRIME + ($sName == null? 43 : $sName.hashCode());
        Object $sParentId = this.getSParentId();
        result = result * PRIME + ($sParentId == null? 43 : $sParentId.hashCode());
        Object $sParentName = this.getSParentName();
        result = result * PRIME + ($sParentName == null? 43 : $sParentName.hashCode());
        Object $sParentIp = this.getSParentIp();
        result = result * PRIME + ($sParentIp == null? 43 : $sParentIp.hashCode());
        Object $sParentDeviceId = this.getSParentDeviceId();
        result = result * PRIME + ($sParentDeviceId == null? 43 : $sParentDeviceId.hashCode());
        Object $iDeviceType = this.getIDeviceType();
        result = result * PRIME + ($iDeviceType == null? 43 : $iDeviceType.hashCode());
        Object $sDeviceTypeName = this.getSDeviceTypeName();
        result = result * PRIME + ($sDeviceTypeName == null? 43 : $sDeviceTypeName.hashCode());
        Object $sCode = this.getSCode();
        result = result * PRIME + ($sCode == null? 43 : $sCode.hashCode());
        Object $iIpType = this.getIIpType();
        result = result * PRIME + ($iIpType == null? 43 : $iIpType.hashCode());
        Object $sIp = this.getSIp();
        result = result * PRIME + ($sIp == null? 43 : $sIp.hashCode());
        Object $iPSegment = this.getIPSegment();
        result = result * PRIME + ($iPSegment == null? 43 : $iPSegment.hashCode());
        // Booleans add 79 for true or 97 for false instead of 1 or 0, so flipping a flag shifts
        // the result by a wider step.
        result = result * PRIME + (this.isUsrIpSegment()? 79 : 97);
        Object $iPort = this.getIPort();
        result = result * PRIME + ($iPort == null? 43 : $iPort.hashCode());
        Object $sDescription = this.getSDescription();
        result = result * PRIME + ($sDescription == null? 43 : $sDescription.hashCode());
        // Arrays.deepHashCode returns 0 for a null array rather than the 43 used for other nulls,
        // and otherwise hashes the ids by content.
        result = result * PRIME + Arrays.deepHashCode(this.getSOrgIdArray());
        Object $sOrgCodes = this.getSOrgCodes();
        result = result * PRIME + ($sOrgCodes == null? 43 : $sOrgCodes.hashCode());
        Object $sOrgId = this.getSOrgId();
        result = result * PRIME + ($sOrgId == null? 43 : $sOrgId.hashCode());
        Object $sOrgName = this.getSOrgName();
        result = result * PRIME + ($sOrgName == null? 43 : $sOrgName.hashCode());
        result = result * PRIME + (this.isAddData()? 79 : 97);
        Object $sDeviceInfo = this.getSDeviceInfo();
        result = result * PRIME + ($sDeviceInfo == null? 43 : $sDeviceInfo.hashCode());
        Object $iProjectControl = this.getIProjectControl();
        result = result * PRIME + ($iProjectControl == null? 43 : $iProjectControl.hashCode());
        Object $sMiddlewareId = this.getSMiddlewareId();
        result = result * PRIME + ($sMiddlewareId == null? 43 : $sMiddlewareId.hashCode());
        Object $sMiddlewareName = this.getSMiddlewareName();
        result = result * PRIME + ($sMiddlewareName == null? 43 : $sMiddlewareName.hashCode());
        Object $onlineStatus = this.getOnlineStatus();
        result = result * PRIME + ($onlineStatus == null? 43 : $onlineStatus.hashCode());
        Object $encodingOnlineStatus = this.getEncodingOnlineStatus();
        result = result * PRIME + ($encodingOnlineStatus == null? 43 : $encodingOnlineStatus.hashCode());
        Object $channelNum = this.getChannelNum();
        result = result * PRIME + ($channelNum == null? 43 : $channelNum.hashCode());
        Object $alarmNum = this.getAlarmNum();
        result = result * PRIME + ($alarmNum == null? 43 : $alarmNum.hashCode());
        Object $sExtendInfo = this.getSExtendInfo();
        result = result * PRIME + ($sExtendInfo == null? 43 : $sExtendInfo.hashCode());
        Object $sParentExtendInfo = this.getSParentExtendInfo();
        result = result * PRIME + ($sParentExtendInfo == null? 43 : $sParentExtendInfo.hashCode());
        Object $sDomainType = this.getSDomainType();
        result = result * PRIME + ($sDomainType == null? 43 : $sDomainType.hashCode());
        Object $oldDeviceId = this.getOldDeviceId();
        result = result * PRIME + ($oldDeviceId == null? 43 : $oldDeviceId.hashCode());
        Object $dbExtendInfo = this.getDbExtendInfo();
        result = result * PRIME + ($dbExtendInfo == null? 43 : $dbExtendInfo.hashCode());
        result = result * PRIME + (this.isPrivate()? 79 : 97);
        Object $bayonetNumList = this.getBayonetNumList();
        result = result * PRIME + ($bayonetNumList == null? 43 : $bayonetNumList.hashCode());
        result = result * PRIME + (this.isDeviceIdAutomatic()? 79 : 97);
        Object $sPermissionStr = this.getSPermissionStr();
        result = result * PRIME + ($sPermissionStr == null? 43 : $sPermissionStr.hashCode());
        Object $gisApplyType = this.getGisApplyType();
        result = result * PRIME + ($gisApplyType == null? 43 : $gisApplyType.hashCode());
        Object $gisViewIconName = this.getGisViewIconName();
        result = result * PRIME + ($gisViewIconName == null? 43 : $gisViewIconName.hashCode());
        Object $deviceJsonString = this.getDeviceJsonString();
        result = result * PRIME + ($deviceJsonString == null? 43 : $deviceJsonString.hashCode());
        Object $sDeviceSerial = this.getSDeviceSerial();
        result = result * PRIME + ($sDeviceSerial == null? 43 : $sDeviceSerial.hashCode());
        Object $sDeviceSerialEncode = this.getSDeviceSerialEncode();
        result = result * PRIME + ($sDeviceSerialEncode == null? 43 : $sDeviceSerialEncode.hashCode());
        Object $checkDeviceSign = this.getCheckDeviceSign();
        result = result * PRIME + ($checkDeviceSign == null? 43 : $checkDeviceSign.hashCode());
        Object $sDeviceSign = this.getSDeviceSign();
        result = result * PRIME + ($sDeviceSign == null? 43 : $sDeviceSign.hashCode());
        Object $sMiddlewareControlFlag = this.getSMiddlewareControlFlag();
        result = result * PRIME + ($sMiddlewareControlFlag == null? 43 : $sMiddlewareControlFlag.hashCode());
        Object $defaultOrgIdSync = this.getDefaultOrgIdSync();
        result = result * PRIME + ($defaultOrgIdSync == null? 43 : $defaultOrgIdSync.hashCode());
        Object $sIcon = this.getSIcon();
        result = result * PRIME + ($sIcon == null? 43 : $sIcon.hashCode());
        Object $sChannelTypeName = this.getSChannelTypeName();
        result = result * PRIME + ($sChannelTypeName == null? 43 : $sChannelTypeName.hashCode());
        Object $sDeviceCategoryId = this.getSDeviceCategoryId();
        result = result * PRIME + ($sDeviceCategoryId == null? 43 : $sDeviceCategoryId.hashCode());
        Object $sDeviceCategoryName = this.getSDeviceCategoryName();
        result = result * PRIME + ($sDeviceCategoryName == null? 43 : $sDeviceCategoryName.hashCode());
        Object $deviceDiyStr = this.getDeviceDiyStr();
        result = result * PRIME + ($deviceDiyStr == null? 43 : $deviceDiyStr.hashCode());
        Object $childDeviceList = this.getChildDeviceList();
        // Hashes every child's full field set, recursing through each child's own childDeviceList.
        // Large trees make this call proportionally slower.
        result = result * PRIME + ($childDeviceList == null? 43 : $childDeviceList.hashCode());
        Object $operationType = this.getOperationType();
        result = result * PRIME + ($operationType == null? 43 : $operationType.hashCode());
        Object $deviceOrgInfo = this.getDeviceOrgInfo();
        result = result * PRIME + ($deviceOrgInfo == null? 43 : $deviceOrgInfo.hashCode());
        result = result * PRIME + (this.isSimpleNotify()? 79 : 97);
        Object $deviceCategoryObj = this.getDeviceCategoryObj();
        result = result * PRIME + ($deviceCategoryObj == null? 43 : $deviceCategoryObj.hashCode());
        result = result * PRIME + (this.isFromWebFlag()? 79 : 97);
        Object $startIp = this.getStartIp();
        result = result * PRIME + ($startIp == null? 43 : $startIp.hashCode());
        Object $endIp = this.getEndIp();
        result = result * PRIME + ($endIp == null? 43 : $endIp.hashCode());
        Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null? 43 : $updateTime.hashCode());
        return result;
    }

    /**
     * Prints all 61 fields as name=value in declaration order inside DeviceVo(...). Nulls print as
     * null, child devices print their own full text nested inside, and the array prints its
     * elements through Arrays.deepToString. Primitive flags print under field names such as
     * isAddData rather than bean property names.
     */
    @Override
    public String toString() {
        return "DeviceVo(sId=" + getSId() + ", sDeviceId=" + getSDeviceId() + ", sName=" + getSName() + ", sParentId=" + getSParentId() + ", sParentName=" + getSParentName() + ", sParentIp=" + getSParentIp() + ", sParentDeviceId=" + getSParentDeviceId() + ", iDeviceType=" + getIDeviceType() + ", sDeviceTypeName=" + getSDeviceTypeName() + ", sCode=" + getSCode() + ", iIpType=" + getIIpType() + ", sIp=" + getSIp() + ", iPSegment=" + getIPSegment() + ", usrIpSegment=" + isUsrIpSegment() + ", iPort=" + getIPort() + ", sDescription=" + getSDescription() + ", sOrgIdArray=" + java.util.Arrays.deepToString(getSOrgIdArray()) + ", sOrgCodes=" + getSOrgCodes() + ", sOrgId=" + getSOrgId() + ", sOrgName=" + getSOrgName() + ", isAddData=" + isAddData() + ", sDeviceInfo=" + getSDeviceInfo() + ", iProjectControl=" + getIProjectControl() + ", sMiddlewareId=" + getSMiddlewareId() + ", sMiddlewareName=" + getSMiddlewareName() + ", onlineStatus=" + getOnlineStatus() + ", encodingOnlineStatus=" + getEncodingOnlineStatus() + ", channelNum=" + getChannelNum() + ", alarmNum=" + getAlarmNum() + ", sExtendInfo=" + getSExtendInfo() + ", sParentExtendInfo=" + getSParentExtendInfo() + ", sDomainType=" + getSDomainType() + ", oldDeviceId=" + getOldDeviceId() + ", dbExtendInfo=" + getDbExtendInfo() + ", isPrivate=" + isPrivate() + ", bayonetNumList=" + getBayonetNumList() + ", deviceIdAutomatic=" + isDeviceIdAutomatic() + ", sPermissionStr=" + getSPermissionStr() + ", gisApplyType=" + getGisApplyType() + ", gisViewIconName=" + getGisViewIconName() + ", deviceJsonString=" + getDeviceJsonString() + ", sDeviceSerial=" + getSDeviceSerial() + ", sDeviceSerialEncode=" + getSDeviceSerialEncode() + ", checkDeviceSign=" + getCheckDeviceSign() + ", sDeviceSign=" + getSDeviceSign() + ", sMiddlewareControlFlag=" + getSMiddlewareControlFlag() + ", defaultOrgIdSync=" + getDefaultOrgIdSync() + ", sIcon=" + getSIcon() + ", sChannelTypeName=" + getSChannelTypeName() + ", sDeviceCategoryId=" + getSDeviceCategoryId() + ", sDeviceCategoryName=" + getSDeviceCategoryName() + ", deviceDiyStr=" + getDeviceDiyStr() + ", childDeviceList=" + getChildDeviceList() + ", operationType=" + getOperationType() + ", deviceOrgInfo=" + getDeviceOrgInfo() + ", isSimpleNotify=" + isSimpleNotify() + ", deviceCategoryObj=" + getDeviceCategoryObj() + ", fromWebFlag=" + isFromWebFlag() + ", startIp=" + getStartIp() + ", endIp=" + getEndIp() + ", updateTime=" + getUpdateTime() + ")";
    }
}
