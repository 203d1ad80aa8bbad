package com.dranonix.pangu.framework.personapi.notify;

import com.dranonix.pangu.framework.personapi.vo.ExtendRelation;
import com.dranonix.pangu.framework.personapi.vo.PersonInfoObserverVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

/**
 * Checks run before a change and must be implemented. After-notifications have defaults, so an
 * observer overrides only the ones it needs.
 */
public interface PersonInfoObserver {

    /*********** 事前通知 开始 ****************/

    /**
     * 事前通知 - 校验新增人员信息
     * @param personInfoVos person info
     * @throws Exception error
     */
    RestApiResultVo checkAddPerson(List<PersonInfoObserverVo> personInfoVos) throws Exception;

    /**
     * 事前通知 - 校验编辑人员信息
     * @param personInfoVos person info
     * @throws Exception error
     */
    RestApiResultVo checkEditPerson(List<PersonInfoObserverVo> personInfoVos) throws Exception;

    /**
     * 事前通知 - 校验删除人员信息
     * @param personIds person ids
     * @throws Exception error
     */
    RestApiResultVo checkDeletePerson(List<String> personIds) throws Exception;

    /*********** 事前通知 结束 ****************/

    /*********** 事后通知 开始 ****************/

    /**
     * 事后通知 - 查询人员信息
     * @param personIds person ids
     * @return 通用应答
     */
    default RestApiResultVo<List<ExtendRelation>> afterQueryPerson(List<String> personIds) {
        // Default reports success and does nothing, so observers without extension relations need
        // not override this.
        return RestApiResultVo.success();
    }

    /**
     * 事后通知 - 新增人员成功
     * @param personInfoVos person info
     */
    default RestApiResultVo afterAddPerson(List<PersonInfoObserverVo> personInfoVos) {
        return RestApiResultVo.success();
    }

    /**
     * 事后通知 - 修改人员成功
     * @param personInfoVos person info
     */
    default RestApiResultVo afterEditPerson(List<PersonInfoObserverVo> personInfoVos) {
        return RestApiResultVo.success();
    }

    /**
     * 事后通知 - 删除人员成功
     * @param personIds person ids
     */
    default RestApiResultVo afterDeletePerson(List<String> personIds) {
        return RestApiResultVo.success();
    }
    /*********** 事后通知 结束 ****************/
}
