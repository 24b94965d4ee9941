package com.luck.picture.lib.permissions;

import android.app.Activity;

/** Stand-in for PictureSelector's bundled RxPermissions: the same as com.tbruyelle.rxpermissions2's. */
public class RxPermissions extends com.tbruyelle.rxpermissions2.RxPermissions {
    public RxPermissions(Activity activity) {
        super(activity);
    }
}
