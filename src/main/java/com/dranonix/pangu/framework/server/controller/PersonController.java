/*
 * REST endpoints under /person that pass each request to PersonService, except the person-type and
 * card-type lookups, which go to PerDictServer. Every endpoint carries @TDRequiresAllPermissions
 * and an @SdkApiLimit keyed by its own path name, at one permit per second with a timeout of 1000.
 * Handlers use the injected beans directly; defaultContainer only supplies the versioned
 * PersonService map for BaseController.getService().
 */
package com.dranonix.pangu.framework.server.controller;

import com.dranonix.easy7.personmanager.personapi.vo.PersonInfoQueryListVo;
import com.dranonix.easy7.personmanager.personapi.vo.PersonInfoQueryVo;
import com.dranonix.easy7.personmanager.personapi.vo.PersonInfoVo;
import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.sdk.api.vo.AddTargetDto;
import com.dranonix.pangu.framework.server.common.VersionConstant;
import com.dranonix.pangu.framework.server.service.person.PerDictServer;
import com.dranonix.pangu.framework.server.service.person.PersonService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Param;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/person")

public class PersonController extends BaseController<PersonService> {

    /**
     * Used by every handler except the two dictionary lookups.
     */
    @Autowired
    private PersonService personService;
    /**
     * Serves only /queryPersonTypes and /queryCardTypes.
     */
    @Autowired
    private PerDictServer perDictServer;

    /**
     * Calls the body-based queryPersonInfo overload; /queryPersonInfo below calls the id-based
     * one.
     */
    @PostMapping("/getAllPerson")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getAllPerson", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getAllPerson(@RequestBody PersonInfoQueryVo personInfoQueryVo) {
        return personService.queryPersonInfo(personInfoQueryVo);
    }

    @PostMapping("/queryPerson")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryPerson", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryPerson(@RequestBody PersonInfoQueryVo personInfoQueryVo) {
        return personService.queryById(personInfoQueryVo);
    }

    /**
     * Uses deletePersonOld with a query-list body. This path is separate from /deleteBatPerson and
     * /deletePersons, which both go through deletePerson(List).
     */
    @PostMapping("/deletePerson")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deletePerson", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo deletePersonOld(@RequestBody PersonInfoQueryListVo personInfoQueryListVo) {
        return personService.deletePersonOld(personInfoQueryListVo);
    }

    /**
     * The whole list goes to the service in a single call, so any handling of partial failure
     * happens inside batchAddPerson.
     */
    @PostMapping("/addBatchPerson")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "addBatchPerson", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo batchAddPerson(@RequestBody List<PersonInfoVo> personInfoVoList) {
        return personService.batchAddPerson(personInfoVoList);
    }

    @PostMapping("/deleteBatPerson")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteBatPerson", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo deleteBatPerson(@RequestBody List<String> ids) {
        return personService.deletePerson(ids);
    }

    /**
     * Wraps the single id in a one-element list and calls deleteBatPerson directly, so the service
     * sees the same input as a batch delete of one id.
     */
    @GetMapping("/deletePersons")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deletePersons", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo deletePersons(@Param("id") String id) {
        List<String> list = new ArrayList<>();
        list.add(id);
        return deleteBatPerson(list);
    }

    @PostMapping("/addPerson")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "addPerson", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo addPerson(@RequestBody PersonInfoVo personInfoVo) {
        return personService.addPerson(personInfoVo);
    }

    @PostMapping("/updatePerson")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "updatePerson", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo updatePerson(@RequestBody PersonInfoVo personInfoVo) {
        return personService.updatePerson(personInfoVo);
    }

    @PostMapping("/queryPersonList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryPersonList", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryPersonList(@RequestBody PersonInfoQueryVo personQueryVo) {
        return personService.queryPersonList(personQueryVo);
    }

    @GetMapping("/queryPersonInfo")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryPersonInfo", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryPersonInfo(@RequestParam("id") String id) {
        return personService.queryPersonInfo(id);
    }

    /**
     * Takes no body or parameters; the types come from the dictionary service.
     */
    @PostMapping("/queryPersonTypes")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryPersonTypes", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryPersonTypes() {
        return perDictServer.queryPersonTypes();
    }

    @PostMapping("/queryCardTypes")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryCardTypes", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryCardTypes() {
        return perDictServer.queryCardTypes();
    }

    /**
     * Spring binds idList from repeated or comma-separated query values, so ?idList=a,b arrives as
     * [a, b].
     */
    @GetMapping("/downloadPersonInfo")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "downloadPersonInfo", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo downloadPersonInfo(@RequestParam("idList") List<String> idList) {
        return personService.downloadPersonInfo(idList);
    }

    /**
     * The path and rate-limit key are addPersonTarget, while the handler and service method are
     * named batchSaveTarget.
     */
    @PostMapping("/addPersonTarget")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "addPersonTarget", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo batchSaveTarget(@RequestBody AddTargetDto addTargetDto) {
        return personService.batchSaveTarget(addTargetDto);
    }

    /**
     * Stores the PersonService versions from the adapter context in VersionConstant and returns
     * that map; getService() caches the entry it resolves from it.
     */
    @Override
    protected Map<String, PersonService> defaultContainer() {
        VersionConstant.setPersonService(getVersionAdapterApplicationContext().getService(PersonService.class));
        return VersionConstant.getPersonService();
    }
}
