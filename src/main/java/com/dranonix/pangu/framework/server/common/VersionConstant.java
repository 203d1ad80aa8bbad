/*
 * Keeps a process-wide registry of services. For each of its forty-six fields it holds a static
 * Map from a String key to an instance of one service type, read and replaced through a static
 * getter and setter pair. Nothing here fills the maps: every field starts null and stays null
 * until its setter runs, so each setter must be called before code reads the matching getter.
 * Setters store the caller's map reference whole, and getters hand that same reference back.
 * Callers then pick a service out of the returned map by key.
 */
package com.dranonix.pangu.framework.server.common;

import com.dranonix.pangu.framework.server.service.SystemInfoService;
import com.dranonix.pangu.framework.server.service.accessControl.AccessControlAuthGroupManageService;
import com.dranonix.pangu.framework.server.service.alarm.AlarmQueryServer;
import com.dranonix.pangu.framework.server.service.attendance.AccessAreaService;
import com.dranonix.pangu.framework.server.service.attendance.AttendanceStatisticsService;
import com.dranonix.pangu.framework.server.service.attendance.LeaveRemainService;
import com.dranonix.pangu.framework.server.service.attendance.TimeQuantumService;
import com.dranonix.pangu.framework.server.service.attendance.WorkCycleService;
import com.dranonix.pangu.framework.server.service.car.CarDictService;
import com.dranonix.pangu.framework.server.service.car.CarQueryService;
import com.dranonix.pangu.framework.server.service.car.CarService;
import com.dranonix.pangu.framework.server.service.device.DeviceNewService;
import com.dranonix.pangu.framework.server.service.device.DeviceService;
import com.dranonix.pangu.framework.server.service.device.PtzControlService;
import com.dranonix.pangu.framework.server.service.dict.DictService;
import com.dranonix.pangu.framework.server.service.extract.ExtractService;
import com.dranonix.pangu.framework.server.service.historical.HistoricalRecordService;
import com.dranonix.pangu.framework.server.service.historical.StaffManagerService;
import com.dranonix.pangu.framework.server.service.historical.VisitorAppointmentService;
import com.dranonix.pangu.framework.server.service.historical.VisitorsStrandedService;
import com.dranonix.pangu.framework.server.service.iface.AccessManagePadService;
import com.dranonix.pangu.framework.server.service.iface.IFaceControlFeignService;
import com.dranonix.pangu.framework.server.service.iface.IFaceLibService;
import com.dranonix.pangu.framework.server.service.iface.IFaceTargetService;
import com.dranonix.pangu.framework.server.service.iface.SearchFaceService;
import com.dranonix.pangu.framework.server.service.license.LicenseService;
import com.dranonix.pangu.framework.server.service.listRectemplate.ListRectemplateService;
import com.dranonix.pangu.framework.server.service.log.LogService;
import com.dranonix.pangu.framework.server.service.org.OrgManagerProjectService;
import com.dranonix.pangu.framework.server.service.org.OrgStructureService;
import com.dranonix.pangu.framework.server.service.org.PortStationManagerService;
import com.dranonix.pangu.framework.server.service.passengerFlow.PassengerFlowService;
import com.dranonix.pangu.framework.server.service.patrolRecord.PatrolRecordServer;
import com.dranonix.pangu.framework.server.service.person.PersonService;
import com.dranonix.pangu.framework.server.service.point.LeaveTypeSetService;
import com.dranonix.pangu.framework.server.service.point.PointsService;
import com.dranonix.pangu.framework.server.service.queue.QueueService;
import com.dranonix.pangu.framework.server.service.recCenterStorage.RecCenterStorageService;
import com.dranonix.pangu.framework.server.service.recManualPassBack.RecManualPassBackService;
import com.dranonix.pangu.framework.server.service.role.RoleService;
import com.dranonix.pangu.framework.server.service.storagePolicy.StoragePolicyService;
import com.dranonix.pangu.framework.server.service.timePassBack.TimePassBackService;
import com.dranonix.pangu.framework.server.service.upload.IFileManageService;
import com.dranonix.pangu.framework.server.service.users.AuthUsersService;
import com.dranonix.pangu.framework.server.service.video.RTSPVideoStreamService;
import com.dranonix.pangu.framework.server.service.video.VideoService;

import java.util.Map;

/**
 * Declared final, so it cannot be subclassed. It declares no constructor, so it still gets the
 * default public one, but every field and method is static: an instance carries no state, and all
 * access goes through the class name.
 */
public final class VersionConstant {

    /**
     * Each map below is null until its setter is first called, and the getter returns null until
     * then. A caller that indexes the result before setup gets a NullPointerException rather than
     * an empty lookup.
     */
    private static Map<String, SystemInfoService> systemInfoService;
    private static Map<String, CarService> carService;
    private static Map<String, CarDictService> carDictService;
    private static Map<String, AuthUsersService> authUsersService;
    private static Map<String, PersonService> personService;
    private static Map<String, QueueService> queueService;
    private static Map<String, RoleService> roleService;
    private static Map<String, LicenseService> licenseService;
    private static Map<String, DictService> dictService;
    /**
     * From here on, several fields share their exact name with their element type. In type
     * positions such as Map<String, DeviceService> the name still means the type, but in
     * expressions such as return DeviceService it means the field, because Java picks a variable
     * over a type when a simple name could be either.
     */
    private static Map<String, DeviceService> DeviceService;
    private static Map<String, DeviceNewService> DeviceNewService;
    /**
     * This field's setter takes a parameter spelled exactly like the field, so the assignment
     * needs the VersionConstant qualifier. Setters whose parameter starts lower case can assign by
     * bare name.
     */
    private static Map<String, IFaceControlFeignService> IFaceControlFeignService;
    private static Map<String, IFaceLibService> IFaceLibService;
    private static Map<String, IFaceTargetService> IFaceTargetService;
    private static Map<String, SearchFaceService> SearchFaceService;
    private static Map<String, LogService> LogService;
    private static Map<String, OrgManagerProjectService> OrgManagerProjectService;
    private static Map<String, OrgStructureService> OrgStructureService;
    private static Map<String, PortStationManagerService> PortStationManagerService;
    private static Map<String, LeaveTypeSetService> LeaveTypeSetService;
    private static Map<String, PointsService> PointsService;
    private static Map<String, PtzControlService> PtzControlService;
    private static Map<String, VideoService> VideoService;
    private static Map<String, IFileManageService> IFileManageService;
    private static Map<String, AttendanceStatisticsService> AttendanceStatisticsService;
    private static Map<String, TimeQuantumService> TimeQuantumService;
    /**
     * The accessor names follow this field, not its element type: getAccessManageService and
     * setAccessManageService carry maps of AccessManagePadService.
     */
    private static Map<String, AccessManagePadService> accessManageService;
    private static Map<String, WorkCycleService> WorkCycleService;
    private static Map<String, AccessAreaService> AccessAreaService;
    private static Map<String, HistoricalRecordService> HistoricalRecordService;
    private static Map<String, StaffManagerService> StaffManagerService;
    private static Map<String, LeaveRemainService> LeaveRemainService;
    private static Map<String, StoragePolicyService> StoragePolicyService;
    private static Map<String, ListRectemplateService> ListRectemplateService;
    private static Map<String, RecCenterStorageService> RecCenterStorageService;
    private static Map<String, ExtractService> ExtractService;
    private static Map<String, RecManualPassBackService> RecManualPassBackService;
    private static Map<String, TimePassBackService> TimePassBackService;
    private static Map<String, VisitorsStrandedService> VisitorsStrandedService;
    private static Map<String, VisitorAppointmentService> VisitorAppointmentService;
    private static Map<String, PassengerFlowService> PassengerFlowService;
    private static Map<String, RTSPVideoStreamService> RTSPVideoStreamService;
    private static Map<String, CarQueryService> CarQueryService;
    private static Map<String, PatrolRecordServer> PatrolRecordServer;
    private static Map<String, AlarmQueryServer> alarmQueryServer;
    private static Map<String, AccessControlAuthGroupManageService> accessControlAuthGroupManageService;
    /**
     * Returns the stored map itself, not a copy. Puts or removes that one caller makes on the
     * result are seen by every later caller of this getter until the setter replaces the
     * reference.
     */
    public static Map<String, SystemInfoService> getSystemInfoService() {
        return systemInfoService;
    }
    /**
     * The parameter has the same name as the field and hides it inside this method, so the
     * assignment must be qualified with VersionConstant. A bare systemInfoService =
     * systemInfoService would only reassign the parameter and leave the field null.
     */
    public static void setSystemInfoService(Map<String, SystemInfoService> systemInfoService) {
        VersionConstant.systemInfoService = systemInfoService;
    }

    public static Map<String, CarService> getCarService() {
        return carService;
    }
    /**
     * Replaces the whole map in one assignment; entries of the previous map are not merged. A
     * later call with a smaller map therefore drops keys that callers could look up before, and
     * passing null puts the field back to its unset state.
     */
    public static void setCarService(Map<String, CarService> carService) {
        VersionConstant.carService = carService;
    }

    public static Map<String, CarDictService> getCarDictService() {
        return carDictService;
    }

    public static void setCarDictService(Map<String, CarDictService> carDictService) {
        VersionConstant.carDictService = carDictService;
    }

    public static Map<String, AuthUsersService> getAuthUsersService() {
        return authUsersService;
    }

    public static void setAuthUsersService(Map<String, AuthUsersService> authUsersService) {
        VersionConstant.authUsersService = authUsersService;
    }

    public static Map<String, PersonService> getPersonService() {
        return personService;
    }

    public static void setPersonService(Map<String, PersonService> personService) {
        VersionConstant.personService = personService;
    }

    /**
     * A key that is absent from the returned map yields null from Map.get, so callers must
     * null-check each service they fetch, not only the map.
     */
    public static Map<String, QueueService> getQueueService() {
        return queueService;
    }

    public static void setQueueService(Map<String, QueueService> queueService) {
        VersionConstant.queueService = queueService;
    }

    public static Map<String, RoleService> getRoleService() {
        return roleService;
    }

    public static void setRoleService(Map<String, RoleService> roleService) {
        VersionConstant.roleService = roleService;
    }

    public static Map<String, LicenseService> getLicenseService() {
        return licenseService;
    }

    public static void setLicenseService(Map<String, LicenseService> licenseService) {
        VersionConstant.licenseService = licenseService;
    }

    public static Map<String, DictService> getDictService() {
        return dictService;
    }

    public static void setDictService(Map<String, DictService> dictService) {
        VersionConstant.dictService = dictService;
    }

    /**
     * Here DeviceService in the return names the static field, not the type, because a variable
     * obscures a type of the same simple name.
     */
    public static Map<String, DeviceService> getDeviceService() {
        return DeviceService;
    }

    /**
     * The parameter is deviceService with a lower-case d, so it does not hide the field
     * DeviceService, and the unqualified assignment reaches the static field. Renaming the
     * parameter to DeviceService would turn this line into a self-assignment that leaves the field
     * unchanged.
     */
    public static void setDeviceService(Map<String, DeviceService> deviceService) {
        DeviceService = deviceService;
    }

    public static Map<String, DeviceNewService> getDeviceNewService() {
        return DeviceNewService;
    }

    public static void setDeviceNewService(Map<String, DeviceNewService> deviceNewService) {
        DeviceNewService = deviceNewService;
    }

    public static Map<String, IFaceControlFeignService> getIFaceControlFeignService() {
        return IFaceControlFeignService;
    }

    /**
     * IFaceControlFeignService on the left is qualified because the parameter of that exact name
     * hides both the field and the type inside this method. On the right it refers to the
     * parameter.
     */
    public static void setIFaceControlFeignService(Map<String, IFaceControlFeignService> IFaceControlFeignService) {
        VersionConstant.IFaceControlFeignService = IFaceControlFeignService;
    }

    public static Map<String, IFaceLibService> getIFaceLibService() {
        return IFaceLibService;
    }

    public static void setIFaceLibService(Map<String, IFaceLibService> IFaceLibService) {
        VersionConstant.IFaceLibService = IFaceLibService;
    }

    public static Map<String, IFaceTargetService> getIFaceTargetService() {
        return IFaceTargetService;
    }

    public static void setIFaceTargetService(Map<String, IFaceTargetService> IFaceTargetService) {
        VersionConstant.IFaceTargetService = IFaceTargetService;
    }

    public static Map<String, SearchFaceService> getSearchFaceService() {
        return SearchFaceService;
    }

    /**
     * SearchFaceService on the left resolves to the static field, since the lower-case parameter
     * searchFaceService hides nothing.
     */
    public static void setSearchFaceService(Map<String, SearchFaceService> searchFaceService) {
        SearchFaceService = searchFaceService;
    }

    public static Map<String, LogService> getLogService() {
        return LogService;
    }

    public static void setLogService(Map<String, LogService> logService) {
        LogService = logService;
    }

    public static Map<String, OrgManagerProjectService> getOrgManagerProjectService() {
        return OrgManagerProjectService;
    }

    public static void setOrgManagerProjectService(Map<String, OrgManagerProjectService> orgManagerProjectService) {
        OrgManagerProjectService = orgManagerProjectService;
    }

    public static Map<String, OrgStructureService> getOrgStructureService() {
        return OrgStructureService;
    }

    public static void setOrgStructureService(Map<String, OrgStructureService> orgStructureService) {
        OrgStructureService = orgStructureService;
    }

    public static Map<String, PortStationManagerService> getPortStationManagerService() {
        return PortStationManagerService;
    }

    public static void setPortStationManagerService(Map<String, PortStationManagerService> portStationManagerService) {
        PortStationManagerService = portStationManagerService;
    }

    public static Map<String, LeaveTypeSetService> getLeaveTypeSetService() {
        return LeaveTypeSetService;
    }

    public static void setLeaveTypeSetService(Map<String, LeaveTypeSetService> leaveTypeSetService) {
        LeaveTypeSetService = leaveTypeSetService;
    }

    public static Map<String, PointsService> getPointsService() {
        return PointsService;
    }

    public static void setPointsService(Map<String, PointsService> pointsService) {
        PointsService = pointsService;
    }

    public static Map<String, PtzControlService> getPtzControlService() {
        return PtzControlService;
    }

    public static void setPtzControlService(Map<String, PtzControlService> ptzControlService) {
        PtzControlService = ptzControlService;
    }

    public static Map<String, VideoService> getVideoService() {
        return VideoService;
    }

    public static void setVideoService(Map<String, VideoService> videoService) {
        VideoService = videoService;
    }

    public static Map<String, IFileManageService> getIFileManageService() {
        return IFileManageService;
    }

    /**
     * The parameter is spelled like the field, so without the VersionConstant qualifier the field
     * would keep its old value.
     */
    public static void setIFileManageService(Map<String, IFileManageService> IFileManageService) {
        VersionConstant.IFileManageService = IFileManageService;
    }

    public static Map<String, AttendanceStatisticsService> getAttendanceStatisticsService() {
        return AttendanceStatisticsService;
    }

    public static void setAttendanceStatisticsService(Map<String, AttendanceStatisticsService> attendanceStatisticsService) {
        AttendanceStatisticsService = attendanceStatisticsService;
    }

    public static Map<String, TimeQuantumService> getTimeQuantumService() {
        return TimeQuantumService;
    }

    public static void setTimeQuantumService(Map<String, TimeQuantumService> timeQuantumService) {
        TimeQuantumService = timeQuantumService;
    }

    public static Map<String, AccessManagePadService> getAccessManageService() {
        return accessManageService;
    }

    /**
     * Qualified for the same reason as setSystemInfoService: the parameter accessManageService
     * hides the field of that name.
     */
    public static void setAccessManageService(Map<String, AccessManagePadService> accessManageService) {
        VersionConstant.accessManageService = accessManageService;
    }

    public static Map<String, WorkCycleService> getWorkCycleService() {
        return WorkCycleService;
    }

    public static void setWorkCycleService(Map<String, WorkCycleService> workCycleService) {
        WorkCycleService = workCycleService;
    }

    public static Map<String, AccessAreaService> getAccessAreaService() {
        return AccessAreaService;
    }

    public static void setAccessAreaService(Map<String, AccessAreaService> accessAreaService) {
        AccessAreaService = accessAreaService;
    }

    public static Map<String, HistoricalRecordService> getHistoricalRecordService() {
        return HistoricalRecordService;
    }

    public static void setHistoricalRecordService(Map<String, HistoricalRecordService> historicalRecordService) {
        HistoricalRecordService = historicalRecordService;
    }

    public static Map<String, StaffManagerService> getStaffManagerService() {
        return StaffManagerService;
    }

    public static void setStaffManagerService(Map<String, StaffManagerService> staffManagerService) {
        StaffManagerService = staffManagerService;
    }

    public static Map<String, LeaveRemainService> getLeaveRemainService() {
        return LeaveRemainService;
    }

    /**
     * The assignment is unqualified because the field LeaveRemainService and the parameter
     * leaveRemainService differ in the case of the first letter, and Java treats them as distinct
     * names.
     */
    public static void setLeaveRemainService(Map<String, LeaveRemainService> leaveRemainService) {
        LeaveRemainService = leaveRemainService;
    }

    public static Map<String, StoragePolicyService> getStoragePolicyService() {
        return StoragePolicyService;
    }

    public static void setStoragePolicyService(Map<String, StoragePolicyService> storagePolicyService) {
        StoragePolicyService = storagePolicyService;
    }

    public static Map<String, ListRectemplateService> getListRectemplateService() {
        return ListRectemplateService;
    }

    public static void setListRectemplateService(Map<String, ListRectemplateService> listRectemplateService) {
        ListRectemplateService = listRectemplateService;
    }

    public static Map<String, RecCenterStorageService> getRecCenterStorageService() {
        return RecCenterStorageService;
    }

    public static void setRecCenterStorageService(Map<String, RecCenterStorageService> recCenterStorageService) {
        RecCenterStorageService = recCenterStorageService;
    }

    public static Map<String, ExtractService> getExtractService() {
        return ExtractService;
    }

    public static void setExtractService(Map<String, ExtractService> extractService) {
        ExtractService = extractService;
    }

    public static Map<String, RecManualPassBackService> getRecManualPassBackService() {
        return RecManualPassBackService;
    }

    public static void setRecManualPassBackService(Map<String, RecManualPassBackService> recManualPassBackService) {
        RecManualPassBackService = recManualPassBackService;
    }

    public static Map<String, TimePassBackService> getTimePassBackService() {
        return TimePassBackService;
    }

    public static void setTimePassBackService(Map<String, TimePassBackService> timePassBackService) {
        TimePassBackService = timePassBackService;
    }

    public static Map<String, VisitorsStrandedService> getVisitorsStrandedService() {
        return VisitorsStrandedService;
    }

    public static void setVisitorsStrandedService(Map<String, VisitorsStrandedService> visitorsStrandedService) {
        VisitorsStrandedService = visitorsStrandedService;
    }

    public static Map<String, VisitorAppointmentService> getVisitorAppointmentService() {
        return VisitorAppointmentService;
    }

    public static void setVisitorAppointmentService(Map<String, VisitorAppointmentService> visitorAppointmentService) {
        VisitorAppointmentService = visitorAppointmentService;
    }

    public static Map<String, PassengerFlowService> getPassengerFlowService() {
        return PassengerFlowService;
    }

    public static void setPassengerFlowService(Map<String, PassengerFlowService> passengerFlowService) {
        PassengerFlowService = passengerFlowService;
    }

    /**
     * The getter name keeps the upper-case RTSP run from the field and the type, so callers write
     * getRTSPVideoStreamService.
     */
    public static Map<String, RTSPVideoStreamService> getRTSPVideoStreamService() {
        return RTSPVideoStreamService;
    }

    /**
     * The parameter is spelled exactly like the field, so only the VersionConstant prefix makes
     * the left side the static field rather than the parameter.
     */
    public static void setRTSPVideoStreamService(Map<String, RTSPVideoStreamService> RTSPVideoStreamService) {
        VersionConstant.RTSPVideoStreamService = RTSPVideoStreamService;
    }

    public static Map<String, CarQueryService> getCarQueryService() {
        return CarQueryService;
    }

    public static void setCarQueryService(Map<String, CarQueryService> carQueryService) {
        CarQueryService = carQueryService;
    }

    /**
     * The element type is PatrolRecordServer, and the getter name follows it, ending in Server
     * rather than Service.
     */
    public static Map<String, PatrolRecordServer> getPatrolRecordServer() {
        return PatrolRecordServer;
    }

    public static void setPatrolRecordServer(Map<String, PatrolRecordServer> patrolRecordServer) {
        PatrolRecordServer = patrolRecordServer;
    }

    public static Map<String, AlarmQueryServer> getAlarmQueryServer() {
        return alarmQueryServer;
    }

    /**
     * Qualified because the parameter alarmQueryServer has the field's name and would otherwise
     * receive the assignment itself.
     */
    public static void setAlarmQueryServer(Map<String, AlarmQueryServer> alarmQueryServer) {
        VersionConstant.alarmQueryServer = alarmQueryServer;
    }

    public static Map<String, AccessControlAuthGroupManageService> getAccessControlAuthGroupManageService() {
        return accessControlAuthGroupManageService;
    }

    /**
     * Like every setter, it stores the reference without checks. A map with null values or
     * unexpected keys is accepted, and the problem only surfaces when a caller looks a key up.
     */
    public static void setAccessControlAuthGroupManageService(Map<String, AccessControlAuthGroupManageService> accessControlAuthGroupManageService) {
        VersionConstant.accessControlAuthGroupManageService = accessControlAuthGroupManageService;
    }
}
