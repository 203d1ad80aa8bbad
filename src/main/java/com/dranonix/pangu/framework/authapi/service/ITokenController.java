/*
 * Declares a Feign client for the /auth/token endpoints of the auth service. Each call is a POST
 * that sends its one request object as a JSON body and decodes the reply into a raw
 * RestApiResultVo. Two calls take token request objects, and two take ThirdPartyToken value
 * objects, one for querying and one for creating.
 */
package com.dranonix.pangu.framework.authapi.service;

import com.dranonix.pangu.framework.authapi.vo.ThirdPartyTokenQueryVo;
import com.dranonix.pangu.framework.authapi.vo.ThirdPartyTokenVo;
import com.dranonix.pangu.framework.authapi.vo.TokenRefreshAuthRequest;
import com.dranonix.pangu.framework.authapi.vo.TokenSurvivalRequest;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(value = "auth", configuration = FeignBasicAuthRequestInterceptor.class)
public interface ITokenController {
    @RequestLine("POST /auth/token/refreshAuth")
    @Headers("Content-Type: application/json")
    public RestApiResultVo refreshAuth(@RequestBody TokenRefreshAuthRequest tokenRefreshAuthRequest);

    @RequestLine("POST /auth/token/delaySurvival")
    @Headers("Content-Type: application/json")
    public RestApiResultVo delaySurvival(@RequestBody TokenSurvivalRequest tokenSurvivalRequest);

    /**
     * The filter goes in the ThirdPartyTokenQueryVo body rather than the URL, so this lookup is a
     * POST.
     */
    @RequestLine("POST /auth/token/queryTokenList")
    @Headers("Content-Type: application/json")
    public RestApiResultVo queryTokenList(@RequestBody ThirdPartyTokenQueryVo thirdPartyTokenQueryVo);

    @RequestLine("POST /auth/token/creatThirdPartyToken")
    @Headers("Content-Type: application/json")
    public RestApiResultVo creatThirdPartyToken(@RequestBody ThirdPartyTokenVo thirdPartyTokenVo);

}
