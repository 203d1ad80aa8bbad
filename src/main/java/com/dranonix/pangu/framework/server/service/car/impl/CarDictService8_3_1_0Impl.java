/*
 * Serves three vehicle dictionaries by forwarding a recognised type code to CarDictionariesRemote
 * and returning its result unchanged. The isExit methods reuse the same private fetchers, then
 * scan the returned JSON array for an entry whose sIdentify equals the given code. Nothing is
 * cached, so every lookup or existence check makes a fresh remote call.
 */
package com.dranonix.pangu.framework.server.service.car.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.sdk.api.remote.fixed.CarDictionariesRemote;
import com.dranonix.pangu.framework.server.service.car.CarDictService;
import com.dranonix.pangu.framework.server.service.version.AbstractVersionAdapter;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@TdClassLog
@Service
public class CarDictService8_3_1_0Impl extends AbstractVersionAdapter implements CarDictService {
    /**
     * Each constant is both a value accepted by dictionary and the exact key sent to the remote,
     * so renaming one changes what callers must pass.
     */
    static final String CAR_REGISTER_TYPE = "CarRegisterType";
    static final String CAR_PLATE_COLOR = "CarPlateColor";
    static final String CAR_COLOR = "CarColor";

    @Autowired
    @Lazy
    private CarDictionariesRemote carDictionariesRemote;

    @Override
    public RestApiResultVo dictionary(String type) {
        // StringUtils.equals is null-safe and case-sensitive: a null type or "carcolor" matches no
        // branch.
        if (StringUtils.equals(type, CAR_REGISTER_TYPE)) {
            return carRegisterType();
        } else if (StringUtils.equals(type, CAR_PLATE_COLOR)) {
            return carPlateColor();
        } else if (StringUtils.equals(type, CAR_COLOR)) {
            return carColor();
        }
        // Any unrecognised or null type yields null rather than an error result, so callers must
        // null-check.
        return null;
    }

    private RestApiResultVo carColor() {
        return carDictionariesRemote.dictionary(CAR_COLOR);
    }

    private RestApiResultVo carPlateColor() {
        return carDictionariesRemote.dictionary(CAR_PLATE_COLOR);
    }

    private RestApiResultVo carRegisterType() {
        return carDictionariesRemote.dictionary(CAR_REGISTER_TYPE);
    }

    /**
     * 判断车辆颜色是否存在.
     * @param identify 编码
     * @return 存在或不存在
     */
    public boolean isExitCarColor(String identify) {
        RestApiResultVo restApiResultVo = carColor();
        if (restApiResultVo == null) {
            return false;
        }
        // The content is taken as a JSONArray of JSONObjects; with entries whose sIdentify are "A"
        // and "B", a call with "B" returns true and one with "C" returns false.
        JSONArray carColor = (JSONArray) restApiResultVo.getContent();
        if (carColor == null) {
            return false;
        }
        Optional<Object> optional = carColor.stream()
                .filter(o -> ((JSONObject) o).getString("sIdentify").equals(identify)).findAny();
        return optional.isPresent();
    }

    /**
     * 判断车牌颜色是否存在.
     * @param identify 编码
     * @return 存在或不存在
     */
    public boolean isExitCarPlateColor(String identify) {
        RestApiResultVo restApiResultVo = carPlateColor();
        if (restApiResultVo == null) {
            return false;
        }
        JSONArray carPlateColor = (JSONArray) restApiResultVo.getContent();
        if (carPlateColor == null) {
            return false;
        }
        Optional<Object> optional = carPlateColor.stream()
                .filter(o -> ((JSONObject) o).getString("sIdentify").equals(identify)).findAny();
        return optional.isPresent();
    }

    /**
     * 判断车辆登记类型是否存在.
     * @param identify 编码
     * @return 存在或不存在
     */
    public boolean isExitCarRegisterType(String identify) {
        // Same fetch-and-scan as isExitCarColor, against the register-type dictionary; a null
        // identify never matches.
        RestApiResultVo restApiResultVo = carRegisterType();
        if (restApiResultVo == null) {
            return false;
        }
        JSONArray carRegisterType = (JSONArray) restApiResultVo.getContent();
        if (carRegisterType == null) {
            return false;
        }
        Optional<Object> optional = carRegisterType.stream()
                .filter(o -> ((JSONObject) o).getString("sIdentify").equals(identify)).findAny();
        return optional.isPresent();
    }
}
