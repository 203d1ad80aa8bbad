/*
 * Lombok data holder for one file server's ip, sId, three port numbers and the uname, pword and
 * token strings.
 */
package com.dranonix.pangu.framework.serviceconfigapi.sdk.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class FileServerInfo {
    private String ip;

    private String sId;

    /**
     * The ports are primitive ints, so any port left unset reads as 0.
     */
    private int grpcPort;

    private int httpPort;

    private int downloadPicPort;

    private String uname;

    private String pword;

    private String token;
}
