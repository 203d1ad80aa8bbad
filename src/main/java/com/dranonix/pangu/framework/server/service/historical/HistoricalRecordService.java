package com.dranonix.pangu.framework.server.service.historical;

import com.dranonix.easy7.visitor.coreapi.vo.ReasonQueryVo;
import com.dranonix.easy7.visitor.coreapi.vo.VisitRecordQueryVO;
import com.dranonix.easy7.visitor.coreapi.vo.VisitorTypeConfigVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

/**
 * 历史记录接口
 */
public interface HistoricalRecordService {

    /**
     * 获取历史记录
     *
     * @param visitRecordQueryVO
     * @return
     */
    public RestApiResultVo querylistVisitRecordList(VisitRecordQueryVO visitRecordQueryVO);

    /**
     * 获取访客类型
     *
     * @param reasonQueryVo
     * @return
     */
    public RestApiResultVo queryReasonConfigList(ReasonQueryVo reasonQueryVo);

    /**
     * 添加访客类型
     *
     * @param visitorTypeConfigVo
     * @return
     */
    public RestApiResultVo addReasonConfig(VisitorTypeConfigVo visitorTypeConfigVo);

    /**
     * 修改访客类型
     *
     * @param visitorTypeConfigVo
     * @return
     */
    public RestApiResultVo updateReasonConfig(VisitorTypeConfigVo visitorTypeConfigVo);

    /**
     * 删除访客类型
     *
     * @param ids
     * @return
     */
    public RestApiResultVo deleteReasonConfig(List<String> ids);

    /**
     * 根据id 删除访客类型
     *
     * @param id
     * @return
     */
    public RestApiResultVo deleteReasonConfigById(String id);

    /**
     * 获取工作流
     *
     * @return
     */
    public RestApiResultVo getReviewProcess();
    /**
     * 获取区域
     *
     * @return
     */
    public RestApiResultVo getAccessArea();
}
