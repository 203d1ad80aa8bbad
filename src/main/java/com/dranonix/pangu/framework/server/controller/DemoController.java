/*
 * Exposes three HTTP endpoints under /demo. The version probe asks the load balancer for a
 * databusserver instance and prints its service id. The upload endpoint passes the multipart
 * "file" part to DemoService and returns its result unchanged. The health endpoint returns a
 * success result with no payload.
 */
package com.dranonix.pangu.framework.server.controller;

import com.dranonix.pangu.framework.server.service.DemoService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.client.ServiceInstance;
import org.springframework.cloud.client.loadbalancer.LoadBalancerClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping("/demo")
public class DemoController {
    @Autowired
    private DemoService demoService;

    @GetMapping("/version")
    public RestApiResultVo version() {
        System.out.println("API-DATAEXECUTE-ERR-NO-FILE-READ");
        // The service id is printed only when a databusserver instance is registered;
        // otherwise choose returns null.
        ServiceInstance serviceInstance = loadBalancer.choose("databusserver");
        if (serviceInstance != null) {
            System.out.println(serviceInstance.getServiceId());
        }
        // Answers a fixed "1.0" whichever instance was chosen.
        return RestApiResultVo.success("1.0");
    }

    @PostMapping("/multipartFile")
    public RestApiResultVo multipartFile(@RequestParam("file") MultipartFile multipartFile, HttpServletRequest request) {
        // The response is whatever RestApiResultVo DemoService builds for the upload, so success
        // or failure is decided there.
        return demoService.importFile(multipartFile);
    }

    @GetMapping("/health")
    public RestApiResultVo health() {
        return RestApiResultVo.success();
    }

    /**
     * Spring injects this field before the bean serves requests, so version() can call choose on
     * it even though it is declared after the methods.
     */
    @Autowired
    private LoadBalancerClient loadBalancer;

}
