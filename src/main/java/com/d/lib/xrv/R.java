package com.d.lib.xrv;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int lib_xrv_arv_canLoadMore = 2130968966;
        public static final int lib_xrv_arv_canRefresh = 2130968967;
        public static final int lib_xrv_arv_type = 2130968968;

        private attr() {
        }
    }

    public static final class color {
        public static final int lib_xrv_pull_refresh_text = 2131099755;

        private color() {
        }
    }

    public static final class dimen {
        public static final int lib_xrv_text_size = 2131165411;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int lib_xrv_ic_pulltorefresh_arrow = 2131230872;

        private drawable() {
        }
    }

    public static final class id {
        public static final int gradview = 2131296555;
        public static final int img_head_arrow = 2131296606;
        public static final int ldv_loading = 2131296730;
        public static final int listview = 2131296741;
        public static final int tv_head_last_update_time = 2131297253;
        public static final int tv_head_tip = 2131297254;
        public static final int tv_load_more = 2131297271;

        private id() {
        }
    }

    public static final class layout {
        public static final int lib_xrv_list_footer_more = 2131493098;
        public static final int lib_xrv_list_head = 2131493099;

        private layout() {
        }
    }

    public static final class string {
        public static final int lib_xrv_list_header_hint_normal = 2131755074;
        public static final int lib_xrv_list_header_hint_release = 2131755075;
        public static final int lib_xrv_list_header_last_time = 2131755076;
        public static final int lib_xrv_list_load_more_error = 2131755077;
        public static final int lib_xrv_list_loading = 2131755078;
        public static final int lib_xrv_list_loading_complete = 2131755079;
        public static final int lib_xrv_list_nomore = 2131755080;
        public static final int lib_xrv_list_refresh_done = 2131755081;
        public static final int lib_xrv_list_refreshing = 2131755082;

        private string() {
        }
    }

    public static final class styleable {
        public static final int lib_xrv_ARecyclerView_lib_xrv_arv_canLoadMore = 0;
        public static final int lib_xrv_ARecyclerView_lib_xrv_arv_canRefresh = 1;
        public static final int lib_xrv_ARecyclerView_lib_xrv_arv_type = 2;
        public static final int[] lib_xrv_ARecyclerView = new int[]{R.attr.lib_xrv_arv_canLoadMore, R.attr.lib_xrv_arv_canRefresh, R.attr.lib_xrv_arv_type};

        private styleable() {
        }
    }
}
