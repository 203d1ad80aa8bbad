/*
 * Carries out person operations by forwarding them to an IPersonInfoController client fetched from
 * FeignService on each call, or to PersonRemote for export and target control. Several methods
 * first check their input: the deprecated queryPersonInfo compares times and page size, and others
 * call validationService with a ValidationEnum mode, treating a non-null result as the error to
 * return. addPerson and updatePerson fill default card type and linked user on the passed object
 * before sending it. batchAddPerson validates and adds each item in turn through addPerson.
 */
package com.dranonix.pangu.framework.server.service.person.impl;

import com.alibaba.excel.util.CollectionUtils;
import com.dranonix.easy7.personmanager.personapi.service.IPersonInfoController;
import com.dranonix.easy7.personmanager.personapi.vo.PersonInfoQueryListVo;
import com.dranonix.easy7.personmanager.personapi.vo.PersonInfoQueryVo;
import com.dranonix.easy7.personmanager.personapi.vo.PersonInfoVo;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.sdk.api.remote.fixed.PersonRemote;
import com.dranonix.pangu.framework.sdk.api.vo.AddTargetDto;
import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.service.person.PersonService;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.server.service.version.AbstractVersionAdapter;
import com.dranonix.pangu.framework.server.util.CheckEducation;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

/**
 * 人员信息服务类实现
 */
@Service
@TdClassLog
public class PersonService8_3_1_0Impl extends AbstractVersionAdapter implements PersonService {

    /**
     * Contract used throughout: validation returns null when the input passes, otherwise the error
     * result that is handed back to the caller unchanged.
     */
    @Autowired
    @Qualifier("personValidationImpl")
    private ValidationService validationService;

    @Autowired
    @Lazy
    private PersonRemote personRemote;

    /**
     * 查询临时人员信息
     * 
     * @param personInfoQueryVo
     */
    @Override
    @Deprecated
    public RestApiResultVo queryPersonInfo(PersonInfoQueryVo personInfoQueryVo) {
        //时间比较
        int timeOrder = personInfoQueryVo.getStartTime().compareTo(personInfoQueryVo.getEndTime());
        // A positive compareTo means the start lies after the end, which is rejected; equal start
        // and end pass.
        if (timeOrder > 0) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DTAE-NOT");
        }
        //分页大小错误
        boolean pageSizeValid = CheckEducation.pageSize(personInfoQueryVo.getPageSize());
        // The page size is checked only after the times, so a request wrong in both reports the
        // time error.
        if (!pageSizeValid) {
            return RestApiResultVo.error("API-CURRENCY-ERR-PAGE-NOT");
        }
        IPersonInfoController listService = FeignService.getService(IPersonInfoController.class);
        return listService.queryPersonInfo(personInfoQueryVo);
    }

    /**
     * 查询单个人员信息
     *
     * @param personInfoQueryVo
     */
    @Override
    @Deprecated
    public RestApiResultVo queryById(PersonInfoQueryVo personInfoQueryVo) {
        // isBlank rejects null, empty and whitespace-only ids before any remote call.
        if (StringUtils.isBlank(personInfoQueryVo.getId())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-ALL-NOT");
        }
        IPersonInfoController queryService = FeignService.getService(IPersonInfoController.class);
        return queryService.queryById(personInfoQueryVo);
    }

    /**
     * 删除人员信息
     *
     * @param personInfoQueryListVo
     */
    @Override
    public RestApiResultVo deletePersonOld(PersonInfoQueryListVo personInfoQueryListVo) {
        // The list goes to the remote call as given, without the blank-id filtering that
        // deletePerson applies.
        IPersonInfoController deleteService = FeignService.getService(IPersonInfoController.class);
        return deleteService.deletePerson(personInfoQueryListVo);
    }

    /**
     * 批量新增-通用方法
     *
     * @param personInfoVoList
     */
    @Override
    public RestApiResultVo batchAddPerson(List<PersonInfoVo> personInfoVoList) {
        // An empty list never enters the loop, so the method then returns null.
        RestApiResultVo restApiResultVo = null;
        for (PersonInfoVo personInfoVo : personInfoVoList) {
            //新增前校验
            RestApiResultVo restApiResultVos = validationService.validation(personInfoVo, ValidationEnum.ADD);
            // A validation failure ends the whole batch at once, while items added before it stay
            // added remotely.
            if (restApiResultVos != null) {
                return restApiResultVos;
            }
            //从人员服务新增人员
            RestApiResultVo addResult = addPerson(personInfoVo);
            // Trace: results success, failure, success; after the second item the held result
            // fails checkSuccess, so the third result no longer replaces it.
            if (restApiResultVo == null || restApiResultVo.checkSuccess()) {
                restApiResultVo = addResult;
            }
        }
        // The first failed addPerson result is returned, else the last one. A failed add in the
        // middle does not stop the loop.
        return restApiResultVo;
    }

    /**
     * 添加人员信息
     *
     * @param personInfoVo
     */
    @Override
    public RestApiResultVo addPerson(PersonInfoVo personInfoVo) {
        // The defaults are written into the caller's object, so the caller sees cardType 0 and
        // linkedUser 1 afterwards.
        if (null == personInfoVo.getCardType()) {
            personInfoVo.setCardType(0);
        }
        if (null == personInfoVo.getLinkedUser()) {
            personInfoVo.setLinkedUser(1);
        }
        // The creation time is always overwritten with the current time, even if the caller set
        // one.
        personInfoVo.setCreateTime(new Date());
        IPersonInfoController addService = FeignService.getService(IPersonInfoController.class);
        // A null client ends the call with a Feign error code and nothing is sent.
        if (null == addService) {
            return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
        }
        return addService.addPerson(personInfoVo);
    }

    /**
     * 编辑人员信息
     *
     * @param personInfoVo
     */
    @Override
    public RestApiResultVo updatePerson(PersonInfoVo personInfoVo) {
        //修改时不校验证件类型证件号是否存在
        if (null == personInfoVo.getCardType()) {
            // Same defaults as addPerson, but createTime is left as the caller set it.
            personInfoVo.setCardType(0);
        }
        if (null == personInfoVo.getLinkedUser()) {
            personInfoVo.setLinkedUser(1);
        }
        IPersonInfoController editService = FeignService.getService(IPersonInfoController.class);
        if (null == editService) {
            return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
        }
        return editService.editPerson(personInfoVo);
    }


    /**
     * 删除人员信息
     *
     * @param ids
     */
    @Override
    public RestApiResultVo deletePerson(List<String> ids) {
        //去掉为空的id
        List<String> nonEmptyIds = new ArrayList<>();
        // Null or empty input leaves the list empty, and the empty list is still sent to the
        // remote delete.
        if (!CollectionUtils.isEmpty(ids)){
            // isNotEmpty drops null and empty strings but keeps whitespace, e.g. ["a", "", null, "
            // "] becomes ["a", " "].
            nonEmptyIds = ids.stream()
                    .filter((item) -> StringUtils.isNotEmpty(item))
                    .collect(Collectors.toList());
        }
        PersonInfoQueryListVo personInfoQueryListVo = new PersonInfoQueryListVo();
        personInfoQueryListVo.setIds(nonEmptyIds);
        IPersonInfoController deleteService = FeignService.getService(IPersonInfoController.class);
        return deleteService.deletePerson(personInfoQueryListVo);
    }

    /**
     * 查询临时人员信息
     * 
     * @param personQueryVo
     */
    @Override
    public RestApiResultVo queryPersonList(PersonInfoQueryVo personQueryVo) {
        IPersonInfoController listService = FeignService.getService(IPersonInfoController.class);
        // A null client returns the Feign error code instead of calling the remote list query.
        if (null == listService) {
            return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
        }
        return listService.queryPersonInfo(personQueryVo);
    }

    /**
     * 查询单个人员信息
     * 
     * @param id
     */
    @Override
    public RestApiResultVo queryPersonInfo(String id) {
        // The INFO mode validates the bare id; any non-null result stops the lookup.
        RestApiResultVo restApiResultVo = validationService.validation(id, ValidationEnum.INFO);
        if (restApiResultVo != null) {
            return restApiResultVo;
        }
        // Builds a query holding only the id so the remote queryById endpoint can serve this
        // lookup.
        PersonInfoQueryVo personInfoQueryVo = new PersonInfoQueryVo();
        //查询条件-id
        personInfoQueryVo.setId(id);
        IPersonInfoController queryService = FeignService.getService(IPersonInfoController.class);
        return queryService.queryById(personInfoQueryVo);
    }

    /**
     * 导出人员信息
     * 
     * @param idList
     */
    @Override
    public RestApiResultVo downloadPersonInfo(List<String> idList) {
        // Validated in DOWN_LOAD_PERSONINFO mode before the ids go out.
        RestApiResultVo restApiResultVo = validationService.validation(idList, ValidationEnum.DOWN_LOAD_PERSONINFO);
        if (null != restApiResultVo)
            return restApiResultVo;
        // Export goes through PersonRemote rather than the Feign controller used elsewhere.
        return personRemote.downloadPersonInfo(idList);
    }

    /**
     * 布控撤控
     * @param addTargetDto
     */
    @Override
    public RestApiResultVo batchSaveTarget(AddTargetDto addTargetDto) {
        // The request is passed on unchanged, with no validation in this method.
        return this.personRemote.batchSaveTarget(addTargetDto);
    }
}
