package com.dranonix.pangu.framework.server.service.historical;

import com.dranonix.easy7.visitor.coreapi.vo.CheckWorkFlowVo;
import com.dranonix.easy7.visitor.coreapi.vo.VisitorAppointmentQueryVo;
import com.dranonix.easy7.visitor.coreapi.vo.VisitorAppointmentVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

/**
 * 访问预约管理接口
 */
public interface VisitorAppointmentService {

    /**
     * 添加预约
     *
     * @param visitorAppointmentVo
     * @return
     */
    public RestApiResultVo addvisitorAppointment(VisitorAppointmentVo visitorAppointmentVo);

    /**
     * 查询预约列表
     *
     * @param visitorAppointmentQueryVo
     * @return
     */
    public RestApiResultVo queryAppointmentList(VisitorAppointmentQueryVo visitorAppointmentQueryVo);

    /**
     * 手机端页面上 根据sVisitSignJson 返回 访客类型、访客部门、访客工号
     *
     * @param visitorAppointmentQueryVo
     * @return
     */
    public RestApiResultVo queryBySVisitSign(VisitorAppointmentQueryVo visitorAppointmentQueryVo);

    /**
     * 审核预约
     *
     * @param checkWorkFlowVo
     * @return
     */
    public RestApiResultVo<VisitorAppointmentVo> checkAppointment(CheckWorkFlowVo checkWorkFlowVo);

    /**
     * 手机端实现门口确认来访功能接口。
     *
     * @param visitorAppointmentVo
     * @return
     */
    public RestApiResultVo gateConfirmVisitBySVisitSign(VisitorAppointmentVo visitorAppointmentVo);

    /**
     * 手机端实现门口确认离开功能接口。
     *
     * @param visitorAppointmentVo
     * @return
     */
    public RestApiResultVo gateConfirmLeaveBySid(VisitorAppointmentVo visitorAppointmentVo);

    /**
     * 这个APIGW
     * 需要跟web前端约定一个纯对象类型，通知内容：sVisitSignJSON 解析成页面
     * 需要先获取到
     *
     * @param visitorAppointmentQueryVo
     * @return
     */
    public RestApiResultVo<List<VisitorAppointmentVo>> queryVisitors(VisitorAppointmentQueryVo visitorAppointmentQueryVo);

    /**
     * 修改提交
     *
     * @param visitorAppointmentQueryVo
     * @return
     */
    public RestApiResultVo submitAppointment(VisitorAppointmentQueryVo visitorAppointmentQueryVo);

    /**
     * 批量修改批次相关预约信息，预约人亦然
     *
     * @param visitorAppointmentVo
     * @return
     */
    public RestApiResultVo update(VisitorAppointmentVo visitorAppointmentVo);

    /**
     * 批量删除
     *
     * @param visitorAppointmentQueryVo
     * @return
     */
    public RestApiResultVo deleteBySVisitSigns(VisitorAppointmentQueryVo visitorAppointmentQueryVo);

    /**
     * 重新下发预约信息,新增下发接口
     *
     * @param visitorAppointmentQueryVo
     * @return
     */
    public RestApiResultVo reDown(VisitorAppointmentQueryVo visitorAppointmentQueryVo);

    /**
     * 更新访问登记时间
     *
     * @param visitorAppointmentVo
     * @return
     */
    public RestApiResultVo expandTime(VisitorAppointmentVo visitorAppointmentVo);
}
