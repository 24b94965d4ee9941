/*
 * Connects a SearchBankPopupWindow to its inflated layout. The constructor puts the search field
 * and the list into the window's fields. It routes clicks on the back, clear, confirm and search
 * views to the window's onViewClicked, and keeps each clickable view so unbind can detach it.
 * unbind works only once; it nulls the window's view fields and removes every listener the
 * constructor set.
 */
package com.mivilio.seller.view.common.pupupWindow;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.seller.R;

public class SearchBankPopupWindow_ViewBinding implements Unbinder {
  private SearchBankPopupWindow target;

  /**
   * Each of these View fields holds one clickable view found in the constructor, kept only so
   * unbind can remove its listener and drop the reference.
   */
  private View view2131297268;

  private View view2131296587;

  private View view2131297432;

  private View view2131296620;

  public SearchBankPopupWindow_ViewBinding(final SearchBankPopupWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted text names the binding in that error.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_left_back, "method 'onViewClicked'");
    view2131297268 = view;
    // The debouncing listener drops a click that closely follows another, then forwards to the
    // window's single handler, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_clear, "method 'onViewClicked'");
    view2131296587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    view2131297432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onViewClicked'");
    view2131296620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchBankPopupWindow target = this.target;
    // A second unbind finds target already nulled here and throws instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.lvData = null;

    view2131297268.setOnClickListener(null);
    view2131297268 = null;
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
    view2131297432.setOnClickListener(null);
    view2131297432 = null;
    view2131296620.setOnClickListener(null);
    view2131296620 = null;
  }
}
