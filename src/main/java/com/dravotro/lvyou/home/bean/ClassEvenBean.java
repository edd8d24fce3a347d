/*
 * A mutable holder of five strings, foodId, foodName, id, selJing and shopName, each with a plain
 * getter and setter.
 */
package com.dravotro.lvyou.home.bean;

public class ClassEvenBean {
    /**
     * Every field starts as an empty string, so the getters return non-null values unless a setter
     * was given null.
     */
    private String foodId = "";
    private String foodName = "";
    private String id = "";
    private String selJing = "";
    private String shopName = "";

    public String getFoodId() {
        return foodId;
    }

    public void setFoodId(String foodId) {
        this.foodId = foodId;
    }

    public String getFoodName() {
        return foodName;
    }

    public void setFoodName(String foodName) {
        this.foodName = foodName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSelJing() {
        return selJing;
    }

    public void setSelJing(String selJing) {
        this.selJing = selJing;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
