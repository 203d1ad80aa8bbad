package com.dranonix.pangu.framework.grpc.service;

import com.dranonix.pangu.framework.sdk.api.vo.ProtocolCallParametersVo;
import com.dranonix.pangu.framework.sdk.api.vo.RpcAgreementVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

/**
 * 开放平台功能协议服务,RPC;<br>
 */
public interface RpcFaceProtocolService {

    /**
     * 人脸能力等级;<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo queryFaceAbilityLevel(RpcAgreementVo rpcAgreementVo);

    /**
     * 删除人脸图片集
     * @return 调用RPC接口返回json
     */
    RestApiResultVo deleteFaceDatabase(RpcAgreementVo rpcAgreementVo);

    /**
     * 设置NVR本地报警
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setNVRLocalAlarm(RpcAgreementVo rpcAgreementVo);

    /**
     * 下载底图
     * @return 调用RPC接口返回json
     */
    RestApiResultVo downloadBaseMap(ProtocolCallParametersVo protocolCallParametersVo);

    /**
     * 人脸编辑,设备协议调用
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setFaceEdit(RpcAgreementVo rpcAgreementVo);

    /**
     * 删除人脸数据,设备协议调用
     * @return 调用RPC接口返回json
     */
    RestApiResultVo delFacePicToHost(RpcAgreementVo rpcAgreementVo);

    /**
     * 查询录像分段时间和录像分段类型,设备协议调用
     * @return 调用RPC接口返回json
     */
    RestApiResultVo queryRecordTypeAndTimeScale(RpcAgreementVo rpcAgreementVo);

    /**
     * 人像同步结果查询,设备协议调用
     * @return 调用RPC接口返回json
     */
    RestApiResultVo queryFaceSyncResult(RpcAgreementVo rpcAgreementVo);

    /**
     * 添加人像库,设备协议调用
     * @return 调用RPC接口返回json
     */
    RestApiResultVo addFaceLib(RpcAgreementVo rpcAgreementVo);

    /**
     * 查询人脸图片特征,设备协议调用
     * @return 调用RPC接口返回json
     */
    RestApiResultVo queryFaceimgFeature(RpcAgreementVo rpcAgreementVo);

    /**
     * 查询人脸模型版本号,设备协议调用
     * @return 调用RPC接口返回json
     */
    RestApiResultVo queryFaceAlgomodelVersion(RpcAgreementVo rpcAgreementVo);

    /**
     * 添加人脸图片,设备协议调用
     * @return 调用RPC接口返回json
     */
    RestApiResultVo addFaceLibSync(RpcAgreementVo rpcAgreementVo);

    /**
     * 从设备上获取硬盘录像机能力集，设备协议调用
     * @return 调用RPC接口返回json
     */
    RestApiResultVo addConfigEx(RpcAgreementVo rpcAgreementVo);

    /**
     * 获取通道的最大编码值和通道类型,设备协议调用<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo queryConfigGetCameraCoreInfo(RpcAgreementVo rpcAgreementVo);

    /**
     *  获取硬盘信息扩展协议,设备协议调用;<br>
     *  @return 调用RPC接口返回json
     */
    RestApiResultVo queryConfigGetDiskInfoCfgEx(RpcAgreementVo rpcAgreementVo);

    /**
     * DVR录像状态查询,设备协议调用;<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo queryConfigGetDeviceRecordStatus(RpcAgreementVo rpcAgreementVo);

    /**
     * 获取CDRom刻录机个数,设备协议调用<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo queryConfigGetCdromCount(RpcAgreementVo rpcAgreementVo);

    /**
     * 抓拍通道镜像状态,设备协议调用<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo queryConfigGetSensorMirror(RpcAgreementVo rpcAgreementVo);

    /**
     * 获取通道录像状态,设备协议调用<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo queryConfigGetChannelRecStatus(RpcAgreementVo rpcAgreementVo);

    /**
     * 设备自动IPC同步时间,设备协议调用<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo queryConfigGetRemoteBestir(RpcAgreementVo rpcAgreementVo);

    /**
     * 获取系统信息扩展协议,设备协议调用<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo queryConfigGetSysInfoCfgEx(RpcAgreementVo rpcAgreementVo);

    /**
     * 查询硬盘信息配置,设备协议调用<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo queryConfigGetDiskInfoCfg(RpcAgreementVo rpcAgreementVo);

    /**
     * 查询巡检设置,设备协议调用<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo queryConfigGetChannelsInsoction(RpcAgreementVo rpcAgreementVo);

    /**
     * 获取设备所有通道名称,设备协议调用<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo queryConfigAllChannelCustomName(RpcAgreementVo rpcAgreementVo);

    /**
     * 获取SENSOR通道翻转属性,设备协议调用<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo queryConfigSensorFlip(RpcAgreementVo rpcAgreementVo);

    /**
     *  录像时间长度,设备协议调用<br>
     *  @return 调用RPC接口返回json
     */
    RestApiResultVo queryConfigRecordTimespan(RpcAgreementVo rpcAgreementVo);

    /**
     * 查询历史报警联动配置,设备协议调用<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo queryConfigSipRequestHistoryAlarm(RpcAgreementVo rpcAgreementVo);

    /**
     *  通道配置模板详细配置,设备协议调用<br>
     *  @return 调用RPC接口返回json
     */
    RestApiResultVo queryConfigChannelTemplate(RpcAgreementVo rpcAgreementVo);

    /**
     * 查询勤务参数配置,设备协议调用<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo queryConfigDzInfo(RpcAgreementVo rpcAgreementVo);

    /**
     *  查询系统信息配置,协议调用<br>
     *  @return 调用RPC接口返回json
     */
    RestApiResultVo queryConfigSysInfoCfg(RpcAgreementVo rpcAgreementVo);

    /**
     * 获取接入配置,设备协议调用<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo queryConfigDigitalChannelCfg(RpcAgreementVo rpcAgreementVo);

    /**
     * 获取音频采样率,设备协议调用<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo queryConfigAudioSample(RpcAgreementVo rpcAgreementVo);

    /**
     *  获取CDRom刻录列表,设备协议调用<br>
     *  @return 调用RPC接口返回json
     */
    RestApiResultVo queryConfigCdromList(RpcAgreementVo rpcAgreementVo);

    /**
     * 获取设备巡检设置,设备协议调用<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo queryConfigDevInspction(RpcAgreementVo rpcAgreementVo);

    /**
     * 获取设备的刻录状态,设备协议调用<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo queryConfigCdromStatus(RpcAgreementVo rpcAgreementVo);

    /**
     * 获取音频编码格式,设备协议调用<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo queryConfigAudioEncoder(RpcAgreementVo rpcAgreementVo);

    /**
     * 设备关机,设备协议调用<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo decoderShutdownDev(RpcAgreementVo rpcAgreementVo);

    /**
     * 设置或者获取自定义叠加字符串,设备协议调用<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setCustomerText(RpcAgreementVo rpcAgreementVo);

    /**
     * 开启工控机下发指令,设备协议调用<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo startSendCmessage(RpcAgreementVo rpcAgreementVo);

    /**
     * 智能设备重新分析配置的通道,设备协议调用<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo iAsReanalyzeChannles(RpcAgreementVo rpcAgreementVo);

    /**
     *  获取工控机图像参数和拾音器功能参数协议,设备调用
     *  @return 调用RPC接口返回json
     */
    RestApiResultVo queryConfigExGetCfgGetCamerainfo(RpcAgreementVo rpcAgreementVo);

    /**
     * VCA抓拍机算法获取，设备调用
     * @return 调用RPC接口返回json
     */
    RestApiResultVo queryVcaClientAnyscene(RpcAgreementVo rpcAgreementVo);

    /**
     * 开启或关闭VCA检测
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setVcaChannelEnable(RpcAgreementVo rpcAgreementVo);

    /**
     * 设置画中画扩展协议
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setPipEx(RpcAgreementVo rpcAgreementVo);

    /**
     * 设置画中画
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setPip(RpcAgreementVo rpcAgreementVo);

    /**
     * VCA算法布防时间进行设置
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setVcaAlarmScheduleEnable(RpcAgreementVo rpcAgreementVo);

    /**
     * 扩展协议后台开始录像，设备拉流开启录像
     * @return 调用RPC接口返回json
     */
    RestApiResultVo nvrStartRcordEx(RpcAgreementVo rpcAgreementVo);

    /**
     * 获取画中画扩展协议
     * @return 调用RPC接口返回json
     */
    RestApiResultVo getPipEx(RpcAgreementVo rpcAgreementVo);

    /**
     * 控制抓拍白灯
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setWhitelightControl(RpcAgreementVo rpcAgreementVo);

    /**
     * 获取画中画
     * @return 调用RPC接口返回json
     */
    RestApiResultVo getPip(RpcAgreementVo rpcAgreementVo);

    /**
     * 设置工控机拾音器音量
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setVolume(RpcAgreementVo rpcAgreementVo);

    /**
     * 播放工控机音频
     * @return 调用RPC接口返回json
     */
    RestApiResultVo playAudio(RpcAgreementVo rpcAgreementVo);

    /**
     * 设置FTP录像路径
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setLinkSendFtp(RpcAgreementVo rpcAgreementVo);

    /**
     * 查询FTP路径
     * @return 调用RPC接口返回json
     */
    RestApiResultVo queryLinkSendFtp(RpcAgreementVo rpcAgreementVo);

    /**
     * 获取所有通道名称
     * @return 调用RPC接口返回json
     */
    RestApiResultVo queryHostAllChannelName(RpcAgreementVo rpcAgreementVo);

    /**
     * VCA规则参数获取
     * @return 调用RPC接口返回json
     */
    RestApiResultVo queryVcaRuleParam(RpcAgreementVo rpcAgreementVo);

    /**
     * 开启/关闭vca
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setVcaStatus(RpcAgreementVo rpcAgreementVo);

    /**
     * 开始远程录像
     * @return 调用RPC接口返回json
     */
    RestApiResultVo startRemoteRecord(RpcAgreementVo rpcAgreementVo);

    /**
     * 获取工控机拾音器音量
     * @return 调用RPC接口返回json
     */
    RestApiResultVo getVolume(RpcAgreementVo rpcAgreementVo);

    /**
     * 报警输出
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setAlarmOut(RpcAgreementVo rpcAgreementVo);

    /**
     * 查询督导在线状态列表
     * @return 调用RPC接口返回json
     */
    RestApiResultVo queryDudaoOnlineList(RpcAgreementVo rpcAgreementVo);

    /**
     * 设置工控机客户机初始化完成
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setMsgproxyEnable(RpcAgreementVo rpcAgreementVo);

    /***
     * 指定APP重启
     * @param rpcAgreementVo RPC协议体
     * @return 调用RPC接口返回json
     */
    RestApiResultVo cfgRestartApp(RpcAgreementVo rpcAgreementVo);

    /**
     * 删除计划录像的归档录像
     * @return 调用RPC接口返回json
     */
    RestApiResultVo deleteRecordArchive(RpcAgreementVo rpcAgreementVo);

    /**
     * 通道名称更改扩展协议
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setChannelName(RpcAgreementVo rpcAgreementVo);

    /**
     * 查询平台摄像机信息
     * @return 调用RPC接口返回json
     */
    RestApiResultVo queryPlatformdevices(RpcAgreementVo rpcAgreementVo);

    /**
     * 根据时间删除录像
     * @return 调用RPC接口返回json
     */
    RestApiResultVo deleteNvrRecByTime(RpcAgreementVo rpcAgreementVo);

    /**
     * 远程抓拍
     * @return 调用RPC接口返回json
     */
    RestApiResultVo snapshot(RpcAgreementVo rpcAgreementVo);

    /**
     * 根据文件名删除录像
     * @return 调用RPC接口返回json
     */
    RestApiResultVo deleteRecByFile(RpcAgreementVo rpcAgreementVo);

    /**
     * 设置报警控制协议
     * @return 调用RPC接口返回json
     */
    RestApiResultVo alarmControl(RpcAgreementVo rpcAgreementVo);

    /**
     * 查询叠加字符
     * @return 调用RPC接口返回json
     */
    RestApiResultVo queryOsd(RpcAgreementVo rpcAgreementVo);

    /**
     * 查询通道名称
     * @return 调用RPC接口返回json
     */
    RestApiResultVo queryChannelName(RpcAgreementVo rpcAgreementVo);

    /**
     * 云台控制协议
     * @return 调用RPC接口返回json
     */
    RestApiResultVo ptzControlOther(RpcAgreementVo rpcAgreementVo);

    /**
     * VCA规则布防时间
     * @return 调用RPC接口返回json
     */
    RestApiResultVo queryVcaAlarmSchedule(RpcAgreementVo rpcAgreementVo);

    /**
     * 修改每个通道的比特率；
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setConfigSetMaxKbyteRate(RpcAgreementVo rpcAgreementVo);

    /**
     * 获取音频配置；
     * @return 调用RPC接口返回json
     */
    RestApiResultVo queryConfigAudio(RpcAgreementVo rpcAgreementVo);

    /**
     * 设置音频编码格式；
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setConfigAudioEncoder(RpcAgreementVo rpcAgreementVo);

    /**
     * VCA算法协议；
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setConfigSetVcaffinal(RpcAgreementVo rpcAgreementVo);

    /**
     *设置视频加密的状态；
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setConfigSetVideoEncrypt(RpcAgreementVo rpcAgreementVo);

    /**
     *设置手动录像规则；
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setConfigSetDvrManualRule(RpcAgreementVo rpcAgreementVo);

    /**
     * 设置录像规则；
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setConfigsetdvrRecordRule(RpcAgreementVo rpcAgreementVo);

    /**
     *修改设备所有通道的名称；
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setConfigSetAllChannelCustomName(RpcAgreementVo rpcAgreementVo);

    /**
     * 设置获取时间；
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setConfigSetGetdatePara(RpcAgreementVo rpcAgreementVo);

    /**
     *设置或获取osd配置信息；
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setConfigSetOsdText(RpcAgreementVo rpcAgreementVo);

    /**
     *获取设备最大比特率；
     * @return 调用RPC接口返回json
     */
    RestApiResultVo queryConfigGetMaxKbyteRate(RpcAgreementVo rpcAgreementVo);

    /**
     * 获取CDRom节点；
     * @return 调用RPC接口返回json
     */
    RestApiResultVo queryConfigGetCdromNode(RpcAgreementVo rpcAgreementVo);

    /**
     * 开启归档录像；
     * @return 调用RPC接口返回json
     */
    RestApiResultVo startRecordArchive(RpcAgreementVo rpcAgreementVo);

    /**
     * 设备控制测试；
     * @return 调用RPC接口返回json
     */
    RestApiResultVo devctlTest(RpcAgreementVo rpcAgreementVo);

    /**
     * 删除人员信息；
     * @return 调用RPC接口返回json
     */
    RestApiResultVo deleteFaceInfo(RpcAgreementVo rpcAgreementVo);

    /**
     * 编辑人员信息；
     * @return 调用RPC接口返回json
     */
    RestApiResultVo editFace(RpcAgreementVo rpcAgreementVo);

    /**
     *设置自定义osd；
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setOsd(RpcAgreementVo rpcAgreementVo);

    /**
     * 摄像头颜色属性设置；
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setColor(RpcAgreementVo rpcAgreementVo);

    /**
     * 停止回传录像；
     * @return 调用RPC接口返回json
     */
    RestApiResultVo stopRecordBack(RpcAgreementVo rpcAgreementVo);

    /**
     * 远程重启ids应用；
     * @return 调用RPC接口返回json
     */
    RestApiResultVo idsAppRestart(RpcAgreementVo rpcAgreementVo);

    /**
     * vcaRule参数协议；
     * @return 调用RPC接口返回json
     */
    RestApiResultVo vcaRuleParam(RpcAgreementVo rpcAgreementVo);

    /**
     * 远程重启ias应用；
     * @return 调用RPC接口返回json
     */
    RestApiResultVo iasAppRestart(RpcAgreementVo rpcAgreementVo);

    /**
     * 控制白灯；
     * @return 调用RPC接口返回json
     */
    RestApiResultVo whiteLightControl(RpcAgreementVo rpcAgreementVo);

    /**
     * 查询所有视角信息；
     * @return 调用RPC接口返回json
     */
    RestApiResultVo queryAllVisualAngleInfo(RpcAgreementVo rpcAgreementVo);

    /**
     * 开启sc设备通道；
     * @return 调用RPC接口返回json
     */
    RestApiResultVo openSCChannel(RpcAgreementVo rpcAgreementVo);

    /**
     * 获取音频通道数；
     * @return 调用RPC接口返回json
     */
    RestApiResultVo audioSampleCount(RpcAgreementVo rpcAgreementVo);

    /**
     * vca算法布防时间；
     * @return 调用RPC接口返回json
     */
    RestApiResultVo vcaAlarmSchedule(RpcAgreementVo rpcAgreementVo);

    /**
     * 获取录像状态数组；
     * @return 调用RPC接口返回json
     */
    RestApiResultVo nvrGetRecChannelStatusByChid(RpcAgreementVo rpcAgreementVo);

    /**
     * 设置门禁显示图片；
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setConfigDoorScreenShowSample(RpcAgreementVo rpcAgreementVo);

    /**
     * 关闭历史报警查询
     * @return 调用RPC接口返回json
     */
    RestApiResultVo getConfigGetSipRequestHistoryAlarmClose(RpcAgreementVo rpcAgreementVo);

    /**
     * 自动同步时间
     * @return 调用RPC接口返回json
     */
    RestApiResultVo getConfigGetRemoteBestir(RpcAgreementVo rpcAgreementVo);

    /**
     * 回传流量限制
     * @return 调用RPC接口返回json
     */
    RestApiResultVo getConfigGetSipRequestFlow(RpcAgreementVo rpcAgreementVo);

    /**
     * 设备工作状态获取
     * @return 调用RPC接口返回json
     */
    RestApiResultVo getConfigGetDvrWorkState(RpcAgreementVo rpcAgreementVo);

    /**
     * 智能ipc获取建立链接的网络和模式
     * @return 调用RPC接口返回json
     */
    RestApiResultVo getConfigGetCreateFreeVo(RpcAgreementVo rpcAgreementVo);

    /**
     * 查询下一条历史报警
     * @return 调用RPC接口返回json
     */
    RestApiResultVo getConfigGetSipRequestHistoryAlarmNext(RpcAgreementVo rpcAgreementVo);

    /**
     * 硬盘信息
     * @return 调用RPC接口返回json
     */
    RestApiResultVo getConfigGetDvrHdcfg(RpcAgreementVo rpcAgreementVo);

    /**
     * 开始回传录像
     * @return 调用RPC接口返回json
     */
    RestApiResultVo startBackRecord(RpcAgreementVo rpcAgreementVo);

    /**
     * ids创建任务
     * @return 调用RPC接口返回json
     */
    RestApiResultVo idsCreateTask(RpcAgreementVo rpcAgreementVo);

    /**
     * VCA抓拍机算法设置
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setVcaClientAnyscene(RpcAgreementVo rpcAgreementVo);

    /**
     * 抓拍机图片抓图及检测框的颜色标识
     * @return 调用RPC接口返回json
     */
    RestApiResultVo getVcaColorTrack(RpcAgreementVo rpcAgreementVo);

    /**
     * 获取SC设备通道状态
     * @return 调用RPC接口返回json
     */
    RestApiResultVo scGetAllChannelStatus(RpcAgreementVo rpcAgreementVo);

    /**
     * 停止计划录像的归档录像
     * @return 调用RPC接口返回json
     */
    RestApiResultVo stopRecordArchive(RpcAgreementVo rpcAgreementVo);

    /**
     * 算法是否开启
     * @return 调用RPC接口返回json
     */
    RestApiResultVo getVcaArithmenticEnable(RpcAgreementVo rpcAgreementVo);

    /**
     * 关闭SC设备通道
     * @return 调用RPC接口返回json
     */
    RestApiResultVo scCloseChannel(RpcAgreementVo rpcAgreementVo);

    /**
     * 扩展协议停止录像
     * @return 调用RPC接口返回json
     */
    RestApiResultVo nvrStopRecordEx(RpcAgreementVo rpcAgreementVo);

    /**
     * 扩展协议获取能力集
     * @return 调用RPC接口返回json
     */
    RestApiResultVo queryConfigExGetAbility(RpcAgreementVo rpcAgreementVo);

}
