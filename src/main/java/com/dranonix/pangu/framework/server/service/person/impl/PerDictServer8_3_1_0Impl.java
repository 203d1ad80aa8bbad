/*
 * Looks up the person-type and ID-card-type dictionaries by fetching an IPersonInfoController
 * client from FeignService on each call and returning its result unchanged. isExitTypeId builds on
 * queryPersonTypes: it reads the result content as a list of PersonTypeVo and checks whether the
 * given id is among their type ids.
 */
package com.dranonix.pangu.framework.server.service.person.impl;

import com.dranonix.easy7.personmanager.personapi.service.IPersonInfoController;
import com.dranonix.easy7.personmanager.personapi.vo.PersonTypeVo;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.server.service.person.PerDictServer;
import com.dranonix.pangu.framework.server.service.version.AbstractVersionAdapter;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.ArrayList;

import org.springframework.stereotype.Service;

/***
 * 人员编码字典服务类
 */
@TdClassLog
@Service
public class PerDictServer8_3_1_0Impl extends AbstractVersionAdapter implements PerDictServer {

    @Override
    public RestApiResultVo queryPersonTypes() {
        IPersonInfoController service = FeignService.getService(IPersonInfoController.class);
        return service.queryPersonTypes();
    }

    @Override
    public RestApiResultVo queryCardTypes() {
        IPersonInfoController service = FeignService.getService(IPersonInfoController.class);
        return service.queryCardTypes();
    }


    /***
     * 调用人员接口，判断传递过来的typeId是否存在
     * @param typeId
     */
    public boolean isExitTypeId(Integer typeId){
        // Goes through this.queryPersonTypes, so each check reads the current remote dictionary
        // and nothing is cached.
        RestApiResultVo restApiResultVo = this.queryPersonTypes();
        if (restApiResultVo ==null){
            return false;
        }
        // The content is cast to ArrayList of PersonTypeVo; any other runtime type throws
        // ClassCastException here.
        ArrayList<PersonTypeVo> queryPersonTypes = (ArrayList<PersonTypeVo>) restApiResultVo.getContent();
        // With a null or empty dictionary no id can match, so the answer is false.
        if (queryPersonTypes == null || queryPersonTypes.size() == 0 ){
            return false;
        }
        ArrayList<Integer> list = new ArrayList<>();
        for (PersonTypeVo personType : queryPersonTypes) {
            Integer personTypeId = personType.getPersonTypeId();
            list.add(personTypeId);
        }
        // contains compares with equals, e.g. types with ids 1 and 2 give true for 2 and false for
        // 3.
        return list.contains(typeId);
    }

}
