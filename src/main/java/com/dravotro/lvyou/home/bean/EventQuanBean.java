/*
 * A mutable holder of a string id and three int values, fen, ping and zan, each with a plain
 * getter and setter.
 */
package com.dravotro.lvyou.home.bean;

public class EventQuanBean {
    /**
     * The ints start at 0 and id starts as null until their setters run.
     */
    private int fen;
    private String id;
    private int ping;
    private int zan;

    public int getFen() {
        return fen;
    }

    public void setFen(int fen) {
        this.fen = fen;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPing() {
        return ping;
    }

    public void setPing(int ping) {
        this.ping = ping;
    }

    public int getZan() {
        return zan;
    }

    public void setZan(int zan) {
        this.zan = zan;
    }
}
