/*
 * Declares the Retrofit calls for the multipart POST that uploads images, each sent with a token
 * header and answered with a NetBeanWrapper of ImageUploadBean.
 */
package com.zalsator.store.model.imageupload.netmodel;

import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.imageupload.data.ImageUploadBean;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ImageServices {
    @Multipart
    @POST("/bbt-api/v2/file/uploadImage")
    Call<NetBeanWrapper<ImageUploadBean>> imgUpload(@Header("token") String token, @Part MultipartBody.Part file);

    /**
     * Hits the same endpoint as imgUpload, but the varargs puts every given file into one request
     * as its own part.
     */
    @Multipart
    @POST("/bbt-api/v2/file/uploadImage")
    Call<NetBeanWrapper<ImageUploadBean>> imgListUpload(@Header("token") String token, @Part MultipartBody.Part... files);

}
