/*
 * Holds only the nested ConfigKeys enum of four configuration names, with no values stored.
 */
package com.beldanix.xg.appbase;

public class Configurator {
    //枚举类型声明配置项，下标从0开始，以后每次调用ordinal()都会返回到下标值
    public enum ConfigKeys {
        BASE_URL_HOST,  //基本host
        LOADER_DELAYED,
        APPLICATION_CONTEXT, // 上下文
        HANDLER;
    }
}
