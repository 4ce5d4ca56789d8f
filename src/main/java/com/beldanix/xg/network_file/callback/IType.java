/*
 * Lets an implementer report a java.lang.reflect.Type through one getter.
 */
package com.beldanix.xg.network_file.callback;

import java.lang.reflect.Type;

public interface IType<T> {
    Type getType();
}
