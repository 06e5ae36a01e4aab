/*
 * Uploads local image files to the server through the ImageServices Retrofit interface, either one
 * file per request or several files as parts of one multipart request. Both methods build the
 * service from ServiceGenerator and send the token from getToken() with the request. They run the
 * call synchronously on the calling thread and return the response as filtered by
 * checkResponseBean.
 */
package com.zalsator.store.model.imageupload;

import android.content.Context;

import com.zalsator.store.model.BaseTokenRepository;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.ServiceGenerator;
import com.zalsator.store.model.imageupload.data.ImageUploadBean;
import com.zalsator.store.model.imageupload.netmodel.ImageServices;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 图片上传仓库
 */

public class ImageModuleRepository extends BaseTokenRepository implements ImageModuleSource {

    public ImageModuleRepository(Context context) {
        super(context);
    }

    @Override
    public NetBeanWrapper<ImageUploadBean> imgUpload(String imgPath) throws IOException {
        ImageServices storeServices = ServiceGenerator.createService(ImageServices.class);
        File uploadFile = new File(imgPath);
        // The single upload declares the file as multipart/form-data, while the list upload below
        // declares each file as image/jpeg.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), uploadFile);
        // The form field is named picture and carries only the file's last name segment, so a path
        // such as /sdcard/a/b.jpg is sent as b.jpg.
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("picture", uploadFile.getName(), requestFile);
        Call<NetBeanWrapper<ImageUploadBean>> call = storeServices.imgUpload(getToken(), body);
        // execute() blocks until the server answers, so this method must not run on the main
        // thread; the loaders call it from loadInBackground.
        Response<NetBeanWrapper<ImageUploadBean>> response = call.execute();
        return checkResponseBean(response);
    }

    @Override
    public NetBeanWrapper<ImageUploadBean> imgListUpload(List<String> imgPaths) throws IOException {
        ImageServices storeServices = ServiceGenerator.createService(ImageServices.class);
        // 每张图片对应一个表单部件，字段名为 picture + 序号
        List<MultipartBody.Part> list = new ArrayList<>();
        // With three paths the parts are named picture0, picture1 and picture2, in the same order
        // as the input list.
        for (int i = 0; i < imgPaths.size(); i++) {
            String path = imgPaths.get(i);
            File uploadFile = new File(path);
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), uploadFile);
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("picture" + i, uploadFile.getName(), requestFile);
            list.add(body);
        }
        Call<NetBeanWrapper<ImageUploadBean>> call = null;
        // The service takes each part as a separate argument, so the list size picks the call with
        // the matching number of arguments; branches exist for one through five parts.
        if (imgPaths.size() == 1) {
            call = storeServices.imgListUpload(getToken(), list.get(0));
        } else if (imgPaths.size() == 2) {
            call = storeServices.imgListUpload(getToken(), list.get(0), list.get(1));
        } else if (imgPaths.size() == 3) {
            call = storeServices.imgListUpload(getToken(), list.get(0), list.get(1), list.get(2));
        } else if (imgPaths.size() == 4) {
            call = storeServices.imgListUpload(getToken(), list.get(0), list.get(1), list.get(2), list.get(3));
        } else if (imgPaths.size() == 5) {
            call = storeServices.imgListUpload(getToken(), list.get(0), list.get(1), list.get(2), list.get(3),list.get(4));
        }
        Response<NetBeanWrapper<ImageUploadBean>> response = call.execute();
        return checkResponseBean(response);
    }
}
