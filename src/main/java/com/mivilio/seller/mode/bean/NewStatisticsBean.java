/*
 * Groups one statistics category: a name, a value string and a list of StatisticsBody rows beneath
 * it, each behind a plain getter and setter.
 */
package com.mivilio.seller.mode.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 新分页数据统计用的实体类
 */
public class NewStatisticsBean implements Serializable{
    /**
     * The capitalised field names are used as they stand; the setters assign them without this
     * because their parameter names differ in case.
     */
    private String Category_name;
    private String value;
    private List<StatisticsBody>Category_list;

    public String getCategory_name() {
        return Category_name;
    }

    public void setCategory_name(String category_name) {
        Category_name = category_name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<StatisticsBody> getCategory_list() {
        return Category_list;
    }

    public void setCategory_list(List<StatisticsBody> category_list) {
        Category_list = category_list;
    }
}
