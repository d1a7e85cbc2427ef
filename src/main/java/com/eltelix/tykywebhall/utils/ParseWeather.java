package com.eltelix.tykywebhall.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.eltelix.tykywebhall.bean.Weather;

import org.json.JSONObject;

public class ParseWeather {

    /**
     * The forecast held in the object, or null for no object or one that does not parse.
     */
    public static Weather parseWeatherData(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        try {
            return new Gson().fromJson(jsonObject.toString(), Weather.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
