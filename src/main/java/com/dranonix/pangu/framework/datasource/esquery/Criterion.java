package com.dranonix.pangu.framework.datasource.esquery;

import java.io.Serializable;

/**
 * 
 * <p>
 * Title: Criterion
 * </p>
 * <p>
 * Description:操作接口
 * </p>
 */
public interface Criterion extends Serializable {
    /**
     * 
     * <p>Description: toSqlString</p>
     * @return String
     */
    String toSqlString();
    /**
     * 
     * <p>Description: buildCriterion</p>
     * @return Criteria
     */
    org.springframework.data.elasticsearch.core.query.Criteria buildCriterion();
    
}
