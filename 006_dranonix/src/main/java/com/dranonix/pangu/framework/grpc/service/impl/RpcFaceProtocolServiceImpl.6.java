package com.dranonix.pangu.framework.grpc.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.grpc.service.RpcFaceProtocolService;
import com.dranonix.pangu.framework.sdk.api.vo.ProtocolCallParametersVo;
import com.dranonix.pangu.framework.sdk.api.vo.RpcAgreementVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * Spring service bean in which every entry method runs the same pipeline: check the required
 * request fields, resolve the call parameters, build a JSON protocol template, then pass both to
 * callingProtocol. Validation failures are returned as RestApiResultVo.error codes rather than
 * thrown.
 */
@Service
public class RpcFaceProtocolServiceImpl implements RpcFaceProtocolService{

	/**
	 * api 入口方法
	 */
	@Override
	public RestApiResultVo setConfigSetAllChannelCustomName(RpcAgreementVo rpcAgreementVo) {
		//处理获取中间件ID，主机ID,通道Num参数
		ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
		// Spring's StringUtils.isEmpty(Object) is true only for null or a value equal to "", so
		// for this VO it acts as a null check. A parameters object whose fields are null or blank
		// still passes and goes on to the template step. Every copy of this check below behaves
		// the same way.
		if(StringUtils.isEmpty(protocolCallParametersVo)){
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
		}
		//获取协议模板参数
		JSONObject jsonObject = configSetAllChannelCustomName(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(),rpcAgreementVo );
		// The template is printed to standard output before the null check. A failed build prints
		// "null", and every successful one writes the full template on each request.
		System.out.println(jsonObject);
		// For a JSONObject this is in effect a null check. An empty template {} is not caught here
		// and is still sent to callingProtocol.
		if(StringUtils.isEmpty(jsonObject)){
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
		}
		//协议调用
		return callingProtocol(jsonObject,protocolCallParametersVo);
	}

	/**
	 * api 入口方法
	 */
	@Override
	public RestApiResultVo setConfigSetGetdatePara(RpcAgreementVo rpcAgreementVo) {
		//处理获取中间件ID，主机ID,通道Num参数
		ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
		if(StringUtils.isEmpty(protocolCallParametersVo)){
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
		}
		//获取协议模板参数
		JSONObject jsonObject = configSetGetdatePara(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(), protocolCallParametersVo.getChannlNum(),rpcAgreementVo );
		System.out.println(jsonObject);
		if(StringUtils.isEmpty(jsonObject)){
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
		}
		//协议调用
		return callingProtocol(jsonObject,protocolCallParametersVo);
	}

	/**
	 * api 入口方法
	 */
	@Override
	public RestApiResultVo setConfigSetOsdText(RpcAgreementVo rpcAgreementVo) {
		//处理获取中间件ID，主机ID,通道Num参数
		ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
		if(StringUtils.isEmpty(protocolCallParametersVo)){
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
		}
		//获取协议模板参数
		JSONObject jsonObject = onfigSetOcsdText(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(),protocolCallParametersVo.getChannlNum(),rpcAgreementVo);
		System.out.println(jsonObject);
		if(StringUtils.isEmpty(jsonObject)){
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
		}
		//协议调用
		return callingProtocol(jsonObject,protocolCallParametersVo);
	}

	/**
	 * api 入口方法
	 */
	@Override
	public RestApiResultVo queryConfigGetMaxKbyteRate(RpcAgreementVo rpcAgreementVo) {
		//参数校验
		if(rpcAgreementVo.getChannelSid()==null||"".equals(rpcAgreementVo.getChannelSid().trim())){
			// A channel SID that is null, empty or only whitespace is rejected before any
			// parameter lookup, so this specific code is returned instead of the generic
			// parameters error. rpcAgreementVo itself must not be null, because getChannelSid is
			// called on it directly.
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
		}
		//处理获取中间件ID，主机ID,通道Num参数
		ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
		if(StringUtils.isEmpty(protocolCallParametersVo)){
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
		}
		//获取协议模板参数
		JSONObject jsonObject = setConfigGetMaxKbyteRate(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(), protocolCallParametersVo.getChannlNum(),rpcAgreementVo);
		System.out.println(jsonObject);
		if(StringUtils.isEmpty(jsonObject)){
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
		}
		//协议调用
		return callingProtocol(jsonObject,protocolCallParametersVo);
	}

	/**
	 * api 入口方法
	 */
	@Override
	public RestApiResultVo queryConfigGetCdromNode(RpcAgreementVo rpcAgreementVo) {
		//参数校验
		if(rpcAgreementVo.getChannelSid()==null||"".equals(rpcAgreementVo.getChannelSid().trim())){
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
		}
		//参数校验
		if(rpcAgreementVo.getCdromId()==null){
			// Only null is rejected here. The CD-ROM ID is then passed to the template builder in
			// place of the channel number.
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-CDROMID-NULL");
		}
		//处理获取中间件ID，主机ID,通道Num参数
		ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
		if(StringUtils.isEmpty(protocolCallParametersVo)){
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
		}
		//获取协议模板参数
		JSONObject jsonObject = setConfigGetCdromNode(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(), rpcAgreementVo.getCdromId());
		System.out.println(jsonObject);
		if(StringUtils.isEmpty(jsonObject)){
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
		}
		//协议调用
		return callingProtocol(jsonObject,protocolCallParametersVo);
	}

	/**
	 * api 入口方法
	 */
	@Override
	public RestApiResultVo startRecordArchive(RpcAgreementVo rpcAgreementVo) {
		//处理获取中间件ID，主机ID,通道Num参数
		ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
		if(StringUtils.isEmpty(protocolCallParametersVo)){
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
		}
		//获取协议模板参数
		JSONObject jsonObject = setStartRecordArchive(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(), protocolCallParametersVo.getChannlNum(),rpcAgreementVo);
		System.out.println(jsonObject);
		if(StringUtils.isEmpty(jsonObject)){
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
		}
		//协议调用
		return callingProtocol(jsonObject,protocolCallParametersVo);
	}

	/**
	 * api 入口方法
	 */
	@Override
	public RestApiResultVo devctlTest(RpcAgreementVo rpcAgreementVo) {
		//处理获取中间件ID，主机ID,通道Num参数
		ProtocolCallParametersVo protocolCallParametersVo = getAdapterAndZjj(rpcAgreementVo);
		// Parameters here come from getAdapterAndZjj rather than getProtocolCallParametersVo, and
		// only the middleware ID reaches the template. stopRecordBack, idsAppRestart and
		// iasAppRestart follow the same pattern.
		if(StringUtils.isEmpty(protocolCallParametersVo)){
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
		}
		//获取协议模板参数
		JSONObject jsonObject = setDevctlTest(protocolCallParametersVo.getMiddlewareInfoDeviceId());
		System.out.println(jsonObject);
		if(StringUtils.isEmpty(jsonObject)){
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
		}
		//协议调用
		return callingProtocol(jsonObject,protocolCallParametersVo);
	}

	/**
	 * api 入口方法
	 */
	@Override
	public RestApiResultVo deleteFaceInfo(RpcAgreementVo rpcAgreementVo) {
		//参数校验
		if(rpcAgreementVo.getChannelSid()==null||"".equals(rpcAgreementVo.getChannelSid().trim())){
			// Checks run in a fixed order and return on the first failure, so a request missing
			// several fields reports only the earliest one.
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getFaceuuId() == null) {
			// Face and library IDs and keys are checked for null only; empty values are accepted.
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-FACEUUID-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getFaceKey() == null) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-FACEKEY-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getLibuuId() == null) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-LIBUUID-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getLibKey() == null) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-LIBKEY-NULL");
		}
		//处理获取中间件ID，主机ID,通道Num参数
		ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
		if(StringUtils.isEmpty(protocolCallParametersVo)){
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
		}
		//获取协议模板参数
		JSONObject jsonObject = setFaceDelInfo(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(), protocolCallParametersVo.getChannlNum(),rpcAgreementVo);
		System.out.println(jsonObject);
		if(StringUtils.isEmpty(jsonObject)){
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
		}
		//协议调用
		return callingProtocol(jsonObject,protocolCallParametersVo);
	}

	/**
	 * api 入口方法
	 */
	@Override
	public RestApiResultVo editFace(RpcAgreementVo rpcAgreementVo) {
		//处理获取中间件ID，主机ID,通道Num参数
		ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
		if(StringUtils.isEmpty(protocolCallParametersVo)){
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
		}
		//获取协议模板参数
		JSONObject jsonObject = setFaceEdit(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(), protocolCallParametersVo.getChannlNum(),rpcAgreementVo);
		System.out.println(jsonObject);
		if(StringUtils.isEmpty(jsonObject)){
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
		}
		//协议调用
		return callingProtocol(jsonObject,protocolCallParametersVo);
	}

	/**
	 * api 入口方法
	 */
	@Override
	public RestApiResultVo setOsd(RpcAgreementVo rpcAgreementVo) {
		//参数校验
		if(rpcAgreementVo.getChannelSid()==null||"".equals(rpcAgreementVo.getChannelSid().trim())){
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getDateSeparate() == null||"".equals(rpcAgreementVo.getDateSeparate().trim())) {
			// The date separator and the OSD text must be non-blank, while the other OSD fields
			// are only checked for null.
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-DATESEPARATE-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getDateEnable() == null) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-DATEENABLE-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getDateFormat() == null) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-DATEFORMAT-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getOsdEnable() == null) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-OSDENABLE-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getOsdFontSize() == null) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-OSDFONTSIZE-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getDateFormat() == null) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-DATEFORMAT-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getOsdText() == null||"".equals(rpcAgreementVo.getOsdText().trim())) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-OSDTEXT-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getTextEnable() == null) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-TEXTENABLE-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getTextFontSize() == null) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-TEXTFONTSIZE-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getText() == null) {
			// The free text may be empty, since only null is rejected, unlike the OSD text checked
			// above.
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-TEXT-NULL");
		}
		//处理获取中间件ID，主机ID,通道Num参数
		ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
		if(StringUtils.isEmpty(protocolCallParametersVo)){
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
		}
		//获取协议模板参数
		JSONObject jsonObject = setOsdControl(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(), protocolCallParametersVo.getChannlNum(),rpcAgreementVo);
		System.out.println(jsonObject);
		if(StringUtils.isEmpty(jsonObject)){
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
		}
		//协议调用
		return callingProtocol(jsonObject,protocolCallParametersVo);
	}

	/**
	 * api 入口方法
	 */
	@Override
    public RestApiResultVo setColor(RpcAgreementVo rpcAgreementVo) {
		//参数校验
		if(rpcAgreementVo.getChannelSid()==null||"".equals(rpcAgreementVo.getChannelSid().trim())){
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-CHANNELID-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getExSearchLoop() == null) {
			// All thirteen ex fields must be non-null before setColorControl is called. Their
			// ranges are not checked here.
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-EXSEARCHLOOP-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getExTargetColor() == null) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-EXTARGETCOLOR-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getExLightness() == null) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-EXLIGHTNESS-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getExSceneId() == null) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-EXSCENEID-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getExCalibrationSize() == null) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-EXCALIBRATIONSIZE-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getExZoomRate() == null) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-EXZOOMRATE-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getExRuleId() == null) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-EXRULEID-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getExSaturation() == null) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-EXSATURATION-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getExDisplayStat() == null) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-EXDISPLAYSTAT-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getExHue() == null) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-EXHUE-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getExMinSize() == null) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-EXMINSIZE-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getExSearchTime() == null) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-EXSEARCHTIME-NULL");
		}
		// 参数校验
		if (rpcAgreementVo.getExMaxSize() == null) {
			return RestApiResultVo.error("API-COMMON-ERR-GRPC-EXMAXSIZE-NULL");
		}
		//处理获取中间件ID，主机ID,通道Num参数
		ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
		if(StringUtils.isEmpty(protocolCallParametersVo)){
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
		}
		//获取协议模板参数
		JSONObject jsonObject = setColorControl(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(), protocolCallParametersVo.getChannlNum(),rpcAgreementVo);
		System.out.println(jsonObject);
		if(StringUtils.isEmpty(jsonObject)){
			return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
		}
		//协议调用
		return callingProtocol(jsonObject,protocolCallParametersVo);
	}

	/**
     * api 入口方法
     */
    @Override
    public RestApiResultVo stopRecordBack(RpcAgreementVo rpcAgreementVo){
    	//处理获取中间件ID，主机ID,通道Num参数
    	ProtocolCallParametersVo protocolCallParametersVo = getAdapterAndZjj(rpcAgreementVo);
    	// Besides the middleware ID, stopBackRecord also receives the whole request, so any field
    	// it reads comes straight from the caller unchecked.
    	if(StringUtils.isEmpty(protocolCallParametersVo)){
    		return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
    	}
    	//获取协议模板参数
    	JSONObject jsonObject = stopBackRecord(protocolCallParametersVo.getMiddlewareInfoDeviceId(),rpcAgreementVo);
        System.out.println(jsonObject);
        if(StringUtils.isEmpty(jsonObject)){
        	return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //协议调用
        return callingProtocol(jsonObject,protocolCallParametersVo);
    }

	/**
     * api 入口方法
     */
	@Override
	public RestApiResultVo idsAppRestart(RpcAgreementVo rpcAgreementVo) {
		//处理获取中间件ID，主机ID,通道Num参数
    	ProtocolCallParametersVo protocolCallParametersVo = getAdapterAndZjj(rpcAgreementVo);
    	// Only the middleware ID resolved by getAdapterAndZjj reaches the template; no other
    	// request field is used for this restart.
    	if(StringUtils.isEmpty(protocolCallParametersVo)){
    		return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
    	}
    	//获取协议模板参数
    	JSONObject jsonObject = idsRestart(protocolCallParametersVo.getMiddlewareInfoDeviceId());
        System.out.println(jsonObject);
        if(StringUtils.isEmpty(jsonObject)){
        	return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //协议调用
        return callingProtocol(jsonObject,protocolCallParametersVo);
    }

	/**
     * api 入口方法
     */
	@Override
    public RestApiResultVo vcaRuleParam(RpcAgreementVo rpcAgreementVo) {	
      //处理获取中间件ID，主机ID,通道Num参数
    	ProtocolCallParametersVo protocolCallParametersVo = getProtocolCallParametersVo(rpcAgreementVo);
    	if(StringUtils.isEmpty(protocolCallParametersVo)){
    		return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
    	}
    	//获取协议模板参数
    	JSONObject jsonObject = setVcaRuleParam(protocolCallParametersVo.getMiddlewareInfoDeviceId(), protocolCallParametersVo.getHostDeviceId(), protocolCallParametersVo.getChannlNum(),rpcAgreementVo);
        System.out.println(jsonObject);
        if(StringUtils.isEmpty(jsonObject)){
        	return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //协议调用
        return callingProtocol(jsonObject,protocolCallParametersVo);
    }

	/**
     * api 入口方法
     */
    @Override
	public RestApiResultVo iasAppRestart(RpcAgreementVo rpcAgreementVo) {
		//处理获取中间件ID，主机ID,通道Num参数
    	ProtocolCallParametersVo protocolCallParametersVo = getAdapterAndZjj(rpcAgreementVo);
    	// As with idsAppRestart, the template is built from the middleware ID alone.
    	if(StringUtils.isEmpty(protocolCallParametersVo)){
    		return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
    	}
    	//获取协议模板参数
    	JSONObject jsonObject = iasRestart(protocolCallParametersVo.getMiddlewareInfoDeviceId());
        System.out.println(jsonObject);
        if(StringUtils.isEmpty(jsonObject)){
        	return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        //协议调用
        return callingProtocol(jsonObject,protocolCallParametersVo);
	}

    /**
     * API入口方法
     */
    @Override
    public RestApiResultVo whiteLightControl(RpcAgreementVo rpcAgreementVo){
        //处理获取网关ID和通道ID等参数
        ProtocolCallParametersVo protocolCallParameters = getProtocolCallParametersVo(rpcAgreementVo);
        if(StringUtils.isEmpty(protocolCallParameters)){
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLCALLPARAMETERS-ERROR");
        }
        // Host ID comes first in this call, the reverse of the order used by the other template
        // calls in this class. The arguments must line up with getWhiteLightControl's own
        // parameter order.
        JSONObject protocolTemplate = this.getWhiteLightControl(protocolCallParameters.getHostDeviceId(), protocolCallParameters.getMiddlewareInfoDeviceId(), protocolCallParameters.getChannlNum());
        // A plain null test, which matches the StringUtils.isEmpty checks elsewhere for a
        // JSONObject. This path does not print the template.
        if(null == protocolTemplate){
            return RestApiResultVo.error("API-COMMON-ERR-PROTOCOLTEMPLATE-ERROR");
        }
        // The parameters object that produced the template is passed along with it, so the call
        // targets the IDs resolved above.
        return this.callingProtocol(protocolTemplate, protocolCallParameters);
    }
}
