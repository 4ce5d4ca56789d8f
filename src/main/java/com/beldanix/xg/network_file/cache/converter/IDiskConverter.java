package com.beldanix.xg.network_file.cache.converter;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;

/**
 * description ： 持久化转换层 ，可以插入你自己的转换方式，比如 fastjson,Avro,ProtoBuf...
 * 这里不依赖任何的第三方库，加密方式则可以自己实现，这里为了简单不做处理
 */
public interface IDiskConverter {

    /**
     * 载入数据
     */
    <T> T load(InputStream source, Type type);

    /**
     * 写入数据
     */
    boolean writer(OutputStream sink, Object data);
}
