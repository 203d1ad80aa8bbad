/*
 * Adds an ordered list of positional SQL parameters to BaseBuilder and declares the dialect hooks
 * for table names and limit clauses.
 */
package com.dranonix.pangu.framework.datasource.query.builder;

import com.dranonix.pangu.framework.datasource.query.Query;
import com.dranonix.pangu.framework.datasource.query.condition.Value;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public abstract class Builder<T> extends BaseBuilder {

    /**
     * Values are appended in the same order as the matching ? placeholders are written, so the
     * list must be filled while the text is built.
     */
    private List<Object> sqlParams = new LinkedList<>();

    public void addParam(Object p) {
        sqlParams.add(p);
    }

    public void addParams(final Collection<?> ps) {
        sqlParams.addAll(ps);
    }

    public void addParams(final Object[] ps) {
        for (Object p : ps) {
            sqlParams.add(p);
        }
    }

    public List<Object> getSqlParams() {
        return sqlParams;
    }

    public abstract String getTableName(Query query);

    public abstract String sqlLimit(Value from, Value size);

}
