/*
 * Holds login and connection details for a file server, with Lombok accessors and an all-arguments
 * constructor taking all seven fields in declaration order.
 */
package com.dranonix.pangu.framework.serviceconfigapi.vo;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class FileServerLoginVo {
    private String uname;
    private String pword;
    private String ip;
    private String downloadPicPort;
    private String httpPort;
    private String token;
    private String tokenName;

    /**
     * For credentials only; address, port and token fields stay null until set.
     */
    public FileServerLoginVo(String uname,String pword){
        this.uname = uname;
        this.pword = pword;
        this.ip = null;
        this.downloadPicPort = null;
        this.httpPort = null;
        this.tokenName = null;
        this.token = null;
    }

    /**
     * Sets credentials, address and ports but leaves token and tokenName null for a later setter
     * call.
     */
    public FileServerLoginVo(String uname, String pword, String ip, String downloadPicPort, String httpPort) {
        super();
        this.uname = uname;
        this.pword = pword;
        this.ip = ip;
        this.downloadPicPort = downloadPicPort;
        this.httpPort = httpPort;
        this.tokenName = null;
        this.token = null;
    }
}
