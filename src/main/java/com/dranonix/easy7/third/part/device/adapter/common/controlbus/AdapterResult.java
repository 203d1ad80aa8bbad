/*
 * Holds a device adapter's reply: per-device output as JSON strings keyed by device ID, plus an
 * error code, an error message and an available task count. getResultByDevice turns one device's
 * JSON into the requested type. It falls back to some stored entry when the ID is empty or
 * unknown. It returns null when there is no data or parsing fails.
 */
package com.dranonix.easy7.third.part.device.adapter.common.controlbus;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.ParserConfig;
import com.dranonix.pangu.framework.log.util.TdLog;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import lombok.Data;
import org.apache.commons.lang3.StringUtils;

@Data
public class AdapterResult {

    private Integer taskAvailableQuantity = 0;

    private Map<String, String> deviceData = new HashMap<>();

    private String errorMessage;

    private Integer errorCode;

    public <R> R getResultByDevice(String deviceId, Class<R> clazz) {
        try {
            ParserConfig parserConfig = ParserConfig.getGlobalInstance();
            // Changes fastjson's global parser config for the whole process, allowing auto-typed
            // classes under these package prefixes.
            parserConfig.addAccept("com.dranonix.easy7");
            parserConfig.addAccept("com.easy7");
            if (StringUtils.isNotEmpty(deviceId) && deviceData.containsKey(deviceId)) {
                return JSON.parseObject(deviceData.get(deviceId), clazz);
            }
            if (deviceData.isEmpty()) {
                return null;
            }
            String data = "{}";
            // With several devices stored, which entry comes first depends on HashMap iteration
            // order.
            Optional<String> first = deviceData.values().stream().findFirst();
            return JSON.parseObject(first.orElse(data), clazz, parserConfig);
        } catch (Exception e) {
            // The whole result is serialized into the log to show the data that failed to parse.
            TdLog.error("GRPC result error data:", JSON.toJSONString(this));
            return null;
        }
    }
}
