package com.eltelix.tykywebhall;

import com.eltelix.tykywebhall.mvp.PlainActivity;

/**
 * 帮助: a plain screen with its title.
 */
public class NavigatingActivity extends PlainActivity {

    public NavigatingActivity() {
        super("帮助");
    }
}
