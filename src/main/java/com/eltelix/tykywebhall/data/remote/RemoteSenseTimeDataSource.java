/*
 * Sends a liveness and identity check as one multipart request. The name and the id number go as
 * text/plain parts, and the photo at the bean's file path goes as an image/jpeg part under the
 * form field "file". The result arrives as the SenseResultBean emitted by NetWork's face API.
 */
package com.eltelix.tykywebhall.data.remote;

import com.eltelix.tykywebhall.bean.LivenessIdnumberSendBean;
import com.eltelix.tykywebhall.bean.SenseResultBean;
import com.eltelix.tykywebhall.data.SenseTimeDataSource;
import com.eltelix.tykywebhall.network.post.NetWork;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Remote side of SenseTimeDataSource: posts the name, the id number and the photo file.
 */
public class RemoteSenseTimeDataSource implements SenseTimeDataSource {

    private static RemoteSenseTimeDataSource INSTANCE;

    public static RemoteSenseTimeDataSource getINSTANCE() {
        if (INSTANCE == null) {
            INSTANCE = new RemoteSenseTimeDataSource();
        }
        return INSTANCE;
    }

    @Override
    public Observable<SenseResultBean> livenessIdAndPidToAuth(LivenessIdnumberSendBean sendBean) {
        // built on subscription, so a missing photo ends in onError
        return Observable.defer(() -> {
            // The name part and the id number part share this one media type.
            MediaType text = MediaType.parse("text/plain");
            // The form-data filename is photo.getName(), the last path segment. For example, a
            // file path "/sdcard/face/a.jpg" is sent with filename "a.jpg".
            File photo = new File(sendBean.getFilePath());
            // The parts are passed in this order: name, id number, then the file part.
            return NetWork.getFaceApi().livenessIdAndPidToAuth(
                    RequestBody.create(text, sendBean.getName()),
                    RequestBody.create(text, sendBean.getIdnumber()),
                    MultipartBody.Part.createFormData("file", photo.getName(),
                            RequestBody.create(MediaType.parse("image/jpeg"), photo)));
        });
    }
}
