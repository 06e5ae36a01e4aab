package com.zalsator.store.model.imageupload;

import com.zalsator.store.model.NetBeanWrapper;
import com.zalsator.store.model.imageupload.data.ImageUploadBean;

import java.io.IOException;
import java.util.List;

/**
 *图片上传仓库管理
 */

public interface ImageModuleSource {

    /**
     * 图片上传
     */
    NetBeanWrapper<ImageUploadBean> imgUpload(String imgPath) throws IOException;

    /**
     * 多图片上传
     */
    NetBeanWrapper<ImageUploadBean> imgListUpload(List<String> imgPaths) throws IOException;
}
