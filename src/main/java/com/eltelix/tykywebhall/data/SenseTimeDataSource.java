package com.eltelix.tykywebhall.data;

import com.eltelix.tykywebhall.bean.LivenessIdnumberSendBean;
import com.eltelix.tykywebhall.bean.SenseResultBean;

import io.reactivex.Observable;

/**
 * The check of a live photo against a name and id number.
 */
public interface SenseTimeDataSource {

    Observable<SenseResultBean> livenessIdAndPidToAuth(LivenessIdnumberSendBean sendBean);
}
