package com.dranonix.pangu.framework.datasource;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.common.TdStringUtil;
import com.dranonix.pangu.framework.datasource.esquery.Criteria;
import com.dranonix.pangu.framework.datasource.impl.JdbcCassandraOperation;
import com.dranonix.pangu.framework.datasource.query.UpdateQuery;
import com.dranonix.pangu.framework.datasource.query.builder.EsRestBuilder;
import com.dranonix.pangu.framework.datasource.util.CqlUtils;
import com.dranonix.pangu.framework.datasource.util.ElassandraQuerySqlBuilder;
import com.dranonix.pangu.framework.datasource.util.ElasticsearchUtils;
import com.dranonix.pangu.framework.datasource.util.SqlUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

/** The query builders of the datasource layer and the SQL helpers beside them, called directly. */
class DatasourceRulesTest {

    /** Over 999 ids the non-MySQL NOT IN is split into groups, which all must hold. */
    @Test
    void splitNotInJoinsItsGroupsByAnd() {
        String sql = TdStringUtil.createNotInSqlStr("id", new ArrayList<>(), Collections.nCopies(1000, 1), false);
        assertFalse(sql.contains(" OR "));
    }

    /** An elastic update writes a date as the same formatted string as the other elastic writes. */
    @Test
    void elasticUpdateFormatsDates() {
        Date date = new Date(0);
        Object written = new UpdateQuery("idx", "doc").update("day", date).toCql(new EsRestBuilder())
                .getEsQuery().getJSONObject("script").getJSONObject("params").get("day");
        assertEquals(CqlUtils.formatDate(date), written);
    }

    /** A row class whose name merely has a word starting with Es is mapped like any other. */
    @Test
    void rowsMapIntoClassesNamedWithEs() {
        assertEquals("north", SqlUtils.parseMap(EstateRow.class, Map.of("name", "north")).name);
    }

    /** A later page of an Elassandra query without a sort still starts at its first row, not at row 0. */
    @Test
    void elassandraPageWithoutSortKeepsItsOffset() {
        Criteria criteria = Criteria.newBuilder().setTable("ks.tab").setFirstResult(20).setMaxResult(39).build();
        assertEquals(20, JSONObject.parseObject(ElassandraQuerySqlBuilder.buildEsQueryCondition(criteria, false)).get("from"));
    }

    /** In Elasticsearch mode a page asked for without a class is read into the criteria's table class. */
    @Test
    void elasticPageWithoutClassUsesTheTableClass() {
        DataSourceConfig config = new DataSourceConfig();
        config.setDataBaseType("ELASTICSEARCH");
        Object saved = ReflectionTestUtils.getField(ElasticsearchUtils.class, "dataSourceConfig");
        ReflectionTestUtils.setField(ElasticsearchUtils.class, "dataSourceConfig", config);
        try {
            Criteria criteria = Criteria.newBuilder().setTable(EstateDoc.class).build();
            assertNotNull(new JdbcCassandraOperation().findPageByCriteria(criteria, 10, 1));
        } finally {
            ReflectionTestUtils.setField(ElasticsearchUtils.class, "dataSourceConfig", saved);
        }
    }

    public static class EstateRow {
        public String name;
    }

    public static class EstateDoc extends EstateRow {
    }
}
