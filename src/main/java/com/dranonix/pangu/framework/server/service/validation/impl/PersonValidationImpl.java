/*
 * Checks person requests before the service acts on them: validation routes each ValidationEnum
 * operation to a handler that returns null when the input passes, or an error RestApiResultVo
 * carrying a message code at the first rule that fails. The add handler runs its rules in a fixed
 * order. It cross-checks birth date and sex against an ID card number and consults the
 * organization service and the person dictionary. It also edits the input, clearing the card
 * number for card type 0 and replacing an unknown education with "other", and these edits may
 * already have been made when a later rule fails.
 */
package com.dranonix.pangu.framework.server.service.validation.impl;

import com.dranonix.easy7.personmanager.personapi.vo.PersonInfoQueryListVo;
import com.dranonix.easy7.personmanager.personapi.vo.PersonInfoVo;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.sdk.api.vo.PersonQueryVo;
import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.service.org.impl.OrgStructureServiceImpl8_3_1_0;
import com.dranonix.pangu.framework.server.service.person.impl.PerDictServer8_3_1_0Impl;
import com.dranonix.pangu.framework.server.service.users.AuthUsersService;
import com.dranonix.pangu.framework.server.service.validation.AbstractValidation;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.server.util.CheckBirAgeSex;
import com.dranonix.pangu.framework.server.util.CheckEducation;
import com.dranonix.pangu.framework.server.util.CheckIdCard;
import com.dranonix.pangu.framework.server.util.CheckPassWord;
import com.dranonix.pangu.framework.server.util.CheckPhone;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

/** 人员信息校验 */
@Service
public class PersonValidationImpl extends AbstractValidation implements ValidationService {

    /**
     * Used by the add handler to confirm that a non-empty person type exists in the person
     * dictionary.
     */
    @Autowired
    private PerDictServer8_3_1_0Impl perDictServerImpl;
    @Autowired
    private AuthUsersService authUsersService;
    @Autowired
    @Lazy
    private OrgStructureServiceImpl8_3_1_0 orgStructureService;

    @Override
    public <T> RestApiResultVo validation(T t, ValidationEnum v) {
        // Constants not listed here throw UnsupportedOperationException instead of returning an
        // error result, so callers must pass only the operations this switch names.
        switch (v) {
            case ADD:
                return validationAdd(t);
            case UPDATE:
                return validationUpdate(t);
            case DELETE:
                return validationDelete(t);
            case INFO:
                return validationInfo(t);
            case LIST:
                return validationList(t);
            case DOWN_LOAD_PERSONINFO:
                return downloadPersonInfo(t);
            default:
                throw new UnsupportedOperationException("operation error");
        }
    }

    /**
     * A non-empty list of IDs passes and a null or empty list gets API-CURRENCY-ERR-ALL-NOT; the
     * IDs themselves are not inspected.
     */
    protected <T> RestApiResultVo downloadPersonInfo(T t) {
        List<String> idList = (List<String>) t;
        if (null != idList && idList.size() > 0) {
            return null;
        }
        return RestApiResultVo.error("API-CURRENCY-ERR-ALL-NOT");
    }

    @Override
    protected <T> RestApiResultVo validationList(T t) {
        // Both time bounds are optional, and their order is checked only when both are set. Equal
        // start and end values pass, because only a positive compareTo result fails. The page size
        // is checked in every case.
        PersonQueryVo personQueryVo = (PersonQueryVo) t;
        // 起始时间不能大于截止时间
        if (personQueryVo.getStartTime() != null && personQueryVo.getEndTime() != null) {
            int compareResult = personQueryVo.getStartTime().compareTo(personQueryVo.getEndTime());
            if (compareResult > 0) {
                return RestApiResultVo.error("API-CURRENCY-ERR-DTAE-NOT");
            }
        }
        boolean pageSizeValid = CheckEducation.pageSize(personQueryVo.getPageSize());
        if (!pageSizeValid) {
            return RestApiResultVo.error("API-CURRENCY-ERR-PAGE-NOT");
        }
        return null;
    }

    @Override
    protected <T> RestApiResultVo validationAdd(T t) {
        // Rules run top to bottom and the first failure returns, so a request with several faults
        // reports only the earliest one.
        PersonInfoVo personInfoVo = (PersonInfoVo) t;
        // 当证件类型为1时 身份证，正确/不正确
        if (personInfoVo.getCardType().intValue() == 1) {
            // For an ID card the number must pass CheckIdCard, and then the birthday and sex
            // derived from it must match the submitted values. The birth date is formatted as
            // yyyyMMdd before it is compared with the birthday entry, so 2 January 1990 becomes
            // 19900102.
            String cardNo = personInfoVo.getCardNo();
            boolean checkId = CheckIdCard.validate(cardNo);
            if (!checkId) {
                return RestApiResultVo.error("API-CURRENCY-ERR-CARD-NOT");
            }// 否则根据证件号获取出生日期和性别对比用户输入的数据，不正确返回异常
            Map birAgeSex = CheckBirAgeSex.getBirAgeSex(cardNo);
            SimpleDateFormat ft = new SimpleDateFormat("yyyyMMdd");
            // 根据证件号获取的出生日期与传入的进行比对，不一致返回异常
            if (personInfoVo.getBirthdate() == null) {
                return RestApiResultVo.error("API-CURRENCY-ERR-ALL-NOT");
            }
            String time = ft.format(personInfoVo.getBirthdate());
            if (!birAgeSex.get("birthday").equals(time)) {
                return RestApiResultVo.error("API-CURRENCY-ERR-BIR-NOT");
            }
            // 根据证件号获取的性别与传入的比较，不一致返回异常
            // 如果性别为空，返回异常
            if (personInfoVo.getAgender() == null) {
                return RestApiResultVo.error("API-CURRENCY-ERR-ALL-NOT");
            }
            // The gender is turned into its decimal string, so a gender of 1 must equal a sexCode
            // entry of "1"; the null check just above keeps this unboxing from failing.
            String sex = Integer.toString(personInfoVo.getAgender());
            if (!birAgeSex.get("sexCode").equals(sex)) {
                return RestApiResultVo.error("API-CURRENCY-ERR-SEXTOCARD-NOT");
            }
        }
        // 证件类型为0，证件号设为空
        if (personInfoVo.getCardType().intValue() == 0) {
            // Writing null here changes the caller's object even when a later rule rejects the
            // request.
            personInfoVo.setCardNo(null);
        }
        // 部门ID不为空时，校验部门是否存在
        if (!StringUtils.isBlank(personInfoVo.getDeptId())) {
            // Only a null content list counts as a missing department; the status of the lookup
            // result is not examined.
            RestApiResultVo orgStructure =
                    orgStructureService.queryOrgStructureInfo(personInfoVo.getDeptId());
            ArrayList orgStructures = (ArrayList) orgStructure.getContent();
            if (orgStructures == null) {
                return RestApiResultVo.error("API-CURRENCY-ERR-ORG-NOT");
            }
        }
        // 姓名为必填，不能为空
        if (StringUtils.isBlank(personInfoVo.getName())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-PERNAME-NOT");
        }
        // 姓名长度不能大于30
        if (personInfoVo.getName().length() > 30) {
            return RestApiResultVo.error("API-CURRENCY-ERR-LNAME-NOT");
        }
        // 截止日期为必填，不能为空
        if (personInfoVo.getDateTo() == null) {
            return RestApiResultVo.error("API-CURRENCY-ERR-DTAE-NOT");
        }
        // 截止日期大于当前时间
        else {
            // The end date must parse as yyyy-MM-dd and fall strictly after now. A date parses to
            // midnight, so today's date is rejected and tomorrow's passes. A date that fails to
            // parse is rejected the same way.
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date parse = simpleDateFormat.parse(personInfoVo.getDateTo());
                boolean before = parse.after(new Date());
                if (!before) {
                    return RestApiResultVo.error("API-CURRENCY-ERR-DTAE-NOT");
                }
            } catch (ParseException e) {
                TdLog.error("class PersonValidationImpl method validationAdd has exception"
                        + e.getMessage());
                return RestApiResultVo.error("API-CURRENCY-ERR-DTAE-NOT");
            }
        }
        // 密码，不为空时验证，必须同时包含数字和字母
        if (!StringUtils.isBlank(personInfoVo.getNewPassword())) {
            boolean letterDigit = CheckPassWord.isLetterDigit(personInfoVo.getNewPassword());
            if (!letterDigit) {
                return RestApiResultVo.error("API-CURRENCY-ERR-PASSWORD-NOT");
            }
        }
        // 联动用户校验，必填且为0、1
        if (personInfoVo.getLinkedUser() == null) {
            return RestApiResultVo.error("API-CURRENCY-ERR-LINKEDS-NOT");
        } else {
            // The empty branch means the value is accepted; any other value, such as 2, falls
            // through to the error.
            if (personInfoVo.getLinkedUser().intValue() == 0
                    || personInfoVo.getLinkedUser().intValue() == 1) {
            } else {
                return RestApiResultVo.error("API-CURRENCY-ERR-LINKED-NOT");
            }
        }
        // 婚姻状态校验，必填且为0、1
        if (personInfoVo.getMaritalStatus() == null) {
            return RestApiResultVo.error("API-CURRENCY-ERR-MARITALS-NOT");
        }
        if (personInfoVo.getMaritalStatus().intValue() == 0
                || personInfoVo.getMaritalStatus().intValue() == 1) {
        } else {
            return RestApiResultVo.error("API-CURRENCY-ERR-MARITAL-NOT");
        }
        // 人员类型不为空时，查询人员字典中是否存在该类型
        if (!org.springframework.util.StringUtils.isEmpty(personInfoVo.getPersonType())) {
            // Spring's StringUtils.isEmpty treats only null and the empty string as empty. A
            // whitespace-only type therefore still goes to the dictionary lookup, unlike the blank
            // checks used elsewhere in this method.
            boolean exitTypeId = perDictServerImpl.isExitTypeId(personInfoVo.getPersonType());
            if (!exitTypeId) {
                return RestApiResultVo.error("API-CURRENCY-ERR-TYPE-NOT");
            }
        }
        // 性别必填且为0，1
        if (personInfoVo.getAgender() != null
                && (personInfoVo.getAgender().intValue() == 0
                || personInfoVo.getAgender().intValue() == 1)) {
        } else {
            // For card type 1, a null gender has already been reported as API-CURRENCY-ERR-ALL-NOT
            // above, so this code appears for other card types or for values outside 0 and 1.
            return RestApiResultVo.error("API-CURRENCY-ERR-SEX-NOT");
        }
        // 电话号校验，不为空时验证
        if (!StringUtils.isBlank(personInfoVo.getMobile())) {
            boolean phone = CheckPhone.isPhone(personInfoVo.getMobile());
            if (!phone) {
                return RestApiResultVo.error("API-CURRENCY-ERR-PHONE-NOT");
            }
        }
        // 家庭住址校验，不为空时验证，长度为5-150之间
        if (!StringUtils.isBlank(personInfoVo.getAddress())) {
            // The bounds are inclusive: 5 and 150 characters pass, and 4 and 151 fail.
            if (personInfoVo.getAddress().length() > 150 || personInfoVo.getAddress().length() < 5) {
                return RestApiResultVo.error("API-CURRENCY-ERR-ADDRESS-NOT");
            }
        }

        // 学历校验
        boolean edu = CheckEducation.getList().contains(personInfoVo.getEducation());
        // 不正确不返回异常，设置为other
        if (!edu) {
            // An unrecognised education is replaced rather than rejected, so this rule never
            // causes a failure.
            personInfoVo.setEducation("other");
        }
        return null;
    }

    @Override
    protected <T> RestApiResultVo validationDelete(T t) {
        // Only a null ID list fails; an empty list passes here.
        PersonInfoQueryListVo personInfoQueryListVo = (PersonInfoQueryListVo) t;
        // 人员ids为空时返回异常
        if (personInfoQueryListVo.getIds() == null) {
            return RestApiResultVo.error("API-CURRENCY-ERR-ALL-NOT");
        }
        return null;
    }
}
