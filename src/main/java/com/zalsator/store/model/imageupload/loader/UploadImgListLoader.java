/*
 * Compresses every image first and then sends them all together through imgListUpload as a single
 * multipart request. Unlike the other loaders, it catches only IOException, and its error wrapper
 * carries the exception's own message instead of a string resource.
 */
package com.zalsator.store.model.imageupload.loader;

import android.content.Context;

import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.imageupload.ImageModuleRepository;
import com.zalsator.store.model.imageupload.data.ImageUploadBean;
import com.zalsator.store.util.ImageCompressUtil;
import com.google.common.base.Strings;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 多张图片上传
 */

public class UploadImgListLoader extends BaseSupportLoader<NetBeanWrapper<ImageUploadBean>> {

    private ImageModuleRepository repository;
    private List<String> filePaths;

    public UploadImgListLoader(Context context, List<String> paths) {
        super(context);
        repository = new ImageModuleRepository(context.getApplicationContext());
        filePaths = paths;
    }

    @Override
    public NetBeanWrapper<ImageUploadBean> loadInBackground() {
        NetBeanWrapper<ImageUploadBean> imgUploadResult;
        List<String> list = new ArrayList<>();
        for (int i = 0; i < filePaths.size(); i++) {
            String filePath = filePaths.get(i);
            String compressImg = ImageCompressUtil.compressImg(getContext(), filePath);
            // Falling back to the original path keeps exactly one entry per input, so the part
            // names picture0, picture1 and so on follow the input order.
            if (Strings.isNullOrEmpty(compressImg)) {
                compressImg = filePath;
            }
            list.add(compressImg);
        }
        // Only the upload is inside the try block; exceptions from compression are not caught by
        // this method.
        try {
            imgUploadResult = repository.imgListUpload(list);
        } catch (IOException e) {
            // getLocalizedMessage() can be null for an exception created without a message, so the
            // wrapper's error text may then be null.
            imgUploadResult = new NetBeanWrapper<>(true, e.getLocalizedMessage());
        }
        return imgUploadResult;
    }
}
