/*
 * Simulates slow asynchronous consumption of one manually confirmed delivery. It logs the thread
 * name and message, sleeps five seconds, then calls manualConfirm with the stored delivery tag and
 * a flag chosen from the message content.
 */
package com.dranonix.pangu.framework.databus.testcontroller;

import com.dranonix.pangu.framework.config.ConfigManager;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.mq.factory.rabbitmq.RabbitMqManualConfirm;

/**
 * Simulate thread asynchronous processing, receive message consumption.
 */
public class TestThread implements Runnable {
    private String msg;
    private RabbitMqManualConfirm rabbitMqManualConfirm;
    private long deliveryTag;

    public TestThread(String msg, RabbitMqManualConfirm rabbitMqManualConfirm, long deliveryTag) {
        this.msg = msg;
        this.rabbitMqManualConfirm = rabbitMqManualConfirm;
        this.deliveryTag = deliveryTag;
    }

    @Override
    public void run() {
        TdLog.error(ConfigManager.getMessage("PROCESS_NAME") + Thread.currentThread().getName());
        TdLog.error("  --onMessageAck str--  " + msg);
        try {
            // The five-second pause stands in for processing time and holds a pool thread for that
            // long.
            Thread.sleep(5000);
            TdLog.error(ConfigManager.getMessage("SLEEP_ENDS"));
        } catch (InterruptedException e) {
            TdLog.error("DATABUSSERVER-ERR-0002",e);
            // Re-sets the interrupt flag after logging; the confirmation below still runs.
            Thread.currentThread().interrupt();
        }
        // The flag is false only for the exact string "aaa"; every other message, including null,
        // gets true.
        if ("aaa".equals(msg)) {
            rabbitMqManualConfirm.manualConfirm(deliveryTag, false);
        } else {
            rabbitMqManualConfirm.manualConfirm(deliveryTag, true);
        }
    }
}
