/*
 * Declares a Feign client for the door access service's card endpoints. It covers querying persons
 * with their cards, adding and deleting cards, and issuing, returning or reissuing a card to a
 * person. Each method is a JSON POST under /pangu/accessService/card to the service registered as
 * pangu. Only queryAllPersonCard declares a typed result, a list of CardWithPersonVo.
 */
package com.pangu.general.access.api.v3;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;
import com.pangu.general.access.common.card.TabCardPo;
import com.pangu.general.access.common.vo.CardWithPersonVo;
import com.pangu.general.access.common.vo.PersonCardPo;

import feign.Headers;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 门禁服务：门卡管理及人员发卡、退卡。
 */
@FeignClient(value = "pangu", configuration = FeignBasicAuthRequestInterceptor.class)
public interface ITdPluginCardController {

    /**
     * 查询所有人员持卡信息
     */
    @RequestLine("POST /pangu/accessService/card/queryAllPersonCard")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<CardWithPersonVo>> queryAllPersonCard(@RequestBody CardWithPersonVo cardWithPersonVo);

    /**
     * Adds one card described by a TabCardPo, such as its number, serial number and card type.
     */
    @RequestLine("POST /pangu/accessService/card/addCard")
    @Headers("Content-Type: application/json")
    RestApiResultVo addCard(@RequestBody TabCardPo tabCardPo);

    /**
     * Deletes cards in bulk. The body is a JSON array of whole TabCardPo objects rather than ids,
     * so each entry carries all of that card's fields.
     */
    @RequestLine("POST /pangu/accessService/card/deleteById")
    @Headers("Content-Type: application/json")
    RestApiResultVo deleteById(@RequestBody List<TabCardPo> cardList);

    /**
     * 发卡
     */
    @RequestLine("POST /pangu/accessService/card/assignee")
    @Headers("Content-Type: application/json")
    RestApiResultVo assignee(@RequestBody CardWithPersonVo cardWithPersonVo);

    /**
     * 退卡
     */
    @RequestLine("POST /pangu/accessService/card/unassigneeCard")
    @Headers("Content-Type: application/json")
    RestApiResultVo unassigneeCard(@RequestBody PersonCardPo personCardPo);

    /**
     * 重新发卡
     */
    @RequestLine("POST /pangu/accessService/card/reAssigneeCard")
    @Headers("Content-Type: application/json")
    RestApiResultVo reAssigneeCard(@RequestBody CardWithPersonVo cardWithPersonVo);
}
