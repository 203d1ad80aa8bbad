package com.dranonix.pangu.framework.grpc.service;

import com.dranonix.pangu.framework.sdk.api.vo.RpcAgreementVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

/**
 * 开放平台功能协议 设置接口;<br>
 */
public interface FrontSetServer {

    /**
     * 修改每个通道的比特率;<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setConfigSetMaxKbyteRate(RpcAgreementVo rpcAgreementVo);

    /**
     * 设置音频采样率;<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setConfigSetAudioSample(RpcAgreementVo rpcAgreementVo);

    /**
     * 设置音频编码格式;<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setConfigSetAudioEncoder(RpcAgreementVo rpcAgreementVo);

    /**
     *  设置VCA功能;<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setConfigSetVcaffinal(RpcAgreementVo rpcAgreementVo);

    /**
     *  设置视频加密的状态;<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setConfigSetVideoEncrypt(RpcAgreementVo rpcAgreementVo);

    /**
     * 设置手动录像规则;<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setConfigSetDvrManualRule(RpcAgreementVo rpcAgreementVo);

    /**
     * 设置录像规则;<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setConfigSetDvrRecordRule(RpcAgreementVo rpcAgreementVo);

    /**
     * 设置修改设备所有通道的名称;<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setConfigSetAllChannelCustomName(RpcAgreementVo rpcAgreementVo);

    /**
     * 设置获取时间;<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setConfigSetGetdatePara(RpcAgreementVo rpcAgreementVo);

    /**
     * 设置或获取osd配置信息;<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setConfigSetOsdText(RpcAgreementVo rpcAgreementVo);

    /**
     * 设置CDRom模式;<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setConfigSetCdromMode(RpcAgreementVo rpcAgreementVo);

    /**
     * 获取SNMP信息;<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo getSystemSnmpInfo(RpcAgreementVo rpcAgreementVo);

    /**
     *  定时同步时间;<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setConfigSetRemoteBestir(RpcAgreementVo rpcAgreementVo);

    /**
     * 设置重启;<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setConfigSetReboot(RpcAgreementVo rpcAgreementVo);

    /**
     * 设置刻录停止;<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setConfigSetCdromStopRecord(RpcAgreementVo rpcAgreementVo);

    /**
     * 设置设备osd的字号大小;<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setConfigSetOsdFontSize(RpcAgreementVo rpcAgreementVo);

    /**
     * 设置刻录开始;<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setConfigSetCdromStartRecord(RpcAgreementVo rpcAgreementVo);

    /**
     * 设置设备本身的LOGO名称;<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setConfigSetOsdLogo(RpcAgreementVo rpcAgreementVo);

    /**
     * 28181协议订阅 设备目录订阅;<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setConfigSetSipSubscribeDevDir28181(RpcAgreementVo rpcAgreementVo);

    /**
     * 设置关机;<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setConfigSetShutdwon(RpcAgreementVo rpcAgreementVo);

    /**
     * 设置通道镜像属性;<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setConfigSetSensorMirror(RpcAgreementVo rpcAgreementVo);

    /**
     * 设置接入配置;<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setConfigDigitalChannelCfg(RpcAgreementVo rpcAgreementVo);

    /**
     * 设置sensor翻转;<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setConfigSetSensorFlp(RpcAgreementVo rpcAgreementVo);

    /**
     * 恢复默认出场参数;<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setConfigSetDefaultParam(RpcAgreementVo rpcAgreementVo);

    /**
     *  设置或者获取图片上传方式;<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setConfigSetDataform(RpcAgreementVo rpcAgreementVo);

    /**
     *  设置IP过滤规则;<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setConfigSetIpFilter(RpcAgreementVo rpcAgreementVo);

    /**
     *  扬声器音量设置;<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setConfigSetSpeakerVolume(RpcAgreementVo rpcAgreementVo);

    /**
     *  勤务参数配置设置;<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setConfigSetDzInfo(RpcAgreementVo rpcAgreementVo);

    /**
     *  28181协议订阅 设备报警信息;<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setConfigSetSipSubscribeAlarm28181(RpcAgreementVo rpcAgreementVo);

    /**
     *  设置osd字体颜色;<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setConfigSetOsdFontColor(RpcAgreementVo rpcAgreementVo);

    /**
     * 获取所有证据通道信息;<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo getAllTestimonyChannelInfo(RpcAgreementVo rpcAgreementVo);

    /**
     * 设置远程控制消息;<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setEviControlMessage(RpcAgreementVo rpcAgreementVo);
}
