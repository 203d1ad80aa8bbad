/*
 * Sends one status-report protocol call per adapter driver type, one after another, each through
 * AdapterClientUtil.executeProtocol. Every task targets the same fixed device id, the
 * STANDARD-REPORT-DEVICE-STATUS protocol and the adapter itself. Each task carries the driver
 * type's group id as its parameter and gets a new random task id.
 */
package com.dranonix.easy7.third.part.device.adapter.plugin.tools.device;

import com.dranonix.easy7.third.part.device.adapter.common.AdapterDriverType;
import com.dranonix.easy7.third.part.device.adapter.common.SimpleDeviceDefinition;
import com.dranonix.easy7.third.part.device.adapter.common.controlbus.DeviceTask;
import com.dranonix.easy7.third.part.device.adapter.common.controlbus.SimpleProtocolDefinition;
import com.dranonix.easy7.third.part.device.adapter.plugin.tools.AdapterClientUtil;

import java.util.UUID;

public class ReportDeviceStatus {

    public static void reportDeviceStatus() {

        for( AdapterDriverType adapterDriverType : AdapterDriverType.values( ) ) {

            SimpleDeviceDefinition simpleDeviceDefinition = new SimpleDeviceDefinition( );
            simpleDeviceDefinition.setDeviceId( "ccc5576c-5a26-650f-945b-0b84d94859f9" );

            DeviceTask deviceTask = DeviceTask.builder().taskId(UUID.randomUUID().toString()).simpleDeviceDefinition(simpleDeviceDefinition).simpleProtocolDefinition(
                            SimpleProtocolDefinition.builder().driverType(adapterDriverType).protocolId("STANDARD-REPORT-DEVICE-STATUS").build())
                    .operationAdapter(true).build( );
            deviceTask.simpleParameter( adapterDriverType.getGroupId( ) );

            // The result is discarded, and an exception thrown here ends the loop, so later driver
            // types get no report.
            AdapterClientUtil.executeProtocol( deviceTask );
        }
    }

}
