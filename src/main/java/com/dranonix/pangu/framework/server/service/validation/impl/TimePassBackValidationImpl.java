/*
 * Validates a timed pass-back task. The intelligence-back flag must be present and be 0 or 1. Only
 * when it is 1 are the periods and the week string checked: there must be at most four periods,
 * each with a start not after its end in HH:mm:ss form, and a seven-character week string made
 * only of 0 and 1. The first failed check returns its error code; otherwise the method returns
 * null.
 */
package com.dranonix.pangu.framework.server.service.validation.impl;

import com.alibaba.excel.util.StringUtils;
import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.sdk.api.vo.AddTimePassBackVo;
import com.dranonix.pangu.framework.sdk.api.vo.PassBackTimeVo;
import com.dranonix.pangu.framework.server.service.validation.AbstractValidation;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
@TdClassLog
public class TimePassBackValidationImpl extends AbstractValidation implements ValidationService {

    private static final Logger log = LoggerFactory.getLogger(TimePassBackValidationImpl.class);

    @Override
    protected <T> RestApiResultVo<Object> validationAdd(T t) {
        AddTimePassBackVo addTimePassBackVo = (AddTimePassBackVo) t;
        if (StringUtils.isEmpty(addTimePassBackVo.getIntelligenceBack())){
            return RestApiResultVo.error("API-TIMEPASSBACK-INTELLIGENCEBACK-NULL");
        }
        // contains compares with equals, so the flag must be the Integer 0 or 1 to pass.
        List<Integer> intelligenceBacks = new ArrayList<>();
        intelligenceBacks.add(0);
        intelligenceBacks.add(1);
        if (!intelligenceBacks.contains(addTimePassBackVo.getIntelligenceBack())){
            return RestApiResultVo.error("API-TIMEPASSBACK-INTELLIGENCEBACK-ERROR");
        }
        if (1 == addTimePassBackVo.getIntelligenceBack()){
            // Four periods pass and five fail. This size check runs before any period is parsed.
            if (addTimePassBackVo.getPassBackTime().size() > 4){
                return RestApiResultVo.error("API-TIMEPASSBACK-PASSBACKTIME-ERROR");
            }
            // Made per call because SimpleDateFormat is not thread-safe.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
            for (PassBackTimeVo passBackTimeVo : addTimePassBackVo.getPassBackTime()){
                try {
                    // Times parse onto a single day, so a period cannot cross midnight: 22:00:00
                    // to 02:00:00 fails, while an equal start and end pass.
                    if (simpleDateFormat.parse(passBackTimeVo.getStartTime()).getTime()> simpleDateFormat.parse(passBackTimeVo.getEndTime()).getTime()){
                        return RestApiResultVo.error("API-TIMEPASSBACK-STARTANDEND-ERROR");
                    }
                } catch (ParseException e) {
                    // An unparseable period is logged and the task is rejected.
                    TdLog.error("class TimePassBackValidationImpl method validationAdd has exception " + e.getMessage());
                    return RestApiResultVo.error("API-TIMEPASSBACK-STARTANDEND-ERROR");
                }
            }
            // For example, 1111100 passes this length check and the per-character check below,
            // while 111110 fails here because it has six characters.
            if (addTimePassBackVo.getPassBackWeek().length() != 7){
                return RestApiResultVo.error("API-TIMEPASSBACK-WEEK-ERROR");
            }
            List<String> weeks = new ArrayList<>();
            weeks.add("0");
            weeks.add("1");
            // Each character is turned into a one-character string and must be 0 or 1. Any other
            // character, such as 2 or a space, fails.
            for (char c : addTimePassBackVo.getPassBackWeek().toCharArray()){
                if (!weeks.contains(String.valueOf(c))){
                    return RestApiResultVo.error("API-TIMEPASSBACK-WEEK-ERROR");
                }
            }
        }
        return null;
    }
}
