package com.zalsator.store.model.prodmanager.data;

/**
 * 商品详情，目前只在加载器的泛型参数里出现，没有读取任何字段
 */
public class ProdDetailBean {
}
