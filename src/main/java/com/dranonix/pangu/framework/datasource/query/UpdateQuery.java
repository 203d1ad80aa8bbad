/*
 * Builds an update that assigns new values to fields of the rows or documents matched by the
 * shared conditions. Assignments collect in a field-to-value map. toSql turns them into a
 * parameterised SET clause ahead of the WHERE fragment. toCql attaches a script that writes each
 * field into the document source, with the values passed as script parameters. serialize and
 * deserialize carry the map under "map" alongside the base table and conditions.
 */
package com.dranonix.pangu.framework.datasource.query;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.config.ConfigManager;
import com.dranonix.pangu.framework.datasource.query.builder.CqlQuery;
import com.dranonix.pangu.framework.datasource.query.builder.EsBuilder;
import com.dranonix.pangu.framework.datasource.query.builder.SqlBuilder;
import com.dranonix.pangu.framework.datasource.query.builder.SqlQuery;
import com.dranonix.pangu.framework.datasource.query.condition.Value;
import com.dranonix.pangu.framework.datasource.util.JsonBuilder;
import com.dranonix.pangu.framework.datasource.util.StringUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.MapUtils;

public class UpdateQuery extends Query {
    /**
     * Keys are field names as given and are mapped through the builder only when rendered.
     */
    private Map<String, Object> map = new HashMap<>();

    public UpdateQuery(Class<?> clazz) {
        super(clazz);
    }

    public UpdateQuery(String shemeName, String tableName) {
        super(shemeName, tableName);
    }

    public Map<String, Object> getUpdateMap() {
        return map;
    }

    public UpdateQuery update(String field, Object value) {
        this.map.put(field, value);
        return this;
    }

    /**
     * A null or empty map throws. Otherwise the caller's map itself replaces all earlier
     * assignments, so later changes the caller makes to it show up here.
     */
    public UpdateQuery update(Map map){
        if(MapUtils.isEmpty(map)){
            throw new RuntimeException(ConfigManager.getMessage("THE_FIELD_MAP_TO_BE_UPDATED_IS_EMPTY"));
        }
        this.map = map;
        return this;
    }

    @Override
    public SqlQuery toSql(SqlBuilder builder) {
        SqlQuery sqlQuery = new SqlQuery();

        // Each entry adds its parameter, with the key given a leading '*', before returning its
        // "field=?" text, all in one pass. This keeps placeholders and parameters aligned even
        // though HashMap order is arbitrary. Because this runs before buildSql, SET parameters
        // come before WHERE parameters, just as their placeholders do.
        String sets = map.entrySet().stream().map(kv -> {
            builder.addParam(builder.mapValue("*"+kv.getKey(), kv.getValue()));
            return builder.mapField(kv.getKey())+"=?";
        }).collect(Collectors.joining(", "));
        String sql = "UPDATE " + builder.getTableName(this) +
                " SET " + sets +
                " WHERE " + this.buildSql(builder);
        sqlQuery.setSql(sql);
        sqlQuery.setParams(builder.getSqlParams());
        return sqlQuery;
    }

    @Override
    public void deserialize(JSONObject jsonObject){
        super.deserialize(jsonObject);

        // The entries are merged into the existing map instead of replacing it.
        this.map.putAll(jsonObject.getJSONObject("map"));
    }

    @Override
    public JSONObject serialize(){
        JSONObject serialize = super.serialize();
        serialize.put("map", this.map);

        return serialize;
    }

    /**
     * Builds one script statement per field. Key "age" mapped to "info.age" gives
     * "if(ctx._source.info == null){ctx._source.info=new HashMap();}
     * ctx._source.info.age=params.age;", which creates the parent object first. A plain mapped
     * name gives "ctx._source.age=params.age;". Fields whose mapped name is blank are skipped.
     */
    protected JSONObject toEsUpdate(EsBuilder builder){
        List<String> scripts = new LinkedList<>();
        for(Map.Entry<String, Object> kv : map.entrySet()){
            String f =builder.mapField(kv.getKey());
            if(StringUtils.isBlank(f)){
                continue;
            }
            if(f.contains(".")){
                String fname = StringUtils.splitPair(f, '.')[0];
                scripts.add(String.format("if(ctx._source.%s == null){ctx._source.%s=new HashMap();} ctx._source.%s=params.%s;",fname,fname,f,kv.getKey()));
            }else{
                scripts.add(String.format("ctx._source.%s=params.%s;", f, kv.getKey()));
            }
        }

        Map<String, Object> pmap = new HashMap<>();
        // Parameters are built for every entry, including those skipped above, and each value goes
        // through mapValue with the same '*'-prefixed key form used for SQL.
        for(Map.Entry<String, Object> kv : map.entrySet()){
            pmap.put(kv.getKey(),builder.mapValue(Value.of("*"+kv.getKey(), kv.getValue())));
        }

        // The statements are joined with no separator because each one already ends in ';'.
        return JsonBuilder.$o(
                "inline", scripts.stream().collect(Collectors.joining()),
                "params", pmap
        );
    }

    private String format(Object o){
        // null becomes the word null, numbers stay unquoted, and anything else is wrapped in
        // single quotes.
        if(o == null){
            return "null";
        }
        if(o instanceof Number){
            return o.toString();
        }
        return StringUtils.quote(o.toString(), "'");
    }


    public CqlQuery toCql(EsBuilder builder) {
        JSONObject esQuery = this.buildEsQuery(builder);
        // The script is added to the same body that holds the filter query, so one request carries
        // both the match and the assignments.
        esQuery.put("script", this.toEsUpdate(builder));
        CqlQuery cqlQuery = new CqlQuery();
        cqlQuery.setEsQuery(esQuery);
        cqlQuery.setQuery(builder.buildQueryString(this));
        return cqlQuery;
    }

    public UpdateQuery() {
    }
}
