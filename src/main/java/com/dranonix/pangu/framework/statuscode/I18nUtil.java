/*
 * Spring component whose constructor copies the injected MessageSource into a static field, which
 * each new instance overwrites.
 */
package com.dranonix.pangu.framework.statuscode;

import org.springframework.context.MessageSource;
import org.springframework.stereotype.Component;

@Component
public final class I18nUtil {
    private static MessageSource messageSource;

    public I18nUtil(MessageSource messageSource) {
        this.messageSource = messageSource;
    }

}
