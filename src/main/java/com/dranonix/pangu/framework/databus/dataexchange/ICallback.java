package com.dranonix.pangu.framework.databus.dataexchange;

import java.io.Serializable;

/**
 * callback interface
 *
 */
public interface ICallback extends Serializable {

}
