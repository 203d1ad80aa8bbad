/*
 * Creates and caches Feign clients for the video remote interface, one per base URL; getUrl forms
 * that URL from an IP and port, and getFeign returns the client for it or builds one.
 */
package com.dranonix.pangu.framework.server.service.video.impl;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.dranonix.pangu.framework.sdk.api.remote.fixed.VideoRemote;

import feign.Feign;
import feign.Logger;
import feign.Request;
import feign.Retryer;
import feign.codec.Decoder;
import feign.codec.Encoder;

import java.util.Optional;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.openfeign.FeignClientsConfiguration;
import org.springframework.context.annotation.Import;
import org.springframework.stereotype.Component;

@Component
@Import(FeignClientsConfiguration.class)
public class UrlUtils {
    @Autowired
    Encoder encoder;
    @Autowired
    Decoder decoder;

    /**
     * 以url为键缓存对应的Feign客户端
     */
    public static final Cache<String, VideoRemote> FEIGN_CACHE_MAP = CacheBuilder.newBuilder()
            .maximumSize(100_000)
            .expireAfterWrite(3, TimeUnit.HOURS)
            .build();


    /**
     * On a cache miss this builds a client with 60 s connect and read timeouts and up to 3
     * attempts 5 s apart, using the Spring-provided encoder and decoder, then stores it. The
     * static cache is shared by all instances, holds at most 100,000 URLs and drops each entry 3
     * hours after it was written.
     */
    public VideoRemote getFeign(String url){
        return Optional.ofNullable(FEIGN_CACHE_MAP.getIfPresent(url)).orElseGet(()->{
            VideoRemote videoRemote = Feign.builder().encoder(encoder).decoder(decoder)
                    .options(new Request.Options(60000,60000))
                    .retryer(new Retryer.Default(5000, 5000, 3))
                    .logLevel(Logger.Level.BASIC)
                    .target(VideoRemote.class, url);
            FEIGN_CACHE_MAP.put(url,videoRemote);
            return videoRemote;
        });
    }
    public String getUrl(String ip, Integer port){
        StringBuffer url = new StringBuffer("http://");
        url.append(ip).append(":").append(port);
        return url.toString();
    }
}
