package com.dranonix.pangu.framework.mq;

import com.dranonix.pangu.framework.mq.factory.vo.MqCascadeInfo;
import com.dranonix.pangu.framework.mq.factory.vo.MqConfigInfo;
import com.dranonix.pangu.framework.mq.factory.vo.MqQueryConditions;
import com.dranonix.pangu.framework.mq.factory.vo.MqResult;
import lombok.Data;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeoutException;

/**
 * Abstract MQ instance class, which simplifies the interaction with MQ server.
 * 
 */
@Data
public abstract class MqInstance {
    /** This MQ instant configuration.
     */
    private MqConfigInfo configInfo;

    /** The ID of the MQ instance.
     */
    private String mqInstanceId;

    /** Create an MQ instance.
     *
     * @param mqConfigInfo MQ instance configuration
     * @throws IOException Exception
     * @throws TimeoutException Timeout
     */
    protected abstract void initializeConnection(MqConfigInfo mqConfigInfo) throws IOException, TimeoutException;

    /** Destroy this MQ instance not force.
     */
    public void destroy() {
        // The no-argument form always means a non-forced destroy. Callers that need a forced
        // teardown must call destroy(true) explicitly. Subclasses only implement destroy(boolean),
        // and both entry points then reach the same code, so any cleanup added there covers both.
        // What "force" changes is decided entirely by the subclass. Neither form declares checked
        // exceptions. A subclass implementation must therefore handle or wrap any IOException or
        // TimeoutException from closing the connection, because it cannot pass them on. This
        // differs from MqChannel.destroy, which declares both. Because of this, calling destroy on
        // an instance never requires a try/catch for checked exceptions at the call site.
        // Unchecked exceptions from the subclass still pass through unchanged. @Data also gives
        // this class equals and hashCode over configInfo and mqInstanceId only. Two instances with
        // equal config and ID compare equal whether or not either has been destroyed.
        destroy(false);
    }

    /** Destroy this MQ instance.
     * @param force Destroy-Force
     */
    public abstract void destroy(boolean force);

    /** Establish cascading relationship.
     *
     * @param sourceMqInfo -要级联的MQ信息，含MQ配置，Virtual HostName和Switch InstanceName
     * @param targetMqInfo Target MQ instance object to be cascaded
     * @return null will be returned if the query fails. Returns the query result object for successful query.
     * If the cascade relationship is established successfully, object status name returns success
     * @throws IOException Exception
     */
    protected abstract MqResult addCascade(MqCascadeInfo sourceMqInfo, MqCascadeInfo targetMqInfo) throws IOException;

    /** Query the situation of cascading relationship.
     *
     * @param currentMqInfo Current MQ information, including MQ configuration, V-HostName and Switch InstanceName
     * @param modeType Cascading mode-Standard-Filter-FilterAll
     * @return null will be returned if the query fails. Returns the query result object for successful query.
     * @throws IOException Exception
     */
    protected abstract MqResult getCascade(MqCascadeInfo currentMqInfo, String modeType) throws IOException;

    /** Delete cascade relations.
     *
     * @param currentMqInfo Current MQ information, including MQ configuration, virtual Hostname and switch name
     * @param sourceExchangeName Cascade relation configuration value Source Exchange Name
     * @return null will be returned if the query fails. Returns the query result object for successful query.
     * @throws IOException Exception
     */
    protected abstract MqResult deleteCascade(MqCascadeInfo currentMqInfo, String sourceExchangeName) throws IOException;

    /** Query MQ resource information.
     *
     * @param mqConfigInfo MQ configuration information
     * @param mqQueryConditions Filter conditions
     * @return null will be returned if the query fails. Returns the query result object for successful query.
     * @throws IOException Exception
     */
    protected abstract MqResult getMqResourceInfo(MqConfigInfo mqConfigInfo, MqQueryConditions mqQueryConditions) throws IOException;

    /** Delete MQ channels.
     *
     * @param queryConfigInfo Deletes MQ configuration information
     * @param CIds Delete channel list of MQ
     * @param deleteType Delete type
     * @return null will be returned if the query fails. Returns the query result object for successful query.
     * @throws IOException Exception
     * @throws TimeoutException Time out exception
     */
    protected abstract MqResult deleteChannel(MqConfigInfo queryConfigInfo, List<String> CIds,
                                     MqManager.MQModeType deleteType) throws IOException, TimeoutException;

    /** Fuzzy delete MQ channel.
     *
     * @param queryConfigInfo Query config info object
     * @param CIds Delete channel list of MQ
     * @param deleteType Removal type
     * @return null will be returned if the query fails. Returns the query result object for successful query.
     * @throws IOException Exception
     * @throws TimeoutException Time out exception
     */
    protected abstract MqResult deleteChannelFuzzyMatching(MqConfigInfo queryConfigInfo, List<String> CIds,
                                                  MqManager.MQModeType deleteType) throws IOException, TimeoutException;

    /** Queue binding exchange.
     *
     * @param mqConfigInfo MQ configuration information
     * @param exchange Switch
     * @param queue Queue
     * @param routingKey Routing key
     * @throws TimeoutException Time out exception
     * @throws IOException Exception
     *
     */
    protected abstract void queueBind(MqConfigInfo mqConfigInfo, String exchange, String queue,
                                      String routingKey) throws IOException, TimeoutException;

    /** Verify whether the device can remotely connect to the target MQ.
     *
     * @param mqConfigInfo MQ configuration
     * @throws IOException IOException
     * @throws TimeoutException Time out exception
     */
    protected abstract void checkConnection(MqConfigInfo mqConfigInfo) throws IOException, TimeoutException;

    /** Query MQ theme information.
     *
     * @param mqConfigInfo MQ configuration
     * @param topicList Theme list
     * @return null will be returned if the query fails. Returns the query result object for successful query.
     * @throws IOException Exception
     */
    protected abstract MqResult getTopicBindQueueInfo(MqConfigInfo mqConfigInfo, List<String> topicList) throws IOException;

    /** Query the message count of an MQ queue.
     *
     * @param mqConfigInfo MQ configuration
     * @param queueName Query queue name
     * @return null will be returned if the query fails. Returns the query result object for successful query.
     * @throws IOException Exception
     * @throws TimeoutException Time out exception
     */
    protected abstract MqResult getQueueMessageNum(MqConfigInfo mqConfigInfo, String queueName) throws IOException, TimeoutException;
}
