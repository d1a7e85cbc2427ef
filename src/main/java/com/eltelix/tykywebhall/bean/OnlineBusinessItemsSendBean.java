/*
 * Write-only request with five strings, an id, a picture type, a reserve flag and paging; each
 * setter stores its value unchanged and none is required.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 在线办件列表请求参数
 */
public class OnlineBusinessItemsSendBean {
    private String ID;
    private String PICTURETYPE;
    private String ISRESERVE;
    private String PAGENO;
    private String PAGESIZE;

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setPICTURETYPE(String PICTURETYPE) {
        this.PICTURETYPE = PICTURETYPE;
    }

    /**
     * A string, so the accepted flag values are up to the caller, not this class.
     */
    public void setISRESERVE(String ISRESERVE) {
        this.ISRESERVE = ISRESERVE;
    }

    public void setPAGENO(String PAGENO) {
        this.PAGENO = PAGENO;
    }

    public void setPAGESIZE(String PAGESIZE) {
        this.PAGESIZE = PAGESIZE;
    }
}
