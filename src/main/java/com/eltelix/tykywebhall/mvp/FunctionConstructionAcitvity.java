package com.eltelix.tykywebhall.mvp;

/**
 * A function without its own screen yet: a plain screen titled with the "activityName" it is
 * handed.
 */
public class FunctionConstructionAcitvity extends PlainActivity {

    public FunctionConstructionAcitvity() {
        super(null);
    }

    @Override
    protected String getScreenTitle() {
        return getIntent().getStringExtra("activityName");
    }
}
