/*
 * Declares an outer type and a nested DataBean, neither with fields or methods.
 */
package com.dravotro.lvyou.my.bean;

public class AlisBean {
    public static class DataBean {
    }
}
