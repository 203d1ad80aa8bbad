package com.dranonix.pangu.framework.datasource.redis.args;

import io.lettuce.core.ScoredValueScanCursor;

import java.util.List;
import java.util.stream.Collectors;

/**
 * ZSCAN的结果
 */
public class ZSetScanResult {
    /**
     * 游标<br/ >
     * {@link io.lettuce.core.ScoredValueScanCursor#getCursor()}:（注：采用{@link io.lettuce.core.ScoredValueScanCursor}时有条件）<br />
     * Retrieve the cursor state. Can be also obtained by using the {@link Long} result of the command.
     */
    private String cursor;
    /**
     * 结果{@link io.lettuce.core.ScoredValueScanCursor#getValues()}:<br />
     *  Retrieve the computed values. Contains the Values and associated scores.
     */
    private List<ValueWithScore> results;
    /**
     * 是否已完成{@link io.lettuce.core.ScoredValueScanCursor#isFinished()}:<br />
     * Returns {@code true} if the scan is finished and no residual results are in-flight.<br />
     */
    private boolean finished;
    
    /**
     * Converts one ZSCAN step. Each Lettuce ScoredValue becomes a ValueWithScore in a newly
     * collected list, keeping the page order. Changing that list does not touch the cursor's own
     * values.
     */
    public static ZSetScanResult of(ScoredValueScanCursor<String> zscan) {
        ZSetScanResult page = new ZSetScanResult();
        page.cursor = zscan.getCursor();
        // A null values list from the cursor would throw here, before finished is read.
        page.results =zscan.getValues().stream()
                                    .map(v -> new ValueWithScore(v.getValue(), v.getScore()))
                                    .collect(Collectors.toList());
        page.finished = zscan.isFinished();
        return page;
    }
    
    /**
     * @return the cursor
     */
    public String getCursor() {
        return cursor;
    }

    /**
     * @return the results
     */
    public List<ValueWithScore> getResults() {
        return results;
    }

    /**
     * @return the finished
     */
    public boolean isFinished() {
        return finished;
    }

    /**
     * @param cursor the cursor to set
     */
    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    /**
     * @param results the results to set
     */
    public void setResults(List<ValueWithScore> results) {
        this.results = results;
    }

    /**
     * @param finished the finished to set
     */
    public void setFinished(boolean finished) {
        this.finished = finished;
    }

   

    
}
