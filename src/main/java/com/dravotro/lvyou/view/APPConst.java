package com.dravotro.lvyou.view;

/**
 * @description: 常用的一些常量
 */
public interface APPConst {
    /**
     * item之间的竖向间距
     */
    int ITEM_SPACE = 20;
}
