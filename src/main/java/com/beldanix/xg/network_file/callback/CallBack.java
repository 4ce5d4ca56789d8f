package com.beldanix.xg.network_file.callback;

import com.beldanix.xg.network_file.exception.ApiException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Result callback of RetrofitManagers requests, called on the main thread. The data of the
 * response is converted to T, read from the generic superclass of the (anonymous) subclass.
 */
public abstract class CallBack<T> implements IType<T> {

    public abstract void onStart();

    public abstract void onCompleted();

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);

    @Override
    public Type getType() {
        Class<?> clazz = getClass();
        while (clazz != null && clazz != CallBack.class) {
            Type superType = clazz.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) superType).getActualTypeArguments()[0];
                if (argument instanceof Class || argument instanceof ParameterizedType) {
                    return argument;
                }
            }
            clazz = clazz.getSuperclass();
        }
        return Object.class;
    }
}
