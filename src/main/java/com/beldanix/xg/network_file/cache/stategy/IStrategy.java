package com.beldanix.xg.network_file.cache.stategy;

import com.beldanix.xg.network_file.cache.RxCache;
import com.beldanix.xg.network_file.cache.model.CacheResult;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * 各种缓存策略CacheMode处理层
 */
public interface IStrategy {

    <T> Observable<CacheResult<T>> execute(RxCache rxCache, String cacheKey, long cacheTime, Observable<T> source, Type type);
}
