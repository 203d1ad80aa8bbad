package com.dranonix.easy7.third.part.device.adapter.common;

/**
 * <p>analyse distributed result</p>
 *
 */
public enum ResultClassification {
    // success and finish
    SUCCESS_AND_DONE,
    // success not finish, but has next
    SUCCESS_AND_NEXT,
    // success not finish, but don't has next
    SUCCESS_AND_NONE,
    // failure and finish
    FAILURE_AND_DONE,
    // failure, not finish, but has next
    FAILURE_AND_NEXT,
    // failure, not finish, and don't has next
    FAILURE_AND_NONE
}
