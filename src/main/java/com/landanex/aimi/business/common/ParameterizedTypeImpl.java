/*
 * Describes a generic type built at run time from a raw class and its argument types. Instances
 * compare and hash by those two alone and print as raw<args>. raw is never null-checked.
 */
package com.landanex.aimi.business.common;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

/**
 * A generic type built at run time, e.g. List&lt;clazz&gt; for Gson: new
 * ParameterizedTypeImpl(List.class, new Class[]{clazz}).
 */
public class ParameterizedTypeImpl implements ParameterizedType {

    private final Class<?> raw;
    private final Type[] args;

    public ParameterizedTypeImpl(Class<?> raw, Type[] args) {
        this.raw = raw;
        // Copies the array so later changes by the caller can't alter this type; a null array
        // becomes an empty one.
        this.args = args != null ? args.clone() : new Type[0];
    }

    @Override
    public Type[] getActualTypeArguments() {
        return args.clone();
    }

    @Override
    public Type getRawType() {
        return raw;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ParameterizedType)) {
            return false;
        }
        ParameterizedType p = (ParameterizedType) o;
        // Compares with any ParameterizedType, not only this class, by raw type, a null owner and
        // the arguments in order.
        return raw.equals(p.getRawType()) && p.getOwnerType() == null && Arrays.equals(args, p.getActualTypeArguments());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(args) ^ raw.hashCode();
    }

    @Override
    public String toString() {
        // For List with String this gives java.util.List<java.lang.String>; with no arguments it
        // gives java.util.List<>.
        StringBuilder sb = new StringBuilder(raw.getName()).append('<');
        for (int i = 0; i < args.length; i++) {
            sb.append(i == 0 ? "" : ", ").append(args[i].getTypeName());
        }
        return sb.append('>').toString();
    }
}
