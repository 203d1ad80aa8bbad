/*
 * Declares a Feign client for the /auth/operationType endpoints of the auth service, covering two
 * parallel record kinds, OperationTypeVo and OperationLevelVo. Each kind has save, update, delete,
 * query, list-all and check calls, plus batch calls whose body is a JSON array of records. The
 * type kind has both batch delete and batch update, while the level kind has only batch delete.
 * The two list-all calls are GETs with no body, every other call POSTs its single parameter as
 * JSON, and all replies are raw RestApiResultVo.
 */
package com.dranonix.pangu.framework.authapi.service;

import com.dranonix.pangu.framework.authapi.vo.OperationLevelVo;
import com.dranonix.pangu.framework.authapi.vo.OperationTypeVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(value = "auth", configuration = FeignBasicAuthRequestInterceptor.class)
public interface ITypeController {
    /**
     * Save, update, delete, query and check all send the same OperationTypeVo shape and differ
     * only in path.
     */
    @RequestLine("POST /auth/operationType/saveOperationType")
    @Headers("Content-Type: application/json")
    public RestApiResultVo saveOperationType(@RequestBody OperationTypeVo operationTypeVo);

    @RequestLine("POST /auth/operationType/updateOperationType")
    @Headers("Content-Type: application/json")
    public RestApiResultVo updateOperationType(@RequestBody OperationTypeVo operationTypeVo);

    @RequestLine("POST /auth/operationType/deleteOperationType")
    @Headers("Content-Type: application/json")
    public RestApiResultVo deleteOperationType(@RequestBody OperationTypeVo operationTypeVo);

    @RequestLine("POST /auth/operationType/queryOperationType")
    @Headers("Content-Type: application/json")
    public RestApiResultVo queryOperationType(@RequestBody OperationTypeVo operationTypeVo);

    /**
     * This is one of the two GETs here. It takes no parameter, so no body is sent despite the JSON
     * header.
     */
    @RequestLine("GET /auth/operationType/getAllOperationType")
    @Headers("Content-Type: application/json")
    public RestApiResultVo getAllOperationType();

    @RequestLine("POST /auth/operationType/checkOperationType")
    @Headers("Content-Type: application/json")
    public RestApiResultVo checkOperationType(@RequestBody OperationTypeVo operationTypeVo);

    /**
     * The whole list is the body, so three records go as one request with a three-element JSON
     * array rather than three calls.
     */
    @RequestLine("POST /auth/operationType/deleteOperationTypeBatch")
    @Headers("Content-Type: application/json")
    public RestApiResultVo deleteOperationTypeBatch(@RequestBody List<OperationTypeVo> operationTypeVos);

    /**
     * Only the type kind has a batch update. There is no level counterpart in this client.
     */
    @RequestLine("POST /auth/operationType/updateOperationTypeBatch")
    @Headers("Content-Type: application/json")
    public RestApiResultVo updateOperationTypeBatch(@RequestBody List<OperationTypeVo> operationTypeVos);

    /**
     * The level calls mirror the type calls above, each sending one OperationLevelVo as the JSON
     * body.
     */
    @RequestLine("POST /auth/operationType/saveOperationLevel")
    @Headers("Content-Type: application/json")
    public RestApiResultVo saveOperationLevel(@RequestBody OperationLevelVo operationLevelVo);

    @RequestLine("POST /auth/operationType/updateOperationLevel")
    @Headers("Content-Type: application/json")
    public RestApiResultVo updateOperationLevel(@RequestBody OperationLevelVo operationLevelVo);

    @RequestLine("POST /auth/operationType/deleteOperationLevel")
    @Headers("Content-Type: application/json")
    public RestApiResultVo deleteOperationLevel(@RequestBody OperationLevelVo operationLevelVo);

    @RequestLine("POST /auth/operationType/queryOperationLevel")
    @Headers("Content-Type: application/json")
    public RestApiResultVo queryOperationLevel(@RequestBody OperationLevelVo operationLevelVo);

    /**
     * This is the level counterpart of getAllOperationType. It is a GET with no parameter and no
     * body.
     */
    @RequestLine("GET /auth/operationType/getAllOperationLevel")
    @Headers("Content-Type: application/json")
    public RestApiResultVo getAllOperationLevel();

    @RequestLine("POST /auth/operationType/checkOperationLevel")
    @Headers("Content-Type: application/json")
    public RestApiResultVo checkOperationLevel(@RequestBody OperationLevelVo operationLevelVo);

    /**
     * This mirrors deleteOperationTypeBatch, sending the list of OperationLevelVo as one JSON
     * array body.
     */
    @RequestLine("POST /auth/operationType/deleteOperationLevelBatch")
    @Headers("Content-Type: application/json")
    public RestApiResultVo deleteOperationLevelBatch(@RequestBody List<OperationLevelVo> operationLevelVos);

}
