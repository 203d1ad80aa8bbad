/*
 * Declares the vehicle query and maintenance operations the server layer exposes, each returning a
 * RestApiResultVo envelope, with queryPersonInfo alone typing its content as List<PersonInfoVo>.
 * Five operations share VehicleRecordInfoQueryVo as their paged record filter, five act on a
 * VehicleControlTaskVo, three on a VehicleTargetVo, and five take no argument. The declarations
 * impose no call order, and each method stands on its own.
 */
package com.dranonix.pangu.framework.server.service.car;

import com.pangu.general.access.common.vo.AccessRecordVo;
import com.dranonix.easy7.common.vo.IllegalLinkageVo;
import com.dranonix.easy7.common.vo.LibraryListidVo;
import com.dranonix.easy7.common.vo.TargetListidVo;
import com.dranonix.easy7.common.vo.VehicleControlTaskFullVo;
import com.dranonix.easy7.common.vo.VehicleControlTaskVo;
import com.dranonix.easy7.common.vo.VehicleRecordInfoQueryVo;
import com.dranonix.easy7.common.vo.VehicleTargetLibraryFullVo;
import com.dranonix.easy7.common.vo.VehicleTargetLibraryVo;
import com.dranonix.easy7.common.vo.VehicleTargetVo;
import com.dranonix.easy7.personmanager.personapi.vo.PersonInfoQueryVo;
import com.dranonix.easy7.personmanager.personapi.vo.PersonInfoVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public interface CarQueryService {

    /**
     * The only operation that also receives the raw servlet request, so an implementation can read
     * request data beyond the AccessRecordVo.
     */
    RestApiResultVo accessManageQuery(AccessRecordVo tabAccessRecordVo, HttpServletRequest request);

    /**
     * Two delete variants: this one takes a list of identifiers, the next a map of string
     * parameters.
     */
    RestApiResultVo deleteRecord(List<String> list);
    RestApiResultVo deleteRecords(Map<String,String> params);

    RestApiResultVo queryVehiclePassRecordListPage(VehicleRecordInfoQueryVo vehicleRecordInfoQueryVo);

    /**
     * This and the next three take no input, so the caller cannot filter their results.
     */
    RestApiResultVo vehiclePlateColor();

    RestApiResultVo vehicleColor();

    RestApiResultVo vehicleType();

    RestApiResultVo noMotorVehicleType();

    RestApiResultVo queryNonVehiclePassRecordListPage(VehicleRecordInfoQueryVo vehicleRecordInfoQueryVo);

    RestApiResultVo queryIllegalRecordListPage(VehicleRecordInfoQueryVo vehicleRecordInfoQueryVo);

    RestApiResultVo queryIllegalTypeList();

    RestApiResultVo queryVehicleListPage(VehicleRecordInfoQueryVo vehicleRecordInfoQueryVo);

    RestApiResultVo queryVehicleTargetLibrary(VehicleTargetLibraryFullVo vehicleTargetLibraryFullVo);

    RestApiResultVo addVehicleTargetLibrary(VehicleTargetLibraryVo vehicleTargetLibraryVo);

    RestApiResultVo editVehicleTargetLibrary(VehicleTargetLibraryVo vehicleTargetLibrary);

    RestApiResultVo queryTargetListBylibraryId(VehicleTargetVo vehicleTargetVo);

    RestApiResultVo editLibraryTarget(VehicleTargetVo vehicleTargetVo);

    RestApiResultVo addLibraryTarget(VehicleTargetVo vehicleTargetVo);

    RestApiResultVo batchDeleteLibraryTarget(TargetListidVo targetListidVo);

    RestApiResultVo deleteVehicleTargetLibrary(LibraryListidVo libraryListidVo);

    /**
     * Add, edit, downStatus, upStatus and delete all take the same VehicleControlTaskVo, so one
     * object shape carries both creation data and status changes.
     */
    RestApiResultVo addControlTask(VehicleControlTaskVo vehicleControlTaskVo);

    RestApiResultVo queryControlTaskListPage(VehicleControlTaskFullVo vehicleControlTaskFullVo);

    RestApiResultVo editControlTask(VehicleControlTaskVo vehicleControlTaskVo);

    RestApiResultVo downStatus(VehicleControlTaskVo vehicleControlTaskVo);

    RestApiResultVo queryDispositionRecordListPage(VehicleRecordInfoQueryVo queryVo);

    RestApiResultVo illegalLinkageList(IllegalLinkageVo illegalLinkageVo);

    RestApiResultVo upStatus(VehicleControlTaskVo vehicleControlTaskVo);

    RestApiResultVo deleteControlTask(VehicleControlTaskVo vehicleControlTaskVo);

    RestApiResultVo<List<PersonInfoVo>> queryPersonInfo(PersonInfoQueryVo personInfoVo);
}
