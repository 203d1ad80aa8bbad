/*
 * Forwards visitor appointment operations to the remote visitor appointment controller: saving,
 * querying, review, gate check-in and check-out, submission, update, deletion, re-issue and time
 * extension. Each method looks up that controller through FeignService on every call. A null
 * lookup yields an error result with the API-COMMON-FEIGH-FAILED code and no remote call;
 * otherwise the controller's result is returned unchanged. No fields hold state, so each call
 * stands alone, and this class enforces no order between appointment steps.
 */
package com.dranonix.pangu.framework.server.service.historical.impl;

import com.dranonix.easy7.visitor.coreapi.service.IVisitorAppointmentController;
import com.dranonix.easy7.visitor.coreapi.vo.CheckWorkFlowVo;
import com.dranonix.easy7.visitor.coreapi.vo.VisitorAppointmentQueryVo;
import com.dranonix.easy7.visitor.coreapi.vo.VisitorAppointmentVo;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.server.service.historical.VisitorAppointmentService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class VisitorAppointmentService8_6_1_0Impl implements VisitorAppointmentService {

    /**
     * 添加访客预约
     *
     * @param visitorAppointmentVo
     * @return
     */
    @Override
    public RestApiResultVo addvisitorAppointment(VisitorAppointmentVo visitorAppointmentVo) {
        // The argument goes to save as received, with no checks made here before the call.
        IVisitorAppointmentController visitorAppointmentController = FeignService.getService(IVisitorAppointmentController.class);
        if (null == visitorAppointmentController) {
            return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
        }
        return visitorAppointmentController.save(visitorAppointmentVo);
    }

    /**
     * 查询预约记录
     *
     * @param vo
     * @return
     */
    @Override
    public RestApiResultVo queryAppointmentList(VisitorAppointmentQueryVo vo) {
        // Query objects are passed through without any paging or filter defaults being set here.
        IVisitorAppointmentController visitorAppointmentController = FeignService.getService(IVisitorAppointmentController.class);
        if (null == visitorAppointmentController) {
            return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
        }
        return visitorAppointmentController.queryAppointment(vo);
    }

    /**
     * 查询预约记录
     *
     * @param vo
     * @return
     */
    @Override
    public RestApiResultVo queryBySVisitSign(VisitorAppointmentQueryVo vo) {
        // Uses the same query object type as queryAppointmentList but calls the controller's
        // queryBySVisitSign instead.
        IVisitorAppointmentController visitorAppointmentController = FeignService.getService(IVisitorAppointmentController.class);
        if (null == visitorAppointmentController) {
            return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
        }
        return visitorAppointmentController.queryBySVisitSign(vo);
    }

    /**
     * 审核预约
     *
     * @param checkWorkFlowVo
     * @return
     */
    @Override
    public RestApiResultVo<VisitorAppointmentVo> checkAppointment(CheckWorkFlowVo checkWorkFlowVo) {
        // The review input is a CheckWorkFlowVo, not an appointment object, and is passed to
        // checkAppointment unchanged.
        IVisitorAppointmentController visitorAppointmentController = FeignService.getService(IVisitorAppointmentController.class);
        if (null == visitorAppointmentController) {
            return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
        }
        return visitorAppointmentController.checkAppointment(checkWorkFlowVo);
    }

    /**
     * 门卫确认到访
     *
     * @param vo
     * @return
     */
    @Override
    public RestApiResultVo gateConfirmVisitBySVisitSign(VisitorAppointmentVo vo) {
        // Takes a full VisitorAppointmentVo rather than a query object and passes it to
        // gateConfirmVisitBySVisitSign as received.
        IVisitorAppointmentController visitorAppointmentController = FeignService.getService(IVisitorAppointmentController.class);
        if (null == visitorAppointmentController) {
            return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
        }
        return visitorAppointmentController.gateConfirmVisitBySVisitSign(vo);
    }

    /**
     * 门卫确认离开
     *
     * @param vo
     * @return
     */
    @Override
    public RestApiResultVo gateConfirmLeaveBySid(VisitorAppointmentVo vo) {
        // Check-out mirrors check-in but calls gateConfirmLeaveBySid; the two gate steps are
        // separate calls, and this class does not check that one comes before the other.
        IVisitorAppointmentController visitorAppointmentController = FeignService.getService(IVisitorAppointmentController.class);
        if (null == visitorAppointmentController) {
            return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
        }
        return visitorAppointmentController.gateConfirmLeaveBySid(vo);
    }

    /**
     * 查询该预约下所有访客信息
     *
     * @param vo
     * @return
     */
    @Override
    public RestApiResultVo<List<VisitorAppointmentVo>> queryVisitors(VisitorAppointmentQueryVo vo) {
        // Returns the controller's list-typed result directly, with no merging or filtering of
        // visitors here.
        IVisitorAppointmentController visitorAppointmentController = FeignService.getService(IVisitorAppointmentController.class);
        if (null == visitorAppointmentController) {
            return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
        }
        return visitorAppointmentController.queryVisitors(vo);
    }

    /**
     * 提交预约
     *
     * @param vo
     * @return
     */
    @Override
    public RestApiResultVo submitAppointment(VisitorAppointmentQueryVo vo) {
        // Submission takes a query object, not an appointment object, and forwards it unchanged.
        IVisitorAppointmentController visitorAppointmentController = FeignService.getService(IVisitorAppointmentController.class);
        if (null == visitorAppointmentController) {
            return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
        }
        return visitorAppointmentController.submitAppointment(vo);
    }

    /**
     * 修改预约
     *
     * @param vo
     * @return
     */
    @Override
    public RestApiResultVo update(VisitorAppointmentVo vo) {
        // Shares its appointment object type with save, but calls the controller's update rather
        // than save.
        IVisitorAppointmentController visitorAppointmentController = FeignService.getService(IVisitorAppointmentController.class);
        if (null == visitorAppointmentController) {
            return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
        }
        return visitorAppointmentController.update(vo);
    }

    /**
     * 根据访问编码删除预约该预约
     *
     * @param vo
     * @return
     */
    @Override
    public RestApiResultVo deleteBySVisitSigns(VisitorAppointmentQueryVo vo) {
        // Deletion is driven by a query object, and whatever sign values it carries are sent in
        // one remote call.
        IVisitorAppointmentController visitorAppointmentController = FeignService.getService(IVisitorAppointmentController.class);
        if (null == visitorAppointmentController) {
            return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
        }
        return visitorAppointmentController.deleteBySVisitSigns(vo);
    }

    /**
     * 重新下发预约
     *
     * @param vo
     * @return
     */
    @Override
    public RestApiResultVo reDown(VisitorAppointmentQueryVo vo) {
        // Re-issue takes the same query object type as delete and submission and forwards it to
        // reDown unchanged.
        IVisitorAppointmentController visitorAppointmentController = FeignService.getService(IVisitorAppointmentController.class);
        if (null == visitorAppointmentController) {
            return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
        }
        return visitorAppointmentController.reDown(vo);
    }

    /**
     * 延长访问时间
     *
     * @param vo
     * @return
     */
    @Override
    public RestApiResultVo expandTime(VisitorAppointmentVo vo) {
        // Time extension takes a full appointment object and forwards it to expandTime as
        // received.
        IVisitorAppointmentController visitorAppointmentController = FeignService.getService(IVisitorAppointmentController.class);
        if (null == visitorAppointmentController) {
            return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
        }
        return visitorAppointmentController.expandTime(vo);
    }
}
