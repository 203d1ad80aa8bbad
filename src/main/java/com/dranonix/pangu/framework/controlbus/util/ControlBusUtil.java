/*
 * Gives static access to the Spring-managed ControlBusBase. The bean is created eagerly, its init
 * stores the instance in a static field, and each static call forwards to the injected
 * controlBusBase. The static methods therefore work only after Spring has created and initialised
 * this bean; before that the static field is null and any call throws NullPointerException.
 */
package com.dranonix.pangu.framework.controlbus.util;

import com.dranonix.pangu.framework.common.ApplicationContextHolder;
import com.dranonix.pangu.framework.controlbus.base.ControlBusBase;
import com.dranonix.pangu.framework.controlbus.base.Observer;
import com.dranonix.pangu.framework.controlbus.core.base.ControlBusManagement;
import com.dranonix.pangu.framework.controlbus.vo.VoMsg;
import com.dranonix.pangu.framework.controlbus.vo.VoRpcServer;
import com.dranonix.pangu.framework.grpc.generated.GrpcMessage;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;

/**
 * @ClassName: ControlBusUtil
 * @Description: Static entry for control bus calls
 */
@Component
@Lazy(false)
public final class ControlBusUtil {

    @Autowired
    private ControlBusBase controlBusBase;

    /**
     * Set once by init and read without locking by the static methods.
     */
    private static ControlBusUtil controlBusUtil;

    /**
     * Runs after controlBusBase is injected, so storing this instance makes a fully wired object
     * reachable from the static methods.
     */
    @PostConstruct
    private synchronized void init() {
        controlBusUtil = this;
    }

    /**
     * @Description: 普通方式
     * @param rpcServer
     * @param voMsg
     * @return: com.dranonix.pangu.framework.grpc.generated.GrpcMessage
     */
    public static GrpcMessage callSimpleFunc(VoRpcServer rpcServer,
                VoMsg voMsg) {
        return controlBusUtil.controlBusBase.callSimpleFunc(rpcServer, voMsg);
    }

    /**
     * @Description: 双向流方式
     * @param rpcServer
     * @param observer
     * @return: com.dranonix.pangu.framework.controlbus.base.Observer
     */
    public static Observer callDoubleStreamFunc(VoRpcServer rpcServer,
                                                Observer observer) {
        return controlBusUtil.controlBusBase.callDoubleStreamFunc(rpcServer, observer);
    }

    /**
     * @Description: 服务端流方式
     * @param rpcServer
     * @param voMsg
     * @param observer
     * @return: void
     */
    public static void callServerStreamFunc(VoRpcServer rpcServer,
                                               VoMsg voMsg, Observer observer) {
        // Returns nothing; results arrive only through the given observer.
        controlBusUtil.controlBusBase.callServerStreamFunc(rpcServer, voMsg, observer);
    }

    /**
     * @Description: 客户端流方式
     * @param rpcServer
     * @param observer
     * @return: com.dranonix.pangu.framework.controlbus.base.Observer
     */
    public static Observer callClientStreamFunc(VoRpcServer rpcServer,
                                                Observer observer) {
        return controlBusUtil.controlBusBase.callClientStreamFunc(rpcServer, observer);
    }


    /**
     * Unlike the other methods, this looks the bean up from the application context on every call
     * instead of going through the stored instance.
     */
    public static ControlBusManagement getControlBusManagement() {
        return ApplicationContextHolder.getContext().getBean(ControlBusManagement.class);
    }

}
