/*
 * Starts an embedded OSGi framework found through the service loader. It installs the bundle from
 * the path in the bundle.file system property and checks that starting and stopping it prints the
 * activator's start and stop lines.
 */
package com.jalrolix.ewallet.utils.activator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;
import java.util.ServiceLoader;

import org.junit.Test;
import org.osgi.framework.Bundle;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;

import static org.junit.Assert.*;

public class UtilsActivatorIT {

    @Test
    public void felixStartsAndStopsThePackagedBundle() throws Exception {
        Map<String, String> config = new HashMap<String, String>();
        config.put(Constants.FRAMEWORK_STORAGE, "target/felix-it-cache");
        // Cleaning the storage on first init keeps a bundle cached by an earlier run from being
        // reused instead of the new jar.
        config.put(Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT);
        Framework framework = ServiceLoader.load(FrameworkFactory.class).iterator().next().newFramework(config);
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        framework.start();
        try {
            Bundle bundle = framework.getBundleContext().installBundle(new File(System.getProperty("bundle.file")).toURI().toString());
            // Standard output is redirected only around the bundle's life and restored in finally,
            // even when an assertion fails.
            System.setOut(new PrintStream(printed, true));
            bundle.start();
            assertEquals(Bundle.ACTIVE, bundle.getState());
            assertTrue(printed.toString().contains("Utils start"));
            bundle.stop();
            assertTrue(printed.toString().contains("Utils stop"));
        } finally {
            System.setOut(stdout);
            framework.stop();
            // Waits up to ten seconds for the framework to shut down before the test ends.
            framework.waitForStop(10000);
        }
    }
}
