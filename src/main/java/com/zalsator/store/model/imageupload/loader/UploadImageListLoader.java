/*
 * Compresses a list of images and uploads them one request at a time, gathering each server result
 * into one list wrapper for the loader's caller. Each path passes through ImageCompressUtil and
 * then ImageModuleRepository.imgUpload. The first failed upload ends the run with that upload's
 * error messages. Thrown exceptions become error wrappers carrying a message from string
 * resources.
 */
package com.zalsator.store.model.imageupload.loader;

import android.content.Context;

import com.zalsator.store.R;
import com.zalsator.store.model.BaseSupportLoader;
import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.NetListBeanWrapper;
import com.zalsator.store.model.imageupload.ImageModuleRepository;
import com.zalsator.store.model.imageupload.data.ImageUploadBean;
import com.zalsator.store.util.ImageCompressUtil;
import com.google.common.base.Strings;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

/**
 * 多图片上传loader
 */

public class UploadImageListLoader extends BaseSupportLoader<NetListBeanWrapper<ImageUploadBean>> {

    private ImageModuleRepository repository;
    private List<String> filePaths;

    public UploadImageListLoader(Context context, List<String> filePaths) {
        super(context);
        // The repository is given the application context rather than the context passed in, so it
        // does not keep a reference to a shorter-lived context.
        repository = new ImageModuleRepository(context.getApplicationContext());
        this.filePaths = filePaths;
    }

    @Override
    public NetListBeanWrapper<ImageUploadBean> loadInBackground() {
        NetListBeanWrapper<ImageUploadBean> imgUploadList;
        try {
            List<ImageUploadBean> list = new ArrayList<>();
            for (int i = 0; i < filePaths.size(); i++) {
                String filePath = filePaths.get(i);
                String compressImg = ImageCompressUtil.compressImg(getContext(), filePath);
                // If compression returns null or an empty path, the original file is uploaded
                // instead.
                if (Strings.isNullOrEmpty(compressImg)) {
                    compressImg = filePath;
                }
                NetBeanWrapper<ImageUploadBean> imgUploadResult = repository.imgUpload(compressImg);
                // On a failure, results gathered so far are dropped; the returned wrapper holds
                // only the failing upload's errors and not the images already sent.
                if (imgUploadResult.isAllSuccess() && imgUploadResult.isDataOK()) {
                    list.add(imgUploadResult.getData());
                } else {
                    return new NetListBeanWrapper<>(true, imgUploadResult.getAllErrMSg());
                }
            }
            imgUploadList = new NetListBeanWrapper<>();
            NetListBeanWrapper.DataListWrapper<ImageUploadBean> dataListWrapper = new NetListBeanWrapper.DataListWrapper<>(list);
            imgUploadList.setData(dataListWrapper);
            // Success is marked with the code string "0", and the list keeps input order, so the
            // n-th entry belongs to the n-th path.
            imgUploadList.setSuccess("0");
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            imgUploadList = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            imgUploadList = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            imgUploadList =  new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
        return imgUploadList;
    }
}
