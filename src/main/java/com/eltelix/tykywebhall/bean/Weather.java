package com.eltelix.tykywebhall.bean;

import java.util.List;

/**
 * A cached weather forecast: status "ok" when it holds data, then one entry per day.
 */
public class Weather {

    public String status;
    public List<DailyForecast> dailyForecast;

    public static class DailyForecast {
        public Cond cond;
        public Tmp tmp;
    }

    public static class Cond {
        /**
         * Daytime condition text.
         */
        public String txtD;
    }

    public static class Tmp {
        public String max;
        public String min;
    }
}
