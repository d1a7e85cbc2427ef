/*
 * Event tags as enum singletons, so receivers can compare them with ==.
 */
package com.eltelix.tykywebhall.constants;

/**
 * Events posted on EventBus.
 */
public enum BusConstant {
    AREA_CHANGED,
    LOGIN_SUCCESS,
    REGET_WEATHER_DATA,
    UPDATE_WEATHER,
    SHOW_READ_DOT,
    NOT_SHOW_READ_DOT
}
