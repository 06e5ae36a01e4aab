/*
 * Holds one module from the list response; having no setters, it is filled only reflectively when
 * the response is parsed.
 */
package com.zalsator.store.model.functionmodel.data;

/**
 * 首页功能模块：id为10位编号（如0100000000），status 1 新功能未读，2 已读
 */
public class FunctionModuleBean {
    private String id;
    private String name;
    private String status;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }
}
