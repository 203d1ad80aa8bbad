/*
 * Sends TV-wall control commands as JSON protocol messages to a middleware adapter. Each public
 * operation follows the same steps. It checks the required fields of the RpcAgreementVo, then gets
 * the adapter IP, port and middleware device id through getAdapterAndZjj; startVideo also calls
 * getProtocolCallParametersVo for the source channel. A set* helper then fills a named protocol
 * template using JSONPath, and callingProtocol sends the result to DevCtlProtManagerService with
 * the caller's token header. A missing input or a failed lookup ends the call early with an error
 * code in RestApiResultVo, not an exception.
 */
package com.dranonix.pangu.framework.grpc.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONPath;
import com.dranonix.easy7.device.hostapi.vo.ChannelInfoVo;
import com.dranonix.easy7.device.hostapi.vo.DeviceDetailVo;
import com.dranonix.easy7.device.hostapi.vo.MiddlewareInfoVo;
import com.dranonix.easy7.device.hostapi.vo.MsAdapterInfoVo;
import com.dranonix.easy7.device.hostapi.vo.VideoHostInfoVo;
import com.dranonix.easy7.device.middlewareapi.vo.MsAdapterResultVo;
import com.dranonix.pangu.framework.controlbus.vo.VoRpcServer;
import com.dranonix.pangu.framework.devctl.service.DevCtlProtManagerService;
import com.dranonix.pangu.framework.devctl.utils.CtlProtUtil;
import com.dranonix.pangu.framework.devctl.vo.DataInfoVo;
import com.dranonix.pangu.framework.grpc.service.TvGrpcServer;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.sdk.api.remote.IDeviceInfoSupplyExtRemote;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceIdListVo;
import com.dranonix.pangu.framework.sdk.api.vo.ProtocolCallParametersVo;
import com.dranonix.pangu.framework.sdk.api.vo.RpcAgreementVo;
import com.dranonix.pangu.framework.server.service.device.DeviceNewService;
import com.dranonix.pangu.framework.server.service.device.DeviceService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class TvGrpcServerImpl implements TvGrpcServer{
	/**
	 * Only callingProtocol reads this, to copy the token header of the request being served into
	 * the outgoing call.
	 */
	@Resource
	private HttpServletRequest request;
	/**
	 * Receives every protocol message built here; callingProtocol is its only caller in this
	 * class.
	 */
	@Autowired
	private DevCtlProtManagerService devCtlProtManagerService;
	
	@Autowired
	@Lazy
    private IDeviceInfoSupplyExtRemote iDeviceInfoSupplyExtRemote;

	/**
	 * Queried only by getProtocolCallParameters, when a request names a device but no channel.
	 */
	@Autowired
	private DeviceNewService deviceNewService;
	
	/**
	 * Queried only by getAdapterAndZjj, to find the middleware record whose sDeviceId becomes the
	 * router id of each message.
	 */
	@Autowired
	private DeviceService deviceService;

	/**
	 * The middleware id, tvCh and templateId are checked before any remote lookup, so a request
	 * missing one of them makes no network calls. The middleware device id resolved by
	 * getAdapterAndZjj becomes the router id of the tv_start_switch message.
	 */
	@Override
	public RestApiResultVo startSwitch(RpcAgreementVo rpcAgreementVo) {
		if(StringUtils.isEmpty(rpcAgreementVo.getMiddlewareInfoSId())) {
			return RestApiResultVo.error("API-COMMON-ERR-MIDDLEWAREINFOSID-ERROR");
		}
		if(null==rpcAgreementVo.getTvCh()) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-TVCH-NULL");
		}
		if(StringUtils.isEmpty(rpcAgreementVo.getTemplateId())) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-TEMPID-NULL");
		}
		ProtocolCallParametersVo protocolCallParameters=getAdapterAndZjj(rpcAgreementVo);
		// Spring's StringUtils.isEmpty(Object) is true for null or an empty String, so for this
		// object it acts as a null check. getAdapterAndZjj returns null when no adapter or
		// middleware record is found.
		if(StringUtils.isEmpty(protocolCallParameters)) {
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
		}
		JSONObject  protocolTemplate=setStartSwitch(protocolCallParameters.getMiddlewareInfoDeviceId(), rpcAgreementVo.getTvCh(), rpcAgreementVo.getTemplateId());
		if(null==protocolTemplate) {
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
		}
		return callingProtocol(protocolTemplate, protocolCallParameters);
	}
	
	/**
	 * Loads the tv_start_switch template and writes the router id, channel and template id into it
	 * with JSONPath, which changes the returned object in place. Returns null when no template
	 * exists under that id, and the caller turns that into the PROTOCOLTEMPLATE error.
	 */
	public JSONObject setStartSwitch(String msId,Integer tvCh,String templateId) {
		
		JSONObject  tvObject=CtlProtUtil.getProtById("tv_start_switch");
		if(StringUtils.isEmpty(tvObject)) {
			return null;
		}
		JSONPath.set(tvObject, "content.router_id", msId);
		JSONPath.set(tvObject, "content.param.tv_ch", tvCh);
		JSONPath.set(tvObject, "content.param.template_id", templateId);
		
		return tvObject;
	}
	
	/**
	 * Follows the startSwitch flow without a template id; only the middleware id and tvCh are
	 * required.
	 */
	@Override
	public RestApiResultVo stopSwitch(RpcAgreementVo rpcAgreementVo) {
		if(StringUtils.isEmpty(rpcAgreementVo.getMiddlewareInfoSId())) {
			return RestApiResultVo.error("API-COMMON-ERR-MIDDLEWAREINFOSID-ERROR");
		}
		if(null==rpcAgreementVo.getTvCh()) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-TVCH-NULL");
		}
		
		ProtocolCallParametersVo protocolCallParameters=getAdapterAndZjj(rpcAgreementVo);
		if(StringUtils.isEmpty(protocolCallParameters)) {
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
		}
		JSONObject  protocolTemplate=setStopSwitch(protocolCallParameters.getMiddlewareInfoDeviceId(), rpcAgreementVo.getTvCh());
		if(null==protocolTemplate) {
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
		}
		return callingProtocol(protocolTemplate, protocolCallParameters);
	}
	
	/**
	 * Fills tv_stop_switch with the router id and channel; returns null when the template is
	 * absent.
	 */
	public JSONObject setStopSwitch(String msId,Integer tvCh) {
		
		JSONObject  tvObject=CtlProtUtil.getProtById("tv_stop_switch");
		if(StringUtils.isEmpty(tvObject)) {
			return null;
		}
		JSONPath.set(tvObject, "content.router_id", msId);
		JSONPath.set(tvObject, "content.param.tv_ch", tvCh);
		
		return tvObject;
	}
	
	/**
	 * Also requires pause. No range check is made here; the Integer goes into the message
	 * unchanged.
	 */
	@Override
	public RestApiResultVo pauseSwitch(RpcAgreementVo rpcAgreementVo) {
		if(StringUtils.isEmpty(rpcAgreementVo.getMiddlewareInfoSId())) {
			return RestApiResultVo.error("API-COMMON-ERR-MIDDLEWAREINFOSID-ERROR");
		}
		if(null==rpcAgreementVo.getTvCh()) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-TVCH-NULL");
		}
		if(null==rpcAgreementVo.getPause()) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-PAUSE-NULL");
		}
		ProtocolCallParametersVo protocolCallParameters=getAdapterAndZjj(rpcAgreementVo);
		if(StringUtils.isEmpty(protocolCallParameters)) {
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
		}
		JSONObject  protocolTemplate=setPauseSwitch(protocolCallParameters.getMiddlewareInfoDeviceId(),rpcAgreementVo.getTvCh(), rpcAgreementVo.getPause());
		if(null==protocolTemplate) {
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
		}
		return callingProtocol(protocolTemplate, protocolCallParameters);
	}
	
	/**
	 * Writes router id, channel and pause into tv_pause_switch; returns null when that template is
	 * missing.
	 */
	public JSONObject setPauseSwitch(String msId,Integer tvCh,Integer pause) {
		
		JSONObject  tvObject=CtlProtUtil.getProtById("tv_pause_switch");
		if(StringUtils.isEmpty(tvObject)) {
			return null;
		}
		JSONPath.set(tvObject, "content.router_id", msId);
		JSONPath.set(tvObject, "content.param.tv_ch", tvCh);
		JSONPath.set(tvObject, "content.param.pause", pause);
		
		return tvObject;
	}

	/**
	 * Needs only the middleware id, because the message carries nothing but the router id.
	 */
	@Override
	public RestApiResultVo reloadConfig(RpcAgreementVo rpcAgreementVo) {
		if(StringUtils.isEmpty(rpcAgreementVo.getMiddlewareInfoSId())) {
			return RestApiResultVo.error("API-COMMON-ERR-MIDDLEWAREINFOSID-ERROR");
		}
		ProtocolCallParametersVo protocolCallParameters=getAdapterAndZjj(rpcAgreementVo);
		if(StringUtils.isEmpty(protocolCallParameters)) {
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
		}
		JSONObject  protocolTemplate=setReloadConfig(protocolCallParameters.getMiddlewareInfoDeviceId());
		if(null==protocolTemplate) {
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
		}
		return callingProtocol(protocolTemplate, protocolCallParameters);
	}
	
	/**
	 * Sets only content.router_id on tv_reload_config.
	 */
	public JSONObject setReloadConfig(String msId) {
		
		JSONObject  tvObject=CtlProtUtil.getProtById("tv_reload_config");
		if(StringUtils.isEmpty(tvObject)) {
			return null;
		}
		JSONPath.set(tvObject, "content.router_id", msId);
		
		return tvObject;
	}

	
	/**
	 * Needs two lookups. getProtocolCallParametersVo resolves the source channel: its host id,
	 * channel number, its own middleware id and adapter. getAdapterAndZjj resolves the middleware
	 * named in the request. The message is routed to the requested middleware, while sup_id
	 * carries the channel's middleware. callingProtocol still sends it to the adapter address
	 * taken from the channel lookup.
	 */
	@Override
	public RestApiResultVo startVideo(RpcAgreementVo rpcAgreementVo) {
		if(StringUtils.isEmpty(rpcAgreementVo.getMiddlewareInfoSId())) {
			return RestApiResultVo.error("API-COMMON-ERR-MIDDLEWAREINFOSID-ERROR");
		}
		if(StringUtils.isEmpty(rpcAgreementVo.getChannelSid())) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
		}
		if(null==rpcAgreementVo.getTvCh()) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-TVCH-NULL");
		}
		if(null==rpcAgreementVo.getDataType()) {
			return RestApiResultVo.error("API-COMMON-ERR-DATA-TYPE-NULL");
		}
		// Because channelSid was checked non-empty above, getProtocolCallParametersVo takes its
		// channel-id branch here.
		ProtocolCallParametersVo protocolCallParameters=getProtocolCallParametersVo(rpcAgreementVo);
		if(StringUtils.isEmpty(protocolCallParameters)) {
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
		}
		
		ProtocolCallParametersVo protocolCallParametersZjj=getAdapterAndZjj(rpcAgreementVo);
		if(StringUtils.isEmpty(protocolCallParametersZjj)) {
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
		}
		
		// Argument order matters. The first id (the channel's middleware) ends up in sup_id, and
		// the last (the requested middleware) ends up in router_id.
		JSONObject  protocolTemplate=setStartVideo(protocolCallParameters.getMiddlewareInfoDeviceId(), protocolCallParameters.getHostDeviceId(), protocolCallParameters.getChannlNum(), rpcAgreementVo.getTvCh(), rpcAgreementVo.getDataType(),protocolCallParametersZjj.getMiddlewareInfoDeviceId());
		if(null==protocolTemplate) {
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
		}
		return callingProtocol(protocolTemplate, protocolCallParameters);
	}
	
	/**
	 * Fills tv_start_video with the source host and channel number, the channel's middleware, the
	 * target TV channel and the data type.
	 */
	public JSONObject setStartVideo(String msId,String hostId,Integer chNum,Integer tvCh,Integer dataType,String msIdOperate) {
		
		JSONObject  tvObject=CtlProtUtil.getProtById("tv_start_video");
		if(StringUtils.isEmpty(tvObject)) {
			return null;
		}
		// router_id takes msIdOperate, the middleware named in the request, not msId; msId goes to
		// sup_id below.
		JSONPath.set(tvObject, "content.router_id", msIdOperate); 
		JSONPath.set(tvObject, "content.param.host_id", hostId);
		JSONPath.set(tvObject, "content.param.ch", chNum);
		JSONPath.set(tvObject, "content.param.sup_id", msId);
		JSONPath.set(tvObject, "content.param.tv_ch", tvCh);
		JSONPath.set(tvObject, "content.param.data_type", dataType);
		
		return tvObject;
	}
	
	
	/**
	 * Needs the middleware id and the TV channel whose video is stopped; no channel lookup is
	 * made, unlike startVideo.
	 */
	@Override
	public RestApiResultVo stopVideo(RpcAgreementVo rpcAgreementVo) {
		
		if(StringUtils.isEmpty(rpcAgreementVo.getMiddlewareInfoSId())) {
			return RestApiResultVo.error("API-COMMON-ERR-MIDDLEWAREINFOSID-ERROR");
		}
		if(null==rpcAgreementVo.getTvCh()) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-TVCH-NULL");
		}
		ProtocolCallParametersVo protocolCallParameters=getAdapterAndZjj(rpcAgreementVo);
		if(StringUtils.isEmpty(protocolCallParameters)) {
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
		}
		JSONObject  protocolTemplate=setStopVideo(protocolCallParameters.getMiddlewareInfoDeviceId(), rpcAgreementVo.getTvCh());
		if(null==protocolTemplate) {
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
		}
		return callingProtocol(protocolTemplate, protocolCallParameters);
		
	}
	
	/**
	 * Writes router id and channel into tv_stop_video.
	 */
	public JSONObject setStopVideo(String msId,Integer tvCh) {
		
		JSONObject  tvObject=CtlProtUtil.getProtById("tv_stop_video");
		if(StringUtils.isEmpty(tvObject)) {
			return null;
		}
		JSONPath.set(tvObject, "content.router_id", msId);
		JSONPath.set(tvObject, "content.param.tv_ch", tvCh);
		
		return tvObject;
	}
	
	
	/**
	 * Needs only the middleware id; the tv_get_connects message carries just the router id.
	 */
	@Override
	public RestApiResultVo getConnects(RpcAgreementVo rpcAgreementVo) {
		if(StringUtils.isEmpty(rpcAgreementVo.getMiddlewareInfoSId())) {
			return RestApiResultVo.error("API-COMMON-ERR-MIDDLEWAREINFOSID-ERROR");
		}
		ProtocolCallParametersVo protocolCallParameters=getAdapterAndZjj(rpcAgreementVo);
		if(StringUtils.isEmpty(protocolCallParameters)) {
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
		}
		JSONObject  protocolTemplate=setGetConnects(protocolCallParameters.getMiddlewareInfoDeviceId());
		if(null==protocolTemplate) {
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
		}
		
		return callingProtocol(protocolTemplate, protocolCallParameters);
	}
	
	/**
	 * Sets only content.router_id on tv_get_connects.
	 */
	public JSONObject setGetConnects(String msId) {
		
		JSONObject  tvObject=CtlProtUtil.getProtById("tv_get_connects");
		if(StringUtils.isEmpty(tvObject)) {
			return null;
		}
		JSONPath.set(tvObject, "content.router_id", msId);
		
		return tvObject;
	}
	
	/**
	 * Requires the decoder id and the output number. A missing output number returns the same
	 * error code as a missing decoder id.
	 */
	@Override
	public RestApiResultVo tvGetCurrentLayout(RpcAgreementVo rpcAgreementVo) {
		if(StringUtils.isEmpty(rpcAgreementVo.getMiddlewareInfoSId())) {
			return RestApiResultVo.error("API-COMMON-ERR-MIDDLEWAREINFOSID-ERROR");
		}
		if(StringUtils.isEmpty(rpcAgreementVo.getDecoderId())) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-DECODER-ID-NULL");
		}
		if(null==rpcAgreementVo.getDecoderOutNum()) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-DECODER-ID-NULL");
		}
		
		ProtocolCallParametersVo protocolCallParameters=getAdapterAndZjj(rpcAgreementVo);
		if(StringUtils.isEmpty(protocolCallParameters)) {
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
		}
		JSONObject  protocolTemplate=setTvGetCurrentLayout(protocolCallParameters.getMiddlewareInfoDeviceId(), rpcAgreementVo.getDecoderId(),rpcAgreementVo.getDecoderOutNum());
		if(null==protocolTemplate) {
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
		}
		return callingProtocol(protocolTemplate, protocolCallParameters);
	}
	
	/**
	 * Writes the decoder id and the output number under decoder_id and decoder_out_num.
	 */
	public JSONObject setTvGetCurrentLayout(String msId,String decodeId,Integer decodeOutNum) {
		
		JSONObject  tvObject=CtlProtUtil.getProtById("tv_get_current_layout");
		if(StringUtils.isEmpty(tvObject)) {
			return null;
		}
		JSONPath.set(tvObject, "content.router_id", msId);
		JSONPath.set(tvObject, "content.param.decoder_id", decodeId);
		JSONPath.set(tvObject, "content.param.decoder_out_num", decodeOutNum);
		
		return tvObject;
	}
	
	/**
	 * Requires the decoder id, output, region and style as well as the middleware id. Each is
	 * passed through without a range check.
	 */
	@Override
	public RestApiResultVo displayStyle(RpcAgreementVo rpcAgreementVo) {
		if(StringUtils.isEmpty(rpcAgreementVo.getMiddlewareInfoSId())) {
			return RestApiResultVo.error("API-COMMON-ERR-MIDDLEWAREINFOSID-ERROR");
		}
		if(StringUtils.isEmpty(rpcAgreementVo.getDecoderId())) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-DECODER-ID-NULL");
		}
		if(null==rpcAgreementVo.getOut()) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-OUT-NULL");
		}
		if(null==rpcAgreementVo.getRegion()) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-REGION-NULL");
		}
		if(null==rpcAgreementVo.getStyle()) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-STYLE-NULL");
		}
		ProtocolCallParametersVo protocolCallParameters=getAdapterAndZjj(rpcAgreementVo);
		if(StringUtils.isEmpty(protocolCallParameters)) {
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
		}
		JSONObject  protocolTemplate=setDisplayStyle(protocolCallParameters.getMiddlewareInfoDeviceId(),rpcAgreementVo.getDecoderId(),rpcAgreementVo.getOut(),rpcAgreementVo.getRegion(),rpcAgreementVo.getStyle());
		if(null==protocolTemplate) {
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
		}
		return callingProtocol(protocolTemplate, protocolCallParameters);
		
	}
	
	/**
	 * Writes decoder id, out, region and style into tv_display_style.
	 */
	public JSONObject setDisplayStyle(String msId,String decoderId,Integer out,Integer region,Integer style) {
		
		JSONObject  tvObject=CtlProtUtil.getProtById("tv_display_style");
		if(StringUtils.isEmpty(tvObject)) {
			return null;
		}
		JSONPath.set(tvObject, "content.router_id", msId);
		JSONPath.set(tvObject, "content.param.decoder_id", decoderId);
		JSONPath.set(tvObject, "content.param.out", out);
		JSONPath.set(tvObject, "content.param.region", region);
		JSONPath.set(tvObject, "content.param.style", style);
		return tvObject;
	}
	

	/**
	 * Only a null list is rejected; an empty list passes and is written as an empty tv_ch array.
	 */
	@Override
	public RestApiResultVo getTvSwitchTemplateId(RpcAgreementVo rpcAgreementVo) {
		if(StringUtils.isEmpty(rpcAgreementVo.getMiddlewareInfoSId())) {
			return RestApiResultVo.error("API-COMMON-ERR-MIDDLEWAREINFOSID-ERROR");
		}
		if(null==rpcAgreementVo.getTvChList()) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-TVCH-LIST-NULL");
		}
		ProtocolCallParametersVo protocolCallParameters=getAdapterAndZjj(rpcAgreementVo);
		if(StringUtils.isEmpty(protocolCallParameters)) {
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
		}
		JSONObject  protocolTemplate=setGetTvSwitchTemplateId(protocolCallParameters.getMiddlewareInfoDeviceId(), rpcAgreementVo.getTvChList());
		if(null==protocolTemplate) {
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
		}
		return callingProtocol(protocolTemplate, protocolCallParameters);
		
	}
	
	/**
	 * Writes the whole list under content.param.tv_ch, so in this message tv_ch holds an array
	 * rather than the single channel the other messages use. For example, [1, 2] is sent as tv_ch:
	 * [1, 2].
	 */
	public JSONObject setGetTvSwitchTemplateId(String msId,List<Integer> tvChList) {
		
		JSONObject  tvObject=CtlProtUtil.getProtById("get_tv_switch_template_id");
		if(StringUtils.isEmpty(tvObject)) {
			return null;
		}
		JSONPath.set(tvObject, "content.router_id", msId);
		JSONPath.set(tvObject, "content.param.tv_ch", tvChList);
		
		return tvObject;
	}
	
	/**
	 * Requires the decoder id, the output number and all four rectangle values. A missing output
	 * number returns the decoder-id error code, as in tvGetCurrentLayout.
	 */
	@Override
	public RestApiResultVo requestRegion(RpcAgreementVo rpcAgreementVo) {
		if(StringUtils.isEmpty(rpcAgreementVo.getMiddlewareInfoSId())) {
			return RestApiResultVo.error("API-COMMON-ERR-MIDDLEWAREINFOSID-ERROR");
		}
		if(StringUtils.isEmpty(rpcAgreementVo.getDecoderId())) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-DECODER-ID-NULL");
		}
		if(null==rpcAgreementVo.getDecoderOutNum()) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-DECODER-ID-NULL");
		}
		if(null==rpcAgreementVo.getLeft()) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-LEFT-NULL");
		}
		if(null==rpcAgreementVo.getTop()) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-TOP-NULL");
		}
		if(null==rpcAgreementVo.getWidth()) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-WIDTH-NULL");
		}
		if(null==rpcAgreementVo.getHeight()) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-HEIGHT-NULL");
		}
		ProtocolCallParametersVo protocolCallParameters=getAdapterAndZjj(rpcAgreementVo);
		if(StringUtils.isEmpty(protocolCallParameters)) {
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
		}
		JSONObject  protocolTemplate=setRequestRegion(protocolCallParameters.getMiddlewareInfoDeviceId(),
				rpcAgreementVo.getDecoderId(),rpcAgreementVo.getDecoderOutNum(),
				rpcAgreementVo.getLeft(),rpcAgreementVo.getTop(),rpcAgreementVo.getWidth(),rpcAgreementVo.getHeight());
		if(null==protocolTemplate) {
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
		}
		return callingProtocol(protocolTemplate, protocolCallParameters);
		
	}
	
	/**
	 * Copies the rectangle Doubles as given; nothing here checks that they lie in any range or
	 * that width and height are positive.
	 */
	public JSONObject setRequestRegion(String msId,String decoderId,Integer decoderOutNum,Double left,
			Double top,Double width,Double height) {
		
		JSONObject  tvObject=CtlProtUtil.getProtById("tv_request_region");
		if(StringUtils.isEmpty(tvObject)) {
			return null;
		}
		JSONPath.set(tvObject, "content.router_id", msId);
		JSONPath.set(tvObject, "content.param.decoder_id", decoderId);
		JSONPath.set(tvObject, "content.param.decoder_out_num", decoderOutNum);
		JSONPath.set(tvObject, "content.param.left", left);
		JSONPath.set(tvObject, "content.param.top", top);
		JSONPath.set(tvObject, "content.param.width", width);
		JSONPath.set(tvObject, "content.param.height", height);
		return tvObject;
	}

	/**
	 * Identifies the region to close by decoder id and TV channel, not by output number.
	 */
	@Override
	public RestApiResultVo closeRegion(RpcAgreementVo rpcAgreementVo) {
		if(StringUtils.isEmpty(rpcAgreementVo.getMiddlewareInfoSId())) {
			return RestApiResultVo.error("API-COMMON-ERR-MIDDLEWAREINFOSID-ERROR");
		}
		if(StringUtils.isEmpty(rpcAgreementVo.getDecoderId())) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-DECODER-ID-NULL");
		}
		if(null==rpcAgreementVo.getTvCh()) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-TVCH-NULL");
		}
		ProtocolCallParametersVo protocolCallParameters=getAdapterAndZjj(rpcAgreementVo);
		if(StringUtils.isEmpty(protocolCallParameters)) {
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
		}
		JSONObject  protocolTemplate=setCloseRegion(protocolCallParameters.getMiddlewareInfoDeviceId(),rpcAgreementVo.getDecoderId(),rpcAgreementVo.getTvCh());
		if(null==protocolTemplate) {
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
		}
		return callingProtocol(protocolTemplate, protocolCallParameters);
	}
	
	/**
	 * Requires a non-empty caption. appTVApplyTemplates then reads the decoder id, output number
	 * and caption straight from the request object rather than from separate arguments.
	 */
	@Override
	public RestApiResultVo tvApplyTemplates(RpcAgreementVo rpcAgreementVo) {
		if(StringUtils.isEmpty(rpcAgreementVo.getMiddlewareInfoSId())) {
			return RestApiResultVo.error("API-COMMON-ERR-MIDDLEWAREINFOSID-ERROR");
		}
		if(StringUtils.isEmpty(rpcAgreementVo.getDecoderId())) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-DECODER-ID-NULL");
		}
		if(null==rpcAgreementVo.getDecoderOutNum()) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-DECODER-OUT-NULL");
		}
		if(StringUtils.isEmpty(rpcAgreementVo.getCaption())) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-CAPTION-NULL");
		}
		ProtocolCallParametersVo protocolCallParameters=getAdapterAndZjj(rpcAgreementVo);
		if(StringUtils.isEmpty(protocolCallParameters)) {
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
		}
		JSONObject  protocolTemplate=appTVApplyTemplates(protocolCallParameters.getMiddlewareInfoDeviceId(),rpcAgreementVo);
		if(null==protocolTemplate) {
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
		}
		return callingProtocol(protocolTemplate, protocolCallParameters);
	}
	
	/**
	 * Needs the decoder id and output number but no caption; getTVApplyTemplates reads both from
	 * the request object.
	 */
	@Override
	public RestApiResultVo tvGetTemplates(RpcAgreementVo rpcAgreementVo) {
		if(StringUtils.isEmpty(rpcAgreementVo.getMiddlewareInfoSId())) {
			return RestApiResultVo.error("API-COMMON-ERR-MIDDLEWAREINFOSID-ERROR");
		}
		if(StringUtils.isEmpty(rpcAgreementVo.getDecoderId())) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-DECODER-ID-NULL");
		}
		if(null==rpcAgreementVo.getDecoderOutNum()) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-DECODER-OUT-NULL");
		}
		ProtocolCallParametersVo protocolCallParameters=getAdapterAndZjj(rpcAgreementVo);
		if(StringUtils.isEmpty(protocolCallParameters)) {
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
		}
		JSONObject  protocolTemplate=getTVApplyTemplates(protocolCallParameters.getMiddlewareInfoDeviceId(),rpcAgreementVo);
		if(null==protocolTemplate) {
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
		}
		return callingProtocol(protocolTemplate, protocolCallParameters);
	}
	
	/**
	 * Builds tv_get_templates from the router id and the request's decoder id and output number.
	 */
	private JSONObject getTVApplyTemplates(String msId,RpcAgreementVo rpcAgreementVo) {
		JSONObject  tvObject=CtlProtUtil.getProtById("tv_get_templates");
		if(StringUtils.isEmpty(tvObject)) {
			return null;
		}
		JSONPath.set(tvObject, "content.router_id", msId);
		JSONPath.set(tvObject, "content.param.decoder_id", rpcAgreementVo.getDecoderId());
		JSONPath.set(tvObject, "content.param.decoder_out_num", rpcAgreementVo.getDecoderOutNum());
		return tvObject;
	}
	
	/**
	 * Builds tv_apply_templates; the caption is the only field added beyond what tv_get_templates
	 * carries.
	 */
	public JSONObject appTVApplyTemplates(String msId,RpcAgreementVo rpcAgreementVo) {
		
		JSONObject  tvObject=CtlProtUtil.getProtById("tv_apply_templates");
		if(StringUtils.isEmpty(tvObject)) {
			return null;
		}
		JSONPath.set(tvObject, "content.router_id", msId);
		JSONPath.set(tvObject, "content.param.decoder_id", rpcAgreementVo.getDecoderId());
		JSONPath.set(tvObject, "content.param.decoder_out_num", rpcAgreementVo.getDecoderOutNum());
		JSONPath.set(tvObject, "content.param.caption", rpcAgreementVo.getCaption());
		return tvObject;
	}
	
	/**
	 * Writes router id, decoder id and channel into tv_close_region.
	 */
	public JSONObject setCloseRegion(String msId,String decoderId,Integer tvCh) {
		
		JSONObject  tvObject=CtlProtUtil.getProtById("tv_close_region");
		if(StringUtils.isEmpty(tvObject)) {
			return null;
		}
		JSONPath.set(tvObject, "content.router_id", msId);
		JSONPath.set(tvObject, "content.param.decoder_id", decoderId);
		JSONPath.set(tvObject, "content.param.tv_ch", tvCh);
		
		return tvObject;
	}

	/**
	 * 获取中间件device id 和适配器IP PORT
	 */
	public ProtocolCallParametersVo getAdapterAndZjj(RpcAgreementVo rpcAgreementVo) {
		// The result is filled by two lookups. The remote adapter query gives the IP and port,
		// then DeviceService gives the middleware record whose sDeviceId becomes the router id. If
		// either lookup finds nothing, the method returns null and callers report the
		// PROTOCOLCALLPARAMETERS error.
		ProtocolCallParametersVo protocolCallParameters=new ProtocolCallParametersVo();
		List<String> list = new ArrayList<>();
		list.add(rpcAgreementVo.getMiddlewareInfoSId());
		
		// A one-element id list is sent. Only the first adapter returned is used, so when several
		// adapters come back, their order in the remote result decides which one receives the
		// message.
		RestApiResultVo<List<MsAdapterResultVo>> adapterByDeviceIds = iDeviceInfoSupplyExtRemote.getAdapterByDeviceIds(list);
		
		List<MsAdapterResultVo> content = adapterByDeviceIds.getContent();
		
		if(null == content||content.size()<=0) {
			return null;
		}
		
		//获取适配器ip和端口
		protocolCallParameters.setMsAdapterIp(content.get(0).getSIp());
		protocolCallParameters.setMsAdapterPort(content.get(0).getIPort());
		DeviceIdListVo deviceIdListVo=new DeviceIdListVo();
		List<String> deviceIdList=new ArrayList<String>();
		deviceIdList.add(rpcAgreementVo.getMiddlewareInfoSId());
		deviceIdListVo.setDeviceIdList(deviceIdList);
		// The content of queryDeviceById is serialized to JSON and only its first element is kept.
		// For example, content [{"sDeviceId":"m1"}] yields a JSONObject whose sDeviceId is "m1".
		JSONObject middInfo= toJSONOBbjAndArrayString(deviceService.queryDeviceById(deviceIdListVo).getContent());
		// Again a null check: toJSONOBbjAndArrayString returns null for null content or an empty
		// list.
		if(StringUtils.isEmpty(middInfo)) {
			return null;
		}
		// If the key is absent, the cast yields null. The method then returns parameters with a
		// null middleware device id rather than returning null.
		String sDeviceId=(String) middInfo.get("sDeviceId");
		protocolCallParameters.setMiddlewareInfoDeviceId(sDeviceId);
		return protocolCallParameters;
	}

	/**
	 * 通道id为空时按设备id查询, 通道号为0
	 * 通道id不为空时按通道id查询
	 */
	public ProtocolCallParametersVo getProtocolCallParametersVo(RpcAgreementVo rpcAgreementVo) {
		// This empty instance is only a starting value; each branch below replaces it, fills it,
		// or returns null.
		ProtocolCallParametersVo protocolCallParameters=new ProtocolCallParametersVo();
		
		// A null or empty channel id falls back to the device id. If neither is present, the
		// method returns null.
		if(null==rpcAgreementVo.getChannelSid()||"".equals(rpcAgreementVo.getChannelSid())) {
			if(null!=rpcAgreementVo.getDeviceSid()&&!"".equals(rpcAgreementVo.getDeviceSid())) {
				
				protocolCallParameters=getProtocolCallParameters(rpcAgreementVo.getDeviceSid());
				if(StringUtils.isEmpty(protocolCallParameters)) {
					return null;
				}
				// getProtocolCallParameters leaves the channel number unset, so it is filled here
				// before returning.
				protocolCallParameters.setChannlNum(0);
				return protocolCallParameters;
			}
			return null;
		}else {
			
			ChannelInfoVo channelInfoVo=new ChannelInfoVo();
			channelInfoVo.setSId(rpcAgreementVo.getChannelSid());
			// One remote call returns a DeviceDetailVo holding the channel, middleware, video host
			// and adapter list together.
			RestApiResultVo<DeviceDetailVo> deviceInfoByChId=iDeviceInfoSupplyExtRemote.getDeviceInfoByChId(channelInfoVo);
			if(null==deviceInfoByChId.getContent()) {
				return null;
			}
			DeviceDetailVo deviceDetailVo=deviceInfoByChId.getContent();
			MiddlewareInfoVo middlewareInfo=deviceDetailVo.getMiddlewareInfo();
			List<MsAdapterInfoVo> msAdapterInfoVoList=deviceDetailVo.getMsAdapterInfoVoList();
			// The adapter list is checked first; only its first entry is used later.
			if(null==msAdapterInfoVoList||msAdapterInfoVoList.size()<=0) {
				return null;
			}
			MsAdapterInfoVo msAdapterInfoVo=msAdapterInfoVoList.get(0);
			VideoHostInfoVo videoHostInfo=deviceDetailVo.getVideoHostInfo();
			if(null==middlewareInfo||null==videoHostInfo||null==deviceDetailVo.getChannelInfo()) {
				return null;
			}
			// Missing channel info, middleware info or video host info gives null, as a missing
			// adapter list does.
			protocolCallParameters.setChannelDevice(deviceDetailVo.getChannelInfo().getSDeviceId());
			protocolCallParameters.setMsAdapterIp(msAdapterInfoVo.getSIp());
			protocolCallParameters.setMsAdapterPort(msAdapterInfoVo.getIPort());
			// The channel number and the channel's device id both come from the channel record
			// itself, not from the request.
			protocolCallParameters.setChannlNum(deviceDetailVo.getChannelInfo().getNum());
			protocolCallParameters.setMiddlewareInfoDeviceId(middlewareInfo.getSDeviceId());
			protocolCallParameters.setHostDeviceId(videoHostInfo.getSDeviceId());
		}
		return protocolCallParameters;
	}
	
	/**
	 * Turns an object into a fastjson JSONArray by serializing and reparsing it, then returns the
	 * first element as a JSONObject. Returns null for a null argument or an empty array. For a
	 * list of two device records, only the first one is returned.
	 */
	public JSONObject toJSONOBbjAndArrayString(Object object) {
        if(null!=object) {
            JSONArray jsonArray =JSONArray.parseArray(JSONObject.toJSONString(object));
            if(null!=jsonArray&&jsonArray.size()>0) {
                return JSONObject.parseObject(JSONObject.toJSONString(jsonArray.get(0)));
            }
            return null;
        }
        return null;
    }

	/**
	 * Parses object.toString() as JSON. Callers pass fastjson JSONObject values, whose toString
	 * yields JSON text.
	 */
	public JSONObject toJSONOBbjString(Object object) {
		if(null!=object) {
			return JSONObject.parseObject(object.toString());
		}
		return null;
	}

	/**
	 * Serializes the argument with fastjson and reparses it as an array; returns null for a null
	 * argument.
	 */
	public JSONArray toJSONArrayString(Object object) {
		if(null!=object) {
			return JSONArray.parseArray(JSONObject.toJSONString(object));
		}
		return null;
	}

	/**
	 * Resolves host, middleware and adapter for a device id through DeviceNewService, working on
	 * fastjson trees instead of typed results. Returns null when the result is empty, or when
	 * middlewareInfo, videoHostInfo or msAdapterInfoVoList is missing or equals the empty string.
	 * The channel number is left unset for the caller.
	 */
	public  ProtocolCallParametersVo getProtocolCallParameters(String deviceSid) {
		DeviceIdListVo deviceIdListVo =new DeviceIdListVo();
		List<String> deviceSidList=new ArrayList<String>();
		deviceSidList.add(deviceSid);
		deviceIdListVo.setDeviceIdList(deviceSidList);
		
		// The content is reserialized into a JSONArray, so any list type returned by the service
		// can be read by key below.
		JSONArray jsonArray=toJSONArrayString(deviceNewService.queryDeviceInfoByHostListIds(deviceIdListVo).getContent());
		if(null!=jsonArray&&jsonArray.size()>0){
			String middlewareInfoKey="middlewareInfo";
			  JSONObject jsonObject=toJSONOBbjString(jsonArray.getJSONObject(0));
				
		       // Each required section is rejected when it is absent or equals the empty string;
		       // any other value passes.
		       if(null==jsonObject.get(middlewareInfoKey)||"".equals(jsonObject.get(middlewareInfoKey))) {
		    	   return null;
		       }
		       if(null==jsonObject.get("videoHostInfo")||"".equals(jsonObject.get("videoHostInfo"))) {
		    	   return null;
		       }
		       if(null==jsonObject.get("middlewareInfo")||"".equals(jsonObject.get("middlewareInfo"))) {
		    	   return null;
		       }
		       if(null==jsonObject.get("msAdapterInfoVoList")||"".equals(jsonObject.get("msAdapterInfoVoList"))) {
		    	   return null;
		       }
		       // The nested JSON is converted to a value type with toJavaObject, which maps JSON
		       // keys onto same-named properties.
		       VideoHostInfoVo videoHostInfo=toJSONOBbjString(jsonObject.get("videoHostInfo")).toJavaObject(VideoHostInfoVo.class);
				
			   if(null==jsonObject.get("msAdapterInfoVoList")) {
		    	   return null;
			   }
			   MiddlewareInfoVo middlewareInfo=toJSONOBbjString(jsonObject.get("middlewareInfo")).toJavaObject(MiddlewareInfoVo.class);
			   // Only the first entry of msAdapterInfoVoList is used, as in the other two lookups;
			   // an empty list gives null.
			   JSONObject msAdapterJson=toJSONOBbjAndArrayString(jsonObject.get("msAdapterInfoVoList"));
			   if(null==msAdapterJson) {
		    	   return null;
			   }
			   MsAdapterInfoVo msAdapterInfoVo=msAdapterJson.toJavaObject(MsAdapterInfoVo.class);
				
		    	ProtocolCallParametersVo protocolCallParametersVo=new ProtocolCallParametersVo();
		    	protocolCallParametersVo.setHostDeviceId(videoHostInfo.getSDeviceId());
		    	protocolCallParametersVo.setMiddlewareInfoDeviceId(middlewareInfo.getSDeviceId());
		    	protocolCallParametersVo.setMsAdapterIp(msAdapterInfoVo.getSIp());
		    	protocolCallParametersVo.setMsAdapterPort(msAdapterInfoVo.getIPort());
	    	   return protocolCallParametersVo;
	       }else{
	           return null;
	       }
	}
	
	/**
	 * Sends a built message to the adapter at the IP and port held in the parameters, with the
	 * token header of the request being served. Null arguments return API-COMMON-ERR-PARAM.
	 * Otherwise the result is whatever devController returns; its third argument is passed as
	 * null.
	 */
	public RestApiResultVo callingProtocol(JSONObject jsonObject,ProtocolCallParametersVo protocolCallParametersVo) {
		if(null==jsonObject){
            return RestApiResultVo.error("API-COMMON-ERR-PARAM");
        }
		
        if(null==protocolCallParametersVo){
            return RestApiResultVo.error("API-COMMON-ERR-PARAM");
        }
        //协议测试
        TdLog.info(jsonObject.toString());
        VoRpcServer voRpcServer=new VoRpcServer();
        voRpcServer.setPort(protocolCallParametersVo.getMsAdapterPort());
        voRpcServer.setIp(protocolCallParametersVo.getMsAdapterIp());
        // HttpServletRequest.getHeader returns null when the header is absent, and that null is
        // passed on unchanged.
        voRpcServer.setToken(request.getHeader("token"));
        DataInfoVo dataInfoVo=new DataInfoVo();
        // The message travels as JSON text, and every call through this method sets test flag 1.
        dataInfoVo.setProtJson(jsonObject.toString());
        dataInfoVo.setTestFlag(1);
        return devCtlProtManagerService.devController(voRpcServer,dataInfoVo,null);
    }
}
