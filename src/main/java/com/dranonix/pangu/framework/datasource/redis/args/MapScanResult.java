package com.dranonix.pangu.framework.datasource.redis.args;

import io.lettuce.core.MapScanCursor;

import java.util.Map;

/**
 * HSCAN的结果
 */
public class MapScanResult {
    /**
     * 游标<br/ >
     * {@link io.lettuce.core.MapScanCursor#getCursor()}:（注：采用{@link io.lettuce.core.MapScanCursor}时有条件）<br />
     * Retrieve the cursor state. Can be also obtained by using the {@link Long} result of the command. This method uses
     * {@link KeyScanCursor#getCursor} to obtain the cursor ID and supports only the numeric cursor Id.
     */
    private String cursor;
    /**
     * 结果{@link io.lettuce.core.MapScanCursor#getMap()}:<br />
     *  Retrieve the Map Result.
     */
    private Map<String, String> results;
    /**
     * 是否已完成{@link io.lettuce.core.MapScanCursor#isFinished()}:<br />
     * Returns {@code true} if the scan is finished and no residual results are in-flight.<br />
     */
    private boolean finished;
    
    /**
     * Copies the cursor id, this page of field/value pairs and the finished flag from one HSCAN
     * step into a plain object, so callers hold no Lettuce type. A null argument throws
     * NullPointerException here.
     */
    public static MapScanResult of(MapScanCursor<String, String> hscan) {
        MapScanResult page = new MapScanResult();
        // The cursor is kept as a string; Redis returns "0" once the whole hash has been walked.
        page.cursor = hscan.getCursor();
        page.results =hscan.getMap();
        page.finished = hscan.isFinished();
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
    public Map<String, String> getResults() {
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
    public void setResults(Map<String, String> results) {
        this.results = results;
    }

    /**
     * @param finished the finished to set
     */
    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    
}
