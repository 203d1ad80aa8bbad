package com.dranonix.pangu.framework.server.service.person;

import com.dranonix.easy7.personmanager.personapi.vo.PersonInfoQueryListVo;
import com.dranonix.easy7.personmanager.personapi.vo.PersonInfoQueryVo;
import com.dranonix.easy7.personmanager.personapi.vo.PersonInfoVo;
import com.dranonix.pangu.framework.sdk.api.vo.AddTargetDto;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

/**
 * 人员信息服务类
 */
public interface PersonService {

    /**
     * 查询临时人员信息
     * @deprecated 已废弃，请使用{@link #queryPersonList(PersonInfoQueryVo)}
     * @param personInfoQueryVo
     */
    @Deprecated
    RestApiResultVo queryPersonInfo(PersonInfoQueryVo personInfoQueryVo);

    /**
     * 查询单个人员信息
     * @deprecated 已废弃，请使用{@link #queryPersonInfo(String)}
     * @param personInfoQueryVo
     */
    @Deprecated
    RestApiResultVo queryById(PersonInfoQueryVo personInfoQueryVo);

    /**
     * 删除人员信息
     * @deprecated 已废弃，请使用{@link #deletePerson(List)}
     * @param personInfoQueryListVo
     */
    @Deprecated
    RestApiResultVo deletePersonOld(PersonInfoQueryListVo personInfoQueryListVo);

    /**
     * 批量新增人员信息-通用方法
     *
     * @param personInfoVoList
     */
    RestApiResultVo batchAddPerson(List<PersonInfoVo> personInfoVoList);

    /**
     * 删除人员信息
     *
     * @param ids
     */
    RestApiResultVo deletePerson(List<String> ids);

    /**
     * 添加人员信息
     *
     * @param personInfoVo
     */
    RestApiResultVo addPerson(PersonInfoVo personInfoVo);

    /**
     * 编辑人员信息
     *
     * @param personInfoVo
     */
    RestApiResultVo updatePerson(PersonInfoVo personInfoVo);

    /**
     * 查询临时人员信息
     * 
     * @param personQueryVo
     */
    RestApiResultVo queryPersonList(PersonInfoQueryVo personQueryVo);

    /**
     * 查询单个人员信息
     * 
     * @param id
     */
    RestApiResultVo queryPersonInfo(String id);

    /**
     * 导出人员信息
     * 
     * @param idList
     */
    RestApiResultVo downloadPersonInfo(List<String> idList);

    /**
     * 对目标库进行布控撤控
     * @param addTargetDto
     */
    RestApiResultVo batchSaveTarget(AddTargetDto addTargetDto);
}
