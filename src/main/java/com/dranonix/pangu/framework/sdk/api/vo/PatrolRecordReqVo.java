/*
 * Holds query criteria for patrol records as a mutable bean. A caller fills it through the
 * setters, and a consumer reads the same values back through the getters, with no validation,
 * defaults or conversion in between. Lombok generates equals, hashCode and toString over every
 * field. Fields of wrapper or reference type start as null when never set, while the two primitive
 * boolean flags start as false.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * The generated equals and hashCode read every field, including the mutable personIds list.
 * Changing any field after an instance is placed in a hash-based collection changes its hash and
 * can leave it unfindable there.
 */
@EqualsAndHashCode
@ToString
public class PatrolRecordReqVo {

    /**
     * The paging numbers pageSize, pageNum and currentPage are boxed, so an unset value is null
     * rather than 0; code that unboxes them into int must check for null first.
     */
    private Integer pageSize;
    private Integer pageNum;
    /**
     * Unlike its neighbours, this field name starts with an uppercase letter; the accessor pair
     * getClockInPersonId/setClockInPersonId, not the field name, defines the property that
     * bean-style tools see.
     */
    private String ClockInPersonId;
    private String sPositionId;
    private String sPatrolDate;
    private Integer currentPage;
    /**
     * A request that never calls setNeedPage reads as false, so an unset flag cannot be told apart
     * from an explicit false.
     */
    private boolean needPage;
    private String parentId;
    private String personName;//人员名称
    private String personNo;
    private String route;
    private String sID;
    private String sClockInTypeId;
    private String sPatrolDeviceId;
    private String sPatrolDeviceMAC;
    private String sCode;
    private String sName;
    private Integer  iActive;
    private Integer  iAutoNo;
    private String sUpdateUser;
    private String sCreateUser;
    /**
     * The field is named isAlertQuery, but its accessors are isAlertQuery() and setAlertQuery, so
     * bean-style tools see a property called alertQuery; like needPage, it defaults to false.
     */
    private boolean isAlertQuery;
    /**
     * Integer despite its prefix, so it is null until set.
     */
    private Integer sAlerted;
    private String sPotionCode;
    private String  sAlertType;
    private String patrolRoute;
    private String sDispositionStatus;
    /**
     * startTime and endTime are kept as plain strings; nothing here parses them or checks that the
     * start comes before the end.
     */
    private String startTime;
    private String endTime;
    /**
     * Null by default rather than an empty list, so code iterating it must check for null.
     */
    private List<String> personIds;
    private String name;
    public Integer getPageSize() {
        return this.pageSize;
    }

    public Integer getPageNum() {
        return this.pageNum;
    }

    public String getClockInPersonId() {
        return this.ClockInPersonId;
    }

    public String getSPositionId() {
        return this.sPositionId;
    }

    public String getSPatrolDate() {
        return this.sPatrolDate;
    }

    public Integer getCurrentPage() {
        return this.currentPage;
    }

    public boolean isNeedPage() {
        return this.needPage;
    }

    public String getParentId() {
        return this.parentId;
    }

    public String getPersonName() {
        return this.personName;
    }

    public String getPersonNo() {
        return this.personNo;
    }

    public String getRoute() {
        return this.route;
    }

    public String getSID() {
        return this.sID;
    }

    public String getSClockInTypeId() {
        return this.sClockInTypeId;
    }

    public String getSPatrolDeviceId() {
        return this.sPatrolDeviceId;
    }

    public String getSPatrolDeviceMAC() {
        return this.sPatrolDeviceMAC;
    }

    public String getSCode() {
        return this.sCode;
    }

    public String getSName() {
        return this.sName;
    }

    public Integer getIActive() {
        return this.iActive;
    }

    public Integer getIAutoNo() {
        return this.iAutoNo;
    }

    public String getSUpdateUser() {
        return this.sUpdateUser;
    }

    public String getSCreateUser() {
        return this.sCreateUser;
    }

    public boolean isAlertQuery() {
        return this.isAlertQuery;
    }

    public Integer getSAlerted() {
        return this.sAlerted;
    }

    public String getSPotionCode() {
        return this.sPotionCode;
    }

    public String getSAlertType() {
        return this.sAlertType;
    }

    public String getPatrolRoute() {
        return this.patrolRoute;
    }

    public String getSDispositionStatus() {
        return this.sDispositionStatus;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public String getEndTime() {
        return this.endTime;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this request
     * and its equals and hashCode results.
     */
    public List<String> getPersonIds() {
        return this.personIds;
    }

    public String getName() {
        return this.name;
    }

    public void setPageSize(final Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNum(final Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setClockInPersonId(final String ClockInPersonId) {
        this.ClockInPersonId = ClockInPersonId;
    }

    public void setSPositionId(final String sPositionId) {
        this.sPositionId = sPositionId;
    }

    public void setSPatrolDate(final String sPatrolDate) {
        this.sPatrolDate = sPatrolDate;
    }

    public void setCurrentPage(final Integer currentPage) {
        this.currentPage = currentPage;
    }

    public void setNeedPage(final boolean needPage) {
        this.needPage = needPage;
    }

    public void setParentId(final String parentId) {
        this.parentId = parentId;
    }

    public void setPersonName(final String personName) {
        this.personName = personName;
    }

    public void setPersonNo(final String personNo) {
        this.personNo = personNo;
    }

    public void setRoute(final String route) {
        this.route = route;
    }

    public void setSID(final String sID) {
        this.sID = sID;
    }

    public void setSClockInTypeId(final String sClockInTypeId) {
        this.sClockInTypeId = sClockInTypeId;
    }

    public void setSPatrolDeviceId(final String sPatrolDeviceId) {
        this.sPatrolDeviceId = sPatrolDeviceId;
    }

    public void setSPatrolDeviceMAC(final String sPatrolDeviceMAC) {
        this.sPatrolDeviceMAC = sPatrolDeviceMAC;
    }

    public void setSCode(final String sCode) {
        this.sCode = sCode;
    }

    public void setSName(final String sName) {
        this.sName = sName;
    }

    public void setIActive(final Integer iActive) {
        this.iActive = iActive;
    }

    public void setIAutoNo(final Integer iAutoNo) {
        this.iAutoNo = iAutoNo;
    }

    public void setSUpdateUser(final String sUpdateUser) {
        this.sUpdateUser = sUpdateUser;
    }

    public void setSCreateUser(final String sCreateUser) {
        this.sCreateUser = sCreateUser;
    }

    public void setAlertQuery(final boolean isAlertQuery) {
        this.isAlertQuery = isAlertQuery;
    }

    public void setSAlerted(final Integer sAlerted) {
        this.sAlerted = sAlerted;
    }

    public void setSPotionCode(final String sPotionCode) {
        this.sPotionCode = sPotionCode;
    }

    public void setSAlertType(final String sAlertType) {
        this.sAlertType = sAlertType;
    }

    public void setPatrolRoute(final String patrolRoute) {
        this.patrolRoute = patrolRoute;
    }

    public void setSDispositionStatus(final String sDispositionStatus) {
        this.sDispositionStatus = sDispositionStatus;
    }

    public void setStartTime(final String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(final String endTime) {
        this.endTime = endTime;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * in this request.
     */
    public void setPersonIds(final List<String> personIds) {
        this.personIds = personIds;
    }

    /**
     * Sets only name; sName and personName are separate fields and stay untouched.
     */
    public void setName(final String name) {
        this.name = name;
    }

}
