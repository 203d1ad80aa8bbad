/*
 * Checks queue list, add and update requests, returning null on success or an error
 * RestApiResultVo with a message code at the first rule that fails. Add and update share the name
 * rules, the channel ID and the rule that the type is 0 or 1. Update also requires a source ID and
 * a status of 0 or 1, while add also checks the name length.
 */
package com.dranonix.pangu.framework.server.service.validation.impl;

import com.dranonix.pangu.framework.sdk.api.vo.QueueVo;
import com.dranonix.pangu.framework.server.service.validation.AbstractValidation;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.server.util.CheckEducation;
import com.dranonix.pangu.framework.server.util.StringIsSpecialUtils;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 队列校验实现类
 *
 */
@Service
public class QueueValidationImpl extends AbstractValidation implements ValidationService {

    /** 队列 查询  校验数据
     */
    @Override
    protected <T> RestApiResultVo validationList(T t) {
        // Only the page size is checked, through CheckEducation.pageSize, the same check used for
        // person queries.
        QueueVo queueVo=(QueueVo)t;
        // 每页条数必填，不能为空
        boolean pageSizeValid= CheckEducation.pageSize(queueVo.getPageSize());
        if (!pageSizeValid){
            return RestApiResultVo.error("API-CURRENCY-ERR-PAGE-NOT");
        }
        return null;
    }

    /** 队列 新增  校验数据
     */
    @Override
    protected <T> RestApiResultVo validationAdd(T t) {
        QueueVo queueVo=(QueueVo)t;
        // 频道ID为空、队列类型为空、队列名称为空 校验不通过返回异常
        if(StringUtils.isBlank(queueVo.getChannelId())||queueVo.getiType()==null
                ||StringUtils.isBlank(queueVo.getsName())){
            // A missing channel ID, type or name all share this one generic code, so the caller
            // cannot tell which of them was absent.
            return RestApiResultVo.error("API-CURRENCY-ERR-ALL-NOT");
        }
        // 队列名称包含特殊字符，返回异常
        if (StringIsSpecialUtils.isSpecialChar(queueVo.getsName())){
            return RestApiResultVo.error("API-CURRENCY-ERR-MQNAMES-NOT");
        }
        // 队列名称不能超过50位,超过 校验不通过返回异常
        if (queueVo.getsName().length()>50){
            // Blankness was checked first, so the name is non-null here; 50 characters pass and 51
            // fail.
            return RestApiResultVo.error("API-CURRENCY-ERR-LNAMES-NOT");
        }
        // 队列类型不为0或1 校验不通过返回异常
        if(queueVo.getiType()==0||queueVo.getiType()==1){
        }else{
            // The type was shown to be non-null above, so the comparison cannot unbox a null;
            // values such as 2 land here.
            return RestApiResultVo.error("API-CURRENCY-ERR-ITYPE-NOT");
        }
        return null;
    }

    /** 队列 更新  校验数据
     */
    @Override
    protected <T> RestApiResultVo validationUpdate(T t) {
        QueueVo queueVo=(QueueVo)t;
        // 队列名称为空 校验不通过返回异常
        if (StringUtils.isBlank(queueVo.getsName())){
            // A blank name gets API-CURRENCY-ERR-MQNAME-NOT here, while add reports it with the
            // generic code.
            return RestApiResultVo.error("API-CURRENCY-ERR-MQNAME-NOT");
        }
        // 队列名称包含特殊字符 校验不通过返回异常
        if (StringIsSpecialUtils.isSpecialChar(queueVo.getsName())){
            return RestApiResultVo.error("API-CURRENCY-ERR-MQNAMES-NOT");
        }
        // 源ID为空 校验不通过返回异常
        if(StringUtils.isBlank(queueVo.getsSrcId())){
            return RestApiResultVo.error("API-CURRENCY-ERR-ALL-NOT");
        }
        // 频道ID为空 校验不通过返回异常
        if(StringUtils.isBlank(queueVo.getChannelId())){
            return RestApiResultVo.error("API-CURRENCY-ERR-CHANNERLID-NOT");
        }
        // 队列类型不为 0 、 1 校验不通过返回异常
        if(queueVo.getiType()!=null&&(queueVo.getiType()==0||queueVo.getiType()==1)){
        }else{
            return RestApiResultVo.error("API-CURRENCY-ERR-ITYPE-NOT");
        }
        // 状态不为 0 、 1 校验不通过返回异常
        if(queueVo.getiStatus()!=null&&(queueVo.getiStatus()==0||queueVo.getiStatus()==1)){
        }else{
            // A missing or out-of-range status reuses the generic code rather than a
            // status-specific one.
            return RestApiResultVo.error("API-CURRENCY-ERR-ALL-NOT");
        }
        return null;
    }

}
