/*
 * Generic service that turns caller objects into the persistent class held in po, runs them
 * through the "mySqlBaseRepository" DAO, and wraps the outcome in a RestApiResultVo. Each incoming
 * object or list is first copied into po with TdBeanUtil, and that copy is what is saved, updated,
 * deleted or used as a query template. Reads put rows, a page or a boolean in the result's
 * content. Batch writes put the DAO's returned count there. The status code is set only after the
 * DAO call returns, so an exception from the DAO propagates with no result object.
 */
package com.dranonix.pangu.framework.baseoperation;

import com.dranonix.pangu.framework.common.OperationLog;
import com.dranonix.pangu.framework.common.TdBeanUtil;
import com.dranonix.pangu.framework.datasource.page.PageInfo;
import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

import javax.annotation.Resource;

import org.jetbrains.annotations.NotNull;
import org.springframework.stereotype.Service;

@Service(value = "mySqlServiceImpl")
@TdClassLog
public class MySqlServiceImpl implements BaseService {
    /**
     * Injected by bean name, so this is the MySqlBaseRepository bean.
     */
    @Resource(name = "mySqlBaseRepository")
    private BaseOperations baseDao;
    /**
     * Target class for every copy and lookup. It stays null when the no-arg constructor is used,
     * because nothing else in this class assigns it.
     */
    private Class po;

    public MySqlServiceImpl() {
    }

    public MySqlServiceImpl(Class po) {
        this.po = po;
    }


    @Override
    @OperationLog(label = "add", object = "#{entity}")
    public <T> RestApiResultVo save(T entity) {
        RestApiResultVo resultVo = new RestApiResultVo();
        // The DAO's returned row count is discarded. The caller always gets the OK status once the
        // call returns.
        baseDao.save(TdBeanUtil.copyProperties(entity, po));
        resultVo.setStatusCode("API-COMMON-INF-OK");
        return resultVo;
    }

    @Override
    @OperationLog(label = "edit", object = "#{entity}")
    public <T> RestApiResultVo update(T entity) {
        RestApiResultVo resultVo = new RestApiResultVo();
        // A null entity yields the parameter-error status without touching the DAO.
        if (null == entity) {
            resultVo.setStatusCode("API-COMMON-ERR-PARAM");
            return resultVo;
        }
        baseDao.update(TdBeanUtil.copyProperties(entity, po));
        resultVo.setStatusCode("API-COMMON-INF-OK");
        return resultVo;
    }

    @Override
    @OperationLog(label = "del", object = "#{entity}")
    public <T> RestApiResultVo delete(T entity) {
        RestApiResultVo resultVo = new RestApiResultVo();
        if (null == entity) {
            resultVo.setStatusCode("API-COMMON-ERR-PARAM");
            return resultVo;
        }
        baseDao.delete(TdBeanUtil.copyProperties(entity, po));
        resultVo.setStatusCode("API-COMMON-INF-OK");
        return resultVo;
    }

    @Override
    public RestApiResultVo findById(String id) {
        RestApiResultVo resultVo = new RestApiResultVo();
        resultVo.setContent(baseDao.findById(po, id));
        resultVo.setStatusCode("API-COMMON-INF-OK");
        return resultVo;
    }

    @Override
    public <T> RestApiResultVo findByEntity(T entity) {
        RestApiResultVo resultVo = new RestApiResultVo();
        // The copied object serves as the query template, and the raw list goes into the content
        // unconverted.
        List info = baseDao.findByEntity(TdBeanUtil.copyProperties(entity, po));
        resultVo.setContent(info);
        resultVo.setStatusCode("API-COMMON-INF-OK");
        return resultVo;
    }

    @Override
    public <T> RestApiResultVo findEntitiesByPage(T entity, int pageNum, int pageSize) {
        RestApiResultVo resultVo = new RestApiResultVo();
        PageInfo entitiesByPage = baseDao.findEntitiesByPage(TdBeanUtil.copyProperties(entity, po), pageNum, pageSize);
        // A null page leaves content and count unset, yet the status is still OK.
        if (entitiesByPage != null) {
            resultVo.setContent(entitiesByPage.getResultlist());
            resultVo.setCount(entitiesByPage.getTotal());
        }
        resultVo.setStatusCode("API-COMMON-INF-OK");
        return resultVo;
    }

    @Override
    public RestApiResultVo findAll(Class clazz) {
        RestApiResultVo resultVo = new RestApiResultVo();
        // The query always runs against po. Only the copying uses clazz, so findAll(X.class)
        // returns po rows converted into X objects.
        resultVo.setContent(TdBeanUtil.copyPropertiesList(baseDao.findAll(po), clazz));
        resultVo.setStatusCode("API-COMMON-INF-OK");
        return resultVo;
    }

    @Override
    public <T> RestApiResultVo checkEntity(T entity) {
        RestApiResultVo resultVo = new RestApiResultVo();
        // The content is a Boolean stating whether any stored row matches the entity.
        resultVo.setContent(checkOperation(entity, po));
        resultVo.setStatusCode("API-COMMON-INF-OK");
        return resultVo;
    }

    @Override
    public <T> RestApiResultVo delete(List<T> entityList) throws Exception {
        RestApiResultVo resultVo = new RestApiResultVo();
        // Unlike the single-object delete, the list is not null-checked here, and the DAO's count
        // becomes the content.
        resultVo.setContent(baseDao.delete(TdBeanUtil.copyPropertiesList(entityList, po)));
        resultVo.setStatusCode("API-COMMON-INF-OK");
        return resultVo;
    }

    private boolean checkOperation(Object vo, Class poClass) {
        // A null or empty result counts as no match. For example, an empty list gives false and a
        // one-row list gives true.
        List info = baseDao.findByEntity(TdBeanUtil.copyProperties(vo, poClass));
        if (null == info || info.isEmpty()) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public <T> RestApiResultVo update(@NotNull List<T> entityList) throws Exception {
        RestApiResultVo resultVo = new RestApiResultVo();
        // Each element is copied into po before the batch update, and the count returned by the
        // DAO is placed in the content.
        resultVo.setContent(baseDao.update(TdBeanUtil.copyPropertiesList(entityList, po)));
        resultVo.setStatusCode("API-COMMON-INF-OK");
        return resultVo;
    }

    @Override
    public <T> RestApiResultVo save(List<T> entityList) throws Exception {
        RestApiResultVo resultVo = new RestApiResultVo();
        resultVo.setContent(baseDao.save(TdBeanUtil.copyPropertiesList(entityList, po)));
        resultVo.setStatusCode("API-COMMON-INF-OK");
        return resultVo;
    }
}
