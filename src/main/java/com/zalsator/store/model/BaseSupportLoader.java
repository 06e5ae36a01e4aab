/*
 * Caches the last delivered result and hands it back as soon as loading starts again. A new
 * background load starts only when no result is cached or content has changed. Stopping cancels a
 * running load, and reset also drops the cache.
 */
package com.zalsator.store.model;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

/**
 * 后台加载基类，缓存结果，重新开始时直接返回缓存
 */
public abstract class BaseSupportLoader<D> extends AsyncTaskLoader<D>
{
    private D result;

    public BaseSupportLoader(Context context)
    {
        super(context);
    }

    @Override
    protected void onStartLoading()
    {
        // Both steps can run together: the cached result is delivered first, and a load is still
        // forced if a content change was flagged.
        if (result != null)
            deliverResult(result);
        if (takeContentChanged() || result == null)
            forceLoad();
    }

    @Override
    public void deliverResult(D data)
    {
        result = data;
        // A result that arrives while stopped is kept but not delivered until the next start.
        if (isStarted())
            super.deliverResult(data);
    }

    @Override
    protected void onStopLoading()
    {
        cancelLoad();
    }

    @Override
    protected void onReset()
    {
        onStopLoading();
        // Clearing the cache makes the next start load again.
        result = null;
    }
}
