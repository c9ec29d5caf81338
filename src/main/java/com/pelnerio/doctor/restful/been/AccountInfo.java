/*
 * Holds a user's account totals as a plain value object mapped by Gson: a point count, an order
 * count and three money amounts. Each has a getter and setter, and none checks range or sign.
 */
package com.pelnerio.doctor.restful.been;

import com.google.gson.annotations.Expose;

public class AccountInfo {

    @Expose
    private int points;
    @Expose
    private int totalOrderNum;
    @Expose
    private float balance;
    @Expose
    private float totalIncome;
    @Expose
    private float totalExpenses;

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getTotalOrderNum() {
        return totalOrderNum;
    }

    public void setTotalOrderNum(int totalOrderNum) {
        this.totalOrderNum = totalOrderNum;
    }

    public float getBalance() {
        return balance;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    public float getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(float totalIncome) {
        this.totalIncome = totalIncome;
    }

    public float getTotalExpenses() {
        return totalExpenses;
    }

    public void setTotalExpenses(float totalExpenses) {
        this.totalExpenses = totalExpenses;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order.
        return "AccountInfo{" +
                "points=" + points +
                ", totalOrderNum=" + totalOrderNum +
                ", balance=" + balance +
                ", totalIncome=" + totalIncome +
                ", totalExpenses=" + totalExpenses +
                '}';
    }
}
