/*
 * Response payload of an image upload, exposing the returned url read-only.
 */
package com.zalsator.store.model.imageupload.data;

/**
 * 上传图片后返回的图片地址
 */
public class ImageUploadBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
