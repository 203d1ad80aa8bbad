package com.dranonix.pangu.framework.datasource.redis.args;

import io.lettuce.core.ScoredValue;

import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * 有序集合中的成员及其分数.
 * <p>
 * Is a Lettuce ScoredValue so it can be passed straight to ZADD. Lettuce keeps its own value and
 * score private and offers subclasses only the empty constructor, so this class holds both itself
 * and overrides every accessor that would otherwise read Lettuce's empty fields.
 */
public class ValueWithScore extends ScoredValue<String> {

    private static final long serialVersionUID = 1L;

    private final String value;

    private final double score;

    public ValueWithScore(String value, double score) {
        super();
        this.value = value;
        this.score = score;
    }

    @Override
    public double getScore() {
        return score;
    }

    @Override
    public String getValue() {
        if (!hasValue()) {
            throw new NoSuchElementException();
        }
        return value;
    }

    @Override
    public boolean hasValue() {
        return value != null;
    }

    @Override
    public boolean isEmpty() {
        return value == null;
    }

    @Override
    public String getValueOrElse(String other) {
        return hasValue() ? value : other;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScoredValue)) {
            return false;
        }
        ScoredValue<?> that = (ScoredValue<?>) o;
        if (Double.compare(that.getScore(), score) != 0 || that.hasValue() != hasValue()) {
            return false;
        }
        return !hasValue() || Objects.equals(value, that.getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, score);
    }

    @Override
    public String toString() {
        return hasValue() ? String.format("ValueWithScore[%f, %s]", score, value)
                : String.format("ValueWithScore[%f].empty", score);
    }
}
