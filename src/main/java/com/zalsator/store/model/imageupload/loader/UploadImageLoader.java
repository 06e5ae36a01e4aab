/*
 * Compresses a single image and uploads it in one request on the loader's background thread,
 * returning the repository's wrapper unchanged. Exceptions thrown during compression or upload
 * become error wrappers whose message comes from string resources, chosen by the exception's type.
 */
package com.zalsator.store.model.imageupload.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.imageupload.ImageModuleRepository;
import com.zalsator.store.model.imageupload.data.ImageUploadBean;
import com.zalsator.store.util.ImageCompressUtil;
import com.google.common.base.Strings;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 图片上传loader
 */

public class UploadImageLoader extends BaseSupportLoader<NetBeanWrapper<ImageUploadBean>> {

    private ImageModuleRepository repository;
    private String filePath;


    public UploadImageLoader(Context context, String filePath) {
        super(context);
        repository = new ImageModuleRepository(context.getApplicationContext());
        this.filePath = filePath;
    }

    @Override
    public NetBeanWrapper<ImageUploadBean> loadInBackground() {
        NetBeanWrapper<ImageUploadBean> imgUploadResult;
        try {
            // Compression runs first; a null or empty result means the original file is sent
            // instead.
            String compressImg = ImageCompressUtil.compressImg(getContext(), filePath);
            if (Strings.isNullOrEmpty(compressImg)) {
                compressImg = filePath;
            }
            imgUploadResult = repository.imgUpload(compressImg);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            imgUploadResult = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            imgUploadResult = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            imgUploadResult = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
        return imgUploadResult;
    }
}
