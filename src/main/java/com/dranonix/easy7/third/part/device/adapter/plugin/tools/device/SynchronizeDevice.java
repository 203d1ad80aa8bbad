/*
 * Pushes third-party device records and usage records to adapters, and queries device information
 * or online state from them. The public overloads of information and usage narrow down to
 * protocolExecute, which picks an AdapterDriverType, wraps the list in a DeviceTask and reports
 * only whether AdapterClientUtil.executeProtocol threw. Queries go through protocolQueryByDevice,
 * which picks the driver type from the device's iDeviceType, targets the device by its sId and
 * converts that device's result with a JSON round trip. The two private overloads that take a
 * protocol id and an address build a GRPCProtocolEntity instead and send it through
 * GRPCProtocolClient.
 */
package com.dranonix.easy7.third.part.device.adapter.plugin.tools.device;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONPath;
import com.alibaba.fastjson.TypeReference;
import com.dranonix.easy7.third.part.device.adapter.common.AdapterDriverType;
import com.dranonix.easy7.third.part.device.adapter.common.DeviceUsageVO;
import com.dranonix.easy7.third.part.device.adapter.common.SimpleDeviceDefinition;
import com.dranonix.easy7.third.part.device.adapter.common.controlbus.AdapterResult;
import com.dranonix.easy7.third.part.device.adapter.common.controlbus.DeviceTask;
import com.dranonix.easy7.third.part.device.adapter.common.controlbus.ProtocolDetail;
import com.dranonix.easy7.third.part.device.adapter.common.controlbus.SimpleProtocolDefinition;
import com.dranonix.easy7.third.part.device.adapter.plugin.tools.AdapterClientUtil;
import com.dranonix.easy7.third.part.device.adapter.plugin.tools.GRPCProtocolBuilder;
import com.dranonix.easy7.third.part.device.adapter.plugin.tools.GRPCProtocolClient;
import com.dranonix.easy7.third.part.device.adapter.plugin.tools.tools.DeviceConvert;
import com.dranonix.easy7.third.part.device.adapter.plugin.tools.vo.GRPCProtocolEntity;
import com.dranonix.easy7.third.part.device.adapter.plugin.tools.vo.ThirdPartDeviceVo;
import com.dranonix.pangu.framework.cache.api.service.ICacheController;
import com.dranonix.pangu.framework.common.TdStringUtil;
import com.dranonix.pangu.framework.deviceapi.vo.DeviceVo;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

/**
 * 对第三方数据进行同步，包括第三方设备的信息，以及第三方设备的使用情况
 */
public class SynchronizeDevice {

    /**
     * Holds only static methods, and the private constructor keeps the class from being
     * instantiated.
     */
    private SynchronizeDevice() {

    }

    /**
     * 同步设备信息
     *
     * @param adapterIp   适配器服务的ip地址（未使用）
     * @param adapterPort 适配器服务的端口（未使用）
     * @param voList      用户录入的要同步的内容
     * @return 操作结果
     */
    public static RestApiResultVo information( String adapterIp , Integer adapterPort , List< ThirdPartDeviceVo > voList ) {

        // The address arguments are not passed on, so the call goes through the default adapter
        // and the driver-type mapping further down.
        return information( voList );
    }


    /**
     * 同步设备信息
     *
     * @param voList 用户录入的要同步的内容
     * @return 操作结果
     */
    public static RestApiResultVo information( List< ThirdPartDeviceVo > voList ) {

        // A null driver type is resolved later in protocolExecute, from the device type of the
        // first record.
        return information( voList , null );
    }


    /**
     * 同步设备信息
     *
     * @param voList            用户录入的要同步的内容
     * @param adapterDriverType 适配器驱动类型，为空时按标准类型处理
     * @return 操作结果
     */
    public static RestApiResultVo information( List< ThirdPartDeviceVo > voList , AdapterDriverType adapterDriverType ) {

        // 判断是否有需要同步的设备
        if( voList == null || voList.isEmpty() ) {
            // A null or empty list fails at once, before any adapter lookup or remote call.
            return RestApiResultVo.error( "SYNCHRONIZE-DEVICE-INFORMATION-ERROR" );
        }

        // 获取默认适配器
        DeviceVo defaultDeviceVo = AdapterClientUtil.defaultAdapter();

        // 为未设置parentId的设备补上默认适配器id
        voList.stream().forEach( data -> {
            // A null or empty parentId is replaced in place, on the caller's own objects, with the
            // default adapter's sDeviceId; records that already have a parentId keep it.
            if( StringUtils.isEmpty(data.getParentId() ) ) {
                data.setParentId( defaultDeviceVo.getSDeviceId() );
            }
        } );

        // Success here means only that executeProtocol did not throw; the content of the adapter's
        // result is not checked.
        boolean addSuccess = protocolExecute( "SYNCHRONIZE-DEVICE-INFORMATION" , voList , adapterDriverType );

        if( addSuccess ) {
            return RestApiResultVo.success();
        }
        return RestApiResultVo.error( "SYNCHRONIZE-DEVICE-INFORMATION-ERROR" );
    }


    /**
     * 同步设备信息
     *
     * @param protocolId  协议id
     * @param adapterIp   适配器服务的ip地址
     * @param adapterPort 适配器服务的端口
     * @param voList      用户录入的要同步的内容
     * @return 操作结果
     */
    private static RestApiResultVo information( String protocolId , String adapterIp , Integer adapterPort ,
            List< ThirdPartDeviceVo > voList ) {

        // 创建grpc通用协议对象
        GRPCProtocolBuilder grpcProtocolBuilder = GRPCProtocolBuilder.newSimpleInstance();

        // 设置任务信息
        grpcProtocolBuilder.setTask( TdStringUtil.getUUID() , "同步设备信息" , 0 , 15 , false );

        // 设置多设备参数
        grpcProtocolBuilder.setParameter( voList );

        // 设置协议执行设备
        SimpleDeviceDefinition simpleDeviceDefinition = new SimpleDeviceDefinition();
        // Device and adapter ids are fresh random values on each call, while the IP and port come
        // straight from the arguments, so a null IP or port is passed through unchanged.
        simpleDeviceDefinition.setDeviceId( TdStringUtil.getUUID() );
        simpleDeviceDefinition.setAdapterId( TdStringUtil.getUUID() );
        simpleDeviceDefinition.setAdapterIp( adapterIp );
        simpleDeviceDefinition.setGrpcPort( adapterPort );
        simpleDeviceDefinition.setDeviceType( 0 );

        // 设置协议信息
        grpcProtocolBuilder.setOperator( protocolId , "同步设备信息" , false , false );
        // The returned RestApiResultVo comes straight from GRPCProtocolClient, with no mapping to
        // the error codes used by the public methods.
        GRPCProtocolEntity protocolEntity = grpcProtocolBuilder.createDeviceManager( simpleDeviceDefinition );
        return GRPCProtocolClient.executeGRPCProtocol( protocolEntity );
    }


    /**
     * 同步设备使用情况
     *
     * @param adapterIp   适配器服务的ip地址（未使用）
     * @param adapterPort 适配器服务的端口（未使用）
     * @param voList      用户录入的要同步的内容
     * @return 操作结果
     */
    public static RestApiResultVo usage( String adapterIp , Integer adapterPort , List< DeviceUsageVO > voList ) {

        return usage( voList );
    }

    public static RestApiResultVo usage( List< DeviceUsageVO > voList ) {

        // With a null driver type, protocolExecute resolves the type from the id of the first
        // usage record.
        return usage( null , voList );
    }

    public static < E extends Serializable > RestApiResultVo< E > usage( AdapterDriverType adapterDriverType ,
            List< DeviceUsageVO > voList ) {

        // Unlike information, this method does not reject a null or empty list; protocolExecute
        // then skips type detection and still sends a task carrying that list.
        boolean usageSuccess = protocolExecute( "SYNCHRONIZE-DEVICE-USAGE" , voList , adapterDriverType );

        if( usageSuccess ) {
            return RestApiResultVo.success();
        }
        return RestApiResultVo.error( "SYNCHRONIZE-DEVICE-USAGE-ERROR" );
    }


    /**
     * 同步设备使用情况
     *
     * @param protocolId  协议id
     * @param adapterIp   适配器服务的ip地址
     * @param adapterPort 适配器服务的端口
     * @param voList      用户录入的要同步的内容
     * @return 操作结果
     */
    private static RestApiResultVo usage( String protocolId , String adapterIp , Integer adapterPort , List< DeviceUsageVO > voList ) {

        // 创建grpc通用协议对象
        GRPCProtocolBuilder grpcProtocolBuilder = GRPCProtocolBuilder.newSimpleInstance();

        // 设置任务信息
        grpcProtocolBuilder.setTask( TdStringUtil.getUUID() , "同步设备信息" , 0 , 15 , false );

        // 设置多设备参数
        grpcProtocolBuilder.setParameter( voList );

        // 设置协议执行设备
        SimpleDeviceDefinition simpleDeviceDefinition = new SimpleDeviceDefinition();
        simpleDeviceDefinition.setDeviceId( TdStringUtil.getUUID() );
        simpleDeviceDefinition.setAdapterId( TdStringUtil.getUUID() );
        simpleDeviceDefinition.setAdapterIp( adapterIp );
        simpleDeviceDefinition.setGrpcPort( adapterPort );
        simpleDeviceDefinition.setDeviceType( 0 );

        // 设置协议信息
        grpcProtocolBuilder.setOperator( protocolId , "同步设备使用情况" , false , false );
        GRPCProtocolEntity protocolEntity = grpcProtocolBuilder.createDeviceManager( simpleDeviceDefinition );
        return GRPCProtocolClient.executeGRPCProtocol( protocolEntity );
    }


    /**
     * 控制总线协议执行器
     *
     * @param protocolId        云端协议的id
     * @param voList            参数信息
     * @param adapterDriverType 设备对应的类型信息
     * @param < E >             参数类型
     * @return 执行是否成功
     */
    private static < E extends Serializable > Boolean protocolExecute( String protocolId , List< E > voList ,
            AdapterDriverType adapterDriverType ) {

        // 解析出设备类型
        if( adapterDriverType == null ) {
            // A null type is treated as the standard type, and the standard type is the only case
            // in which the type is then refined from the data.
            adapterDriverType = AdapterDriverType.ADAPTER_STANDARD;
        }

        if( voList != null && ! voList.isEmpty() && adapterDriverType == AdapterDriverType.ADAPTER_STANDARD ) {

            // Only the first element decides the driver type for the whole list, so records of
            // mixed device types in one call all go to the first record's driver group.
            E object = voList.stream().findFirst().orElse( null );

            if( object instanceof ThirdPartDeviceVo ) {

                // 将对象转成设备对象
                ThirdPartDeviceVo thirdPartDeviceVo = ( ThirdPartDeviceVo ) object;

                // 加载设备类型
                Integer iDeviceType = null;
                // When the record has no iDeviceType, DeviceConvert derives one from the record's
                // other fields; either way, the value is then mapped to a protocol group.
                if( thirdPartDeviceVo.getIDeviceType() == null ) {
                    iDeviceType = DeviceConvert.convert( thirdPartDeviceVo ).getIDeviceType();
                } else {
                    iDeviceType = thirdPartDeviceVo.getIDeviceType();
                }

                // 调用映射方法，查询类型
                adapterDriverType = AdapterDriverType.mappingProtocolGroupByDeviceType( iDeviceType );
            } else if( object instanceof DeviceUsageVO ) {

                // 将对象转成设备使用信息对象
                DeviceUsageVO deviceUsageVO = ( DeviceUsageVO ) object;

                // 根据提供的id，获取对应的设备类型信息
                ICacheController service = FeignService.getService( ICacheController.class );
                // Looks up the first usage record's device by its id through the cache service. If
                // that call fails, returns no content or returns an empty array, the type stays
                // ADAPTER_STANDARD.
                RestApiResultVo restApiResultVo = service.queryDeviceByIdWithCache( Collections.singletonList( deviceUsageVO.getId() ) );

                // 判断查询状态和查询结果
                if( restApiResultVo.checkSuccess() && restApiResultVo.getContent() != null ) {
                    JSONArray objects = JSON.parseArray( restApiResultVo.getContent().toString() );
                    if( ! objects.isEmpty() ) {
                        Object findFirst = objects.stream().findFirst().orElse( new Object() );
                        // Reads iDeviceType from the JSON of the first returned device and parses
                        // it as an integer; for example, content [{"iDeviceType":5}] gives 5,
                        // which is then mapped to its group.
                        Integer iDeviceType = Integer.valueOf(
                                JSONPath.read( findFirst.toString() , "iDeviceType" ).toString() );
                        adapterDriverType = AdapterDriverType.mappingProtocolGroupByDeviceType( iDeviceType );
                    }
                }
            }
        }

        // 通用设备对象
        DeviceTask deviceTask = DeviceTask.builder().taskId( TdStringUtil.getUUID() ).multiDeviceParallel( Boolean.FALSE )
                .operationAdapter( Boolean.TRUE ).taskId( UUID.randomUUID().toString() ).simpleProtocolDefinition(
                        SimpleProtocolDefinition.builder().driverType( adapterDriverType ).protocolId( protocolId ).build() )
                .build().setParameter( voList );

        // 执行协议
        try {
            // Any exception is logged and reduced to false.
            AdapterClientUtil.executeProtocol( deviceTask );
            return true;
        }catch (Exception e) {
            // Logs under the protocol id, with only the exception's text and no stack trace.
            TdLog.error( protocolId , e.toString() );
            return false;
        }
    }


    /**
     * 查询数据
     *
     * @param adapterIp         通用适配器IP地址（未使用）
     * @param adapterPort       通用适配器服务端口（未使用）
     * @param thirdPartDeviceVo 设备信息
     * @return 设备信息列表
     */
    public static List< ThirdPartDeviceVo > query( String adapterIp , Integer adapterPort , ThirdPartDeviceVo thirdPartDeviceVo ) {

        // Forwards only the device; the address arguments play no part in the query.
        return queryDevice( thirdPartDeviceVo );
    }


    /**
     * 查询数据
     *
     * @param thirdPartDeviceVo 设备信息
     * @return 设备信息列表，查询失败时为空列表
     */
    public static List< ThirdPartDeviceVo > queryDevice( ThirdPartDeviceVo thirdPartDeviceVo ) {

        List< ThirdPartDeviceVo > deviceInformationList = protocolQueryByDevice( "QUERY-DEVICE-INFORMATION" , thirdPartDeviceVo ,
                new TypeReference< List< ThirdPartDeviceVo > >() {
                }.getType() );
        // A null from protocolQueryByDevice, meaning there was no entry for the device or its
        // status was false, becomes an empty list, so this method does not return null.
        return deviceInformationList == null ? Collections.emptyList() : deviceInformationList;
    }


    /**
     * 在线判断
     *
     * @param thirdPartDeviceVo 设备信息
     * @return 是否在线
     */
    public static Boolean isOnline( ThirdPartDeviceVo thirdPartDeviceVo ) {

        try {
            // An exception gives false, but a missing or failed device result comes back as null
            // rather than false.
            return protocolQueryByDevice( "CHECK-DEVICE-ONLINE-STATUS" , thirdPartDeviceVo , new TypeReference< Boolean >() {
            }.getType() );
        }catch (Exception e) {
            return Boolean.FALSE;
        }
    }


    /**
     * 根据设备信息查询相关内容
     *
     * @param protocolId  协议id
     * @param thirdPartDeviceVo 设备信息
     * @param resultType  泛型类信息
     * @param < R >       返回对象类型
     * @return 查询结果，失败时为null
     */
    private static < R > R protocolQueryByDevice( String protocolId , ThirdPartDeviceVo thirdPartDeviceVo , Type resultType ) {

        // thirdPartDeviceVo has to be non-null, because its iDeviceType and sId are read without a
        // check.
        AdapterDriverType adapterDriverType;

        // 加载设备类型
        if( thirdPartDeviceVo.getIDeviceType() != null ) {
            adapterDriverType = AdapterDriverType.mappingProtocolGroupByDeviceType( thirdPartDeviceVo.getIDeviceType() );
        } else {
            // Unlike protocolExecute, there is no DeviceConvert fallback here: a missing
            // iDeviceType goes straight to the standard type.
            adapterDriverType = AdapterDriverType.ADAPTER_STANDARD;
        }

        // 创建设备定义
        SimpleDeviceDefinition simpleDeviceDefinition = new SimpleDeviceDefinition();
        // The sId set here is also the key used below to pick this device's entry out of the
        // AdapterResult.
        simpleDeviceDefinition.setDeviceId( thirdPartDeviceVo.getSId() );

        DeviceTask deviceTask = DeviceTask.builder().taskId( TdStringUtil.getUUID() ).multiDeviceParallel( Boolean.FALSE )
                .operationAdapter( Boolean.TRUE ).simpleProtocolDefinition(
                        SimpleProtocolDefinition.builder().driverType( adapterDriverType ).protocolId( protocolId ).build() )
                .simpleDeviceDefinition( simpleDeviceDefinition ).build().setParameter( thirdPartDeviceVo );

        // 设置参数并执行
        AdapterResult adapterResult = AdapterClientUtil.executeProtocol( deviceTask );

        // 解析结果
        ProtocolDetail protocolDetail = adapterResult.getResultByDevice( thirdPartDeviceVo.getSId() , ProtocolDetail.class );

        // 判断结果状态，不为空且状态为true，返回指定类型的参数
        if( Objects.isNull( protocolDetail ) ) {
            // When the result has no entry for this sId, the method returns null rather than
            // throwing.
            return null;
        }

        // 获取处理结果
        Boolean status = protocolDetail.getStatus();
        if( status ) {
            // Serializes the result and parses it back as resultType; for example, a JSON array of
            // objects becomes a List of ThirdPartDeviceVo, and true becomes Boolean.TRUE.
            String json = JSON.toJSONString( protocolDetail.getResult() );
            return JSON.parseObject( json , resultType );
        }
        // A false status is logged with the adapter's error code and message, then reported as
        // null, the same as a missing entry.
        TdLog.error( protocolDetail.getErrorCode() , protocolDetail.getErrorMessage() );
        return null;
    }

}
