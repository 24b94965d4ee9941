/*
 * Page response whose rider rows sit two levels down in list.data, and either level may be null.
 */
package com.mivilio.seller.mode.bean;

import java.util.List;

public class ManageRiderPage {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {

        private List<ManagerRiderBean> data;

        public List<ManagerRiderBean> getData() {
            return data;
        }
    }
}
