/*
 * Status wrapper whose payload is a nested object holding the list. getList() and isDataListOK()
 * look through both levels without failing when data is absent.
 */
package com.zalsator.store.model;

import java.util.List;

/**
 * 返回列表：{"data":{"list":[...]}}，空列表也算数据正常
 */
public class NetListBeanWrapper<T> extends NetBaseWrapper
{
    private DataListWrapper<T> data;

    public NetListBeanWrapper()
    {
    }

    public NetListBeanWrapper(boolean netErr, String netErrMsg)
    {
        super(netErr, netErrMsg);
    }

    public DataListWrapper<T> getData()
    {
        return data;
    }

    public void setData(DataListWrapper<T> data)
    {
        this.data = data;
    }

    /**
     * Returns null both when data is missing and when data has no list.
     */
    public List<T> getList()
    {
        return data == null ? null : data.getList();
    }

    public boolean isDataListOK()
    {
        return data != null && data.getList() != null;
    }

    /**
     * Gives the nested list object its own type, so the reply maps onto data.list.
     */
    public static class DataListWrapper<T>
    {
        private List<T> list;

        public DataListWrapper()
        {
        }

        public DataListWrapper(List<T> list)
        {
            this.list = list;
        }

        public List<T> getList()
        {
            return list;
        }

        public void setList(List<T> list)
        {
            this.list = list;
        }
    }
}
