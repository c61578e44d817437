package com.jalrolix.ewallet.utils.config;

public class Constants {

    public static class ROLE {

        public static final int AGENT = 2;
    }

    public static class ACTION_NODE {

        // ACTION ID of a request that comes from USSD, as IsoRequest.USSD
        public static final Integer USSD = 2;
    }
}
