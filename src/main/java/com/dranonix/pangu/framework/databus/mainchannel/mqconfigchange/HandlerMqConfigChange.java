/*
 * Dispatches configuration-change messages to every IHandleDataBusMsg bean whose getHandleType
 * equals the message's operateType. The registry is filled from the Spring context on the first
 * message. It is rebuilt in full whenever an operateType has no entry. For each matching handler,
 * the message's content field is parsed, queueAutoDel from the outer message is copied into it,
 * and the result is passed on as a string.
 */
package com.dranonix.pangu.framework.databus.mainchannel.mqconfigchange;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONPath;
import com.dranonix.pangu.framework.databus.initialization.ChannelContainer;
import com.dranonix.pangu.framework.databus.initialization.MqContainer;
import com.dranonix.pangu.framework.databus.initialization.SrcContainer;
import com.dranonix.pangu.framework.databus.mainchannel.IHandleDataBusMsg;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class HandlerMqConfigChange implements ApplicationContextAware {


	// 存储handleType 所有handle处理类的Map
	private Map<String, List<IHandleDataBusMsg>> handleConfigChangeMsgMap = new ConcurrentHashMap<String, List<IHandleDataBusMsg>>();
	
	private ApplicationContext applicationContext;
	
	@Autowired
	private MqContainer mqContainer;
	
	@Autowired
	private ChannelContainer channelContainer;
	
	@Autowired
	private SrcContainer srcContainer;
	
	/**
	 * @Description  查询handleType对应的handle类
	 * @param  type
	 * @return List<IHandleDataBusMsg>
	 */
	private List<IHandleDataBusMsg> getHandlersByType(String type){
		return handleConfigChangeMsgMap.get(type);
	}
	/**
	 * @Description  注册新的类
	 * @param  handle
	 * @param  handleType
	 * @return void
	 */
	public void registerHandler(IHandleDataBusMsg handle,String handleType){
		// A repeated type appends to the existing list instead of replacing it, so registering the
		// same handler twice makes it run twice.
		if(handleConfigChangeMsgMap.containsKey(handleType)){
			handleConfigChangeMsgMap.get(handleType).add(handle);
		}else{
			List<IHandleDataBusMsg> list = new ArrayList<IHandleDataBusMsg>();
			list.add(handle);
			handleConfigChangeMsgMap.put(handleType, list);
		}
	}
	
	
	public void handleMsg(String msgContent) {
		
		//尚未注册处理类时先初始化
		boolean needInit = handleConfigChangeMsgMap.isEmpty();
		if(needInit){
			initHandleConfigChangeMsgMap();
		}
		JSONObject jo = JSONObject.parseObject(msgContent);
		// A missing or null operateType makes the message a no-op. Example:
		// {"operateType":"modifyThirdConsumer","content":"{...}"} reaches
		// HandlerModifyThirdConsumer.
		if(jo.containsKey("operateType") && null != jo.get("operateType")){
			String operateType = jo.get("operateType").toString();		
			List<IHandleDataBusMsg> handleList = getHandlersByType(operateType);			
			if(null == handleList){
				//未找到对应处理类时重新加载
				handleConfigChangeMsgMap.clear();
				initHandleConfigChangeMsgMap();
				handleList = getHandlersByType(operateType);
			}
			// If the reload still finds no handler, the message is dropped without logging.
			if(null == handleList){
				return;
			}
			for(IHandleDataBusMsg handle : handleList){
				// getString gives the content field as text whether it was sent as a string or an
				// object. Each handler then gets its own parsed copy carrying queueAutoDel.
				JSONObject content = JSONObject.parseObject(jo.getString("content"));
				//将外层的queueAutoDel放入content中
				if(null != jo.get("queueAutoDel")){
					JSONPath.set(content,"queueAutoDel",jo.get("queueAutoDel"));
				}
				handle.handleMsg(content.toString());
			}	
		}
	
	}
	
	public void initHandleConfigChangeMsgMap(){
		Map<String, IHandleDataBusMsg> map = applicationContext.getBeansOfType(IHandleDataBusMsg.class);
		String handleType;
		if(!map.isEmpty()){
			for(IHandleDataBusMsg iHandleDataBusMsg: map.values()){
				// Handlers with an empty type are never registered. Every init run calls them once
				// with an empty string, so a reload caused by an unknown operateType calls them
				// again.
				if(StringUtils.isEmpty(iHandleDataBusMsg.getHandleType())){
					//无处理类型的处理类直接以空字符串调用
					iHandleDataBusMsg.handleMsg("");
				}else{
					handleType = iHandleDataBusMsg.getHandleType();
					this.registerHandler(iHandleDataBusMsg, handleType);
				}	
			}	
		}
	}
	
	@Override
	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		this.applicationContext = applicationContext;
	}

}
