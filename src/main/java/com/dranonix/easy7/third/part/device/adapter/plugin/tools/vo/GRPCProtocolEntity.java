/*
 * Bundles a VoRpcServer, a DataInfoVo and a ProtocolCallBack into one mutable holder. Each field
 * starts null and is filled by its own setter, and nothing checks that all three are present
 * before use. equals, hashCode and toString all read the fields through the getters, so two
 * holders built from equal parts compare equal and hash alike.
 */
package com.dranonix.easy7.third.part.device.adapter.plugin.tools.vo;

import com.dranonix.easy7.third.part.device.adapter.plugin.tools.grpc.ProtocolCallBack;
import com.dranonix.pangu.framework.controlbus.vo.VoRpcServer;
import com.dranonix.pangu.framework.devctl.vo.DataInfoVo;

public class GRPCProtocolEntity {

    private VoRpcServer voRpcServer;

    private DataInfoVo dataInfoVo;

    private ProtocolCallBack callBack;

    public VoRpcServer getVoRpcServer() {
        return voRpcServer;
    }

    public DataInfoVo getDataInfoVo() {
        return dataInfoVo;
    }

    public ProtocolCallBack getCallBack() {
        return callBack;
    }

    public void setVoRpcServer(VoRpcServer voRpcServer) {
        this.voRpcServer = voRpcServer;
    }

    public void setDataInfoVo(DataInfoVo dataInfoVo) {
        this.dataInfoVo = dataInfoVo;
    }

    public void setCallBack(ProtocolCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Two holders are equal only when all three fields are equal by each field's own equals, with
     * null matching only null; a callback type that does not override equals therefore matches
     * only the same instance.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GRPCProtocolEntity)) return false;
        final GRPCProtocolEntity other = (GRPCProtocolEntity) o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass overrides
        // canEqual to refuse plain GRPCProtocolEntity instances.
        if (!other.canEqual(this)) return false;
        final Object this$voRpcServer = this.getVoRpcServer();
        final Object other$voRpcServer = other.getVoRpcServer();
        if (this$voRpcServer == null ? other$voRpcServer != null : !this$voRpcServer.equals(other$voRpcServer))
            return false;
        final Object this$dataInfoVo = this.getDataInfoVo();
        final Object other$dataInfoVo = other.getDataInfoVo();
        if (this$dataInfoVo == null ? other$dataInfoVo != null : !this$dataInfoVo.equals(other$dataInfoVo))
            return false;
        final Object this$callBack = this.getCallBack();
        final Object other$callBack = other.getCallBack();
        if (this$callBack == null ? other$callBack != null : !this$callBack.equals(other$callBack)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof GRPCProtocolEntity;
    }

    /**
     * Folds the three field hashes as result*59+hash, starting from 1 and using 43 for a null
     * field. With all three fields null this gives ((1*59+43)*59+43)*59+43 = 357642, so empty
     * holders hash alike, which matches equals treating them as equal.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $voRpcServer = this.getVoRpcServer();
        result = result * PRIME + ($voRpcServer == null ? 43 : $voRpcServer.hashCode());
        final Object $dataInfoVo = this.getDataInfoVo();
        result = result * PRIME + ($dataInfoVo == null ? 43 : $dataInfoVo.hashCode());
        final Object $callBack = this.getCallBack();
        result = result * PRIME + ($callBack == null ? 43 : $callBack.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "GRPCProtocolEntity(voRpcServer=" + this.getVoRpcServer() + ", dataInfoVo=" + this.getDataInfoVo() + ", callBack=" + this.getCallBack() + ")";
    }
}
