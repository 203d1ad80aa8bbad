/*
 * Exposes the data bus operations as HTTP endpoints. These cover sending a message, subscribing
 * with automatic or manual confirmation, creating or deleting a queue, printing the in-memory
 * consumer, resource, channel and MQ containers, and logging a forwarded message. Subscriptions
 * build a DataBusParamVo carrying a callback and pass it to DataBusUtil.receiveMsg. In the manual
 * path, CallbackStrAck hands each delivery to one static five-thread pool shared by every
 * subscription. There, TestThread confirms the delivery later using its delivery tag.
 */
package com.dranonix.pangu.framework.databus.testcontroller;

import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.common.ClientIPUtil;
import com.dranonix.pangu.framework.config.ConfigManager;
import com.dranonix.pangu.framework.databus.dataexchange.ICallbackAck;
import com.dranonix.pangu.framework.databus.dataexchange.ICallbackNack;
import com.dranonix.pangu.framework.databus.initialization.ChannelContainer;
import com.dranonix.pangu.framework.databus.initialization.ConsumerContainer;
import com.dranonix.pangu.framework.databus.initialization.MqContainer;
import com.dranonix.pangu.framework.databus.initialization.SrcContainer;
import com.dranonix.pangu.framework.databus.util.DataBusUtil;
import com.dranonix.pangu.framework.databus.vo.DataBusParamVo;
import com.dranonix.pangu.framework.databus.vo.SendParamVo;
import com.dranonix.pangu.framework.databus.vo.VoCreateChannelParam;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.mq.factory.rabbitmq.RabbitMqManualConfirm;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import io.swagger.annotations.ApiOperation;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.net.UnknownHostException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

public class TestSendAndReceive {

    /**
     * Thread pool
     */
    private static ExecutorService fixedThreadPool = Executors.newFixedThreadPool(5);

    /**
     * Send a message to the Rabbit MQ server
     * @param sendParamVo: Payload model
     * @return message
     */
    @ApiOperation(value = "mq send message", notes = "mq send message")
    @PostMapping(value = "/sendMsg")
    @TDRequiresAllPermissions
    public RestApiResultVo sendMsg(HttpServletRequest request, HttpServletResponse response,
                                   @RequestBody SendParamVo sendParamVo) {
        // Create return result
        RestApiResultVo ret = new RestApiResultVo();

        // Success is set right after sendMsg returns, so the response reports success whenever the
        // call completes without throwing.
        DataBusUtil.sendMsg(sendParamVo);
        ret.setSuccess();
        return ret;
    }

    /**
     * Subscribe to messages with manual confirmation
     */
    @ApiOperation(value = "mq subscription message", notes = "mq subscription message")
    @PostMapping(value = "/receiveMsgAck")
    @TDRequiresAllPermissions
    public RestApiResultVo receiveMsgAck(@RequestBody DataBusParamVo dataBusParamVo) {
        RestApiResultVo resultVo = new RestApiResultVo();
        // The ack callback is attached before receiveMsg is called, so it is already part of the
        // parameters when the subscription is registered, tagged with the request's source ID.
        dataBusParamVo.setAckCallBack(new CallbackStrAck(dataBusParamVo.getSSrcId()));
        String ret = DataBusUtil.receiveMsg(dataBusParamVo);
        // The string returned by receiveMsg becomes the response status code as-is and is also
        // written to the log.
        resultVo.setStatusCode(ret);
        TdLog.info(ret);
        return resultVo;
    }

    /**
     * Subscribe to messages with automatic confirmation
     */
    @ApiOperation(value = "mq subscription message automatic confirmation", notes = "mq subscription message " +
            "automatic confirmation")
    @PostMapping(value = "/receiveMsg")
    @TDRequiresAllPermissions
    public RestApiResultVo receiveMsg(@RequestBody TestDataBusParamVo testDataBusParamVo) {
        RestApiResultVo resultVo = new RestApiResultVo();
        // The five request fields are copied one by one into a DataBusParamVo, the type
        // DataBusUtil.receiveMsg takes; any field not copied here keeps its default.
        DataBusParamVo dataBusParamVo = new DataBusParamVo();
        dataBusParamVo.setConsumerId(testDataBusParamVo.getConsumerId());
        dataBusParamVo.setPrefetchCount(testDataBusParamVo.getPrefetchCount());
        dataBusParamVo.setQueueShareFlg(testDataBusParamVo.getQueueShareFlg());
        dataBusParamVo.setSRoutingKey(testDataBusParamVo.getSRoutingKey());
        dataBusParamVo.setSSrcId(testDataBusParamVo.getSSrcId());
        // The source ID is read back from the object just filled, so it equals the request's
        // sSrcId.
        dataBusParamVo.setCallBack(new CallbackStr(dataBusParamVo.getSSrcId()));
        String ret = DataBusUtil.receiveMsg(dataBusParamVo);
        resultVo.setStatusCode(ret);
        TdLog.info(ret);
        return resultVo;
    }

    /**
     * Subscribe to the consumption callback
     */
    public class CallbackStr implements ICallbackNack<String> {

        /**
         * Used only as the prefix of each logged message.
         */
        private String srcId;

        public CallbackStr(String srcId) {
            this.srcId = srcId;
        }

        @Override
        public void onMessage(String msg) {
            // Each received message is logged at error level as "<srcId>  --onMessage str--
            // <msg>"; no confirmation step is involved on this path.
            TdLog.error(srcId + "  --onMessage str--  " + msg);
        }
    }

    /**
     * Subscribe to the consumption callback
     */
    public class CallbackStrAck implements ICallbackAck<String> {

        private String srcId;
        private boolean flag;

        public CallbackStrAck(String srcId) {
            this.srcId = srcId;
        }

        /**
         * The delivery is queued on the shared fixed pool and this method returns at once, so
         * confirmation happens later on a pool thread. With five threads and five seconds of sleep
         * in each task, ten messages arriving together have the second five confirmed after
         * roughly ten seconds; extra tasks wait in the pool's unbounded queue.
         */
        @Override
        public void onMessageAck(String msg, RabbitMqManualConfirm rabbitMqManualConfirm, long deliveryTag) {

            // Open thread, call asynchronously
            fixedThreadPool.execute(new TestThread(msg, rabbitMqManualConfirm, deliveryTag));
        }
    }

    /**
     * Log a forwarded message together with the local and client IP
     */
    @PostMapping(value = "/thirdForward")
    @TDRequiresAllPermissions
    public void thirdForward(HttpServletRequest request, HttpServletResponse response, @RequestBody String msg) {
        try {
            // An empty or null body is logged and the method returns before decoding or looking up
            // any address.
            if (StringUtils.isEmpty(msg)) {
                TdLog.info(ConfigManager.getMessage("TESTSENDANDRECEIVE_167"));
                return;
            }
            // URL decoding turns percent escapes and '+' into characters, so a body of "a%20b+c"
            // becomes "a b c".
            msg = URLDecoder.decode(msg, "UTF-8");
        } catch (Exception e) {
            // A decoding failure is logged and processing continues with the undecoded body.
            TdLog.info("DATABUS-ERR-0000",e);
        }

        // Stays null if the local host lookup fails, in which case the log line begins with
        // "null".
        String ip = null;
        try {
            InetAddress addr = InetAddress.getLocalHost();
            ip = addr.getHostAddress().toString(); // Get IP address
        } catch (UnknownHostException e) {
            TdLog.error("DATABUSSERVER-ERR-0002",e);
        }

        // The client address is taken from the incoming request, independent of the local host
        // lookup above.
        String clientIP = ClientIPUtil.getClientIp(request);
        try {
            // A failure while building or writing this log line is caught, so the endpoint still
            // returns normally.
            TdLog.info(ip + ConfigManager.getMessage("TESTSENDANDRECEIVE_183") + clientIP + "-----msg----- " +
                    msg);
        } catch (Exception e) {
            TdLog.error("DATABUSSERVER-ERR-0002",e);
        }
    }

    /**
     * View the consumption information in memory
     */
    @GetMapping(value = "/printConsumer")
    @TDRequiresAllPermissions
    public void printConsumer(HttpServletRequest request, HttpServletResponse response) {
        // This and the three print endpoints below return nothing to the caller; they only trigger
        // each container's own print method.
        ConsumerContainer.printConsumers();
    }

    /**
     * View the resource information in the memory
     */
    @GetMapping(value = "/printSrcInfo")
    @TDRequiresAllPermissions
    public void printSrcInfo(HttpServletRequest request, HttpServletResponse response) {
        SrcContainer.printSrcInfo();
    }

    /**
     * View the channel information in the memory
     */
    @GetMapping(value = "/printChannelInfo")
    @TDRequiresAllPermissions
    public void printChannelInfo(HttpServletRequest request, HttpServletResponse response) {
        ChannelContainer.printChannelInfo();
    }


    /**
     * View the mq information in the memory
     */
    @GetMapping(value = "/printMqInfo")
    @TDRequiresAllPermissions
    public void printMqInfo(HttpServletRequest request, HttpServletResponse response) {
        MqContainer.printMqInfo();
    }

    /**
     * Create a channel and queue and bind them
     */
    @PostMapping(value = "/createChannelQueueAndBind")
    @TDRequiresAllPermissions
    public boolean createChannelQueueAndBind(HttpServletRequest request, HttpServletResponse response,
                                             @RequestBody VoCreateChannelParam voCreateChannelParam) {
        // The boolean from DataBusUtil is returned directly as the response body.
        return DataBusUtil.createChannelQueueAndBind(voCreateChannelParam);
    }

    /**
     * Delete the queue
     */
    @PostMapping(value = "/deleteQueue")
    @TDRequiresAllPermissions
    public boolean deleteQueue(HttpServletRequest request, HttpServletResponse response, @RequestParam String srcId,
                               @RequestParam String queueName) {
        // Both the source ID and the queue name come from request parameters rather than a JSON
        // body.
        return DataBusUtil.deleteQueue(srcId, queueName);
    }

}
