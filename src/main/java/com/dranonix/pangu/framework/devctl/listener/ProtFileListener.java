/*
 * Reacts to a created or changed file in the watched directory by loading it as a property config
 * and merging it into the shared prot and group maps that CtlProtUtil holds.
 */
package com.dranonix.pangu.framework.devctl.listener;

import com.dranonix.pangu.framework.config.ConfigFile;
import com.dranonix.pangu.framework.config.ConfigFileFactory;
import com.dranonix.pangu.framework.config.impl.DefaultFileListener;
import com.dranonix.pangu.framework.devctl.utils.CtlProtUtil;

import java.io.File;

public final class ProtFileListener extends DefaultFileListener {


    @Override
    public void onFileCreate(File file) {
        // getCtlProtMap returns the live static map, so this merge changes the state every other
        // caller sees.
        ConfigFile configFile = ConfigFileFactory.getPropertyConfigObject(file.getPath());
        CtlProtUtil.modifyCtlProtAndGroupMap(CtlProtUtil.getCtlProtMap(), configFile);
    }

    @Override
    public void onFileChange(File file) {
        ConfigFile configFile = ConfigFileFactory.getPropertyConfigObject(file.getPath());
        CtlProtUtil.modifyCtlProtAndGroupMap(CtlProtUtil.getCtlProtMap(), configFile);
    }

}
