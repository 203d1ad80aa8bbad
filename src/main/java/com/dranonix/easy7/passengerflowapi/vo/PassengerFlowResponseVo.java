/*
 * Carries an area's entry and exit totals, and both ints default to 0 when unset.
 */
package com.dranonix.easy7.passengerflowapi.vo;

import lombok.Data;

@Data
public class PassengerFlowResponseVo {
    private int vIInNumber;

    private int vIOutNumber;
}
