/*
 * Holds settings read once from a properties file, found relative to the working directory: a
 * comma-separated list of field numbers and a country code. getInstance uses double-checked
 * locking on a volatile field, so callers that arrive at the same time share one instance. A file
 * that is missing or cannot be read is logged and leaves the defaults: an empty list and an empty
 * code.
 */
package com.jalrolix.ewallet.utils.config;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.apache.log4j.Logger;

public class ApplicationConfig {

    private static final Logger log = Logger.getLogger(ApplicationConfig.class);
    private static final String configFile = "../etc/application.properties";
    private static volatile ApplicationConfig instance;

    private final List<Integer> signISOList = new ArrayList<Integer>();
    private String countryCode;

    public static ApplicationConfig getInstance() {
        if (instance == null) {
            synchronized (ApplicationConfig.class) {
                if (instance == null) {
                    instance = new ApplicationConfig();
                }
            }
        }
        return instance;
    }

    private ApplicationConfig() {
        Properties prop = new Properties();
        // try-with-resources closes the stream. On IOException, prop stays empty or holds only
        // what was loaded before the failure.
        try (InputStream in = new FileInputStream(configFile)) {
            prop.load(in);
        } catch (IOException ex) {
            log.error("Cannot read " + configFile, ex);
        }
        for (String fld : prop.getProperty("sign.iso.list", "").split(",")) {
            // Blank entries, as in "3, ,7," or an empty property, are skipped. A non-integer entry
            // throws NumberFormatException out of the constructor, so getInstance fails.
            if (!fld.trim().isEmpty()) {
                signISOList.add(Integer.valueOf(fld.trim()));
            }
        }
        countryCode = prop.getProperty("country.code", "");
    }

    /**
     * @return the numbers of the fields that go into the message signature
     */
    public List<Integer> getSignISOList() {
        // The list itself is returned, so every caller shares the same mutable ArrayList.
        return signISOList;
    }

    /**
     * @return the country calling code of the mobile numbers, without "+"
     */
    public String getCountryCode() {
        return countryCode;
    }
}
