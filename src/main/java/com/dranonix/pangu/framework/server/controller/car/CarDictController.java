/*
 * Serves car dictionary lookups at GET /cardict/dictionary/{type}, behind a permission check and
 * an SdkApiLimit keyed "dictionaryQuery". The path segment is handed to CarDictService, and its
 * result is returned as is.
 */
package com.dranonix.pangu.framework.server.controller.car;

import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.server.service.car.CarDictService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/cardict")
public class CarDictController {
    @Autowired
    private CarDictService carDictService;

    /**
     * 获取车辆字典接口
     */
    @GetMapping("/dictionary/{type}")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "dictionaryQuery",permitsPerSecond = 1.0, timeout = 1000L)
    public RestApiResultVo dictionary(@PathVariable("type") String type) {
        // The type text from the path is passed through without checks, so unknown types are
        // handled by CarDictService.dictionary.
        return carDictService.dictionary(type);
    }

}
