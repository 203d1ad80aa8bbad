/*
 * Declares the data-bus operations. Messages are sent from a value object, or from a source id,
 * channel name and text, optionally as JSON and with a cascade routing key. Consumers register on
 * a channel with an ICallbackNack or ICallbackAck callback, a receive timeout and an optional
 * thread cap, and each such call returns a String. The interface also adds or removes cascade
 * links and resolves the MQ channel name for a source.
 */
package com.dranonix.pangu.framework.databus.dataexchange;

import com.dranonix.pangu.framework.databus.vo.DataBusParamVo;
import com.dranonix.pangu.framework.databus.vo.SendParamVo;
import com.dranonix.pangu.framework.databus.vo.VoDataInfo;
import com.dranonix.pangu.framework.databus.vo.VoSrcInfo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

/**
 * Data exchange interface
 *
 */
public interface IDataExchange {


    boolean sendMsg(VoDataInfo dataInfo);

    boolean sendMsg(SendParamVo sendParamVo);

    boolean sendMsg(String channelName, String message);

    boolean sendMsg(String srcId, String channelName, String message);

    boolean sendMsgByJson(String srcId, String channelName, String msgObj);

    boolean sendMsgByJson(String srcId, String channelName, String msgObj, String cascadeRoutingKey);

    String receiveMsg(VoDataInfo dataInfo);

    String receiveMsg(DataBusParamVo dataBusParamVo);

    /**
     * ICallbackNack consumers get only the message, while ICallbackAck consumers, as
     * AdapterCallbackAck shows, also receive a confirm handle and delivery tag.
     */
    String receiveMsg(String channelName, ICallbackNack callbackNack, String voiceFileServerID, int receivetimeOut);

    String receiveMsg(String channelName, ICallbackNack callbackNack, String voiceFileServerID, int receivetimeOut,int maxThread);

    String receiveMsg(String srcId, String channelName, ICallbackNack callbackNack, String voiceFileServerID, int receivetimeOut,int maxThread);

    String receiveMsg(String srcId, String channelName, ICallbackNack callbackNack, String voiceFileServerID, int receivetimeOut);

    String receiveMsg(String channelName, ICallbackAck callback, String voiceFileServerID, int receivetimeOut);

    String receiveMsg(String srcId, String channelName, ICallbackAck callbackAck, String clientName, int receivetimeOut);

    String receiveMsg(String channelName, ICallbackAck callback, String voiceFileServerID, int receivetimeOut, int maxThread );

    String receiveMsg(String srcId, String channelName, ICallbackAck callbackAck, String clientName, int receivetimeOut, int maxThread);

    RestApiResultVo addCascade(String pId, String pName, String cId, String cName);

	boolean delCascade(String pId, String pName);

	String getMqChannelName(VoSrcInfo srcInfo);

    /**
     * The domain-message variants take the same arguments as sendMsg(VoDataInfo) and the
     * sendMsgByJson overloads.
     */
    boolean sendMsgByJsonForDomainMessage(String srcId, String channelName, String msgObj);

    boolean sendMsgForDomainMessage(VoDataInfo dataInfo);

    boolean sendMsgByJsonForDomainMessage(String srcId, String channelName, String msgObj, String cascadeRoutingKey);


}
