/*
 * Carries the parameters of a vehicle record export: selected record ids, a nested query object, a
 * task id, a routing key, client connection details, a queue name and a count. It holds data only,
 * exposing each field through a plain getter and setter with no checks. equals and hashCode cover
 * all eleven fields, so two instances are equal exactly when every field matches. toString lists
 * every field for logging.
 */
package com.dranonix.easy7.common.vo;

import com.dranonix.pangu.framework.common.vo.CommonBaseVo;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * Unlike the other fields, count is a primitive long, so it defaults to 0 and can never be null.
 * Every other field defaults to null.
 */
public class VehicleExportVo extends CommonBaseVo {

    /**
     * A null list and an empty list are distinct values under equals below.
     */
    private List<String> vehicleIdList;

    /**
     * Nested query object. Its own equals and hashCode decide whether two exports with
     * equal-looking queries compare equal.
     */
    @ApiModelProperty("查询条件")
    private VehicleRecordInfoQueryVo vehicleRecordQueryInfo;
    private String taskId;
    private String exportRouterKey;
    private String clientProtocol;
    /**
     * IP and port are both kept as strings, so nothing here checks their format or range.
     */
    private String clientVisitIp;
    private String clientVisitPort;
    private String vehicleType;
    private String smartSearch;
    /**
     * Primitive, so an unset count reads as 0. Comparisons in equals use == rather than a
     * null-safe check.
     */
    private long count;
    private String queueName;

    /**
     * Getters return the stored references as they are, so changes a caller makes to the returned
     * list are visible through this object and alter its hashCode.
     */
    public List<String> getVehicleIdList() {
        return this.vehicleIdList;
    }

    public VehicleRecordInfoQueryVo getVehicleRecordQueryInfo() {
        return this.vehicleRecordQueryInfo;
    }

    public String getTaskId() {
        return this.taskId;
    }

    public String getExportRouterKey() {
        return this.exportRouterKey;
    }

    public String getClientProtocol() {
        return this.clientProtocol;
    }

    public String getClientVisitIp() {
        return this.clientVisitIp;
    }

    public String getClientVisitPort() {
        return this.clientVisitPort;
    }

    public String getVehicleType() {
        return this.vehicleType;
    }

    public String getSmartSearch() {
        return this.smartSearch;
    }

    public long getCount() {
        return this.count;
    }

    public String getQueueName() {
        return this.queueName;
    }

    /**
     * Setters assign the argument unchanged, null included. No copy of the list is taken.
     */
    public void setVehicleIdList(final List<String> vehicleIdList) {
        this.vehicleIdList = vehicleIdList;
    }

    public void setVehicleRecordQueryInfo(final VehicleRecordInfoQueryVo vehicleRecordQueryInfo) {
        this.vehicleRecordQueryInfo = vehicleRecordQueryInfo;
    }

    public void setTaskId(final String taskId) {
        this.taskId = taskId;
    }

    public void setExportRouterKey(final String exportRouterKey) {
        this.exportRouterKey = exportRouterKey;
    }

    public void setClientProtocol(final String clientProtocol) {
        this.clientProtocol = clientProtocol;
    }

    public void setClientVisitIp(final String clientVisitIp) {
        this.clientVisitIp = clientVisitIp;
    }

    public void setClientVisitPort(final String clientVisitPort) {
        this.clientVisitPort = clientVisitPort;
    }

    public void setVehicleType(final String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setSmartSearch(final String smartSearch) {
        this.smartSearch = smartSearch;
    }

    /**
     * Accepts any long, negatives included. Nothing here bounds the value.
     */
    public void setCount(final long count) {
        this.count = count;
    }

    public void setQueueName(final String queueName) {
        this.queueName = queueName;
    }

    /**
     * Compares all eleven fields null-safely after the canEqual check, which keeps the result
     * symmetric with subclasses. State inherited from CommonBaseVo is not consulted.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof VehicleExportVo)) return false;
        final VehicleExportVo other = (VehicleExportVo) o;
        if (!other.canEqual(this)) return false;
        final Object this$vehicleIdList = this.getVehicleIdList();
        final Object other$vehicleIdList = other.getVehicleIdList();
        if (this$vehicleIdList == null ? other$vehicleIdList != null : !this$vehicleIdList.equals(other$vehicleIdList))
            return false;
        final Object this$vehicleRecordQueryInfo = this.getVehicleRecordQueryInfo();
        final Object other$vehicleRecordQueryInfo = other.getVehicleRecordQueryInfo();
        if (this$vehicleRecordQueryInfo == null ? other$vehicleRecordQueryInfo != null : !this$vehicleRecordQueryInfo.equals(other$vehicleRecordQueryInfo))
            return false;
        final Object this$taskId = this.getTaskId();
        final Object other$taskId = other.getTaskId();
        if (this$taskId == null ? other$taskId != null : !this$taskId.equals(other$taskId)) return false;
        final Object this$exportRouterKey = this.getExportRouterKey();
        final Object other$exportRouterKey = other.getExportRouterKey();
        if (this$exportRouterKey == null ? other$exportRouterKey != null : !this$exportRouterKey.equals(other$exportRouterKey))
            return false;
        final Object this$clientProtocol = this.getClientProtocol();
        final Object other$clientProtocol = other.getClientProtocol();
        if (this$clientProtocol == null ? other$clientProtocol != null : !this$clientProtocol.equals(other$clientProtocol))
            return false;
        final Object this$clientVisitIp = this.getClientVisitIp();
        final Object other$clientVisitIp = other.getClientVisitIp();
        if (this$clientVisitIp == null ? other$clientVisitIp != null : !this$clientVisitIp.equals(other$clientVisitIp))
            return false;
        final Object this$clientVisitPort = this.getClientVisitPort();
        final Object other$clientVisitPort = other.getClientVisitPort();
        if (this$clientVisitPort == null ? other$clientVisitPort != null : !this$clientVisitPort.equals(other$clientVisitPort))
            return false;
        final Object this$vehicleType = this.getVehicleType();
        final Object other$vehicleType = other.getVehicleType();
        if (this$vehicleType == null ? other$vehicleType != null : !this$vehicleType.equals(other$vehicleType))
            return false;
        final Object this$smartSearch = this.getSmartSearch();
        final Object other$smartSearch = other.getSmartSearch();
        if (this$smartSearch == null ? other$smartSearch != null : !this$smartSearch.equals(other$smartSearch))
            return false;
        // count is primitive, so a direct comparison replaces the null-safe pattern used for the
        // other fields.
        if (this.getCount() != other.getCount()) return false;
        final Object this$queueName = this.getQueueName();
        final Object other$queueName = other.getQueueName();
        if (this$queueName == null ? other$queueName != null : !this$queueName.equals(other$queueName)) return false;
        return true;
    }

    /**
     * Overriding this in a subclass lets that subclass refuse equality with plain VehicleExportVo
     * instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof VehicleExportVo;
    }

    /**
     * Starts at 1 and folds in each field in the same order equals checks them. Each step
     * multiplies by 59 and adds the field hash, with 43 standing in for null, so equal objects
     * hash equally.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $vehicleIdList = this.getVehicleIdList();
        result = result * PRIME + ($vehicleIdList == null ? 43 : $vehicleIdList.hashCode());
        final Object $vehicleRecordQueryInfo = this.getVehicleRecordQueryInfo();
        result = result * PRIME + ($vehicleRecordQueryInfo == null ? 43 : $vehicleRecordQueryInfo.hashCode());
        final Object $taskId = this.getTaskId();
        result = result * PRIME + ($taskId == null ? 43 : $taskId.hashCode());
        final Object $exportRouterKey = this.getExportRouterKey();
        result = result * PRIME + ($exportRouterKey == null ? 43 : $exportRouterKey.hashCode());
        final Object $clientProtocol = this.getClientProtocol();
        result = result * PRIME + ($clientProtocol == null ? 43 : $clientProtocol.hashCode());
        final Object $clientVisitIp = this.getClientVisitIp();
        result = result * PRIME + ($clientVisitIp == null ? 43 : $clientVisitIp.hashCode());
        final Object $clientVisitPort = this.getClientVisitPort();
        result = result * PRIME + ($clientVisitPort == null ? 43 : $clientVisitPort.hashCode());
        final Object $vehicleType = this.getVehicleType();
        result = result * PRIME + ($vehicleType == null ? 43 : $vehicleType.hashCode());
        final Object $smartSearch = this.getSmartSearch();
        result = result * PRIME + ($smartSearch == null ? 43 : $smartSearch.hashCode());
        final long $count = this.getCount();
        // The shift binds tighter than the XOR, so the high 32 bits are mixed into the low 32
        // before the cast. For count = 5 this gives 0 ^ 5 = 5. For count = 4294967296, the
        // expression 1 ^ 4294967296 = 4294967297 is cast to 1, so large values still affect the
        // hash.
        result = result * PRIME + (int) ($count >>> 32 ^ $count);
        final Object $queueName = this.getQueueName();
        result = result * PRIME + ($queueName == null ? 43 : $queueName.hashCode());
        return result;
    }

    /**
     * Null fields print as null, and count prints as its decimal value. The nested query object
     * and the id list appear through their own toString.
     */
    @Override
    public String toString() {
        return "VehicleExportVo(vehicleIdList=" + this.getVehicleIdList() + ", vehicleRecordQueryInfo=" + this.getVehicleRecordQueryInfo() + ", taskId=" + this.getTaskId() + ", exportRouterKey=" + this.getExportRouterKey() + ", clientProtocol=" + this.getClientProtocol() + ", clientVisitIp=" + this.getClientVisitIp() + ", clientVisitPort=" + this.getClientVisitPort() + ", vehicleType=" + this.getVehicleType() + ", smartSearch=" + this.getSmartSearch() + ", count=" + this.getCount() + ", queueName=" + this.getQueueName() + ")";
    }
}
