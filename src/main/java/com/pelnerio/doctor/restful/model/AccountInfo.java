/*
 * Holds an account summary of points, order count and three money totals, with getters, setters
 * and a toString listing all five fields.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

public class AccountInfo {

    /**
     * Expose matters only when Gson is built with excludeFieldsWithoutExposeAnnotation; then just
     * the marked fields are read and written.
     */
    @Expose
    private int points;
    @Expose
    private int totalOrderNum;
    /**
     * Money values are single-precision floats with about seven significant digits, so 12345678.9
     * is held as 12345679.0.
     */
    @Expose
    private float balance;
    @Expose
    private float totalIncome;
    @Expose
    private float totalExpenses;

    @Override
    public String toString() {
        return "AccountInfo{" +
                "points=" + points +
                ", totalOrderNum=" + totalOrderNum +
                ", balance=" + balance +
                ", totalIncome=" + totalIncome +
                ", totalExpenses=" + totalExpenses +
                '}';
    }

    public float getBalance() {
        return balance;
    }

    public int getPoints() {
        return points;
    }

    public float getTotalExpenses() {
        return totalExpenses;
    }

    public float getTotalIncome() {
        return totalIncome;
    }

    public int getTotalOrderNum() {
        return totalOrderNum;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setTotalExpenses(float totalExpenses) {
        this.totalExpenses = totalExpenses;
    }

    public void setTotalIncome(float totalIncome) {
        this.totalIncome = totalIncome;
    }

    public void setTotalOrderNum(int totalOrderNum) {
        this.totalOrderNum = totalOrderNum;
    }
}
