package com.dranonix.pangu.framework.datasource.redis.args;

import io.lettuce.core.KeyScanCursor;
import io.lettuce.core.ValueScanCursor;

import java.util.List;

/**
 * SCAN、SSCAN结果
 */
public class ScanResult {

    /**
     * 游标<br/ >
     * {@link io.lettuce.core.KeyScanCursor#getCursor()}:（注：采用{@link io.lettuce.core.KeyScanCursor}时有条件）<br />
     * Retrieve the cursor state. Can be also obtained by using the {@link Long} result of the command. This method uses
     * {@link KeyScanCursor#getCursor} to obtain the cursor ID and supports only the numeric cursor Id.
     * 或{@link io.lettuce.core.ValueScanCursor#getCursor()}:（注：采用{@link io.lettuce.core.ValueScanCursor}时有条件）<br/ >
     * Retrieve the cursor state. Can be also obtained by using the {@link Long} result of the command.
     */
    private String cursor;
    /**
     * 结果{@link io.lettuce.core.KeyScanCursor#getKeys()}:<br />
     *  Retrieve the Key Result.
     * 结果{@link io.lettuce.core.ValueScanCursor#getValues()}:<br />
     * Retrieve the Value Result.
     */
    private List<String> results;
    /**
     * 是否已完成{@link io.lettuce.core.KeyScanCursor#isFinished()}:<br />
     * Returns {@code true} if the scan is finished and no residual results are in-flight.<br />
     * {@link io.lettuce.core.ValueScanCursor#isFinished()}:<br />
     * Returns {@code true} if the scan is finished and no residual results are in-flight.
     */
    private boolean finished;
    
    /**
     * Builds a result from one SCAN step. Here results holds only this page's key names. Redis may
     * return an empty page while finished is still false, so callers loop on the flag, not on the
     * list size.
     */
    public static ScanResult of(KeyScanCursor<String> scan) {
        ScanResult page = new ScanResult();
        page.cursor = scan.getCursor();
        page.results =scan.getKeys();
        page.finished = scan.isFinished();
        return page;
    }

    /**
     * Overload for SSCAN: results holds set members instead of key names. Both overloads fill the
     * same three fields, so one caller loop can drive either command.
     */
    public static ScanResult of(ValueScanCursor<String> sscan) {
        ScanResult page = new ScanResult();
        page.cursor = sscan.getCursor();
        page.results =sscan.getValues();
        page.finished = sscan.isFinished();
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
    public List<String> getResults() {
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
    public void setResults(List<String> results) {
        this.results = results;
    }

    /**
     * @param finished the finished to set
     */
    public void setFinished(boolean finished) {
        this.finished = finished;
    }
    
   
}
