/*
 * Exposes queue (mq) records over HTTP under /mq, with add, update, delete and two list routes.
 * Each route is a thin pass-through to the autowired QueueService and returns its RestApiResultVo
 * unchanged. Every route carries TDRequiresAllPermissions and an SdkApiLimit with its own key, one
 * permit per second and a 1000 timeout. defaultContainer looks up the QueueService map through the
 * version adapter context, stores it in VersionConstant and hands it back to the base class. The
 * endpoints here call the injected field directly, not that map.
 */
package com.dranonix.pangu.framework.server.controller;

import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.sdk.api.vo.QueueVo;
import com.dranonix.pangu.framework.server.common.VersionConstant;
import com.dranonix.pangu.framework.server.service.queue.QueueService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 镜像备份接口
 *
 */
@RestController
@RequestMapping("/mq")
public class QueueController extends BaseController<QueueService> {
    /**
     * Injected service used by every endpoint below; the handlers call this field directly rather
     * than going through the map built in defaultContainer.
     */
    @Autowired
    private QueueService queueService;

    /**
     * 新增新的镜像备份
     *
     * @param queueVo 镜像备份实体信息
     * @return 返回执行结果及新增的镜像备份Id
     */
    @PostMapping("/addMq")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "addMq", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo insertMq(@RequestBody QueueVo queueVo) {
        return queueService.insertResourceMq(queueVo);
    }

    /**
     * 更改镜像备份
     *
     * @param queueVo 镜像备份实体信息
     * @return 返回执行结果
     */
    @PostMapping("/updateMq")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "updateMq", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo updateMq(@RequestBody QueueVo queueVo) {
        return queueService.updateResourceMq(queueVo);
    }

    /**
     * 删除镜像备份（单个、批量）
     *
     * @param sSrcId 镜像备份源资源ID集合
     * @return 返回执行结果
     */
    @GetMapping("/deleteMq")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteMq", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo deleteMq(@RequestParam("sSrcId") String sSrcId) {
        // The ids arrive as one query string and are passed on unsplit, so any splitting into
        // several ids happens beyond this method.
        return queueService.deleteResourceMq(sSrcId);
    }

    /**
     * 查询镜像备份列表信息
     *
     * @param queueVo 镜像备份请求信息
     * @return 返回列表信息
     */
    @PostMapping("/queryMqList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryMqList", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo listInfoMq(@RequestBody QueueVo queueVo) {
        return queueService.listResourceInfoMq(queueVo);
    }

    /**
     * 查询镜像备份列表信息
     *
     * @param queueVo 镜像备份请求信息
     * @return 返回列表信息
     */
    @PostMapping("/listInfoMq")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "listInfoMq", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo listInfoMqOld(@RequestBody QueueVo queueVo) {
        // Makes the same service call as the /queryMqList route above, and only the path and the
        // SdkApiLimit key differ, so both routes reach the same listing logic with the same body.
        return queueService.listResourceInfoMq(queueVo);
    }

    @Override
    protected Map<String, QueueService> defaultContainer() {
        // The setter runs before the getter so the map returned below is the one just fetched from
        // the version adapter context, not an earlier value left in VersionConstant.
        VersionConstant.setQueueService(getVersionAdapterApplicationContext().getService(QueueService.class));
        return VersionConstant.getQueueService();
    }

}
