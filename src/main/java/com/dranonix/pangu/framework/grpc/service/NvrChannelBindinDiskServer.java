package com.dranonix.pangu.framework.grpc.service;

import com.dranonix.pangu.framework.sdk.api.vo.RpcAgreementVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

/***
 * 开放平台功能协议,NVR通道绑定磁盘;<br>
 */
public interface NvrChannelBindinDiskServer {

    /**
     * 获取磁盘组配置;<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo getConfigGetDiskGroup(RpcAgreementVo rpcAgreementVo);

    /**
     * NVR盘状态查询;<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo getConfigGetDskStatus(RpcAgreementVo rpcAgreementVo);

    /**
     * 磁盘格式化
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setConfigSetFormatDisk(RpcAgreementVo rpcAgreementVo);

    /**
     * 设置磁盘组;<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setConfigSetDiskGroup(RpcAgreementVo rpcAgreementVo);

    /**
     * 获取磁盘组;<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo getDiskGroup(RpcAgreementVo rpcAgreementVo);

    /**
     * 模拟磁盘插拔操作;<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setConfigSetPlugDisk(RpcAgreementVo rpcAgreementVo);

    /**
     * 获取设备概要信息;<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo getConfigGetDevAbstract(RpcAgreementVo rpcAgreementVo);

    /**
     * 配置人数统计算法;<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setPersonStatisticArithmetic(RpcAgreementVo rpcAgreementVo);

    /**
     * 获取当前人数统计算法;<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo getPersonStatisticArithmetic(RpcAgreementVo rpcAgreementVo);

    /**
     * 查询图片时间间隔;<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo getPersonStatisticPicInterval(RpcAgreementVo rpcAgreementVo);

    /**
     * 设置图片时间间隔;<br>
     * @return 调用RPC接口返回json
     */
    RestApiResultVo setPersonStatisticPicInterval(RpcAgreementVo rpcAgreementVo);
}
