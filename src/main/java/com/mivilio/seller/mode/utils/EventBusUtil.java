package com.mivilio.seller.mode.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts a Message (a type code and its data) on the default EventBus. Subscribers take
 * EventBusUtil.Message and switch on getType().
 */
public class EventBusUtil<T> {

    public void post(int type, T data) {
        EventBus.getDefault().post(new Message<>(type, data));
    }

    public static class Message<T> {
        private int type;
        private T data;

        public Message(int type, T data) {
            this.type = type;
            this.data = data;
        }

        public int getType() {
            return type;
        }

        public T getData() {
            return data;
        }
    }
}
