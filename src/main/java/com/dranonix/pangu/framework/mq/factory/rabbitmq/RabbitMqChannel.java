/*
 * Base RabbitMQ channel that opens its AMQP channel through RabbitMqSessionPool and lets
 * subclasses declare their queues and exchanges in createModel. It turns message options into AMQP
 * properties before handing off to an abstract send. It also recovers channels that the server
 * closes. A shutdown listener on each channel records the channel id in a class-wide list, and the
 * first such event starts a daemon thread that periodically closes, recreates and re-subscribes
 * every recorded channel through MqManager. createChannelModel is a separate one-shot path that
 * declares and binds on a fresh connection and then closes it again.
 */
package com.dranonix.pangu.framework.mq.factory.rabbitmq;

import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ShutdownListener;
import com.rabbitmq.client.ShutdownSignalException;
import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.mq.MqChannel;
import com.dranonix.pangu.framework.mq.MqInstance;
import com.dranonix.pangu.framework.mq.MqListener;
import com.dranonix.pangu.framework.mq.MqManager;
import com.dranonix.pangu.framework.mq.factory.vo.MqChannelConfigInfo;
import com.dranonix.pangu.framework.mq.factory.rabbitmq.util.RabbitMqConstants;
import com.dranonix.pangu.framework.mq.factory.vo.MqConfigInfo;
import com.dranonix.pangu.framework.mq.factory.vo.MqConsumerConfigInfo;
import com.dranonix.pangu.framework.mq.factory.vo.MqMessageConfigInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeoutException;

import org.apache.commons.lang.StringUtils;

/**
* @ClassName: RabbitMqChannel
* @Description: TODO(RabbitMQ通道实现)
*/  
@TdClassLog
public abstract class RabbitMqChannel extends MqChannel {
	/**
	 * * 通道 
	 */
	private Channel channel = null;

	/** 关闭的通道 */
	private static List<String> closeChannel = new CopyOnWriteArrayList<String>();
	
	/** 关闭的通道监控是否启动标识 */
	private static boolean closeChannelFlag = false;
	
	/**  
	* <p>Title: createChannel</p>  
	* <p>Description: </p>  
	* @param mqInstance
	* @param channelName
	* @param channelConfigInfo
	* @throws IOException
	* @see com.dranonix.pangu.framework.mq.MqChannel#createChannel(com.dranonix.pangu.framework.mq.MqInstance, java.lang.String, com.dranonix.pangu.framework.mq.factory.vo.MqChannelConfigInfo)  
	*/
	public void createChannel(MqInstance mqInstance, String channelName, MqChannelConfigInfo channelConfigInfo)
			throws IOException {
		// Name, instance id and config are stored before the channel is opened, because the
		// reconnect thread later reads them back through getChannelName, getMqInstanceId and
		// getChannelConfigInfo to rebuild this channel.
		this.setChannelName(channelName);
		this.setMqInstanceId(mqInstance.getMqInstanceId());
		this.setChannelConfigInfo(channelConfigInfo);
		channel = RabbitMqSessionPool.createChannel(mqInstance.getMqInstanceId(), this.getMqChannelId());

		// A null result skips both the shutdown listener and createModel, leaving this object with
		// no channel.
		if (null != channel) {
			// The listener is attached before createModel, so a close caused by a failing
			// declaration is also reported.
			channel.addShutdownListener(new ShutdownListener() {
				@Override
				public void shutdownCompleted(ShutdownSignalException cause) {
					String message = cause.getMessage();
					// Only soft (channel-level) closes that carry a message are handled;
					// connection-level hard errors and empty messages are ignored here.
					if (!cause.isHardError() && StringUtils.isNotEmpty(message)) {
						// Closes whose text shows a normal reply or a clean shutdown are not
						// treated as failures, such as the close() the reconnect thread itself
						// issues on the old channel, so recovery does not trigger itself again.
						if (message.contains("reply-code=200") || message.contains("reply-text=OK")
								|| message.contains("clean channel shutdown")) {
							return;
						}

						// After logging, the channel id is queued in the shared copy-on-write
						// list. This lets the monitor thread iterate a snapshot while listener
						// threads keep adding ids.
						TdLog.error("MQ-ERR-0006", message, cause.isHardError());
						// 服务端通道被关闭
						closeChannel.add(getMqChannelId());
						
						// 启动通道监控重连线程
                        if(!closeChannelFlag){
                            // Double-checked start: the outer test skips locking once the monitor
                            // is running, and the inner test under the class lock keeps two
                            // concurrent shutdowns from both starting a thread.
                            synchronized(RabbitMqChannel.class){
                                if(!closeChannelFlag){
                                    // Although started from this instance, the loop reads only the
                                    // static list and MqManager, so it serves every
                                    // RabbitMqChannel.
                                    Thread monitorThread = new Thread( () -> monitorCloseChannel());
                                    // Daemon, so this endless loop does not keep the JVM alive.
                                    monitorThread.setDaemon(true);
                                    monitorThread.start();
                                    closeChannelFlag = true;
                                }
                            }
                        }
					}
				}
			});
			createModel();
		}
	}
	
	/**
	* @Title: monitorCloseChannel
	* @Description: 开启通道监控，定时检测，关闭通道，并重连。
	* @return void
	* @throws
	*/
	private void monitorCloseChannel() {
		// Runs for the life of the process: each pass handles every queued id, then sleeps.
		while (true) {
			if (null != closeChannel && !closeChannel.isEmpty()) {
				// Processed ids are removed together after the pass. An exception anywhere in the
				// pass skips removeAll, so every queued id, including ones already rebuilt, is
				// retried after the next sleep.
				List<String> channelIdList = new ArrayList<String>();
				try {
					for (String channelId : closeChannel) {
						// Ids whose channel or instance is no longer registered in MqManager still
						// reach channelIdList below, so they are simply dropped from the queue.
						MqChannel mqChannel = MqManager.getMqChannel(channelId);
						if (null != mqChannel) {
							MqInstance mqInstance = MqManager.getMqInstance(mqChannel.getMqInstanceId());
							if (null != mqInstance) {
								// 重连清理失效通道(并未关闭连接池)
								try {
									// The old channel is closed first; a failure is only logged
									// and the rebuild still goes ahead.
									mqChannel.getChannel().close();
								} catch (Exception e) {
									TdLog.error("MQ-ERR-0000", e);
								}
								
								// 重建通道
								TdLog.info("MQ-INF-0006", mqChannel.getChannelName());
								// createChannel opens a new channel, attaches a fresh shutdown
								// listener and reruns createModel, so the rebuilt channel is
								// itself watched.
								mqChannel.createChannel(mqInstance, mqChannel.getChannelName(),
										mqChannel.getChannelConfigInfo());

								// 重新注册消息消费者
								Map<String, MqConsumerConfigInfo> mqConsumerMap = MqManager
										.getAllMqConsumer();
								// Every consumer registered in MqManager is scanned, and only
								// those whose channel id matches are added again, since consumers
								// on a closed channel end with it.
								for (MqConsumerConfigInfo mqConsumerConfigInfo : mqConsumerMap.values()) {
									if (channelId.equals(mqConsumerConfigInfo.getChannelId())) {
										// 重新注册监听器
										mqChannel.addListener(mqConsumerConfigInfo.getMqListener(),
												mqConsumerConfigInfo.getListenerConfigInfo(),
												mqConsumerConfigInfo.getConsumerId());
									}
								}
							}
						}
						channelIdList.add(channelId);
					}
					closeChannel.removeAll(channelIdList);
				} catch (Exception e) {
					TdLog.error("MQ-ERR-0004", e);
				}
			}
			// 10秒检测一次
			try {
				Thread.sleep(RabbitMqConstants.RABBITMQ_CHANNEL_CLOSE_INTERVAL_TIME);
			} catch (Exception e) {
				TdLog.error("MQ-ERR-0005", e);
				Thread.currentThread().interrupt();
			}
		}
	}
	
	/**
	 * @throws IOException 
	* @Title: createModel
	* @Description: 创建模式(通道)
	* @param @throws IOException
	* @return void
	* @throws
	*/
	public abstract void createModel() throws IOException;

	/**  
	* <p>Title: send</p>  
	* <p>Description: </p>  
	* @param message
	* @throws IOException
	* @throws InterruptedException
	* @see com.dranonix.pangu.framework.mq.MqChannel#send(java.lang.String)  
	*/
	public void send(String message) throws IOException, InterruptedException {
		// A null config makes the overload below build no properties at all.
		send(message, null);
	}

	/**  
	* <p>Title: send</p>  
	* <p>Description: </p>  
	* @param message
	* @param messageConfigInfo
	* @throws IOException
	* @throws InterruptedException
	* @see com.dranonix.pangu.framework.mq.MqChannel#send(java.lang.String, com.dranonix.pangu.framework.mq.factory.vo.MqMessageConfigInfo)  
	*/
	public void send(String message, MqMessageConfigInfo messageConfigInfo) throws IOException, InterruptedException {
		// Properties are built only when a config is given; otherwise null is passed on to the
		// subclass send.
		AMQP.BasicProperties.Builder builder = null;

		if (null != messageConfigInfo) {
			builder = new AMQP.BasicProperties.Builder();

			// 有效时间，单位毫秒
			if (null != messageConfigInfo.getValidTime()) {
				// The expiration is sent as a string, so a valid time of 5000 becomes "5000".
				builder.expiration(messageConfigInfo.getValidTime().toString());
			}

			// 是否持久化
			if (messageConfigInfo.isPersistence()) {
				builder.deliveryMode(RabbitMqConstants.MESSAGE_PERSISTENCE);
			}

			// 优先级
			if (messageConfigInfo.getPriority() > 0 && messageConfigInfo.getPriority() <= RabbitMqConstants.RABBITMQ_MAX_PRIORITY) {
				builder.priority(messageConfigInfo.getPriority());
			}
		}

		send(message, (builder != null ? builder.build() : null), messageConfigInfo);
	}

	public abstract void send(String message, AMQP.BasicProperties basicProperties,
			MqMessageConfigInfo messageConfigInfo) throws IOException, InterruptedException;

	/**  
	* <p>Title: addListener</p>  
	* <p>Description: </p>  
	* @param mqListener
	* @return
	* @throws IOException
	* @see com.dranonix.pangu.framework.mq.MqChannel#addListener(com.dranonix.pangu.framework.mq.MqListener)  
	*/
	public String addListener(MqListener mqListener) throws IOException {
		// Delegates to the two-argument overload with no listener configuration.
		return addListener(mqListener, null);
	}

	/**  
	* <p>Title: destroy</p>  
	* <p>Description: </p>  
	* @throws IOException
	* @throws TimeoutException
	* @see com.dranonix.pangu.framework.mq.MqChannel#destroy()  
	*/
	public void destroy() throws IOException, TimeoutException {
		// Closing is delegated to the session pool, which receives this whole object.
		RabbitMqSessionPool.closeChannel(this);
	}

	/**  
	* <p>Title: destroyListener</p>  
	* <p>Description: </p>  
	* @param listenerId
	* @throws IOException
	* @see com.dranonix.pangu.framework.mq.MqChannel#destroyListener(java.lang.String)  
	*/
	public void destroyListener(String listenerId) throws IOException {
		if (null != channel) {
			if (StringUtils.isNotEmpty(listenerId)) {
				// The listener id serves as the consumer tag to cancel. The MqManager consumer
				// entry under the same key is removed only after the cancel succeeds, so a failed
				// cancel leaves it registered for reconnection. A null channel or empty id does
				// nothing.
				channel.basicCancel(listenerId);
				MqManager.getAllMqConsumer().remove(listenerId);
			}
		}
	}

	/**  
	* <p>Title: getChannel</p>  
	* <p>Description: </p>  
	* @return  
	* @see com.dranonix.pangu.framework.mq.MqChannel#getChannel()  
	*/
	public Channel getChannel() {
		return channel;
	}

	/**  
	* <p>Title: createChannelModel</p>  
	* <p>Description: </p>  
	* @param configInfo
	* @param channelName
	* @param channelConfigInfo
	* @param topicName
	* @param routingKey
	* @throws IOException
	* @throws TimeoutException
	* @see com.dranonix.pangu.framework.mq.MqChannel#createChannelModel(com.dranonix.pangu.framework.mq.factory.vo.MqConfigInfo, java.lang.String, com.dranonix.pangu.framework.mq.factory.vo.MqChannelConfigInfo, java.lang.String, java.lang.String)  
	*/
	public void createChannelModel(MqConfigInfo configInfo, String channelName,
			MqChannelConfigInfo channelConfigInfo, String topicName, String routingKey)
			throws IOException, TimeoutException {
		// Unlike createChannel, this path opens its own unpooled connection, then declares, binds,
		// and closes both channel and connection before returning.
		Connection connection = null;
		this.setChannelConfigInfo(channelConfigInfo);
		this.setChannelName(channelName);
		
		try {
			// 新建连接
			connection = RabbitMqConnectionPool.getConnection(configInfo);
			// The field itself is replaced, so after return this object refers to the closed
			// declaration channel.
			channel = connection.createChannel();
			
			// createModel runs on the temporary channel so that the subclass declarations exist
			// before the bindings below.
			createModel();
			
			if(StringUtils.isNotBlank(topicName)) {
				// Each comma-separated key gives one binding of the queue named channelName to
				// exchange topicName; "a.b,c" binds with a.b and with c. Keys are not trimmed, and
				// a blank topic skips binding entirely.
				String[] routingKeyArr = routingKey.split(",");
				for(String key : routingKeyArr) {
					channel.queueBind(channelName, topicName, key);
				}
			} 
		} finally {
			// Close failures are only logged, so they never hide an exception from the try block;
			// the channel is closed before its connection.
			if (null != channel) {
				try {
					channel.close();
				} catch (Exception e) {
					TdLog.error("MQ-ERR-0000", e);
				}
			}
			
			if (null != connection) {
				try {
					connection.close();
				} catch (Exception e) {
					TdLog.error("MQ-ERR-0003", e);
				}
			}	
		}
	}
	
	public void setChannel(final Channel channel) {
		this.channel = channel;
	}
	
	/**  
	* <p>Title: equals</p>  
	* <p>Description: </p>  
	* @param o
	* @return  
	* @see com.dranonix.pangu.framework.mq.MqChannel#equals(java.lang.Object)  
	*/
	@Override
	public boolean equals(final Object o) {
		// Equality, like hashCode, compares only the wrapped channel; name, instance id and config
		// are ignored.
		if (o == this) return true;
		if (!(o instanceof RabbitMqChannel)) return false;
		final RabbitMqChannel other = (RabbitMqChannel) o;
		// canEqual lets a subclass that overrides it refuse equality with a plain RabbitMqChannel,
		// keeping the relation symmetric.
		if (!other.canEqual(this)) return false;
		final Object this$channel = this.getChannel();
		final Object other$channel = other.getChannel();
		if (this$channel == null ? other$channel != null : !this$channel.equals(other$channel)) return false;
		return true;
	}
	
	/**  
	* <p>Title: canEqual</p>  
	* <p>Description: </p>  
	* @param other
	* @return  
	* @see com.dranonix.pangu.framework.mq.MqChannel#canEqual(java.lang.Object)  
	*/
	@Override
	protected boolean canEqual(final Object other) {
		return other instanceof RabbitMqChannel;
	}
	
	/**  
	* <p>Title: hashCode</p>  
	* <p>Description: </p>  
	* @return  
	* @see com.dranonix.pangu.framework.mq.MqChannel#hashCode()  
	*/
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $channel = this.getChannel();
		// With no channel the result is 1 * 59 + 43 = 102.
		result = result * PRIME + ($channel == null ? 43 : $channel.hashCode());
		return result;
	}
	
	/**  
	* <p>Title: toString</p>  
	* <p>Description: </p>  
	* @return  
	* @see com.dranonix.pangu.framework.mq.MqChannel#toString()  
	*/
	@Override
	public String toString() {
		return "RabbitMqChannel(channel=" + this.getChannel() + ")";
	}
}
