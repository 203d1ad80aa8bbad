/*
 * Reads the dictionary entries for a tag through a remote config service and returns them keyed by
 * code, with helpers that look up a single value. Each call to any method queries the service
 * again, since nothing is cached.
 */
package com.dranonix.easy7.third.part.device.adapter.common;

import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.settingapi.service.IConfigDictController;
import com.dranonix.pangu.framework.settingapi.vo.DictionaryVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.map.HashedMap;

/**
 * @Name DictionaryUtils
 **/

public class DictionaryUtils {

    public static final String DICTIONARY_TAG = "THIRD-PART-DEVICE-PROTOCOL";

    private DictionaryUtils() {
    }

    public static Map<String, DictionaryVo> queryByTag(String tag){
        IConfigDictController dict = FeignService.getService(IConfigDictController.class);
        // When no client is available the result is an empty map, the same as after an
        // unsuccessful call.
        if (dict == null){
            return Collections.emptyMap();
        }

        RestApiResultVo<List<DictionaryVo>> result = dict.getDictValuesByTag(tag);
        if(result.checkSuccess()){
            List<DictionaryVo> dictionaryList = result.getContent();
            Map<String, DictionaryVo> resultMap = new HashedMap();
            dictionaryList.stream().forEach(vo -> {
                boolean saveFlag = true;
                if (resultMap.containsKey(vo.getSCode())){
                    // Among entries with the same code the one with the highest order wins and
                    // ties go to the later one: orders 1 then 3 keep 3, and 3 then 1 also keep 3.
                    if (resultMap.get(vo.getSCode()).getIOrder() > vo.getIOrder()){
                        saveFlag = false;
                    }
                }

                if (saveFlag){
                    resultMap.put(vo.getSCode(), vo);
                }
            });
            return resultMap;
        }

        return Collections.emptyMap();
    }

    public static String getValueByCodeFromTag(String code, String tag) {
        // A code absent from the tag, or an empty result, makes get() return null, and this method
        // then returns null.
        DictionaryVo vo = queryByTag(tag).get(code);
        return vo == null ? null : vo.getSValue();
    }

    public static String getValueByCode(String code){
        // Looks the code up under the default protocol tag.
        return getValueByCodeFromTag(code, DICTIONARY_TAG);
    }
}
