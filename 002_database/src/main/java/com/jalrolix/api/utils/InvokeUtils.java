package com.jalrolix.api.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.persistence.Column;

public class InvokeUtils {

    /**
     * The column name of the field's @Column, on the field or on its getter,
     * in lower case; null where there is none
     */
    public static String getAnnotation(String fieldName, Field[] fields, Method[] methods) {
        Column column = null;
        for (Field f : fields) {
            if (f.getName().equals(fieldName) && f.isAnnotationPresent(Column.class)) {
                column = f.getAnnotation(Column.class);
            }
        }
        for (Method m : methods) {
            if (column == null && m.isAnnotationPresent(Column.class)
                    && (m.getName().equals("get" + capitalize(fieldName)) || m.getName().equals("is" + capitalize(fieldName)))) {
                column = m.getAnnotation(Column.class);
            }
        }
        return column == null ? null : column.name().toLowerCase();
    }

    /**
     * Calls the setter of the field with the value
     */
    public static void setPropertyValue(Object object, String fieldName, Class type, Object value) throws Exception {
        object.getClass().getMethod("set" + capitalize(fieldName), type).invoke(object, value);
    }

    private static String capitalize(String name) {
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }
}
