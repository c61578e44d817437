/*
 * OSGi bundle activator that only prints a line to standard output when the framework starts or
 * stops this bundle, keeping no state.
 */
package com.jalrolix.ewallet.utils.activator;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class UtilsActivator implements BundleActivator {
    
    @Override
    public void start(BundleContext bc) throws Exception {
        System.out.println("Utils start");
    }
    
    @Override
    public void stop(BundleContext bc) throws Exception {
        System.out.println("Utils stop");
    }
    
}
