package net.melsanor.appbaselibrary.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {

    /**
     * The current time in the given format.
     */
    public static String getCurTimeString(SimpleDateFormat format) {
        return format.format(new Date());
    }
}
