package com.eltelix.tykywebhall.data;

/**
 * Pushed news. The home tab holds a PushRepository but asks nothing of it yet.
 */
public interface PushDataSource {
}
