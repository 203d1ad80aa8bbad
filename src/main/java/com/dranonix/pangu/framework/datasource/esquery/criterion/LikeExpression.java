/*
 * Turns a SQL-style LIKE pattern into a wildcard condition on one field. The constructor rewrites
 * % as *, and toSqlString sends that text to ElassandraQuerySqlBuilder as a "wildcard" condition.
 * buildCriterion builds a Spring Data expression in which only the text between an outer leading
 * and trailing * is escaped. Escaping depends on ApplicationContextHolder returning the
 * "coreEsDataSourceConfig" bean at call time.
 */
package com.dranonix.pangu.framework.datasource.esquery.criterion;

import com.dranonix.pangu.framework.common.ApplicationContextHolder;
import com.dranonix.pangu.framework.datasource.DataSourceConfig;
import com.dranonix.pangu.framework.datasource.esquery.Criterion;
import com.dranonix.pangu.framework.datasource.util.ElassandraQuerySqlBuilder;
import com.dranonix.pangu.framework.log.util.Assert;
import com.dranonix.pangu.framework.log.util.TdLog;

import java.util.Objects;

import org.apache.commons.lang.StringUtils;
import org.jetbrains.annotations.NotNull;

public class LikeExpression implements Criterion {
    private String propertyName;
    private final Object value;

    /**
     * These are the default strings to escape when the configuration gives no list. The backslash
     * comes first so that backslashes added for later entries are not escaped a second time.
     */
    private String[] reg={"\\", ":", " ", "(", ")", "[", "]", "^", "{", "}", "\"", "/", "*"};
    public LikeExpression(@NotNull String propertyName, @NotNull Object value) {
        this.propertyName = propertyName;
        // 对左右匹配字段进行处理
        this.value = enHanceLikeConfidtion(value);
    }

    @Override
    public String toSqlString() {
        String sql = ElassandraQuerySqlBuilder.getSingleConditonString(this.propertyName, this.value, "wildcard");
        TdLog.info("CORE-INF-0004", sql);
        return sql;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    /**
     * 对左右匹配字段进行处理
     */
    private String enHanceLikeConfidtion(@NotNull Object value) {
        String conditionValue = value.toString();
        // The rewrite applies only to non-empty text, so "%ab%" becomes "*ab*".
        if(Assert.isTrue(StringUtils.isNotEmpty(conditionValue)))
            // */_是用于Like中的左右和单字符匹配
            conditionValue = StringUtils.replace(conditionValue, "%", "*");
        return conditionValue;
    }

    @Override
    public org.springframework.data.elasticsearch.core.query.Criteria buildCriterion() {
        org.springframework.data.elasticsearch.core.query.Criteria conditons = new org.springframework.data.elasticsearch.core.query.Criteria(this.propertyName);
        String valueString = String.valueOf(this.value);
        // Only a leading or trailing wildcard is taken off and put back unescaped: "*ab*" gives "ab",
        // "ab*" gives "ab" and "abc" stays "abc".
        boolean leading = valueString.startsWith("*");
        // The length check stops a lone "*" from counting as both ends. In that case trailing
        // stays false, the substring is empty and the result is "*" rather than an out-of-range
        // substring.
        boolean trailing = valueString.length() > (leading ? 1 : 0) && valueString.endsWith("*");
        valueString = valueString.substring(leading ? 1 : 0, valueString.length() - (trailing ? 1 : 0));
        conditons.expression((leading ? "*" : "") + escapeExprSpecialWord(valueString) + (trailing ? "*" : ""));

        return conditons;
    }

    public String escapeExprSpecialWord(String keyword) {
        if (StringUtils.isNotBlank(keyword)) {
            // The bean is read on each call, and if it is missing the keyword comes back as an
            // empty string.
            final DataSourceConfig coreEsDataSourceConfig = (DataSourceConfig) ApplicationContextHolder.getBean("coreEsDataSourceConfig");

            if (Objects.isNull(coreEsDataSourceConfig)) {
                return "";
            }

            String fbsConfig = coreEsDataSourceConfig.getFbsArr();

            String[] fbsArr = reg;
            // A configured list is comma-separated and replaces the default entirely. Every
            // occurrence of each listed entry gets a backslash in front, so with the default list
            // "a b" becomes "a\ b".
            if(fbsConfig != null) {
                fbsArr = fbsConfig.split(",");
            }

            for (String key : fbsArr) {
                if (keyword.contains(key)) {
                    keyword = keyword.replace(key, "\\" + key);
                }
            }
        }
        return keyword;
    }
}
