package com.dranonix.pangu.framework.mq.factory.rabbitmq;

import com.dranonix.pangu.framework.mq.MqListener;

/**  
* @ClassName: RabbitMqConsumeAckListener
* @Description: TODO(RabbitMQ消费者监听(带确认机制))
*/
public abstract class RabbitMqConsumeAckListener implements MqListener{

	/**  
	* <p>Title: onMessage</p>  
	* <p>Description: </p>  
	* @param message
	* @see com.dranonix.pangu.framework.mq.MqListener#onMessage(java.lang.String)  
	*/
	@Override
	public void onMessage(String message) {
	}

	/**
	 * @Description:消息处理
	 * @param message
	 * @param rabbitMqManualConfirm 确认/跳过消息
	 * @param deliveryTag
	 *            ：该消息的index
	 */
	public abstract void onMessageAck(String message, RabbitMqManualConfirm rabbitMqManualConfirm, long deliveryTag);
}
