/*
 * Callback given a channel name and a boolean commit result.
 */
package com.dranonix.pangu.framework.databus.dataexchange;

/**
 * callback transaction
 *
 */
public interface ICallbackTransaction {
    void afterCommit(String channel, boolean commitResult);
}
