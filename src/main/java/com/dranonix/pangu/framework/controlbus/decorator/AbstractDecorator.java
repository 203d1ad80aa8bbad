/*
 * Base for decorators over an IControlBus. Each of the four call styles is passed unchanged to the
 * wrapped instance, so a subclass overrides only the calls it adds behaviour to and still reaches
 * the wrapped call through super.
 */
package com.dranonix.pangu.framework.controlbus.decorator;

import com.dranonix.pangu.framework.controlbus.base.IControlBus;
import com.dranonix.pangu.framework.controlbus.base.Observer;
import com.dranonix.pangu.framework.controlbus.vo.VoMsg;
import com.dranonix.pangu.framework.controlbus.vo.VoRpcServer;
import com.dranonix.pangu.framework.grpc.generated.GrpcMessage;

import org.springframework.stereotype.Component;

/**
 * @ClassName: AbstractDecorator
 * @Description: 抽象装饰类
 */
@Component
public abstract class AbstractDecorator implements IControlBus {

    private IControlBus iControlBus;

    /**
     * Must be called before any call method; until then the wrapped instance is null and each
     * forwarding method throws NullPointerException.
     */
    public void setiControlBus(IControlBus iControlBus) {
        this.iControlBus = iControlBus;
    }

    @Override
    public GrpcMessage callSimpleFunc(VoRpcServer rpcServer, VoMsg voMsg) {
        return iControlBus.callSimpleFunc(rpcServer, voMsg);
    }

    @Override
    public Observer callDoubleStreamFunc(VoRpcServer rpcServer, Observer streamObserver) {
        return iControlBus.callDoubleStreamFunc(rpcServer, streamObserver);
    }

    @Override
    public Observer callClientStreamFunc(VoRpcServer rpcServer, Observer observer) {
        return iControlBus.callClientStreamFunc(rpcServer, observer);
    }

    @Override
    public void callServerStreamFunc(VoRpcServer rpcServer, VoMsg voMsg, Observer observer) {
        iControlBus.callServerStreamFunc(rpcServer, voMsg, observer);
    }

}
