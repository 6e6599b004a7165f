package com.syrivio.danji.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.lang.reflect.Field;

/**
 * Resolves resource ids by name at runtime, either through getIdentifier or by reflection on the
 * package's R class.
 */
public class ResourcesUtils {
    /**
     * @param context
     * @param id
     * @return
     * @Title: getLayoutId
     * @Description: 获取layout
     */
    public static int getLayoutId(Context context, String id) {
        return getResId(context, "layout", id);
    }

    /**
     *
     * @Title: getResId
     * @param context
     * @param resType 资源类型即在R文件中的内部类名
     * @param id 资源id
     * @return
     */
    private static int getResId(Context context, String resType, String id) {
        // getIdentifier returns 0 when no resource matches. Lookups use context.getPackageName(),
        // so resources from other packages are not found.
        return context.getResources().getIdentifier(id, resType, context.getPackageName());
    }

    /**
     * @param context
     * @param id
     * @return
     * @Title: getId
     * @Description: 获取id
     */
    public static int getId(Context context, String id) {
        return getResId(context, "id", id);
    }


    /**
     * @param context
     * @param id
     * @return
     * @Title: getStyle
     * @Description: 获取style
     */
    public static int getStyle(Context context, String id) {
        return getResId(context, "style", id);
    }

    /**
     * @param context
     * @param id
     * @return
     * @Title: getDrawable
     * @Description: 获取drawable
     */
    public static int getDrawable(Context context, String id) {
        return getResId(context, "drawable", id);
    }

    /**
     * @param context
     * @param id
     * @return
     * @Title: getString
     * @Description: 获取string
     */
    public static int getString(Context context, String id) {
        return getResId(context, "string", id);
    }

    /**
     * @param context
     * @param id
     * @return
     * @Title: getAnim
     * @Description: 获取anim
     */
    public static int getAnim(Context context, String id) {
        return getResId(context, "anim", id);
    }

    /**
     * @param context
     * @param id
     * @return
     * @Title: getDimen
     * @Description: 获取dimen
     */
    public static int getDimen(Context context, String id) {
        return getResId(context, "dimen", id);
    }

    /**
     * @param context
     * @param id
     * @return
     * @Title: getColorId(color)
     * @Description: 获取color
     */
    public static int getColorId(Context context, String id) {
        return getResId(context, "color", id);
    }


    /**
     * @param context
     * @param id
     * @return
     * @Title: getAttrsId
     * @Description: 获取array类型的资源Id
     */
    public static int getAttrsId(Context context, String id) {
        // Looks up the "array" type, not attrs.
        return getResId(context, "array", id);
    }


    /**
     * @param context
     * @param name
     * @return
     * @Title: getResourceDeclareStyleableIntArray
     * @Description: 获取attrsId文件中的资源.(注意!!获取出来是[])
     */
    public static final int[] getResourceDeclareStyleableIntArray(Context context, String name) {
        try {
            // Requires the R class to be named after the package name. Otherwise the Throwable is
            // swallowed and null is returned.
            Class<?> styleableClass = Class.forName(context.getPackageName() + ".R$styleable");
            Field[] _fields = styleableClass.getFields();
            for (Field _field : _fields) {
                if (_field.getName().equals(name)) {
                    return (int[]) _field.get(null);
                }
            }
        } catch (Throwable ignored) {

        }
        return null;
    }

    /**
     * @param context context
     * @param fieldName 字段名
     * @param simpleName String|Styleable
     * @return
     * @Title: getResourceId
     * @Description: 获取资源Id名字
     */
    private static Object getResourceId(Context context, String fieldName, String simpleName) {
        /**
         * R类的全名
         */
        final String rClassName = context.getPackageName() + ".R";


        try {
            // getClasses lists R's public nested classes, such as "string" or "styleable".
            // simpleName must match one of them exactly.
            Class<?>[] classes = Class.forName(rClassName).getClasses();
            for (Class<?> _Class : classes) {
                String _Simple = _Class.getSimpleName();
                System.out.println("simple====>" + _Simple);
                if (_Simple.equals(simpleName)) {
                    Field[] _FieldArray = _Class.getFields();
                    for (Field _field : _FieldArray) {
                        String _fieldName = _field.getName();
                        if (_fieldName.equals(fieldName)) {
                            System.out.println(_fieldName);
                            // Static field read; int fields come back boxed as Integer, array
                            // fields as int[].
                            return _field.get(null);
                        }
                    }

                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }


        // Null when the class, nested class or field is not found.
        return null;
    }

    /**
     * @param context  context
     * @param styleable styleable中Id名称
     * @return
     * @Title: getStyleable
     * @Description: 获取自定义属性
     */
    public static int getStyleable(Context context, String styleable) {
        // The name must be an int field. A missing name throws NullPointerException on unboxing,
        // and an int[] field throws ClassCastException.
        return (Integer) getResourceId(context, styleable, "styleable");
    }

    /**
     * @param context  context
     * @param name styleable中Id名称
     * @return
     * @Title: getStyleableArray
     * @Description: 获取自定义属性
     */
    public static int[] getStyleableArray(Context context, String name) {
        // Null when not found; an int field here throws ClassCastException.
        return (int[]) getResourceId(context, name, "styleable");
    }


    public static String readApplicationMetaData(Context context, String key) {
        String _meta = null;
        try {
            // A lookup failure is caught, and the method returns null.
            ApplicationInfo _appinfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).applicationInfo;
            Bundle _bundle = _appinfo.metaData;
            if (_bundle != null) {
                Object _value = _bundle.get(key);

                // Only String, Integer and Boolean are converted, so Integer 5 becomes "5". Any
                // other type, or a missing key, leaves null.
                if (_value instanceof String) {
                    _meta = (String) _value;
                } else if (_value instanceof Integer) {
                    _meta = "" + _value;
                } else if (_value instanceof Boolean) {
                    _meta = "" + _value;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return _meta;
    }
}
