/*
 * Adds a factory that builds any LazyBaseFragment subtype through its no-arg constructor and
 * attaches optional arguments; newInstance is an alias for it.
 */
package com.talvonor.base;

import android.os.Bundle;

/**
 * 懒加载Fragment基类，带按类型创建实例的方法
 */
public abstract class LazyBaseFragment extends BaseFragment {

    /**
     * @param args 传给Fragment的参数，可为null
     */
    public static <T extends LazyBaseFragment> T createFragment(Class<T> cls, Bundle args) {
        T fragment;
        try {
            // Class.newInstance needs an accessible no-arg constructor; both reflection failures
            // are rethrown as IllegalArgumentException naming the class.
            fragment = cls.newInstance();
        } catch (java.lang.InstantiationException e) {
            throw new IllegalArgumentException(cls.getName() + " needs a public no-arg constructor", e);
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(cls.getName() + " needs a public no-arg constructor", e);
        }
        // With null args no Bundle is set, so getArguments returns null in the fragment.
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    public static <T extends LazyBaseFragment> T newInstance(Class<T> cls, Bundle args) {
        return createFragment(cls, args);
    }
}
