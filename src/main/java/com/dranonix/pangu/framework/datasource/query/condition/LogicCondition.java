/*
 * AND/OR/XOR combination of child conditions that folds constant children before rendering. isTrue
 * and isFalse each report whether the whole combination is fixed under the builder's mapping; when
 * neither holds, the result depends on data. Rendering first refuses a wholly constant node, then
 * drops children that cannot change the outcome (true ones under AND, false ones under OR) and
 * renders the rest. Combinators called on an instance with the same operator append to it in
 * place, which keeps chains flat.
 */
package com.dranonix.pangu.framework.datasource.query.condition;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.datasource.query.builder.Builder;
import com.dranonix.pangu.framework.datasource.query.builder.EsBuilder;
import com.dranonix.pangu.framework.datasource.query.builder.SqlBuilder;
import com.dranonix.pangu.framework.datasource.util.ConstConditionException;
import com.dranonix.pangu.framework.datasource.util.JsonBuilder;
import com.dranonix.pangu.framework.datasource.util.StringUtils;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;

public class LogicCondition extends BaseCondition {
    private LogicOperator operator;

    /**
     * Children in insertion order. The list belongs to this instance and getConditions exposes it
     * without copying.
     */
    private Collection<BaseCondition> conditions = new LinkedList<>();


    public LogicCondition(LogicOperator operator, BaseCondition... conditions) {
        this(operator, Arrays.stream(conditions).collect(Collectors.toList()));
    }

    public <C extends BaseCondition> LogicCondition(LogicOperator operator, Collection<C> conditions) {
        this();
        this.operator = operator;
        this.conditions.addAll(conditions);
    }

    @Override
    public JSONObject buildEsQuery(EsBuilder esBuilder) {
        // A constant node has no query form; callers above must check isTrue/isFalse or handle the
        // exception.
        if (isTrue(esBuilder) || isFalse(esBuilder)) {
            throw new ConstConditionException();
        }
        switch (this.operator) {
            case AND: {
                List<JSONObject> collect = this.conditions
                        .stream()
                        .filter(v -> !v.isTrue(esBuilder))
                        .map(v -> v.buildEsQuery(esBuilder))
                        .collect(Collectors.toList());
                return JsonBuilder.$o("bool",
                        JsonBuilder.$o("must", collect));
            }
            case OR: {
                List<JSONObject> collect = this.conditions
                        .stream()
                        .filter(v -> !v.isFalse(esBuilder))
                        .map(v -> v.buildEsQuery(esBuilder))
                        .collect(Collectors.toList());
                // A single surviving branch is returned unwrapped.
                if (collect.size() == 1) {
                    return collect.get(0);
                }
                return JsonBuilder.$o("bool",
                        JsonBuilder.$o("should", collect));
            }
            // XOR has no ES rendering.
            default:
                throw new UnsupportedOperationException();
        }

    }

    @Override
    public String buildSqlQuery(SqlBuilder sqlBuilder) {
        if (isTrue(sqlBuilder) || isFalse(sqlBuilder)) {
            throw new ConstConditionException();
        }
        // A one-child node renders its child directly, whatever the operator, including XOR.
        Optional<BaseCondition> first = this.conditions.stream().findFirst();
        if (this.conditions.size() == 1 && first.isPresent()) {
            return first.get().buildSqlQuery(sqlBuilder);
        } else {
            List<String> collect = this.conditions
                    .stream()
                    .filter(v -> operator == LogicOperator.OR ? !v.isFalse(sqlBuilder) : !v.isTrue(sqlBuilder))
                    .map(v -> v.buildSqlQuery(sqlBuilder))
                    .collect(Collectors.toList());
            if (collect.size() == 1) {
                return collect.get(0);
            }
            // Each part is wrapped by StringUtils.quote with " ( " and " ) ". The parts are joined
            // by the bare operator name, whose separator has no spaces of its own.
            return collect
                    .stream()
                    .map(c -> StringUtils.quote(" ( ", c, " ) "))
                    .collect(Collectors.joining(operator.name()));
        }
    }

    @Override
    public JSONObject serialize() {
        return JsonBuilder.$o("type", this.getClass().getSimpleName(),
                "conditions", this.conditions.stream().map(v -> v.serialize()).collect(Collectors.toList()),
                "op", this.operator.name());
    }

    @Override
    public void deserialize(JSONObject jsonObject) {
        // valueOf throws on a missing or unknown operator name.
        this.operator = LogicOperator.valueOf(jsonObject.getString("op"));
        JSONArray cs = jsonObject.getJSONArray("conditions");
        if (cs == null) {
            return;
        }
        for (Object condition : cs) {
            // A null element stops reading, so later elements are not loaded; elements that are
            // not JSON objects are skipped.
            if (condition == null) {
                return;
            }
            if (condition instanceof JSONObject) {
                this.conditions.add(Condition.deserializeAny(((JSONObject) condition)));
            }
        }
    }

    @Override
    public boolean isTrue(Builder<?> builder) {
        // An empty combination counts as both true here and false in isFalse, so rendering it
        // always throws.
        if (CollectionUtils.isEmpty(this.conditions)) {
            return true;
        }
        Optional<BaseCondition> first = this.conditions.stream().findFirst();
        if (this.conditions.size() == 1 && first.isPresent()) {
            return first.get().isTrue(builder);
        }

        switch (this.operator) {
            case AND:
                return this.conditions
                        .stream()
                        .allMatch(v -> v.isTrue(builder));
            case OR:
                return this.conditions
                        .stream()
                        .anyMatch(v -> v.isTrue(builder));
            case XOR:
                // XOR is decided only when every child is decided. It is then true for an odd
                // count of true children, e.g. true, false, true gives 2, so the result is false.
                if (this.conditions.stream().anyMatch(v -> ((!v.isFalse(builder)) && (!v.isTrue(builder))))) {
                    return false;
                }
                return ((this.conditions.stream().filter(v -> v.isTrue(builder)).count() & 1L) == 1L);
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean isFalse(Builder<?> builder) {
        if (CollectionUtils.isEmpty(this.conditions)) {
            return true;
        }
        Optional<BaseCondition> first = this.conditions.stream().findFirst();
        if (this.conditions.size() == 1 && first.isPresent()) {
            return first.get().isFalse(builder);
        }

        switch (this.operator) {
            case AND:
                return this.conditions
                        .stream()
                        .anyMatch(v -> v.isFalse(builder));
            case OR:
                return this.conditions
                        .stream()
                        .allMatch(v -> v.isFalse(builder));
            case XOR:
                if (this.conditions.stream().anyMatch(v -> ((!v.isFalse(builder)) && (!v.isTrue(builder))))) {
                    return false;
                }
                // An even count of true children, including zero, makes XOR false.
                return ((this.conditions.stream().filter(v -> v.isTrue(builder)).count() & 1L) == 0L);
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public LogicCondition and(BaseCondition another) {
        // Appends in place and returns this, so a.and(b).and(c) yields one AND with three
        // children. With any other operator, this node is wrapped in a new AND through
        // Condition.and.
        if (this.operator == LogicOperator.AND) {
            this.conditions.add(another);
            return this;
        }
        return super.and(another);
    }

    @Override
    public LogicCondition or(BaseCondition another) {
        if (this.operator == LogicOperator.OR) {
            this.conditions.add(another);
            return this;
        }
        return super.or(another);
    }

    @Override
    public LogicCondition xor(BaseCondition another) {
        if (this.operator == LogicOperator.XOR) {
            this.conditions.add(another);
            return this;
        }
        return super.xor(another);
    }

    public LogicCondition() {
    }

    public LogicOperator getOperator() {
        return operator;
    }

    public Collection<BaseCondition> getConditions() {
        return conditions;
    }
}
